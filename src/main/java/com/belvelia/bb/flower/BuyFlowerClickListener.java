/*
 * Handles the buy button of the give-flower dialog. It stops the pending balance load, logs a
 * click event, dismisses the dialog and posts a BuyFlowerRunnable to the main looper, which later
 * opens the buy dialog if the context still exists.
 */
package com.belvelia.bb.flower;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.iflytek.sunflower.FlowerCollector;

import java.lang.ref.WeakReference;

class BuyFlowerClickListener implements View.OnClickListener {
    private final FlowerFeeDialog.FlowerBalanceTask balanceTask;
    private final WeakReference<Context> contextRef;
    private final AlertDialog dialog;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    BuyFlowerClickListener(FlowerFeeDialog.FlowerBalanceTask flowerBalanceTask, WeakReference<Context> contextRef, AlertDialog dlg, FlowerFeeDialog.FlowerGiftListener listener) {
        this.balanceTask = flowerBalanceTask;
        this.contextRef = contextRef;
        this.dialog = dlg;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancelling the balance task keeps its onPostExecute from writing into the balance view
        // of a dialog that is about to close.
        balanceTask.cancel(true);

        // Falls back to the clicked view's context when the weakly held one has been collected.
        Context context = contextRef.get() != null ? contextRef.get() : v.getContext();
        FlowerCollector.onEvent(context, "click_askchat_buyflower");

        // 跳转购买鲜花
        new Handler(v.getContext().getMainLooper()).post(new BuyFlowerRunnable(this, contextRef, listener));
        dialog.dismiss();
    }
}
