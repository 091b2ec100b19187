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

	/** The data (tel: URIs) of the intents the app sent to the phone since the last look. */
	protected String intentData() {
		java.util.List<String> data = new java.util.ArrayList<String>();
		for (String uri : app.externalIntents()) {
			try {
				data.add(String.valueOf(android.content.Intent.parseUri(uri, 0).getData()));
			} catch (java.net.URISyntaxException e) {
				throw new IllegalStateException(e);
			}
		}
		app.externalIntents().clear();
		return data.toString();
	}

	/** Lays the screen out again, as the next frame would after the app changed its lists. */
	protected void relayout() {
		android.view.View root = app.top().getWindow().getDecorView();
		root.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
				android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
	}

	/** Taps row {@code row} of the list after laying the screen out. */
	protected void pickRow(String list, int row) {
		relayout();
		app.pick(list, row);
	}

	/** The items of a list (its adapter's), each as the list's own item text. */
	protected java.util.List<Object> items(String list) {
		android.widget.AdapterView<?> view = adapterView(app.find(list));
		java.util.List<Object> items = new java.util.ArrayList<Object>();
		for (int i = 0; i < view.getCount(); i++) {
			items.add(view.getItemAtPosition(i));
		}
		return items;
	}

	private static android.widget.AdapterView<?> adapterView(android.view.View view) {
		if (view instanceof android.widget.AdapterView) {
			return (android.widget.AdapterView<?>) view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				android.widget.AdapterView<?> found = adapterView(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Logs a user with call time in (from the main tabs) and returns to the Talk tab. */
	protected void logInWithMinutes() {
		user("13900000001", "123456").scoreUsable = 100;
		logIn("13900000001", "123456");
		app.click("RadioButton2");
	}

	/** Long-presses row {@code row} (from 0) of the list with the given id, as a finger would. */
	protected void longPick(String list, int row) {
		relayout();
		android.widget.AdapterView<?> view = (android.widget.AdapterView<?>) app.find(list);
		android.view.View child = view.getChildAt(row - view.getFirstVisiblePosition());
		view.getOnItemLongClickListener().onItemLongClick(view, child, row, view.getItemIdAtPosition(row));
		app.settle();
	}

	/**
	 * The phone rings with a call from {@code number}, as the callback of a call-out does, and the
	 * line is idle again afterwards.
	 */
	protected void ring(String number) {
		android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) org.robolectric.RuntimeEnvironment
				.getApplication().getSystemService(android.content.Context.TELEPHONY_SERVICE);
		org.robolectric.Shadows.shadowOf(tm).setCallState(android.telephony.TelephonyManager.CALL_STATE_RINGING, number);
		app.settle();
		org.robolectric.Shadows.shadowOf(tm).setCallState(android.telephony.TelephonyManager.CALL_STATE_IDLE, null);
		app.settle();
	}

	/** A finger pulls the view down from its top by most of its height and lets go. */
	protected void pullDown(String target) {
		relayout();
		android.view.View view = app.find(target);
		float x = view.getWidth() / 2f;
		long t = android.os.SystemClock.uptimeMillis();
		float[] ys = { 10, 50, 160, 310 };
		for (int i = 0; i < ys.length; i++) {
			android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 50,
					i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, x, ys[i], 0);
			view.dispatchTouchEvent(e);
			e.recycle();
		}
		android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 250, android.view.MotionEvent.ACTION_UP, x, ys[3], 0);
		view.dispatchTouchEvent(up);
		up.recycle();
		app.settle();
	}

	/** Presses the keypad keys of the digits. */
	protected void dial(String digits) {
		for (char c : digits.toCharArray()) {
			app.click("t9_dial_num" + c);
		}
	}
}
