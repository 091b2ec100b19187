/*
 * Positive-button listener for the update dialog: a click calls BaseActivity.checkUpdate, which
 * leads to forceUpdate and its loading dialog.
 */
package com.belvelia.resources;

import android.content.DialogInterface;

class ActivityUpdateClickListener implements DialogInterface.OnClickListener {

    final BaseActivity owner;

    ActivityUpdateClickListener(final BaseActivity baseActivity) {
        owner = baseActivity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.checkUpdate();
    }
}
