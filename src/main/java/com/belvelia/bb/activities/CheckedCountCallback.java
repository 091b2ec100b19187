/*
 * Recounts the adapter's records whose isRead() flag is set every time a check state changes, and
 * passes that count to the activity as the selected count. refreshActions runs only when the count
 * and the adapter's mode disagree. Any exception is logged and reported against the activity
 * instead of propagating.
 */
package com.belvelia.bb.activities;

import java.util.List;

import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.ui.CheckedListeners;
import com.belvelia.talk.util.LogUtil;

/**
 * A callback that is used to monitor changes in the number of checked records
 * so that we can update the Selected count
 * 
 */
class CheckedCountCallback implements CheckedListeners.CheckedListener {
	
	final HistoryDetailsActivity activity ;
	
	CheckedCountCallback(HistoryDetailsActivity activity){
		this.activity = activity ;
	}

    @Override
    public void onCheckedChanged() {
		try {
			LogUtil.logInfo("进入Checked事件处理程序");
		    List<CallRecord> historys = activity.adapter.getItems();
		    if (historys != null) {
			// The tally counts records with isRead() true; for example, five records with two
			// flagged give 2.
			int notReadCount = 0 ;
			for(CallRecord his : historys){
			    if(his.isRead()){
				notReadCount++;
			    }
			}
			// Refresh happens when the count is positive while mode is not 1, or zero while mode
			// is not 0; for example, a count of 2 with mode 0 triggers a refresh.
			if(notReadCount >0 && activity.adapter.mode!=1){
				activity.refreshActions();
			}else if(notReadCount <=0 && activity.adapter.mode!=0){
				activity.refreshActions() ;
			}
			LogUtil.logInfo("Checked数："+notReadCount);
			activity.updateCheckedCount(notReadCount);
		    }else {
		    	LogUtil.logInfo("ContactHistoryDetailsAdapter.getHistorys()为空，返回");
		    }
	    } catch (Exception e) {
	    	LogUtil.logDebug("循环历史通话记录异常:");
	    	LogUtil.reportError(activity, e.getMessage(), e);
	    }
    }
}
