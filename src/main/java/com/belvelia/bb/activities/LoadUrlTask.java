/*
 * Loads the URL given at construction into MeScoreActivity's web view when run.
 */
package com.belvelia.bb.activities;

class LoadUrlTask implements Runnable {
	private final String url;
	final MeScoreActivity activity;

	LoadUrlTask(MeScoreActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		activity.webView.loadUrl(url);
	}
}
