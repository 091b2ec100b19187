/*
 * Runs on the main looper after the give dialog's buy button is pressed, and opens the buy dialog
 * with tips hidden and the same listener.
 */
package com.belvelia.bb.flower;

import android.content.Context;

import com.belvelia.talk.util.LogUtil;

import java.lang.ref.WeakReference;

class BuyFlowerRunnable implements Runnable {
    final BuyFlowerClickListener owner;
    private final WeakReference<Context> contextRef;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    BuyFlowerRunnable(BuyFlowerClickListener owner, WeakReference<Context> contextRef, FlowerFeeDialog.FlowerGiftListener listener) {
        this.owner = owner;
        this.contextRef = contextRef;
        this.listener = listener;
    }

    @Override
    public void run() {
        // If the weakly held context is gone, nothing opens and only a log line is written.
        if (contextRef.get() != null) {
            FlowerFeeDialog.showBuyFlowerDialog(contextRef.get(), false, listener);
        } else {
            LogUtil.logInfo("WeakReference<Context>.get() == null");
        }
    }
}
