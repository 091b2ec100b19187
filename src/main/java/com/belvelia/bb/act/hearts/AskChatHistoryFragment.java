/*
 * Shows the user's ask-chat history as a pull-to-refresh list, first from a local table and then
 * from the server one page at a time. Lifecycle callbacks open the database, fill the list from
 * the local rows on an AsyncTask and create a Handler through which every background result
 * reaches the adapter. Page loads run in PageLoadTask, which rebuilds the list, rewrites the local
 * table when page 1 arrives and ends every attempt in finishRefresh. A shared Selectable
 * placeholder sits last in the list and doubles as the "load in progress" flag, so scroll, pull
 * and click triggers never start overlapping loads. Row and button actions open dialogs or
 * activities, or start background tasks, and replies come back through onActivityResult.
 */
package com.belvelia.bb.act.hearts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.QlRecordListResponse;
import com.selteza.api.model.QlRecordProfile;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.common.widget.pulltorefresh.LoadingLayout;
import com.selteza.common.widget.pulltorefresh.PullToRefreshBase;
import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BaseFragment;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.app.act.hearts.vo.Selectable;
import com.belvelia.bb.activities.UserActivity;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.bb.flower.FlowerFeeDialog;
import com.belvelia.bb.orm.AskchatHistory;
import com.belvelia.bb.orm.dao.AskchatHistoryDao;
import com.belvelia.bb.orm.dao.DaoSession;
import com.belvelia.bb.orm.dao.SchemaDaoMaster;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.ui.MenuAdapter;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Besides its own list listeners, the fragment receives the per-row button callbacks from
 * AskChatHistoryAdapter through ItemActionListener.
 */
public class AskChatHistoryFragment extends BaseFragment implements
        AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener,
        PullToRefreshBase.OnLastItemVisibleListener,
        PullToRefreshBase.OnRefreshListener<ListView>,
        AskChatHistoryAdapter.ItemActionListener
{

    /**
     * Static, so it holds no hidden reference to the fragment; queued messages reach the fragment
     * only while it is still reachable.
     */
    static class HistoryHandler extends Handler {
        /**
         * A weak reference lets the fragment be collected while messages are still queued;
         * handleMessage then does nothing.
         */
        private WeakReference<AskChatHistoryFragment> fragmentRef;

        HistoryHandler(AskChatHistoryFragment af) {
            fragmentRef = new WeakReference<AskChatHistoryFragment>(af);
        }

        @Override
        public void handleMessage(Message msg) {
            // get() is called twice, so the fragment can in principle be collected between the two
            // calls; each case below guards its own fields.
            if(fragmentRef != null && fragmentRef.get() != null) {
                AskChatHistoryFragment af = fragmentRef.get();
                try {
                    switch(msg.what) {
                        // Loads the next page only when no pull refresh is running and the
                        // placeholder is not already selected; selecting it first blocks any other
                        // trigger until finishRefresh deselects it.
                        case MSG_REFRESH_CHECK:
                            // Both fields are set in initListView, so a message that arrives
                            // before onActivityCreated has run is dropped.
                            if(af.listView != null && af.loadingItem != null) {
                                if(!af.listView.isRefreshing()) {
                                    if(!af.loadingItem.isSelected()) {
                                        af.loadingItem.select();
                                        af.loadNextPage();
                                    }
                                }
                            }

                        break;

                        // A message with an object replaces the adapter's list; a message without
                        // one only repaints rows that were changed in place, as follow, unfollow
                        // and the attention result do.
                        case MSG_REFRESH_LIST:
                            if(af.adapter != null) {
                                // The object is always a List of DynamicItem built by
                                // LocalHistoryTask or PageLoadTask.
                                if(msg.obj != null) {
                                    @SuppressWarnings("unchecked")
                                    List<DynamicItem> items = (List<DynamicItem>)msg.obj;
                                    af.adapter.setItems(items);
                                }

                                af.adapter.notifyDataSetChanged();
                            }

                            break;

                        // ACTION_DIAL opens the dialer with the number filled in and places no
                        // call by itself.
                        case MSG_DIAL:
                            if(msg.obj != null) {
                                String display = (String)msg.obj;

                                // The display string is appended to "tel:" exactly as given,
                                // without any reformatting.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + display));
                                af.startActivity(intent);
                            } else {
                                LogUtil.logError("UI_ACTION_DIAL: display parameter is null.");
                            }

                            break;

                        default:
                            break;
                    }

                    // Any exception in a case is reported through LogUtil and never reaches the
                    // Looper, so one bad message cannot stop later ones.
                    super.handleMessage(msg);
                } catch (Exception e) {
                    LogUtil.reportError(af.getActivity(), e.getMessage(), e);
                }
            }
        }

    }

    private static final String TAG = "AskChat";
    /**
     * The number of records requested from getQlRecordList per page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    private static final int REQUEST_CALL_OUT = 0x01;
    private static final int REQUEST_ATTENTION = 0x02;


    /**
     * What codes for HistoryHandler; each is handled in the switch above.
     */
    private static final int MSG_REFRESH_CHECK = 0x11;
    private static final int MSG_REFRESH_LIST = 0x12;
    private static final int MSG_DIAL = 0x13;

    // ListView相关
    PullToRefreshListView listView;
    AskChatHistoryAdapter adapter;
    Handler handler;
    /**
     * Number of server pages loaded so far that returned at least one record; the next request
     * asks for page + 1.
     */
    int page;
    /**
     * The placeholder kept as the last list entry; its selected state marks that a page load is
     * running.
     */
    private Selectable loadingItem;

    private SQLiteDatabase db;
    private SchemaDaoMaster master;
    private DaoSession session;
    private AskchatHistoryDao historyDao;

    /**
     * The user whose review screen is open, kept so that the REQUEST_ATTENTION result can update
     * that same list object.
     */
    private LookUserInfo pendingUser;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return inflater.inflate(R.layout.fragment_askchat_history, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            initListView();
            initDatabase();

        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created here because onActivityCreated and initDatabase post to it, and onAttach runs
        // before them.
        handler = new AskChatHistoryFragment.HistoryHandler(this);
    }

    @Override
    public void onDetach() {
        try {
            if (handler != null) {
                // A null token removes every queued message and Runnable, including the delayed
                // refresh and reload Runnables, so none runs after detach.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }

        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Closing here pairs with the open in onActivityCreated; a view created again reopens the
        // database through initDatabase.
        if (db != null) {
            db.close();
            db = null;
        }

        super.onDestroyView();
    }

    @Override
    public String getKey() {
        return "AskchatHistory-求聊记录";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, and so is any result whose request code is not listed
        // below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CALL_OUT: {
                    String ack_code = data.getExtras().getString("ack_code");
                    String ack_desc = data.getExtras().getString("ack_desc");
                    LookUserInfo ack_user = data.getExtras().getParcelable("ack_user");
                    String ack_display = data.getExtras().getString("ack_display");
                    int ack_flowerNum = data.getExtras().getInt("ack_flower_num", 0);

                    if ("800005".equals(ack_code)) {
                        /** 通话时长已用完，提示再次求聊或者充话费 **/
                        AlertDialog dlg = new AlertDialog.Builder(getActivity()).setCancelable(true).create();
                        // setContentView comes after show() so that the custom layout replaces the
                        // one AlertDialog installs when it is first shown.
                        dlg.show();
                        dlg.setContentView(R.layout.dlg_line_timeover);
                        dlg.findViewById(R.id.dlg_cancel_btn).setOnClickListener(new DialogDismissListener(this, dlg));
                        dlg.findViewById(R.id.sys_call_btn).setOnClickListener(new ConfirmActionClick(this, dlg, ack_user, ack_display, ack_flowerNum));
                        dlg.findViewById(R.id.charge_make_btn).setOnClickListener(new RechargeClickListener(this, dlg));
                    } else if ("500013".equals(ack_code)) {
                        /** 用户余额不足，给用户买花 **/
                        promptBuyFlower(ack_user);
                    } else {
                        // 做其它错误提示
                        showTip(ack_desc);
                    }

                    break;
                }

                // The result is used only when the review screen reports a change and the user the
                // review screen was opened for is still known.
                case REQUEST_ATTENTION: {
                    boolean changed = data.getExtras().getBoolean("ack_changed", false);
                    int attention = data.getExtras().getInt("ack_attention");

                    // pendingUser is cleared by each completed page load, so a result that returns
                    // after a reload has nothing to update.
                    if (changed && adapter != null) {
                        if (pendingUser != null) {
                            pendingUser.setScore(attention);
                            pendingUser = null;
                            handler.obtainMessage(MSG_REFRESH_LIST).sendToTarget();
                        }
                    }

                    break;
                }

                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initListView() {
        loadingItem = new Selectable();

        // getView() is non-null only after onCreateView, which is why this runs from
        // onActivityCreated.
        listView = (PullToRefreshListView) getView().findViewById(R.id.refresh_list);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setOnLastItemVisibleListener(this);


        // (true, false) picks the top pull-down indicator and (false, true) the bottom one; each
        // gets its own labels.
        LoadingLayout startLayout = listView.getLoadingLayoutProxy(true, false);
        startLayout.setPullLabel(getString(R.string.pull_to_refresh_top_pull));
        startLayout.setReleaseLabel(getString(R.string.pull_to_refresh_top_release));
        startLayout.setRefreshingLabel(getString(R.string.pull_to_refresh_top_refreshing));

        LoadingLayout endLayout = listView.getLoadingLayoutProxy(false, true);
        endLayout.setPullLabel(getString(R.string.pull_to_refresh_bottom_pull));
        endLayout.setReleaseLabel(getString(R.string.pull_to_refresh_bottom_release));
        endLayout.setRefreshingLabel(getString(R.string.pull_to_refresh_bottom_refreshing));
    }

    private void initDatabase()
    {
        // Opens the same writable database file every time the view is created; onDestroyView
        // closes it.
        db = new SchemaDaoMaster.UpgradingOpenHelper(getActivity(), "online-db", null).getWritableDatabase();
        master = new SchemaDaoMaster(db);
        session = master.openSession();
        historyDao = session.getAskchatHistoryDao();

        AskchatHistoryDao.createTable(db, true);

        // The adapter starts with only the placeholder, so the list is never empty and the loading
        // row shows while local history is read.
        List<DynamicItem> items = listWithLoadingItem();
        adapter = new AskChatHistoryAdapter(getActivity(), items);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        // The listener stops image loading while the list scrolls or flings.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoaderManager.getLoader(getActivity().getApplication()), true, true));

        // Local rows are read off the UI thread; the result reaches the adapter as a
        // MSG_REFRESH_LIST message.
        LocalHistoryTask task = new LocalHistoryTask();
        task.execute();

        // Posted on the fragment's handler one second later, so onDetach removes it if it is still
        // pending.
        handler.postDelayed(new AskChatHistoryRefreshRunnable(this), 1000);
    }

    /**
     * 滚到最底部
     */
    @Override
    public void onLastItemVisible() {
        // Both checks are needed: isRefreshing covers a pull in progress and the placeholder
        // covers a page load in progress.
        if (!listView.isRefreshing() && !loadingItem.isSelected()) {
            loadingItem.select();
            loadNextPage();
        }
    }

    /**
     * 下拉刷新
     * @param refreshView
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // While a load is in flight, a second load is not started; ReloadRunnable is posted with a
        // 500 ms delay instead.
        if (loadingItem.isSelected()) {
            handler.postDelayed(new ReloadRunnable(this), 500);
        } else {
            resetPageAndLoad();
        }
    }

    /**
     * item click event handle.
     * @param adapterView
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            DynamicItem item = (DynamicItem)adapterView.getItemAtPosition(position);

            // Type 3 rows are cast to LookUserInfo; any other type except 4 ignores the click.
            switch (item.getItemType()) {
                case 3: {
                    // Opening a row needs a login; without one, only the login dialog appears.
                    if (!UserState.getInstance().isLoggedIn()) {
                        LogUtil.logInfo("用户未登录");
                        showLoginDialog(TAG, R.string.dlg_nologin);

                        return;
                    }

                    LookUserInfo user = (LookUserInfo) item;

                    // When getHits() is 1, the row opens UserActivity without extras and without a
                    // result; any other value opens ReviewUserActivity.
                    if (user.getHits() == 1) {
                        Intent intent = new Intent(getActivity(), UserActivity.class);
                        startActivity(intent);
                    } else {
                        // Set before launching so that onActivityResult can apply the returned
                        // attention value to this object.
                        pendingUser = user;

                        Intent intent = new Intent(getActivity(), ReviewUserActivity.class);
                        intent.putExtra("extra_user", user);
                        intent.putExtra("extra_classname", getClass().getName());
                        intent.putExtra("extra_showhistory", true);
                        intent.putExtra("extra_friendly_tip", true);

                        startActivityForResult(intent, REQUEST_ATTENTION);
                    }

                    break;
                }

                // Clicking a type 4 row goes through the same MSG_REFRESH_CHECK guard as scrolling
                // to the bottom.
                case 4: {
                    handler.obtainMessage(MSG_REFRESH_CHECK).sendToTarget();
                    break;
                }

                default:
                    break;
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    /**
     * item long click event handle.
     * @param adapterView
     * @param view
     * @param position
     * @param id
     * @return
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        boolean result = false;

        try {
            DynamicItem item = (DynamicItem)adapterView.getItemAtPosition(position);

            // A null item or a non-type-3 row leaves result false, so the ListView treats the long
            // press as unhandled.
            if (item != null) {
                switch (item.getItemType()) {
                    case 3: {
                        final LookUserInfo lookUser = (LookUserInfo)item;

                        List<String> options = new ArrayList<>();
                        options.add("删除");
                        MenuAdapter oAdapter = new MenuAdapter(getActivity(), options);

                        // The menu has a single option at index 0; SelectOptionListener receives
                        // the chosen index together with the pressed user.
                        new AlertDialogBuilder(getActivity()).setTitle(R.string.dlg_title_tip).setCancelable(false).setAdapter(oAdapter, new SelectOptionListener(this, lookUser)).setNegativeButton(R.string.dlg_cancel, new NoOpClickListener(this)).show();

                        // Returning true consumes the long press, so no normal item click follows
                        // it.
                        result = true;

                        break;
                    }

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }

        return result;
    }

    @Override
    public void onCallingClick(LookUserInfo lookUser) {
        // getHits() equal to 1 shows the dlg_call_self_1 tip instead of calling.
        if (lookUser.getHits() == 1) {
            showTip(R.string.dlg_call_self_1);
        } else {
            // Status 2 first shows the give-flower dialog, whose AskChatListener gets the user;
            // any other status calls straight away with a flower count of 0.
            if (lookUser.getStatus() == 2) {
                FlowerFeeDialog.showGiveFlowerDialog(getActivity(), lookUser, new AskChatListener(this, lookUser));
            } else {
                startCallOut(lookUser, 0);
            }
        }
    }

    @Override
    public void onComeClick(LookUserInfo lookUser) {
        try {
            if (lookUser.getHits() == 1) {
                showTip(R.string.dlg_oper_self);
            } else {
                // When the stored preference is set, the user is followed with no dialog;
                // otherwise the dialog with a checkbox is shown and ConfirmCheckClickListener
                // handles OK.
                if (Apps.getInstance().dataStore.isAddAttentionRemembered()) {
                    follow(lookUser);
                } else {
                    new AlertDialogs.AlertDialogBuilder(getActivity()).setTitle(R.string.dlg_title_tip).setMessage(R.string
                            .dlg_each_attention).showCheckBox(true).setCheckBoxText(R.string.dlg_i_know).setNegativeButton
                            (R.string.dlg_cancel, null).setPositiveButton(R.string.dlg_ok, new ConfirmCheckClickListener(this, lookUser)).show();
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    @Override
    public void onOverClick(LookUserInfo lookUser) {
        // The same getHits() check as the other buttons; otherwise removal is confirmed in a
        // dialog and ConfirmLookUserClick handles OK.
        if (lookUser.getHits() == 1) {
            showTip(R.string.dlg_oper_self);
        } else {
            new AlertDialogs.AlertDialogBuilder(getActivity()).setTitle(R.string.dlg_title_tip).setMessage(R.string
                    .dlg_remove_attention).setNegativeButton(R.string.dlg_cancel, null).setPositiveButton(R.string.dlg_ok, new ConfirmLookUserClick(this, lookUser)).show();
        }
    }

    @Override
    public void onLoginRequired() {
        LogUtil.logInfo("用户未登录");
        showLoginDialog(TAG, R.string.dlg_nologin);
    }

    final void promptBuyFlower(LookUserInfo lookUser) {
        try {
            // Safe to call from a background thread, since a dialog can only be shown on the main
            // looper; if the handler is null, nothing is shown.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 非UI线程，转到UI线程处理
                if (handler != null)
                    handler.post(new LookUserRunnable(this,lookUser));
            } else {
                // Already on the main thread, so the dialog is shown directly.
                showBuyFlowerDialog(lookUser);
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    final void showBuyFlowerDialog(LookUserInfo lookUser) {
        try {
            FlowerFeeDialog.showBuyFlowerDialog(getActivity(), true, new AskChatCallback2(this, lookUser));
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    /**
     * 去呼叫
     * @param user
     * @param flowerNum
     */
    final void startCallOut(LookUserInfo user, int flowerNum) {
        // LineCallOutActivity reports back through onActivityResult with the ack_* extras that
        // REQUEST_CALL_OUT reads.
        Intent intent = new Intent(getActivity(), LineCallOutActivity.class);
        intent.putExtra("extra_className", getClass().getName());
        intent.putExtra("extra_user", user);

        // 送花数量
        intent.putExtra("extra_flower_num", flowerNum);
        startActivityForResult(intent, REQUEST_CALL_OUT);
    }

    /**
     * 去关注
     * @param item
     */
    final void follow(LookUserInfo item) {
        // The flag is set and the row repainted on the UI before the network task starts, so the
        // row shows the pending state at once.
        try {
            // 禁用item
            item.setChecked(true);
            handler.obtainMessage(MSG_REFRESH_LIST).sendToTarget();

            new BackgroundThread(new FollowUserTask(this, item)).start();
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    /***
     * 去取消关注
     * @param item
     */
    final void unfollow(LookUserInfo item) {
        try {
            item.setChecked(true);
            handler.obtainMessage(MSG_REFRESH_LIST).sendToTarget();

            // Runs off the UI thread; the task gets the fragment and the same item object that was
            // just flagged.
            new BackgroundThread(new UnfollowUserTask(this, item)).start();
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    /**
     * 发起呼叫
     * @param pitchUser
     * @param display
     * @param flowerNum
     */
    final void callAgain(LookUserInfo pitchUser, String display, int flowerNum) {
        // Checks run in order: login, then the getHits() value, then a non-blank display string;
        // only when all three pass does BlockUserTask start on a background thread.
        try {
            if (!UserState.getInstance().isLoggedIn()) {
                LogUtil.logInfo("用户未登录");
                showLoginDialog(TAG, R.string.dlg_nologin);
            } else {
                if (pitchUser.getHits() == 1) {
                    showTip(R.string.dlg_call_self_1);
                } else {
                    // A null, empty or whitespace-only display string is rejected here with a tip,
                    // before any network work starts.
                    if (StringUtils.isBlank(display)) {
                        showTip("呼叫失败，请重新发起");
                    } else {
                        new BackgroundThread(new BlockUserTask(this, pitchUser, flowerNum, display)).start();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }


    /**
     * 查询被求聊人
     * @param user
     * @param reply
     */
    final void queryUser(LookUserInfo user, int reply) {
        // A null user or a blank title does nothing, not even the loading dialog.
        if (user != null) {
            if (!StringUtils.isBlank(user.getTitle())) {
                try {
                    // The dialog is shown before the background work starts and is handed to
                    // QueryUserTask; nothing in this method dismisses it.
                    LoadingDialog dlg = new LoadingDialog(getActivity(), R.string.comm_dlg_submit_tip);
                    dlg.show();

                    new BackgroundThread(new QueryUserTask(this, user, dlg, reply)).start();
                } catch (Exception e) {
                    LogUtil.reportError(getActivity(), e.getMessage(), e);
                }
            }
        }
    }

    /**
     * 从列表中移除项目
     * @param position
     */
    final void removeItemAt(int position) {
        try {
            // Negative positions and positions at or past the list size are ignored silently.
            if (position >= 0) {
                if (adapter != null) {
                    List<DynamicItem> items = adapter.getItems();
                    if (items != null) {
                        if (position < items.size()) {
                            // Removes the entry from the adapter's own list in place, then
                            // repaints; the local table is not touched.
                            items.remove(position);

                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    /**
     * 删除本地求聊记录
     * @param item
     */
    final void deleteHistoryOf(LookUserInfo item) {
        // Only the local table changes; the visible list is left as it is.
        if (item != null) {
            if (!StringUtils.isBlank(item.getTitle())) {
                try {
                    // Deletes every cached row of this user, not just one, in a single
                    // transaction. The uid (the item's title) is stored in the content column.
                    List<AskchatHistory> rows = historyDao.queryBuilder().where(AskchatHistoryDao.Properties.Content.eq(item.getTitle())).list();

                    // A query that matches no rows skips deleteInTx.
                    if (rows != null) {
                        if (rows.size() > 0) {
                            historyDao.deleteInTx(rows);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.reportError(getActivity(), e.getMessage(), e);
                }
            }
        }
    }

    /**
     * 重新刷新
     */
    private void resetPageAndLoad() {
        // Sets page back to 0 so that the call below asks for page 1; page counts up again only
        // when a page brings records.
        page = 0;
        loadPage(page + 1);
    }

    /**
     * 刷新下一页数据
     */
    private void loadNextPage() {
        // Example: with page at 2 this asks for page 3; if page 3 comes back empty, page stays 2
        // and the next scroll asks for page 3 again.
        loadPage(page + 1);
    }

    /**
     * Runs after every page load, on success, on failure and on cancel, so the pull indicator
     * always stops and the placeholder is released.
     */
    private void finishRefresh() {
        LoadingLayout start = listView.getLoadingLayoutProxy(true, false);
        start.setLastUpdatedLabel(formatRefreshTime());
        listView.onRefreshComplete();

        // Deselecting the placeholder is what allows the next scroll, pull or click to start
        // another load.
        loadingItem.deselect();
    }



    /**
     * 格式化刷新时间
     * @return
     */
    private String formatRefreshTime() {
        Date now = new Date();
        return StringUtils.formatDate(now, "MM-dd HH:mm");
    }

    private List<DynamicItem> newItemList() {
        return new ArrayList<DynamicItem>();
    }

    /**
     * The placeholder is always the last entry; PageLoadTask relies on that when it strips the
     * last item before appending a page.
     */
    private List<DynamicItem> listWithLoadingItem() {
        List<DynamicItem> items = newItemList();
        items.add(loadingItem);
        return items;
    }

    /**
     * Builds a list of every locally stored row; even if the query fails, the result still holds
     * the placeholder.
     */
    private List<DynamicItem> loadHistoryList() {
        List<DynamicItem> items = newItemList();

        try {
            List<AskchatHistory> dbRecords = historyDao.queryBuilder().list();

            if (dbRecords != null) {
                if (dbRecords.size() > 0) {
                    List<LookUserInfo> tmpItems = new ArrayList<LookUserInfo>();

                    for (AskchatHistory record : dbRecords) {
                        if (record != null) {
                            // Null rows are skipped, so the list can be shorter than the row
                            // count.
                            tmpItems.add(LookUserInfo.fromRow(record));
                        }
                    }

                    // Sorted by LookUserInfo's own ordering, so stored row order has no effect on
                    // display.
                    Collections.sort(tmpItems);
                    items.addAll(tmpItems);
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }

        // Added after sorting so that the placeholder stays last, outside the sort.
        items.add(loadingItem);
        return items;
    }

    /**
     * 加载指定页
     * @param pageNumber
     */
    private void loadPage(int pageNumber) {
        try {
            LogUtil.logInfo("page:" + pageNumber);
            // A new AsyncTask is needed per load, because an AsyncTask instance can be executed
            // only once.
            new PageLoadTask().execute(pageNumber);
        } catch (Exception e) {
            LogUtil.reportError(getActivity(), e.getMessage(), e);
        }
    }

    /**
     * 加载本地数据
     */
    private class LocalHistoryTask extends AsyncTask<Void, Void, List<DynamicItem>> {

        /**
         * Runs loadHistoryList on the AsyncTask's worker thread; loadHistoryList always returns a
         * list, so a message is always sent.
         */
        @Override
        protected List<DynamicItem> doInBackground(Void... params) {
            return loadHistory(params);
        }

        @Override
        protected void onPostExecute(List<DynamicItem> items) {
            onItemsLoaded(items);
        }

        /**
         * 切换后台加载
         * @param params
         * @return
         */
        protected List<DynamicItem> loadHistory(Void... params) {
            List<DynamicItem> items = loadHistoryList();
            return items;
        }

        /**
         * 切换UI线程加载
         * @param items
         */
        protected void onItemsLoaded(List<DynamicItem> items) {
            // Unlike PageLoadTask, this does not call finishRefresh, so the placeholder's selected
            // state is left unchanged.
            if (items != null) {
                handler.obtainMessage(MSG_REFRESH_LIST, items).sendToTarget();
            }
        }
    }

    /**
     * Fetches one server page on a worker thread and returns the full new list for the adapter, or
     * null when the list should not change.
     */
    private class PageLoadTask extends AsyncTask<Integer, Void, List<DynamicItem>> {
        /**
         * Kept in a field so that both branches below compare against the same requested page
         * number.
         */
        private Integer pageNumber;

        @Override
        protected List<DynamicItem> doInBackground(Integer... params) {
                return loadPage(params);
        }

        @Override
        protected void onPostExecute(List<DynamicItem> items) {
            onItemsLoaded(items);
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches onPostExecute, so the refresh state is cleared here
            // instead.
            finishRefresh();

            super.onCancelled();
        }


        protected List<DynamicItem> loadPage(Integer... params) {
            List<DynamicItem> items = null;

            try {
                // Missing parameters, like a page number of 0 or less, fall back to the local
                // history list without a server call.
                if (params != null && params.length != 0) {
                    pageNumber = params[0];

                    if (pageNumber <= 0) {
                        LogUtil.logInfo("LoadDataTask: _page <= 0");

                        return loadHistoryList();
                    }

                    ApiService service = new ApiService();
                    // This blocking call is why the method runs in doInBackground.
                    QlRecordListResponse apiResponse = service.getQlRecordList(PAGE_SIZE, pageNumber);

                    // Only a "000000" return code uses the records; any other code goes to
                    // handleError and items stays null, so the list is left as it was.
                    if ("000000".equals(apiResponse.getReturncode())) {
                        // Keeps the counter from going below 0 before it is incremented.
                        if (page < 0) page = 0;

                        List<QlRecordProfile> profiles = apiResponse.getList();

                        if (profiles != null) {
                            if (profiles.size() > 0) {
                                // The counter moves only when records arrive, so an empty page is
                                // requested again next time.
                                ++page;
                            }

                            List<AskchatHistory> dbRecords = null;
                            // Page 1 starts a fresh list and also collects rows for the local
                            // table; later pages append to a copy of the adapter's current list.
                            if (pageNumber == 1) {
                                items = newItemList();
                                dbRecords = new ArrayList<AskchatHistory>();
                            } else {
                                // The adapter's list is copied so that this worker thread never
                                // changes the list the ListView is showing.
                                items = adapter.getItems();
                                items = items == null ? null : new ArrayList<DynamicItem>(items);

                                if (items == null) {
                                    items = newItemList();
                                } else {
                                    // Removes the last entry, which is the placeholder, so the new
                                    // records go before it.
                                    if (items.size() > 0) {
                                        items.remove(items.size() - 1);
                                    }
                                }
                            }

                            // Each page is sorted by itself before it is appended, so order across
                            // pages follows page order.
                            List<LookUserInfo> dataItems = new ArrayList<LookUserInfo>();
                            for (QlRecordProfile profile : profiles) {
                                LookUserInfo user = UserInfoMapper.toLookUserInfo(profile);

                                dataItems.add(user);

                                // Only page 1 rows are stored locally, so the local table mirrors
                                // the first page only.
                                if (pageNumber == 1) {
                                    AskchatHistory record = UserInfoMapper.toAskchatHistory(profile);
                                    dbRecords.add(record);
                                }
                            }

                            // Example: 20 records on page 3 are sorted by themselves and go after
                            // the 40 rows from pages 1 and 2, then the placeholder follows.
                            Collections.sort(dataItems);
                            items.addAll(dataItems);

                            // Non-null only for page 1. Every stored row is deleted before the new
                            // ones are inserted, so an empty page 1 leaves the local table empty.
                            if (dbRecords != null) {
                                try {
                                    // 先删后加
                                    List<AskchatHistory> tmpRecords = historyDao.queryBuilder().list();
                                    if (tmpRecords != null) {
                                        if (tmpRecords.size() > 0) {
                                            historyDao.deleteInTx(tmpRecords);
                                        }
                                    }

                                    // Empty record lists skip the insert, while the delete above
                                    // still runs.
                                    if (dbRecords.size() > 0) {
                                        historyDao.insertInTx(dbRecords);
                                    }
                                } catch (Exception e) {
                                    LogUtil.reportError(getActivity(), e.getMessage(), e);
                                }
                            }

                            // Put back last so that the list keeps its invariant for the next
                            // page.
                            items.add(loadingItem);
                        }
                    } else {
                        // 其它异常
                        handleError(apiResponse, ApiErrorMessages.uploadApiMessages, TAG, true);
                    }
                } else {
                    LogUtil.logInfo("LoadDataTask: params == null || params.length == 0");
                    return loadHistoryList();
                }
            } catch (Exception e) {
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            }

            // Null when profiles is null, when the return code is not "000000" or when an
            // exception occurred; onItemsLoaded then skips the list update.
            return items;
        }

        protected void onItemsLoaded(List<DynamicItem> items) {
            try {
                // Cleared on every load result, so a review result that comes back afterwards
                // updates nothing.
                pendingUser = null;

                if (items != null) {
                    handler.obtainMessage(MSG_REFRESH_LIST, items).sendToTarget();
                }
            } catch(Exception e) {
                LogUtil.reportError(getActivity(), e.getMessage(), e);
            } finally {
                // In finally so that the refresh ends even when items is null or sending the
                // message fails.
                finishRefresh();
            }
        }
    }
}
