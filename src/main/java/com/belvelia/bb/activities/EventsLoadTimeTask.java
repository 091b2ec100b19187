/*
 * Background job that loads the per-channel share counters and publishes them through the shared
 * data store. On return code 000000 or 600003 it copies the five counters into a new ShareStats,
 * stores it and then calls notifyChanged. Other codes change nothing.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiService;
import com.selteza.api.model.ShareRewardResponse;
import com.belvelia.resources.Apps;
import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.talk.util.LogUtil;

final class EventsLoadTimeTask implements Runnable {
   final EventsActivity activity;
   EventsLoadTimeTask(EventsActivity activity) { this.activity = activity; }
   public void run() {
      try {
         ApiService apiService = new ApiService();
         ShareRewardResponse response = apiService.getShare();
         if ("000000".equals(response.getReturncode()) || "600003".equals(response.getReturncode())) {

            ShareStats shareStats = new ShareStats();
            shareStats.setInviteFriend(response.getInviteFriend());
            shareStats.setQzone(response.getQzone());
            shareStats.setSina(response.getSina());
            shareStats.setWeixinCircle(response.getWeixinCircle());
            shareStats.setHongbao(response.getHongbao());

            // Stored before notifying, so anything reacting to notifyChanged reads the new stats.
            Apps.getInstance().dataStore.setShareStats(shareStats);
            Apps.getInstance().dataStore.notifyChanged();
         }
      } catch (Exception e) {
         LogUtil.reportError(activity, e.getMessage(), e);
      }
   }
}
