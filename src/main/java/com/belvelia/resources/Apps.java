/*
 * Application subclass that, at process start, configures the shared ApiClient and takes hold of
 * DataCenter, CallHistoryCache and AudioPlayer. It keeps a static reference to itself, which
 * getInstance returns, and watches the system call log through a content observer and a six-hourly
 * timer. Other code registers callback, refresh and page-change listeners here and fires them
 * through the notify methods. The session setters mirror their values into UserState, and
 * user-info refresh and report work runs on daemon threads.
 */
package com.belvelia.resources;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.CallLog;

import com.selteza.api.ApiClient;
import com.selteza.api.model.UserInfo;
import com.selteza.session.UserState;
import com.belvelia.bb.activities.MainTabActivity;
import com.belvelia.bb.activities.StartMeActivity;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.bb.model.Contact;
import com.belvelia.bb.ui.AudioPlayer;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.ui.CallLogContentObserver;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.UrlTools;
import com.belvelia.bb.widget.T9KeypadView;
import com.bravevex.live.NineshowConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class Apps extends Application implements UserState.UserInfoListener {
    /**
     * Assigned in onCreate, so it is null until the Application object has been created;
     * getInstance and CallLogHandler read it.
     */
    static Apps instance;
    /**
     * Written by LoginClickListener with the dialog's target tag just before it starts
     * StartMeActivity.
     */
    public static String loginAccount;
    public List<Contact> entries;
    public DataCenter dataStore;
    public T9KeypadView keypadView;
    /**
     * Holds the result of AppTools.getVersionCode, which getChannelId returns; the channel id sent
     * to ApiClient comes from AppTools.getChannelId instead.
     */
    private int channelId;
    public CallHistoryCache mainManager;
    private AudioPlayer cacheManager;
    public  MainTabActivity mainTabActivity;
    private ContentObserver callLogObserver;
    private Timer refreshTimer;
    /**
     * Loaded from UserState's score-time values in onCreate only when a user is logged in,
     * otherwise both stay 0; the setters write new values back to UserState.
     */
    long sessionStart, sessionEnd;
    private long lastUpdate;
    /**
     * Created when the class is initialized, which happens on the main thread as the Application
     * is built, so this no-argument Handler is bound to the main looper.
     */
    private static Handler callLogHandler = new CallLogHandler();
    /**
     * Both lists stay null until the first add call creates them; the notify and remove methods
     * check for null first.
     */
    private List<OnCallbackListener> callbacks;
    private List<OnRefreshListener> refreshListeners;
    private OnPageChangeListener pageChangeListener;
    private boolean refreshing = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        channelId = AppTools.getVersionCode(this);
        ApiClient.getInstance().init2(this, UrlTools.getApi(), AppTools.getConfiguredApiVersion(), AppTools.getApiTimeout());
        ApiClient.getInstance().initApp2(AppTools.getApiCode(), AppTools.getChannelId(this), getString(R.string.conf_rootpath), this);
        // Set after both init calls, so the client runs with DEBUG off from this point onward.
        ApiClient.DEBUG = false;
        UserState us=UserState.getInstance();
        // When no user is logged in, sessionStart and sessionEnd keep their default value of 0.
        if(us.isLoggedIn()) {
            sessionStart= us.getScoreTimeUsable();
            sessionEnd=us.getScoreTimeUsed();
        }
        dataStore=DataCenter.getInstance();
        dataStore.fetchOnlineParams();
        mainManager= CallHistoryCache.getInstance(this);
        cacheManager=AudioPlayer.getInstance();
        try {
            // The second argument, true, makes the observer also fire for changes to individual
            // call rows under the URI. If registration fails, the error is logged and startup
            // continues without the observer.
            callLogObserver = new CallLogContentObserver(callLogHandler);
            getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
        } catch (Exception ce) {
            LogUtil.logDebug("CallLogContentObserver注册失败：");
            LogUtil.reportError(this, ce.getMessage(), ce);
        }

        //每6小时执行一次通话记录任务
        try {
            CallLogRefreshTask task=new CallLogRefreshTask(this);
            // A daemon Timer does not keep the process alive. The delay equals the period,
            // 21,600,000 ms (6 × 3,600,000), so the first run also comes six hours after start and
            // none comes at launch.
            refreshTimer=new Timer(true);
            refreshTimer.schedule(task, 21600000, 21600000);
        } catch (Exception e) {
            LogUtil.logDebug("TimerTask注册失败：");
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    @TargetApi(14)
    public void onTrimMemory(int level) {
        // Releases the audio player at every trim level before passing the call on.
        cacheManager.release();
        super.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on a device this cleanup does
        // not run when the process dies.
        cacheManager.release();
        try {
            if(callLogObserver!=null) {
                getContentResolver().unregisterContentObserver(callLogObserver);
            }
        } catch (Exception e) {
            LogUtil.logDebug("CallLogContentObserver卸载失败：");
            LogUtil.reportError(this, e.getMessage(), e);
        }
        try {
            if(refreshTimer!=null) {
                // The field is set to null after cancel so that a second onTerminate skips the
                // timer.
                refreshTimer.cancel();
                refreshTimer=null;
            }
        } catch (Exception e) {}
        super.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public static Apps getInstance() {
        return  instance;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Passes the call to the protected notifyPageChange, which subclasses can override. There is a
     * single listener, a later setPageChangeListener replaces the earlier one, and a null listener
     * makes this a no-op.
     */
    public void dispatchPageChange(int oldPage, int newPage) {
        notifyPageChange(oldPage, newPage);
    }

    protected void notifyPageChange(int oldPage, int newPage) {
        if(pageChangeListener!=null) {
            pageChangeListener.onPageChange(oldPage,newPage);
        }
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    public long getSessionEnd() {
        return sessionEnd;
    }

    /**
     * Updates both the field and UserState so the two copies hold the same value.
     */
    public void setSessionStart(long sessionStart) {
        UserState us=UserState.getInstance();
        this.sessionStart = sessionStart;
        us.setScoreTimeUsable(sessionStart);
    }

    public void setSessionEnd(long sessionEnd) {
        UserState us=UserState.getInstance();
        this.sessionEnd = sessionEnd;
        us.setScoreTimeUsed(sessionEnd);
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Synchronized; when a user is logged in, it starts AppInitRunnable on a daemon thread, and a
     * failure to start that thread is reported instead of thrown.
     */
    public synchronized void refreshUserInfo() {
        if(!refreshing) {
            UserState us=UserState.getInstance();
            if(us.isLoggedIn()) {
                refreshing = true;
                try {
                    Thread t = new Thread(new AppInitRunnable(this));
                    t.setDaemon(true);
                    t.start();
                } catch (Exception e) {
                    LogUtil.reportError(this, e.getMessage(), e);
                }
                refreshing = false;
            }
        }
    }

    /**
     * When a user is logged in, starts CacheSyncRunnable with this app and the UserState on a
     * daemon thread; a start failure is reported.
     */
    public synchronized void reportUserInfo() {
        UserState us=UserState.getInstance();
        if(us.isLoggedIn()) {
            try {
                Thread t=new Thread(new CacheSyncRunnable(this, us));
                t.setDaemon(true);
                t.start();
            } catch (Exception e) {
                LogUtil.reportError(this, e.getMessage(), e);
            }
        }
    }

    /**
     * Calls the listeners in the order they were added and skips null entries.
     */
    public void notifyCallbacks() {
        if(callbacks !=null && callbacks.size()>0) {
            for(OnCallbackListener listener: callbacks){
                if(listener!=null) {
                    listener.onCallback();
                }
            }
        }
    }

    public void addCallback(OnCallbackListener callback) {
        if(callbacks ==null) {
            callbacks =new ArrayList<>();
        }
        // contains compares with equals, so adding the same listener again is ignored and each
        // listener is called once per notify.
        if(!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(OnCallbackListener callback) {
        if(callbacks !=null) {
            callbacks.remove(callback);
        }
    }

    public void notifyRefreshListeners() {
        if(refreshListeners!=null && refreshListeners.size()>0) {
            for(OnRefreshListener listener: refreshListeners){
                if(listener!=null) {
                    listener.onRefresh();
                }
            }
        }
    }

    public void addRefreshListener(OnRefreshListener callback) {
        if(refreshListeners ==null) {
            refreshListeners =new ArrayList<>();
        }
        // Duplicates are ignored here as in addCallback, so each listener gets one onRefresh per
        // notify.
        if(!refreshListeners.contains(callback)) {
            refreshListeners.add(callback);
        }
    }

    public void removeRefreshListener(OnRefreshListener callback) {
        if(refreshListeners !=null) {
            refreshListeners.remove(callback);
        }
    }

    public void syncCallLog() {
        try {
            // Does nothing until mainTabActivity has been set; otherwise RefreshRunnable runs on a
            // new BackgroundThread.
            if (mainTabActivity != null) {
                BackgroundThread t = new BackgroundThread(new RefreshRunnable(this));
                t.start();
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    public void refreshKeypad() {
        try {
            if(keypadView!=null) {
                keypadView.clearInput();
            }
        } catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
    }

    /**
     * Returns an empty string when no keypad view is set or when reading it throws.
     */
    public String getPhone() {
        try {
            if(keypadView!=null) {
                return keypadView.getPhone();
            }
        } catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
        return "";
    }

    public void initNineshowLogin() {
        // id, name and avatar stay empty unless a user is logged in and UserState has a UserInfo,
        // so NineshowConfig then gets empty login values.
        String id = "", name = "", avatar = "";
        UserState u = UserState.getInstance();
        UserInfo info = u.getUserInfo();
        if (u.isLoggedIn()) {
            if(info != null){
                id = info.getUId();
                name = info.getNickName();
                avatar = info.getHeadPhotoSmall();
            }
        }
        LogUtil.logInfo("[ShowSite] id:" + id + ", name:" + name);
        NineshowConfig cfg = NineshowConfig.getInstance(this);
        cfg.initLoginConfig(StartMeActivity.class,
                id,        //当前APP登录用户ID
                name,      //当前APP登录用户名称
                avatar);
        // Runs after initLoginConfig, so the download starts with the login values just set.
        cfg.silentDownload();
    }

    @Override
    public void onUserInfoChanged(UserInfo info) {
        // Forwards every user-info change to DataCenter.notifyEvent.
        dataStore.notifyEvent(info);
    }

    public interface OnCallbackListener {
        void onCallback();
    }

    public interface OnPageChangeListener {
        void onPageChange(int oldPage, int newPage);
    }
    
    public interface OnRefreshListener {
        void onRefresh();
    }
}
