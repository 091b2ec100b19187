/*
 * Submit button of the new-password step. It validates the password and, if the password passes,
 * shows a loading dialog and starts ResetPasswordRunnable on a new thread.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.talk.util.StringUtils;

class ForgetStep3NextClickListener implements View.OnClickListener {

    ForgetStep3NextClickListener(ForgetStep3Activity activity) {
        owner = activity;
    }

    @Override
    public void onClick(final View v) {
        String password = owner.passwordEdit.getText().toString();
        if (StringUtils.isBlank(password)) {
            owner.showTipRes(R.string.reg_pwd_edit_hint);
        } else if (password.startsWith(" ") || password.endsWith(" ") || password.length() < 6) {
            owner.showTipRes(R.string.reg_input_pwd_tip);
        } else {
            final LoadingDialog dialog = new LoadingDialog(owner, R.string.comm_dlg_load_tip);
            dialog.show();
            new Thread(new ResetPasswordRunnable(this, password, dialog)).start();
        }
    }

    final ForgetStep3Activity owner;
}
