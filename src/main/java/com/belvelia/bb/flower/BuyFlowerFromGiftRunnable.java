/*
 * Runs on the main looper after the gift dialog's buy button is pressed, and opens the buy dialog
 * with its tips hidden, passing the same listener through.
 */
package com.belvelia.bb.flower;

import android.content.Context;

import com.belvelia.talk.util.LogUtil;

import java.lang.ref.WeakReference;

class BuyFlowerFromGiftRunnable implements Runnable {
    final BuyFlowerFromGiftClickListener owner;
    private final WeakReference<Context> contextRef;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    BuyFlowerFromGiftRunnable(BuyFlowerFromGiftClickListener owner, WeakReference<Context> contextRef, FlowerFeeDialog.FlowerGiftListener listener) {
        this.owner = owner;
        this.contextRef = contextRef;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The context is held weakly; if it has been collected, no dialog opens and only a log
        // line is written.
        if (contextRef.get() != null) {
            FlowerFeeDialog.showBuyFlowerDialog(contextRef.get(), false, listener);
        } else {
            LogUtil.logInfo("WeakReference<Context>.get() == null");
        }
    }
}
