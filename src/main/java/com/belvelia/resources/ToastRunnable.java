/*
 * Posted by BaseActivity.showTip from a worker thread; run shows the toast through showToast on
 * the main thread and ignores exceptions.
 */
package com.belvelia.resources;

class ToastRunnable implements Runnable {
    private final String message;

    final BaseActivity owner;

    ToastRunnable(final BaseActivity baseActivity, String message) {
        owner = baseActivity;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            owner.showToast(message);
        } catch (Exception e) {
        }
    }
}
