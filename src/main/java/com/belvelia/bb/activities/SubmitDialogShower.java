/*
 * Creates a loading dialog with the submit tip and shows it. The dialog is stored on the activity
 * so the dismiss runnable can close it; each run replaces the previous reference.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;

class SubmitDialogShower implements Runnable {
    SubmitDialogShower(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.submitDialog = new LoadingDialog(activity, R.string.comm_dlg_submit_tip);
        activity.submitDialog.show();
    }

    final UserActivity activity;
}
