/*
 * Keeps one shared set of app credentials, timeout, product id and device details, reached through
 * getInstance(). Setup runs in order: init2 stores the context, app id, secret and timeout and
 * fetches a device key. initApp2 then stores key, token, product id and listener, and reads the
 * device id and version code through getContext(), so calling it before init2 throws.
 * refreshDeviceInfo fills networkType, imei and up to two subscriber numbers from SimInfoManager
 * and AppIdentity, also through the context. getContext throws while no context is set, and
 * getAppId, getAppSecret and getAppKey throw while their value is blank; timeout and product id
 * fall back to defaults instead.
 */
package com.selteza.api;

import android.content.Context;

import com.selteza.api.util.CoreTools;
import com.selteza.api.util.ApiLog;
import com.selteza.common.util.AppIdentity;
import com.selteza.common.util.SimInfoManager;
import com.selteza.common.util.StringUtils;
import com.selteza.session.UserState;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ApiClient {
    public static final String CHARSET = "UTF-8";
    public static final int DEFAULT_TIMEOUT_SECONDS = 30;
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static boolean DEBUG = false;
    /**
     * volatile lets a thread that reads INSTANCE as non-null also see the finished constructor,
     * which the unlocked first check in getInstance relies on.
     */
    private static volatile ApiClient INSTANCE = null;

    private Context context;
    private String appId;
    private String appSecret;
    private int timeoutSeconds;
    private String appKey;
    private String appToken;

    private String deviceKey;
    private String deviceId;
    private int versionCode;
    /**
     * Starting value only. initApp2 overwrites it with whatever it is passed, and getProductId
     * puts this literal back if that is blank.
     */
    private String productId = "youliao";
    private String networkType;
    private String phoneNumber1;
    private String phoneNumber2;
    private String imei;

    private UserState.UserInfoListener config;

    private ApiClient() {
    }

    /**
     * The outer null check skips the lock once INSTANCE exists. The inner one stops two threads
     * that both saw null from each creating an instance. On an exception the error is logged and
     * INSTANCE is returned as it stands, possibly null.
     */
    public static ApiClient getInstance() {
        try {
            if (INSTANCE == null) {
                synchronized (ApiClient.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new ApiClient();
                    }
                }
            }
        } catch (Exception e) {
            ApiLog.error(e.getMessage(), e);
        }
        return INSTANCE;
    }

    public void init2(final Context context, final String appId,
                      final String appSecret, final int timeoutSeconds) {
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
        this.timeoutSeconds = timeoutSeconds;
        deviceKey = CoreTools.getKey();
    }

    public void initApp2(final String appKey, final String appToken, final String productId, final UserState.UserInfoListener config) {
        this.appKey = appKey;
        this.appToken = appToken;
        this.productId = productId;
        this.config = config;
        deviceId = CoreTools.getDeviceId(getContext());
        versionCode = CoreTools.getVersionCode(getContext());
    }

    public void refreshDeviceInfo() {
        networkType = SimInfoManager.getInstance(getContext()).getDeviceId();
        imei = AppIdentity.getImei(getContext());
        String[] spnum = SimInfoManager.getInstance(getContext()).getSubscriberIds(getContext());
        // A null array changes nothing, and a blank entry leaves the previous number in place.
        // Example: {"", "abc"} keeps phoneNumber1 and sets phoneNumber2 to "abc".
        if (spnum != null) {
            if (spnum.length > 0) {
                if (!StringUtils.isBlank(spnum[0])) phoneNumber1 = spnum[0];
            }

            if (spnum.length > 1) {
                if (!StringUtils.isBlank(spnum[1])) phoneNumber2 = spnum[1];
            }
        }
    }

    public Context getContext() {
        if (context == null) {
            throw new RuntimeException("请先调用 init(Context context) 方法初始化！");
        }
        return context;
    }

    public String getAppId() {
        if (StringUtils.isBlank(appId)) {
            throw new RuntimeException("请先调用 init(Context context) 方法初始化！");
        }
        return appId;
    }

    public String getAppSecret() {
        if (StringUtils.isBlank(appSecret)) {
            throw new RuntimeException("请先调用 init(Context context) 方法初始化！");
        }
        return appSecret;
    }

    public int getTimeoutSeconds() {
        // Only negatives are replaced, and the 60 is stored back: -5 becomes 60 on this and later
        // calls, while 0 is returned as 0.
        if (timeoutSeconds < 0) {
            timeoutSeconds = 60;
        }
        return timeoutSeconds;
    }

    public String getAppKey() {
        if (StringUtils.isBlank(appKey)) {
            throw new RuntimeException("请先调用 initApp() 方法初始化！");
        }
        return appKey;
    }

    /**
     * The getters from here on check nothing, so each returns null or 0 until the init or refresh
     * step that sets its field has run.
     */
    public String getAppToken() {
        return appToken;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getProductId() {
        if (StringUtils.isBlank(productId)) {
            productId = "youliao";
        }
        return productId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public String getImei() {
        return imei;
    }

    public UserState.UserInfoListener getConfig() {
        return config;
    }
}
