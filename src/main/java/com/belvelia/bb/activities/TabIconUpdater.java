/*
 * Data listener that redraws the first tab's top icon from tabIconProvider when data changes. It
 * picks the selected or unselected variant by whether tabButton0 is the checked radio button, and
 * reports errors instead of throwing them.
 */
package com.belvelia.bb.activities;

import android.widget.RadioButton;

import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.talk.util.LogUtil;

/**
 * Updates the first tab icon when the data changes.
 */
class TabIconUpdater extends DataListenerAdapter {
    final MainTabActivity activity;

    TabIconUpdater(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged() {
        try {
            // With no button checked the id is -1 and findViewById returns null, which counts as
            // not selected.
            RadioButton currentSelectTab = (RadioButton) activity.findViewById(activity.radioGroup.getCheckedRadioButtonId());
            boolean isSelected = currentSelectTab != null && currentSelectTab.getId() == activity.tabButton0.getId();
            activity.tabButton0.setCompoundDrawablesWithIntrinsicBounds(null, activity.tabIconProvider.getIcon(MainTabActivity.TabIconProvider.TabIndex.ONE, isSelected), null, null);
        } catch (Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
