/*
 * Dismisses the activity's loading dialog and clears the reference. The agreement web view client
 * posts it to the main looper when a page finishes.
 */
package com.belvelia.bb.activities;

class AgreementHideDialogTask implements Runnable {
    AgreementHideDialogTask(final AgreementWebViewClient webViewClient) {
        this.client = webViewClient;
    }

    @Override
    public void run() {
        // Any exception from dismiss is swallowed. If dismiss throws, the clearing step is skipped
        // and the reference stays set.
        try {
            if (client.activity.loadingDialog != null) {
                client.activity.loadingDialog.dismiss();
                client.activity.loadingDialog = null;
            }
        } catch (Exception e) {
            //Do nothing!
        }
    }

    final AgreementWebViewClient client;
}
