/*
 * Finishes the color ring activity whenever the dialog it is registered on is cancelled, so
 * cancelling does not leave the activity open.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class ColorRingCancelListener implements DialogInterface.OnCancelListener {
    final ColorRingActivity activity;

    ColorRingCancelListener(ColorRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
