/*
 * Long-press handler for the call button. It repeats CallClick's contact-name lookup but acts only
 * on numbers that pass isCmccNumber or isReservedNumber. For those it checks login and self-calls,
 * then dials reserved numbers directly and shows a call dialog for the rest. Any other number is
 * left unhandled, and the method returns false so the long press is not consumed.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.model.Contact;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.MobileUtil;

class CallLongClick implements View.OnLongClickListener {
    final MainTabActivity activity;

    CallLongClick(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Stays false unless a dial action is taken. The not-logged-in and self-call branches
        // return true directly.
        boolean handled = false;
        String number = Apps.getInstance().getPhone();
        String name = "";
        if (activity.pendingItems != null && activity.pendingItems.size() > 0) {
            boolean found = false;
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

        // This is the inverse of CallClick's system-call test. For example, a number matching
        // neither predicate skips this block, and the method returns false.
        if (MobileUtil.isCmccNumber(number) || MobileUtil.isReservedNumber(number)) {
            final UserState state = UserState.getInstance();
            if (!state.isLoggedIn()) { // not login.
                activity.showNotLoginDialog();
                return true;
            } else {
                if (state.isAuthorizedPhone(number)) {
                    activity.showMessage(activity.getResources().getString(R.string.dlg_call_self));
                    return true;
                }
                // Set before dialling so that both dial paths report the press as consumed.
                handled = true;
                if (MobileUtil.isReservedNumber(number)) {
                    ActivityUtils.dialDirect(activity, name, number);
                } else {
                    // For the same number, CallClick starts the call-out directly, while the long
                    // press shows a dialog first.
                    ActivityUtils.showCallDialog(activity, name, number);
                }
            }
        }

        return handled;
    }
}
