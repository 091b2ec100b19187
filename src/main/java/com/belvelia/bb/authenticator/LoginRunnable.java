/*
 * Background login step that calls ApiService.login with the activity's username and password,
 * then posts DismissDialogRunnable to the main looper. A return code of "000000" posts
 * OnLoginSuccessRunnable to the main looper, and "500001" triggers the activity's update-required
 * prompt. Any other code is turned into a message through ApiErrorMessages and shown as an alert.
 */
package com.belvelia.bb.authenticator;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.LoginResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;

class LoginRunnable implements Runnable {
  
  private final LoadingDialog loadingDialog;
  
  final LoginClickListener loginListener;

  LoginRunnable(LoginClickListener loginListener, LoadingDialog loadingDialog){
    this.loginListener = loginListener;
    this.loadingDialog = loadingDialog;
  }
  
  @Override
  public void run() {
    final LoginResponse loginResponse = new ApiService().login(loginListener.activity.username, loginListener.activity.password);
    new Handler(loginListener.activity.getMainLooper()).post(new DismissDialogRunnable(this, loadingDialog)); 
    if("000000".equals(loginResponse.getReturncode())){
      new Handler(loginListener.activity.getMainLooper()).post(new OnLoginSuccessRunnable(this, loginResponse));
    }else if("500001".equals(loginResponse.getReturncode())){
      loginListener.activity.showUpdateRequired();
    }else {
      final String errorMessage = ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.loginApiMessages, loginResponse);
      loginListener.activity.showAlert(errorMessage);
    }
  }
}
