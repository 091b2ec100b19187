/*
 * Starts a call from a long-pressed search result when the entry holds a number the MobileUtil
 * checks accept: it requires login, refuses the user's own number, then either dials directly or
 * shows a call dialog.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.model.NameKey;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;

class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
    final TalkActivity activity;

    ContactLongClickListener(TalkActivity talkActivity) {
        this.activity = talkActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Defaults to consumed, so login prompts and alerts still count as handled and a null item
        // also returns true; only a number failing both MobileUtil checks lets the long press fall
        // through.
        boolean consumed = true;
        LogUtil.logInfo("进入长按选择号码");
        NameKey key = activity.searchAdapter.getItem(position);
        if (key != null) {
            // The given name is the value that is validated and compared with the user's number,
            // and the surname is passed alongside it to both call paths.
            String name = key.getGivenName();
            String phone = key.getSurname();
            if (MobileUtil.isCmccNumber(name) || MobileUtil.isReservedNumber(name)) {
                UserState userState = UserState.getInstance();
                if (!userState.isLoggedIn()) {
                    activity.showLoginRequired("Main");
                } else {
                    // 不能呼叫自己
                    if (userState.isAuthorizedPhone(name)) {
                        activity.showAlertRes(R.string.dlg_call_self);
                    } else {
                        //呼入呼出
                        if (MobileUtil.isReservedNumber(name)) {
                            ActivityUtils.dialDirect(activity, phone, name);
                        } else {
                            ActivityUtils.showCallDialog(activity, phone, name);
                        }
                    }
                }
            } else {
                consumed = false;
            }
        }
        return consumed;
    }
}
