/*
 * Post listener for a social share that logs start and completion and forwards a successful result
 * to an optional ShareCallback. ShareContent.isEnabled works as a one-shot flag: the first
 * completion clears it, and any later completion for the same content is logged and dropped.
 */
package com.belvelia.bb.activities;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import com.belvelia.bb.model.ShareContent;
import com.belvelia.talk.util.LogUtil;

class EventsShareListener implements SocializeListeners.SnsPostListener {
final EventsActivity activity;
private final EventsActivity.ShareCallback callback;
private final ShareContent content;

EventsShareListener(EventsActivity activity, ShareContent content, EventsActivity.ShareCallback callback) {
   this.activity = activity;
   this.content = content;
   this.callback = callback;
}

@Override
public void onStart() {
   // Logged at error level, as is the result line in onComplete.
   LogUtil.logError("开始分享" + content.getEvent());
}

public void onComplete(SHARE_MEDIA share_media, int i, SocializeEntity entity) {
   String name = content.getEvent() + share_media.name();
   LogUtil.logError(name + "分享结果:" + i);

   try {
      if (content.isEnabled()) {
         // 设置为未处理状态
         content.setEnabled(false);

         // Only status code 200 reaches the callback; the flag is already cleared, so even a
         // failed share uses it up.
         if (i != 200) {
            LogUtil.logInfo(name + "分享结果不为200，分享退出");
         } else {
            if (this.callback != null) {
               LogUtil.logInfo(name + "触发分享成功事件");
               callback.onShared(content, share_media, i);
            } else {
               LogUtil.logInfo(name + "未注册分享成功事件");
            }
         }
      } else {
         LogUtil.logInfo(name + "分享状态不正确，isSharing:" + content.isEnabled() + "，分享退出");
      }
   } catch (Exception e) {
      LogUtil.logDebug(name + "分享结果处理异常:");
      LogUtil.reportError(activity, e.getMessage(), e);
   }
}
}
