package com.belvelia.resources;

import android.content.DialogInterface;

/**
 * Update button of the dialog from showUpdateDialog. A click calls owner.checkUpdate, which shows
 * a loading dialog and forces an update check.
 */
class UpdateClickListener implements DialogInterface.OnClickListener {
    final BaseFragment owner;

    UpdateClickListener(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.checkUpdate();
    }
}
