/*
 * Relays the three flower-gift outcomes to the owning activity. A given amount goes to
 * launchLineCallOut with the held user, onRechargeRequired calls showUpdateRequired, and
 * onNoBalance calls showLoginRequired with the "AttentionList" tag.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog.FlowerGiftListener;

class AttentionCallback2 implements FlowerGiftListener {
   final AttentionListActivity activity;
   private final LookUserInfo info;

   AttentionCallback2(AttentionListActivity paramAttentionListActivity, LookUserInfo paramMaybeActive) {
      activity = paramAttentionListActivity;
      info = paramMaybeActive;
   }

   @Override
   public void onFlowerGiven(int paramInt) {
      // The amount is passed through unchanged, together with the user captured at construction.
      activity.launchLineCallOut(info, paramInt);
   }

   @Override
   public void onRechargeRequired() {
      activity.showUpdateRequired();
   }

   @Override
   public void onNoBalance() {
      activity.showLoginRequired("AttentionList");
   }
}
