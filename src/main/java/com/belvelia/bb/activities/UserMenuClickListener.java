/*
 * Dismisses the menu dialog, then opens the first option for item 0 or the second for item 1. Any
 * other index only closes the dialog.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class UserMenuClickListener implements DialogInterface.OnClickListener {
    UserMenuClickListener(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        switch (which) {
            case 0:
                activity.openFirstOption();
                break;

            case 1:
                activity.openSecondOption();
                break;
        }
    }

    final UserActivity activity;
}
