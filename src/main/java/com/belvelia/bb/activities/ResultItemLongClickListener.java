/*
 * Handles a long press on a contact search result. Numbers that are neither CMCC nor reserved
 * return false, so the press is not consumed.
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

/**
 * 长按搜索结果：移动号码或保留号码经APP呼叫（需登录，不能呼叫自己）；其他号码不处理。
 */
class ResultItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ContactSearchActivity activity;

    ResultItemLongClickListener(ContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.logInfo("进入长按选择号码");
        // A null item consumes the press and does nothing.
        NameKey contact = activity.adapter.getItem(position);
        if (contact == null) {
            return true;
        }
        // The number is read from getGivenName and the display name from getSurname.
        String number = contact.getGivenName();
        String name = contact.getSurname();
        if (!MobileUtil.isCmccNumber(number) && !MobileUtil.isReservedNumber(number)) {
            return false;
        }
        UserState state = UserState.getInstance();
        // Login is checked first, then the own-number case; only after both does a reserved number
        // dial directly and a CMCC number get the call dialog.
        if (!state.isLoggedIn()) {
            activity.showLoginRequired("ContactSearch");
        } else if (state.isAuthorizedPhone(number)) {
            activity.showAlertRes(R.string.dlg_call_self);
        } else if (MobileUtil.isReservedNumber(number)) {
            ActivityUtils.dialDirect(activity, name, number);
        } else {
            ActivityUtils.showCallDialog(activity, name, number);
        }
        // Every handled branch, including the login prompt and the own-number alert, consumes the
        // press.
        return true;
    }
}
