package apphost;

import com.belvelia.bb.activities.DiscoverActivity;
import com.belvelia.bb.activities.GuideActivity;
import com.belvelia.bb.activities.MainTabActivity;
import com.belvelia.bb.activities.ShowActivity;
import com.belvelia.bb.activities.SplashActivity;
import com.belvelia.bb.activities.StartMeActivity;
import com.belvelia.bb.activities.TalkActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's start: the splash shows and goes, then each tab opens its screen (Me, logged out, asks to log in). */
public class StartTest extends AppTestBase {

	/** A new install shows the first-run guide over the splash; skipping it shows the splash. */
	private void startPastSplash() {
		start();
		if (app.top() instanceof GuideActivity) {
			app.click("guide_nav_layout");
		}
		assertEquals(SplashActivity.class, app.top().getClass());
		app.waitFor(3000);
		assertEquals(MainTabActivity.class, app.top().getClass());
	}

	@Test
	public void splashGivesWayToTheDiscoverTab() {
		startPastSplash();
		assertEquals(DiscoverActivity.class, app.current().getClass());
		assertTrue(app.isShown("discover_nav_mysteryline_lbtn"));
	}

	@Test
	public void eachTabOpensItsScreen() {
		startPastSplash();
		app.click("RadioButton1");
		assertEquals(ShowActivity.class, app.current().getClass());
		assertTrue(app.isShown("moretab_indicator"));
		app.click("RadioButton2");
		assertEquals(TalkActivity.class, app.current().getClass());
		app.click("RadioButton0");
		assertEquals(DiscoverActivity.class, app.current().getClass());
		assertFalse(app.isShown("bottom_call_btn"));
		app.click("RadioButton3");
		assertEquals(StartMeActivity.class, app.top().getClass());
		app.back();
		assertEquals(MainTabActivity.class, app.top().getClass());
		assertEquals(DiscoverActivity.class, app.current().getClass());
	}
}
