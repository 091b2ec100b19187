/*
 * Shows the strings returned by AppTools.getDebugPoints, one per line, in a tip dialog from
 * settings; nothing is shown if the list is null.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.resources.R;
import com.belvelia.talk.util.AppTools;
import com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder;

import java.util.List;

class ShowAppListClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    ShowAppListClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> list = AppTools.getDebugPoints();
        if (list != null) {
            StringBuilder sb = new StringBuilder();
            for (String p : list) {
                sb.append(p);
                sb.append("\n");
            }
            AlertDialogBuilder dialog = new AlertDialogBuilder(activity);
            // Trimming drops the newline appended after the last entry, and an empty list still
            // opens the dialog, with an empty message.
            dialog.setTitle(R.string.dlg_title_tip).setMessage(sb.toString().trim())
                    .setNegativeButton(R.string.dlg_cancel, new DismissClickListener(this));
            dialog.show();
        }
    }
}
