/*
 * Handles a tap on a call-history row. In edit mode the row's selection is toggled. Otherwise the
 * row's number is called. Numbers matching isCmccNumber or isReservedNumber need a logged-in
 * session and must not be the user's own authorized phone. Reserved numbers then dial directly and
 * the others start a call-out. Every other number launches an ACTION_CALL intent. Errors are
 * logged and reported.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.talk.util.ActivityUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	
	final HistoryDetailsActivity activity ;

	HistoryItemClickListener(HistoryDetailsActivity activity){
		this.activity = activity ;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	    try {
			if (activity.editMode) {
			    // Toggling works on the clicked view, not on the position.
			    activity.adapter.toggleItem(view);
			}else {
			    CallRecord ccr = activity.adapter.getItem(position);
			    String phone = ccr.getNumber();
			    String name = activity.contactName;
			    // Example: a matching number with no session shows the login prompt with source
			    // "CallHistoryDetails" and stops there.
			    if (MobileUtil.isCmccNumber(phone)||MobileUtil.isReservedNumber(phone)) {
					UserState session = UserState.getInstance();
					
					if (!session.isLoggedIn()) {
					    activity.showLoginRequired("CallHistoryDetails");
					    return;
					}
					//是本机号码，提示不能拨打自己
					if(session.isAuthorizedPhone(phone)){
					    activity.showAlertRes(R.string.dlg_call_self);
					    return;
					}
					if(MobileUtil.isReservedNumber(phone)){
					    ActivityUtils.dialDirect(activity, name, phone);
					}else {
					    ActivityUtils.startCallOut(activity, name, phone);
					}
			    } else {
					// ACTION_CALL places the call without a dialer confirmation step, which on
					// Android requires the CALL_PHONE permission.
					Intent intent = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:" + phone));
					activity.startActivity(intent);
			    }
			}
	    } catch (Exception e) {
	    	LogUtil.logDebug("单选通话记录详细异常.");
	    	LogUtil.reportError(activity, e.getMessage(), e);
	    }
	}
}
