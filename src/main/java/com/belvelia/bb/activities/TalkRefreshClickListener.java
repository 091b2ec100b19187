/*
 * Any click toggles the T9 keypad through the held TalkActivity; the clicked view is ignored.
 */
package com.belvelia.bb.activities;

import android.view.View;

class TalkRefreshClickListener implements View.OnClickListener {
    final TalkActivity activity;

    TalkRefreshClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleT9Keypad();
    }
}
