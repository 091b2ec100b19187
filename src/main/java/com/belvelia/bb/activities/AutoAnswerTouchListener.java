/*
 * Intercepts taps on the auto-answer checkbox so it cannot be switched on without a confirmation
 * dialog, while switching it off passes through untouched.
 */
package com.belvelia.bb.activities;

import android.view.MotionEvent;
import android.view.View;

import com.belvelia.resources.R;

class AutoAnswerTouchListener implements View.OnTouchListener {

    final SettingsActivity activity;

    AutoAnswerTouchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        // Only the finger-up event is examined; down and move events return false so the checkbox
        // keeps its normal press handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean checked = activity.autoAnswerCheckBox.isChecked();
            // Returning true here swallows the tap, so the box stays unchecked until the positive
            // button's listener sets it.
            if (!checked) {
                // Ask for confirmation before turning auto answer on
                com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder dialog = new com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder(activity);
                dialog.setTitle(R.string.dlg_title_tip)
                        .setMessage(R.string.dlg_settings_autoanswer)
                        .setNegativeButton(R.string.dlg_cancel, null)
                        .setPositiveButton(R.string.dlg_go_on, new AutoAnswerConfirmListener(this));
                dialog.show();
                consumed = true;
            }
        }
        return consumed;
    }
}
