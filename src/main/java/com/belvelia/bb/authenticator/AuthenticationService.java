/*
 * Android bound service that creates one AccountAuthenticator when the service starts and returns
 * that authenticator's binder to every client that binds, which is how AccountManager reaches it.
 */
package com.belvelia.bb.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belvelia.talk.util.LogUtil;

/**
 * Service to handle Account authentication. It instantiates the authenticator and returns its binder.
 */
public class AuthenticationService extends Service {
  
  private static final String TAG = "AuthenticationService";
  
  private AccountAuthenticator authenticator;

  public void onCreate() {
	LogUtil.logInfo(TAG);
    LogUtil.logInfo("YouliaoSyncAdapter Authentication Service started.");
    // Created here rather than in onBind so all bindings share one instance; onBind relies on
    // onCreate having run first.
    authenticator = new AccountAuthenticator(this);
  }

  public void onDestroy() {
	LogUtil.logInfo(TAG);
    LogUtil.logInfo("YouliaoSyncAdapter Authentication Service stopped.");
  }

  public IBinder onBind(Intent intent) {
	LogUtil.logInfo(TAG);
    LogUtil.logInfo("getBinder()...  returning the AccountAuthenticator binder for intent: "
        + intent);
    return authenticator.getIBinder();
  }
  
}
