/*
 * Finishes the question-and-answer activity when its dialog is cancelled, so a cancelled dialog
 * never leaves that screen open.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class QuestionCancelListener implements DialogInterface.OnCancelListener
{
    final QuestionAndAnswerActivity activity;

    QuestionCancelListener(QuestionAndAnswerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // cancelled.
        activity.finish();
    }
}
