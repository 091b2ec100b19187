/*
 * Finishes the IdeaActivity when the attached dialog is cancelled, for example by the back key,
 * closing the screen along with the dialog.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final IdeaActivity activity;
    
    FinishOnCancelListener(IdeaActivity activity){
    	this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    	activity.finish();
    }

}
