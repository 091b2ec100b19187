/*
 * Tests of the ask-chat screen, which opens from row 1 of the heartbeat hub's list. Publish
 * windows, follows and call history live in HeartsActions' per-user data and are set directly,
 * some before logging in and some after the screen has loaded, and the screen is then read through
 * HeartsTestBase's row helpers. The `me` field is set only by openAskChat or openAskChatWithCalls,
 * so each test must call one of them before it looks up me's data.
 */
package hearts;

import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;

import java.util.Arrays;

import stubserver.HeartsActions;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ask-chat list of those who publish and its filter, publishing oneself and
 * cancelling it, one's signature, and the ask-chat history with its delete.
 */
public class AskChatTest extends HeartsTestBase {

	/**
	 * Null until one of the open helpers runs.
	 */
	private User me;

	/**
	 * Sets the user's publish window to run from a minute ago to an hour ahead, so the user counts
	 * as publishing; index 1 of the array is the end in milliseconds.
	 */
	private void publishing(User user) {
		HeartsActions.publish(user)[0] = System.currentTimeMillis() - 60000;
		HeartsActions.publish(user)[1] = System.currentTimeMillis() + 3600 * 1000;
	}

	/** Logs in and opens the ask-chat screen from the heartbeat hub's entry. */
	private void openAskChat(int sex) {
		me = person(ME, "我", sex);
		startAs(me);
		openHeartbeat();
		// Row 1 of the hub's list is the ask-chat entry; the wait lets the server's rows arrive.
		app.pick("refresh_list", 1);
		app.waitFor(1500);
	}

	@Test
	public void listsThosePublishingByTheFilter() {
		User red = person("13800000002", "小红", 2);
		User ming = person("13800000003", "小明", 1);
		person("13800000004", "小兰", 2);
		publishing(red);
		publishing(ming);
		openAskChat(1);
		// The follow is added after the screen loaded, so only the query sent by the attention
		// filter below sees it.
		HeartsActions.follows(me).put(ming.id(), System.currentTimeMillis());
		// Me is a boy, so the default filter shows girls only, and 小兰 is absent because she is not
		// publishing.
		assertEquals(Arrays.asList("小红"), nicknames());

		app.click("sift_btn");
		((RadioButton) app.find("look_attention_rdo")).setChecked(true);
		app.click("dlg_ok_btn");
		app.waitFor(500);
		assertEquals(Arrays.asList("小明"), nicknames());
	}

	@Test
	public void publishesForTheChosenHoursAndCancels() {
		openAskChat(1);
		app.click("publish_btn");
		app.click("dlg_ok_btn");
		long end = HeartsActions.publish(me)[1];
		// The end lands within a minute of one hour from now, which is the hours the dialog offers
		// without a change.
		assertTrue(Math.abs(end - System.currentTimeMillis() - 3600 * 1000) < 60000);
		assertEquals("取消发布", app.text("publish_btn"));

		app.click("publish_btn");
		app.answer("positive");
		// Cancelling moves the end to now or earlier rather than removing the window.
		assertTrue(HeartsActions.publish(me)[1] <= System.currentTimeMillis());
		assertEquals("发布", app.text("publish_btn"));
	}

	@Test
	public void publishingEndsWhenItsTimeRunsOut() throws Exception {
		openAskChat(1);
		// The window ends one second from now, so the first pull still sees it open.
		HeartsActions.publish(me)[1] = System.currentTimeMillis() + 1000;
		app.pull("refresh_list");
		assertEquals("取消发布", app.text("publish_btn"));
		// A real sleep, because the end was set from the wall clock, which the harness's waits do
		// not advance.
		Thread.sleep(1100);
		app.pull("refresh_list");
		assertEquals("发布", app.text("publish_btn"));
	}

	@Test
	public void publishingAsksForACompleteProfileFirst() {
		// Sex 0 stands for an unset sex here, so the profile counts as incomplete and publishing
		// is refused.
		openAskChat(0);
		app.click("publish_btn");
		app.click("dlg_ok_btn");
		// The window end is still 0: nothing was published.
		assertEquals(0, HeartsActions.publish(me)[1]);
		app.answer("完善资料");
		assertEquals("UserActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void theTextSignatureComesBackToTheSelfRow() {
		openAskChat(1);
		app.click("sign_layout");
		choose("文字签名");
		assertEquals("EditSignatureActivity", app.top().getClass().getSimpleName());
		app.type("edit_text_value", "今晚有空");
		app.click("save_btn");
		assertEquals("今晚有空", app.text("sign_text_tv"));
	}

	@Test
	public void historyDeletesThePressedRowOnly() {
		User red = person("13800000002", "小红", 2);
		User ming = person("13800000003", "小明", 1);
		openAskChatWithCalls(red, ming);
		// Page 1 is the second pull-to-refresh list on the screen, the history one.
		page = 1;
		// Rows go newest call first: 小明's call was one hour ago, 小红's two.
		assertEquals(Arrays.asList("小明", "小红"), nicknames());

		// Long-presses 小红's row, position 1 here, to get the delete menu.
		app.longPick("refresh_list", 1);
		choose("删除");
		assertEquals(Arrays.asList("小明"), nicknames());
		assertEquals(1, HeartsActions.calls(me).size());
		assertEquals(ming.id(), HeartsActions.calls(me).get(0).other);

		// The cached rows (shown before the server answers) lost the deleted user too.
		app.open("com.belvelia.bb.act.hearts.AskchatActivity");
		app.click("top_history_rdo");
		// Read with no wait, so these are the cached rows rather than the server's.
		assertEquals(Arrays.asList("小明"), nicknames());
	}

	@Test
	public void aHistoryRowOpensTheUserWithOurCalls() {
		User red = person("13800000002", "小红", 2);
		User ming = person("13800000003", "小明", 1);
		openAskChatWithCalls(red, ming);
		page = 1;
		open("小红");
		app.answer("positive");
		assertEquals("小红", app.text("user_nickname"));
		// The user's dialog lists our single call with 小红.
		assertEquals(1, ((ListView) app.find("dlg_list")).getCount());
	}

	/**
	 * Records one call with red two hours ago and one with ming one hour ago before logging in,
	 * then opens the ask-chat history tab.
	 */
	private void openAskChatWithCalls(User red, User ming) {
		long now = System.currentTimeMillis();
		me = person(ME, "我", 1);
		HeartsActions.calls(me).add(new HeartsActions.CallEntry(red.id(), true, now - 7200000, now - 7200000));
		HeartsActions.calls(me).add(new HeartsActions.CallEntry(ming.id(), false, now - 3600000, now - 3600000));
		startAs(me);
		openHeartbeat();
		app.pick("refresh_list", 1);
		app.click("top_history_rdo");
		app.waitFor(1500);
	}
}
