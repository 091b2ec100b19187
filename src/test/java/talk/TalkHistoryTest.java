/*
 * Recent-call tests seed the phone's call log through PhoneData and read the history list's
 * CallRecord items with recent, which joins name, number and source, newest first. The expected
 * strings show that calls to one number fold into one row, that numbers are normalised, that a
 * contact name fills in where the log has none, and that a call made through the app turns its
 * number's row to source 1. Deleting selected rows also removes them from the phone's call log, as
 * PhoneData.calls shows.
 */
package talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.CallLog;

import apphost.PhoneData;
import com.belvelia.bb.model.CallRecord;

import org.junit.Test;

import java.util.List;

/** Recent calls (system log merged with the app's own) and one number's history. */
public class TalkHistoryTest extends TalkTestBase {

	/**
	 * One hour in milliseconds, 3,600,000, used to age the seeded calls.
	 */
	private static final long HOUR = 3600_000L;

	/** "name|number|source" of each recent-calls row, newest first. */
	private String recent() {
		relayout();
		StringBuilder sb = new StringBuilder();
		for (Object o : items("history_list")) {
			CallRecord r = (CallRecord) o;
			sb.append(sb.length() == 0 ? "" : ",").append(r.getName()).append('|').append(r.getNumber()).append('|').append(r.getSource());
		}
		return sb.toString();
	}

	@Test
	public void recentCallsMergeBothLogsAndReloadOnChange() {
		long now = System.currentTimeMillis();
		PhoneData.addContact("王小明", "wang xiao ming", "13812345678");
		// Two calls to the same number, 48 and 30 hours ago, fold into one row that comes after
		// the call from 2 hours ago.
		PhoneData.addCall("13812345678", null, CallLog.Calls.INCOMING_TYPE, now - 48 * HOUR, 60);
		PhoneData.addCall("13812345678", null, CallLog.Calls.MISSED_TYPE, now - 30 * HOUR, 0);
		// The +86 prefix and the hyphens are stripped, so the row shows 13012345678 under the name
		// cached in the log.
		PhoneData.addCall("+86 130-1234-5678", "李娜", CallLog.Calls.OUTGOING_TYPE, now - 2 * HOUR, 30);
		startToTabs();
		logInWithMinutes();
		assertEquals("李娜|13012345678|0,王小明|13812345678|0", recent());
		dial("13812345678");
		app.click("bottom_call_btn");
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
		ring("13812345678");
		assertEquals("MainTabActivity", app.top().getClass().getSimpleName());
		// After the app's call to 13812345678 its row moves to the top with source 1.
		assertEquals("王小明|13812345678|1,李娜|13012345678|0", recent());
		// A new missed call from an unknown number: the list reloads after the log changes without
		// any tap, the row's name is null and its time shows 刚刚.
		PhoneData.addCall("13612340000", null, CallLog.Calls.MISSED_TYPE, System.currentTimeMillis(), 0);
		app.waitFor(500);
		assertEquals("null|13612340000|0,王小明|13812345678|1,李娜|13012345678|0", recent());
		assertEquals("刚刚", app.text("call_time_text"));
	}

	@Test
	public void tapDialsTheNumberAndLongPressCallsOut() {
		long now = System.currentTimeMillis();
		PhoneData.addCall("13812345678", null, CallLog.Calls.INCOMING_TYPE, now - 3 * HOUR, 60);
		PhoneData.addCall("13012345678", "李娜", CallLog.Calls.OUTGOING_TYPE, now - 2 * HOUR, 30);
		startToTabs();
		logInWithMinutes();
		// Row 0 is the newest call, which a tap dials through the system; a long press on row 1
		// opens the call-out screen.
		pickRow("history_list", 0);
		assertEquals("[tel:13012345678]", intentData());
		longPick("history_list", 1);
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void selectedRowsAreDeletedFromTheCallLog() {
		long now = System.currentTimeMillis();
		PhoneData.addCall("13812345678", null, CallLog.Calls.INCOMING_TYPE, now - 5 * HOUR, 60);
		PhoneData.addCall("13612340000", null, CallLog.Calls.MISSED_TYPE, now - 4 * HOUR, 0);
		PhoneData.addCall("13012345678", "李娜", CallLog.Calls.OUTGOING_TYPE, now - 3 * HOUR, 30);
		startOnTalk();
		app.click("history_trash_btn");
		assertTrue(app.isShown("history_multi_top_bar_layout"));
		// In selection mode a tap selects rather than dials; the tip counts selected rows,
		// check-all selects all 3, and cancel leaves the mode so the next entry starts at 0.
		pickRow("history_list", 1);
		assertEquals("已选择1条", app.text("history_multi_choice_tip_txt"));
		app.click("history_multi_check_all_btn");
		assertEquals("已选择3条", app.text("history_multi_choice_tip_txt"));
		app.click("history_multi_cancel_btn");
		assertFalse(app.isShown("history_multi_top_bar_layout"));
		app.click("history_trash_btn");
		assertEquals("已选择0条", app.text("history_multi_choice_tip_txt"));
		pickRow("history_list", 0);
		// Rows 0 and 2 are the newest and oldest calls, leaving only the missed call 13612340000
		// in both the list and the phone log.
		pickRow("history_list", 2);
		app.click("history_multi_del_btn");
		app.waitFor(500);
		assertEquals("null|13612340000|0", recent());
		assertEquals("13612340000", PhoneData.calls());
	}

	@Test
	public void theCallbackRowJoinsTheAppCallAndTheDetailsListTheNumbersCalls() {
		long now = System.currentTimeMillis();
		PhoneData.addContact("王小明", "wang xiao ming", "13812345678");
		PhoneData.addCall("13812345678", "王小明", CallLog.Calls.MISSED_TYPE, now - 30 * HOUR, 0);
		startToTabs();
		logInWithMinutes();
		dial("13812345678");
		app.click("bottom_call_btn");
		ring("13812345678");
		// The incoming call logged after the callback joins the app's call in one row with source
		// 1, and its 75-second duration is the newest entry in the details list.
		PhoneData.addCall("13812345678", "王小明", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), 75);
		app.waitFor(500);
		assertEquals("王小明|13812345678|1", recent());
		assertEquals("13812345678", PhoneData.calls());

		app.click("details_btn_layout");
		assertEquals("王小明", app.text("info_username_text"));
		List<Object> calls = items("call_history_list");
		// The details list holds the earlier missed call and the joined callback, 2 entries;
		// calling from it adds a third.
		assertEquals(2, calls.size());
		assertEquals(75, ((CallRecord) calls.get(0)).getDuration());
		pickRow("call_history_list", 1);
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
		ring("13812345678");
		assertEquals(3, items("call_history_list").size());
		app.click("history_trash_btn");
		app.click("history_multi_check_all_btn");
		assertEquals("已选择3条", app.text("history_multi_choice_tip_txt"));
		app.click("history_multi_del_btn");
		assertEquals(0, items("call_history_list").size());
		// Deleting all rows in the details also empties the phone's call log.
		assertEquals("", PhoneData.calls());
	}
}
