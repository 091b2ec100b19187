/*
 * Tests drive the Talk tab's T9 keypad: before each test two contacts are added to the phone data,
 * then each test opens the Talk tab, presses digit keys through dial and checks the search list,
 * the bottom call button and the activity on top. A number starting 130 leaves the app as a tel:
 * intent, which intentData reads. A number starting 138 needs a logged-in user with minutes and
 * opens CallOutActivity. Stub users made by user(...) hold the login and the minutes.
 */
package talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apphost.PhoneData;

import org.junit.Before;
import org.junit.Test;

/** The T9 keypad on the Talk tab and calling the typed number or a match. */
public class TalkKeypadTest extends TalkTestBase {

	@Before
	public void contacts() {
		PhoneData.addContact("张伟", "zhang wei", "13977778888");
		PhoneData.addContact("李娜", "li na", "13012345678");
	}

	private String results() {
		return results("talk_search_list");
	}

	private void clearInput() {
		// A long press on delete clears the whole input, so the next dial starts from empty.
		app.longClick("t9_delete_dial_btn");
	}

	@Test
	public void typingShowsContactsByInitialsPinyinAndNumber() {
		startOnTalk();
		// On a standard keypad z and w are both on 9, so "99" matches the initials of "zhang wei".
		dial("99");
		assertEquals("张伟 13977778888", results());
		clearInput();
		assertFalse(app.isShown("talk_search_list"));
		// "54" is l-i, the start of the pinyin "li na".
		dial("54");
		assertEquals("李娜 13012345678", results());
		clearInput();
		// "0123" matches inside the number 13012345678, not the name.
		dial("0123");
		assertEquals("李娜 13012345678", results());
		clearInput();
		// "94264" spells z-h-a-n-g, a full pinyin syllable.
		dial("94264");
		assertEquals("张伟 13977778888", results());
	}

	@Test
	public void backHidesTheKeypadAndTheBarShowsIt() {
		startOnTalk();
		dial("139");
		assertTrue(app.isShown("bottom_call_btn"));
		app.back();
		assertTrue(app.isShown("show_t9_keypad_layout"));
		assertFalse(app.isShown("bottom_call_btn"));
		app.click("show_t9_keypad_layout");
		assertFalse(app.isShown("show_t9_keypad_layout"));
		assertTrue(app.isShown("bottom_call_btn"));
	}

	@Test
	public void freeMinutesButtonAsksToLogInOrOpensTheMinutes() {
		user("13900000001", "123456");
		startOnTalk();
		// With nothing typed, the delete key acts as the free-minutes button. The user exists on
		// the server but is not logged in, so the app asks to log in.
		app.click("t9_delete_dial_btn");
		assertEquals("StartMeActivity", app.top().getClass().getSimpleName());
		app.click("btn_login");
		app.type("login_phone_edit", "13900000001");
		app.type("login_pwd_edit", "123456");
		app.click("login_btn");
		app.waitFor(2500);
		assertEquals("MainTabActivity", app.top().getClass().getSimpleName());
		app.click("RadioButton2");
		app.click("t9_delete_dial_btn");
		assertEquals("MeChargeFreeActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void callButtonDialsOtherCarriersAndCallsOutToChinaMobile() {
		startOnTalk();
		// Nothing typed, no call button; a typed number brings it back with the tab.
		assertFalse(app.isShown("bottom_call_btn"));
		// The tab switch away and back is what shows the call button with the typed number.
		dial("13012345678");
		app.click("RadioButton0");
		app.click("RadioButton2");
		assertEquals("呼叫", app.text("bottom_call_btn"));
		app.click("bottom_call_btn");
		assertEquals("[tel:13012345678]", intentData());
		assertEquals("", app.text("t9_input_phone_txt"));
		dial("13812345678");
		assertEquals("免费呼叫", app.text("bottom_call_btn"));
		app.click("bottom_call_btn");
		// A 138 number gets the free-call label. Without a login, pressing it only opens a dialog,
		// which the negative answer dismisses.
		assertTrue(app.dialog().isShowing());
		app.answer("negative");
		user("13900000001", "123456").scoreUsable = 100;
		logIn("13900000001", "123456");
		// Login returns to the Talk tab with the number still typed.
		app.click("bottom_call_btn");
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
	}

	@Test
	public void tappingOrLongPressingAMatchCalls() {
		PhoneData.addContact("王小明", "wang xiao ming", "13812345678");
		startToTabs();
		logInWithMinutes();
		dial("54");
		// Only the 130 contact matches "54", so row 0 is dialled directly. The call also clears
		// the input before "926" is typed.
		app.pick("talk_search_list", 0);
		assertEquals("[tel:13012345678]", intentData());
		dial("926");
		// "926" is w-a-n, which matches only the third contact.
		assertEquals("王小明 13812345678", results());
		longPick("talk_search_list", 0);
		assertEquals("CallOutActivity", app.top().getClass().getSimpleName());
	}
}
