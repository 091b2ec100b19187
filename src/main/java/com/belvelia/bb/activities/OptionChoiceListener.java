/*
 * Copies the tapped option's text into the activity's affective item and closes the dialog.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

/**
 * 选择文本值 监听
 */
class OptionChoiceListener implements DialogInterface.OnClickListener {
    private final String[] values;
    final UserEditActivity activity;

    OptionChoiceListener(UserEditActivity activity, String[] values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative button ids are skipped, so only list taps, which index values, update the item.
        if (which >= 0) {
            this.activity.affectiveItem.setValue(this.values[which]);
        }
        dialog.dismiss();
    }
}
