package com.belvelia.bb.activities;

class SubmitDialogDismisser implements Runnable {
    SubmitDialogDismisser(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Expects submitDialog to be set. The reference is cleared only when the dialog was open.
        if (activity.submitDialog.isOpen()) {
            activity.submitDialog.dismiss();
            activity.submitDialog = null;
        }
    }

    final UserActivity activity;
}
