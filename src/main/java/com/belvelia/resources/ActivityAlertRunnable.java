/*
 * Carries an alert message and alignment to the main thread, where run shows the dialog through
 * BaseActivity.showAlertDialog.
 */
package com.belvelia.resources;

import com.belvelia.bb.widget.AlertDialogs.AlertAlignment;

class ActivityAlertRunnable implements Runnable {
    private final String message;
    private final AlertAlignment style;

    final BaseActivity owner;

    ActivityAlertRunnable(final BaseActivity baseActivity, String message,
                   AlertAlignment style) {
        owner = baseActivity;
        this.message = message;
        this.style = style;
    }

    @Override
    public void run() {
        // An exception from building or showing the dialog is swallowed here, so it does not
        // escape the posted message.
        try {
            owner.showAlertDialog(message, style);
        } catch (Exception e) {
        }
    }
}
