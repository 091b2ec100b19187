package apphost;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belvelia.bb.activities.DiscoverActivity;
import com.belvelia.bb.activities.GuideActivity;
import com.belvelia.bb.activities.MainTabActivity;
import com.belvelia.bb.activities.ShowActivity;
import com.belvelia.bb.activities.SplashActivity;
import com.belvelia.bb.activities.StartMeActivity;
import com.belvelia.bb.activities.TalkActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the splash shows and goes, then each tab opens its screen (Me, logged out, asks to
 * log in); a network coming up refreshes the user and reports the device.
 */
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

	@Test
	public void wifiComingUpRefreshesTheUserAndReportsTheDevice() throws Exception {
		user("13800000001", "secret1");
		start();
		logIn("13800000001", "secret1");
		int before = server.received.size();
		Application context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Robolectric gives the manifest's receivers no broadcast; the test gives it, as the system would.
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		for (ResolveInfo receiver : context.getPackageManager().queryBroadcastReceivers(change, 0)) {
			((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(context, change);
		}
		app.waitFor(1000);
		String received = "";
		for (stubserver.Request request : server.received.subList(before, server.received.size())) {
			received += request.action + request.json + "\n";
		}
		// The device report (deviceInfo) carries the user's phone.
		assertTrue(received, received.contains("getuserinfo") && received.contains("getscoreinfo")
				&& received.contains("reportdevice{\"deviceInfo\":{") && received.contains("\"msisdn\":\"13800000001\""));
	}
}
