/*
 * Skipping the guide clears the new-install flag in UserState before the activity finishes, so the
 * flag is already false when the guide closes.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.selteza.session.UserState;

class GuideSkipClickListener implements View.OnClickListener {

    GuideSkipClickListener(GuideActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(final View v) {
        UserState.getInstance().setNewInstall(false);
        owner.finish();
    }

    final GuideActivity owner;
}
