package talk;

import apphost.AppTestBase;
import apphost.PhoneData;

import org.junit.Before;

/** The talk tests: the phone's providers registered empty, and the way to the Talk tab. */
public abstract class TalkTestBase extends AppTestBase {

	@Before
	public void registerPhone() {
		PhoneData.register();
	}

	/** Starts the app and goes past the splash and the first-run guide to the main tabs. */
	protected void startToTabs() {
		start();
		for (int i = 0; i < 20 && !app.isShown("RadioButton2"); i++) {
			if (app.isShown("guide_nav_layout")) {
				app.click("guide_nav_layout");
			} else {
				app.waitFor(500);
			}
		}
	}

	/** Starts the app on the Talk tab. */
	protected void startOnTalk() {
		startToTabs();
		app.click("RadioButton2");
	}

	/** Presses the keypad keys of the digits. */
	protected void dial(String digits) {
		for (char c : digits.toCharArray()) {
			app.click("t9_dial_num" + c);
		}
	}
}
