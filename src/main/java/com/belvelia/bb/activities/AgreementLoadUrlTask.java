/*
 * Runnable that loads the URL given at construction into the activity's web view when it is run.
 */
package com.belvelia.bb.activities;

class AgreementLoadUrlTask implements Runnable {
    AgreementLoadUrlTask(final UserAgreementActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        activity.webView.loadUrl(url);
    }

    final UserAgreementActivity activity;
    private final String url;
}
