/*
 * Drives the discover tab through the shared app harness: each test logs in (or only reaches the
 * tabs), taps views by name, and checks the top activity's simple name, texts and the WebView's
 * last loaded URL. The `opens` helper presses back after each screen and expects MainTabActivity
 * again, so several buttons can be checked in a row from the same tab. The page test also fetches
 * a loaded URL from the server to check it answers 200, and calls the WebView's chrome and view
 * clients directly to stand for a page's alert and link.
 */
package discover;

import android.webkit.JsResult;
import android.webkit.WebView;

import com.selteza.api.model.NoticeMessage;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The discover hub (share bonus, latest message, dots) and the screens and pages its
 * buttons open; the back key leaves for the home screen.
 */
public class DiscoverHubTest extends DiscoverTestBase {

	@Test
	public void hubShowsTheShareBonusAndTheLatestMessage() {
		// The notice is given a fixed creation time so that the time text checked below does not
		// depend on the day the test runs.
		NoticeMessage notice = server.store.addNotice("1", "系统通知", "欢迎使用BB电话");
		Calendar june5 = Calendar.getInstance();
		june5.set(2015, Calendar.JUNE, 5, 12, 0);
		notice.setCreateTime(june5.getTime());
		// Login returns to the Discover tab, which queries the share figures.
		startAs(ME);

		// getshare: Moments 30 + Qzone 30 + red packet 50 (the invite reward is not counted).
		assertEquals("+110分钟", value("discover_nav_make_lbtn"));
		// The latest message row shows the notice's text and its creation time as month and day.
		assertEquals("欢迎使用BB电话", app.text("message_content_value_txt"));
		assertEquals("6月5日", app.text("message_content_time_txt"));
		assertTrue(app.isShown("message_dot_v"));
		// dot() reads the visibility of the row's first child that is neither a TextView nor an
		// ImageView; here that child must be hidden.
		assertFalse(dot("discover_nav_attentiontome_lbtn"));
	}

	@Test
	public void buttonsOpenTheirScreens() {
		startAs(ME);
		opens("discover_nav_mysteryline_lbtn", "MysterylineActivity");
		opens("discover_nav_vice_lbtn", "MeViceRegActivity");
		opens("discover_nav_make_lbtn", "MeChargeMakeActivity");
		opens("message_content_layout", "MessageActivity");
		opens("discover_nav_attentiontoboth_lbtn", "AttentionListActivity");

		// Unlike the buttons above, this one leaves MainTabActivity on top.
		app.click("discover_nav_apprecommend_lbtn");
		assertEquals("MainTabActivity", topName());
	}

	@Test
	public void pagesOpenInTheirScreens() throws Exception {
		startAs(ME);

		app.click("discover_nav_song_lbtn");
		assertEquals("DiscoverSongActivity", topName());
		String song = loadedUrl();
		// The song page is served by the test server and its query carries the logged-in phone as
		// mobilephone.
		assertTrue(song, song.startsWith(server.baseUrl() + "/page/song.html?") && song.contains("mobilephone=" + ME));
		// The page server takes the app's signature of the query.
		HttpURLConnection get = (HttpURLConnection) new URL(song).openConnection();
		assertEquals(200, get.getResponseCode());
		// Releases the connection before the test goes on to the next page.
		get.disconnect();
		app.back();

		app.click("discover_nav_idea_lbtn");
		assertEquals(server.baseUrl() + "/page/idea.html", loadedUrl());
		WebView idea = webView();
		// A result whose receiver does nothing, only so that onJsAlert has a result to hold.
		JsResult result = new JsResult(r -> { });
		// Calls the chrome client as the page's alert() would; true means the client handled the
		// alert itself, by showing its own dialog with the message.
		assertTrue(shadowOf(idea).getWebChromeClient().onJsAlert(idea, loadedUrl(), "提交成功", result));
		assertTrue(app.isShown("提交成功"));
		app.answer("positive");
		app.back();

		app.click("discover_nav_gamecenter_lbtn");
		assertEquals("http://www.callservice.example/app/games/index.html", loadedUrl());
		WebView games = webView();
		// Stands for the user following a game link inside the game center page.
		shadowOf(games).getWebViewClient().shouldOverrideUrlLoading(games, "http://www.callservice.example/app/games/1.html");
		app.settle();
		assertEquals("GameBrowserActivity", topName());
		assertEquals("http://www.callservice.example/app/games/1.html", loadedUrl());
		// The first back leaves GameBrowserActivity and the second leaves the game center screen.
		app.back();
		app.back();

		app.click("discover_nav_12530_lbtn");
		assertEquals("WebBrowserActivity", topName());
		assertEquals("彩铃点歌", app.text("title_txt"));
		assertEquals("http://ivr.12530.com/html5Extensive/index", loadedUrl());
		app.back();

		app.click("精彩活动");
		assertEquals("EventBannerActivity", topName());
		assertEquals("http://www.app.example/app/events/20150605/baidu.html", loadedUrl());
	}

	@Test
	public void backKeyGoesToTheHomeScreen() {
		// Reaches the tabs without logging in, unlike the other tests here.
		startToTabs();
		tab(0);
		app.back();
		assertEquals("MainTabActivity", topName());
		// MainTabActivity stays on top because the back key sends an external intent toward the
		// home screen; the assertion message prints every external intent sent.
		assertTrue(app.externalIntents().toString(), app.externalIntents().get(0).contains("category.HOME"));
	}

	/**
	 * Checks that button opens the activity named screen and that back returns to the tabs,
	 * leaving the app where it was for the next call.
	 */
	private void opens(String button, String screen) {
		app.click(button);
		assertEquals(screen, topName());
		app.back();
		assertEquals("MainTabActivity", topName());
	}
}
