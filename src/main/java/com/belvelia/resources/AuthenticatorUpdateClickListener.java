/*
 * Listener for the Update button of showUpdateDialog; a click calls checkUpdate, which runs the
 * update check on the main thread.
 */
package com.belvelia.resources;

import android.content.DialogInterface;

class AuthenticatorUpdateClickListener implements DialogInterface.OnClickListener {

    final BaseAuthenticatorActivity activity;

    AuthenticatorUpdateClickListener(BaseAuthenticatorActivity baseAuthenticatorActivity) {
        this.activity = baseAuthenticatorActivity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        this.activity.checkUpdate();
    }
}
