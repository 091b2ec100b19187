/*
 * Deletes the adapter's selected records and then resets the displayed checked count. Failures are
 * logged and reported so the click does not crash.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.talk.util.LogUtil;

class DeleteClickListener implements View.OnClickListener {
	final HistoryDetailsActivity activity ;

	DeleteClickListener(HistoryDetailsActivity activity){
		this.activity = activity ;
	}
	@Override
    public void onClick(View v) {
		try {
		    activity.adapter.deleteSelected();
		    // The count is set straight to 0 rather than recounted from the adapter.
		    activity.updateCheckedCount(0);
		} catch (Exception e) {
			LogUtil.logDebug("通话记录删除异常.");
			LogUtil.reportError(activity, e.getMessage(), e);
		}
    }
}
