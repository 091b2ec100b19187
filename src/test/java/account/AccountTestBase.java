package account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apphost.AppTestBase;
import stubserver.AccountActions;

import static org.junit.Assert.assertEquals;

/** Shared steps of the account tests. */
abstract class AccountTestBase extends AppTestBase {

	static final String PHONE = "13800000001";
	static final String PASSWORD = "secret1";

	/** A tap on the Me tab while logged out: the register-or-login chooser. */
	void openStartMe() {
		app.click("RadioButton3");
		assertTop("StartMeActivity");
	}

	void assertTop(String activity) {
		assertEquals(app.screen(), activity, app.top().getClass().getSimpleName());
	}

	/** The code the stand-in server last sent the phone by SMS. */
	String smsCode(String phone) {
		return AccountActions.smsCode(server, phone);
	}

	/** A message arrives in the phone's SMS inbox from the service number. */
	static void receiveSms(String body) {
		SmsInbox.latest = body;
		RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
	}

	/** Stand-in for the device's SMS store: the newest unread message of the inbox. */
	public static class SmsInbox extends ContentProvider {
		static String latest;

		static void install() {
			latest = null;
			Robolectric.setupContentProvider(SmsInbox.class, "sms");
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(columns);
			if (latest != null) {
				Object[] row = new Object[columns.length];
				for (int i = 0; i < columns.length; i++) {
					row[i] = columns[i].equals("address") ? "10658830" : columns[i].equals("body") ? latest : "1";
				}
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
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
	}
}
