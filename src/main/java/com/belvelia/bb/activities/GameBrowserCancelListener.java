/*
 * Finishes the game browser activity when the dialog this listener is attached to is cancelled.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class GameBrowserCancelListener implements DialogInterface.OnCancelListener {

    GameBrowserCancelListener(GameBrowserActivity activity) {
        owner = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.finish();
    }

    final GameBrowserActivity owner;
}
