/*
 * Only dismisses the dialog it was given. The radio groups are never read here, so neither the
 * adapter nor the Suffix learns of any choice made.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the sift dialog and leaves the stored filter unchanged.
 */
class HeartBeatSiftCancelListener implements View.OnClickListener {

    private final AlertDialog dialog;

    HeartBeatSiftCancelListener(HeartBeatAdapter.SiftHolder siftHolder, 
    		AlertDialog dialog) {
        this.siftHolder = siftHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    final HeartBeatAdapter.SiftHolder siftHolder;
}
