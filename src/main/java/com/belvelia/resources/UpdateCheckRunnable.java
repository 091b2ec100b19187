package com.belvelia.resources;

class UpdateCheckRunnable implements Runnable {

    final BaseActivity2 activity;

    UpdateCheckRunnable(BaseActivity2 baseActivity2) {
        this.activity = baseActivity2;
    }

    /**
     * Main-thread half of checkUpdate. Errors are swallowed silently.
     */
    @Override public void run() {
        try {
            this.activity.startUpdateCheck();
        } catch (Exception e) {
        }
    }
}
