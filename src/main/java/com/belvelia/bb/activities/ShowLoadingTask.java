/*
 * Shows the web browser loading dialog when the field is set. After HideLoadingTask nulls the
 * field, later runs do nothing, and errors from show are swallowed.
 */
package com.belvelia.bb.activities;

class ShowLoadingTask implements Runnable {
    final WebBrowserViewClient client;

    ShowLoadingTask(WebBrowserViewClient client) {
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
