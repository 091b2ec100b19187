package com.bravevex.live;

import android.content.Context;

/**
 * Stand-in for the live-show partner plug-in's configuration (the real one comes with the partner's
 * SDK, which is not available). It keeps the login settings the app hands it; the silent download
 * of the live component does nothing, as there is no plug-in to fetch.
 */
public class NineshowConfig {

    private static NineshowConfig instance;

    private Class<?> loginActivity;
    private String uid = "";
    private String nick = "";
    private String avatar = "";

    public static synchronized NineshowConfig getInstance(Context context) {
        if (instance == null) {
            instance = new NineshowConfig();
        }
        return instance;
    }

    /** The screen the live hall opens to log in, and the user who is logged in now. */
    public void initLoginConfig(Class<?> loginActivity, String uid, String nick, String avatar) {
        this.loginActivity = loginActivity;
        setUserInfo(uid, nick, avatar);
    }

    public void setUserInfo(String uid, String nick, String avatar) {
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
    }

    /** 静默下载直播组件: there is no component to fetch here. */
    public void silentDownload() {
    }
}
