/*
 * Tests of the heartbeat hub, opened by intent after logging in. Who is online and who is
 * publishing is set on the server before the app starts, then the hub's counts, filter label and
 * rows are checked, and rows are tapped through HeartsTestBase's helpers to follow, unfollow and
 * call. Each change is checked both on screen and in HeartsActions' per-user data.
 */
package hearts;

import android.widget.CheckBox;
import android.widget.RadioButton;

import com.belvelia.resources.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.HeartsActions;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The heartbeat hub: its two entries with their counts, the filter over the online users,
 * and following, unfollowing and calling from it.
 */
public class HeartbeatTest extends HeartsTestBase {

	@Test
	public void showsTheEntriesAndTheOnlineUsersOfTheFilter() {
		User me = person(ME, "我", 1);
		User red = person("13800000002", "小红", 2);
		User ming = person("13800000003", "小明", 1);
		person("13800000004", "小兰", 2);
		server.store.login(red);
		server.store.login(ming);
		// Red is the only user with an open publish window, which makes the ask-chat entry's count
		// 1.
		HeartsActions.publish(red)[1] = System.currentTimeMillis() + 3600 * 1000;
		startAs(me);
		openHeartbeat();

		// Three logged in (me too), one publishing; a boy looks at girls first.
		assertEquals("3人在线", app.text("value_txt"));
		assertTrue(app.screen(), app.screen().contains("1人在线"));
		assertEquals("只看女生 · 全部", app.text("sift_val"));
		// 小兰 is a girl but never logged in, so only 小红 shows.
		assertEquals(Arrays.asList("小红"), nicknames());

		app.click("sift_btn");
		((RadioButton) app.find("look_boy_rdo")).setChecked(true);
		app.click("dlg_ok_btn");
		app.waitFor(500);
		assertEquals("只看男生 · 全部", app.text("sift_val"));
		List<String> boys = nicknames();
		Collections.sort(boys);
		// Sorted because the order is not what is checked; me counts among the online boys.
		assertEquals(Arrays.asList("小明", "我"), boys);

		app.pick("refresh_list", 1);
		assertEquals("AskchatActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void followsUnfollowsAndCallsFromTheHub() {
		// Me is a girl, so the hub's default filter shows the boys, and ming's row is there.
		User me = person(ME, "我", 2);
		User ming = person("13800000003", "小明", 1);
		server.store.login(ming);
		// A large usable balance, set before logging in, for the call made at the end.
		me.scoreUsable = 600000;
		startAs(me);
		openHeartbeat();

		tap("小明", R.id.attention_layout);
		((CheckBox) app.find("不再提示")).setChecked(true);
		app.answer("positive");
		assertTrue(HeartsActions.follows(me).containsKey(ming.id()));
		assertEquals("已关注", textIn("小明", R.id.attention_txt));

		tap("小明", R.id.attention_layout);
		app.answer("positive");
		assertFalse(HeartsActions.follows(me).containsKey(ming.id()));

		// Ming now publishes; reopening the hub reloads his row, whose button switches to calling.
		HeartsActions.publish(ming)[1] = System.currentTimeMillis() + 3600 * 1000;
		openHeartbeat();
		assertEquals("呼叫", textIn("小明", R.id.attention_txt));
		tap("小明", R.id.attention_layout);
		assertEquals("LineCallOutActivity", app.top().getClass().getSimpleName());
		// The call is recorded on the server with ming as the other party.
		assertEquals(ming.id(), HeartsActions.calls(me).get(0).other);
	}
}
