/*
 * Shows the recent-calls list, with one row per phone number. Rows are built by merging the device
 * call log, the app's own call records and the rows already in the adapter. The adapter belongs to
 * the hosting TalkActivity and is reached through getHistoryAdapter. The fragment fills it from
 * saved state, from the CallHistoryCache, or from a background CallDataTask, then switches between
 * the list and the empty layout. onAttach registers with the cache, onActivityCreated wires views,
 * listeners and the first load in that order, and onDestroy and onDetach undo those registrations.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.model.AppCallLink;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.model.Contact;
import com.belvelia.bb.model.GuardedValue;
import com.belvelia.bb.status.ContactNameResolver;
import com.belvelia.bb.ui.AppCallLogDao;
import com.belvelia.bb.ui.CallStatus;
import com.belvelia.talk.util.Constants;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近通话记录
 */
public class TalkHistoryFragment extends com.belvelia.resources.BaseFragment implements com.belvelia.resources.CallHistoryCache.CallHistoryListener {
    private static final String TAG = "Main";
    /**
     * Bundle key under which onSaveInstanceState stores the adapter's records and loadHistory
     * reads them back, so a restore can skip a new query.
     */
    private final static String contactHistoryKey = "KEY_CONTACT_HISTORYS";
    /**
     * Assigned only in initViews; onDestroy uses it whenever historyListener is set, which
     * bindListeners does after initViews has run.
     */
    private AppCallLogDao callRecordStore;
    private ListView historyList;
    private RelativeLayout emptyLayout;
    /**
     * Created once in bindListeners and kept, so onDestroy removes the same instance that was
     * registered.
     */
    private Apps.OnRefreshListener appCallListener;
    private AppCallLogDao.ChangeListener historyListener;
    /**
     * Set in onAttach and cleared in onDetach; while it is null, loadCachedContacts reports that
     * nothing was loaded.
     */
    private com.belvelia.resources.CallHistoryCache contactCache;

    public TalkHistoryFragment() {

    }

    @Override
    public String getKey() {
        return "TalkHistory-最近";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_talk_history, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews must run first because bindListeners and loadHistory use historyList,
        // emptyLayout and callRecordStore. Exceptions are reported, not rethrown, so a failure
        // part-way leaves the fragment only partly wired.
        super.onActivityCreated(savedInstanceState);
        try {
            initViews();
            bindListeners();
            loadHistory(savedInstanceState);

        } catch (Exception e) {
            LogUtil.logDebug("onActivityCreated ->");
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.logError("TalkHistoryFragment -> outState == null ? " + (outState == null));
        // Saves only when the adapter exists and already holds a record list. If nothing is saved,
        // a restore falls back to a fresh CallDataTask.
        if (outState != null && getHistoryAdapter() != null && getHistoryAdapter().getRecords() != null) {
            outState.putSerializable(contactHistoryKey, getHistoryAdapter().getRecords());
        }
    }

    @Override
    public void onDestroy() {
        // Each removal is guarded because bindListeners may never have run if onActivityCreated
        // failed early.
        if (appCallListener != null) {
            Apps.getInstance().removeRefreshListener(appCallListener);
        }
        if (historyListener != null) {
            callRecordStore.removeChangeListener(historyListener);
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        contactCache = com.belvelia.resources.CallHistoryCache.getInstance(activity);
        // Registering here lets the cache report loaded calls through onCallsLoaded for as long as
        // the fragment is attached.
        contactCache.addListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (contactCache != null) {
            contactCache.removeListener(this);
            contactCache = null;
        }
    }

    @Override
    public void onContactsLoaded(List<Contact> contactList) {

    }

    @Override
    public void onCallsLoaded(List<CallRecord> callRecordList) {
        // Cache results fill the adapter only while it has no record list yet, so a late cache
        // callback never replaces a list that was restored or produced by CallDataTask.
        if (loadCachedContacts()) {
            LogUtil.logError("ContactHistory 缓存已加载2");
        }
    }

    /**
     * Returns null while the fragment has no activity; callers check for null before using the
     * adapter.
     */
    final CallStatus getHistoryAdapter() {
        TalkActivity activity = (TalkActivity) getActivity();
        return activity != null ? activity.getHistoryAdapter() : null;
    }

    /**
     * A parameter of true reads the device call log as well; false merges only the app records
     * with the rows already shown. loadRecords runs on the background thread and showRecords on
     * the UI thread.
     */
    class CallDataTask extends AsyncTask<Boolean, Void, ArrayList<CallRecord>> {

        @Override
        protected ArrayList<CallRecord> doInBackground(Boolean... params) {

            return loadRecords(params);
        }

        @Override
        protected void onPostExecute(ArrayList<CallRecord> result) {
            showRecords(result);
        }

        /**
         * Reads the call log in CallLog.Calls.DEFAULT_SORT_ORDER, which is newest first, and keys
         * entries by MobileUtil.getLast11Digits of the number. Returns null when the cursor is
         * empty, on cancellation, or if an exception occurs before the map exists; a later
         * exception returns the partly built map.
         */
        private HashMap<String, CallRecord> queryCallLog() {
            HashMap<String, CallRecord> callRecords = null;
            Cursor cursor = null;
            try {

                LogUtil.logInfo("开始查询系统通话记录...");

                Uri uri = CallLog.Calls.CONTENT_URI;

                String[] projection = new String[]{
                        CallLog.Calls._ID,
                        CallLog.Calls.CACHED_NAME,
                        CallLog.Calls.NUMBER,
                        CallLog.Calls.TYPE,
                        CallLog.Calls.DATE,
                        CallLog.Calls.DURATION
                };
                cursor = getActivity().getContentResolver().query(uri,
                        projection,
                        null,
                        null,
                        CallLog.Calls.DEFAULT_SORT_ORDER);
                LogUtil.logInfo("系统通话记录查询完成.");
                if (cursor != null && cursor.moveToFirst()) {
                    callRecords = new HashMap<String, CallRecord>();
                    // Counts every cursor row visited, duplicates included, so recordCount is 1
                    // only on the newest row.
                    int recordCount = 0;
                    do {
                        if (isCancelled()) {
                            LogUtil.logInfo("CallDataTask任务已取消");

                            return null;
                        }
                        recordCount += 1;

                        String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                        String number_mapkey = MobileUtil.getLast11Digits(number);
                        // Only the first row for each key is kept; because rows arrive newest
                        // first, each entry is the latest call for that number.
                        if (!callRecords.containsKey(number_mapkey)) {
                            long call_id = cursor.getLong(cursor.getColumnIndex(CallLog.Calls._ID));
                            String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                            int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
                            long date = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                            long duration = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION));

                            String unkown_num = getString(R.string.history_unkown_number);
                            String number_str = MobileUtil.normalizePhone(number);
                            // Numbers that normalize to blank or to a single character are shown
                            // as the unknown-number string. The second blank check covers a blank
                            // resource string.
                            if (StringUtils.isBlank(number_str) || number_str.length() <= 1) {
                                number_str = unkown_num;
                            }
                            if (StringUtils.isBlank(number_str)) {
                                number_str = "";
                            }
                            // Looks the name up in contacts only when the call log has no cached
                            // name and the number is a real one, not the unknown placeholder.
                            if (StringUtils.isBlank(name)
                                    && StringUtils.isBlank(number_str) == false
                                    && number_str.equals(unkown_num) == false) {
                                LogUtil.logInfo("通话记录 id:" + call_id + ",number:" + number_str + ",没有获取到姓名，尝试从通讯录获取...");

                                name = ContactNameResolver.lookupName(getActivity(), number_str);
                            }

                            // needUpdate ends up true exactly when the name came from the
                            // checkCarrier fallback, because it is set only inside the isWritable
                            // branch.
                            boolean needUpdate = false;
                            if (StringUtils.isBlank(name)) {
                                GuardedValue<String> operator = MobileUtil.checkCarrier(getActivity(), number_str);
                                if (operator.isWritable()) {
                                    name = operator.getValue();
                                    needUpdate = operator.isWritable();
                                }
                            }
                            CallRecord record = new CallRecord();
                            record.setId(call_id);
                            record.setName(name);
                            record.setNumber(number_str);
                            record.setType(type);
                            record.setDate(date);
                            record.setDuration(duration);
                            record.setRead(false);
                            // Source 0 marks a call-log record; loadRecords switches on 0 and 1
                            // when merging with rows already shown.
                            record.setSource(0);
                            record.setNeedUpdate(needUpdate);
                            // Only the newest row is checked. If it belongs to an app-initiated
                            // call, the task cancels itself, so AsyncTask calls onCancelled
                            // instead of onPostExecute and the adapter keeps its current list.
                            if (recordCount == 1 && isAppCallRecord(record)) {
                                LogUtil.logInfo("检测到系统通话记录是APP回拨引起的，不再处理本次更新.");

                                cancel(true);

                                return null;
                            }
                            callRecords.put(number_mapkey, record);
                        }
                        // Checked after every row, so the scan stops once contactHistoryLimit
                        // distinct numbers are collected, even if more rows remain.
                        if (callRecords.size() >= Constants.contactHistoryLimit) {
                            break;
                        }

                    } while (cursor.moveToNext());
                }

            } catch (SecurityException e) {
                // A permission denial is only logged, not reported, and the map built so far is
                // still returned.
                LogUtil.logDebug("CallDataTask.find_sys异常：");
                LogUtil.logDebug(e.getMessage(), e);
            } catch (Exception e) {
                LogUtil.logDebug("CallDataTask.find_sys异常：");
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }

            LogUtil.logInfo("系统通话记录处理完成.共 " + (callRecords == null ? 0 : callRecords.size()) + " 条.");

            return callRecords;
        }

        /**
         * Returns the app store's records, or null on any exception. loadRecords merges them by
         * key with the call-log map, so both maps must use the same key form.
         */
        private HashMap<String, CallRecord> queryAppCallRecords() {
            HashMap<String, CallRecord> recordsFromApp = null;
            //从APP通话记录表查询
            try {
                recordsFromApp = AppCallLogDao.getInstance(getActivity().getApplication()).loadCallRecords();

            } catch (SecurityException e) {
                LogUtil.logDebug("CallDataTask.find_app异常：");
                LogUtil.logDebug(e.getMessage(), e);
            } catch (Exception e) {
                LogUtil.logDebug("CallDataTask.find_app异常：");
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            }

            LogUtil.logInfo("APP通话记录处理完成.共 " + (recordsFromApp == null ? 0 : recordsFromApp.size()) + " 条.");

            return recordsFromApp;
        }

        //分析第一条系统通话记录是否为APP发起的
        //如果是，不更新记录
        private boolean isAppCallRecord(CallRecord sysCallRecord) {
            // The store's call link holds a time and an app record id. The check passes when the
            // call-log date lies within contactHistoryMissMs of the link time, the linked app
            // record has a negative duration and both numbers are equal. For example, a link time
            // of 1000 and a call date of 1800 give 800, which passes if the tolerance were 1000.
            boolean result = false;
            if (sysCallRecord != null) {
                try {
                    LogUtil.logInfo("开始判断第一条系统通话记录是否为APP通话记录...");
                    AppCallLogDao callLogDao = AppCallLogDao.getInstance(Apps.getInstance());
                    AppCallLink claa = callLogDao.getCallLink();
                    if (claa != null) {
                        LogUtil.logInfo("APP通话记录关联不为空.");

                        long timeDisErr = Constants.contactHistoryMissMs;
                        // Absolute difference, so the call-log entry may be stamped before or
                        // after the link time.
                        long minMs = Math.abs(claa.getTime() - sysCallRecord.getDate());

                        LogUtil.logInfo("关联时间:"
                                + claa.getTime()
                                + ",系统通话记录最近一条的时间:"
                                + sysCallRecord.getDate()
                                + ",允许的时间误差值:" + timeDisErr + ",计算结果:" + minMs);

                        if (minMs <= timeDisErr) {
                            CallRecord appCallRecord = callLogDao.getRecord(claa.getRecordId());
                            if (appCallRecord != null && appCallRecord.getDuration() < 0) {
                                LogUtil.logInfo("APP通话记录不为空，并且时长小于0.");
                                LogUtil.logInfo("系统最近通话记录号码:" + sysCallRecord.getNumber() + ",APP最近通话记录号码:" + appCallRecord.getNumber());

                                //和系统最近通话记录比较，判断是否为APP回拨
                                if (appCallRecord.getNumber().equals(sysCallRecord.getNumber())) {

                                    // Clears the link so later loads cannot match it again, copies
                                    // the real duration onto the app record, then deletes the
                                    // duplicate call-log row by its id.
                                    callLogDao.clearCallLink();
                                    callLogDao.updateDuration(appCallRecord.getId(), sysCallRecord.getDuration());

                                    getActivity()
                                            .getContentResolver()
                                            .delete(CallLog.Calls.CONTENT_URI,
                                                    CallLog.Calls._ID + " = " + sysCallRecord.getId(),
                                                    null);
                                    result = true;
                                    LogUtil.logInfo("清空记录关联、更新APP记录通话时长、删除系统通话记录成功!判断结果:" + result + ".");

                                }

                            }

                        }
                    }
                } catch (SecurityException e) {
                    LogUtil.logDebug("judgeFirstSysCallLogIsAppCall异常：");
                    LogUtil.logDebug(e.getMessage(), e);
                } catch (Exception e) {
                    LogUtil.logDebug("judgeFirstSysCallLogIsAppCall异常：");
                    LogUtil.reportError(getActivity(), e.getMessage(), e);
                }
            }
            if (sysCallRecord != null && result == false) {
                LogUtil.logInfo("判断结果:" + result + ".");
            }

            return result;
        }

        /**
         * Returns null when cancelled or when no parameter is given; otherwise returns a list,
         * which is empty if an exception occurred before the merge finished.
         */
        protected ArrayList<CallRecord> loadRecords(Boolean... params) {
            ArrayList<CallRecord> records = new ArrayList<CallRecord>();

            try {
                if (isCancelled()) {
                    LogUtil.logInfo("CallDataTask任务已取消");

                    return null;
                }

                if (params.length <= 0) {
                    LogUtil.logInfo("CallDataTask.execute参数为null");
                    return null;
                }

                HashMap<String, CallRecord> recordsFromSys = null;

                if (params[0]) {
                    recordsFromSys = queryCallLog();

                    if (isCancelled()) {
                        LogUtil.logInfo("CallDataTask任务已取消");

                        return null;
                    }
                }

                HashMap<String, CallRecord> recordsFromApp = queryAppCallRecords();

                LogUtil.logInfo("开始加载&合并通话记录...");

                HashMap<String, CallRecord> finRecords = new HashMap<String, CallRecord>();
                if (recordsFromSys != null) {
                    finRecords.putAll(recordsFromSys);
                }

                // On a key clash the app record replaces the call-log one only if it is strictly
                // newer. For example, call-log date 5000 and app date 6000 keep the app record,
                // while equal dates keep the call-log one.
                if (recordsFromApp != null) {
                    for (Map.Entry<String, CallRecord> entry : recordsFromApp.entrySet()) {
                        if (isCancelled()) {
                            LogUtil.logInfo("CallDataTask任务已取消");

                            return null;
                        }
                        if (finRecords.containsKey(entry.getKey())) {
                            CallRecord finEntry = finRecords.get(entry.getKey());
                            if (entry.getValue().getDate() > finEntry.getDate()) {
                                finRecords.put(entry.getKey(), entry.getValue());
                            }

                        } else {
                            finRecords.put(entry.getKey(), entry.getValue());
                        }
                    }
                }

                //合并Contacts
                HashMap<String, CallRecord> finContacts = new HashMap<String, CallRecord>();
                // Indexes the rows currently shown with the same key form; if two shown rows share
                // a key, the later one wins.
                if (getHistoryAdapter().getRecords() != null) {
                    for (CallRecord contact : getHistoryAdapter().getRecords()) {
                        if (isCancelled()) {
                            LogUtil.logInfo("CallDataTask任务已取消");

                            return null;
                        }

                        finContacts.put(MobileUtil.getLast11Digits(contact.getNumber()), contact);
                    }
                }


                for (Map.Entry<String, CallRecord> entry : finContacts.entrySet()) {
                    if (isCancelled()) {
                        LogUtil.logInfo("CallDataTask任务已取消");

                        return null;
                    }

                    // A shown source-0 row merges its fresh counterpart and stays in the list as
                    // the adapter's own object. With no counterpart it survives only when the call
                    // log was not read this time, since its absence proves nothing then. A
                    // source-1 row survives only when the app store still returns its key. Other
                    // sources are ignored.
                    switch (entry.getValue().getSource()) {
                        case 0://系统
                            if (finRecords.containsKey(entry.getKey())) {
                                CallRecord entrySys = finRecords.get(entry.getKey());
                                entry.getValue().merge(entrySys);
                                finRecords.put(entry.getKey(), entry.getValue());
                            } else {
                                if (!params[0]) {
                                    finRecords.put(entry.getKey(), entry.getValue());
                                }
                            }
                            break;
                        case 1://APP
                            if (finRecords.containsKey(entry.getKey())) {
                                CallRecord entryApp = finRecords.get(entry.getKey());
                                entry.getValue().merge(entryApp);
                                finRecords.put(entry.getKey(), entry.getValue());
                            }
                            break;
                    }

                }

                records.addAll(finRecords.values());

                // The records now live in the records list, so clearing the maps drops only the
                // map structures.
                if (recordsFromSys != null) {
                    recordsFromSys.clear();
                    recordsFromSys = null;
                }
                if (recordsFromApp != null) {
                    recordsFromApp.clear();
                    recordsFromApp = null;
                }
                if (finContacts != null) {
                    finContacts.clear();
                    finContacts = null;
                }

                finRecords.clear();
                finRecords = null;

                // Ordering comes from CallRecord's own compareTo.
                Collections.sort(records);

            /*
            *
            * 注意！！！！！！！！！！！！！！
            * 以下移除记录必须要在排序之后
            */
                if (records.size() > Constants.contactHistoryLimit) {
                    LogUtil.logInfo("当前通话记录数:"
                            + records.size()
                            + ",大于配置上限:"
                            + Constants.contactHistoryLimit
                            + ",移除超出记录");

                    // Trimming after the sort keeps the first contactHistoryLimit records in sort
                    // order; HashMap values have no order, so trimming earlier would drop
                    // arbitrary rows. For example, with a limit of 50 and 53 records, indices 52,
                    // 51 and 50 are removed.
                    for (int index = records.size() - 1; index >= Constants.contactHistoryLimit; index--) {
                        records.remove(index);
                    }
                }
                LogUtil.logInfo("加载&合并通话记录处理完成," + "显示 " + records.size() + " 条记录.");
            } catch (SecurityException e) {
                LogUtil.logDebug("CallDataTask.doInBackground异常：");
                LogUtil.logDebug(e.getMessage(), e);
            } catch (Exception e) {
                LogUtil.logDebug("CallDataTask.doInBackground异常：");
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            }
            // An exception during the merge still returns the list built so far, which may be
            // empty; showRecords will then show the empty layout.
            LogUtil.logInfo("通话记录处理完成.共 " + (records == null ? 0 : records.size()) + " 条.");
            return records;

        }

        /**
         * Runs on the UI thread, hands the list to the shared adapter and refreshes the empty
         * view; a null adapter leaves only the empty-view check.
         */
        protected void showRecords(ArrayList<CallRecord> records) {
            try {
                if (isCancelled()) {
                    LogUtil.logInfo("CallDataTask任务已取消");

                } else {
                    if (getHistoryAdapter() != null) {
                        getHistoryAdapter().setRecords(records);
                        getHistoryAdapter().notifyDataSetChanged();
                    }

                    updateEmptyView();

                }

            } catch (Exception e) {
                LogUtil.logDebug("CallDataTask.onPostExecute异常：");
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            }
        }
    }

    private void initViews() {
        // The adapter may still be null here if the activity has none; updateEmptyView then shows
        // the empty layout.
        historyList = (ListView) getView().findViewById(R.id.history_list);
        historyList.setAdapter(getHistoryAdapter());
        emptyLayout = (RelativeLayout) getView().findViewById(R.id.load_history_empty_layout);
        callRecordStore = AppCallLogDao.getInstance(getActivity().getApplication());
    }

    /**
     * On a fresh start, cached calls are shown at once if available, then a full query that
     * includes the call log always runs. On a restore, the saved list is reused, and a query runs
     * only when no list was saved or there is no adapter.
     */
    private void loadHistory(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            LogUtil.logError("TalkHistoryFragment -> savedInstanceState == null ? "
                    + (savedInstanceState == null)
                    + ", load data.");
            if (loadCachedContacts()) {
                LogUtil.logError("ContactHistory 缓存已加载1");
            }
            updateEmptyView();
            CallDataTask history = new CallDataTask();
            history.execute(true);
        } else {
            LogUtil.logError("TalkHistoryFragment -> savedInstanceState == null ? "
                    + (savedInstanceState == null)
                    + ", restored state.");
            Serializable storedContacts = savedInstanceState.getSerializable(contactHistoryKey);
            if (storedContacts != null && getHistoryAdapter() != null) {
                // Puts back the list that onSaveInstanceState stored under contactHistoryKey.
                getHistoryAdapter().setRecords((ArrayList<CallRecord>) storedContacts);
                getHistoryAdapter().notifyDataSetChanged();
                updateEmptyView();
            } else {
                CallDataTask history = new CallDataTask();
                history.execute(true);
            }
        }

    }

    private void bindListeners() {
        ((TalkActivity) getActivity()).setVisibilityListener(new HistoryChoiceListener(this));
        if (getHistoryAdapter() != null) {
            getHistoryAdapter().setCheckedChangeListener(new CheckedChangeListener(this));
        }

        historyList.setOnItemClickListener(new TalkHistoryItemClickListener(this));
        historyList.setOnItemLongClickListener(new TalkHistoryItemLongClickListener(this));

        // Listeners are created only if absent, so the instance removed in onDestroy is the one
        // registered here.
        if (historyListener == null) {
            historyListener = new ReloadRequestListener(this);
        }
        callRecordStore.addChangeListener(historyListener);

        if (appCallListener == null) {
            appCallListener = new ReloadConfirmListener(this);
        }
        Apps.getInstance().addRefreshListener(appCallListener);

        // One touch listener instance serves both the list and the empty layout, so touches behave
        // the same whichever one is visible.
        TouchDismissListener touchDismiss = new TouchDismissListener(this);
        historyList.setOnTouchListener(touchDismiss);
        emptyLayout.setOnTouchListener(touchDismiss);
    }

    /**
     * Only redraws the adapter's current records; it does not reload them.
     */
    final void refreshList() {
        if (getHistoryAdapter() != null) {
            LogUtil.logInfo("refreshList->刷新history_list成功");
            getHistoryAdapter().notifyDataSetChanged();
        } else {
            LogUtil.logInfo("refreshList->mAdapter为null，刷新history_list失败");
        }
    }

    private void updateEmptyView() {
        // A missing adapter counts as empty, so the empty layout is shown.
        if (getHistoryAdapter() == null || getHistoryAdapter().isEmpty()) {
            historyList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

        } else {
            historyList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the adapter only when its record list is null; an empty list counts as already loaded.
     * Returns true only when the cache supplied a non-null list.
     */
    private boolean loadCachedContacts() {
        if (getHistoryAdapter() != null && getHistoryAdapter().getRecords() == null) {
            if (contactCache != null) {
                ArrayList<CallRecord> calls = contactCache.getCachedCalls();
                if (calls != null) {
                    getHistoryAdapter().setRecords(calls);
                    getHistoryAdapter().notifyDataSetChanged();
                    updateEmptyView();
                    return true;
                }
            }
        }
        return false;
    }
}
