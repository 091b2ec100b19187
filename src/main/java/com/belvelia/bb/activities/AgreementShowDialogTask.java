/*
 * Shows the activity's loading dialog when a page starts. Unlike the hide task, it keeps the
 * dialog reference so the dialog can be dismissed later.
 */
package com.belvelia.bb.activities;

class AgreementShowDialogTask implements Runnable {
    AgreementShowDialogTask(final AgreementWebViewClient webViewClient) {
        this.client = webViewClient;
    }

    @Override
    public void run() {
        try {
            // A null dialog is skipped, and any exception from show is swallowed.
            if (client.activity.loadingDialog != null) {
                client.activity.loadingDialog.show();
            }
        } catch (Exception e) {
            //Do nothing!
        }
    }
    final AgreementWebViewClient client;
}
