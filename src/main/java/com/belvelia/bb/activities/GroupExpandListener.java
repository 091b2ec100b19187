/*
 * Expand handler for the listen list. When a different group is expanded, it collapses the
 * previously current group, resets that group's level, and loads the new group's tags as the
 * playlist starting from index zero.
 */
package com.belvelia.bb.activities;

import android.widget.ExpandableListView;

import com.belvelia.bb.model.ItemConfig;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final ListenActivity activity;

    GroupExpandListener(final ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int i) {
        int oldi = activity.currentIndex;
        activity.currentIndex = i;
        // A value of -1 means no group was current, so there is nothing to collapse.
        if (oldi != -1 && oldi != i) {
            activity.adapter.getItemConfig(oldi).setLevel(0);
            activity.listView.collapseGroup(oldi);
            activity.listView.invalidateViews();
        }
        // Re-expanding the current group leaves the playlist and the play position untouched.
        if (oldi != i) {
            final ItemConfig config = activity.adapter.getItemConfig(i);
            activity.playlist = config.getTags();
            activity.playIndex = 0;
            activity.playNext(false);
        }
    }
}
