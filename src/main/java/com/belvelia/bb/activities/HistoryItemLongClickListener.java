/*
 * Handles a long press on a call-history row outside edit mode. Only numbers matching isCmccNumber
 * or isReservedNumber are acted on, with the same login and own-number checks as a tap. A
 * non-reserved number opens a call dialog instead of calling out. The return value tells the list
 * whether the press was consumed.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;

class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final HistoryDetailsActivity activity ;

	HistoryItemLongClickListener(HistoryDetailsActivity activity){
		this.activity = activity ;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
				    int position, long id) {
	    // Stays false in edit mode, for numbers that match neither check, and when an exception is
	    // caught, so the press is reported as not consumed.
	    boolean handled = false;
	    try {
		if (!activity.editMode) {
		    LogUtil.logInfo("进入长按选择号码");
		    CallRecord ccr = activity.adapter.getItem(position);
		    String number = ccr.getNumber();
		    String name = activity.contactName; 
		    if (MobileUtil.isCmccNumber(number)||MobileUtil.isReservedNumber(number)) {
				UserState session = UserState.getInstance();
				if (!session.isLoggedIn()) {
				    activity.showLoginRequired("CallHistoryDetails");
				    handled = true;
				}
				//是本机号码，提示不能拨打自己
				else if(session.isAuthorizedPhone(number)){
				    activity.showAlertRes(R.string.dlg_call_self);
				   handled = true;
				}else {
					if(MobileUtil.isReservedNumber(number)){
					    ActivityUtils.dialDirect(activity, name, number);
					    handled = true;
					}else {
						// A tap on the same kind of number starts the call at once; a long press
						// asks first through this dialog.
						ActivityUtils.showCallDialog(activity, name, number);
						handled = true;
					}
				}
		    }
		}
	    } catch (Exception e) {
	    	LogUtil.logDebug("通话记录详细长按处理异常.");
	    	LogUtil.reportError(activity, e.getMessage(), e);
	    }
	    return handled;
	}
}
