/*
 * Dialog listener that forwards a click on any button, whatever its index, to the edit activity's
 * handleViewClick for the view captured at construction.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.view.View;

class UserEditViewClickListener implements DialogInterface.OnClickListener {
    UserEditViewClickListener(final UserEditActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.handleViewClick(view);
    }

    final UserEditActivity activity;
    private final View view;
}
