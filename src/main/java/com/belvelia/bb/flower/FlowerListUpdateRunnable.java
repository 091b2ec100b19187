/*
 * Applies a loaded gift list on the main looper. A non-empty list hides the empty view and is
 * pushed into the adapter, while an empty or null list shows the empty view. The loading view is
 * hidden either way.
 */
package com.belvelia.bb.flower;

import android.view.View;

import com.belvelia.bb.gift.GiftItem;

import java.util.List;

class FlowerListUpdateRunnable implements Runnable {
    final FlowerListLoadRunnable owner;
    private final List<GiftItem> gifts;
    /**
     * Holds the view passed as emptyView.
     */
    private final View flowerOverView;
    private final GiftAdapter adapter;
    private final View loadingView;

    FlowerListUpdateRunnable(FlowerListLoadRunnable owner, List<GiftItem> gifts, View emptyView, GiftAdapter adapter, View loadingView) {
        this.owner = owner;
        this.gifts = gifts;
        this.flowerOverView = emptyView;
        this.adapter = adapter;
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        if (gifts != null && gifts.size() > 0) {
            flowerOverView.setVisibility(View.GONE);

            adapter.setGifts(gifts);
            // notifyDataSetChanged makes the ListView re-query the adapter after the list is
            // replaced.
            adapter.notifyDataSetChanged();
        } else {
            flowerOverView.setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.GONE);
    }
}
