package com.belvelia.resources;

import com.belvelia.bb.widget.AlertDialogs;

/**
 * Posted by showAlertOnUi and runs on the main thread. Any exception from showing the dialog is
 * swallowed without logging.
 */
class AlertRunnable3 implements Runnable {

    final BaseActivity2 activity;
    private final String message;
    private final AlertDialogs.AlertAlignment gravity;

    AlertRunnable3(BaseActivity2 baseActivity2, String message, AlertDialogs.AlertAlignment gravity) {
        this.activity = baseActivity2;
        this.message = message;
        this.gravity = gravity;
    }

    @Override public void run() {
        try {
            this.activity.showAlertDialog(this.message, this.gravity);
        } catch (Exception e) {
        }
    }
}
