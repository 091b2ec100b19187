/*
 * Login button handler that reads the phone number and password from AuthenticatorActivity's
 * fields into its username and password, normalizing the phone number first. It validates both,
 * then shows a loading dialog and runs LoginRunnable on a BackgroundThread.
 */
package com.belvelia.bb.authenticator;

import android.view.View;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

class LoginClickListener implements View.OnClickListener {
 final AuthenticatorActivity activity;

  LoginClickListener(AuthenticatorActivity activity){
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    //normalizePhone
    activity.username = MobileUtil.normalizePhone(activity.phoneEdit.getText().toString());
    activity.password = activity.passwordEdit.getText().toString();
    // A validation failure shows a hint and returns before the dialog is shown or any request
    // starts.
    if(StringUtils.isBlank(activity.username) || MobileUtil.getCarrierByNumber(activity.username) != "CMCC"){
      activity.showTip(R.string.reg_phone_edit_hint);
      return;
    }
    if(StringUtils.isBlank(activity.password)){
      activity.showTip(R.string.reg_pwd_edit_hint);
      return;
    }
    final LoadingDialog loadingDialog = new LoadingDialog(activity, R.string.comm_dlg_load_tip);
    loadingDialog.show();
    new BackgroundThread(new LoginRunnable(this, loadingDialog)).start();
  }
}
