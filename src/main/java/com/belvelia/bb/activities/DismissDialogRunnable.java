/*
 * Dismisses the activity's loadingDialog if one is set and then clears the field. After that,
 * ShowDialogRunnable finds null and shows nothing. Exceptions are swallowed.
 */
package com.belvelia.bb.activities;

class DismissDialogRunnable implements Runnable{
	final IdeaWebViewClient client ;
	DismissDialogRunnable(IdeaWebViewClient client){
		this.client = client ;
	}
	@Override
	public void run() {
		try {
			if (client.activity.loadingDialog != null) {
				client.activity.loadingDialog.dismiss();
				client.activity.loadingDialog = null;
			}
		} catch (Exception e) {
		}
	}
}
