package me;

import apphost.AppTestBase;
import stubserver.User;

import static org.junit.Assert.assertEquals;

/** What the Me tests share: a logged-in user on the Me tab, and reading a row's value. */
abstract class MeTestBase extends AppTestBase {

	static final String PHONE = "13800000001";
	static final String PASSWORD = "secret1";

	User me;

	/** The user (made here unless a test made it) named 小明 with 30 usable minutes, logged in, on the Me tab. */
	void startOnMe() {
		if (me == null) {
			me = user(PHONE, PASSWORD);
		}
		me.info.setNickName("小明");
		me.scoreUsable = 30;
		start();
		logIn(PHONE, PASSWORD);
		app.click("RadioButton3");
		assertCurrent("MeActivity");
	}

	void assertCurrent(String activity) {
		assertEquals(app.screen(), activity, app.current().getClass().getSimpleName());
	}
}
