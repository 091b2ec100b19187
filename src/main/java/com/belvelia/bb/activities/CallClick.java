/*
 * Click handler for the main tab's call button. It takes the number Apps currently holds, looks up
 * a contact name for it in the activity's pendingItems, and then chooses how to dial. Numbers that
 * pass neither isCmccNumber nor isReservedNumber go straight to the system call intent. The rest
 * need a logged-in user who is not calling their own authorised phone, and then go to a direct
 * dial or a call-out screen.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.model.Contact;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.MobileUtil;

class CallClick implements View.OnClickListener {
    final MainTabActivity activity;

    CallClick(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String number = Apps.getInstance().getPhone();
        // Stays empty when pendingItems is null or empty or no contact lists this number, so the
        // dial helpers then receive an empty name.
        String name = "";
        if (activity.pendingItems != null && activity.pendingItems.size() > 0) {
            boolean found = false;
            // Linear search. The first contact whose phone list holds an exact string match wins,
            // and the found flag breaks out of both loops.
            for (Contact item : activity.pendingItems) {
                if (item != null && item.getPhones() != null
                        && item.getPhones().size() != 0) {
                    for (String v : item.getPhones()) {
                        if (number.equals(v)) {
                            found = true;
                            name = item.getName();
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }

        if (!MobileUtil.isCmccNumber(number) && !MobileUtil.isReservedNumber(number)) {
            // phone's call.
            Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            // ACTION_CALL places the call without a dialler screen, and the keypad is refreshed
            // only after the activity is started.
            activity.startActivity(i);
            Apps.getInstance().refreshKeypad();
            return;
        }
        final UserState state = UserState.getInstance();
        if (!state.isLoggedIn()) { // not login.
            activity.showNotLoginDialog();
        } else {
            // Calling the user's own authorised phone is refused with a message instead of
            // dialling.
            if (state.isAuthorizedPhone(number)) {
                activity.showMessage(activity.getResources().getString(R.string.dlg_call_self));
                return;
            }
            // Here the number is reserved or passes isCmccNumber. Reserved numbers dial directly
            // and the others start a call-out.
            if (MobileUtil.isReservedNumber(number)) {
                ActivityUtils.dialDirect(activity, name, number);
            } else {
                ActivityUtils.startCallOut(activity, name, number);
            }
        }
    }
}
