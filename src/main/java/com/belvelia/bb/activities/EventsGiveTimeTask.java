/*
 * Background job that asks the API to add share time for a share type and user, then updates local
 * share state. Return codes 000000, 600002 and 600003 differ only in their log line. For these,
 * the activity's status is reset and the counter for the type is set to -1 and saved to the data
 * store. Any other code is only logged.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.LogUtil;

final class EventsGiveTimeTask implements Runnable {
   final EventsActivity activity;
   private final String type;
   private final String userId;

   EventsGiveTimeTask(EventsActivity activity, String type, String userId) {
      this.activity = activity;
      this.type = type;
      this.userId = userId;
   }

   public void run() {
      ApiService apiService = new ApiService();
      BaseResponse response = apiService.addShare(type, userId);

      if ("000000".equals(response.getReturncode()) || "600002".equals(response.getReturncode()) || "600003".equals(response.getReturncode())) {
         if ("000000".equals(response.getReturncode())) {
            LogUtil.logInfo("时长赠送成功," + response.getReturncode());
         } else if ("600002".equals(response.getReturncode())) {
            LogUtil.logInfo("不符合时长赠送条件," + response.getReturncode());
         } else {
            LogUtil.logInfo("时长爆满," + response.getReturncode());
         }

         // Setting isOk to "0" and current time to 0 applies the same way for all three accepted
         // codes.
         if (activity.hongbaoStatus != null) {
            activity.hongbaoStatus.setIsOk("0");
            activity.hongbaoStatus.setCurrentTime(0L);
         }

         if (activity.shareStats != null) {

            // Type "1" sets weixinCircle, "2" qzone, "3" sina and "4" hongbao to -1; any other
            // type changes no counter, but the stats are still saved.
            if ("1".equals(type)) {
               activity.shareStats.setWeixinCircle(-1L);
            } else if ("2".equals(type)) {
               activity.shareStats.setQzone(-1L);
            } else if ("3".equals(type)) {
               activity.shareStats.setSina(-1L);
            } else if ("4".equals(type)) {
               activity.shareStats.setHongbao(-1L);
            }

            // The stats are written back to the shared data store; unlike EventsLoadTimeTask, this
            // does not call notifyChanged.
            Apps.getInstance().dataStore.setShareStats(activity.shareStats);
         }
      } else {
         LogUtil.logInfo("时长赠送失败，code:" + response.getReturncode());
      }
   }
}
