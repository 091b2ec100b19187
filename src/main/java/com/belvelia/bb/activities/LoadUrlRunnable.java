/*
 * Calls loadUrl on the activity's web view with the URL captured at construction, so a page load
 * can be queued as a Runnable.
 */
package com.belvelia.bb.activities;

class LoadUrlRunnable implements Runnable {
	final IdeaActivity activity;
	private final String url ;
	
	LoadUrlRunnable(IdeaActivity activity, String url){
		this.activity = activity;
		this.url = url ;
	}
    @Override
    public void run() {
		activity.webView.loadUrl(url);
    }

}
