/*
 * Marks every record in the history adapter with setRead(true), refreshes the activity's actions
 * and sets the displayed count to the adapter's item count. A null adapter or a null item list is
 * only logged, and nothing changes.
 */
package com.belvelia.bb.activities;

import android.view.View;

import java.util.List;

import com.belvelia.bb.model.CallRecord;
import com.belvelia.talk.util.LogUtil;

class SelectAllClickListener implements View.OnClickListener {
	final HistoryDetailsActivity activity ;

	SelectAllClickListener(HistoryDetailsActivity activity){
		this.activity = activity ;
	}
	
    @Override
    public void onClick(View view) {
	try {
		if(activity.adapter == null){
			LogUtil.logError("ContactHistoryDetailsAdapter为null，更新checked失败");
		}else {
			List<CallRecord> historys = activity.adapter.getItems();
			if(historys!= null){
			    for (CallRecord his : historys) {
				his.setRead(true);
				LogUtil.logInfo("id:"+his.getId()+",name:"+his.getNumber()+",number:"+his.getName()+" 设置为true");
			    }
			    // This path refreshes the actions without checking the adapter mode, unlike
			    // CheckedCountCallback, and it does so before the count is updated.
			    activity.refreshActions();
			    activity.updateCheckedCount(activity.adapter.getCount());
			}else {
				LogUtil.logError("ContactHistoryDetailsAdapter.getHistorys()为null，更新checked失败");
			}
		}
	} catch (Exception e) {
		LogUtil.logDebug( "通话记录全选异常.");
		LogUtil.reportError(activity, e.getMessage(), e);
	}
    }
}
