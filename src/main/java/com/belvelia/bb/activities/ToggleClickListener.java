/*
 * Click handler that passes the click straight to the HistoryDetailsActivity's toggleMode.
 */
package com.belvelia.bb.activities;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
	final HistoryDetailsActivity activity ;

	ToggleClickListener(HistoryDetailsActivity activity){
		this.activity = activity ;
	}
	
    @Override
    public void onClick(View view) {
	activity.toggleMode();
    }
}
