/*
 * Toggles the row's checkbox when the row is clicked, which in turn runs TagCheckListener.
 */
package com.belvelia.bb.ui;

import android.view.View;

class TagItemClickListener implements View.OnClickListener {
	
	final TagSelectAdapter.TagViewHolder holder;
	
	TagItemClickListener(TagSelectAdapter.TagViewHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onClick(View view) {
		this.holder.checkBox.toggle();
	}
}
