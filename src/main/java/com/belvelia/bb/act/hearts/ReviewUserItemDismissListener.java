/*
 * List-item click handler that dismisses its dialog whatever position is tapped; it ignores
 * position, id and the activity reference.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ReviewUserItemDismissListener implements AdapterView.OnItemClickListener {
    final ReviewUserActivity activity;
    private final AlertDialog dialog;

    ReviewUserItemDismissListener(ReviewUserActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
    }
}
