/*
 * Dialog button listener whose onClick does nothing, so clicking adds nothing to what the dialog
 * does by itself.
 */
package com.belvelia.resources;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    final BaseFragment owner;

    EmptyClickListener(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
