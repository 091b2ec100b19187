/*
 * Central data store behind one shared instance. Small app state is kept as JSON or plain values
 * in one private SharedPreferences file, flags, counters and timestamps in StatusDao rows, and
 * notice messages in MessageDbHelper. Network work (device report, share info, tips, contacts,
 * online params) is handed to BackgroundThread tasks built with this instance, and the online
 * params come from a Volley request. Most StatusDao accesses and every MessageDbHelper access lock
 * on that helper's class and open and close a fresh helper each time. Changes reach registered
 * DataListener objects through tasks posted to the main looper.
 */
package com.belvelia.bb.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.selteza.api.ApiService;
import com.selteza.api.model.MessageListResponse;
import com.selteza.api.model.NoticeMessage;
import com.selteza.api.model.UserInfo;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.bb.data.vo.ActionData;
import com.belvelia.bb.data.vo.AppConfig;
import com.belvelia.bb.data.vo.AutoAnswerConfig;
import com.belvelia.bb.data.vo.CallRecord;
import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.bb.data.vo.share.ShareConfig;
import com.belvelia.bb.status.MessageDbHelper;
import com.belvelia.bb.status.StatusDao;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.LineBreakUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 数据中心
 */
public class DataCenter {
    /**
     * Guards reportDevice so that two concurrent report tasks cannot both pass the
     * not-yet-reported check and call the server twice.
     */
    private static final Object lock = new Object();
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile DataCenter instance;

    /**
     * Lazily creates the single instance with double-checked locking. If construction throws (for
     * example while opening the preferences), the error is logged and reported and null is
     * returned, so callers get null instead of an exception.
     */
    public static DataCenter getInstance() {
        try {
            if (instance == null) {
                synchronized (DataCenter.class) {
                    if (instance == null) {
                        instance = new DataCenter();
                        LogUtil.logInfo("初始化 DataCenter.");
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("DataCenter.getInstance异常：");
            LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
        }

        return instance;
    }

    /**
     * Registered listeners. The list is created lazily by addListener and stays null until the
     * first add, which removeListener allows for.
     */
    List<DataListener> listeners;
    /**
     * Captured once when the instance is built, so Apps.getInstance() must already be set by then.
     */
    Context context = Apps.getInstance();
    /**
     * Every JSON and plain value kept in preferences here lives in this one private file. The key
     * names are the constants in Keys.
     */
    private SharedPreferences prefs = context.getSharedPreferences(Keys.archivesPrefsName, Context.MODE_PRIVATE);

    private DataCenter() {
    }


    /**
     * The isDeviceReported check here only avoids starting a thread. reportDevice checks again
     * under lock, because two calls can both pass this first check.
     */
    public void startDeviceReport() {
        try {
            if (!isDeviceReported()) {
                new BackgroundThread(new DeviceReportTask(this)).start();
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Runs on a background thread through DeviceReportTask. The check, the API call and the flag
     * write all happen inside one lock, so the server is called at most once per app version while
     * it keeps answering with the expected code.
     */
    final void reportDevice() {
        try {
            // 同步操作
            synchronized (lock) {
                if (!isDeviceReported()) {
                    UserState userState = UserState.getInstance();
                    // A logged-out user is reported with an empty phone.
                    String phone = userState.isLoggedIn() ? userState.getPhoneNumber() : "";

                    ApiService api = new ApiService();

                    // The flag is set only when the return code equals "000000". Any other code,
                    // or an exception, leaves it unset, so the next startDeviceReport tries again.
                    if ("000000".equals(api.reportDevice(phone).getReturncode())) {
                        setDeviceReported(true);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Starts a RefreshOnlineParamsTask on a new background thread on every call. Nothing here
     * checks whether a refresh is due.
     */
    public void startHistorySync() {
        try {
            // 后台操作
            new BackgroundThread(new RefreshOnlineParamsTask(this)).start();
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Incremental fetch. It asks the API for messages starting from the last stored id, saves any
     * items, then moves the stored id forward.
     */
    final void syncMessages() {
        try {
            long lastId = getLastMessageId();
            // An empty fromId is sent when no id has been stored yet (0 or below).
            String fromId = "";
            if (lastId > 0) {
                fromId = Long.toString(lastId);
            }

            ApiService api = new ApiService();
            MessageListResponse resp = api.getMessages(fromId);

            if ("000000".equals(resp.getReturncode())) {
                long fetchLastId = 0L;
                if (resp.getItems() != null && resp.getItems().length > 0) {
                    // The code takes the first item's id as the fallback for the new last id. An
                    // unparsable id gives 0.
                    fetchLastId = StringUtils.parseLongOrZero(resp.getItems()[0].getId());
                    saveMessages(resp.getItems());
                }

                // The response's lastId is parsed, with the first item's id as the default.
                // Example: stored id 40, response lastId empty, first item id "57" gives 57, and
                // the next call sends fromId "57".
                long last = StringUtils.parseLongIfDigits(resp.getLastId(), fetchLastId);
                // A result of 0 or below leaves the stored id unchanged, so an empty reply does
                // not rewind the position.
                if (last > 0) {
                    setLastMessageId(last);
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Removes the share stats, which also posts a null update to listeners. It then drops the
     * refresh time so isRefreshDue turns true at once, and marks the device as not reported for
     * the current version so startDeviceReport sends again.
     */
    public void clearSession() {
        saveShareTimeInfo(null);
        clearNextRefreshTime();
        setDeviceReported(false);
    }

    /**
     * After a login, a registration or a password reset: the session state is reset and the store
     * is bound to this phone, which the login screen fills in again (getSavedPhone).
     */
    public void reset(String phone) {
        clearSession();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Keys.savedPhoneKey, phone);
        // commit writes synchronously, so getSavedPhone returns the new phone as soon as reset
        // returns.
        editor.commit();
    }

    /**
     * The phone of the last login; empty when there was none.
     */
    public String getSavedPhone() {
        return prefs.getString(Keys.savedPhoneKey, "");
    }

    /**
     * Returns null both when nothing is stored and when the JSON cannot be read; in the second
     * case the error is reported.
     */
    public ShareStats getShareTimeInfo() {
        try {
            String json = prefs.getString(Keys.shareTimeInfoKey, "");
            if (StringUtils.isBlank(json)) {
                return null;
            } else {
                Gson gson = new Gson();
                return gson.fromJson(json, ShareStats.class);
            }
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
        return null;
    }

    /**
     * A null argument removes the entry. In both cases listeners get, on the main thread, the
     * object that was passed in, not a copy read back from storage.
     */
    public synchronized void saveShareTimeInfo(ShareStats shareStats) {
        try {
            if (shareStats == null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(Keys.shareTimeInfoKey);
                editor.commit();
            } else {
                Gson gson = new Gson();
                String json = gson.toJson(shareStats);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(Keys.shareTimeInfoKey, json);
                editor.commit();
            }
            notifyShareTimeChanged(shareStats);
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
    }

    /**
     * Stores the stats like saveShareTimeInfo, without telling the listeners (see notifyChanged).
     */
    public synchronized void setShareStats(ShareStats shareStats) {
        // A null argument is written as the JSON text "null", which getShareTimeInfo reads back as
        // null.
        prefs.edit().putString(Keys.shareTimeInfoKey, new Gson().toJson(shareStats)).commit();
    }

    /**
     * Tells the listeners the stored stats.
     */
    public void notifyChanged() {
        notifyShareTimeChanged(getShareTimeInfo());
    }

    /**
     * The refresh is due once the current time is past the stored next-refresh time. When nothing
     * is stored, a fixed early default parsed with Constants.dateFormat is used instead, so the
     * first check after install or clearSession is due. A parse or read error gives false.
     */
    public boolean isRefreshDue() {
        boolean due = false;

        try {
            long nextRefreshTime = prefs.getLong(Keys.nextRefreshTimeKey, Constants.dateFormat.parse("2000-01-01 00:00:00").getTime());
            Date nextRefresh = new Date(nextRefreshTime);
            Date curTime = Calendar.getInstance(Locale.CHINA).getTime();
            if (curTime.after(nextRefresh)) {
                LogUtil.logInfo("获取1次/日刷新时间,返回true");
                due = true;
            } else {
                LogUtil.logInfo("获取1次/日刷新时间,返回false");
            }
        } catch (Exception ex) {
            LogUtil.logError("获取1次/日刷新时间,异常,返回false：");
            LogUtil.logError("voiceapp", ex.getMessage(), ex);
        }

        return due;
    }

    /**
     * Stores the current time plus one calendar day. Together with isRefreshDue this limits an
     * action to once a day. Example: if this is called at 09:15, isRefreshDue turns true just
     * after 09:15 the next day.
     */
    public void scheduleNextRefresh() {
        try {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.add(Calendar.DATE, 1);
            Date nextRefresh = calendar.getTime();
            long nextRefreshTime = nextRefresh.getTime();

            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(Keys.nextRefreshTimeKey, nextRefreshTime);
            editor.commit();
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
    }

    /**
     * Removing the key makes isRefreshDue fall back to its early default, so the next check is
     * due.
     */
    public void clearNextRefreshTime() {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(Keys.nextRefreshTimeKey);
            editor.commit();
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
    }

    /**
     * Null when nothing is stored or the stored JSON cannot be read.
     */
    public AutoAnswerConfig getUserSettings() {
        try {
            String json = prefs.getString(Keys.userSettingsKey, "");
            if (StringUtils.isBlank(json)) {
                return null;
            } else {
                Gson gson = new Gson();
                return gson.fromJson(json, AutoAnswerConfig.class);
            }
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
        return null;
    }

    /**
     * A null config removes the stored settings.
     */
    public synchronized void saveUserSettings(AutoAnswerConfig config) {
        try {
            if (config == null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(Keys.userSettingsKey);
                editor.commit();
            } else {
                Gson gson = new Gson();
                String json = gson.toJson(config);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(Keys.userSettingsKey, json);
                editor.commit();
            }
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
    }

    /**
     * Read once: the stored action is removed inside the same synchronized call, so a second call
     * returns null until saveViewAction stores another. If parsing throws, the entry is not
     * removed and null is returned.
     */
    public synchronized ActionData getViewAction() {
        try {
            String json = prefs.getString(Keys.viewActionKey, "");
            if (StringUtils.isBlank(json)) {
                return null;
            } else {
                Gson gson = new Gson();
                ActionData act = gson.fromJson(json, ActionData.class);

                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(Keys.viewActionKey);
                editor.commit();

                return act;
            }
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
        return null;
    }

    /**
     * A null action clears any pending action.
     */
    public synchronized void saveViewAction(ActionData action) {
        try {
            if (action == null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(Keys.viewActionKey);
                editor.commit();
            } else {
                Gson gson = new Gson();
                String json = gson.toJson(action);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(Keys.viewActionKey, json);
                editor.commit();
            }
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
    }

    /**
     * Starts a new ShareInfoTask on each call, without checking whether one is already running.
     */
    public void startShareInfoSync() {
        try {
            // 后台操作
            new BackgroundThread(new ShareInfoTask(this)).start();
        } catch (Exception e) {
            LogUtil.reportError(context, "shareinfo.js :" + e.getMessage(), e);
        }
    }

    /**
     * Null when nothing is stored or on a read error. Every successful read logs the parsed config
     * through its toString.
     */
    public ShareConfig getShareEntry() {
        try {
            String json = prefs.getString(Keys.shareEntryKey, "");
            if (StringUtils.isBlank(json)) {
                LogUtil.logInfo("ShareInfo读取缓存为:null");
                return null;
            } else {
                Gson gson = new Gson();
                ShareConfig shareConfig = gson.fromJson(json, ShareConfig.class);
                LogUtil.logInfo("ShareInfo读取缓存为:" + shareConfig.toString());
                return shareConfig;
            }
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
        return null;
    }

    /**
     * A null argument removes the cached entry.
     */
    public synchronized void saveShareEntry(ShareConfig shareConfig) {
        try {
            if (shareConfig == null) {
                LogUtil.logInfo("ShareInfo清除缓存");
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(Keys.shareEntryKey);
                editor.commit();
            } else {
                Gson gson = new Gson();
                String json = gson.toJson(shareConfig);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(Keys.shareEntryKey, json);
                editor.commit();

                LogUtil.logInfo("ShareInfo写入缓存");
            }
        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
    }


    /**
     * Runs TipsSyncTask at most once a day. The value of curTipsInfo.getFileSize() is read as the
     * epoch milliseconds of the last sync, and the task starts only once a full day has passed.
     * Example: a last sync at 20:00 means calls are skipped until 20:00 the next day. With null
     * tips info the task always starts. When a call is skipped, the callback is not invoked.
     */
    public void syncTipsIfDue(UpdateInfo curTipsInfo, ResultCallback callback) {

        try {
            if (curTipsInfo != null) {
                Date lastSyncDate = new Date(curTipsInfo.getFileSize());

                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.setTime(lastSyncDate);
                calendar.add(Calendar.DATE, 1);

                Date nextSyncDate = calendar.getTime();
                Date curDate = Calendar.getInstance(Locale.CHINA).getTime();

                if (curDate.before(nextSyncDate)) {
                    LogUtil.logInfo("[小贴士]未到同步时间，退出。");
                    return;
                }
            }

            // 后台操作
            new BackgroundThread(new TipsSyncTask(this, callback)).start();

        } catch (Exception ex) {
            LogUtil.reportError(context, ex.getMessage(), ex);
        }
    }

    /**
     * Reads the TIPS_INFO row. Returns null when the row is absent or on an error.
     */
    public UpdateInfo getTipsInfo() {
        try {
            StatusDao dao = new StatusDao(context);
            UpdateInfo tipsInfo = dao.getStatus("TIPS_INFO");
            dao.close();

            return tipsInfo;
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return null;
    }

    /**
     * The display caller and its time share one StatusDao row. The caller is the row's status
     * string, and the time is written as text by setStatusWithData1 and read back from that row's
     * md5 field.
     */
    public String getMysterylineDisplayCaller() {
        synchronized (StatusDao.class) {
            StatusDao dao = new StatusDao(context);
            String displayCaller = dao.getStatusString("MYSTERYLINE_DISPLAY_CALLER");
            dao.close();
            return displayCaller;
        }
    }

    public long getMysterylineDisplayTime() {
        synchronized (StatusDao.class) {
            StatusDao dao = new StatusDao(context);
            UpdateInfo info = dao.getStatus("MYSTERYLINE_DISPLAY_CALLER");
            // -1 when there is no row or no time text.
            long time = (info != null && !StringUtils.isBlank(info.getMd5())) ? Long.valueOf(info.getMd5()) : -1;
            dao.close();
            return time;
        }
    }

    public void setMysterylineDisplayCaller(String displayCaller, long time) {
        synchronized (StatusDao.class) {
            StatusDao dao = new StatusDao(context);
            dao.setStatusWithData1("MYSTERYLINE_DISPLAY_CALLER", displayCaller, Long.toString(time));
            dao.close();
        }
    }


    /**
     * The stored value is the flag, then two asterisks, then the version name. It counts only when
     * the version name matches the running app, so each new app version reports again. A malformed
     * value or any exception gives false.
     */
    public boolean isDeviceReported() {
        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                String val = dao.getStatusString("DEVICE_REPORTED");
                dao.close();

                if (!StringUtils.isBlank(val)) {
                    // split takes a regular expression, so the asterisks are escaped.
                    String[] vals = val.split("\\*\\*");
                    if (vals != null && vals.length == 2) {
                        if (AppTools.getVersionName(context).equals(vals[1])) {
                            return Boolean.valueOf(vals[0]);
                        }
                    }
                }
            }

        } catch (Exception ex) {
        }

        return false;
    }

    public void setDeviceReported(boolean reported) {
        synchronized (StatusDao.class) {
            String version = AppTools.getVersionName(context);
            // Writing the current version name with the flag is what makes isDeviceReported return
            // false after an upgrade.
            String val = Boolean.toString(reported) + "**" + version;
            StatusDao dao = new StatusDao(context);
            dao.setStatus("DEVICE_REPORTED", val);
            dao.close();
        }
    }


    /**
     * Read by syncMessages as the start point of the next fetch.
     */
    public long getLastMessageId() {
        synchronized (StatusDao.class) {
            StatusDao dao = new StatusDao(context);
            long id = dao.getStatusLong("MESSAGE_LAST_ID");
            dao.close();

            return id;
        }
    }

    public void setLastMessageId(long lastId) {
        synchronized (StatusDao.class) {
            StatusDao dao = new StatusDao(context);
            dao.setStatusLong("MESSAGE_LAST_ID", lastId);
            dao.close();
        }
    }

    /**
     * True when the MessageDbHelper new count is above zero.
     */
    public boolean hasMessages() {
        synchronized (MessageDbHelper.class) {
            MessageDbHelper dao = new MessageDbHelper(context);

            long newCount = dao.getNewCount();
            dao.close();

            return newCount > 0;
        }
    }

    /**
     * Null or empty input does nothing, and no notification is posted. Escaped newlines in the
     * content are turned back into line breaks before each replaceMessage. Both notifications are
     * posted only after the lock is released.
     */
    public void saveMessages(NoticeMessage[] msgs) {
        if (msgs != null && msgs.length > 0) {
            synchronized (MessageDbHelper.class) {
                MessageDbHelper dao = new MessageDbHelper(context);

                for (NoticeMessage item : msgs) {
                    if (item.getContent() != null) {
                        item.setContent(LineBreakUtils.unescapeNewlines(item.getContent()));
                    }
                    dao.replaceMessage(item);
                }
                dao.close();
            }

            notifyMessageListChanged();
            notifyMessageChanged();
        }
    }

    public CallRecord getLatestMessage() {
        synchronized (MessageDbHelper.class) {
            MessageDbHelper dao = new MessageDbHelper(context);

            CallRecord msg = dao.getLastMessage();
            dao.close();

            return msg;
        }
    }

    public List<CallRecord> getMessageList() {
        synchronized (MessageDbHelper.class) {
            MessageDbHelper dao = new MessageDbHelper(context);

            List<CallRecord> results = dao.getMessages();
            dao.close();

            return results;
        }
    }

    /**
     * Notifies only the list listeners, not the unread-state listeners.
     */
    public void deleteMessage(long id) {
        synchronized (MessageDbHelper.class) {
            MessageDbHelper dao = new MessageDbHelper(context);
            dao.delete(id);
            dao.close();
        }

        notifyMessageListChanged();
    }

    /**
     * Only records of kind 0 are marked read. Example: three records of kinds 0, 1 and 0 give two
     * ids. When no record is of kind 0, nothing is written and no listener is notified.
     */
    public void markMessagesRead(List<CallRecord> unreadItems) {
        if (unreadItems != null && unreadItems.size() > 0) {
            List<Long> ids = new ArrayList<Long>();

            for (CallRecord call : unreadItems) {
                if (call.getKind() == 0) {
                    ids.add(call.getRecordId());
                }
            }

            if (ids.size() <= 0) {
                LogUtil.logInfo("没有未阅读的消息，退出消息状态更新。");
                return;
            }

            // Copied into a primitive array for updateIsread.
            long[] msgIds = new long[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                msgIds[i] = ids.get(i).longValue();
            }

            synchronized (MessageDbHelper.class) {
                MessageDbHelper dao = new MessageDbHelper(context);
                dao.updateIsread(1, msgIds);
                dao.close();
            }

            notifyMessageChanged();
        }
    }

    /**
     * Any exception gives false.
     */
    public boolean isAddAttentionRemembered() {
        boolean val = false;

        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                val = dao.getStatusBoolean("REMEMBER_ADD_ATTENTION");
                dao.close();
            }
        } catch (Exception ex) {

        }
        return val;
    }

    /**
     * Unlike the getter, this one lets exceptions reach the caller.
     */
    public void setRememberAddAttention(boolean remembered) {
        synchronized (StatusDao.class) {
            StatusDao dao = new StatusDao(context);
            dao.setStatusBoolean("REMEMBER_ADD_ATTENTION", remembered);
            dao.close();
        }
    }

    /**
     * True once the review screen's friendly tip was closed with "don't show again". Any
     * exception yields false.
     */
    public boolean isDontShowAgain() {
        boolean val = false;

        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                val = dao.getStatusBoolean("REVIEW_FRIENDLY_TIP_OFF");
                dao.close();
            }
        } catch (Exception ex) {

        }
        return val;
    }

    public void setDontShowAgain(boolean off) {
        synchronized (StatusDao.class) {
            StatusDao dao = new StatusDao(context);
            dao.setStatusBoolean("REVIEW_FRIENDLY_TIP_OFF", off);
            dao.close();
        }
    }


    /**
     * Posted to the main looper, so the task runs on the UI thread even when called from a
     * background thread.
     */
    private void notifyShareTimeChanged(ShareStats shareStats) {
        Handler handler = new Handler(context.getMainLooper());
        NotifyShareInfoTask task = new NotifyShareInfoTask(this, shareStats);
        handler.post(task);

    }

    private void notifyMessageChanged() {
        Handler handler = new Handler(context.getMainLooper());
        NotifyStartTask task = new NotifyStartTask(this);
        handler.post(task);
    }

    /**
     * Used after the message list itself changes (save and delete).
     */
    private void notifyMessageListChanged() {
        Handler handler = new Handler(context.getMainLooper());
        NotifyAllTask task = new NotifyAllTask(this);
        handler.post(task);
    }

    /**
     * Public way to hand a UserInfo event to listeners on the main thread.
     */
    public void notifyEvent(UserInfo userInfo) {
        Handler handler = new Handler(context.getMainLooper());
        NotifyEcTask task = new NotifyEcTask(this, userInfo);
        handler.post(task);
    }

    /**
     * Listeners equal to one already added are ignored, so one removeListener call is enough after
     * any number of adds.
     */
    public void addListener(DataListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DataListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }


    /**
     * A null list does nothing. Otherwise LocationCacheTask runs on a background thread with the
     * callback, which may be null, as it is when called from refresh.
     */
    public void syncContacts(List<com.belvelia.bb.model.CallRecord> callRecords, ResultCallback callback) {
        if (callRecords != null) {
            try {
                BackgroundThread cacheThread = new BackgroundThread(new LocationCacheTask(this, callRecords, callback));

                cacheThread.start();

            } catch (Exception e) {
                LogUtil.reportError(context, e.getMessage(), e);
            }
        }
    }


    /**
     * Calls sendOnlineCommand only when at least Constants.RETRY_LIMIT minutes have passed since
     * the time stored under curOnlineTimeKey. With no stored time the default 0 makes the call due
     * at once. Example: if RETRY_LIMIT were 30, the gap would have to reach 1,800,000 ms.
     */
    public void syncOnlineIfDue() {
        try {
            Date curDate = new Date();
            long curTime = curDate.getTime();
            long lastTime = getLong(Keys.curOnlineTimeKey, 0L);

            long diff = curTime - lastTime;

            if (diff >= Constants.RETRY_LIMIT * 60 * 1000) {
                sendOnlineCommand();
            } else {
                LogUtil.logInfo("未到在线命令发送时间");
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    public void sendOnlineCommand() {
        return;
    }

    /**
     * Called when a call-out starts; like sendOnlineCommand, it sends nothing.
     */
    public void onCallOut() {
    }

    /**
     * Periodic call-log task (every 6 hours): fills in the location remark of the cached recent
     * calls.
     */
    public void refresh() {
        syncContacts(Apps.getInstance().mainManager.getCachedCalls(), null);
    }

    /**
     * Null when nothing is stored or the stored JSON cannot be read.
     */
    public AppConfig getOnlineParams() {
        try {
            String json = prefs.getString(Keys.onlineParamsKey, "");
            if (StringUtils.isBlank(json)) {
                return null;
            } else {
                Gson gson = new Gson();
                AppConfig params = gson.fromJson(json, AppConfig.class);

                return params;
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null argument removes the stored params.
     */
    void saveOnlineParams(AppConfig params) {
        try {
            if (params == null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(Keys.onlineParamsKey);
                editor.commit();
            } else {
                Gson gson = new Gson();
                String json = gson.toJson(params);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(Keys.onlineParamsKey, json);
                editor.commit();
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * The file name comes from the property "api.paramsName" (default "default.js") and is
     * appended to the configuration path. The request has no body, so Volley sends a GET. The
     * result goes to OnlineParamsListener or OnlineParamsErrorListener. A new RequestQueue is
     * created on every call.
     */
    public void fetchOnlineParams() {
        String fileName = com.belvelia.talk.util.AppConfig.getProperties(Apps.getInstance()).getProperty("api.paramsName", "default.js");

        RequestQueue queue = Volley.newRequestQueue(context);

        String url = "https://www.config-host.example/app/configuration/android/" + fileName;

        Response.Listener<JSONObject> listener = new OnlineParamsListener(this);
        Response.ErrorListener errListener = new OnlineParamsErrorListener(this);

        JsonObjectRequest request = new JsonObjectRequest(url, null, listener, errListener);

        queue.add(request);
    }

    /**
     * General long setter for preference keys such as curOnlineTimeKey.
     */
    public void setLong(String name, long value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(name, value);
            editor.commit();
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Also returns the default when the read fails, for example when the key holds a value of
     * another type.
     */
    public long getLong(String name, long defaultValue) {
        try {
            return prefs.getLong(name, defaultValue);
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return defaultValue;
    }

    /**
     * Separate from getSavedPhone. This key is written only by saveInputCachePhone.
     */
    public String getInputCachePhone() {
        return prefs.getString(Keys.inputCachePhoneKey, "");
    }

    public void saveInputCachePhone(String phone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Keys.inputCachePhoneKey, phone);
        editor.commit();
    }


    /**
     * True when the ATTENTION_NEW count is above zero. An error gives false.
     */
    public boolean hasNewAttention() {
        boolean hasNew = false;

        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                long count = dao.getStatusLong("ATTENTION_NEW");
                dao.close();

                hasNew = count > 0;
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }

        return hasNew;
    }

    public void setAttentionNew(long count) {
        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                dao.setStatusLong("ATTENTION_NEW", count);
                dao.close();
            }
            // Posted only when the write did not throw, so listeners can read the new count.
            this.notifyMessageChanged();
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Null on an error.
     */
    public String getAttentionTimeline() {
        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                String timeline = dao.getStatusString("ATTENTION_TIMELINE");
                dao.close();

                return timeline;
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }

        return null;
    }

    public void setAttentionTimeline(String timeline) {
        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                dao.setStatus("ATTENTION_TIMELINE", timeline);
                dao.close();

            }

        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }


    /**
     * False on an error.
     */
    public boolean isVoiceDialerGuild() {
        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                boolean guild = dao.getStatusBoolean("VOICE_DIALER_GUILD");
                dao.close();

                return guild;
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return false;
    }

    public void setVoiceDialerGuild(boolean guild) {
        try {
            synchronized (StatusDao.class) {
                StatusDao dao = new StatusDao(context);
                dao.setStatusBoolean("VOICE_DIALER_GUILD", guild);
                dao.close();

            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }

    }

    /**
     * Preference key names. The private ones are still reachable from DataCenter because it
     * encloses Keys, and the public ones serve callers of getLong and setLong. Changing a value
     * leaves data already stored under the old name unread.
     */
    public class Keys {
        private static final String archivesPrefsName = "ARCHIVES_DATA_CENTER";
        private static final String shareTimeInfoKey = "SHARE_TIME_INFO";
        private static final String nextRefreshTimeKey = "NEXT_REFRESH_TIME";
        private static final String userSettingsKey = "USER_SETTINGS";
        private static final String viewActionKey = "VIEW_ACTION";
        private static final String shareEntryKey = "SHARE_ENTRY";
        private static final String savedPhoneKey = "SAVED_PHONE";

        public static final String curOnlineTimeKey = "CUR_ONLINE_TIME";
        public static final String onlineParamsKey = "ONLINE_PARAMS";


        // 输入号码缓存Key
        public static final String inputCachePhoneKey = "INPUT_CACHE_PHONE";

    }
}
