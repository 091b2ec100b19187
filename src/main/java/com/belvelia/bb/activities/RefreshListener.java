/*
 * Starts a new contacts load on the fragment each time the user pulls the list to refresh.
 */
package com.belvelia.bb.activities;

import android.widget.ListView;

import com.selteza.common.widget.pulltorefresh.PullToRefreshBase;

class RefreshListener implements
    PullToRefreshBase.OnRefreshListener<ListView> {
  final ContactsFragment fragment;

  RefreshListener(ContactsFragment f) {
    fragment = f;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    // The qualified new binds the inner task instance to this fragment.
    fragment.new LoadContactsTask().execute();
  }
}
