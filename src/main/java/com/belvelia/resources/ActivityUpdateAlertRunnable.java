/*
 * Posted by BaseActivity.showUpdate from a background thread; run shows the update dialog on the
 * main thread and swallows any exception it throws.
 */
package com.belvelia.resources;

class ActivityUpdateAlertRunnable implements Runnable {
    private final String message;

    final BaseActivity owner;

    ActivityUpdateAlertRunnable(final BaseActivity baseActivity, String message) {
        owner = baseActivity;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            owner.showUpdateDialog(message);
        } catch (Exception e) {
        }
    }
}
