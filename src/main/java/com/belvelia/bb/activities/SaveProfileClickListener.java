/*
 * Calls saveProfile on the edit activity for whichever dialog button it is attached to; the button
 * id is ignored.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class SaveProfileClickListener implements DialogInterface.OnClickListener {
    final UserEditActivity activity;

    SaveProfileClickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.saveProfile();
    }
}
