/*
 * Share-success callback for EventsActivity. It proceeds only when the status code is 200, the
 * activity has share stats and the user is logged in. It then calls showLoginDialog with type "4"
 * and the share id given at construction.
 */
package com.belvelia.bb.activities;

import com.umeng.socialize.bean.SHARE_MEDIA;

import com.selteza.session.UserState;
import com.belvelia.bb.model.ShareContent;
import com.belvelia.talk.util.LogUtil;

class EventsShareCallbackImpl implements EventsActivity.ShareCallback {
final EventsActivity activity;
private final String shareId;

EventsShareCallbackImpl(EventsActivity activity, String shareId) {
   this.activity = activity;
   this.shareId = shareId;
}

public void onShared(ShareContent content, SHARE_MEDIA media, int stCode) {
   if (stCode != 200 || activity.shareStats == null) {
      LogUtil.logInfo("分享结果不为200，或 ShareTimeInfo为null，分享退出");
      return;
   }

   // 判断用户状态
   UserState userState = UserState.getInstance();
   if (!userState.isLoggedIn()) {
      LogUtil.logInfo("用户未登录，分享退出");
      return;
   }

   LogUtil.logInfo("激活红包，准备调用送时长接口");
   // "4" is the type string that EventsGiveTimeTask maps to the hongbao counter.
   activity.showLoginDialog("4", shareId);
}
}
