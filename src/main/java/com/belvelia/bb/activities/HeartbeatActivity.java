/*
 * Drives the heartbeat list: a PullToRefreshListView whose HeartBeatAdapter list is always rebuilt
 * from headList(), the online users for the current filter value, and loadMoreItem. On create it
 * shows the users cached in the online-db table for that filter, then runs
 * HeartbeatRefreshRunnable after one second. Pull-to-refresh resets paging and loads page 1;
 * reaching the last row or tapping the load-more row loads the next page. PageLoadTask fetches
 * from ApiService off the main thread and hands the new list to HeartbeatHandler, which swaps it
 * into the adapter. Adapter callbacks drive calls, follow, unfollow and voice playback after login
 * and self checks, and call results return through onActivityResult.
 */
package com.belvelia.bb.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.OnlineCountResponse;
import com.selteza.api.model.OnlineResponse;
import com.selteza.api.model.UserInfo;
import com.selteza.api.model.UserProfile;
import com.selteza.common.widget.pulltorefresh.LoadingLayout;
import com.selteza.common.widget.pulltorefresh.PullToRefreshBase;
import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.Attribute;
import com.belvelia.app.act.hearts.vo.Divider;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.app.act.hearts.vo.Selectable;
import com.belvelia.app.act.hearts.vo.Suffix;
import com.belvelia.bb.act.hearts.AskchatActivity;
import com.belvelia.bb.act.hearts.HeartBeatAdapter;
import com.belvelia.bb.act.hearts.LineCallOutActivity;
import com.belvelia.bb.act.hearts.ReviewUserActivity;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.bb.data.vo.AppConfig;
import com.belvelia.bb.flower.FlowerFeeDialog;
import com.belvelia.bb.orm.Online;
import com.belvelia.bb.orm.dao.OnlineDao;
import com.belvelia.bb.orm.dao.SchemaDaoMaster;
import com.belvelia.bb.ui.AudioPlayer;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 心动：神秘连线与求聊入口、筛选、在线用户（关注、取消关注、呼叫、语音签名）。
 * The list is: the two entry rows, a divider, the filter row, the online users, the load-more row.
 */
public class HeartbeatActivity extends BasePlainActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		PullToRefreshBase.OnRefreshListener<ListView>, PullToRefreshBase.OnLastItemVisibleListener,
		HeartBeatAdapter.HeartBeatListener, AudioPlayer.PlaybackListener {

	private static final String TAG = "Main";
	/**
	 * Request codes matched in onActivityResult: 1 for LineCallOutActivity, 2 for
	 * ReviewUserActivity.
	 */
	private static final int REQUEST_CALL_OUT = 1, REQUEST_REVIEW = 2;
	private static final int MSG_REFRESH = 17, MSG_UPDATE_LIST = 18, MSG_DIAL = 19;
	/**
	 * Page size passed to every getOnline call.
	 */
	private static final int PAGE_SIZE = 20;
	/**
	 * Picks a default signature for users who came back without one.
	 */
	private static final Random RANDOM = new Random();

	Handler handler;
	PullToRefreshListView listView;

	private HeartBeatAdapter adapter;
	private Attribute mysterylineItem;
	private Attribute askchatItem;
	private Divider divider;
	private Suffix siftItem;
	/**
	 * Its selected state doubles as the load-more busy flag: select() before a next-page load,
	 * deselect() in finishLoading.
	 */
	private Selectable loadMoreItem;
	/**
	 * Count of pages that returned users; a refresh resets it to 0, and the next load-more asks
	 * for page + 1.
	 */
	private int page;
	/**
	 * Set to now on refresh, or when blank, and sent with every getOnline call, so all pages after
	 * one refresh share it.
	 */
	private String lastTime;
	private String[] signList;
	/**
	 * Row whose voice signature is playing; its liked and starred flags follow the player
	 * callbacks.
	 */
	private LookUserInfo playingUser;
	/**
	 * Row opened in ReviewUserActivity; its score is updated from the result and the reference
	 * then cleared.
	 */
	private LookUserInfo reviewUser;
	private AudioPlayer voicePlayer;
	private OnlineDao onlineDao;
	private SQLiteDatabase database;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_heartbeat);
		try {
			initViews();
			initData();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Heartbeat-心动";
	}

	@Override
	protected void onDestroy() {
		try {
			voicePlayer.release();
			if (handler != null) {
				// Removing all callbacks also drops a pending HeartbeatRefreshRunnable or
				// RefreshRunnable and any unhandled messages.
				handler.removeCallbacksAndMessages(null);
			}
			if (database != null) {
				// Closes the database opened in initData; onlineDao depends on it and is unusable
				// afterwards.
				database.close();
			}
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
		super.onDestroy();
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		stopVoice();
		voicePlayer.release();
		super.startActivityForResult(intent, requestCode, options);
	}

	private void initViews() {
		((TextView) findViewById(R.id.act_title)).setText(R.string.title_activity_heartbeat);
		ImageView lookMe = (ImageView) findViewById(R.id.look_me_img);
		lookMe.setVisibility(View.VISIBLE);
		lookMe.setOnClickListener(this);

		listView = (PullToRefreshListView) findViewById(R.id.refresh_list);
		// (true, false) addresses the header shown on pull-down, (false, true) the footer shown on
		// pull-up.
		LoadingLayout header = listView.getLoadingLayoutProxy(true, false);
		header.setPullLabel(getString(R.string.pull_to_refresh_top_pull));
		header.setReleaseLabel(getString(R.string.pull_to_refresh_top_release));
		header.setRefreshingLabel(getString(R.string.pull_to_refresh_top_refreshing));
		LoadingLayout footer = listView.getLoadingLayoutProxy(false, true);
		footer.setPullLabel(getString(R.string.pull_to_refresh_bottom_pull));
		footer.setReleaseLabel(getString(R.string.pull_to_refresh_bottom_release));
		footer.setRefreshingLabel(getString(R.string.pull_to_refresh_bottom_refreshing));

		// HeartbeatHandler holds this activity only weakly, so queued messages do not keep a
		// finished screen alive.
		handler = new HeartbeatHandler(this);
		voicePlayer = AudioPlayer.getInstance();
		signList = getResources().getStringArray(R.array.default_sign_list);
	}

	private void initData() {
		mysterylineItem = new Attribute();
		mysterylineItem.setCode(R.drawable.ic_mysteryline_logo);
		mysterylineItem.setLabel(getString(R.string.title_activity_mysteryline));
		mysterylineItem.setType(MysterylineActivity.class);
		askchatItem = new Attribute();
		askchatItem.setCode(R.drawable.ic_askchat_logo);
		askchatItem.setLabel(getString(R.string.title_activity_askchat));
		askchatItem.setType(AskchatActivity.class);
		divider = new Divider();
		// The filter: looking at boys 1, girls 2 or the followed 3, among all 10 or the publishing 20.
		siftItem = new Suffix();
		siftItem.setLabel(getString(R.string.recent_online_txt));
		AppConfig params = Apps.getInstance().dataStore.getOnlineParams();
		// Without a configured value, a logged-in user of sex 2 gets 1 + 10 = 11; anyone else,
		// logged out included, gets 2 + 10 = 12.
		int sift = params != null ? params.getHeartbeatSift() : 0;
		if (sift <= 0) {
			UserInfo ui = UserState.getInstance().isLoggedIn() ? UserState.getInstance().getUserInfo() : null;
			sift = (ui != null && ui.getSex() == 2 ? 1 : 2) + 10;
		}
		siftItem.setValue(sift);
		loadMoreItem = new Selectable();

		database = new SchemaDaoMaster.UpgradingOpenHelper(this, "online-db", null).getWritableDatabase();
		onlineDao = new SchemaDaoMaster(database).openSession().getOnlineDao();
		// The table must exist before LocalLoadTask queries it.
		OnlineDao.createTable(database, true);

		// Until LocalLoadTask finishes, the list holds only the head rows and the load-more row.
		List<DynamicItem> items = headList();
		items.add(loadMoreItem);
		adapter = new HeartBeatAdapter(this, items);
		adapter.setListener(this);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnLastItemVisibleListener(this);

		new LocalLoadTask().execute();
		// The cached list is requested first; the refresh runnable follows one second later.
		handler.postDelayed(new HeartbeatRefreshRunnable(this), 1000);
	}

	private List<DynamicItem> headList() {
		List<DynamicItem> items = new ArrayList<DynamicItem>();
		items.add(mysterylineItem);
		items.add(askchatItem);
		items.add(divider);
		items.add(siftItem);
		return items;
	}

	private List<DynamicItem> loadLocalList(int sift) {
		List<DynamicItem> items = headList();
		try {
			// Cached rows are keyed by filter value in the Look column, so each filter shows its
			// own last stored first page.
			for (Online online : onlineDao.queryBuilder().where(OnlineDao.Properties.Look.eq(sift)).list()) {
				items.add(LookUserInfo.fromRow(online));
			}
		} catch (Exception e) {
			// On a query failure the list keeps just the head rows and the load-more row.
			LogUtil.reportError(this, e.getMessage(), e);
		}
		items.add(loadMoreItem);
		return items;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CALL_OUT:
				// ack_code picks the outcome: 800005 opens the time-over dialog with cancel,
				// system-call and recharge buttons; 500013 opens the buy-flower dialog; any other
				// code shows ack_desc.
				String code = data.getStringExtra("ack_code");
				LookUserInfo user = data.getParcelableExtra("ack_user");
				String display = data.getStringExtra("ack_display");
				int flowerNum = data.getIntExtra("ack_flower_num", 0);
				if ("800005".equals(code)) {
					AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).create();
					dialog.show();
					dialog.setContentView(R.layout.dlg_line_timeover);
					dialog.findViewById(R.id.dlg_cancel_btn).setOnClickListener(new DismissDialogListener(this, dialog));
					dialog.findViewById(R.id.sys_call_btn).setOnClickListener(new DismissAndRetryListener(this, dialog, user, display, flowerNum));
					dialog.findViewById(R.id.charge_make_btn).setOnClickListener(new DismissAndOpenChargeListener(this, dialog));
				} else if ("500013".equals(code)) {
					loadUserInfo(user);
				} else {
					showTip(data.getStringExtra("ack_desc"));
				}
				break;
			case REQUEST_REVIEW:
				// Only a changed review updates the score; the message carries no list, so the
				// rows are just redrawn in place.
				if (data.getBooleanExtra("ack_changed", false) && reviewUser != null) {
					reviewUser.setScore(data.getIntExtra("ack_attention", 0));
					reviewUser = null;
					handler.obtainMessage(MSG_UPDATE_LIST).sendToTarget();
				}
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.look_me_img) {
			if (!UserState.getInstance().isLoggedIn()) {
				showLoginTipRes(TAG, R.string.dlg_nologin);
				return;
			}
			startActivity(new Intent(this, UserActivity.class));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			DynamicItem item = (DynamicItem) parent.getItemAtPosition(position);
			// Types handled: 0 for the two entry rows (Attribute), 3 for user rows, 4 for the
			// load-more row; every other type is ignored.
			switch (item.getItemType()) {
			case 0:
				// 神秘连线 / 求聊
				startActivity(new Intent(this, ((Attribute) item).getType()));
				break;
			case 3:
				if (!UserState.getInstance().isLoggedIn()) {
					showLoginTipRes(TAG, R.string.dlg_nologin);
					return;
				}
				LookUserInfo user = (LookUserInfo) item;
				// A row with hits 1 opens UserActivity; any other user opens ReviewUserActivity
				// and is kept in reviewUser for the result.
				if (user.getHits() == 1) {
					startActivity(new Intent(this, UserActivity.class));
				} else {
					reviewUser = user;
					Intent intent = new Intent(this, ReviewUserActivity.class);
					intent.putExtra("extra_user", user);
					intent.putExtra("extra_classname", getClass().getName());
					startActivityForResult(intent, REQUEST_REVIEW);
				}
				break;
			case 4:
				// Goes through MSG_REFRESH, which loads the next page only when neither a refresh
				// nor a load-more is running.
				handler.obtainMessage(MSG_REFRESH).sendToTarget();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// A running load-more delays the refresh.
		if (loadMoreItem.isSelected()) {
			handler.postDelayed(new RefreshRunnable(this), 500);
		} else {
			// Refresh restarts paging: page becomes 0 and lastTime becomes now, then page 1 is
			// requested.
			page = 0;
			lastTime = StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
			loadPage(1);
		}
	}

	@Override
	public void onLastItemVisible() {
		// Ignored while either kind of load runs; selecting loadMoreItem marks the load busy until
		// finishLoading.
		if (!listView.isRefreshing() && !loadMoreItem.isSelected()) {
			loadMoreItem.select();
			loadPage(page + 1);
		}
	}

	@Override
	public boolean isSiftEnabled() {
		// Busy: the filter dialog stays closed while a load runs.
		return listView.isRefreshing() || loadMoreItem.isSelected();
	}

	@Override
	public void onSiftChanged(int val) {
		// Choosing the current value again does nothing.
		if (siftItem.getValue() != val) {
			siftItem.setValue(val);
			// setRefreshing() puts the list into its refreshing state; onRefresh is the listener
			// for it and reloads page 1 with the new value.
			listView.setRefreshing();
		}
	}

	@Override
	public void onCallClick(LookUserInfo user) {
		if (!UserState.getInstance().isLoggedIn()) {
			showLoginTipRes(TAG, R.string.dlg_nologin);
		} else if (user.getHits() == 1) {
			showTipRes(R.string.dlg_call_self_1);
		} else if (user.getStatus() == 2) {
			// 占线，是否需要送花
			FlowerFeeDialog.showGiveFlowerDialog(this, user, new HeartbeatCallback(this, user));
		} else {
			// A callee who is not busy is called at once with no flowers.
			afterFlowerGiven(this, user, 0);
		}
	}

	@Override
	public void onAttentionClick(LookUserInfo user) {
		if (!UserState.getInstance().isLoggedIn()) {
			showLoginTipRes(TAG, R.string.dlg_nologin);
		} else if (user.getHits() == 1) {
			showTipRes(R.string.dlg_oper_self);
		} else if (Apps.getInstance().dataStore.isAddAttentionRemembered()) {
			performAction(user);
		} else {
			new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
					.setMessage(R.string.dlg_each_attention).setCancelable(true)
					.showCheckBox(true).setCheckBoxText(R.string.dlg_i_know)
					.setNegativeButton(R.string.dlg_cancel, null)
					.setPositiveButton(R.string.dlg_ok, new ConfirmClickListener(this, user)).show();
		}
	}

	@Override
	public void onAttentionOverClick(LookUserInfo user) {
		if (!UserState.getInstance().isLoggedIn()) {
			showLoginTipRes(TAG, R.string.dlg_nologin);
		} else if (user.getHits() == 1) {
			showTipRes(R.string.dlg_oper_self);
		} else {
			new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
					.setMessage(R.string.dlg_remove_attention).setNegativeButton(R.string.dlg_cancel, null)
					.setPositiveButton(R.string.dlg_ok, new DialogConfirmListener(this, user)).show();
		}
	}

	@Override
	public void onVoiceClick(LookUserInfo user) {
		try {
			// Tapping the playing row stops it; any other tap stops the current voice first and
			// plays this user's owner audio with this activity as listener.
			if (playingUser == user && voicePlayer.isPlaying()) {
				voicePlayer.stop();
			} else {
				stopVoice();
				playingUser = user;
				voicePlayer.play(user.getOwner(), this);
			}
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public void onPreparing() {
		if (playingUser != null) {
			// Here liked marks preparing and starred marks playing; onStarted and onStopped switch
			// the two flags.
			playingUser.setLiked(true);
			playingUser.setStarred(false);
		}
	}

	@Override
	public void onStarted() {
		if (playingUser != null) {
			playingUser.setLiked(false);
			playingUser.setStarred(true);
		}
	}

	@Override
	public void onStopped() {
		if (playingUser != null) {
			playingUser.setLiked(false);
			playingUser.setStarred(false);
		}
	}

	private void stopVoice() {
		if (voicePlayer.isPlaying()) {
			voicePlayer.stop();
		}
		// onStopped is called directly so the row's flags are cleared even when nothing was
		// playing.
		onStopped();
		playingUser = null;
	}

	/**
	 * The flowers chosen to go with a call: the call starts with them.
	 */
	static void afterFlowerGiven(HeartbeatActivity activity, LookUserInfo info, int flowerNum) {
		Intent intent = new Intent(activity, LineCallOutActivity.class);
		intent.putExtra("extra_className", activity.getClass().getName());
		intent.putExtra("extra_user", info);
		// 0 when the callee was not busy; the outcome comes back under REQUEST_CALL_OUT.
		intent.putExtra("extra_flower_num", flowerNum);
		activity.startActivityForResult(intent, REQUEST_CALL_OUT);
	}

	/**
	 * From a worker thread (500013): the buy-flower dialog is shown on the main thread.
	 */
	static void retryLogin(HeartbeatActivity activity, LookUserInfo info) {
		activity.handler.post(new SilentLoadTask(activity, info));
	}

	/**
	 * The system call after the time ran out (800005): the server places it, then the dialer opens.
	 */
	static void resendHeartbeat(HeartbeatActivity activity, LookUserInfo info, String display, int flowerNum) {
		// Without a display number the request is dropped and the user is told to start the call
		// again.
		if (StringUtils.isBlank(display)) {
			activity.showTip("呼叫失败，请重新发起");
			return;
		}
		// The request runs on a BackgroundThread so the main thread is not blocked.
		new BackgroundThread(new HeartbeatSendTask(activity, info, flowerNum, display)).start();
	}

	final void loadUserInfo(LookUserInfo info) {
		FlowerFeeDialog.showBuyFlowerDialog(this, true, new HeartbeatCallback2(this, info));
	}

	/**
	 * 取消关注
	 */
	final void removeLookUser(LookUserInfo info) {
		// The checked state is set and redrawn before the background request starts.
		info.setChecked(true);
		handler.obtainMessage(MSG_UPDATE_LIST).sendToTarget();
		new BackgroundThread(new UserInfoLookupTask(this, info)).start();
	}

	/**
	 * 添加关注
	 */
	final void performAction(LookUserInfo info) {
		// The row is marked and redrawn first, then HeartbeatQueryRunnable runs on its own thread.
		info.setChecked(true);
		handler.obtainMessage(MSG_UPDATE_LIST).sendToTarget();
		new BackgroundThread(new HeartbeatQueryRunnable(this, info)).start();
	}

	private void loadPage(int pageNumber) {
		// Playback stops and the player is released because the rows are about to be replaced.
		stopVoice();
		voicePlayer.release();
		// A load-more arriving before any refresh sets lastTime here.
		if (StringUtils.isBlank(lastTime)) {
			lastTime = StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
		}
		new PageLoadTask().execute(pageNumber);
	}

	private void finishLoading() {
		// Runs after both success and cancel, so the header spinner and the load-more busy flag
		// always clear.
		listView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(StringUtils.formatDate(new Date(), "MM-dd HH:mm"));
		listView.onRefreshComplete();
		loadMoreItem.deselect();
	}

	private class LocalLoadTask extends AsyncTask<Void, Void, List<DynamicItem>> {
		@Override
		protected List<DynamicItem> doInBackground(Void... params) {
			return loadLocalList(siftItem.getValue());
		}

		@Override
		protected void onPostExecute(List<DynamicItem> items) {
			handler.obtainMessage(MSG_UPDATE_LIST, items).sendToTarget();
		}
	}

	/**
	 * Page 1 also counts the publishing users (the ask-chat row) and rewrites the cache of this
	 * filter; later pages are appended before the load-more row.
	 */
	private class PageLoadTask extends AsyncTask<Integer, Void, List<DynamicItem>> {
		@Override
		protected List<DynamicItem> doInBackground(Integer... params) {
			List<DynamicItem> items = null;
			try {
				int pageNumber = params[0];
				int sift = siftItem.getValue();
				ApiService api = new ApiService();
				if (pageNumber == 1) {
					OnlineCountResponse count = api.getPublishCount();
					if ("000000".equals(count.getReturncode())) {
						// The ask-chat row carries the publishing count in its timestamp field.
						askchatItem.setTimestamp(count.getOnlineCount());
					}
				}
				OnlineResponse response = api.getOnline(PAGE_SIZE, pageNumber, sift, lastTime);
				// On an error code handleError reports it and null goes back, so MSG_UPDATE_LIST
				// only redraws the current list.
				if (!"000000".equals(response.getReturncode())) {
					handleError(response, ApiErrorMessages.listApiMessages, TAG, true);
					return null;
				}
				List<UserProfile> users = response.getUsers();
				if (users == null) {
					return null;
				}
				// page advances only when users came back: with page 2, an empty page 3 leaves
				// page at 2, so the next load asks for page 3 again.
				if (users.size() > 0) {
					page++;
				}
				mysterylineItem.setTimestamp(response.getOnlineCount());
				List<Online> records = new ArrayList<Online>();
				if (pageNumber == 1) {
					items = headList();
				} else {
					items = new ArrayList<DynamicItem>(adapter.getItems());
					// Drops the trailing load-more row so new users land before it; it is added
					// back below.
					items.remove(items.size() - 1);
				}
				for (UserProfile profile : users) {
					LookUserInfo info = UserInfoMapper.toLookUserInfo(profile);
					// Users with a blank signature get a random entry from default_sign_list.
					if (StringUtils.isBlank(info.getDescription()) && signList != null && signList.length > 0) {
						info.setDescription(signList[RANDOM.nextInt(signList.length)]);
					}
					items.add(info);
					records.add(UserInfoMapper.toOnline(profile, sift));
				}
				if (pageNumber == 1) {
					try {
						// Only page 1 rewrites the cache: old rows for this filter are deleted and
						// the new page inserted, so it holds the latest first page per filter; a
						// failure here is logged and the list is still shown.
						onlineDao.deleteInTx(onlineDao.queryBuilder().where(OnlineDao.Properties.Look.eq(sift)).list());
						onlineDao.insertInTx(records);
					} catch (Exception e) {
						LogUtil.reportError(getApplicationContext(), e.getMessage(), e);
					}
				}
				items.add(loadMoreItem);
			} catch (Exception e) {
				LogUtil.reportError(getApplicationContext(), e.getMessage(), e);
			}
			return items;
		}

		@Override
		protected void onPostExecute(List<DynamicItem> items) {
			// loadPage already stopped playback; this clears any row set as playing while the page
			// loaded.
			playingUser = null;
			handler.obtainMessage(MSG_UPDATE_LIST, items).sendToTarget();
			finishLoading();
		}

		@Override
		protected void onCancelled() {
			finishLoading();
		}
	}

	/**
	 * 17 load more, 18 list changed (a new list in obj, or rows changed in place), 19 dial.
	 */
	static class HeartbeatHandler extends Handler {
		private final WeakReference<HeartbeatActivity> activityRef;

		HeartbeatHandler(HeartbeatActivity activity) {
			activityRef = new WeakReference<HeartbeatActivity>(activity);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			HeartbeatActivity activity = activityRef.get();
			// Once the activity has been collected, the message is dropped.
			if (activity == null) {
				return;
			}
			try {
				switch (msg.what) {
				case MSG_REFRESH:
					// Same busy guard as onLastItemVisible, so a tap cannot start a second load.
					if (!activity.listView.isRefreshing() && !activity.loadMoreItem.isSelected()) {
						activity.loadMoreItem.select();
						activity.loadPage(activity.page + 1);
					}
					break;
				case MSG_UPDATE_LIST:
					if (msg.obj != null) {
						activity.adapter.setItems((List<DynamicItem>) msg.obj);
					}
					activity.adapter.notifyDataSetChanged();
					break;
				case MSG_DIAL:
					if (msg.obj != null) {
						// ACTION_DIAL opens the dialer with the number in obj filled in; it does
						// not place the call itself.
						activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + msg.obj)));
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				LogUtil.reportError(activity, e.getMessage(), e);
			}
		}
	}
}
