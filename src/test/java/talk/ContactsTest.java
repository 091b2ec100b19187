/*
 * Three contacts are added to the phone data before each test. contactNames reads the list's
 * Contact items as sort key plus name, so the expected strings show the letter grouping order;
 * searchResults reads the search result list. The tests cover ordering and reload on pull, the
 * details screen splitting a contact's numbers into two lists with different call paths, and
 * search by digits, pinyin initials, full pinyin and Chinese characters.
 */
package talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apphost.PhoneData;
import com.belvelia.bb.model.Contact;

import org.junit.Before;
import org.junit.Test;

/** The contacts list, a contact's details and the contact search. */
public class ContactsTest extends TalkTestBase {

	@Before
	public void contacts() {
		PhoneData.addContact("张伟", "zhang wei", "13977778888", "010-62345678");
		PhoneData.addContact("Alice", "Alice", "18612345678");
		PhoneData.addContact("李娜", "li na", "13012345678");
	}

	private String contactNames() {
		// Lays the list out first so the items read below reflect the latest load.
		relayout();
		StringBuilder sb = new StringBuilder();
		for (Object o : items("contacts_list_view")) {
			if (o instanceof Contact) {
				Contact c = (Contact) o;
				// Only Contact items are counted and any other adapter item is skipped; each entry
				// is the sort key followed by the name, comma-separated, as in AAlice.
				sb.append(sb.length() == 0 ? "" : ",").append(c.getSortKey()).append(c.getName());
			}
		}
		return sb.toString();
	}

	private String searchResults() {
		return results("contact_search_result_list");
	}

	@Test
	public void contactsAreListedByLetterAndReloadOnPull() {
		startOnTalk();
		app.click("talk_contact_rdo");
		assertEquals("AAlice,L李娜,Z张伟", contactNames());
		assertEquals("搜索3位联系人", ((android.widget.TextView) app.find("contact_search_txt")).getHint().toString());
		// The title shows the current section letter followed by a space.
		assertEquals("A ", app.text("title"));
		PhoneData.addContact("王小明", "wang xiao ming", "13812345678");
		// A name with no letter sorts under # and comes before A after the pull reloads the list.
		PhoneData.addContact("110", "110", "110");
		relayout();
		app.pull("contacts_list_view");
		assertEquals("#110,AAlice,L李娜,W王小明,Z张伟", contactNames());
		assertEquals("# ", app.text("title"));
	}

	@Test
	public void detailsSplitFreeAndOtherNumbersAndCall() {
		startToTabs();
		logInWithMinutes();
		app.click("talk_contact_rdo");
		relayout();
		app.pick("contacts_list_view", 2);
		assertEquals("张伟", app.text("info_username_text"));
		assertEquals(1, items("phone_list_1").size());
		// The landline 010-62345678 is listed with its hyphen removed; tapping it dials through
		// the system, while tapping the mobile number opens the call-out screen.
		assertEquals("01062345678", items("phone_list_2").get(0));
		pickRow("phone_list_2", 0);
		assertEquals("[tel:01062345678]", intentData());
		pickRow("phone_list_1", 0);
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
		ring("13977778888");
		// After the ring ends the call, a long press on the same row opens the call-out screen
		// again.
		longPick("phone_list_1", 0);
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void searchFindsNumbersInitialsPinyinAndNames() {
		startOnTalk();
		app.click("talk_contact_rdo");
		app.click("talk_contact_search_layout");
		assertEquals("ContactSearchActivity", app.top().getClass().getSimpleName());
		app.type("contact_search_txt", "1861");
		assertEquals("Alice 18612345678", searchResults());
		app.type("contact_search_txt", "zw");
		// zw matches the initials of zhang wei, so both of that contact's numbers are listed.
		assertEquals("张伟 13977778888,张伟 01062345678", searchResults());
		app.type("contact_search_txt", "lina");
		assertEquals("李娜 13012345678", searchResults());
		app.type("contact_search_txt", "娜");
		assertEquals("李娜 13012345678", searchResults());
		app.click("contact_search_clear_btn");
		assertEquals("", app.text("contact_search_txt"));
		assertEquals("", searchResults());
		app.type("contact_search_txt", "lin");
		// Tapping a search result dials the number through the system, while a long press on one
		// shows a dialog instead.
		pickRow("contact_search_result_list", 0);
		assertEquals("[tel:13012345678]", intentData());
		app.type("contact_search_txt", "zhang");
		longPick("contact_search_result_list", 0);
		assertTrue(app.dialog().isShowing());
	}
}
