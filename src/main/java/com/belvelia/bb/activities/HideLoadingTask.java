/*
 * Dismisses the web browser loading dialog and sets the field to null, so later show tasks skip
 * it. Exceptions from dismiss are swallowed.
 */
package com.belvelia.bb.activities;

class HideLoadingTask implements Runnable {
    final WebBrowserViewClient client;

    HideLoadingTask(WebBrowserViewClient client) {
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
