/*
 * Handles a long press on a contact's phone-number row. It reads the number from the
 * PhoneNumberAdapter at the pressed position, then asks a logged-out user to log in, refuses a
 * call to the user's own authorized phone, or opens the call dialog with the contact name and
 * number.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.PhoneNumberAdapter;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.LogUtil;

class ContactDetailsLongClickListener implements AdapterView.OnItemLongClickListener {
    final ContactDetailsActivity activity;

    ContactDetailsLongClickListener(ContactDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        LogUtil.logInfo("\u8fdb\u5165\u957f\u6309\u9009\u62e9\u53f7\u7801");
        // The cast assumes the list is backed by a PhoneNumberAdapter; any other adapter throws
        // ClassCastException.
        PhoneNumberAdapter adapter = (PhoneNumberAdapter) adapterView
                .getAdapter();
        String number = adapter.getNumber(i);
        UserState state = UserState.getInstance();
        if (!state.isLoggedIn()) {
            this.activity.showLoginRequired("ContactDetails");
        } else if (state.isAuthorizedPhone(number)) {
            this.activity.showAlertRes(R.string.dlg_call_self);
        } else {
            ActivityUtils.showCallDialog(this.activity,
                    this.activity.contactName, number);
        }
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
