/*
 * Scrolls the contact list to the first row of the section picked on the side bar.
 */
package com.belvelia.bb.activities;

import android.widget.ListView;

import com.belvelia.bb.widget.SideBar;

class SideBarListener implements SideBar.SectionSelectListener {

  final ContactsFragment fragment;

  SideBarListener(ContactsFragment f) {
    fragment = f;
  }

  @Override
  public void onSectionChanged(String section, int idx) {
    // One is added to turn the indexer position into a list row, so position 0 selects row 1.
    final int pos = fragment.sectionIndexer.getPositionForSection(idx);
    ((ListView) fragment.contactsListView.getRefreshableView())
        .setSelection(1 + pos);
  }

}
