/*
 * Shows the question activity's loading dialog on the main thread when a page starts loading; a
 * null dialog is skipped and any exception is ignored.
 */
package com.belvelia.bb.activities;

class ShowLoadingDialogTask implements Runnable
{
    final QuestionWebViewClient parent;

    ShowLoadingDialogTask(QuestionWebViewClient parent)
    {
        this.parent = parent;
    }
    @Override
    public void run()
    {
        try
        {
            if (null != parent.activity.loadingDialog)
            {
                parent.activity.loadingDialog.show();
            }
        }
        catch (Exception e)
        {

        }
    }
}
