/*
 * Shows the Q&A web page in a WebView, with a cancelable loading dialog. initWebView builds the
 * dialog, configures the WebView (JavaScript, zoom, no cache, DOM storage) and attaches chrome and
 * view clients, each given this activity. loadQa then posts a task that loads the URL. Because the
 * load is posted, it runs only after onCreate returns, when both fields are set. onDestroy
 * dismisses the dialog if it is still showing and destroys the WebView.
 */
package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selteza.common.util.DeviceUtils;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.UrlTools;

public class QuestionAndAnswerActivity extends AbstractGoBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_and_answer);
        try {
            initWebView();
            loadQa();
            initListeners();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "QuestionAndAnswer-Q&A";
    }

    /**
     * Both fields are package-visible, so the client, listener and load-task classes in this
     * package can reach them.
     */
    WebView webView;
    LoadingDialog loadingDialog;

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so no window is left open.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        if (webView != null) {
            try {
                // The WebView is hidden before destroy. Any error from destroy is reported, and
                // super.onDestroy still runs.
                webView.setVisibility(View.GONE);
                webView.destroy();
            } catch (Exception e) {
                LogUtil.reportError(this, e.getMessage(), e);
            }
        }
        super.onDestroy();
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void initWebView() {

        loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(new QuestionCancelListener(this));
        // The dialog can be cancelled with the back key but not by touching outside it.
        loadingDialog.setCanceledOnTouchOutside(false);

        webView = (WebView) this.findViewById(R.id.webView1);

        // Removes the interface with this name, from Honeycomb on where the call exists.
        if (DeviceUtils.hasHoneycomb()) {
            // 删除接口
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 设置是否启用页面缩放功能
        webSettings.setSupportZoom(true);
        // 设置是否显示页面缩放控件，以及是否启用缩放手势操作
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom from setBuiltInZoomControls stays on; only the on-screen zoom buttons are
        // hidden, from Honeycomb on.
        if (DeviceUtils.hasHoneycomb()) {
            // 去除缩放按钮
            webSettings.setDisplayZoomControls(false);
        }
        // Every load goes to the network and bypasses the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 自动加载网页中的图片
        webSettings.setLoadsImagesAutomatically(true);

        // Turns on the DOM storage and database APIs for page scripts.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webView.setWebChromeClient(new QuestionWebChromeClient(this));

        webView.setWebViewClient(new QuestionWebViewClient(this));

        webView.requestFocus();
    }

    private void loadQa() {
        final String url = UrlTools.getQa();
        LogUtil.logInfo(url);
        // The Handler is bound to the main thread's Looper, so the load runs on the UI thread
        // after the current message.
        new Handler().post(new QuestionAndAnswerLoadUrlTask(this, url));
    }

    private void initListeners() {
    }
}
