/*
 * Tests giving flowers to a followed user, buying flowers from the store dialog, and the gift flow
 * when the session has ended or the version is too old. openRed creates two stub users, makes me
 * follow the other through HeartsActions, logs in, and opens her page from the discover follow
 * list. buy(row) opens the store from the give dialog and taps one row's buy button.
 * UsersActions.flowers holds each user's balance (actual) and the flowers received (received). A
 * billing purchase is credited only once the store's PAID flag is true.
 */
package users;

import android.widget.ListView;

import com.belvelia.resources.R;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.HeartsActions;
import stubserver.User;
import stubserver.UsersActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Giving flowers, gifting them through the server, buying from the store list (flowers by
 * billing, or for call minutes), and the flower record list.
 */
public class FlowerTest extends UsersTestBase {

	private User red;

	/** Me following 小红 (a girl), on her page from my follow list. */
	private void openRed() {
		me = user(ME, PASSWORD);
		me.info.setNickName("阿明");
		me.info.setSex(1);
		red = user("13800000002", PASSWORD);
		red.info.setNickName("小红");
		red.info.setSex(2);
		HeartsActions.follows(me).put(red.id(), System.currentTimeMillis());
		start();
		logIn(ME, PASSWORD);
		app.click("RadioButton0");
		app.click("discover_nav_attentiontoother_lbtn");
		app.waitFor(1500);
		app.pick("refresh_list", 0);
		assertEquals("ReviewUserActivity", app.current().getClass().getSimpleName());
		// A dialog may open with her page. It is answered only when present, so the tests work
		// either way.
		if (app.dialog() != null) {
			app.answer("positive");
		}
	}

	@Test
	public void giftMovesTheCountAndShowsInTheFlowerRecords() {
		openRed();
		UsersActions.flowers(me).actual = 5;
		app.click("give_flower_btn");
		assertEquals("鲜花余额：5朵", app.text("dlg_flower_over"));
		app.click("dlg_give");

		// One flower moves: 5 becomes 4, and she receives 1.
		assertEquals(4, UsersActions.flowers(me).actual);
		assertEquals(1, UsersActions.flowers(red).received);
		assertTrue(app.newToasts().contains("送花成功"));

		app.back();
		app.back();
		openUserPage();
		assertEquals("鲜花 0", app.text("user_stat_flower"));
		app.click("user_stat_flower");
		assertEquals("FlowerRecordListActivity", app.current().getClass().getSimpleName());
		assertEquals("你送给小红 1朵鲜花", app.text("flower_des_txt"));
	}

	@Test
	public void withoutFlowersGivingLeadsToTheStore() {
		openRed();
		// With no balance set, the call button opens the give dialog, and giving then shows the
		// store list of 3 items.
		app.click("call_user_btn");
		assertTrue(app.isShown("dlg_give"));
		app.click("dlg_give");
		assertTrue(app.isShown("dlg_list"));
		assertEquals(3, ((ListView) app.find("dlg_list")).getCount());
	}

	/** Opens the store from the give dialog and taps the buy button of its row {@code row}. */
	private void buy(int row) {
		app.click("give_flower_btn");
		app.click("dlg_buy");
		((ListView) app.find("dlg_list")).getChildAt(row).findViewById(R.id.item_buy).performClick();
		app.settle();
	}

	@Test
	public void storePurchaseIsUnpaidUntilBillingSaysPaid() {
		openRed();
		buy(1);
		assertTrue(app.isShown("确定花费1购买10朵鲜花吗？"));
		// This drains earlier toasts, so the size check below counts only the purchase's own
		// toast.
		app.newToasts();
		app.answer("positive");
		// Billing has not reported a payment, so the balance stays 0 and a single toast reports
		// the result.
		assertEquals(0, UsersActions.flowers(me).actual);
		assertEquals(1, app.newToasts().size());

		// AtomicBoolean::new creates the flag if the store has none, and setting it true makes the
		// next purchase paid.
		server.store.data(UsersActions.PAID, AtomicBoolean::new).set(true);
		buy(1);
		app.answer("positive");
		assertEquals(10, UsersActions.flowers(me).actual);
		assertTrue(app.newToasts().contains("成功购买10朵鲜花，共1元"));
	}

	@Test
	public void timeItemIsPaidWithMinutesAndRefusedWhenShort() {
		openRed();
		// Row 0 costs 3 minutes for 30 flowers. With 4 minutes the first purchase leaves 4 - 3 =
		// 1.
		me.scoreUsable = 4;
		buy(0);
		assertTrue(app.isShown("确定花费3购买30朵鲜花吗？"));
		app.answer("positive");
		assertEquals(30, UsersActions.flowers(me).actual);
		assertEquals(1, me.scoreUsable);
		app.newToasts();

		// One minute is less than 3, so the purchase is refused: the balance stays 30, the minutes
		// stay 1, and one toast is shown.
		buy(0);
		app.answer("positive");
		assertEquals(30, UsersActions.flowers(me).actual);
		assertEquals(1, me.scoreUsable);
		assertEquals(1, app.newToasts().size());
	}

	@Test
	public void giftWhenLoggedOutAsksToLogIn() {
		openRed();
		UsersActions.flowers(me).actual = 5;
		// The server-side logout and the changed password leave the app's session unusable, so the
		// gift is not applied.
		me.password = "changed";
		server.store.logout(me);
		app.click("give_flower_btn");
		app.click("dlg_give");
		assertEquals(5, UsersActions.flowers(me).actual);
		assertTrue(app.isShown("您还没有登录，登录后才能使用此功能。"));
	}

	@Test
	public void giftFromAnOldVersionAsksToUpdate() {
		openRed();
		UsersActions.flowers(me).actual = 5;
		// The property is set only around the clicks and cleared in finally, so it cannot reach
		// later tests.
		System.setProperty("TALK_MIN_VERSION", "999");
		try {
			app.click("give_flower_btn");
			app.click("dlg_give");
		} finally {
			System.clearProperty("TALK_MIN_VERSION");
		}
		assertEquals(5, UsersActions.flowers(me).actual);
		assertTrue(app.isShown("当前版本过低，请升级后使用"));
	}
}
