/*
 * Login button of the dialog from showLoginDialogImpl. It stores the target tag in the static
 * Apps.loginAccount and then starts StartMeActivity from the owner fragment, so the tag is already
 * set when that activity is launched.
 */
package com.belvelia.resources;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvelia.bb.activities.StartMeActivity;

class LoginClickListener implements DialogInterface.OnClickListener {
    final BaseFragment owner;
    private final String targetTag;

    LoginClickListener(BaseFragment owner, String targetTag) {
        this.owner = owner;
        this.targetTag = targetTag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Apps.loginAccount = targetTag;
        Intent it=new Intent(owner.getActivity(), StartMeActivity.class);
        owner.startActivity(it);
    }
}
