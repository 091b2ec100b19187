/*
 * Handles the OK button of the mall dialog. It records a tracking event whose channel is the
 * link's host, then opens the gift's image URL as a web page in an outside viewer.
 */
package com.belvelia.bb.flower;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class BuyMallListener implements DialogInterface.OnClickListener {
    final GiftAdapter.ViewHolder holder;

    BuyMallListener(GiftAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(holder.gift.getImageUrl());
        holder.trackEvent("click_askchat_confirmbuy", uri.getHost());
        // Open Web
        uri = Uri.parse(holder.gift.getImageUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the adapter's context may not be an Activity; without a new-task flag,
        // Android's startActivity rejects a start from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.adapter.context.startActivity(intent);
    }
}
