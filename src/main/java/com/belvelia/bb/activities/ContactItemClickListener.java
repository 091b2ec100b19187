/*
 * Opens the contact details screen for a tapped row. It passes the contact's name and its phone
 * numbers, joined with commas, as Bundle extras on the Intent that the fragment starts.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvelia.bb.model.Contact;
import com.belvelia.talk.util.StringUtils;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
  final ContactsFragment fragment;

  ContactItemClickListener(ContactsFragment f) {
    fragment = f;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    // adapter positions are one less than list positions
    position--;
    // A tap at list position 0 would give -1 here, so it is clamped to the first contact.
    if (position < 0)
      position = 0;
    final Contact contact = fragment.adapter
        .getItem(position);
    final String name = contact.getName();
    // Two phones become one string, as in "a,b".
    final String phones = StringUtils.joinList(",", contact.getPhones());
    final Bundle bundle = new Bundle();
    bundle.putString("CONTACT_NAME", name);
    bundle.putString("CONTACT_PHONES", phones);
    final Intent in = new Intent(fragment.getActivity(),ContactDetailsActivity.class);
    in.putExtras(bundle);
    fragment.startActivity(in);
  }
}
