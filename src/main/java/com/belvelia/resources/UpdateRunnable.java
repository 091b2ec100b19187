package com.belvelia.resources;

/**
 * Defers BaseFragment.runUmengUpdate for checkUpdate when that is called off the main thread; any
 * exception is dropped.
 */
class UpdateRunnable implements Runnable{
    final BaseFragment owner;

    UpdateRunnable(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.runUmengUpdate();
        } catch (Exception e) {}
    }
}
