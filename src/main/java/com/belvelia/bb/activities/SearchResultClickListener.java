/*
 * Calls the contact tapped in the search results. Numbers for which neither isCmccNumber nor
 * isReservedNumber holds dial through the system call action. The rest need a login and must not
 * be the user's own number; reserved numbers then use dialDirect and the others use startCallOut.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.model.NameKey;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.MobileUtil;

class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final ContactSearchActivity activity;

    SearchResultClickListener(ContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A null item at the tapped position is ignored.
        NameKey contact = activity.adapter.getItem(i);
        if (contact != null) {
            // The number is read from getGivenName and the display name from getSurname.
            String number = contact.getGivenName();
            String name = contact.getSurname();
            if ((!MobileUtil.isCmccNumber(number))
                    && (!MobileUtil.isReservedNumber(number))) {
                Intent ix = new Intent("android.intent.action.CALL",
                        Uri.parse("tel:" + number));
                activity.startActivity(ix);
            } else {
                UserState state = UserState.getInstance();
                if (!state.isLoggedIn()) {
                    activity.showLoginRequired("ContactSearch");
                } else if (state.isAuthorizedPhone(number)) {
                    activity.showAlertRes(R.string.dlg_call_self);
                } else if (MobileUtil.isReservedNumber(number)) {
                    ActivityUtils.dialDirect(activity, name, number);
                } else {
                    ActivityUtils.startCallOut(activity, name, number);
                }
            }
        }
    }
}
