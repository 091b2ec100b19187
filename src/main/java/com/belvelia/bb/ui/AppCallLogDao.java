/*
 * Keeps a local SQLite log of outgoing calls placed through the app, plus a link table naming the
 * latest app call and a time. Access goes through a process-wide singleton whose synchronized
 * methods share one lock. New rows get duration -1 until updateDuration writes the real value.
 * Every calls-table read goes through query, which sorts newest first, so the first element is the
 * most recent record. Inserts, duration updates and deletes post a change notice to the main
 * thread; link-table changes notify nobody.
 */
package com.belvelia.bb.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;

import com.belvelia.bb.model.AppCallLink;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.talk.util.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * APP回拨通话记录（本地表）。新记录的时长为 -1，直到与回拨产生的系统通话记录对应上。
 * 另有一行关联记录（call_link）：最近一次APP呼叫的记录id和回拨来电的时间。
 */
public class AppCallLogDao extends SQLiteOpenHelper {
	private static final String DB_NAME = "app_call_log";
	private static final int DB_VERSION = 1;
	private static final String TABLE_CALLS = "calls";
	private static final String TABLE_LINK = "call_link";

	/**
	 * Holds the application context, so this process-long instance does not keep an Activity
	 * alive.
	 */
	private static AppCallLogDao instance;

	final Context context;
	/**
	 * Registered listeners; add skips duplicates, and neither add nor remove takes the class lock.
	 */
	final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	public interface ChangeListener {
		void onCallLogChanged();
	}

	private AppCallLogDao(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	public static synchronized AppCallLogDao getInstance(Context context) {
		if (instance == null) {
			instance = new AppCallLogDao(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CALLS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "name TEXT, number TEXT, type INTEGER, date INTEGER, duration INTEGER)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_LINK + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "record_id INTEGER, time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops both tables, discarding every logged call and the link row.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALLS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_LINK);
		onCreate(db);
	}

	/**
	 * 新增一条呼出记录；date 为 0 时使用当前时间。
	 */
	public synchronized void addCallLog(String name, String number, long date) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		values.put("type", CallLog.Calls.OUTGOING_TYPE);
		// Any non-positive date, not only 0, is replaced by the current time.
		values.put("date", date > 0 ? date : System.currentTimeMillis());
		// -1 marks a call whose real length is not known yet; HistoryAdapter clamps it and shows
		// 00:00.
		values.put("duration", -1L);
		getWritableDatabase().insert(TABLE_CALLS, null, values);
		notifyChanged();
	}

	/**
	 * 每个号码（按后11位）只保留最近的一条。
	 */
	public synchronized HashMap<String, CallRecord> loadCallRecords() {
		HashMap<String, CallRecord> result = new HashMap<String, CallRecord>();
		// query returns rows newest first, so the first record seen for each 11-digit key is kept
		// and later, older ones are skipped.
		for (CallRecord record : query(null, null)) {
			String key = MobileUtil.getLast11Digits(record.getNumber());
			if (!result.containsKey(key)) {
				result.put(key, record);
			}
		}
		return result;
	}

	public synchronized List<CallRecord> getRecords(String number) {
		List<CallRecord> result = new ArrayList<CallRecord>();
		String key = MobileUtil.getLast11Digits(number);
		// Every row is read and filtered here in Java by the same 11-digit key that is applied to
		// the argument, not by a SQL condition.
		for (CallRecord record : query(null, null)) {
			if (key.equals(MobileUtil.getLast11Digits(record.getNumber()))) {
				result.add(record);
			}
		}
		return result;
	}

	public synchronized CallRecord getRecord(long id) {
		List<CallRecord> list = query("_id = ?", new String[] { String.valueOf(id) });
		return list.isEmpty() ? null : list.get(0);
	}

	public synchronized CallRecord getLastRecord() {
		List<CallRecord> list = query(null, null);
		// Highest date first, then highest _id, because of query's ordering; null when the table
		// is empty.
		return list.isEmpty() ? null : list.get(0);
	}

	public synchronized void updateDuration(long recordId, long duration) {
		ContentValues values = new ContentValues();
		values.put("duration", duration);
		getWritableDatabase().update(TABLE_CALLS, values, "_id = ?", new String[] { String.valueOf(recordId) });
		notifyChanged();
	}

	public synchronized void deleteRecord(long recordId) {
		getWritableDatabase().delete(TABLE_CALLS, "_id = ?", new String[] { String.valueOf(recordId) });
		notifyChanged();
	}

	/**
	 * 记下最近一次APP呼叫：关联记录 recordId，时间 time。
	 */
	public synchronized void updateRecord(long recordId, long time) {
		SQLiteDatabase db = getWritableDatabase();
		// The old row is deleted first so the link table holds at most one row; the new row gets a
		// new _id, which callers must reread through getCallLink.
		db.delete(TABLE_LINK, null, null);
		ContentValues values = new ContentValues();
		values.put("record_id", recordId);
		values.put("time", time);
		db.insert(TABLE_LINK, null, values);
	}

	public synchronized AppCallLink getCallLink() {
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query(TABLE_LINK, new String[] { "_id", "record_id", "time" },
					null, null, null, null, "_id DESC", "1");
			if (cursor.moveToFirst()) {
				return new AppCallLink(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2));
			}
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * linkId is the _id returned by getCallLink; unlike the calls-table writes, no change notice
	 * is posted.
	 */
	public synchronized void updateCallTime(long linkId, long time) {
		ContentValues values = new ContentValues();
		values.put("time", time);
		getWritableDatabase().update(TABLE_LINK, values, "_id = ?", new String[] { String.valueOf(linkId) });
	}

	public synchronized void clearCallLink() {
		getWritableDatabase().delete(TABLE_LINK, null, null);
	}

	public void addChangeListener(ChangeListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	private List<CallRecord> query(String selection, String[] args) {
		List<CallRecord> list = new ArrayList<CallRecord>();
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query(TABLE_CALLS,
					new String[] { "_id", "name", "number", "type", "date", "duration" },
					selection, args, null, null, "date DESC, _id DESC");
			while (cursor.moveToNext()) {
				CallRecord record = new CallRecord();
				record.setId(cursor.getLong(0));
				record.setName(cursor.getString(1));
				record.setNumber(cursor.getString(2));
				record.setType(cursor.getInt(3));
				record.setDate(cursor.getLong(4));
				record.setDuration(cursor.getLong(5));
				// Source 1 marks records from this table; HistoryAdapter uses it to delete here
				// instead of from the system call log.
				record.setSource(1);
				list.add(record);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	private void notifyChanged() {
		// The notice is posted, not run directly: the notifier runs later on the main thread,
		// after this synchronized method has released the lock.
		new Handler(Looper.getMainLooper()).post(new CallLogNotifier(this));
	}
}
