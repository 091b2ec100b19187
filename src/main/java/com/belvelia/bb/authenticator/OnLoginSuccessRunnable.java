/*
 * Runs on the main thread after a successful login. It stores the password, token, phone number
 * and user info in the UserState session, then has Apps notify its callbacks and refresh and
 * report the user info. It then removes all existing accounts of this type and finishes the
 * activity through finishLogin2, or through finishConfirmCredentials2(true) when the activity was
 * opened to confirm credentials.
 */
package com.belvelia.bb.authenticator;

import com.selteza.api.model.LoginResponse;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;

class OnLoginSuccessRunnable implements Runnable {
  
  final LoginRunnable loginRunnable;
  
  private final LoginResponse response;

  OnLoginSuccessRunnable(LoginRunnable loginRunnable, LoginResponse response){
    this.loginRunnable = loginRunnable;
    this.response = response;
  }
  
  @Override
  public void run() {
    final UserState userState = UserState.getInstance();
    userState.setPassword(loginRunnable.loginListener.activity.password);
    userState.setToken(response.getToken());
    userState.setPhoneNumber(loginRunnable.loginListener.activity.username);
    userState.setUserInfo(response.getUserInfo());
    Apps.getInstance().notifyCallbacks();
    
    Apps.getInstance().refreshUserInfo();
    Apps.getInstance().reportUserInfo();
    
    loginRunnable.loginListener.activity.removeExistingAccounts();
    
    if (!loginRunnable.loginListener.activity.confirmCredentials) {
      loginRunnable.loginListener.activity.finishLogin2();
    } else {
      loginRunnable.loginListener.activity.finishConfirmCredentials2(true);
    }
  }
}
