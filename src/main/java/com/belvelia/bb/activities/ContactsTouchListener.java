/*
 * Forces an update of the hosting activity whenever the contacts view is touched, so that activity
 * must be a TalkActivity.
 */
package com.belvelia.bb.activities;

import android.view.MotionEvent;
import android.view.View;

class ContactsTouchListener implements View.OnTouchListener {
  final ContactsFragment fragment;

  ContactsTouchListener(ContactsFragment f) {
    fragment = f;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    ((TalkActivity) fragment.getActivity()).forceUpdate();
    // Returning false leaves the touch unconsumed, so scrolling and clicks still proceed.
    return false;
  }
}
