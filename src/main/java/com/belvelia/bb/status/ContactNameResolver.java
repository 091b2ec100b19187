/*
 * Finds a display name for a phone number through the system PhoneLookup filter URI. It returns
 * the name in the first row and closes the cursor on every path.
 */
package com.belvelia.bb.status;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.belvelia.talk.util.LogUtil;

/**
 * 按号码在通讯录中查找联系人姓名。
 */
public final class ContactNameResolver {

	private ContactNameResolver() {
	}

	/**
	 * 没有找到（或没有通讯录权限）时返回 null。
	 */
	public static String lookupName(Context context, String number) {
		Cursor cursor = null;
		try {
			Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
			cursor = context.getContentResolver().query(uri,
					new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
			// Any failure, such as missing contacts permission, is logged and becomes a null
			// result instead of an exception.
			LogUtil.logDebug("ContactNameResolver.lookupName异常：" + e.getMessage(), e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
}
