/*
 * Tab switch handler for the main screen's radio group. For each of the four tab buttons, it marks
 * the tab selected, switches the TabHost to the tab tagged with that index's title string, and
 * sets the shared bottom call button's visibility. Tabs 0 and 3 also query shared data when the
 * data store says a refresh is due, and tab 3 refreshes user info first. Unknown ids do nothing.
 */
package com.belvelia.bb.activities;

import android.view.View;
import android.widget.RadioGroup;

import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.widget.T9KeypadView;
import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.StringUtils;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainTabActivity activity;

    TabCheckListener(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.RadioButton0:
                // The call button is hidden on tabs 0, 1 and 3, and on tab 2 shown only while a
                // number is typed.
                MainTabActivity.bottomCallButton.setVisibility(View.GONE);
                activity.selectTab(checkedId, 0);
                // Tab tags are the resolved title strings from Constants.TabConfig.tabTitleIds, so
                // tabHost must have registered its tabs under the same strings.
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(Constants.TabConfig.tabTitleIds[0]));
                // The share query runs only when the data store reports a refresh is due, so
                // switching back and forth does not re-query every time.
                if (Apps.getInstance().dataStore.isRefreshDue()) {
                    activity.queryShare();
                }
                break;
            case R.id.RadioButton1:
                activity.selectTab(checkedId, 1);
                MainTabActivity.bottomCallButton.setVisibility(View.GONE);
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(
                        Constants.TabConfig.tabTitleIds[1]));
                break;
            case R.id.RadioButton2:
                activity.selectTab(checkedId, 2);
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(Constants.TabConfig.tabTitleIds[2]));
                T9KeypadView keypad = Apps.getInstance().keypadView;
                // A null keypadView counts as no number, so the button stays hidden until the
                // keypad view exists.
                MainTabActivity.bottomCallButton.setVisibility(keypad != null && !StringUtils.isBlank(keypad.getPhone())
                        ? View.VISIBLE : View.GONE);
                break;
            case R.id.RadioButton3:
                MainTabActivity.bottomCallButton.setVisibility(View.GONE);
                activity.selectTab(checkedId, 3);
                activity.tabHost.setCurrentTabByTag(activity.getResources().getString(
                        Constants.TabConfig.tabTitleIds[3]));
                // start to refresh userinfo.
                activity.refreshUserInfo();
                // The refresh check comes after refreshUserInfo, so user info is refreshed even
                // when the share query is skipped.
                if (Apps.getInstance().dataStore.isRefreshDue()) {
                    activity.queryShare();
                }
                break;
            default:
                break;
        }
    }
}
