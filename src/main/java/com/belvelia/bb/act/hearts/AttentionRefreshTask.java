package com.belvelia.bb.act.hearts;

/**
 * Runnable that refreshes the activity's list: the refreshing state, then the reload.
 */
class AttentionRefreshTask implements Runnable
{
  final AttentionListActivity activity;

  AttentionRefreshTask(AttentionListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.refreshList.setRefreshing();
  }
}
