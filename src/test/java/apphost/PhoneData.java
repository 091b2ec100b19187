package apphost;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The phone's contacts and call log under Robolectric, which has neither: two small providers
 * (authorities "com.android.contacts" and "call_log") over an in-memory database, answering the
 * URIs the app asks (Phone.CONTENT_URI, PhoneLookup, Data by id, CallLog.Calls) with the columns a
 * phone has, and telling observers when rows change. {@link #fill()} registers them with a few
 * rows a person can try.
 */
public final class PhoneData {

	private static SQLiteDatabase db;

	private PhoneData() {
	}

	/** Registers the two providers with a few contacts and recent calls. */
	public static void fill() {
		register();
		long now = System.currentTimeMillis();
		// The app, made before the host fills the phone, reads the contacts on a worker thread as it
		// starts: one transaction lets it see all of them or none, never the first few.
		db.beginTransaction();
		addContact("王小明", "wang xiao ming", "13812345678", "010-62345678");
		addContact("李娜", "li na", "13012345678");
		addContact("张伟", "zhang wei", "13987654321", "15912345678");
		addContact("Alice", "Alice", "18612345678");
		db.setTransactionSuccessful();
		db.endTransaction();
		addCall("13812345678", "王小明", CallLog.Calls.INCOMING_TYPE, now - 3600_000L, 125);
		addCall("13012345678", "李娜", CallLog.Calls.OUTGOING_TYPE, now - 86400_000L, 40);
		addCall("13612340000", null, CallLog.Calls.MISSED_TYPE, now - 7200_000L, 0);
	}

	/** Registers the two providers, empty (again for each test's fresh process). */
	public static void register() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT,"
				+ " type INTEGER, date INTEGER, duration INTEGER)");
		db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
				+ " display_name TEXT, data1 TEXT, sort_key TEXT)");
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		Robolectric.setupContentProvider(Calls.class, CallLog.AUTHORITY);
	}

	/** A contact with one phone row per number, as the contacts provider keeps it. */
	public static void addContact(String name, String sortKey, String... numbers) {
		Cursor c = db.rawQuery("SELECT IFNULL(MAX(contact_id), 0) + 1 FROM data", null);
		c.moveToFirst();
		long contactId = c.getLong(0);
		c.close();
		for (String number : numbers) {
			ContentValues row = new ContentValues();
			row.put("contact_id", contactId);
			row.put("display_name", name);
			row.put("data1", number);
			row.put("sort_key", sortKey);
			db.insert("data", null, row);
		}
	}

	/** A call-log row; returns its _id. Observers of the call log are told. */
	public static long addCall(String number, String cachedName, int type, long date, long durationSeconds) {
		ContentValues row = new ContentValues();
		row.put(CallLog.Calls.NUMBER, number);
		row.put(CallLog.Calls.CACHED_NAME, cachedName);
		row.put(CallLog.Calls.TYPE, type);
		row.put(CallLog.Calls.DATE, date);
		row.put(CallLog.Calls.DURATION, durationSeconds);
		return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
				.insert(CallLog.Calls.CONTENT_URI, row));
	}

	/** The numbers of the call-log rows, newest first. */
	public static String calls() {
		StringBuilder sb = new StringBuilder();
		Cursor c = db.query("calls", new String[] { "number" }, null, null, null, null, "date DESC");
		while (c.moveToNext()) {
			sb.append(sb.length() == 0 ? "" : ",").append(c.getString(0));
		}
		c.close();
		return sb.toString();
	}

	/** CallLog.Calls: the calls table. */
	public static class Calls extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			return db.query("calls", projection, selection, args, null, null, sortOrder);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			long id = db.insert("calls", null, values);
			getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
			return ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, id);
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			int n = db.delete("calls", selection, args);
			if (n > 0) {
				getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
			}
			return n;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return db.update("calls", values, selection, args);
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}
	}

	/** Contacts: phone rows (data/phones), a data row by id, and lookup by number. */
	public static class Contacts extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			List<String> path = uri.getPathSegments();
			if (path.size() == 2 && "phone_lookup".equals(path.get(0))) {
				String wanted = last11(path.get(1));
				MatrixCursor result = new MatrixCursor(projection != null ? projection
						: new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME });
				Cursor c = db.query("data", new String[] { "display_name", "data1" }, null, null, null, null, null);
				while (c.moveToNext()) {
					if (wanted.equals(last11(c.getString(1)))) {
						Object[] row = new Object[result.getColumnCount()];
						for (int i = 0; i < row.length; i++) {
							row[i] = ContactsContract.PhoneLookup.NUMBER.equals(result.getColumnName(i)) ? c.getString(1) : c.getString(0);
						}
						result.addRow(row);
						break;
					}
				}
				c.close();
				return result;
			}
			if (path.size() == 2 && "data".equals(path.get(0)) && !"phones".equals(path.get(1))) {
				return db.query("data", projection, "_id = ?", new String[] { path.get(1) }, null, null, null);
			}
			return db.query("data", projection, selection, args, null, null, sortOrder);
		}

		private static String last11(String number) {
			String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
			return digits.length() > 11 ? digits.substring(digits.length() - 11) : digits;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}
	}
}
