package talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import apphost.PhoneData;
import com.belvelia.bb.model.NameKey;

import org.junit.Before;
import org.junit.Test;

/** Jobs 1 and 2: the T9 keypad on the Talk tab and calling the typed number. */
public class TalkKeypadTest extends TalkTestBase {

	@Before
	public void contacts() {
		PhoneData.addContact("张伟", "zhang wei", "13987654321");
		PhoneData.addContact("李娜", "li na", "13012345678");
	}

	private String results() {
		ListView list = (ListView) app.find("talk_search_list");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			NameKey key = (NameKey) list.getItemAtPosition(i);
			sb.append(sb.length() == 0 ? "" : ",").append(key.getSurname()).append(' ').append(key.getGivenName());
		}
		return sb.toString();
	}

	@Test
	public void typingShowsContactsByInitialsPinyinAndNumber() {
		startOnTalk();
		dial("99");
		assertEquals("张伟 13987654321", results());
		app.click("t9_delete_dial_btn");
		app.click("t9_delete_dial_btn");
		dial("54");
		assertEquals("李娜 13012345678", results());
		app.click("t9_delete_dial_btn");
		app.click("t9_delete_dial_btn");
		dial("0123");
		assertEquals("李娜 13012345678", results());
	}
}
