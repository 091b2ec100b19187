/*
 * Posted to the main looper by hideLoading; it shows the row's buy button again and hides its
 * loading view.
 */
package com.belvelia.bb.flower;

import android.view.View;

class HideLoadingTask implements Runnable {
    final GiftAdapter.ViewHolder holder;

    HideLoadingTask(GiftAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.buyButton.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }
}
