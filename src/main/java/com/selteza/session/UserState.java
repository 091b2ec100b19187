/*
 * Keeps the signed-in user's session in one private SharedPreferences file, reached through a
 * lazily created singleton. The file holds the phone number, encrypted password, token, encrypted
 * user-info JSON, the vice PhoneConfig, score-time counters and a next-refresh timestamp.
 * Construction compares the stored app version code with the running one, which marks first runs
 * and can wipe everything after a version change. Each write to the file uses commit(). Login
 * checks, phone authorization and clear() all read or rewrite this same file, and clear() tells
 * the registered listener the user is logged out.
 */
package com.selteza.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.selteza.api.ApiClient;
import com.selteza.api.model.UserInfo;
import com.selteza.api.util.CryptoUtil;
import com.selteza.api.util.ApiLog;
import com.selteza.common.util.StringUtils;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserState {
    public interface UserInfoListener {
        void onUserInfoChanged(UserInfo userInfo);
    }

    /**
     * Registered through setListener; receives true when a non-blank phone number is stored and
     * false after a blank phone number or after clear().
     */
    public interface PhoneNumberListener {
        void onLoginStateChanged(boolean logined);
    }

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserState instance;
    private static final String STATE_PREFS_NAME = "ARCHIVES_USER_STATE";

    public static final String PHONE_NUMBER_KEY = "USER_PHONE_NUMBER";
    public static final String PASSWORD_KEY = "USER_PWD";
    public static final String TOKEN_KEY = "USER_TOKEN";
    /**
     * Held only in memory, never in prefs, so each new process starts with null and isTokenExpired
     * reports true until setToken stores a non-blank token.
     */
    private Date tokenTime;
    public static final String SCORE_TIME_USABLE_KEY = "USER_SCORE_TIME_USABLE";
    public static final String SCORE_TIME_USED_KEY = "USER_SCORE_TIME_USED";

    public static final String VICE_INFO_KEY = "USER_VICE_INFO";

    private static final Object LOCK = new Object();
    /**
     * -1, the getInt default, means no version has been stored in this file yet.
     */
    private static final String APP_VERSION_KEY = "APP_VERSION";


    public static final String NEXT_REFRESH_TIME_KEY = "ME_NEXT_REFRESH_TIME";
    public static final String INFO_KEY = "USER_INFO";


    private SharedPreferences prefs;


    /**
     * Only one listener is kept; setListener replaces any previous one, and null turns
     * notifications off.
     */
    private PhoneNumberListener listener;

    /**
     * Set by the constructor from the version check and afterwards only by setNewInstall; it is
     * not persisted.
     */
    private boolean newInstall;


    private UserState(boolean clearWhenNewVersion) {
        prefs = ApiClient.getInstance().getContext().getSharedPreferences(
                STATE_PREFS_NAME, Context.MODE_PRIVATE);

        int currentAppVersion = ApiClient.getInstance().getVersionCode();
        int savedAppVersion = getSavedAppVersion();


        // No stored version means a first run, so the current version is recorded without clearing
        // anything.
        if (savedAppVersion == -1) {


            saveAppVersion(currentAppVersion);
        }


        else if (savedAppVersion != currentAppVersion) {

            // The version differs from the last run. With the flag set, all session data is wiped
            // before the new version is recorded. Example: stored 41, running 42, flag true gives
            // clear(), then 42 saved.
            if (clearWhenNewVersion) {


                clear();
            }

            saveAppVersion(currentAppVersion);
        }


        // Only a missing stored version counts as a new install; a version change does not.
        newInstall = ((-1 == savedAppVersion) ? true : false);
    }


    public static UserState getInstance() {
        return getInstance(false);
    }


    /**
     * The flag only matters on the call that creates the instance; later arguments are ignored. If
     * the constructor throws, the error is reported and null is returned, and the next call tries
     * to build again.
     */
    public static UserState getInstance(boolean clearWhenNewVersion) {
        try {
            if (instance == null) {
                synchronized (LOCK) {
                    if (instance == null) {
                        instance = new UserState(clearWhenNewVersion);
                        ApiLog.info("UserStateUtil初始化完成");
                    }
                }
            }
        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
        }
        return instance;
    }


    public void setListener(PhoneNumberListener listener) {
        this.listener = listener;
    }


    public boolean isNewInstall() {
        return newInstall;
    }


    public void setNewInstall(boolean newInstall) {
        this.newInstall = newInstall;
    }


    private int getSavedAppVersion() {
        return prefs.getInt(APP_VERSION_KEY, -1);
    }


    private void saveAppVersion(int appVersion) {
        Editor editor = prefs.edit();
        editor.putInt(APP_VERSION_KEY, appVersion);
        editor.commit();
    }


    /**
     * Logged in means a non-blank phone number and a password that is non-blank after getPassword;
     * the token is only logged, masked, and plays no part in the result.
     */
    public boolean isLoggedIn() {
        String phoneno = getPhoneNumber();
        String password = getPassword();
        ApiLog.debug("isLogined()->phoneno:" + phoneno + ",password:" + (StringUtils.isBlank(password) ? "" : "******")
                + ",[N]token:" + (StringUtils.isBlank(readToken()) ? "" : "******"));
        if (!StringUtils.isBlank(phoneno) && !StringUtils.isBlank(password)) {
            return true;
        }

        return false;
    }


    /**
     * Applies the same phone-and-password test as isLoggedIn.
     */
    public boolean hasPhoneAndPassword() {
        String phoneno = getPhoneNumber();
        String password = getPassword();
        ApiLog.debug("existPhonenoOrPwd()->phoneno:" + phoneno + ",password:" + (StringUtils.isBlank(password) ? "" : "******")
                + ",[N]token:" + (StringUtils.isBlank(readToken()) ? "" : "******"));
        if (!StringUtils.isBlank(phoneno) && !StringUtils.isBlank(password)) {
            return true;
        }

        return false;
    }


    public String getPhoneNumber() {
        return prefs.getString(PHONE_NUMBER_KEY, "");
    }


    /**
     * A blank number is stored too and the listener gets false; password and token stay as they
     * are, and isLoggedIn turns false through the blank number.
     */
    public void setPhoneNumber(String phoneNumber) {
        Editor editor = prefs.edit();
        editor.putString(PHONE_NUMBER_KEY, phoneNumber);
        editor.commit();


        if (listener != null) {
            listener.onLoginStateChanged(!StringUtils.isBlank(phoneNumber));
        }
    }


    public String getPassword() {
        String e_password = prefs.getString(PASSWORD_KEY, "");
        // On decryption failure the stored value is returned unchanged
        String password = e_password;
        try {

            if (!StringUtils.isBlank(e_password)) {
                password = CryptoUtil.decrypt(e_password, com.selteza.api.util.CoreTools.getUserStateKey());
            }
        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
        }
        return password;
    }


    /**
     * A blank password, or a failure while encrypting, stores an empty string, which removes any
     * saved password.
     */
    public void setPassword(String password) {
        String e_password = "";
        try {


            if (!StringUtils.isBlank(password)) {
                e_password = CryptoUtil.encrypt(password, com.selteza.api.util.CoreTools.getUserStateKey());
            }
        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
        }
        Editor editor = prefs.edit();
        editor.putString(PASSWORD_KEY, e_password);
        editor.commit();
    }


    private String readToken() {
        return prefs.getString(TOKEN_KEY, "");
    }


    public String getToken() {
        return prefs.getString(TOKEN_KEY, "");
    }


    public void setToken(String token) {



        // tokenTime moves only for a non-blank token; storing a blank token keeps the earlier
        // time.
        if (!StringUtils.isBlank(token)) {
            this.tokenTime = new Date();
        }
        Editor editor = prefs.edit();
        editor.putString(TOKEN_KEY, token);
        editor.commit();
    }


    /**
     * A token counts as valid for one minute after the last non-blank setToken in this process.
     * Example: set at 10:00:00, it is expired from just after 10:01:00.
     */
    public boolean isTokenExpired() {
        if (this.tokenTime != null) {
            Calendar tc = Calendar.getInstance(Locale.CHINA);
            tc.setTime(this.tokenTime);
            tc.add(Calendar.MINUTE, 1);
            if (new Date().after(tc.getTime())) {
                return true;
            } else {
                return false;
            }
        }
                return true;
    }


    public com.selteza.api.model.UserInfo getUserInfo() {
        String jsonEncrypt = prefs.getString(INFO_KEY, "");
        com.selteza.api.model.UserInfo userInfo = null;
        try {


            if (!StringUtils.isBlank(jsonEncrypt)) {
                String json = CryptoUtil.decrypt(jsonEncrypt, com.selteza.api.util.CoreTools.getUserStateKey());
                Gson gson = new Gson();
                userInfo = gson.fromJson(json, com.selteza.api.model.UserInfo.class);
                // Albums are sorted by their natural ordering each time the info is read.
                if (userInfo != null && userInfo.getAlbums() != null) {
                    Arrays.sort(userInfo.getAlbums());
                }

            }

        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
            // A decrypt or parse failure wipes the whole preference file, not just this key, which
            // logs the user out and notifies the listener.
            clear();
            userInfo = null;
        }
                return userInfo;
    }


    public void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        String jsonEncrypt;
        try {
            // Blanks the password on the caller's own object, so the stored JSON does not carry
            // it.
            userInfo.setPwd("");
            Gson gson = new Gson();
            String json = gson.toJson(userInfo);
            jsonEncrypt = json;


            if (!StringUtils.isBlank(json)) {
                jsonEncrypt = CryptoUtil.encrypt(json, com.selteza.api.util.CoreTools.getUserStateKey());
            }
        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
            // An encryption failure wipes all session data and skips both the save and the change
            // notification.
            clear();
            return;
        }
        Editor editor = prefs.edit();
        editor.putString(INFO_KEY, jsonEncrypt);
        editor.commit();
        try {
            // The notification follows the commit, so code reacting to it can read the new value
            // back; its exceptions are reported, not rethrown.
            if ((ApiClient.getInstance().getConfig() != null)) {
                ApiClient.getInstance().getConfig().onUserInfoChanged(userInfo);
            }
        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
        }
    }


    public long getScoreTimeUsable() {
        return prefs.getLong(SCORE_TIME_USABLE_KEY, 0);
    }


    public void setScoreTimeUsable(long usable) {
        Editor editor = prefs.edit();
        editor.putLong(SCORE_TIME_USABLE_KEY, usable);
        editor.commit();
    }


    public long getScoreTimeUsed() {
        return prefs.getLong(SCORE_TIME_USED_KEY, 0);
    }


    public void setScoreTimeUsed(long used) {
        Editor editor = prefs.edit();
        editor.putLong(SCORE_TIME_USED_KEY, used);
        editor.commit();
    }


    /**
     * Stored as plain JSON, not encrypted; returns null when absent or unparsable.
     */
    public PhoneConfig getViceInfo() {
        PhoneConfig pc = null;
        try {
            String str = prefs.getString(VICE_INFO_KEY, "");
            if (!StringUtils.isBlank(str)) {


                Gson gson = new Gson();
                pc = gson.fromJson(str, PhoneConfig.class);
            }
        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
        }
        return pc;
    }


    public void setViceInfo(PhoneConfig pc) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(pc);
            Editor editor = prefs.edit();
            editor.putString(VICE_INFO_KEY, json);
            editor.commit();
        } catch (Exception e) {
            ApiLog.report(ApiClient.getInstance().getContext(), e.getMessage(), e);
        }
    }


    /**
     * With no refresh ever scheduled, the default parsed from the fixed 2000-01-01 string is in
     * the past; if that parse fails, the current time is returned.
     */
    public Date getNextRefreshTime() {
        Date nextRefreshTime = null;
        try {


            long defaultTime = ApiClient.DATE_FORMAT.parse("2000-01-01 00:00:00").getTime();
            long nextRefreshTimeLong = prefs.getLong(NEXT_REFRESH_TIME_KEY, defaultTime);
            nextRefreshTime = new Date(nextRefreshTimeLong);
        } catch (Exception e) {

            ApiLog.error("获取下次刷新时间异常，将返回当前时间：");
            ApiLog.error("selteza.api", e.getMessage(), e);
            nextRefreshTime = new Date();
        }
                return nextRefreshTime;
    }


    /**
     * Stores now plus 30 minutes as epoch milliseconds. Example: called at 14:10, the next refresh
     * time becomes 14:40.
     */
    public void scheduleNextRefresh() {

        Calendar mCal = Calendar.getInstance(Locale.CHINA);
        mCal.add(Calendar.MINUTE, 30);
        long nextRefreshTimeLong = mCal.getTime().getTime();

        Editor editor = prefs.edit();
        editor.putLong(NEXT_REFRESH_TIME_KEY, nextRefreshTimeLong);
        editor.commit();


    }


    /**
     * Removes every key, including phone, password, token, user info, vice info, score times and
     * refresh time.
     */
    public void clear() {
        Editor editor = prefs.edit();
        editor.clear();
        editor.commit();


        // The version is rewritten at once so the next constructor finds a matching version and
        // neither reports a new install nor clears again.
        saveAppVersion(ApiClient.getInstance().getVersionCode());


        if (listener != null) {
            listener.onLoginStateChanged(false);
        }
    }


    /**
     * Only a logged-in user can authorize. The phone must equal the primary number or one stored
     * vice phone exactly, with no normalization; blank input gives false.
     */
    public boolean isAuthorizedPhone(String phone) {
        boolean authorized = false;
        if (!StringUtils.isBlank(phone) && isLoggedIn()) {

            if (phone.equals(getPhoneNumber())) {
                return true;
            } else {

                PhoneConfig pc = getViceInfo();
                if (pc != null && pc.getVices() != null && pc.getVices().length > 0) {
                    for (PhoneNumber no : pc.getVices()) {
                        if (phone.equals(no.getPhone())) {
                            return true;
                        }
                    }
                }
            }
        }
        return authorized;
    }
}
