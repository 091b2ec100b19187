package apphost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import stubserver.ApiServer;
import stubserver.User;

/**
 * Base of the job tests: each test gets a fresh stand-in API server (its URL handed to the app
 * through the TALK_API setting before the app starts) and a fresh app process state.
 */
@RunWith(HostRunner.class)
// The app (Apps.onCreate reads TALK_API) is made when start() first asks for it, after startServer.
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public abstract class AppTestBase {

	protected ApiServer server;
	protected AppDriver app;

	@Before
	public void startServer() throws Exception {
		server = new ApiServer().start(0);
		System.setProperty("TALK_API", server.apiUrl());
	}

	@After
	public void stopServer() {
		server.stop();
		HostData.resetProcess();
	}

	/** Starts the app from its launcher, as a person tapping its icon. */
	protected AppDriver start() {
		app = AppDriver.launch();
		return app;
	}

	/** Starts the app and goes past the splash and the first-run guide to the main tabs. */
	protected void startToTabs() {
		start();
		pastGuide();
	}

	/** Lets the splash go and skips the first-run guide that a new install shows over it. */
	private void pastGuide() {
		app.waitFor(2500);
		if (app.isShown("guide_nav_layout")) {
			app.click("guide_nav_layout");
		}
	}

	/** The value a row (LineButton) shows at its right. */
	protected String value(String row) {
		android.view.ViewGroup line = (android.view.ViewGroup) app.find(row);
		return String.valueOf(((android.widget.TextView) line.getChildAt(line.getChildCount() - 1)).getText());
	}

	/** A user the server knows. */
	protected User user(String phone, String password) {
		return server.store.addUser(phone, password);
	}

	/**
	 * Logs in through the app's own screens right after start(): past the first-run guide and the
	 * splash, a tap on the Me tab (logged out) opens the register-or-login chooser, its login
	 * button the login screen. Ends on the main screen that the login returns to, logged in.
	 */
	protected void logIn(String phone, String password) {
		pastGuide();
		app.click("RadioButton3");
		app.click("btn_login");
		app.type("login_phone_edit", phone);
		app.type("login_pwd_edit", password);
		app.click("login_btn");
		app.waitFor(2500);
		if (!"MainTabActivity".equals(app.top().getClass().getSimpleName())) {
			throw new IllegalStateException("login as " + phone + " failed\n" + app.screen());
		}
	}
}
