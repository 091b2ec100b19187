package com.belvelia.resources;

class TipRunnable2 implements Runnable {

    final BaseActivity2 activity;
    private final String message;

    TipRunnable2(BaseActivity2 baseActivity2, String message) {
        this.activity = baseActivity2;
        this.message = message;
    }

    /**
     * Main-thread half of showTipOnUi. Errors are swallowed without logging.
     */
    @Override public void run() {
        try {
            this.activity.showToast(this.message);
        } catch (Exception e) {
        }
    }
}
