/*
 * Serves as the cancel-button listener for the debug point list dialog shown from settings, and
 * keeps a reference to the listener that built it.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final ShowAppListClickListener owner;

    DismissClickListener(ShowAppListClickListener showAppListClickListener) {
        this.owner = showAppListClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog just closes
    }
}
