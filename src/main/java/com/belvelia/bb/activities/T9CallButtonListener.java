/*
 * Reacts to the keypad's call button by checking the session. A logged-in user is sent to
 * MeChargeFreeActivity; otherwise Apps.loginAccount is set to "Main" before StartMeActivity opens.
 * Neither intent carries the typed number.
 */
package com.belvelia.bb.activities;

import android.content.Intent;

import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.bb.widget.T9KeypadView;

/**
 * 输入号码后点击呼叫按钮
 * 
 *
 */
class T9CallButtonListener implements T9KeypadView.CallButtonListener {
    final TalkActivity activity;

    T9CallButtonListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallClick() {

        if (UserState.getInstance().isLoggedIn()) {
            Intent intent = new Intent(activity, MeChargeFreeActivity.class);
            activity.startActivity(intent);
        } else {// 显示登录框
            Apps.loginAccount = "Main";
            Intent intent = new Intent(activity, StartMeActivity.class);
            activity.startActivity(intent);
        }

    }
}
