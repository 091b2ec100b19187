/*
 * Drives calling a followed user from the follow list end to end. callable logs in a user with a
 * chosen minute balance, makes them follow a user whose publish window covers the current time,
 * opens the follow list and checks that row offers 呼叫; each test then taps that row. The tests
 * check both the calls the server records through HeartsActions.calls and the dial intent the app
 * leaves behind: after a shortened wait the dialer is offered, with no minutes the system-call
 * button records one call, and with one flower the give dialog ends in the buy list.
 * Constants.callWaitLimit is static, so the test that lowers it sets it back to 30000 in finally.
 */
package hearts;

import android.widget.Spinner;

import com.belvelia.resources.R;
import com.belvelia.talk.util.Constants;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import stubserver.HeartsActions;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Calling a user through the server's line from the follow list: the wait and its
 * timeout, the time used up (800005) and too few flowers (500013).
 */
public class LineCallOutTest extends HeartsTestBase {

	/**
	 * Set by callable and read by the assertions and by setFlowers callers afterwards; it stays
	 * null until callable runs.
	 */
	private User me;

	/** Me, and a user I follow who publishes, so their row offers a call. */
	private User callable(String nickname, int sex, long callTime) {
		me = person(ME, "我", 1);
		me.scoreUsable = callTime;
		User user = person("13800000002", nickname, sex);
		long now = System.currentTimeMillis();
		// Slot 0 gets now and slot 1 gets now plus one hour (3,600,000 ms), so the current time
		// falls inside the window when the list loads.
		HeartsActions.publish(user)[0] = now;
		HeartsActions.publish(user)[1] = now + 3600 * 1000;
		follow(me, user);
		startAs(me);
		openList("discover_nav_attentiontoother_lbtn");
		assertEquals("呼叫", textIn(nickname, R.id.attention_txt));
		return user;
	}

	/**
	 * The external intents are joined into one string; it must hold both the tel number and a DIAL
	 * action, and it is passed as the failure message so a miss shows what was actually sent.
	 */
	private void assertDialed() {
		String dialed = String.valueOf(app.externalIntents());
		assertTrue(dialed, dialed.contains("tel:4008001234") && dialed.contains("DIAL"));
	}

	@Test
	public void theCallConnectsAndAfterTheWaitOffersTheDialer() throws Exception {
		User ming = callable("小明", 1, 600000);
		// A 300 ms limit against the 600 ms sleep below means the timeout has already fired when
		// settle runs.
		Constants.callWaitLimit = 300;
		try {
			tap("小明", R.id.attention_layout);
			assertEquals("LineCallOutActivity", app.top().getClass().getSimpleName());
			// The first recorded call must name the tapped user, proving the call reached the
			// server before the wait began.
			assertEquals(ming.id(), HeartsActions.calls(me).get(0).other);

			Thread.sleep(600);
			app.settle();
			assertTrue(app.screen(), app.screen().contains("呼叫超时"));
			app.answer("用手机拨打");
			assertDialed();
			assertEquals("AttentionListActivity", app.top().getClass().getSimpleName());
		} finally {
			Constants.callWaitLimit = 30000;
		}
	}

	@Test
	public void whenTheTimeIsUsedUpTheSystemCallGoesThroughTheServer() {
		// A balance of 0 minutes makes the tap stay on the list and record no call until the
		// system-call button is pressed.
		callable("小明", 1, 0);
		tap("小明", R.id.attention_layout);
		assertEquals("AttentionListActivity", app.top().getClass().getSimpleName());
		assertTrue(HeartsActions.calls(me).isEmpty());

		app.click("sys_call_btn");
		assertEquals(1, HeartsActions.calls(me).size());
		assertDialed();
	}

	@Test
	public void tooFewFlowersForTheCallOpenTheBuyDialog() throws Exception {
		callable("小红", 2, 600000);
		setFlowers(me, 1);
		tap("小红", R.id.attention_layout);
		Spinner count = (Spinner) app.find("dlg_flower_num");
		// Picks the spinner's last entry; with only one flower set above, the test expects the
		// give to fail and the buy list to open.
		count.setSelection(count.getCount() - 1);
		app.click("dlg_give");
		assertTrue(HeartsActions.calls(me).isEmpty());
		assertEquals("AttentionListActivity", app.top().getClass().getSimpleName());
		assertTrue(app.screen(), app.isShown("dlg_list"));
	}

	/** The users area keeps each user's flower balance on the stand-in server. */
	private static void setFlowers(User user, long count) throws Exception {
		// Flowers is a nested class reached by name, so its no-argument constructor and its field
		// actual are opened with setAccessible; the instance is then registered under
		// users.flowers through a supplier that returns it.
		Class<?> type = Class.forName("stubserver.UsersActions$Flowers");
		Constructor<?> make = type.getDeclaredConstructor();
		make.setAccessible(true);
		final Object flowers = make.newInstance();
		Field actual = type.getDeclaredField("actual");
		actual.setAccessible(true);
		actual.setLong(flowers, count);
		user.data("users.flowers", () -> flowers);
	}
}
