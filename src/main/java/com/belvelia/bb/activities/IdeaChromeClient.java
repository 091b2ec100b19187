/*
 * Gives the IdeaActivity web view its chrome behaviour. JavaScript alerts are shown as app
 * dialogs, and a reload flagged through pendingReload waits until the current page reports full
 * progress.
 */
package com.belvelia.bb.activities;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvelia.resources.R;
import com.belvelia.bb.widget.AlertDialogs;

class IdeaChromeClient extends WebChromeClient {
	
    final IdeaActivity activity;
   
    IdeaChromeClient(IdeaActivity activity){
    	this.activity = activity;
    }
    

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
	    final JsResult result) {
	// The dialog cannot be cancelled, and its OK button runs an empty handler.
	new AlertDialogs.AlertDialogBuilder(view.getContext())
		.setTitle(R.string.dlg_title_tip)
		.setMessage(message)
		.setCancelable(false)
        .setPositiveButton(R.string.dlg_ok, new EmptyClickListener(IdeaChromeClient.this))
		.show();
	// The JsResult is confirmed at once, before the user presses OK, so the page script does not
	// wait for the dialog. Returning true tells the WebView the alert was handled here.
	result.confirm();
	return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
	super.onProgressChanged(view, newProgress);

	// 页面加载完成后执行一次待处理的刷新
	if (activity.pendingReload && newProgress == 100) {
	    activity.pendingReload = false;
	    activity.webView.reload();
	}

    }

}
