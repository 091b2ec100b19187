/*
 * Task that shows a message through MainTabActivity.displayMessage. Any exception thrown while
 * displaying it is caught and dropped.
 */
package com.belvelia.bb.activities;

class ShowMessageRunnable implements Runnable {
    final MainTabActivity activity;
    private final String message;

    ShowMessageRunnable(final MainTabActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            activity.displayMessage(message);
        } catch (Exception e) {

        }
    }
}
