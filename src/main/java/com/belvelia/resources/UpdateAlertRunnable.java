package com.belvelia.resources;

/**
 * Defers BaseFragment.showUpdateDialog with a fixed message; showUpdateAlert posts it to the main
 * looper from other threads, and any exception is dropped.
 */
class UpdateAlertRunnable implements Runnable{
    final BaseFragment owner;
    private final String message;

    UpdateAlertRunnable(BaseFragment owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            owner.showUpdateDialog(message);
        } catch (Exception e) {}
    }
}
