/*
 * Login button handler that normalises the typed phone number, checks it and the password, and
 * then runs a LoginTask on a BackgroundThread while a loading dialog is shown. A failed check
 * shows a tip and starts no task. The dialog is handed to the task, which arranges its dismissal.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

class LoginClick implements View.OnClickListener {
    final LoginActivity activity;

    LoginClick(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String number = MobileUtil.normalizePhone(activity.phoneEdit.getText().toString());
        final String password = activity.pwdEdit.getText().toString();
        // The phone is checked before the password, so a bad number shows only the phone hint,
        // even when the password is also blank.
        if (StringUtils.isBlank(number) || MobileUtil.getCarrierByNumber(number) != "CMCC") {
            activity.showTipRes(R.string.reg_phone_edit_hint);
        } else if (StringUtils.isBlank(password)) {
            activity.showTipRes(R.string.reg_pwd_edit_hint);
        } else {
            // The dialog is shown on the UI thread before the thread starts. LoginTask later posts
            // its dismissal back to the main looper.
            final LoadingDialog dlg = new LoadingDialog(activity, R.string.comm_dlg_load_tip);
            dlg.show();
            final BackgroundThread bt = new BackgroundThread(new LoginTask(this, number, password, dlg));
            bt.start();
        }
    }
}
