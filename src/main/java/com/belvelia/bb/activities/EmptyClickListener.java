/*
 * Dialog button handler with an empty body. The OK button of IdeaChromeClient's alert uses it, so
 * that button adds no action of its own.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener{
	final IdeaChromeClient chromeClient;
	EmptyClickListener(IdeaChromeClient chromeClient){
		this.chromeClient = chromeClient ;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
}
