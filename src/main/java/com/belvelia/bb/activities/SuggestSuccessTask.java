/*
 * Main-looper success step for a submitted suggestion: shows the success tip and empties
 * suggestInput.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.R;

class SuggestSuccessTask implements Runnable {
	final SubmitSuggestTask owner;

	SuggestSuccessTask(SubmitSuggestTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.showTipRes(R.string.dlg_suggest_submit_success);
		owner.activity.suggestInput.setText("");
	}
}
