/*
 * Opens a song page in an embedded WebView and adds device, user and signing parameters to its
 * query string. In onCreate, startUpdateCheck sets up the loading dialog and the WebView. loadSong
 * then builds the URL and posts a DiscoverSongLoadUrlTask to the main thread, so loading starts
 * after onCreate returns. Back steps through the WebView history before leaving the screen, and
 * onDestroy dismisses the dialog and destroys the WebView.
 */
package com.belvelia.bb.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.CodecUtils;
import com.belvelia.talk.util.DeviceUtils;
import com.belvelia.talk.util.LogUtil;
import com.selteza.common.util.NetworkUtils;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.talk.util.UrlTools;
import com.selteza.common.util.VersionUtils;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiscoverSongActivity extends AbstractGoBackActivity {
    WebView webView;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_song);
        try {
            startUpdateCheck();
            loadSong();
            onInitDone();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "DiscoverSong-点歌";
    }

    @Override
    protected void onDestroy() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    	// The WebView is hidden, then destroyed. An error during this teardown is reported, so
    	// super.onDestroy still runs.
    	if(webView != null) {
    		try {
    			webView.setVisibility(View.GONE);
    			webView.destroy();
    		} catch (Exception ex) {
                LogUtil.reportError(this, ex.getMessage(), ex);
            }
    	}
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Needs webView to have been bound in startUpdateCheck. While the page has history, Back
        // goes to the previous page instead of leaving.
        if(keyCode == KeyEvent.KEYCODE_BACK 
                && webView.canGoBack()) {
            LogUtil.logInfo("WebView.goBack();");
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
    
    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    private void startUpdateCheck() {
        // 加载进度条
        loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
        // The dialog can be cancelled with Back but not by touching outside it. A cancel goes to
        // DiscoverSongCancelListener.
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(new DiscoverSongCancelListener(this));
        loadingDialog.setCanceledOnTouchOutside(false);

        webView = (WebView) findViewById(R.id.webView1);
        webView.addJavascriptInterface(null, null);
        
        if(VersionUtils.needsCompatibility()) {
        	webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        WebSettings wbSet = webView.getSettings();

        // 支持javaScript代码
        wbSet.setJavaScriptEnabled(true);
        // 设置支持javascript脚本弹窗消息
        wbSet.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置可以访问文件
        wbSet.setAllowFileAccess(true);
        // 支持缩放
        wbSet.setSupportZoom(true);
        // 设置/隐藏缩放控件
        wbSet.setBuiltInZoomControls(true);
        if(VersionUtils.needsCompatibility()) {
        	wbSet.setDisplayZoomControls(false);
        }

        // 不使用缓存
        wbSet.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 支持JavaScript、HTML5本地存储
        wbSet.setDomStorageEnabled(true);
        wbSet.setDatabaseEnabled(true);
        
        // 设置Web视图
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new DiscoverSongWebViewClient(this));

        // 支持下载时的响应
        webView.setDownloadListener(new DiscoverSongDownloadListener(this));
        
        // 焦点，否则input获取不到焦点
        webView.requestFocus();
    }

    /**
     * 加载点歌页
     */
    private void loadSong() {
        UserState userState = UserState.getInstance();

        String url = UrlTools.getSong();
        
        String imei = DeviceUtils.getImei(this);
        String imsi = DeviceUtils.getImsi(this);
        String mac = AppTools.getMacAddress(this);
        String phone = "";
        if(userState.isLoggedIn()) {
           phone = userState.getPhoneNumber();
        }
        String appid = "APP_ID_PLACEHOLDER";
        String ver = "1.1.0";
        String nettype = NetworkUtils.getNetworkType(this);
        String apn = "";
        String ablity = "";
        // The timestamp is milliseconds since the epoch. The nonce is a random UUID with its
        // dashes removed.
        String timestamp = "" + (new Date()).getTime();
        String nonce = UUID.randomUUID().toString().replace("-", ""); 
        
        Map<String, String> map = new HashMap<String, String>();
        // Null values become empty strings, so every key appears in both the signed string and the
        // query.
        map.put("imei", imei == null ? "" : imei);
        map.put("imsi", imsi == null ? "": imsi);
        map.put("mac", mac == null ? "" : mac);
        map.put("appid", appid == null ? "" : appid);
        map.put("protocolversioon", ver == null ? "" :ver);
        map.put("mobilephone", phone == null ? "" : phone);
        map.put("nettype", nettype == null ? "" : nettype);
        map.put("apn", apn);
        map.put("ablity", ablity);
        map.put("timestamp", timestamp == null ? "" : timestamp);
        map.put("nonce", nonce == null ? "" : nonce );

        //for循环拼接需要签名的字符串;

        List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String,String>>(map.entrySet());
        // Entries are sorted with EntryKeyComparator, and only their values are joined, without
        // keys. Example: values a, b and c in sorted key order give the string abc.
        Collections.sort(infoIds, new EntryKeyComparator(this));

        StringBuilder sb = new StringBuilder();
        for(Map.Entry<String,String> s : infoIds) {
            sb.append(s.getValue());
        }


        String beforeSign = sb.toString();
        LogUtil.logInfo("before token:" + beforeSign );
       
        
        //生成token;

       String sha =  CodecUtils.md5Short(beforeSign);
       // The token is computed over the eleven fields and added after them, so it is not part of
       // its own input.
       map.put("token", sha);
       
       //生成参数
       List<String> list = new ArrayList<String>();
       // The query follows HashMap iteration order, which need not match the sorted order used for
       // signing.
       for(Map.Entry<String,String> s : map.entrySet()) {
        list.add(s.getKey() + "=" + s.getValue());
       }
      
       String param = StringUtils.joinList("&",list);
       
      
        url += ("?" + param);   
        
        LogUtil.logInfo(url);
       
        // 初始化完成执行跳转URL
        Handler handler = new Handler();
        // Loading is posted instead of run inline, so it happens on a later turn of the main loop.
        DiscoverSongLoadUrlTask task = new DiscoverSongLoadUrlTask(this, url);
        handler.post(task);
    }

    private void onInitDone() {
    }
}
