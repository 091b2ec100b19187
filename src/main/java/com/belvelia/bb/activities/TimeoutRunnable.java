package com.belvelia.bb.activities;

import com.belvelia.resources.R;

// Invoked on timeout
class TimeoutRunnable implements Runnable {
    final DelayedPostRunnable owner;

    TimeoutRunnable(DelayedPostRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reaches the activity through the starter and load-runnable links and shows the call timeout toast.
        owner.starter.owner.activity.showToast(owner.starter.owner.activity.getString(R.string.dlg_call_timeout));
    }
}
