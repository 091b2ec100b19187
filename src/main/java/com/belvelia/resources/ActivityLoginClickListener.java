/*
 * Dialog button listener that stores the target account in Apps.loginAccount, then opens
 * StartMeActivity from the owning activity.
 */
package com.belvelia.resources;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvelia.bb.activities.StartMeActivity;

/**
 * To-login button of the login dialog.
 */
class ActivityLoginClickListener implements DialogInterface.OnClickListener {
    private final String target;

    final BaseActivity owner;

    ActivityLoginClickListener(final BaseActivity baseActivity, final String target) {
        owner = baseActivity;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //跳转页
        Apps.loginAccount = target;
        //跳转到登录页
        Intent intent = new Intent(owner, StartMeActivity.class);
        // A plain intent with no extras or flags, so the target reaches the next screen only
        // through the static field set above.
        owner.startActivity(intent);
    }
}
