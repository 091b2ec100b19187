/*
 * Writes a tag row's checkbox changes into its Tag and keeps at most three tags selected.
 */
package com.belvelia.bb.ui;

import android.widget.CompoundButton;

import com.selteza.api.model.Tag;

class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final TagSelectAdapter.TagViewHolder holder;
	
	TagCheckListener(TagSelectAdapter.TagViewHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// updating is false while getView binds the row, so changes made by code are ignored
		// there. Checking a fourth tag unchecks the box again, and that second callback stores
		// false.
		if (holder.updating) {
			if (isChecked && holder.adapter.countSelected() >= 3) {
				buttonView.setChecked(false);
			} else {
				((Tag)buttonView.getTag()).setSelected(isChecked);
			}
		}
	}
}
