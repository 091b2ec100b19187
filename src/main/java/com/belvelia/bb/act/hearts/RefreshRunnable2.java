package com.belvelia.bb.act.hearts;

class RefreshRunnable2 implements Runnable {

   RefreshRunnable2(AttentionListActivity paramAttentionListActivity) {
      activity = paramAttentionListActivity;
   }

   @Override
   public void run() {
      // Reads refreshList when it runs, not when it is constructed.
      activity.refreshList.setRefreshing();
   }

   final AttentionListActivity activity;

}
