package com.belvelia.bb.activities;

class SubmitDialogDismisser implements Runnable {
    SubmitDialogDismisser(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No dialog may have been shown. The reference is cleared only when the dialog was open.
        if (activity.submitDialog != null && activity.submitDialog.isShowing()) {
            activity.submitDialog.dismiss();
            activity.submitDialog = null;
        }
    }

    final UserActivity activity;
}
