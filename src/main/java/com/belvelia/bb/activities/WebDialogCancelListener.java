/*
 * Finishes the web browser activity when its dialog is cancelled, so backing out of the loading
 * dialog also leaves the page.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class WebDialogCancelListener implements DialogInterface.OnCancelListener {
    final WebBrowserActivity activity;

    WebDialogCancelListener(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
