/*
 * Stands in for LocalActivityManager in a tab host, keeping one Record per tab id with that tab's
 * activity controller and the lifecycle state it has reached. The group's dispatch calls set
 * groupState and walk the records towards it, while startActivity builds a tab's activity on first
 * use, pauses the previously shown tab, and brings the chosen one up to the group's state. Only
 * the current tab is resumed by dispatchResume; the others stay paused.
 */
package apphost;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host's part of a tab host: Robolectric's ActivityThread can't start embedded activities, so
 * this starts each tab's activity as a child of the group activity, in the group's lifecycle
 * state, and keeps one tab's activity resumed at a time, as LocalActivityManager does on a phone.
 */
@Implements(LocalActivityManager.class)
public class HostLocalActivityManager {

	/**
	 * Ordered so that moveTo can compare states; a destroyed record is dropped from records
	 * instead of getting a state of its own.
	 */
	private static final int CREATED = 1, STARTED = 2, RESUMED = 3;

	@RealObject
	private LocalActivityManager realObject;

	/**
	 * Insertion order makes the pause, stop and destroy loops visit tabs in the order they were
	 * first started.
	 */
	private final Map<String, Record> records = new LinkedHashMap<String, Record>();
	private String currentId;
	/**
	 * Stays 0 until dispatchCreate, so a tab started before then is only created.
	 */
	private int groupState;

	private static class Record {
		ActivityController<? extends Activity> controller;
		int state;
	}

	@Implementation
	protected Window startActivity(String id, Intent intent) {
		Record current = currentId == null ? null : records.get(currentId);
		// Switching to the same id skips the pause, so the shown tab is never paused and resumed
		// again.
		if (current != null && !id.equals(currentId) && current.state == RESUMED) {
			current.controller.pause();
			current.state = STARTED;
		}
		Record record = records.get(id);
		if (record == null) {
			record = new Record();
			try {
				Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				record.controller = Robolectric.buildActivity(cls, intent);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(intent.toString(), e);
			}
			// The parent and embedded id go in before create(), so the child's onCreate already
			// sees its group.
			Activity parent = ReflectionHelpers.getField(realObject, "mParent");
			ReflectionHelpers.setField(Activity.class, record.controller.get(), "mParent", parent);
			Shadows.shadowOf(record.controller.get()).setParent(parent);
			ReflectionHelpers.setField(Activity.class, record.controller.get(), "mEmbeddedID", id);
			record.controller.create();
			record.state = CREATED;
			records.put(id, record);
		}
		currentId = id;
		// A new tab catches up with the group: if the group is RESUMED, a CREATED record is
		// started, post-created and resumed.
		moveTo(record, groupState);
		return record.controller.get().getWindow();
	}

	/**
	 * Steps one level at a time, up or down: a RESUMED record moved to CREATED is paused, then
	 * stopped.
	 */
	private static void moveTo(Record record, int state) {
		if (record.state < STARTED && state >= STARTED) {
			record.controller.start().postCreate(null);
			record.state = STARTED;
		}
		if (record.state < RESUMED && state >= RESUMED) {
			record.controller.resume();
			record.state = RESUMED;
		}
		if (record.state == RESUMED && state < RESUMED) {
			record.controller.pause();
			record.state = STARTED;
		}
		if (record.state == STARTED && state < STARTED) {
			record.controller.stop();
			record.state = CREATED;
		}
	}

	@Implementation
	protected Activity getCurrentActivity() {
		return currentId == null ? null : records.get(currentId).controller.get();
	}

	@Implementation
	protected String getCurrentId() {
		return currentId;
	}

	@Implementation
	protected Activity getActivity(String id) {
		Record record = records.get(id);
		return record == null ? null : record.controller.get();
	}

	@Implementation
	protected void dispatchCreate(Bundle state) {
		groupState = CREATED;
	}

	@Implementation
	protected Bundle saveInstanceState() {
		return null;
	}

	@Implementation
	protected void dispatchResume() {
		groupState = RESUMED;
		if (currentId != null) {
			moveTo(records.get(currentId), RESUMED);
		}
	}

	@Implementation
	protected void dispatchPause(boolean finishing) {
		groupState = STARTED;
		for (Record record : records.values()) {
			// Math.min keeps a record that is only CREATED from being started.
			moveTo(record, Math.min(record.state, STARTED));
		}
	}

	@Implementation
	protected void dispatchStop() {
		groupState = CREATED;
		for (Record record : records.values()) {
			moveTo(record, CREATED);
		}
	}

	@Implementation
	protected void dispatchDestroy(boolean finishing) {
		for (Record record : records.values()) {
			// Stopping first makes destroy follow pause and stop, as on a phone.
			moveTo(record, CREATED);
			record.controller.destroy();
		}
		records.clear();
		currentId = null;
	}
}
