/*
 * Routes the outcome of a FlowerFeeDialog for one user to the activity: the recharge and
 * no-balance cases open the activity's update or login prompt, and a given flower count starts the
 * outgoing call for that user.
 */
package com.belvelia.bb.act.hearts;

import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;

class AttentionCallback implements FlowerFeeDialog.FlowerGiftListener
{
  final AttentionListActivity activity;
  private final LookUserInfo info;

  AttentionCallback(AttentionListActivity activity, LookUserInfo info)
  {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onRechargeRequired() {
    activity.showUpdateRequired();
  }

  @Override
  public void onNoBalance() {
    activity.showLoginRequired("AttentionList");
  }

  @Override
  public void onFlowerGiven(int flowerCount) {
    activity.launchLineCallOut(info, flowerCount);
  }
}
