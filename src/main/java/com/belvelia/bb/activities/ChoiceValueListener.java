/*
 * Puts the text of the tapped dialog item into the activity's sexual item and closes the dialog.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

/**
 * 选择文本值 监听
 */
class ChoiceValueListener implements DialogInterface.OnClickListener {
    private final String[] values;
    final UserEditActivity activity;

    ChoiceValueListener(UserEditActivity activity, String[] values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative values are dialog button ids rather than list positions, so they close the
        // dialog without changing the value.
        if (which >= 0) {
            this.activity.sexualItem.setValue(this.values[which]);
        }
        dialog.dismiss();
    }
}
