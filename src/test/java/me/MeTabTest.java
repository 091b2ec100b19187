/*
 * Tests of the Me tab and the screens it opens; most start from startOnMe, which logs in a user
 * with 30 usable minutes and switches to the Me tab. The minute figures on the rows come from the
 * server's share rewards read when the tab is shown, so changing those rewards before login
 * changes the figure. Logout is checked on the Me activity kept from before it, whose views swap
 * to the logged-out layout. The feedback screen refuses empty and over-150-character text through
 * dialogs, then stores a trimmed text in the server store and clears the input.
 */
package me;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import java.util.List;

import com.belvelia.resources.R;

import stubserver.MeActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab and its simple screens: free time, earning time, radio, score and feedback. */
public class MeTabTest extends MeTestBase {

	@Test
	public void meTabShowsTheAccountAndItsFiguresAndFollowsLogout() {
		startOnMe();
		assertEquals(PHONE, app.text("into_user_phone"));
		assertEquals("小明", app.text("into_nickname_text"));
		// getshare on the tab switch: weixinCircle 30 + qzone 30, and with the 50 of hongbao
		assertEquals("+60分钟", value("comm_share_lbtn"));
		assertEquals("+110分钟", value("charge_make_lbtn"));

		// Logging out swaps the Me screen to its logged-out view (register-or-login and settings),
		// and the tabs leave the Me tab for the first one.
		Activity meScreen = app.current();
		app.click("comm_settings_lbtn");
		app.click("exit_login_btn");
		assertEquals("MainTabActivity", app.top().getClass().getSimpleName());
		assertCurrent("DiscoverActivity");
		assertTrue(meScreen.findViewById(R.id.register_or_login_btn) != null);
		assertTrue(meScreen.findViewById(R.id.comm_settings_lbtn) != null);
		assertEquals(null, meScreen.findViewById(R.id.into_user_phone));
		app.click("RadioButton3");
		assertEquals("StartMeActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void tabSwitchRefreshesTheShareFigures() {
		me = user(PHONE, PASSWORD);
		// Raising the circle reward to 40 makes the share figure 40 plus the 30 for qzone, so
		// +70分钟.
		MeActions.shareRewards(me).put("WEIXIN_CIRCLE", 40L);
		start();
		logIn(PHONE, PASSWORD);
		app.click("RadioButton3");
		assertEquals("+70分钟", value("comm_share_lbtn"));
	}

	@Test
	public void freeTimeShowsTheMinutesAndTheEventTips() {
		me = user(PHONE, PASSWORD);
		// Used 12 and given 5 appear as set; the remaining figure shows the 30 that startOnMe set,
		// not 30 minus 12.
		me.scoreUsed = 12;
		me.scoreGiven = 5;
		startOnMe();
		app.click("charge_free_lbtn");
		assertCurrent("MeChargeFreeActivity");
		assertEquals("已用12分钟", app.text("charge_used_value"));
		assertEquals("剩余30分钟", app.text("charge_surplus_value"));
		assertEquals("本期赠送5分钟", app.text("charge_cur_send_value"));
		assertEquals("活动小贴士", app.text("event_tips_title"));
		assertEquals("每邀请一位好友注册，送20分钟\n分享到朋友圈，送30分钟", app.text("event_tips_value"));
		assertEquals("+110分钟", value("charge_make_lbtn"));
		app.click("charge_make_lbtn");
		assertCurrent("MeChargeMakeActivity");
	}

	@Test
	public void earnTimeLeadsToSharingAndEvents() {
		startOnMe();
		app.click("charge_make_lbtn");
		assertCurrent("MeChargeMakeActivity");
		assertEquals("+60分钟", value("share_app_lbtn"));
		assertEquals("+50分钟", value("events_lbtn"));
		app.click("share_app_lbtn");
		assertCurrent("ShareAppActivity");
		app.back();
		app.click("events_lbtn");
		assertCurrent("EventsActivity");
	}

	@Test
	public void radioIntroAndScorePage() {
		startOnMe();
		app.click("radio_info_lbtn");
		assertCurrent("MeRadioActivity");
		assertTrue(app.isShown("在电台里录一段声音，让更多的人听到你。"));
		app.back();

		// Nothing in the app opens the score page; the host opens it as a registered screen.
		app.open("com.belvelia.bb.activities.MeScoreActivity");
		assertCurrent("MeScoreActivity");
		// The web view's last loaded URL must be the score page on the local test server.
		assertEquals("http://127.0.0.1:18761/page/score.html", shadowOf((WebView) app.find("webView1")).getLastLoadedUrl());
	}

	@Test
	public void feedbackIsSentAndEmptyOrLongTextIsRefused() {
		startOnMe();
		app.click("comm_suggest_lbtn");
		assertCurrent("MeSuggestActivity");

		app.click("submit_suggest_btn");
		assertTrue(app.isShown("请填写您的意见"));
		app.answer("确定");

		StringBuilder longText = new StringBuilder();
		// 151 characters is one over the 150 limit, and the refusal reports the count that was
		// typed.
		for (int i = 0; i < 151; i++) {
			longText.append('字');
		}
		app.type("suggest_content_txt", longText.toString());
		app.click("submit_suggest_btn");
		assertTrue(app.isShown("已输入151字，最多150字"));
		app.answer("确定");

		app.type("suggest_content_txt", "  通话很清楚  ");
		app.click("submit_suggest_btn");
		List<String[]> sent = server.store.data(MeActions.SUGGESTIONS, java.util.ArrayList::new);
		assertEquals(1, sent.size());
		// Index 2 of the stored entry holds the feedback text, trimmed of the surrounding spaces
		// typed above.
		assertEquals("通话很清楚", sent.get(0)[2]);
		assertTrue(app.newToasts().contains("感谢您的反馈！"));
		// A successful send empties the input field.
		assertEquals("", app.text("suggest_content_txt"));
	}
}
