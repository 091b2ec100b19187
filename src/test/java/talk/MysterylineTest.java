/*
 * openLine with zero or more minutes creates and logs in a user with that balance and goes to the
 * Discover tab; a negative value skips the login, for the logged-out case. The tests open the
 * mystery line screen, read its rules dialog, connect, and check that the line's ring ends the
 * wait, that a shortened wait offers the phone dialer for LINE, and that zero minutes gives a
 * dialog whose retry comes back.
 */
package talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvelia.talk.util.Constants;

import org.junit.Test;

/** The mystery line from the Discover tab: rules, connecting, the display number's call. */
public class MysterylineTest extends TalkTestBase {

	/**
	 * The number the line calls from; once it has rung, the rules dialog shows it as the display
	 * number.
	 */
	private static final String LINE = "12530839874457";

	private void openLine(long minutes) {
		if (minutes >= 0) {
			user("13900000001", "123456").scoreUsable = minutes;
			startToTabs();
			logIn("13900000001", "123456");
			app.click("RadioButton0");
		} else {
			startToTabs();
		}
		app.click("discover_nav_mysteryline_lbtn");
		assertEquals("MysterylineActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void rulesShowAndConnectingNeedsALogin() {
		openLine(-1);
		app.click("活动规则");
		// Before any call the display number in the rules is empty.
		assertTrue(dialogMessage().startsWith("1. 每次通话最长30分钟；\n2. 来电显示号码为；"));
		app.answer("确定");
		app.click("开始连线");
		assertEquals("请先登录", dialogMessage());
	}

	@Test
	public void connectingWaitsForTheLinesCall() {
		openLine(100);
		app.click("开始连线");
		assertEquals("MysterylineCalloutActivity", app.top().getClass().getSimpleName());
		assertTrue(app.text("online_number_txt").matches("当前\\d+人在线"));
		ring(LINE);
		assertEquals("MysterylineActivity", app.top().getClass().getSimpleName());
		app.click("活动规则");
		assertTrue(dialogMessage().startsWith("1. 每次通话最长30分钟；\n2. 来电显示号码为" + LINE + "；"));
	}

	@Test
	public void afterTheWaitLimitTheLineCanBeCalledByPhone() throws Exception {
		openLine(100);
		int limit = Constants.callWaitLimit;
		// Restored in finally before the assertions, so a failing assertion cannot leave the
		// shared limit at 1000.
		Constants.callWaitLimit = 1000;
		try {
			app.click("开始连线");
			Thread.sleep(1500);
			app.settle();
		} finally {
			Constants.callWaitLimit = limit;
		}
		assertEquals("呼叫超时，请稍后再试", dialogMessage());
		app.answer("用手机拨打");
		assertEquals("[tel:" + LINE + "]", intentData());
		assertEquals("MysterylineActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void withoutCallTimeTheLineOffersRetryOrTheSystemCall() {
		openLine(0);
		app.click("开始连线");
		// With 0 minutes the longest call is shown as 0 minutes; retry brings the same dialog
		// back, and back closes it.
		assertEquals("本次通话最长0分钟", dialogMessage());
		app.answer("重试");
		assertEquals("本次通话最长0分钟", dialogMessage());
		app.back();
		assertEquals("MysterylineActivity", app.top().getClass().getSimpleName());
	}
}
