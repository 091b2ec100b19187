/*
 * Handles a tap on a contact's phone number. Reserved numbers pass the login and own-number checks
 * before ActivityUtils.dialDirect; every other number goes straight to the system call action.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.PhoneNumberAdapter;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.MobileUtil;

class ContactCallClickListener implements AdapterView.OnItemClickListener {
    final ContactDetailsActivity activity;

    ContactCallClickListener(ContactDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The list must be backed by a PhoneNumberAdapter, because the cast is what supplies the
        // number at the tapped position.
        PhoneNumberAdapter adapter = (PhoneNumberAdapter) adapterView
                .getAdapter();
        String number = adapter.getNumber(i);
        if (MobileUtil.isReservedNumber(number)) {
            UserState state = UserState.getInstance();
            // A logged-out user gets the login prompt tagged ContactDetails and no call. A
            // logged-in user tapping a number the session authorizes gets the dlg_call_self alert
            // instead of a call.
            if (!state.isLoggedIn()) {
                this.activity.showLoginRequired("ContactDetails");
            } else if (state.isAuthorizedPhone(number)) {
                this.activity.showAlertRes(R.string.dlg_call_self);
            } else {
                ActivityUtils
                        .dialDirect(this.activity,
                                this.activity.contactName, number);
            }
        } else {
            // Non-reserved numbers skip the login checks entirely and dial with ACTION_CALL on a
            // tel: URI built from the raw number.
            Intent ix = new Intent("android.intent.action.CALL",
                    Uri.parse("tel:" + number));
            this.activity.startActivity(ix);
        }
    }
}
