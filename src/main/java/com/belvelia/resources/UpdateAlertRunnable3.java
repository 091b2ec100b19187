package com.belvelia.resources;

class UpdateAlertRunnable3 implements Runnable {

    final BaseActivity2 activity;
    private final String message;

    UpdateAlertRunnable3(BaseActivity2 baseActivity2, String message) {
        this.activity = baseActivity2;
        this.message = message;
    }

    /**
     * Main-thread half of showUpdateAlertOnUi. Errors are swallowed without logging.
     */
    @Override public void run() {
        try {
            this.activity.showUpdateDialog(this.message);
        } catch (Exception e) {
        }
    }
}
