/*
 * Click handler that only dismisses its dialog; it holds the activity field, but onClick never
 * touches it.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

class ReviewUserDismissListener implements View.OnClickListener {
    final ReviewUserActivity activity;
    private final AlertDialog dialog;

    ReviewUserDismissListener(ReviewUserActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
