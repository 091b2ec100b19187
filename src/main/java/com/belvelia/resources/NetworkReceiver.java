/*
 * On each broadcast it checks whether the mobile or Wi-Fi network is connected and returns when
 * neither is. Otherwise it reports and refreshes user info if UserState's next refresh time has
 * passed, starts DataCenter's device report, and on Wi-Fi also starts a NineshowConfig silent
 * download.
 */
package com.belvelia.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selteza.session.UserState;
import com.belvelia.talk.util.LogUtil;
import com.bravevex.live.NineshowConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NetworkReceiver extends BroadcastReceiver{
 
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
         
        // getNetworkInfo returns null for a network type the device does not support, so null
        // counts as not connected.
        NetworkInfo mobNetInfo=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
         
        boolean isMobileConnected= mobNetInfo!=null?mobNetInfo.isConnected():false;
        boolean isWifiConnected= wifiInfo!=null?wifiInfo.isConnected():false;
         
        if (!isMobileConnected && !isWifiConnected) {
            return;
        }
        refreshUserIfChanged();
        // Receivers run after Application.onCreate, so the instance and dataStore are set by this
        // point.
        Apps app= Apps.getInstance();
        app.dataStore.startDeviceReport();
        if (isWifiConnected){
            NineshowConfig cfg = NineshowConfig.getInstance(context.getApplicationContext());
            cfg.silentDownload();
        }
    }

    private void refreshUserIfChanged() {
        Date refreshTime = UserState.getInstance().getNextRefreshTime();
        // The locale affects only calendar fields; getTime gives the current instant, so the
        // comparison does not depend on it.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        Date t = c.getTime();

        // For example, with a next refresh at 10:00 and a broadcast at 10:05, the refresh runs and
        // scheduleNextRefresh moves the time forward, so later broadcasts before the new time take
        // the else branch.
        if(t.after(refreshTime)) {
            LogUtil.logInfo("[网络变化]刷新用户信息");
            Apps app = Apps.getInstance();
            app.reportUserInfo();
            app.refreshUserInfo();
            // The next refresh is scheduled right after both threads are started, not after their
            // work has finished.
            UserState.getInstance().scheduleNextRefresh();
        } else {
            LogUtil.logInfo("[网络变化]未到刷新时间，不刷新用户信息");
        }
    }
 
}
