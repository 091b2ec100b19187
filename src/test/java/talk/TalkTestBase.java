package talk;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import apphost.AppTestBase;
import apphost.PhoneData;
import com.belvelia.bb.model.NameKey;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/** The talk tests: the phone's providers registered empty, and the way to the Talk tab. */
public abstract class TalkTestBase extends AppTestBase {

	@Before
	public void registerPhone() {
		PhoneData.register();
	}

	/** Starts the app on the Talk tab. */
	protected void startOnTalk() {
		startToTabs();
		app.click("RadioButton2");
	}

	/** The data (tel: URIs) of the intents the app sent to the phone since the last look. */
	protected String intentData() {
		List<String> data = new ArrayList<String>();
		for (String uri : app.externalIntents()) {
			try {
				data.add(String.valueOf(Intent.parseUri(uri, 0).getData()));
			} catch (URISyntaxException e) {
				throw new IllegalStateException(e);
			}
		}
		app.externalIntents().clear();
		return data.toString();
	}

	/** Lays the screen out again, as the next frame would after the app changed its lists. */
	protected void relayout() {
		View root = app.top().getWindow().getDecorView();
		root.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
	}

	/** Taps row {@code row} of the list after laying the screen out. */
	protected void pickRow(String list, int row) {
		relayout();
		app.pick(list, row);
	}

	/** The items of a list (its adapter's), each as the list's own item text. */
	protected List<Object> items(String list) {
		AdapterView<?> view = adapterView(app.find(list));
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < view.getCount(); i++) {
			items.add(view.getItemAtPosition(i));
		}
		return items;
	}

	/** "name number" of each search result in the list, in order. */
	protected String results(String list) {
		StringBuilder sb = new StringBuilder();
		for (Object o : items(list)) {
			NameKey k = (NameKey) o;
			sb.append(sb.length() == 0 ? "" : ",").append(k.getSurname()).append(' ').append(k.getGivenName());
		}
		return sb.toString();
	}

	private static AdapterView<?> adapterView(View view) {
		if (view instanceof AdapterView) {
			return (AdapterView<?>) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				AdapterView<?> found = adapterView(((ViewGroup) view).getChildAt(i));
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
		app.longPick(list, row);
	}

	/** The phone's call state changes (a call from {@code number} when it rings). */
	protected void callState(int state, String number) {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		Shadows.shadowOf(tm).setCallState(state, number);
		app.settle();
	}

	/**
	 * The phone rings with a call from {@code number}, as the callback of a call-out does, and the
	 * line is idle again afterwards.
	 */
	protected void ring(String number) {
		callState(TelephonyManager.CALL_STATE_RINGING, number);
		callState(TelephonyManager.CALL_STATE_IDLE, null);
	}

	/** The message of the open dialog. */
	protected String dialogMessage() {
		return ((TextView) app.dialog().findViewById(android.R.id.message)).getText().toString();
	}

	/** Presses the keypad keys of the digits. */
	protected void dial(String digits) {
		for (char c : digits.toCharArray()) {
			app.click("t9_dial_num" + c);
		}
	}
}
