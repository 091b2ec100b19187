package com.belvelia.resources;

import android.content.DialogInterface;

class UpdateClickListener3 implements DialogInterface.OnClickListener {

    final BaseActivity2 activity;

    UpdateClickListener3(BaseActivity2 baseActivity2) {
        this.activity = baseActivity2;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // Goes through checkUpdate rather than startUpdateCheck, so the destroyed check and the
        // thread hop still apply.
        this.activity.checkUpdate();
    }
}
