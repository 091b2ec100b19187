package com.belvelia.bb.act.hearts;

/**
 * Runnable that starts a refresh of the activity's list view.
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
