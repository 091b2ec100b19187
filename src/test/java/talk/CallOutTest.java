/*
 * callOut logs in a user with a given minute balance, dials 13812345678 on the dial tab and
 * presses call. The tests then check the call-out screen and the task the server received, that
 * ring ends the wait, that a zero balance offers the phone's own dialer, and that a shortened wait
 * limit brings a timeout dialog whose retry waits again. Constants.callWaitLimit is static, so the
 * timeout test saves it first and restores it in finally.
 */
package talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvelia.talk.util.Constants;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import stubserver.User;

/** The call-out screen, its server task, its end by the callback and its error branches. */
public class CallOutTest extends TalkTestBase {

	private User callOut(long minutes) {
		User me = user("13900000001", "123456");
		me.scoreUsable = minutes;
		startToTabs();
		logIn("13900000001", "123456");
		app.click("RadioButton2");
		dial("13812345678");
		app.click("bottom_call_btn");
		return me;
	}

	/** Real time passes (the wait is a sleeping thread), then the app catches up. */
	private void pass(long millis) throws InterruptedException {
		Thread.sleep(millis);
		app.settle();
	}

	@Test
	public void theServerGetsTheTaskAndTheCallbackEndsTheWait() {
		User me = callOut(100);
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
		assertEquals("13812345678", app.text("callout_username_text"));
		assertEquals("13900000001", app.text("callout_tip_phone"));
		// Call tasks are kept per user and keyed by the dialed number, so containsKey proves the
		// task reached the server.
		Map<String, Object> tasks = me.data("calltasks", HashMap::new);
		assertTrue(tasks.containsKey("13812345678"));
		ring("13812345678");
		assertEquals("MainTabActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void withoutCallTimeThePhoneCallsItself() {
		callOut(0);
		assertEquals("免费通话时长不足，可以用手机直接拨打", dialogMessage());
		app.answer("用手机拨打");
		assertEquals("[tel:13812345678]", intentData());
		assertEquals("MainTabActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void afterTheWaitLimitTheUserRetriesOrCancels() throws Exception {
		int limit = Constants.callWaitLimit;
		Constants.callWaitLimit = 1000;
		try {
			callOut(100);
			// 1500 ms is past the 1000 ms limit, so the timeout dialog is up once settle runs.
			pass(1500);
			assertEquals("呼叫超时，请稍后再试", dialogMessage());
			// Retry closes the dialog and starts a new wait on the same screen; the second 1500 ms
			// pass times out again, and back then leaves for the tabs.
			app.answer("重试");
			assertNull(app.dialog());
			assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
			pass(1500);
			assertEquals("呼叫超时，请稍后再试", dialogMessage());
			app.back();
			assertEquals("MainTabActivity", app.top().getClass().getSimpleName());
		} finally {
			Constants.callWaitLimit = limit;
		}
	}
}
