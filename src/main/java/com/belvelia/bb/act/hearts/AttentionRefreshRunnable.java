package com.belvelia.bb.act.hearts;

class AttentionRefreshRunnable implements Runnable {

   AttentionRefreshRunnable(AttentionListActivity paramAttentionListActivity) {
      activity = paramAttentionListActivity;
   }

   @Override
   public void run() {
      // Reads refreshList when it runs, not when it is constructed.
      activity.refreshList.setRefreshing();
   }

   final AttentionListActivity activity;

}
