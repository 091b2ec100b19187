/*
 * Dialog button handler that closes the edit screen: whichever button it is attached to, it
 * finishes EditImgTxtDynamicActivity and ignores the which index.
 */
package com.belvelia.bb.act.users;

import android.content.DialogInterface;

class ActivityFinishClickListener implements DialogInterface.OnClickListener {
    final EditImgTxtDynamicActivity activity;

    ActivityFinishClickListener(EditImgTxtDynamicActivity activity) {
            this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            activity.finish();
    }
}
