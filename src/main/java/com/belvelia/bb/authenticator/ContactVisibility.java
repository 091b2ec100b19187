package com.belvelia.bb.authenticator;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract;

/**
 * Shows or hides the contacts of an account in the contacts app (the account's ungrouped contacts
 * setting).
 */
public final class ContactVisibility {

  private ContactVisibility() {
  }

  public static void setContactsVisible(Context context, Account account, boolean visible) {
    ContentValues values = new ContentValues();
    values.put(ContactsContract.Settings.ACCOUNT_NAME, account.name);
    values.put(ContactsContract.Settings.ACCOUNT_TYPE, account.type);
    values.put(ContactsContract.Settings.UNGROUPED_VISIBLE, visible ? 1 : 0);
    context.getContentResolver().insert(ContactsContract.Settings.CONTENT_URI, values);
  }
}
