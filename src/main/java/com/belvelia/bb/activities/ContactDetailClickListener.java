/*
 * Handles a tap on a contact's phone number the same way for every number. It requires a login,
 * refuses the user's own authorized phone with an alert, and otherwise starts
 * ActivityUtils.startCallOut with the contact name.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.PhoneNumberAdapter;
import com.belvelia.talk.util.ActivityUtils;

class ContactDetailClickListener implements AdapterView.OnItemClickListener {
    final ContactDetailsActivity activity;

    ContactDetailClickListener(ContactDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        PhoneNumberAdapter adapter = (PhoneNumberAdapter) adapterView
                .getAdapter();
        String number = adapter.getNumber(i);
        UserState state = UserState.getInstance();
        // The checks run in this order, so a logged-out user sees only the login prompt, even when
        // tapping their own number.
        if (!state.isLoggedIn()) {
            this.activity.showLoginRequired("ContactDetails");
        } else if (state.isAuthorizedPhone(number)) {
            this.activity.showAlertRes(R.string.dlg_call_self);
        } else {
            ActivityUtils.startCallOut(this.activity,
                    this.activity.contactName, number);
        }
    }
}
