/*
 * Opens the phone dialer with the contact's link as the number, starting it through the host
 * adapter's context. The dialer only shows the number and does not place the call.
 */
package com.belvelia.bb.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvelia.bb.model.ItemConfig;

/**
 * 点击拨打电话.
 */
class DialClickListener implements View.OnClickListener {
	final ChannelAdapter host;
	private final ItemConfig contact;

	DialClickListener(ChannelAdapter host, ItemConfig contact) {
		this.host = host;
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getLink()));
		host.context.startActivity(intent);
	}
}
