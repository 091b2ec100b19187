/*
 * Behaves like ReviewUserDismissListener: a click dismisses the stored dialog, and nothing reaches
 * the activity.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

class ReviewUserDismissListener2 implements View.OnClickListener {
    final ReviewUserActivity activity;
    private final AlertDialog dialog;

    ReviewUserDismissListener2(ReviewUserActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
