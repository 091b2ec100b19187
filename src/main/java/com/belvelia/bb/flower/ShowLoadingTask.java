/*
 * Posted to the main looper by showLoading; it hides the row's buy button and shows its loading
 * view in its place.
 */
package com.belvelia.bb.flower;

import android.view.View;

class ShowLoadingTask implements Runnable {
    final GiftAdapter.ViewHolder holder;

    ShowLoadingTask(GiftAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.buyButton.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);
    }
}
