/*
 * Shows one of several follow-relationship lists of users, chosen by an intent extra, as a
 * pull-to-refresh list. On creation it fills the list from rows cached in a local SQLite table,
 * then posts a refresh task to run one second later. Pulling down reloads page one, and reaching
 * the end or tapping the trailing load-more item fetches the next page. Both load tasks build a
 * complete replacement list off the main thread and hand it to UiHandler as MSG_UPDATE_LIST, which
 * swaps the adapter's items on the main thread. Row callbacks start follow and unfollow requests
 * on background threads, play voice clips through the shared AudioPlayer, and open review or call
 * screens whose results return through onActivityResult.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.AttentionListResponse;
import com.selteza.api.model.UserProfile;
import com.selteza.common.widget.pulltorefresh.LoadingLayout;
import com.selteza.common.widget.pulltorefresh.PullToRefreshBase;
import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;
import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.app.act.hearts.vo.LookUserComparator;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.app.act.hearts.vo.Selectable;
import com.belvelia.bb.activities.UserActivity;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.bb.flower.FlowerFeeDialog;
import com.belvelia.bb.orm.Attention;
import com.belvelia.bb.orm.dao.AttentionDao;
import com.belvelia.bb.orm.dao.DaoSession;
import com.belvelia.bb.orm.dao.SchemaDaoMaster;
import com.belvelia.bb.ui.AudioPlayer;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.widget.AlertDialogs;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own listener for taps, list end, pull-to-refresh, adapter row actions and
 * playback state, so every callback runs here and shares the fields below.
 */
public class AttentionListActivity extends AbstractGoBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener<ListView>, AttentionAdapter.AttentionItemListener,
        AudioPlayer.PlaybackListener {
    /**
     * The value is sent to the API and stored as the cached row kind. TYPE_FANS is rewritten to
     * TYPE_FOLLOW_ME in initData, so it only changes the title and hides the look-me image.
     */
    public static final int TYPE_ATTENTION_OTHER = 0; // 我关注的
    public static final int TYPE_FOLLOW_ME = 1; // 关注我的
    public static final int TYPE_MUTUAL = 2; //互相关注
    public static final int TYPE_FANS = 3; //我的粉丝
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Request codes that onActivityResult uses to tell a call-screen result from a review-screen
     * result.
     */
    private static final int REQUEST_CALL_OUT = 1;
    private static final int REQUEST_REVIEW = 2;

    /**
     * Message codes handled by UiHandler; they move work from background tasks and callbacks onto
     * the main thread.
     */
    private static final int MSG_REFRESH = 17;
    private static final int MSG_UPDATE_LIST = 18;
    private static final int MSG_DIAL = 19;

    private static final String TAG = "AttentionList";
    /**
     * Number of users asked for per API page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Picks a default signature for users whose description is blank.
     */
    private static final Random RANDOM = new Random();

    /**
     * Holds the list type after remapping; it selects the API list, filters the cached rows and
     * decides whether cached rows are enabled.
     */
    private int listType;
    private TextView titleView;
    /**
     * One shared instance sits at the end of every list built here. Its selected state also serves
     * as the "next page is loading" flag: it is set before a load and cleared in finishLoading.
     */
    private Selectable loadMoreItem;
    PullToRefreshListView refreshList;
    private AttentionAdapter adapter;
    private ImageView lookMeImage;
    /**
     * UiHandler holding this activity weakly; onDestroy clears its queue.
     */
    Handler handler;

    // 当前页码下标
    private int pageIndex;

    /**
     * 音频播放服务
     */
    private LookUserInfo playingUser;
    /**
     * Shared player from getInstance. It is released before any navigation and before each page
     * load.
     */
    private AudioPlayer voicePlayer;
    /**
     * The user whose review screen is open; its result updates this row.
     */
    private LookUserInfo reviewUser;

    /**
     * 默认签名列表
     */
    private String[] signList;

    /**
     * 数据库
     */
    private SQLiteDatabase database;
    /**
     * DAO chain opened in initData over the writable database that onDestroy closes.
     */
    private SchemaDaoMaster daoMaster;
    private DaoSession daoSession;
    private AttentionDao attentionDao;

    /**
     * 创建
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_list);

        // initViews must run first, because initData uses the views, handler and load-more item it
        // creates. Any exception is reported and swallowed, which can leave the screen only partly
        // set up.
        try {
            // 初始化数据
            this.initViews();
            this.initData();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * Builds the key as TAG, a dash and a label for the raw extra. TYPE_FANS is not remapped here,
     * so the fans screen keeps its own key; an unknown type yields "AttentionList-".
     */
    @Override
    public String getKey() {
        String type = "";
        Intent intent = getIntent();
        // Reads the extra directly rather than listType, so the result does not depend on initData
        // having run.
        int pointType = intent.getIntExtra(EXTRA_TYPE, TYPE_ATTENTION_OTHER);
        switch (pointType) {
            case TYPE_ATTENTION_OTHER:
                type = "我关注的";
                break;

            case TYPE_FOLLOW_ME:
                type = "关注我的";
                break;

            case TYPE_MUTUAL:
                type = "互相关注";
                break;

            case TYPE_FANS:
                type = "我的粉丝";
                break;

            default:
                break;
        }
        return TAG + "-" + type;
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // Releasing the player stops clip playback once the screen goes away.
        try {
            voicePlayer.release();
            // 释放Handler
            if (handler != null) {
                // Passing null drops every pending message and runnable, including the delayed
                // first refresh, so none of them runs against a destroyed activity.
                handler.removeCallbacksAndMessages(null);
            }
            // 关闭数据库
            if (database != null) {
                database.close();
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
        // Called outside the try block, so it runs even if the cleanup throws.
        super.onDestroy();
    }

    /**
     * Activity's shorter startActivityForResult overload routes here, so playback is stopped and
     * the player released before the review and call screens open.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        stopVoicePlayback();
        // 释放当前播放器
        voicePlayer.release();
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * The single-argument startActivity routes here too, which covers the profile screen and the
     * dialer opened by MSG_DIAL.
     */
    @Override
    public void startActivity(Intent intent, Bundle options) {
        stopVoicePlayback();
        voicePlayer.release();
        super.startActivity(intent, options);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // 底部加载更多
        loadMoreItem = new Selectable();

        // 标题
        titleView = (TextView) findViewById(R.id.act_title);
        // The look-me entry is shown by default; initData hides it again for the fans list.
        lookMeImage = (ImageView) findViewById(R.id.look_me_img);
        lookMeImage.setVisibility(View.VISIBLE);
        lookMeImage.setOnClickListener(this);

        // 下拉刷新列表
        refreshList = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // A proxy for (true, false) affects only the top header and one for (false, true) only the
        // bottom footer, so each end gets its own labels; finishLoading later writes the update
        // time on the header proxy.
        LoadingLayout header = refreshList.getLoadingLayoutProxy(true, false);
        header.setPullLabel(getString(R.string.pull_to_refresh_top_pull));
        header.setReleaseLabel(getString(R.string.pull_to_refresh_top_release));
        header.setRefreshingLabel(getString(R.string.pull_to_refresh_top_refreshing));
        LoadingLayout footer = refreshList.getLoadingLayoutProxy(false, true);
        footer.setPullLabel(getString(R.string.pull_to_refresh_bottom_pull));
        footer.setReleaseLabel(getString(R.string.pull_to_refresh_bottom_release));
        footer.setRefreshingLabel(getString(R.string.pull_to_refresh_bottom_refreshing));

        // Handler
        handler = new UiHandler(this);
        // AudioPlayer
        voicePlayer = AudioPlayer.getInstance();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 获取列表类型
        listType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_ATTENTION_OTHER);
        // Sets the title for the requested type. Unknown values keep the layout's title and are
        // still used unchanged as listType.
        switch (listType) {
            case TYPE_ATTENTION_OTHER:
                titleView.setText(R.string.act_title_attention_to_other);
                break;

            case TYPE_FOLLOW_ME:
                titleView.setText(R.string.act_title_attention_to_me);
                break;

            case TYPE_MUTUAL:
                titleView.setText(R.string.act_title_attention_to_both);
                break;

            case TYPE_FANS:
                // Fans share the follow-me API list and cached rows; only the title and the hidden
                // entry differ.
                listType = TYPE_FOLLOW_ME;
                titleView.setText(R.string.act_title_attention_fans);
                // 隐藏左上角的查看自己的入口
                lookMeImage.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        /** 数据库 **/
        SchemaDaoMaster.UpgradingOpenHelper helper = new SchemaDaoMaster.UpgradingOpenHelper(this, "online-db", null);
        // The database handle is kept so onDestroy can close it.
        database = helper.getWritableDatabase();
        daoMaster = new SchemaDaoMaster(database);
        daoSession = daoMaster.openSession();
        // The DAO is used from both load tasks on background threads and for the page-one cache
        // rewrite.
        attentionDao = daoSession.getAttentionDao();
        // 创建本地表
        AttentionDao.createTable(database, true);

        // 初始列表
        List<DynamicItem> dataList = buildInitialList();
        // The activity receives the adapter's row callbacks (call, follow, unfollow, voice, not
        // logged in).
        adapter = new AttentionAdapter(this, dataList);
        adapter.setListener(this);
        refreshList.setAdapter(adapter);
        // Universal Image Loader pauses image loading while the list scrolls and while it flings,
        // which keeps scrolling smooth.
        refreshList.setOnScrollListener(new PauseOnScrollListener(ImageLoaderManager.getLoader(this), true, true));
        refreshList.setOnRefreshListener(this);
        refreshList.setOnItemClickListener(this);
        refreshList.setOnLastItemVisibleListener(this);

        // 默认签名列表
        signList = getResources().getStringArray(R.array.default_sign_list);

        // 加载本地数据
        LocalLoadTask initTask = new LocalLoadTask();
        // The cached rows are read off the main thread first, so they can show before the refresh
        // task posted one second later runs.
        initTask.execute(new Void[0]);
        // 延迟1秒刷新
        handler.postDelayed(new AttentionRefreshTask(this), 1000);
    }

    /**
     * Only RESULT_OK results are handled, and their Intent and extras are read without a null
     * check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CALL_OUT:
                    // 语音呼叫请求返回
                    String code = data.getExtras().getString("ack_code");
                    String desc = data.getExtras().getString("ack_desc");
                    LookUserInfo item = data.getExtras().getParcelable("ack_user");
                    String calledNo = data.getExtras().getString("ack_display");
                    int flowerNum = data.getExtras().getInt("ack_flower_num", 0);

                    // Code "800005" opens a dialog with three actions; "500013" goes straight to
                    // the flower purchase step; any other code only shows the description.
                    if ("800005".equals(code)) {
                        //弹出补充余额
                        AlertDialog lineTimeOver = new AlertDialog.Builder(this).setCancelable(true).create();
                        lineTimeOver.show();
                        lineTimeOver.setContentView(R.layout.dlg_line_timeover);
                        // 取消
                        lineTimeOver.findViewById(R.id.dlg_cancel_btn).setOnClickListener(new DismissClickListener(this, lineTimeOver));
                        //用手机本地拨打电话
                        lineTimeOver.findViewById(R.id.sys_call_btn).setOnClickListener(new ConfirmClickListener(this, lineTimeOver, item, calledNo, flowerNum));
                        //充值下单
                        lineTimeOver.findViewById(R.id.charge_make_btn).setOnClickListener(new ChargeClickListener(this, lineTimeOver));

                    } else if ("500013".equals(code)) {
                        // 直接调用下一步呼叫程序
                        callOutOnMain(item);
                    } else {
                        // Shows the description from the call screen for every other result code.
                        showTip(desc);
                    }
                    break;

                // A review result applies only to the row remembered in reviewUser before the
                // screen opened.
                case REQUEST_REVIEW:
                    boolean changed = data.getExtras().getBoolean("ack_changed", false);
                    // A missing score reads as 0, but it is used only when ack_changed is true.
                    int score = data.getExtras().getInt("ack_attention");
                    // The score is applied only if a review changed it and an item is still
                    // recorded as reviewUser. The item is then released and the list redrawn.
                    if (changed && adapter != null && reviewUser != null) {
                        reviewUser.setScore(score);
                        reviewUser = null;

                        // Sent without an object, the message only notifies the adapter; the row
                        // object was changed in place.
                        Message msg = handler.obtainMessage(MSG_UPDATE_LIST);
                        msg.sendToTarget();
                    }
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the look-me image is handled here. Opening the user's own screen requires a login.
        switch (v.getId()) {
            case R.id.look_me_img:
                if (!UserState.getInstance().isLoggedIn()) {
                    LogUtil.logInfo("用户未登录");
                    showLoginTipRes(TAG, R.string.dlg_nologin);
                    return;
                }
                Intent intent = new Intent(this, UserActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Reading the item from the parent AdapterView accounts for any header rows the
            // pull-to-refresh list adds, so the position maps to the adapter's item.
            DynamicItem item = (DynamicItem) parent.getItemAtPosition(position);
            // Type 3 marks a user row and type 4 the load-more row; other types do nothing.
            switch (item.getItemType()) {
                case 3:
                    // 浏览关注用户
                    if (!UserState.getInstance().isLoggedIn()) {
                        LogUtil.logInfo("用户未登录");
                        showLoginTipRes(TAG, R.string.dlg_nologin);
                        return;
                    }
                    // 用户item
                    LookUserInfo user = (LookUserInfo) item;
                    // A row whose hits equal 1 is handled as the user's own entry and opens the
                    // user screen instead of the review screen.
                    if (user.getHits() == 1) {
                        // 查看自己
                        Intent intent = new Intent(this, UserActivity.class);
                        startActivity(intent);

                    } else {
                        // 浏览关注的用户
                        reviewUser = user;
                        // 跳转至浏览关注用户界面
                        Intent intent = new Intent(this, ReviewUserActivity.class);
                        intent.putExtra("extra_user", user);
                        intent.putExtra("extra_classname", getClass().getName());
                        intent.putExtra("extra_friendly_tip", true);
                        // reviewUser is set first, so the REQUEST_REVIEW result can update this
                        // same object and redraw the list.
                        startActivityForResult(intent, REQUEST_REVIEW);
                    }

                    break;

                case 4:
                    // 底部加载更多
                    Message msg = handler.obtainMessage(MSG_REFRESH);
                    // Goes through MSG_REFRESH so the tap shares the UiHandler guard against
                    // starting a second load.
                    msg.sendToTarget();
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * While a next-page load is running, a runnable is posted 500 ms later instead of resetting,
     * so the running load is not disturbed; otherwise page one is reloaded from scratch.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // 下拉刷新
        if (loadMoreItem.isSelected()) {
            // 底部加载更多
            handler.postDelayed(new AttentionRefreshRunnable(this), 500);
        } else {
            // 底部不在加载中，刷新直接清空列表重新加载层第一页数据
            reloadFirstPage();
        }
    }

    /**
     * Requires that no refresh and no next-page load are running.
     */
    @Override
    public void onLastItemVisible() {
        // 当列表最后一个数据被看到时，回调接口
        if (!refreshList.isRefreshing() && !loadMoreItem.isSelected()) {
            // 列表不在刷新中，直接加载下一页数据
            loadMoreItem.select();
            // The item is selected before loading, so repeated callbacks while the list rests at
            // the bottom do not start a second load.
            loadNextPage();
        }
    }

    // 发起通话
    @Override
    public void onCallClick(LookUserInfo user) {
        // Rows with hits equal to 1 are the user's own and cannot be called.
        if (user.getHits() == 1) {
            // 不能拨自己
            showTipRes(R.string.dlg_call_self_1);
            return;
        }

        // Status 2 sends the call through the give-flower dialog, whose callback receives the
        // user.
        if (user.getStatus() == 2) {
            // 占线，是否需要送花
            FlowerFeeDialog.showGiveFlowerDialog(AttentionListActivity.this, user, new AttentionCallback2(this, user));

        } else {
            // Otherwise the call screen opens with no flowers attached.
            launchLineCallOut(user, 0);
        }
    }

    // 添加关注
    @Override
    public void onAttentionClick(final LookUserInfo user) {
        // Rows with hits equal to 1 are rejected, as for calls; any error is reported and the
        // click ignored.
        try {
            if (user.getHits() == 1) {
                // 不能关注自己
                showTipRes(R.string.dlg_oper_self);
                return;
            }
            // Once the "I know" box was ticked, the follow is sent directly. Until then, the user has
            // to confirm in a dialog first.
            if (Apps.getInstance().dataStore.isAddAttentionRemembered()) {
                // 发起请求
                sendAttention(user);
            } else {
                // 弹出对话框
                new AlertDialogs.AlertDialogBuilder(this)
                        .setTitle(R.string.dlg_title_tip)
                        .setMessage(R.string.dlg_each_attention)
                        .setCancelable(true)
                        .showCheckBox(true).setCheckBoxText(R.string.dlg_i_know)
                        .setNegativeButton(R.string.dlg_cancel, null)
                        .setPositiveButton(R.string.dlg_ok, new RemoveClickListener(this, user))
                        .show();
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    // 取消关注
    @Override
    public void onCancelAttentionClick(final LookUserInfo user) {
        // Own rows are rejected. Unfollowing always asks for confirmation and, unlike following,
        // has no "remember" option.
        if (user.getHits() == 1) {
            // 不能取消关注自己
            showTipRes(R.string.dlg_oper_self);
            return;
        }
        // The positive button hands the user to RemoveAttentionClickListener; the negative button
        // just closes the dialog.
        new AlertDialogs.AlertDialogBuilder(this)
                .setTitle(R.string.dlg_title_tip)
                .setMessage(R.string.dlg_remove_attention)
                .setNegativeButton(R.string.dlg_cancel, null)
                .setPositiveButton(R.string.dlg_ok, new RemoveAttentionClickListener(this, user))
                .show();
    }

    /**
     * Called by the adapter when a row action needs a login; it shows the same login prompt as the
     * other entry points.
     */
    @Override
    public void onNotLoggedIn() {
        LogUtil.logInfo("用户未登录");
        showLoginTipRes(TAG, R.string.dlg_nologin);
    }

    // 播放/停止语音
    @Override
    public void onPlayVoice(LookUserInfo user) {
        // The check compares object identity, so tapping the row that is playing stops it. Any
        // other row, or the same row after its clip ended, stops the current clip and starts this
        // one.
        try {
            if (playingUser == user && voicePlayer.isPlaying()) {
                voicePlayer.stop();

            } else {
                // 停止正在播放的语音
                stopVoicePlayback();
                // playingUser is set before play, so the preparing and started callbacks mark the
                // right row.
                playingUser = user;
                voicePlayer.play(user.getOwner(), this);
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * 音频播放接口
     */
    @Override
    public void onPreparing() {
        // The two flags encode three states: preparing (liked only), playing (starred only) and
        // idle (neither).
        try {
            if (playingUser != null) {
                playingUser.setLiked(true);
                playingUser.setStarred(false);
            }
            LogUtil.logInfo("onMediaPrepare: " + playingUser);
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public void onStarted() {
        try {
            if (playingUser != null) {
                playingUser.setLiked(false);
                playingUser.setStarred(true);
            }
            LogUtil.logInfo("onMediaStart: " + playingUser);
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public void onStopped() {
        // Back to idle. playingUser is kept, so the next tap on the same row starts the clip
        // again.
        try {
            if (playingUser != null) {
                playingUser.setLiked(false);
                playingUser.setStarred(false);
            }
            LogUtil.logInfo("OnMediaStop: " + playingUser);
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * 停止播放语音
     */
    private void stopVoicePlayback() {
        // stop playback if playing
        if (voicePlayer.isPlaying()) {
            // The player is stopped only if it reports playing.
            voicePlayer.stop();
        }

        // Flags are reset even when nothing was playing, so a row stuck in the preparing state
        // returns to idle.
        if (playingUser != null) {
            playingUser.setLiked(false);
            playingUser.setStarred(false);
        }
        LogUtil.logInfo("doStopPlayVoice: " + playingUser);
        // Cleared last, so later playback callbacks no longer touch the old row.
        playingUser = null;
    }

    /**
     * 在主线程中执行下一步
     *
     * @param user
     */
    final void callOutOnMain(LookUserInfo user) {
        // Called from non-main threads; off the main thread the step is posted through the
        // handler, and if the handler is null the call is dropped.
        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                if (handler != null) {
                    handler.post(new AttentionActionRunnable(this, user));
                }

            } else {
                // 直接调用
                callOutDirect(user);
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * 进入下一步
     *
     * @param user
     */
    final void callOutDirect(LookUserInfo user) {
        // Opens the buy-flower dialog; its callback receives the user to continue the call.
        try {
            FlowerFeeDialog.showBuyFlowerDialog(AttentionListActivity.this, true, new AttentionCallback(this, user));
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * 跳转至语音呼叫
     *
     * @param user
     * @param flowerNum
     */
    final void launchLineCallOut(LookUserInfo user, int flowerNum) {
        // The result returns as REQUEST_CALL_OUT, where its code decides the next dialog.
        Intent intent = new Intent(this, LineCallOutActivity.class);
        intent.putExtra("extra_className", getClass().getName());
        intent.putExtra("extra_user", user);
        intent.putExtra("extra_flower_num", flowerNum);
        startActivityForResult(intent, REQUEST_CALL_OUT);
    }

    /**
     * 添加关注
     *
     * @param user
     */
    final void sendAttention(LookUserInfo user) {
        // The row is marked checked and redrawn before the request starts, so the UI responds at
        // once; the request runs on a background thread.
        try {
            // 先UI更新，然后发送后台服务
            user.setChecked(true);
            Message msg = handler.obtainMessage(MSG_UPDATE_LIST);
            msg.sendToTarget();

            BackgroundThread task = new BackgroundThread(new AttentionAddTask(this, user));
            task.start();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * 取消关注
     *
     * @param user
     */
    final void sendCancelAttention(LookUserInfo user) {
        // Uses the same checked flag and order as sendAttention; only the background task differs.
        try {
            // 先UI更新，然后发送后台服务
            user.setChecked(true);
            Message msg = handler.obtainMessage(MSG_UPDATE_LIST);
            msg.sendToTarget();

            BackgroundThread task = new BackgroundThread(new AttentionRemoveTask(this, user));
            task.start();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * Guards run in order: login first, then the user's own row, then a blank number. Only when
     * all pass does a background task place the call with the flower count.
     */
    final void placeCall(LookUserInfo user, String number, int flowerNum) {
        try {
            // 检查用户是否已登录
            if (!UserState.getInstance().isLoggedIn()) {
                LogUtil.logInfo("用户未登录");
                showLoginTipRes(TAG, R.string.dlg_nologin);

            } else if (user.getHits() == 1) {
                // 不能拨自己
                showTipRes(R.string.dlg_call_self_1);

            } else if (StringUtils.isBlank(number)) {
                // 号码为空
                showTip("呼叫失败，请重新发起");

            } else {
                // 后台发起呼叫
                BackgroundThread task = new BackgroundThread(new AttentionCheckTask(this, user, flowerNum, number));
                task.start();
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * Pull-to-refresh List Loader
     */
    // 加载并提交分页数据
    private class PageLoadTask extends AsyncTask {
        /**
         * Page requested by this task; each task instance is used for one execute call.
         */
        private Integer pageNumber;

        /**
         * A raw AsyncTask, so the arguments come in as Object[]; the cast works because loadPage
         * passes an Integer[].
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return loadPageInBackground((Integer[]) params);
        }

        @Override
        protected void onPostExecute(Object user) {
            // Runs on the main thread once the background load returns.
            deliverPage((List<DynamicItem>) user);
        }

        /**
         * With no argument or a page of 0 or less, the cached rows are returned instead of calling
         * the API.
         */
        protected List<DynamicItem> loadPageInBackground(Integer... params) {
            List<DynamicItem> userList = null;
            try {
                if (params == null || params.length == 0) {
                    // 加载数据库
                    LogUtil.logInfo("LoadDataTask: params == null || params.length == 0");
                    return loadLocalList();
                }

                // 加载远程数据
                pageNumber = params[0];
                // 页码无效时加载数据库
                if (pageNumber <= 0) {
                    LogUtil.logInfo("LoadDataTask: _page <= 0");
                    return loadLocalList();
                }

                // 获取API服务
                ApiService api = new ApiService();
                // Blocking network call on the task's background thread.
                final AttentionListResponse response = api.getAttentionList(listType, PAGE_SIZE, pageNumber);
                // "000000" is the success code; any other code goes to handleError, and null is
                // delivered.
                if ("000000".equals(response.getReturncode())) {
                    // A negative index is clamped to 0 before it is counted up.
                    if (pageIndex < 0) {
                        pageIndex = 0;
                    }
                    // 保存时间戳
                    if (listType == TYPE_FOLLOW_ME) {
                        // The response timestamp is saved only for the follow-me list, which after
                        // remapping also covers the fans list.
                        Apps.getInstance().dataStore.setAttentionTimeline(response.getTimeStamp());
                    }
                    // 获取用户列表
                    List<UserProfile> userProfiles = response.getUserProfiles();
                    // A null user list returns null, so deliverPage leaves the list unchanged but
                    // still ends the loading state.
                    if (userProfiles == null) {
                        return userList;
                    }
                    // 有数据时页码加一
                    if (userProfiles.size() > 0) {
                        ++pageIndex;
                    }

                    // 第一页清空列表，刷新界面
                    List<Attention> records = null;
                    // Page one starts an empty list and collects records to replace the cache;
                    // later pages extend a copy of the adapter's current items.
                    if (pageNumber == 1) {
                        userList = newEmptyList();
                        records = new ArrayList<>();
                    } else {
                        // 获取列表中以有的对象
                        userList = adapter.getItems();
                        // Copying keeps the background thread from changing the list the adapter
                        // is showing.
                        userList = userList == null ? null : new ArrayList<DynamicItem>(userList);
                        if (userList == null) {
                            userList = newEmptyList();

                        } else if (userList.size() > 0) {
                            // 列表中，当前最后一个一般都是加载更多
                            userList.remove(userList.size() - 1);
                        }
                    }
                    List<DynamicItem> userItems = new ArrayList<>();
                    for (UserProfile userProfile : userProfiles) {
                        // Users with a blank description get a random default signature, or an
                        // empty one if the array is empty.
                        LookUserInfo userInfo = UserInfoMapper.toLookUserInfoDetail(userProfile);
                        // 处理默认签名
                        if (StringUtils.isBlank(userInfo.getDescription())) {
                            String sign = "";
                            if (signList != null && signList.length > 0) {
                                sign = signList[RANDOM.nextInt(signList.length)];
                            }
                            userInfo.setDescription(sign);
                        }
                        //获取到的列表数据
                        userItems.add(userInfo);
                        // Only page-one users are written to the cache, so the cache holds at most
                        // PAGE_SIZE rows per kind.
                        if (pageNumber == 1) {
                            // 添加到数据库
                            Attention record = UserInfoMapper.toAttention(userProfile, listType);
                            records.add(record);
                        }
                    }
                    // Only the new page is sorted; earlier pages keep their order, so page two's
                    // users always follow page one's.
                    Collections.sort(userItems, new LookUserComparator());
                    userList.addAll(userItems);
                    // 同步到数据库中
                    if (records != null) {
                        try {
                            // 先删除原有记录
                            List<Attention> attentions = attentionDao.queryBuilder()
                                    .where(AttentionDao.Properties.Kind.eq(listType))
                                    .list();
                            if (attentions != null && attentions.size() > 0) {
                                attentionDao.deleteInTx(attentions);
                            }
                            // 插入新记录
                            if (records.size() > 0) {
                                attentionDao.insertInTx(records);
                            }
                        } catch (Exception e) {
                            LogUtil.reportError(getApplicationContext(), e.getMessage(), e);
                        }
                    }
                    // The load-more item goes back at the end of every list delivered from here.
                    userList.add(loadMoreItem);
                } else {
                    // 错误提示
                    handleError(response, ApiErrorMessages.favoriteApiMessages, TAG, true);
                }
            } catch (Exception e) {
                // On an exception the list is returned as it stood: null if it was not yet
                // assigned, otherwise a partly built list.
                LogUtil.reportError(getApplicationContext(), e.getMessage(), e);
            }
            return userList;
        }

        /**
         * playingUser is cleared because loadPage has already stopped playback and the new list
         * holds new row objects.
         */
        protected void deliverPage(List<DynamicItem> user) {
            try {
                playingUser = null;
                if (user != null) {
                    // 提交处理结果
                    Message msg = handler.obtainMessage(MSG_UPDATE_LIST, user);
                    msg.sendToTarget();
                }
            } catch (Exception e) {
                LogUtil.reportError(getApplicationContext(), e.getMessage(), e);
            } finally {
                //Stop loading
                finishLoading();
            }
        }

        /**
         * A cancelled task never reaches onPostExecute, so the loading state is ended here
         * instead.
         */
        @Override
        protected void onCancelled() {
            //Stop loading
            finishLoading();
            super.onCancelled();
        }
    }

    // 加载本地数据库
    private class LocalLoadTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            // The cast works because initData passes an empty Void[].
            return loadUserListInBackground((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object user) {
            deliverUserList((List<DynamicItem>) user);
        }

        protected List<DynamicItem> loadUserListInBackground(Void... params) {
            // Reads only the cached rows; it never calls the API.
            return loadLocalList();
        }

        protected void deliverUserList(List<DynamicItem> userList) {
            // loadLocalList never returns null, so this message is always sent.
            if (userList != null) {
                Message msg = handler.obtainMessage(MSG_UPDATE_LIST, userList);
                msg.sendToTarget();
            }
        }
    }

    /**
     * The index is reset before loading, so a successful non-empty page one leaves pageIndex at 1.
     */
    private void reloadFirstPage() {
        pageIndex = 0;
        loadPage(pageIndex + 1);
    }

    /**
     * Requests the page after the last one that returned users.
     */
    private void loadNextPage() {
        loadPage(pageIndex + 1);
    }

    /**
     * Writes the current time on the header as the last update, ends the refresh animation and
     * clears the loading flag on the load-more item.
     */
    private void finishLoading() {
        refreshList.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(currentTimeLabel());
        // Stop loading
        refreshList.onRefreshComplete();
        // 底部状态恢复未加载状态
        loadMoreItem.deselect();
    }

    /**
     * Month-day hour:minute in the device's current time.
     */
    private String currentTimeLabel() {
        return StringUtils.formatDate(new Date(), "MM-dd HH:mm");
    }

    private List<DynamicItem> newEmptyList() {
        return new ArrayList<>();
    }

    /**
     * Holds only the load-more item, so the footer shows before any data arrives.
     */
    private List<DynamicItem> buildInitialList() {
        List<DynamicItem> userList = newEmptyList();
        userList.add(loadMoreItem);
        return userList;
    }

    /**
     * Reads the cached rows for listType, skips null rows, enables rows only for the mutual list
     * and sorts them. The load-more item is appended even when the query fails, so the result is
     * never null.
     */
    private List<DynamicItem> loadLocalList() {
        List<DynamicItem> userList = newEmptyList();
        try {
            List<Attention> records = attentionDao.queryBuilder()
                    .where(AttentionDao.Properties.Kind.eq(listType))
                    .list();

            if (records != null && records.size() > 0) {
                List<LookUserInfo> list = new ArrayList<>();
                for (Attention attention : records) {
                    if (attention == null) {
                        continue;
                    }
                    LookUserInfo user = LookUserInfo.fromRow(attention);
                    user.setEnabled(listType == TYPE_MUTUAL);
                    list.add(user);
                }

                // 排序
                Collections.sort(list, new LookUserComparator());
                userList.addAll(list);
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
        userList.add(loadMoreItem);
        return userList;
    }

    //Load page
    private void loadPage(int pageNumber) {
        // Stops playback and releases the player first, since the delivered list replaces the row
        // objects that playback flags refer to.
        try {
            stopVoicePlayback();
            // 释放当前播放器
            voicePlayer.release();

            // Logs the page number before the task starts.
            LogUtil.logInfo("page:" + pageNumber);
            // A fresh task for each load, since an AsyncTask can be executed only once.
            PageLoadTask task = new PageLoadTask();
            // Runs the API load for this page off the main thread.
            task.execute(new Integer[]{pageNumber});
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * 消息处理
     */
    static class UiHandler extends Handler {
        /**
         * A weak reference, so queued or delayed messages do not keep a finished activity in
         * memory.
         */
        private WeakReference<AttentionListActivity> activityRef;

        UiHandler(AttentionListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are ignored.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            AttentionListActivity activity = activityRef.get();
            try {
                switch (msg.what) {
                    // Starts the next page only if nothing is loading. A skipped request returns
                    // before super.handleMessage, while a started one breaks out and calls it.
                    case MSG_REFRESH:
                        // 底部加载更多点击
                        if (activity.refreshList == null || activity.loadMoreItem == null) {
                            break;
                        }
                        if (!activity.refreshList.isRefreshing() && !activity.loadMoreItem.isSelected()) {
                            activity.loadMoreItem.select();
                            activity.loadNextPage();
                            break;
                        }
                        return;

                    // Adapter changes happen only here on the main thread. A message with no
                    // object just redraws after rows were changed in place.
                    case MSG_UPDATE_LIST:
                        // 更新关注列表
                        if (activity.adapter != null) {
                            if (msg.obj != null) {
                                List<DynamicItem> userList = (List<DynamicItem>) msg.obj;
                                activity.adapter.setItems(userList);
                            }
                            activity.adapter.notifyDataSetChanged();
                        }
                        break;

                    // Opens the system dialer with the number in the message object; a null object
                    // is only logged.
                    case MSG_DIAL:
                        String number = (String) msg.obj;
                        if (msg.obj == null) {
                            LogUtil.logError("UI_ACTION_DIAL: display parameter is null.");
                        } else {
                            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                        }
                        break;

                    default:
                        break;
                }
                // Reached after every case except the skipped MSG_REFRESH.
                super.handleMessage(msg);
            } catch (Exception e) {
                LogUtil.reportError(activity, e.getMessage(), e);
            }
        }
    }
}
