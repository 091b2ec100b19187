/*
 * Keeps at most one province group expanded by recording the newly expanded group and collapsing
 * the one before it.
 */
package com.belvelia.bb.activities;

import android.widget.ExpandableListView;

class SelectCityGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

	final SelectCityActivity activity;

	SelectCityGroupExpandListener(SelectCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		int oldIndex = activity.selectedIndex;
		activity.selectedIndex = groupPosition;
		// -1 means no group was expanded before; expanding the same group again collapses nothing.
		if (oldIndex != -1 && oldIndex != groupPosition) {
			activity.cityList.collapseGroup(oldIndex);
			activity.cityList.invalidateViews();
		}
	}
}
