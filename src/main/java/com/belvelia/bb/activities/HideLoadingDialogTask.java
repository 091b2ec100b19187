/*
 * Dismisses the question activity's loading dialog on the main thread when a page finishes
 * loading.
 */
package com.belvelia.bb.activities;

class HideLoadingDialogTask implements Runnable
{
    final QuestionWebViewClient parent;

    HideLoadingDialogTask(QuestionWebViewClient parent)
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
                parent.activity.loadingDialog.dismiss();
                // The field is cleared after dismissal, so later ShowLoadingDialogTask runs find
                // null and show nothing; any exception here is ignored.
                parent.activity.loadingDialog = null;
            }
        }
        catch (Exception e)
        {

        }
    }
}
