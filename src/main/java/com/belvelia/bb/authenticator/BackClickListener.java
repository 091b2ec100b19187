/*
 * Back button handler that just finishes the owning AuthenticatorActivity, leaving the login form
 * unsubmitted.
 */
package com.belvelia.bb.authenticator;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final AuthenticatorActivity activity;

  BackClickListener(AuthenticatorActivity activity){
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
