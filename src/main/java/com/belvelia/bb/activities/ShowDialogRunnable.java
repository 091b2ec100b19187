/*
 * Shows the activity's loadingDialog when the field is set and swallows any exception. Once
 * DismissDialogRunnable has cleared the field, it does nothing.
 */
package com.belvelia.bb.activities;

class ShowDialogRunnable implements Runnable{
	final IdeaWebViewClient client ;
	ShowDialogRunnable(IdeaWebViewClient client){
		this.client = client ;
	}
	@Override
	public void run() {
		try {
			if (client.activity.loadingDialog != null)
				client.activity.loadingDialog.show();
		} catch (Exception e) {
		}
	}
}
