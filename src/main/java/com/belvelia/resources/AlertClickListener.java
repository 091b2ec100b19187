package com.belvelia.resources;

import android.content.DialogInterface;

class AlertClickListener implements DialogInterface.OnClickListener {

    final BaseActivity2 activity;

    AlertClickListener(BaseActivity2 baseActivity2) {
        this.activity = baseActivity2;
    }

    /**
     * Does nothing; the OK button adds no action beyond the dialog's own behaviour.
     */
    @Override public void onClick(DialogInterface dialog, int which) {

    }
}
