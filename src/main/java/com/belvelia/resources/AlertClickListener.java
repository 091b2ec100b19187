/*
 * Serves as the OK button listener for the dialog built by showAlertDialog; its onClick takes no
 * action of its own.
 */
package com.belvelia.resources;

import android.content.DialogInterface;

class AlertClickListener implements DialogInterface.OnClickListener {

    final BaseAuthenticatorActivity activity;

    AlertClickListener(BaseAuthenticatorActivity baseAuthenticatorActivity) {
        this.activity = baseAuthenticatorActivity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {

    }
}
