package apphost;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the part of the Android system around the app under Robolectric: starts the launcher
 * activity, starts the activities the app asks for, finishes them and hands results back, runs
 * the main looper and lets the app's worker threads finish, and lets a caller act on the screen
 * as a person would (click, long-click, type, pick or long-press a row, pull a list or scroll it to
 * its end, answer a dialog, press back). It calls no app class directly.
 */
public class AppDriver {

	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();
	private final List<String> external = new ArrayList<String>();
	private int toastsSeen;

	/** Starts the app from its launcher activity, as the home screen would. */
	public static AppDriver launch() {
		AppDriver driver = new AppDriver();
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
		if (found.isEmpty()) {
			throw new IllegalStateException("no launcher activity in the manifest");
		}
		ComponentName launcher = new ComponentName(app.getPackageName(), found.get(0).activityInfo.name);
		// As a phone's player, Robolectric's plays each sound the app gives it, for a minute.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		driver.start(main.setComponent(launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		driver.settle();
		return driver;
	}

	/** The activity on top of the stack (for a tab host, the host itself). */
	public Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** The top activity, or for a tab host the activity of its current tab. */
	public Activity current() {
		Activity top = top();
		if (top instanceof ActivityGroup && ((ActivityGroup) top).getCurrentActivity() != null) {
			return ((ActivityGroup) top).getCurrentActivity();
		}
		return top;
	}

	/** Intents the app sent outside itself (dialer, browser, home screen), oldest first. */
	public List<String> externalIntents() {
		return external;
	}

	/** The dialog showing on top, or null. */
	public Dialog dialog() {
		Dialog latest = ShadowDialog.getLatestDialog();
		return latest != null && latest.isShowing() ? latest : null;
	}

	/** Texts of the toasts shown since the last call. */
	public List<String> newToasts() {
		List<String> texts = new ArrayList<String>();
		List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (int i = toastsSeen; i < shown.size(); i++) {
			texts.add(textOf(shown.get(i)));
		}
		toastsSeen = shown.size();
		return texts;
	}

	// ---- acting on the screen ----

	/** Taps a view with a finger: the touch goes down and up at its middle. */
	public void click(String target) {
		View view = find(target);
		if (!touch(view, 0)) {
			while (!view.performClick() && !view.isClickable() && view.getParent() instanceof View
					&& !(view.getParent() instanceof AdapterView)) {
				view = (View) view.getParent();
			}
		}
		settle();
	}

	/** Presses a view and holds the finger until a long press. */
	public void longClick(String target) {
		View view = find(target);
		if (!touch(view, ViewConfiguration.getLongPressTimeout() + 100)) {
			view.performLongClick();
		}
		settle();
	}

	/**
	 * Sends a finger down and up at the middle of the view's visible part, through its window as
	 * the screen would; false when no part of it is on the screen.
	 */
	private static boolean touch(View view, long holdMillis) {
		android.graphics.Rect visible = new android.graphics.Rect();
		if (!view.getGlobalVisibleRect(visible) || visible.isEmpty()) {
			return false;
		}
		View root = view.getRootView();
		float x = visible.exactCenterX();
		float y = visible.exactCenterY();
		long downTime = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
		root.dispatchTouchEvent(down);
		down.recycle();
		if (holdMillis > 0) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
		}
		MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
		root.dispatchTouchEvent(up);
		up.recycle();
		return true;
	}

	public void type(String target, String text) {
		View view = find(target);
		if (!(view instanceof TextView)) {
			throw new IllegalArgumentException(target + " is not a text field");
		}
		view.requestFocus();
		((TextView) view).setText(text);
		settle();
	}

	/** Taps row {@code row} (from 0, not counting a list's header rows) of the list with the given id or text. */
	public void pick(String list, int row) {
		AdapterView<?> adapterView = adapterView(list);
		int position = row + (adapterView instanceof ListView ? ((ListView) adapterView).getHeaderViewsCount() : 0);
		View child = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
		adapterView.performItemClick(child, position, adapterView.getItemIdAtPosition(position));
		settle();
	}

	/**
	 * Presses row {@code row} (from 0, not counting header rows) of a list and holds the finger
	 * until a long press; a row off the screen is long-pressed as the list would.
	 */
	public void longPick(String list, int row) {
		AdapterView<?> adapterView = adapterView(list);
		int position = row + (adapterView instanceof ListView ? ((ListView) adapterView).getHeaderViewsCount() : 0);
		View child = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
		if (child == null || !touch(child, ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100)) {
			adapterView.getOnItemLongClickListener().onItemLongClick(adapterView, child, position, adapterView.getItemIdAtPosition(position));
		}
		settle();
	}

	/** Drags a list down from its top with a finger and lets go, so a pull-to-refresh list refreshes. */
	public void pull(String list) {
		AdapterView<?> adapterView = adapterView(list);
		android.graphics.Rect visible = new android.graphics.Rect();
		adapterView.getGlobalVisibleRect(visible);
		drag(adapterView.getRootView(), visible.exactCenterX(), visible.top + 1, visible.top + 1 + 200 * adapterView.getResources().getDisplayMetrics().density);
		settle();
	}

	/**
	 * Drags a list upward with a finger until its last row (not counting footer rows) shows, so
	 * its load-more runs. The finger goes down on a row, at most halfway down the list (its lower
	 * part may lie under a bar).
	 */
	public void end(String list) {
		AdapterView<?> adapterView = adapterView(list);
		android.graphics.Rect visible = new android.graphics.Rect();
		adapterView.getGlobalVisibleRect(visible);
		int[] at = new int[2];
		adapterView.getLocationInWindow(at);
		int last = adapterView.getCount() - 1 - (adapterView instanceof ListView ? ((ListView) adapterView).getFooterViewsCount() : 0);
		for (int drags = 0; drags == 0 || adapterView.getLastVisiblePosition() < last && drags < 100; drags++) {
			View lastRow = adapterView.getChildAt(adapterView.getChildCount() - 1);
			float fromY = lastRow == null ? visible.exactCenterY() : Math.min(visible.exactCenterY(), at[1] + lastRow.getBottom() / 2f);
			drag(adapterView.getRootView(), visible.exactCenterX(), fromY, visible.top + 1);
		}
		settle();
	}

	/**
	 * Moves a finger down at one height, through the window in steps to another, and lifts it
	 * there after a rest, so the list under it scrolls without a fling.
	 */
	private static void drag(View root, float x, float fromY, float toY) {
		long downTime = SystemClock.uptimeMillis();
		for (int step = 0; step <= 12; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			float y = fromY + (toY - fromY) * Math.min(step, 10) / 10;
			MotionEvent event = MotionEvent.obtain(downTime, downTime + step * 20 + (step > 10 ? 1000 : 0), action, x, y, 0);
			root.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Presses a dialog button: positive, negative, neutral, or the button's text. */
	public void answer(String button) {
		Dialog dialog = dialog();
		if (dialog == null) {
			throw new IllegalStateException("no dialog is showing");
		}
		View view = null;
		if (dialog instanceof AlertDialog) {
			int which = "positive".equals(button) ? AlertDialog.BUTTON_POSITIVE
					: "negative".equals(button) ? AlertDialog.BUTTON_NEGATIVE
					: "neutral".equals(button) ? AlertDialog.BUTTON_NEUTRAL : 0;
			if (which != 0) {
				view = ((AlertDialog) dialog).getButton(which);
			}
		}
		if (view == null) {
			view = findIn(dialog.getWindow().getDecorView(), button);
		}
		if (view == null) {
			throw new IllegalArgumentException("no button '" + button + "' in the dialog");
		}
		view.performClick();
		settle();
	}

	/** Starts an activity of the app by its class name, as "am start -n" does. */
	public void open(String activityClass) {
		Application app = RuntimeEnvironment.getApplication();
		start(new Intent().setComponent(new ComponentName(app.getPackageName(), activityClass)));
		settle();
	}

	public void menu(String item) {
		Activity activity = current();
		ShadowActivity shadow = shadowOf(activity);
		int id = activity.getResources().getIdentifier(item, "id", activity.getPackageName());
		if (id == 0 || !shadow.clickMenuItem(id)) {
			throw new IllegalArgumentException("no menu item " + item);
		}
		settle();
	}

	public void back() {
		Dialog dialog = dialog();
		if (dialog != null) {
			dialog.onBackPressed();
		} else {
			// The key goes to the open tab's activity, which holds the focus inside a tab host.
			Activity activity = current();
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		settle();
	}

	/** Lets {@code millis} of app time pass: delayed messages run and worker threads go on. */
	public void waitFor(long millis) {
		long step = 100;
		for (long passed = 0; passed < millis; passed += step) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, millis - passed)));
			settle();
		}
	}

	/** Writes a PNG of the screen (the top activity and a dialog over it). */
	public void shot(String file) throws Exception {
		View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
		layout(root);
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		if (dialog() != null) {
			View under = top().getWindow().getDecorView();
			layout(under);
			Bitmap full = Bitmap.createBitmap(under.getWidth(), under.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(full);
			under.draw(canvas);
			canvas.drawARGB(128, 0, 0, 0);
			canvas.translate((under.getWidth() - root.getWidth()) / 2f, (under.getHeight() - root.getHeight()) / 2f);
			root.draw(canvas);
			bitmap = full;
		} else {
			root.draw(new Canvas(bitmap));
		}
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}

	// ---- finding views ----

	/** A visible view by id name, or by its text or description; dialogs first. */
	public View find(String target) {
		View view = null;
		if (dialog() != null) {
			view = findIn(dialog().getWindow().getDecorView(), target);
		}
		if (view == null) {
			view = findIn(top().getWindow().getDecorView(), target);
		}
		if (view == null) {
			throw new IllegalArgumentException("nothing on screen is '" + target + "'\n" + screen());
		}
		return view;
	}

	public String text(String target) {
		return textOf(find(target));
	}

	public boolean isShown(String target) {
		try {
			return find(target).isShown();
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	private View findIn(View root, String target) {
		layout(root);
		List<View> views = new ArrayList<View>();
		collect(root, views);
		// A view on the screen comes before its twin off it (on another page of a pager).
		views.sort(java.util.Comparator.comparing(view -> !view.getGlobalVisibleRect(new android.graphics.Rect())));
		for (View view : views) {
			if (target.equals(idName(view))) {
				return view;
			}
		}
		for (View view : views) {
			String text = textOf(view);
			if (target.equals(text) || target.equals(String.valueOf(view.getContentDescription()))) {
				return view;
			}
		}
		return null;
	}

	/** The list with the given id or text, or the list inside that view, laid out. */
	private AdapterView<?> adapterView(String list) {
		AdapterView<?> adapterView = findAdapterViewIn(find(list));
		if (adapterView == null) {
			throw new IllegalArgumentException(list + " is not a list");
		}
		layout(adapterView.getRootView());
		return adapterView;
	}

	private static AdapterView<?> findAdapterViewIn(View view) {
		if (view instanceof AdapterView) {
			return (AdapterView<?>) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				AdapterView<?> found = findAdapterViewIn(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void collect(View view, List<View> into) {
		if (!view.isShown()) {
			return;
		}
		into.add(view);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), into);
			}
		}
	}

	static String idName(View view) {
		if (view.getId() == View.NO_ID || view.getId() == 0) {
			return null;
		}
		try {
			return view.getResources().getResourceEntryName(view.getId());
		} catch (Exception e) {
			return null;
		}
	}

	static String textOf(Object view) {
		if (view instanceof Toast) {
			View toastView = ((Toast) view).getView();
			return toastView == null ? String.valueOf((Object) org.robolectric.util.ReflectionHelpers.getField(shadowOf((Toast) view), "text")) : textOf(findText(toastView));
		}
		if (view instanceof TextView) {
			return String.valueOf(((TextView) view).getText());
		}
		return null;
	}

	private static TextView findText(View view) {
		if (view instanceof TextView) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = findText(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void layout(View root) {
		int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
		int height = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
		if (root.getWidth() == 0) {
			root.measure(width, height);
			root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		}
	}

	// ---- printing the screen ----

	/** The top activity, any dialog and the visible views with id names, classes and texts. */
	public String screen() {
		StringBuilder out = new StringBuilder();
		Activity top = top();
		out.append("activity: ").append(top == null ? "none" : top.getClass().getName());
		Activity current = current();
		if (current != top && current != null) {
			out.append(" (tab: ").append(current.getClass().getSimpleName()).append(')');
		}
		out.append('\n');
		for (String intent : external) {
			out.append("outside the app: ").append(intent).append('\n');
		}
		external.clear();
		for (String toast : newToasts()) {
			out.append("toast: ").append(toast).append('\n');
		}
		if (top != null) {
			describe(top.getWindow().getDecorView(), out, "  ");
		}
		Dialog dialog = dialog();
		if (dialog != null) {
			out.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
			describe(dialog.getWindow().getDecorView(), out, "  ");
		}
		return out.toString();
	}

	private static void describe(View root, StringBuilder out, String indent) {
		layout(root);
		List<View> views = new ArrayList<View>();
		collect(root, views);
		for (View view : views) {
			String id = idName(view);
			String text = textOf(view);
			boolean list = view instanceof AdapterView;
			if (id == null && (text == null || text.isEmpty()) && !list) {
				continue;
			}
			out.append(indent).append(id == null ? "-" : id).append("  ").append(view.getClass().getSimpleName());
			if (text != null) {
				out.append("  \"").append(text.replace("\n", "\\n")).append('"');
			}
			if (view instanceof EditText && ((EditText) view).getHint() != null && text.isEmpty()) {
				out.append("  hint \"").append(((EditText) view).getHint()).append('"');
			}
			if (view instanceof Checkable) {
				out.append(((Checkable) view).isChecked() ? "  [x]" : "  [ ]");
			}
			if (!view.isEnabled()) {
				out.append("  (disabled)");
			}
			if (list) {
				out.append("  rows ").append(((AdapterView<?>) view).getCount());
			}
			out.append('\n');
		}
	}

	// ---- the system's part ----

	private void start(Intent intent) {
		ActivityController<? extends Activity> controller;
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			controller = Robolectric.buildActivity(cls, intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("no activity class " + intent.getComponent(), e);
		}
		if (!stack.isEmpty()) {
			stack.peek().pause().stop();
		}
		stack.push(controller);
		controller.setup();
	}

	/**
	 * Runs the main looper until it is idle and the app's worker threads are done (at most a few
	 * seconds), starting the activities the app asked for and closing the ones it finished.
	 */
	public void settle() {
		long end = System.currentTimeMillis() + 8000;
		int quiet = 0;
		while (quiet < 3 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			finishPageSwitches();
			boolean changed = startRequested() | closeFinished();
			if (changed || workersBusy()) {
				quiet = 0;
			} else {
				quiet++;
			}
			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/**
	 * Runs the screen's frames until each pager on it has come to its page and stopped, as the
	 * frames a phone draws would (a pager moves only when drawn).
	 */
	private void finishPageSwitches() {
		List<View> views = new ArrayList<View>();
		if (top() != null) {
			collect(top().getWindow().getDecorView(), views);
		}
		for (View view : views) {
			if (view instanceof ViewPager) {
				ViewPager pager = (ViewPager) view;
				for (int frame = 0; frame < 60 && pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin()); frame++) {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
					pager.computeScroll();
				}
				pager.computeScroll();
			}
		}
	}

	private boolean startRequested() {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric hands the requests back newest first; they are started in the order made.
		List<Intent> requests = new ArrayList<Intent>();
		ShadowActivity.IntentForResult next;
		while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
			requests.add(0, next.intent);
		}
		shadowOf(app).clearNextStartedActivities();
		boolean started = false;
		for (Intent intent : requests) {
			ComponentName component = intent.getComponent();
			if (component == null) {
				for (ResolveInfo info : app.getPackageManager().queryIntentActivities(intent, 0)) {
					if (app.getPackageName().equals(info.activityInfo.packageName)) {
						component = new ComponentName(app.getPackageName(), info.activityInfo.name);
					}
				}
			}
			if (component == null || !app.getPackageName().equals(component.getPackageName())) {
				external.add(intent.toUri(0));
				continue;
			}
			Intent launch = intent.getComponent() != null ? intent : new Intent(intent).setComponent(component);
			if (!bringToFront(launch)) {
				start(launch);
			}
			started = true;
		}
		return started;
	}

	/**
	 * A request for an activity already in the stack, with FLAG_ACTIVITY_CLEAR_TOP or to a
	 * single-task activity, closes the activities above it; a single-task or single-top launch
	 * then gets the intent, a standard one is closed too and started anew (false).
	 */
	private boolean bringToFront(Intent intent) {
		int launchMode;
		try {
			launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			return false;
		}
		boolean singleTask = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 && !singleTask) {
			return false;
		}
		ActivityController<? extends Activity> existing = null;
		for (ActivityController<? extends Activity> controller : stack) {
			if (controller.get().getClass().getName().equals(intent.getComponent().getClassName())) {
				existing = controller;
				break;
			}
		}
		if (existing == null) {
			return false;
		}
		while (stack.peek() != existing) {
			ActivityController<? extends Activity> above = stack.pop();
			above.get().finish();
			above.pause().stop().destroy();
		}
		if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
			existing.newIntent(intent).restart().resume();
			return true;
		}
		stack.pop();
		existing.get().finish();
		existing.destroy();
		return false;
	}

	private boolean closeFinished() {
		boolean closed = false;
		while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
			ActivityController<? extends Activity> done = stack.pop();
			Activity finished = done.get();
			done.pause().stop().destroy();
			if (!stack.isEmpty()) {
				// As on a phone, the result arrives after onStart and before onResume, at the
				// activity that asked for it: the open tab's, or the one below.
				stack.peek().restart();
				ShadowActivity shadow = shadowOf(finished);
				for (Activity asker : new Activity[] {current(), top()}) {
					try {
						shadowOf(asker).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
						break;
					} catch (RuntimeException notAsked) {
						// This one did not start the finished activity for a result.
					}
				}
				stack.peek().resume();
			}
			closed = true;
		}
		return closed;
	}

	/** True while a thread other than this one runs (not sleeps in) the app's or the server's code. */
	private static boolean workersBusy() {
		for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
			Thread thread = entry.getKey();
			if (thread == Thread.currentThread()) {
				continue;
			}
			Thread.State state = thread.getState();
			if (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED) {
				continue;
			}
			for (StackTraceElement frame : entry.getValue()) {
				String cls = frame.getClassName();
				if (cls.startsWith("com.belvelia.") || cls.startsWith("com.selteza.") || cls.startsWith("com.bravevex.")
						|| cls.startsWith("com.task.") || cls.startsWith("stubserver.")) {
					return true;
				}
			}
		}
		return false;
	}
}
