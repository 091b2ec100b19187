/*
 * Posted by BaseActivity.checkUpdate off the main thread; run calls forceUpdate there and swallows
 * any exception.
 */
package com.belvelia.resources;

class CheckUpdateRunnable implements Runnable {

    final BaseActivity owner;

    CheckUpdateRunnable(final BaseActivity baseActivity) {
        owner = baseActivity;
    }

    @Override
    public void run() {
        try {
            owner.forceUpdate();
        } catch (Exception e) {
        }
    }
}
