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
        // Reaches the activity through three owner links and shows the call timeout toast.
        owner.activity.activity.activity.showToast(owner.activity.activity.activity.getString(R.string.dlg_call_timeout));
    }
}
