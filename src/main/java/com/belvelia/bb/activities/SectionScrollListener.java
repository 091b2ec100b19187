/*
 * Keeps a pinned section header in step with the scrolling contact list. It shows the top row's
 * section letter and pushes the header up as the next section's first row arrives. It reads and
 * writes the fragment's sectionIndexer, titleLayout, titleView and selectedPosition.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

class SectionScrollListener implements AbsListView.OnScrollListener {
  final ContactsFragment fragment;

  SectionScrollListener(ContactsFragment f) {
    fragment = f;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem,
      int visibleItemCount, int totalItemCount) {
    // First visible item 0 maps to 0, and 5 maps to 4.
    final int realPos = (firstVisibleItem - 1 < 0) ? 0
        : firstVisibleItem - 1;
    final int sectId = fragment.sectionIndexer.getSectionForPosition(realPos);
    final int nextSectionId = fragment.sectionIndexer
        .getSectionForPosition(realPos + 1);
    final int nextSectionPosition = fragment.sectionIndexer
        .getPositionForSection(nextSectionId);
    // The margin and letter are reset only when the top row changes, and selectedPosition holds
    // the row seen on the previous call.
    if (realPos != fragment.selectedPosition) {
      final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.titleLayout
          .getLayoutParams();
      params.topMargin = 0;
      fragment.titleLayout.setLayoutParams(params);
      // Section 0 shows '#', section 1 shows 'A', and so on, each followed by a space.
      fragment.titleView.setText("#ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(sectId) + " ");
    }
    // push the section title up as the next section reaches it
    if (nextSectionPosition == realPos + 1) {
      final View child = view.getChildAt(0);
      if (child != null) {
        final int titleHeight = fragment.titleLayout.getHeight();
        final int bottom = child.getBottom();
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.titleLayout
            .getLayoutParams();
        if (bottom < titleHeight) {
          // A 40px title over a child ending at 25px gives a top margin of -15, sliding the header
          // up.
          float pushedDistance = bottom - titleHeight;
          params.topMargin = (int) pushedDistance;
          fragment.titleLayout.setLayoutParams(params);
        } else {
          // The layout is set again only if the margin was shifted, which avoids extra layout
          // passes.
          if (params.topMargin != 0) {
            params.topMargin = 0;
            fragment.titleLayout.setLayoutParams(params);
          }
        }
      }
    }
    fragment.selectedPosition = realPos;
  }
}
