/*
 * Sends an invitation for a typed phone number: it requires login, normalises the input, accepts
 * only numbers MobileUtil assigns to one carrier, refuses the user's own number, then shows a
 * loading dialog and runs the request on a BackgroundThread.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.MobileUtil;

class ShareClickListener implements View.OnClickListener {
    final ShareAppActivity activity;

    ShareClickListener(ShareAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserState userState = UserState.getInstance();
        if (!userState.isLoggedIn()) {
            activity.showLoginTipRes("ShareApp", R.string.dlg_nologin);
        } else {
            // Surrounding whitespace is trimmed before normalising, so a number typed or pasted
            // with spaces around it is still checked.
            String inputPhone = MobileUtil.normalizePhone(activity.inputEdit.getText().toString().trim());
            if (MobileUtil.getCarrierByNumber(inputPhone) == "CMCC") {
                // 限制不能送自己
                if (userState.isAuthorizedPhone(inputPhone)) {
                    activity.showAlertRes(R.string.dlg_share_self);
                } else {
                    //显示提示
                    LoadingDialog dialog = new LoadingDialog(activity, R.string.comm_dlg_load_tip);
                    // The dialog is handed to the runnable, which posts its dismissal once the
                    // request returns.
                    dialog.show();
                    //执行请求
                    BackgroundThread thread = new BackgroundThread(new ShareRequestRunnable(this, inputPhone, dialog));
                    thread.start();
                }
            } else {
                activity.showAlertRes(R.string.dlg_share_phone_error);
            }
        }
    }
}
