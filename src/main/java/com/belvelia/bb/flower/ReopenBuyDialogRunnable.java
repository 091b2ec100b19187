/*
 * Opens the buy dialog with tips hidden after the give dialog finds a balance of 0. It runs on the
 * main looper after that dialog is dismissed.
 */
package com.belvelia.bb.flower;

import android.content.Context;

import com.belvelia.talk.util.LogUtil;

import java.lang.ref.WeakReference;

class ReopenBuyDialogRunnable implements Runnable {
    final GiveFlowerClickListener owner;
    private final WeakReference<Context> contextRef;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    ReopenBuyDialogRunnable(GiveFlowerClickListener owner, WeakReference<Context> contextRef, FlowerFeeDialog.FlowerGiftListener listener) {
        this.owner = owner;
        this.contextRef = contextRef;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Nothing opens if the weakly held context has been collected; only a log line is written.
        if (contextRef.get() != null) {
            FlowerFeeDialog.showBuyFlowerDialog(contextRef.get(), false, listener);
        } else {
            LogUtil.logInfo("WeakReference<Context>.get() == null");
        }
    }
}
