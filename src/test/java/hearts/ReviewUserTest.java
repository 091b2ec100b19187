/*
 * Each test reaches a followed user's review screen through openRedFromMyFollows: the logged-in
 * user follows a user who has one other follower and a birthday three days off, and the follow
 * list opens that user's row. A tip dialog comes up first and is answered before the profile is
 * read. The assertions check both the screen texts and what HeartsActions holds for follows,
 * reports and the blacklist, so each menu action is verified on both sides.
 */
package hearts;

import android.widget.CheckBox;

import com.belvelia.resources.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;

import stubserver.HeartsActions;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Reviewing a user from a list: the profile and counts, the friendly tip, following from
 * the menu (its result reaches the list row), reporting and the blacklist.
 */
public class ReviewUserTest extends HeartsTestBase {

	private User me;
	private User red;

	private void openRedFromMyFollows() {
		me = person(ME, "我", 1);
		red = person("13800000002", "小红", 2);
		// 26 years ago, three days from now: still 25.
		Calendar birth = Calendar.getInstance();
		birth.add(Calendar.YEAR, -26);
		birth.add(Calendar.DAY_OF_MONTH, 3);
		red.info.setBirthDate(birth.getTime());
		follow(me, red);
		// The second follower makes the fan count 2, so unfollowing from the menu drops it to 1.
		follow(person("13800000003", "小明", 1), red);
		startAs(me);
		openList("discover_nav_attentiontoother_lbtn");
		open("小红");
	}

	@Test
	public void showsTheProfileAndTheTipUntilTurnedOff() {
		openRedFromMyFollows();
		((CheckBox) app.find("不再提示")).setChecked(true);
		app.answer("positive");
		assertEquals("小红", app.text("user_nickname"));
		assertEquals("粉丝 2", app.text("user_stat_fans"));
		assertEquals("鲜花 0", app.text("user_stat_flower"));
		assertEquals("动态 0", app.text("user_dynamic_num"));
		assertEquals("25", app.text("user_age"));

		// The list row shows the same age, 25, worked out from the birth date set above.
		goBack();
		assertEquals("25", textIn("小红", R.id.age_txt));
		open("小红");
		assertNull(app.dialog());
	}

	@Test
	public void unfollowFromTheMenuReachesTheListRow() {
		openRedFromMyFollows();
		app.answer("positive");
		app.click("more_img");
		choose("取消关注");
		assertFalse(HeartsActions.follows(me).containsKey(red.id()));
		assertEquals("粉丝 1", app.text("user_stat_fans"));

		goBack();
		assertEquals("加关注", textIn("小红", R.id.attention_txt));
	}

	@Test
	public void reportsWithAReasonAndBlacklistsAfterConfirming() {
		openRedFromMyFollows();
		app.answer("positive");
		// Drains the toasts shown so far, so the later list holds only the report toast.
		app.newToasts();
		app.click("more_img");
		choose("举报");
		choose("色情低俗");
		assertEquals(1, HeartsActions.reports(server.store).size());
		assertEquals("色情低俗", HeartsActions.reports(server.store).get(0).get("reason").getAsString());
		assertEquals(Arrays.asList("举报成功"), app.newToasts());

		app.click("more_img");
		choose("加入黑名单");
		// A negative answer must leave the blacklist unchanged; only the positive answer below
		// adds the user.
		app.answer("negative");
		assertFalse(HeartsActions.blacklist(me).contains(red.id()));
		app.click("more_img");
		choose("加入黑名单");
		app.answer("positive");
		assertTrue(HeartsActions.blacklist(me).contains(red.id()));
		assertEquals(Arrays.asList("已加入黑名单"), app.newToasts());
	}

	@Test
	public void withoutAUserTheScreenCloses() {
		startAs(person(ME, "我", 1));
		// Opened with no user in its intent, the screen is expected to finish, leaving another
		// activity on top.
		app.open("com.belvelia.bb.act.hearts.ReviewUserActivity");
		assertFalse(app.top().getClass().getSimpleName().equals("ReviewUserActivity"));
	}
}
