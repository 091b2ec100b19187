/*
 * Dialog button handler that finishes RecordActivity when pressed, ignoring which button was
 * chosen.
 */
package com.belvelia.bb.act.users;

import android.content.DialogInterface;

class RecordFinishClickListener implements DialogInterface.OnClickListener {
    final RecordActivity activity;

    RecordFinishClickListener(RecordActivity activity) {
            this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            activity.finish();
    }
}
