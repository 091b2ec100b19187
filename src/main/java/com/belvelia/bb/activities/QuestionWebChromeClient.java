/*
 * WebChromeClient that overrides no callbacks and only keeps a reference to the question activity.
 */
package com.belvelia.bb.activities;

import android.webkit.WebChromeClient;

class QuestionWebChromeClient extends WebChromeClient
{
    final QuestionAndAnswerActivity activity;

    QuestionWebChromeClient(QuestionAndAnswerActivity activity)
    {
        this.activity = activity;
    }
}
