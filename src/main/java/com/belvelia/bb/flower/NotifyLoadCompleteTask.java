/*
 * Runs on the main looper after notifyLoadComplete and calls onNoBalance on the adapter's
 * listener, if the weak reference still holds it.
 */
package com.belvelia.bb.flower;

class NotifyLoadCompleteTask implements Runnable {

    final GiftAdapter adapter;

    NotifyLoadCompleteTask(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {

        if(adapter.listenerRef != null
                && adapter.listenerRef.get() != null) {
            adapter.listenerRef.get().onNoBalance();
        }
    }

}
