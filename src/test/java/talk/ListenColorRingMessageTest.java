/*
 * Three areas in one class. The radio test opens the listen screen directly and tracks playback
 * through the visibility of the play status view: stepping past the end gives a toast, a ringing
 * call pauses and idle resumes, and the clickable span in the publicity text opens the radio
 * intro. The colour-ring page opens from both the Talk and the Me tabs. The message tests add
 * notices to the server store; the summary on the tabs shows the type 0 notice, a notice with null
 * text still gets a row, and deleting one clears it from the list and from the summary.
 */
package talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The radio, the colour-ring page and the messages. */
public class ListenColorRingMessageTest extends TalkTestBase {

	private boolean playing() {
		// Lays the screen out first so the visibility of the status view is current.
		relayout();
		return app.isShown("listen_group_play_status");
	}

	@Test
	public void radioPlaysPausesStepsAndPausesForCalls() {
		startToTabs();
		// Nothing in the app opens the radio; the host opens it as a registered screen.
		app.open("com.belvelia.bb.activities.ListenActivity");
		assertEquals("推荐电台", app.text("listen_group_user_name"));
		app.pick("expandableListView1", 0);
		app.waitFor(500);
		assertTrue(playing());
		app.click("listen_child_play");
		assertFalse(playing());
		app.click("listen_child_play");
		assertTrue(playing());
		// The second next hits the end of the list, which only gives the toast.
		app.click("listen_child_next");
		app.click("listen_child_next");
		assertEquals("[已经是最后一个了]", app.newToasts().toString());
		app.click("listen_child_previous");
		app.waitFor(500);
		assertTrue(playing());
		// A ringing call pauses playback, and the idle state that follows resumes it.
		callState(TelephonyManager.CALL_STATE_RINGING, "13800000000");
		assertFalse(playing());
		callState(TelephonyManager.CALL_STATE_IDLE, null);
		assertTrue(playing());
		app.click("listen_child_call_layout");
		assertEquals("[tel:1253043277384]", intentData());
		TextView publicity = (TextView) app.find("top_publicity_txt");
		Spanned text = (Spanned) publicity.getText();
		// Fires the first clickable span of the publicity text directly; settle then lets the
		// screen it starts come up.
		text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(publicity);
		app.settle();
		assertEquals("MeRadioActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void colourRingPageOpensFromTalkAndFromMe() {
		user("13900000001", "123456");
		startOnTalk();
		app.click("btn_colorring");
		assertEquals("ColorRingActivity", app.top().getClass().getSimpleName());
		android.webkit.WebView web = (android.webkit.WebView) app.find("webView1");
		assertEquals("http://m.diyring.cc/friend/YOUR_PARTNER_ID", Shadows.shadowOf(web).getLastLoadedUrl());
		// Goes back and logs in to reach the Me tab, whose own colour-ring button must open the
		// same page.
		app.click("ib_back");
		logIn("13900000001", "123456");
		app.click("RadioButton3");
		app.click("btn_colorring");
		assertEquals("ColorRingActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void messagesAreListedCopiedAndDeleted() {
		server.store.addNotice("1", "推送", "这一条不在消息中心");
		server.store.addNotice("0", "通知", "欢迎使用有聊电话");
		startToTabs();
		assertEquals("欢迎使用有聊电话", app.text("message_content_value_txt"));
		app.click("message_content_layout");
		assertEquals("MessageActivity", app.top().getClass().getSimpleName());
		app.waitFor(500);
		assertEquals("欢迎使用有聊电话", app.text("mv_content"));
		// The long press opens a menu whose 复制 item puts the message text on the clipboard.
		app.longClick("mv_content");
		app.click("复制");
		app.waitFor(300);
		android.content.ClipboardManager clip = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
		assertEquals("欢迎使用有聊电话", clip.getPrimaryClip().getItemAt(0).getText().toString());
		app.longClick("mv_content");
		app.click("删除");
		app.waitFor(300);
		assertFalse(app.isShown("mv_content"));
		app.click("ib_back");
		// After the delete, the summary on the tabs no longer shows the deleted text.
		assertNotEquals("欢迎使用有聊电话", app.text("message_content_value_txt"));
		app.click("message_content_layout");
		app.waitFor(500);
		assertFalse(app.isShown("mv_content"));
	}

	@Test
	public void aNoticeWithoutTextIsListedToo() {
		server.store.addNotice("0", "通知", "欢迎使用有聊电话");
		server.store.addNotice("0", "图片", null);
		startToTabs();
		app.click("message_content_layout");
		app.waitFor(500);
		// Two rows: the notice with null text is listed next to the one with text.
		assertEquals(2, ((android.view.ViewGroup) app.find("message_list_layout")).getChildCount());
	}
}
