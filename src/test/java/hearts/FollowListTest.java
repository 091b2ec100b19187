/*
 * Tests of the three follow lists opened from the discover tab. Relations are written straight
 * into HeartsActions with follow(), which stamps each pair one second later than the last, the app
 * logs in, and the rows are read after openList's wait lets the server's list arrive. Later tests
 * call AttentionListActivity's end-of-list callback directly and count the adapter's rows, to
 * check paging and a repeated end signal. Following, unfollowing and the voice signature are
 * driven by tapping views inside a user's row.
 */
package hearts;

import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;

import com.belvelia.bb.act.hearts.AttentionListActivity;
import com.belvelia.resources.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.HeartsActions;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The follow lists from the discover tab, following and unfollowing from them, the
 * voice signature.
 */
public class FollowListTest extends HeartsTestBase {

	@Test
	public void listsShowWhomIFollowWhoFollowsMeAndBoth() {
		User me = person(ME, "我", 1);
		User red = person("13800000002", "小红", 2);
		User ming = person("13800000003", "小明", 1);
		// Me follows red while red and ming follow me, so red is the only mutual pair.
		follow(me, red);
		follow(red, me);
		follow(ming, me);
		startAs(me);

		openList("discover_nav_attentiontoother_lbtn");
		assertEquals(Arrays.asList("小红"), nicknames());
		goBack();
		openList("discover_nav_attentiontome_lbtn");
		// Followers come newest first: ming's follow was stamped after red's.
		assertEquals(Arrays.asList("小明", "小红"), nicknames());
		goBack();
		openList("discover_nav_attentiontoboth_lbtn");
		assertEquals(Arrays.asList("小红"), nicknames());
	}

	@Test
	public void cachedRowsShowFirstThenTheServersListAndAPullReloads() {
		User me = person(ME, "我", 1);
		User red = person("13800000002", "小红", 2);
		follow(me, red);
		startAs(me);
		openList("discover_nav_attentiontoother_lbtn");
		goBack();

		// The server now has no follows for me, while the app still holds the list it showed.
		HeartsActions.follows(me).clear();
		app.click("discover_nav_attentiontoother_lbtn");
		// Read right after the click, the cached row from the last visit still shows.
		assertEquals(Arrays.asList("小红"), nicknames());
		app.waitFor(1500);
		// After the wait the server's empty list has replaced it.
		assertEquals(Collections.emptyList(), nicknames());

		follow(me, red);
		// A pull asks the server again and picks up the restored follow.
		app.pull("refresh_list");
		assertEquals(Arrays.asList("小红"), nicknames());
	}

	/** Opens the list of 25 users I follow, whose first page holds 20 and the footer. */
	private void openTwentyFiveFollows() {
		User me = person(ME, "我", 1);
		// Makes 25 followed users, 13800000010 to 13800000034.
		for (int i = 10; i < 35; i++) {
			follow(me, person("138000000" + i, "u" + i, 1));
		}
		startAs(me);
		openList("discover_nav_attentiontoother_lbtn");
		// 21 is the 20 rows of the first page plus the footer, which this adapter holds itself.
		assertEquals(21, rows());
	}

	@Test
	public void theFooterLoadsTheNextPage() {
		openTwentyFiveFollows();
		// Position 20 is the footer; picking it loads the last 5 users, giving 25 rows plus the
		// footer.
		app.pick("refresh_list", 20);
		assertEquals(26, rows());
	}

	@Test
	public void theEndReachedTwiceDuringALoadAddsThePageOnce() {
		openTwentyFiveFollows();
		// The list reports its end each time a scroll stops there.
		AttentionListActivity list = (AttentionListActivity) app.top();
		// Both calls come before settle, so the second arrives while the first page load is still
		// running.
		list.onLastItemVisible();
		list.onLastItemVisible();
		app.settle();
		// 26 rather than 31: the page was added once.
		assertEquals(26, rows());
	}

	@Test
	public void followAsksUntilTheBoxIsTickedAndMakesThePairMutual() {
		User me = person(ME, "我", 1);
		User red = person("13800000002", "小红", 2);
		User ming = person("13800000003", "小明", 1);
		follow(red, me);
		follow(ming, me);
		startAs(me);
		openList("discover_nav_attentiontome_lbtn");
		assertEquals("加关注", textIn("小明", R.id.attention_txt));

		tap("小明", R.id.attention_layout);
		((CheckBox) app.find("不再提示")).setChecked(true);
		app.answer("positive");
		assertTrue(HeartsActions.follows(me).containsKey(ming.id()));
		assertEquals("已关注", textIn("小明", R.id.attention_txt));

		// The box was ticked: the next follow goes without asking.
		tap("小红", R.id.attention_layout);
		assertNull(app.dialog());
		assertTrue(HeartsActions.follows(me).containsKey(red.id()));

		goBack();
		openList("discover_nav_attentiontoboth_lbtn");
		// Sorted because the order of this list is not what the test checks.
		List<String> both = nicknames();
		Collections.sort(both);
		assertEquals(Arrays.asList("小明", "小红"), both);
	}

	@Test
	public void unfollowOnlyAfterConfirming() {
		User me = person(ME, "我", 1);
		User red = person("13800000002", "小红", 2);
		follow(me, red);
		startAs(me);
		openList("discover_nav_attentiontoother_lbtn");

		tap("小红", R.id.attention_layout);
		// Declining leaves the follow in place.
		app.answer("negative");
		assertTrue(HeartsActions.follows(me).containsKey(red.id()));

		tap("小红", R.id.attention_layout);
		app.answer("positive");
		assertFalse(HeartsActions.follows(me).containsKey(red.id()));
		assertEquals("加关注", textIn("小红", R.id.attention_txt));
	}

	@Test
	public void voiceSignaturePlaysAndStops() {
		User me = person(ME, "我", 1);
		User red = person("13800000002", "小红", 2);
		String voice = server.baseUrl() + "/media/voice1";
		// The voice file is served by the test server and lasts 12 seconds.
		red.info.setVoiceUrl(voice);
		red.info.setVoiceTime(12);
		follow(me, red);
		startAs(me);
		openList("discover_nav_attentiontoother_lbtn");
		// The idle label is a play mark with the length in seconds.
		assertEquals("\u25B6 12\u2033", textIn("小红", R.id.voice_sign_vv));

		tap("小红", R.id.voice_sign_vv);
		// The short wait lets playback start, which switches the label to a stop mark.
		app.waitFor(100);
		assertEquals("\u25A0 12\u2033", textIn("小红", R.id.voice_sign_vv));
		tap("小红", R.id.voice_sign_vv);
		assertEquals("\u25B6 12\u2033", textIn("小红", R.id.voice_sign_vv));
	}

	/** The rows of the list's own adapter, without its header and footer rows. */
	private int rows() {
		// Assumes the list wraps its adapter for header and footer views; the wrapped adapter's
		// count still includes its own footer row.
		return ((HeaderViewListAdapter) list().getAdapter()).getWrappedAdapter().getCount();
	}
}
