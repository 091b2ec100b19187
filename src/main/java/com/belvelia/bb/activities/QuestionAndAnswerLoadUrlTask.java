/*
 * Loads the URL given at construction into the activity's web view; since WebView calls belong on
 * the UI thread, it should be posted there.
 */
package com.belvelia.bb.activities;

class QuestionAndAnswerLoadUrlTask implements Runnable
{
    final QuestionAndAnswerActivity activity;
    private final String url;

    QuestionAndAnswerLoadUrlTask(QuestionAndAnswerActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run()
    {
        this.activity.webView.loadUrl(url);
    }
}
