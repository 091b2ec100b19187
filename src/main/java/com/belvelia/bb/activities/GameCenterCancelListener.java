/*
 * Finishes the game centre activity when the dialog this listener is attached to is cancelled.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class GameCenterCancelListener implements DialogInterface.OnCancelListener {

    GameCenterCancelListener(GameCenter2Activity activity) {
        owner = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.finish();
    }

    final GameCenter2Activity owner;
}
