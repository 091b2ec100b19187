/*
 * Keeps the tab switch and action bars in step with the ViewPager. On selection it checks the
 * radio button at the page's index in topSwitch and calls forceUpdate. On page 0, multiChoiceMode
 * shows both multi-select bars and makes topSwitch invisible; without it, only the trash button is
 * shown. Any other page shows topSwitch and hides both multi-select bars and the trash button.
 */
package com.belvelia.bb.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

class TalkPageChangeListener implements ViewPager.OnPageChangeListener {
    final TalkActivity activity;

    TalkPageChangeListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        ((RadioButton) activity.topSwitch.getChildAt(arg0)).setChecked(true);
        activity.forceUpdate();
        if (arg0 == 0) {
            if (activity.multiChoiceMode) {
                if (activity.multiTopBar.getVisibility() != View.VISIBLE) {
                    activity.multiTopBar.setVisibility(View.VISIBLE);
                }
                if (activity.multiBottomBar.getVisibility() != View.VISIBLE) {
                    activity.multiBottomBar.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps its space in the layout.
                activity.topSwitch.setVisibility(View.INVISIBLE);
            } else {
                if (activity.trashBtn.getVisibility() != View.VISIBLE) {
                    activity.trashBtn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (activity.topSwitch.getVisibility() != View.VISIBLE) {
                activity.topSwitch.setVisibility(View.VISIBLE);
            }
            activity.multiTopBar.setVisibility(View.GONE);
            activity.multiBottomBar.setVisibility(View.GONE);
            activity.trashBtn.setVisibility(View.GONE);
        }
    }
}
