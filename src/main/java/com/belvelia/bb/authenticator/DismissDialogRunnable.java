/*
 * Posted to the main thread by LoginRunnable to close the loading dialog once the login request
 * returns, whatever the outcome.
 */
package com.belvelia.bb.authenticator;

import com.selteza.common.widget.LoadingDialog;

class DismissDialogRunnable implements Runnable {
  
  final LoginRunnable loginRunnable;
  
  private final LoadingDialog dialog;

  DismissDialogRunnable(LoginRunnable loginRunnable, LoadingDialog dialog){
    this.loginRunnable = loginRunnable;
    this.dialog = dialog;
  }
  @Override
  public void run() {
    dialog.dismiss();
  }
}
