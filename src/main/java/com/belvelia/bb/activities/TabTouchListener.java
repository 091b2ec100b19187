/*
 * Touch handler for unchecked main-tab buttons. It tracks a press from ACTION_DOWN, keeps it while
 * the finger stays near the start point, and on ACTION_UP either performs the click or releases
 * the held tab. It shares touchX, touchY and pressed with the activity across events. For
 * tabButton3 it opens StartMeActivity instead when nobody is logged in.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.selteza.session.UserState;

class TabTouchListener implements View.OnTouchListener {
    final MainTabActivity activity;

    TabTouchListener(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RadioButton rb = (RadioButton) v;
        if (!rb.isChecked()) {// 如果选项卡没有被选中
            float x = event.getX();
            float y = event.getY();
            int w = rb.getWidth();
            int h = rb.getHeight();
            // These are offsets from the point stored at ACTION_DOWN. On the down event itself
            // they are computed but not used.
            int absX = Math.abs((int) (x - activity.touchX));
            int absY = Math.abs((int) (y - activity.touchY));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    activity.touchX = event.getX();
                    activity.touchY = event.getY();
                    activity.pressed = true;
                    activity.holdTab(rb.getId());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The tolerance is half the width sideways but the full height up or down. For
                    // example, a 100x60 button drops the press past 50 px horizontally or 60 px
                    // vertically.
                    if (absX > w / 2 || absY > h) { // 超出按钮范围
                        activity.pressed = false;
                        // 释放选项卡
                        activity.releaseTab(rb.getId());
                        return true;
                    } else {
                        activity.pressed = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The stored point is cleared here, but absX and absY were already computed
                    // from it above.
                    activity.touchX = 0;
                    activity.touchY = 0;
                    // A click needs both a press still held and an up point inside the same
                    // tolerance as ACTION_MOVE.
                    if (activity.pressed && absX <= w / 2 && absY <= h) {
                        if (v.getId() == activity.tabButton3.getId()) {
                            if (!UserState.getInstance().isLoggedIn()) { // not login
                                // 释放选项卡
                                activity.releaseTab(activity.tabButton3.getId());
                                final Intent i = new Intent(activity, StartMeActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing StartMeActivity in
                                // the task and clears the activities above it.
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(i);
                                return true;
                            }
                        }
                        // performClick checks the RadioButton, so its group's checked-change
                        // listener runs.
                        v.performClick();
                        activity.pressed = true;
                    } else { // 超出按钮范围
                        // 释放选项卡
                        activity.releaseTab(rb.getId());
                        return true;
                    }
                    break;
            }
        }
        // Returning false for checked tabs and unhandled events leaves the default touch handling
        // in place.
        return false;
    }
}
