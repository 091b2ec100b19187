/*
 * Dials the number of a tapped search result. Numbers passing isCmccNumber or isReservedNumber
 * require a logged-in user who is not calling one of their own authorized phones; reserved numbers
 * are then dialled directly and the rest go through startCallOut. Any other number goes to the
 * system dialer and the keypad input is cleared.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.bb.model.NameKey;
import com.belvelia.resources.R;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.MobileUtil;

/**
 * 搜索结果点击事件
 * 
 *
 */
class TalkSearchClickListener implements AdapterView.OnItemClickListener {
    final TalkActivity activity;

    TalkSearchClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NameKey item = activity.searchAdapter.getItem(position);

        if (item != null) {
            // The number comes from getGivenName and the display name from getSurname.
            String phone = item.getGivenName();
            String name = item.getSurname();
            if (MobileUtil.isCmccNumber(phone) || MobileUtil.isReservedNumber(phone)) {
                final UserState userState = UserState.getInstance();
                if (!userState.isLoggedIn()) {
                    // When not logged in, showLoginRequired is called with "Main" and nothing is
                    // dialled.
                    activity.showLoginRequired("Main");
                } else if (userState.isAuthorizedPhone(phone)) {
                    // 不能拨打自己的号码
                    activity.showAlertRes(R.string.dlg_call_self);
                } else {
                    boolean specialNumber = MobileUtil.isReservedNumber(phone);
                    if (specialNumber) {
                        // 特殊的号码，直接拨打
                        ActivityUtils.dialDirect(activity, name, phone);
                    } else {
                        // 免费拨打
                        ActivityUtils.startCallOut(activity, name, phone);
                    }
                }
            } else {
                // 系统拨号键拨打
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                activity.startActivity(intent);

                activity.t9Keypad.clearInput();
            }
        }
    }
}
