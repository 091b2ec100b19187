package discover;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import apphost.AppTestBase;
import stubserver.User;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the discover tests share: a user logged in through the app, the tabs, and reading a row's
 * value and dot or the page a screen's WebView loaded.
 */
abstract class DiscoverTestBase extends AppTestBase {

	static final String ME = "13900000001";
	static final String PASSWORD = "secret";

	/** Starts the app and logs in as a new user with this phone. */
	User startAs(String phone) {
		User user = user(phone, PASSWORD);
		start();
		logIn(phone, PASSWORD);
		return user;
	}

	/** Touches the bottom bar's tab n (0 discover, 1 show, 2 talk, 3 me). */
	void tab(int n) {
		app.click("RadioButton" + n);
		app.waitFor(500);
	}

	/** Whether a row's dot shows. */
	boolean dot(String row) {
		ViewGroup button = (ViewGroup) app.find(row);
		for (int i = 0; i < button.getChildCount(); i++) {
			View child = button.getChildAt(i);
			if (!(child instanceof TextView) && !(child instanceof ImageView)) {
				return child.getVisibility() == View.VISIBLE;
			}
		}
		throw new AssertionError(row + " has no dot");
	}

	/** Taps the screen y pixels below the view's bottom edge, in its middle. */
	void tapBelow(View view, int y) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float ty = at[1] + view.getHeight() + y;
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, ty, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, ty, 0);
		view.getRootView().dispatchTouchEvent(down);
		view.getRootView().dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		app.settle();
	}

	String topName() {
		return app.top().getClass().getSimpleName();
	}

	WebView webView() {
		return (WebView) app.find("webView1");
	}

	/** The page the screen's WebView was told to load last. */
	String loadedUrl() {
		return shadowOf(webView()).getLastLoadedUrl();
	}
}
