/*
 * Handles the confirm button of the auto-answer dialog by checking the settings checkbox, which
 * the touch listener held back until the user agreed.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class AutoAnswerConfirmListener implements DialogInterface.OnClickListener {
    final AutoAnswerTouchListener owner;

    AutoAnswerConfirmListener(AutoAnswerTouchListener fromSettingsActivity) {
        this.owner = fromSettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.autoAnswerCheckBox.setChecked(true);
    }
}
