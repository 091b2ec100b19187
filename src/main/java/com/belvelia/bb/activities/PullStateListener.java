/*
 * Shows the floating section title only while the pull-to-refresh list is at rest, and hides it in
 * every other pull state.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.widget.ListView;

import com.selteza.common.widget.pulltorefresh.PullToRefreshBase;

class PullStateListener implements
    PullToRefreshBase.OnPullEventListener<ListView> {

  final ContactsFragment fragment;

  PullStateListener(ContactsFragment f) {
    fragment = f;
  }

  @Override
  public void onPullEvent(
      PullToRefreshBase<ListView> refreshView,
      final PullToRefreshBase.State state,
      PullToRefreshBase.Mode direction) {
    // INVISIBLE rather than GONE keeps the title's layout space, so the surrounding views do not
    // shift.
    if (state == PullToRefreshBase.State.RESET)
      fragment.titleLayout.setVisibility(View.VISIBLE);
    else
      fragment.titleLayout.setVisibility(View.INVISIBLE);
  }
}
