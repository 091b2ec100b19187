/*
 * Share button handler for EventsActivity. Logged-out users get a login prompt. If the hongbao
 * status has not been fetched yet, a loading dialog is shown and EventsShareInfoTask fetches the
 * status on a background thread before sharing. Otherwise sharing starts at once.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.session.UserState;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;

class EventsShareButtonListener implements View.OnClickListener {
final EventsActivity activity;

EventsShareButtonListener(EventsActivity activity) {
   this.activity = activity;
}

public void onClick(View v) {
   // 判断用户状态
   UserState userState = UserState.getInstance();
   if (!userState.isLoggedIn()) {
      LogUtil.logInfo("用户未登录");
      activity.showLoginTipRes("Events", R.string.dlg_nologin);
   } else {
      if (activity.hongbaoStatus == null) {
         LogUtil.logInfo("mGetShareGameTimeRsp为空");
         LoadingDialog dialog = new LoadingDialog(activity, R.string.comm_dlg_load_tip);
         // The dialog is shown here on the UI thread and handed to the background task, which
         // posts its dismissal after the request returns.
         dialog.show();

         BackgroundThread bg = new BackgroundThread(new EventsShareInfoTask(this, dialog));
         bg.start();
      } else {
         activity.startShare();
      }
   }
}
}
