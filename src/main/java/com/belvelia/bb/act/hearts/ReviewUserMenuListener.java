/*
 * Handler for a three-item menu dialog. It dismisses the dialog, then maps index 0 to
 * toggleAttention, 1 to showReportReasons and 2 to showBlacklistConfirm; any other index does
 * nothing.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

import com.belvelia.talk.util.LogUtil;

class ReviewUserMenuListener implements DialogInterface.OnClickListener {
    final ReviewUserActivity activity;

    ReviewUserMenuListener(ReviewUserActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        // Each case has its own catch, so an exception from one action is reported through LogUtil
        // instead of leaving the click handler.
        switch(whichButton) {
        case 0:
            try {
                activity.toggleAttention();
            } catch(Exception e) {
                LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
            }
            break;
        case 1:
            try {
                activity.showReportReasons();
            } catch(Exception e) {
                LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
            }
            break;
        case 2:
            try {
                activity.showBlacklistConfirm();
            } catch(Exception e) {
                LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
            }
            break;
        }
    }
}
