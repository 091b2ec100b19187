/*
 * Shows the color ring loading dialog if the activity still holds one. Once
 * HideColorRingDialogTask has cleared the field it does nothing, and any exception is ignored.
 */
package com.belvelia.bb.activities;

class ShowColorRingDialogTask implements Runnable {
    final ColorRingViewClient client;

    ShowColorRingDialogTask(ColorRingViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            if (client.activity.loadingDialog != null) {
                client.activity.loadingDialog.show();
            }
        } catch (Exception ex) {

        }
    }
}
