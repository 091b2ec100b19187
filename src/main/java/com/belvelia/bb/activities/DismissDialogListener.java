/*
 * View click handler that dismisses the AlertDialog supplied at construction and changes no other
 * state.
 */
package com.belvelia.bb.activities;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final HeartbeatActivity activity;

    private final AlertDialog dialog;

    DismissDialogListener(HeartbeatActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
	dialog.dismiss();
    }
}
