/*
 * Handles a long press on a call history row outside multi-choice mode. It resolves the name the
 * same way a tap does. For numbers that pass the Cmcc or reserved checks, it asks a logged-out
 * user to log in, shows the own-number tip, dials reserved numbers directly or opens a call dialog
 * for the rest. The return value tells the list whether the press was consumed.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.model.Contact;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;

import java.util.List;

class TalkHistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    TalkHistoryItemLongClickListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Stays false in multi-choice mode, for numbers outside the two checks and when an
        // exception interrupts the handling, so those long presses are not consumed.
        boolean dealed = false;
        try {
            TalkActivity talkActivity = ((TalkActivity) fragment.getActivity());
            if (!talkActivity.multiChoiceMode) {
                LogUtil.logInfo("进入长按选择号码");
                CallRecord history = fragment.getHistoryAdapter().getItem(position);
                String name = history.getName();
                String phone = history.getNumber();
                // Starred records lose their stored name, though a matching contact can still
                // supply one.
                if (history.isStarred()) {
                    name = "";
                }
                // Prefer the contact's name when the number belongs to a known contact
                MainTabActivity parenActivity = (MainTabActivity) fragment.getActivity().getParent();
                // Each contact's phones are compared by exact string match; the first match wins
                // and ends both loops.
                if (parenActivity.pendingItems != null && parenActivity.pendingItems.size() > 0) {
                    boolean foundContact = false;
                    for (Contact record : parenActivity.pendingItems) {
                        if (record != null) {
                            if (record.getPhones() != null && record.getPhones().size() != 0) {
                                List<String> phones = record.getPhones();
                                for (String phoneNumber : phones) {
                                    if (phone.equals(phoneNumber)) {
                                        name = record.getName();
                                        foundContact = true;
                                        break;
                                    }
                                }
                                if (foundContact) {
                                    break;
                                }
                            }
                        }
                    }
                }

                // Unlike a tap, a long press places no system call for numbers outside the two
                // checks.
                if (MobileUtil.isCmccNumber(phone) || MobileUtil.isReservedNumber(phone)) {
                    UserState userState = UserState.getInstance();
                    if (!userState.isLoggedIn()) {
                        fragment.showLoginDialog("Main");
                    } else if (userState.isAuthorizedPhone(phone)) {
                        fragment.showTip(R.string.dlg_call_self);
                    } else {
                        if (MobileUtil.isReservedNumber(phone)) {
                            ActivityUtils.dialDirect(fragment.getActivity(), name, phone);
                        } else {
                            // Non-reserved numbers get a call dialog here instead of the direct
                            // call-out screen that a tap opens.
                            ActivityUtils.showCallDialog(fragment.getActivity(), name, phone);
                        }
                    }
                    // Set for all three outcomes, including the login prompt and the own-number
                    // tip.
                    dealed = true;
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("通话记录长按处理异常.");
            LogUtil.reportError(fragment.getActivity(), e.getMessage(), e);
        }

        return dealed;
    }

    final TalkHistoryFragment fragment;
}
