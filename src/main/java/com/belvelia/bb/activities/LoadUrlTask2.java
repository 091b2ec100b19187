package com.belvelia.bb.activities;

class LoadUrlTask2 implements Runnable
{
    final QuestionAndAnswerActivity activity;
    private final String url;

    LoadUrlTask2(QuestionAndAnswerActivity activity, String url)
    {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run()
    {
        // WebView methods must be called on the UI thread.
        this.activity.webView.loadUrl(url);
    }
}
