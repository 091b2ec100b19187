/*
 * Click handler that closes its dialog first, then calls startActivate on the activity with the
 * reason string and index that were fixed when this listener was created.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;

class ReviewUserSelectListener implements View.OnClickListener {
    final ReviewUserActivity activity;
    private final AlertDialog dialog;
    private final String reason;
    private final int index;

    ReviewUserSelectListener(ReviewUserActivity activity, AlertDialog dialog, String reason, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.reason = reason;
        this.index = index;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivate(reason, index);
    }
}
