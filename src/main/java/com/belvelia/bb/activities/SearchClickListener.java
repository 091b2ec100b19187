/*
 * Opens the contact search screen after first storing the fragment's current contacts in the
 * shared Apps instance.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

import com.belvelia.resources.Apps;

class SearchClickListener implements View.OnClickListener{
  final ContactsFragment fragment;

  SearchClickListener(ContactsFragment f) {
    fragment = f;
  }

  @Override
  public void onClick(View v) {
    //put the current contacts in the application
    Apps.getInstance().entries = fragment.contacts;
    // The entries are assigned before the activity is started.
    final Intent intent = new Intent(fragment.getActivity(), ContactSearchActivity.class);
    fragment.startActivity(intent);
  }
}
