/*
 * Dismisses the color ring loading dialog and clears the activity's reference, so a later
 * ShowColorRingDialogTask finds null and shows nothing. Any exception from dismissing is ignored.
 */
package com.belvelia.bb.activities;

class HideColorRingDialogTask implements Runnable {
    final ColorRingViewClient client;

    HideColorRingDialogTask(ColorRingViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            if (client.activity.loadingDialog != null) {
                client.activity.loadingDialog.dismiss();
                client.activity.loadingDialog = null;
            }
        } catch (Exception ex) {

        }
    }
}
