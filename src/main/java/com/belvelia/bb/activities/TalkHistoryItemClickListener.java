/*
 * Handles a tap on a call history row. In multi-choice mode the tap toggles the row's checked
 * state; otherwise it resolves a display name and places a call. The name comes from the record
 * unless the record is starred, and a matching contact in the parent tab activity replaces it.
 * Numbers that pass the Cmcc or reserved checks need a logged-in user and go through the app's own
 * call paths. All other numbers go straight to the system call intent. Exceptions are logged and
 * reported.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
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

class TalkHistoryItemClickListener implements AdapterView.OnItemClickListener {
    TalkHistoryItemClickListener(final TalkHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            TalkActivity talkActivity = ((TalkActivity) fragment.getActivity());
            // In multi-choice mode, a null adapter makes the tap do nothing.
            if (talkActivity.multiChoiceMode) {
                if (fragment.getHistoryAdapter() != null) {
                    fragment.getHistoryAdapter().toggleChecked(view);
                }
            } else {
                CallRecord history = fragment.getHistoryAdapter().getItem(position);
                String name = history.getName();
                String phone = history.getNumber();
                // Starred records start with an empty name, so only a contact match can give them
                // one.
                if (history.isStarred()) {
                    name = "";
                }

                // Prefer the contact's name when the number belongs to a known contact
                MainTabActivity parenActivity = (MainTabActivity) fragment.getActivity().getParent();
                // The scan stops at the first contact that has a phone string equal to the number.
                // Matching is exact, so "123-456" and "123456" do not match.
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


                if (MobileUtil.isCmccNumber(phone) || MobileUtil.isReservedNumber(phone)) {
                    UserState userState = UserState.getInstance();
                    // When not logged in, the login prompt opens. An authorised own number only shows
                    // a tip and places no call.
                    if (!userState.isLoggedIn()) {
                        fragment.showLoginDialog("Main");
                    } else if (userState.isAuthorizedPhone(phone)) {
                        fragment.showTip(R.string.dlg_call_self);
                    } else {
                        // Reserved numbers use direct dial and other Cmcc numbers use the call-out
                        // screen. The reserved check is repeated because either of the two checks
                        // may have let the number in.
                        if (MobileUtil.isReservedNumber(phone)) {
                            ActivityUtils.dialDirect(fragment.getActivity(), name, phone);
                        } else {
                            ActivityUtils.startCallOut(fragment.getActivity(), name, phone);
                        }
                    }
                } else {
                    // Any other number goes to the system ACTION_CALL intent with the raw number,
                    // and the resolved name is not used.
                    Intent intent = new Intent(android.content.Intent.ACTION_CALL,
                            Uri.parse("tel:" + phone));
                    fragment.getActivity().startActivity(intent);
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("单选通话记录异常.");
            LogUtil.reportError(fragment.getActivity(), e.getMessage(),
                    e);
        }
    }

    final TalkHistoryFragment fragment;
}
