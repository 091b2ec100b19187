/*
 * Maps the checked tab to a ViewPager page: the history radio selects page 0 and the contact radio
 * page 1. The checked radio's text turns white and the other's turns theme_color_1. Unknown ids
 * change nothing, but forceUpdate still runs after every change.
 */
package com.belvelia.bb.activities;

import android.widget.RadioGroup;

import com.belvelia.resources.R;

class TalkTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TalkActivity activity;

    TalkTabCheckedListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.talk_history_rdo: // 通话记录
            activity.historyRadio.setTextColor(activity.getResources().getColor(R.color.white));
            activity.contactRadio.setTextColor(activity.getResources().getColor(R.color.theme_color_1));
            activity.pager.setCurrentItem(0);
            break;
        case R.id.talk_contact_rdo: // 联系人
            activity.contactRadio.setTextColor(activity.getResources().getColor(R.color.white));
            activity.historyRadio.setTextColor(activity.getResources().getColor(R.color.theme_color_1));
            activity.pager.setCurrentItem(1);
            break;

        default:
            break;
        }
        activity.forceUpdate();
    }
}
