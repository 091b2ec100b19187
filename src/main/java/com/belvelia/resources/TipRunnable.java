package com.belvelia.resources;

/**
 * Defers BaseFragment.showToast with a fixed message; showTip posts it to the main looper from
 * other threads, and any exception from the toast is dropped.
 */
class TipRunnable implements Runnable{
    final BaseFragment owner;
    private final String message;

    TipRunnable(BaseFragment owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            owner.showToast(message);
        } catch (Exception e) {}
    }
}
