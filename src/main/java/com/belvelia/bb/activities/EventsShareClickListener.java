/*
 * Click listener that builds a fixed ShareContent, with event name, title, text, target link and
 * remote image, and passes it to EventsActivity.doShare with a null callback.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.umeng.socialize.media.UMImage;

import com.belvelia.bb.model.ShareContent;

class EventsShareClickListener implements View.OnClickListener {
final EventsActivity activity;

EventsShareClickListener(EventsActivity activity) {
   this.activity = activity;
}

public void onClick(View v) {
   ShareContent shareContent = new ShareContent();
   shareContent.setEvent("滴滴红包");
   shareContent.setTitle("有聊电话，送您百万滴滴红包，赶快来抢！");
   shareContent.setContent("有聊电话");
   shareContent.setUrl("http://pay.diditaxi.com.cn/activity/hongbao/b_business/router/?codekey=YOUR_CODEKEY");
   shareContent.setImage(new UMImage(activity, "http://static.xiaojukeji.com/activity/bs-imgs/share.jpg"));

   activity.doShare(shareContent, null);
}
}
