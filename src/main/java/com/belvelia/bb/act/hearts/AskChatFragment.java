/*
 * Shows a pull-to-refresh list of users. The first row is the user's own entry (a signature text
 * or a voice clip), the second is a publish and filter row, then user rows, and a load-more row
 * comes last. On start it shows rows cached in a local Publish table for the current filter. One
 * second later it fetches page 1 from ApiService, and that page replaces the cache. Every change
 * to the adapter is posted through MessageHandler as MSG_UPDATE_LIST, so it runs on the main
 * thread. Row taps and adapter callbacks open call, review, signature and recording screens, and
 * their results come back through onActivityResult keyed by the REQ_ codes.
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
import android.widget.Spinner;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.PublishResponse;
import com.selteza.api.model.PublishStatusResponse;
import com.selteza.api.model.UserInfo;
import com.selteza.api.model.UserProfile;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.common.widget.pulltorefresh.LoadingLayout;
import com.selteza.common.widget.pulltorefresh.PullToRefreshBase;
import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;
import com.selteza.session.UserState;
import com.belvelia.app.act.hearts.vo.Contact;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.app.act.hearts.vo.Selectable;
import com.belvelia.app.act.hearts.vo.Suffix;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BaseFragment;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.RecordActivity;
import com.belvelia.bb.activities.EditSignatureActivity;
import com.belvelia.bb.activities.UserActivity;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.bb.flower.FlowerFeeDialog;
import com.belvelia.bb.orm.Publish;
import com.belvelia.bb.orm.dao.DaoSession;
import com.belvelia.bb.orm.dao.PublishDao;
import com.belvelia.bb.orm.dao.SchemaDaoMaster;
import com.belvelia.bb.ui.AudioPlayer;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own listener for row clicks, pull refresh, reaching the list end, adapter row
 * actions and audio playback events. initViews must run before initData, because initData sets the
 * adapter on the list view that initViews finds.
 */
public class AskChatFragment extends BaseFragment
		implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView>,
		PullToRefreshBase.OnLastItemVisibleListener, AskchatAdapter.AdapterListener,
		AudioPlayer.PlaybackListener {

	/**
	 * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
	 * which extras to read.
	 */
	private static final int REQ_LINE_CALL = 1, REQ_ATTENTION = 2, REQ_SIGNATURE = 4, REQ_VOICE = 5;
	/**
	 * Message codes handled by MessageHandler.handleMessage; MSG_UPDATE_LIST with a list in obj
	 * replaces the adapter rows, and without one it only redraws.
	 */
	private static final int MSG_REFRESH_CLICK = 17, MSG_UPDATE_LIST = 18, MSG_DIAL = 19, MSG_SHOW_DIALOG = 20;
	/**
	 * Tag passed with each login prompt and API error report from this fragment.
	 */
	private static final String ASK_CHAT_TAG = "AskChat";
	/**
	 * Rows requested from getPublish per page, sent together with the 1-based page number.
	 */
	private static final int PAGE_SIZE = 50;
	/**
	 * Shared generator that picks a random default signature for the own row and for user rows
	 * with a blank description.
	 */
	private static final Random RANDOM = new Random();

	/**
	 * Found in initViews; its isRefreshing state is one half of the busy check used before loading
	 * or publishing.
	 */
	PullToRefreshListView refreshList;
	/**
	 * MessageHandler created in onAttach; adapter row changes and redraws are only done inside it.
	 */
	Handler handler;
	/**
	 * The user's own first row: name holds the signature text, phone holds a voice URL and rank
	 * the voice length, and verified holds the result of QueryVipStatusTask.
	 */
	Contact selfInfo;

	/**
	 * Second row; its value is the filter sent with every server query and used to select cached
	 * rows. It starts at 1 when the logged-in user's sex is 2, otherwise at 2.
	 */
	private Suffix publishItem;
	/**
	 * Trailing row whose selected flag doubles as the load-more busy flag; finishRefresh clears
	 * it.
	 */
	private Selectable loadMoreItem;
	private AskchatAdapter adapter;
	/**
	 * Timestamp set when a listing starts from page 1 and sent unchanged with every later page
	 * until the next refresh from the start.
	 */
	private String lastTime;
	/**
	 * Default signature strings read from resources in loadSelfInfo.
	 */
	private String[] defaultSigns;
	/**
	 * Number of non-empty pages loaded since the last refresh from the start; each load asks for
	 * page + 1.
	 */
	private int page;
	/**
	 * Row whose voice is preparing or playing; its liked and starred flags mirror the player
	 * state, and stopVoice resets them.
	 */
	private LookUserInfo playingUser;
	// The user whose review screen is open; its result updates this row.
	private LookUserInfo reviewUser;
	/**
	 * Player obtained in onAttach; onVoiceClick, stopVoice and loadPage drive it.
	 */
	private AudioPlayer mediaManager;
	/**
	 * Listener registered with the app data store in onAttach and removed in onDetach.
	 */
	private DataListenerAdapter playListener;
	/**
	 * Writable cache database opened in initData and closed in onDetach; the DAO fields below are
	 * built on it.
	 */
	private SQLiteDatabase database;
	private SchemaDaoMaster daoSession;
	private DaoSession daoMaster;
	private PublishDao publishDao;
	/**
	 * Random default signature chosen in loadSelfInfo; startEditSignature offers it when the own
	 * row has no text.
	 */
	private String signature = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_askchat_list, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Any exception from the two setup steps is reported rather than thrown, which can leave
		// the screen partly set up.
		super.onActivityCreated(savedInstanceState);
		try {
			initViews();
			initData();
		} catch (Exception e) {
			LogUtil.reportError(getActivity(), e.getMessage(), e);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Handler, player and data-store listener are created on attach, so they exist before
		// onActivityCreated posts to the handler.
		handler = new MessageHandler(this);
		mediaManager = AudioPlayer.getInstance();
		playListener = new PublishCallback(this);
		Apps.getInstance().dataStore.addListener(playListener);
	}

	@Override
	public void onDetach() {
		try {
			if (playListener != null) {
				// Unregistering first stops the data store from calling into a detached fragment.
				Apps.getInstance().dataStore.removeListener(playListener);
				playListener = null;
			}
			if (handler != null) {
				// Drops pending messages and the delayed RefreshRunnable, so no list update runs
				// after detach.
				handler.removeCallbacksAndMessages(null);
			}
			if (database != null) {
				database.close();
				database = null;
			}
		} catch (Exception e) {
			LogUtil.reportError(getActivity(), e.getMessage(), e);
		}
		super.onDetach();
	}

	@Override
	public void startActivity(Intent intent) {
		// Every activity launch from this fragment first stops voice playback and clears the
		// playing row's flags.
		stopVoice();
		super.startActivity(intent);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		stopVoice();
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results are handled; a cancelled screen changes nothing here.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQ_LINE_CALL:
				// Result of LineCallOutActivity. Code 800005 shows the timeover dialog, 500013
				// goes on to dispatchCall for the returned user, and any other code shows the
				// returned description.
				String code = data.getExtras().getString("ack_code");
				String desc = data.getExtras().getString("ack_desc");
				LookUserInfo user = data.getExtras().getParcelable("ack_user");
				String display = data.getExtras().getString("ack_display");
				int feeId = data.getExtras().getInt("ack_flower_num", 0);
				if ("800005".equals(code)) {
					// show comes before setContentView because AlertDialog installs its own
					// content when first shown, which would replace a layout set earlier.
					AlertDialog dialog = new AlertDialog.Builder(getActivity()).setCancelable(true).create();
					dialog.show();
					dialog.setContentView(R.layout.dlg_line_timeover);
					dialog.findViewById(R.id.dlg_cancel_btn).setOnClickListener(new DismissDialogListener(this, dialog));
					// The three buttons close the dialog, go ahead with the call using the same
					// user, display and fee, or open charging.
					dialog.findViewById(R.id.sys_call_btn)
							.setOnClickListener(new ConfirmActionListener(this, dialog, user, display, feeId));
					dialog.findViewById(R.id.charge_make_btn).setOnClickListener(new OpenChargeListener(this, dialog));
				} else if ("500013".equals(code)) {
					dispatchCall(user);
				} else {
					showTip(desc);
				}
				break;
			case REQ_ATTENTION:
				// The review screen reports whether the attention changed; only then is the new
				// score copied onto the stored row and the list redrawn.
				boolean result = data.getExtras().getBoolean("ack_changed", false);
				int score = data.getExtras().getInt("ack_attention");
				if (result && adapter != null && reviewUser != null) {
					reviewUser.setScore(score);
					// reviewUser is the user whose review page was opened in onItemClick. It is
					// cleared once the returned score is applied.
					reviewUser = null;
					handler.obtainMessage(MSG_UPDATE_LIST).sendToTarget();
				}
				break;
			case REQ_SIGNATURE:
				// A new text signature replaces any voice: name gets the text, while phone and
				// rank are cleared.
				String sign = data.getExtras().getString("ack_value");
				selfInfo.setName(sign);
				selfInfo.setPhone(null);
				selfInfo.setRank(0);
				if (handler != null) {
					handler.obtainMessage(MSG_UPDATE_LIST).sendToTarget();
				}
				break;
			case REQ_VOICE:
				// A recorded voice replaces the text: phone and rank take the returned URL and
				// length, with 0 when no length is returned, and name is cleared.
				String voiceUrl = data.getExtras().getString("ACK_VOICEURL");
				int voiceTime = data.getExtras().getInt("ACK_VOICETIME", 0);
				selfInfo.setName(null);
				selfInfo.setPhone(voiceUrl);
				selfInfo.setRank(voiceTime);
				if (handler != null) {
					handler.obtainMessage(MSG_UPDATE_LIST).sendToTarget();
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public String getKey() {
		return "AskchatList-求聊列表";
	}

	private void initViews() {
		UserState us = UserState.getInstance();
		UserInfo ui = null;
		if (us.isLoggedIn()) {
			ui = us.getUserInfo();
		}

		// Starting filter: 1 when the logged-in user's sex is 2, otherwise 2, which includes the
		// case where nobody is logged in.
		int v = ui != null && ui.getSex() == 2 ? 1 : 2;
		selfInfo = new Contact();

		// loadSelfInfo fills selfInfo, so it must come after the object is created just above.
		loadSelfInfo();

		publishItem = new Suffix();
		publishItem.setValue(v);
		publishItem.setLabel(getString(R.string.new_publish_txt));
		loadMoreItem = new Selectable();
		refreshList = (PullToRefreshListView) getView().findViewById(R.id.refresh_list);
		refreshList.setOnRefreshListener(this);
		refreshList.setOnItemClickListener(this);
		refreshList.setOnLastItemVisibleListener(this);
		// Proxy (true, false) labels the top pull header, and proxy (false, true) labels the
		// bottom footer.
		LoadingLayout ll = refreshList.getLoadingLayoutProxy(true, false);
		ll.setPullLabel(getString(R.string.pull_to_refresh_top_pull));
		ll.setReleaseLabel(getString(R.string.pull_to_refresh_top_release));
		ll.setRefreshingLabel(getString(R.string.pull_to_refresh_top_refreshing));
		ll = refreshList.getLoadingLayoutProxy(false, true);
		ll.setPullLabel(getString(R.string.pull_to_refresh_bottom_pull));
		ll.setReleaseLabel(getString(R.string.pull_to_refresh_bottom_release));
		ll.setRefreshingLabel(getString(R.string.pull_to_refresh_bottom_refreshing));
	}

	private void initData() {
		// Opens the local cache database; createTable with true only creates the Publish table
		// when it is missing.
		database = new SchemaDaoMaster.UpgradingOpenHelper(getActivity(), "online-db", null).getWritableDatabase();
		daoSession = new SchemaDaoMaster(database);
		daoMaster = daoSession.openSession();
		publishDao = daoMaster.getPublishDao();
		PublishDao.createTable(database, true);

		// The adapter starts with only the own row, the publish row and the load-more row until
		// cached rows arrive.
		List<DynamicItem> items = fullList();
		adapter = new AskchatAdapter(getActivity(), items);
		adapter.setListener(this);
		refreshList.setAdapter(adapter);
		refreshList.setOnScrollListener(new PauseOnScrollListener(ImageLoaderManager.getLoader(getActivity().getApplication()),
				true, true));

		// Cached rows for the current filter are read off the main thread and posted through
		// MSG_UPDATE_LIST.
		new LoadPublishTask().execute();
		// The server refresh follows the local cache, as in AskChatHistoryFragment.
		handler.postDelayed(new RefreshRunnable(this), 1000);

		try {
			// Also fetches the publish status that sets the own row's verified flag.
			new QueryVipStatusTask().execute();
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Copies the logged-in user's signature, voice URL and voice length into the own row. It then
	 * picks a fresh random default and uses it only when the row text is blank. This also runs
	 * after every server page in onLoaded.
	 */
	final void loadSelfInfo() {
		try {
			UserState us = UserState.getInstance();
			UserInfo ui = null;
			if (us.isLoggedIn()) {
				ui = us.getUserInfo();
			}
			if (ui != null) {
				selfInfo.setName(ui.getSignature());
				selfInfo.setPhone(ui.getVoiceUrl());
				selfInfo.setRank(ui.getVoiceTime());
			}
			defaultSigns = getResources().getStringArray(R.array.default_sign_list);
			if (defaultSigns != null && defaultSigns.length > 0) {
				// Example: with three defaults, nextInt(3) returns 0, 1 or 2, so any default can
				// be picked, and a new pick happens on every call.
				signature = defaultSigns[RANDOM.nextInt(defaultSigns.length)];
				if (StringUtils.isBlank(selfInfo.getName())) {
					selfInfo.setName(signature);
				}
			}
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * A pull while load-more is busy does not start a second load; instead it schedules
	 * RefreshRunnable 500 ms later. Otherwise the list restarts from page 1 with a new lastTime.
	 */
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (loadMoreItem.isSelected()) {
			handler.postDelayed(new RefreshRunnable(this), 500);
		} else {
			refreshFromStart();
		}
	}

	@Override
	public void onLastItemVisible() {
		// A load-more is not started during a pull refresh. Selecting loadMoreItem marks the busy
		// state that isSiftChecked and onPublishClick check.
		if (!refreshList.isRefreshing() && !loadMoreItem.isSelected()) {
			loadMoreItem.select();
			loadNextPage();
		}
	}

	/**
	 * True while a pull refresh or a load-more is running.
	 */
	@Override
	public boolean isSiftChecked() {
		return refreshList.isRefreshing() || loadMoreItem.isSelected();
	}

	/**
	 * A new filter value is stored and the list is put into its refreshing state; choosing the
	 * current value does nothing.
	 */
	@Override
	public void onSiftChanged(int value) {
		try {
			if (publishItem.getValue() != value) {
				publishItem.setValue(value);
				refreshList.setRefreshing();
			}
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Logged-out users get the login prompt. Otherwise a choice list opens with voice first, so
	 * ChoiceDialogListener gets index 0 for voice and 1 for text.
	 */
	@Override
	public void onSignClick() {
		try {
			// 检验用户登录
			if (!UserState.getInstance().isLoggedIn()) {
				LogUtil.logInfo("用户未登录");
				showLoginDialog(ASK_CHAT_TAG, R.string.dlg_nologin);
				return;
			}
			String TEXT = getString(R.string.dlg_add_sign_text);
			String VOICE = getString(R.string.dlg_add_sign_voice);
			String[] items = new String[] { VOICE, TEXT };
			new AlertDialog.Builder(getActivity()).setItems(items, new ChoiceDialogListener(this)).show();
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Ignored while a load runs. When selfInfo is verified, a dialog asks to cancel the publish;
	 * otherwise a publish-time dialog opens.
	 */
	@Override
	public void onPublishClick() {
		// 判断是否在更新列表
		if (refreshList.isRefreshing() || loadMoreItem.isSelected()) {
			return;
		}
		if (selfInfo.isVerified()) {
			// 这里给用户提示
			new AlertDialogs.AlertDialogBuilder(getActivity()).setTitle(R.string.dlg_title_tip)
					.setMessage(R.string.dlg_cancel_publish).setNegativeButton(R.string.dlg_cancel, null)
					.setPositiveButton(R.string.dlg_ok, new DialogConfirmListener(this)).show();
		} else {
			AlertDialog dialog = new AlertDialog.Builder(getActivity()).setCancelable(true).create();
			dialog.show();
			dialog.setContentView(R.layout.dlg_askchat_publish);
			dialog.findViewById(R.id.dlg_ok_btn).setOnClickListener(new PublishTimeConfirmListener(this, dialog));
			Spinner spinner = (Spinner) dialog.findViewById(R.id.publish_time_chk);
			// Preselects the second spinner entry as the default choice.
			spinner.setSelection(1);
		}
	}

	@Override
	public void onLoginRequired() {
		showLoginDialog(ASK_CHAT_TAG, R.string.dlg_nologin);
	}

	/**
	 * Requires login and rejects rows with hits 1, the user's own entry.
	 */
	@Override
	public void onAttentionClick(LookUserInfo item) {
		// 检验用户登录
		if (!UserState.getInstance().isLoggedIn()) {
			LogUtil.logInfo("用户未登录");
			showLoginDialog(ASK_CHAT_TAG, R.string.dlg_nologin);
			return;
		}
		// 检验当前是否呼叫自己
		if (item.getHits() == 1) {
			showTip(R.string.dlg_call_self_1);
			return;
		}
		// Rows with a status other than 2 go straight to the line call with fee 0; status-2 rows
		// first open the flower fee dialog, and AskChatCallback receives its result.
		if (item.getStatus() != 2) {
			startLineCall(item, 0);
			return;
		}
		FlowerFeeDialog.showGiveFlowerDialog(getActivity(), item, new AskChatCallback(this, item));
	}

	/**
	 * Tapping the playing row stops it. Any other tap stops current playback, clears that row's
	 * flags, and starts the new row's voice from its owner field.
	 */
	@Override
	public void onVoiceClick(LookUserInfo item) {
		try {
			if (playingUser == item && mediaManager.isPlaying()) {
				mediaManager.stop();
			} else {
				stopVoice();
				playingUser = item;
				mediaManager.play(item.getOwner(), this);
			}
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Preparing shows as liked true and starred false, onStarted flips both, and onStopped clears
	 * both. Only the row object changes here; nothing is redrawn.
	 */
	@Override
	public void onPreparing() {
		try {
			if (playingUser != null) {
				playingUser.setLiked(true);
				playingUser.setStarred(false);
			}
			LogUtil.logInfo("onMediaPrepare: " + playingUser);
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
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
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	@Override
	public void onStopped() {
		try {
			if (playingUser != null) {
				playingUser.setLiked(false);
				playingUser.setStarred(false);
			}
			LogUtil.logInfo("OnMediaStop: " + playingUser);
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Type 3 rows are cast to LookUserInfo and need login; type 4 asks the handler for the next
	 * page; other types are ignored.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		try {
			DynamicItem item = (DynamicItem) parent.getItemAtPosition(position);
			switch (item.getItemType()) {
			case 3:
				// 查看用户信息
				if (!UserState.getInstance().isLoggedIn()) {
					LogUtil.logInfo("用户未登录");
					showLoginDialog(ASK_CHAT_TAG, R.string.dlg_nologin);
					return;
				}
				LookUserInfo user = (LookUserInfo) item;
				// Rows with hits 1 are treated as the own entry, as in onAttentionClick, and open
				// UserActivity without a result.
				if (user.getHits() == 1) {
					startActivity(new Intent(getActivity(), UserActivity.class));
				} else {
					reviewUser = user;
					Intent intent = new Intent(getActivity(), ReviewUserActivity.class);
					intent.putExtra("extra_user", user);
					intent.putExtra("extra_classname", getClass().getName());
					startActivityForResult(intent, REQ_ATTENTION);
				}
				break;
			case 4:
				// 待续，更多
				handler.obtainMessage(MSG_REFRESH_CLICK).sendToTarget();
				break;
			}
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Works when nothing is playing: it only stops a playing player, then resets the last row's
	 * flags and forgets that row.
	 */
	private void stopVoice() {
		if (mediaManager.isPlaying()) {
			mediaManager.stop();
		}
		if (playingUser != null) {
			playingUser.setLiked(false);
			playingUser.setStarred(false);
		}
		LogUtil.logInfo("doStopPlayVoice: " + playingUser);
		playingUser = null;
	}

	/**
	 * The result comes back under REQ_VOICE with ACK_VOICEURL and ACK_VOICETIME.
	 */
	final void startRecordVoice() {
		Intent intent = new Intent(getActivity(), RecordActivity.class);
		intent.putExtra("extra_type", 1);
		startActivityForResult(intent, REQ_VOICE);
	}

	final void startEditSignature() {
		Intent intent = new Intent(getActivity(), EditSignatureActivity.class);
		intent.putExtra("params_classname", getClass().getName());
		intent.putExtra("params_mode", 1);
		// Prefills the editor with the current trimmed text, or with the random default when the
		// own row has none, and passes 32 as the length limit.
		String text = selfInfo.getName() != null ? selfInfo.getName().toString().trim() : signature;
		intent.putExtra("params_value", text);
		intent.putExtra("params_hint", getString(R.string.user_signature_hint));
		intent.putExtra("params_length", 32);
		startActivityForResult(intent, REQ_SIGNATURE);
	}

	/**
	 * Off the main thread it posts SubmitUserTask through the handler, and the call is dropped if
	 * the handler is gone. On the main thread it opens the purchase dialog directly.
	 */
	final void dispatchCall(final LookUserInfo item) {
		try {
			if (Looper.myLooper() != Looper.getMainLooper()) {
				if (handler != null) {
					handler.post(new SubmitUserTask(this, item));
				}
			} else {
				startCall(item);
			}
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * The flower purchase dialog passes its result to ActionChatCallback for this user.
	 */
	final void startCall(final LookUserInfo item) {
		try {
			FlowerFeeDialog.showBuyFlowerDialog(getActivity(), true, new ActionChatCallback(this, item));
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * feeId travels as extra_flower_num and comes back as ack_flower_num, which the timeover
	 * dialog passes on.
	 */
	final void startLineCall(LookUserInfo item, int feeId) {
		Intent intent = new Intent(getActivity(), LineCallOutActivity.class);
		intent.putExtra("extra_className", getClass().getName());
		intent.putExtra("extra_user", item);
		intent.putExtra("extra_flower_num", feeId);
		startActivityForResult(intent, REQ_LINE_CALL);
	}

	/**
	 * Shows a progress dialog and runs PublishTask with the fee on a BackgroundThread, handing the
	 * task the dialog.
	 */
	final void submitPayment(float fee) {
		try {
			LoadingDialog dlg = new LoadingDialog(getActivity(), R.string.comm_dlg_submit_tip);
			dlg.show();
			new BackgroundThread(new PublishTask(this, fee, dlg)).start();
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Same pattern as submitPayment, with LoadAskChatTask doing the background work.
	 */
	final void uploadSignature() {
		try {
			LoadingDialog dlg = new LoadingDialog(getActivity(), R.string.comm_dlg_submit_tip);
			dlg.show();
			new BackgroundThread(new LoadAskChatTask(this, dlg)).start();
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * The positive button, labelled dlg_compl_data, opens the user page through
	 * OpenUserPageListener. This dialog is reached through MSG_SHOW_DIALOG.
	 */
	private void showCompleteDataDialog() {
		new AlertDialogs.AlertDialogBuilder(getActivity()).setTitle(R.string.dlg_title_tip)
				.setMessage(R.string.api_code_8010).setNegativeButton(R.string.dlg_cancel, null)
				.setPositiveButton(R.string.dlg_compl_data, new OpenUserPageListener(this)).show();
	}

	/**
	 * Same login and own-row checks as onAttentionClick, plus a non-blank phone. The call request
	 * then runs in RequestCallTask on a BackgroundThread.
	 */
	final void callUser(LookUserInfo user, String phone, int feeId) {
		try {
			// 检验用户登录
			if (!UserState.getInstance().isLoggedIn()) {
				LogUtil.logInfo("用户未登录");
				showLoginDialog(ASK_CHAT_TAG, R.string.dlg_nologin);
				return;
			}
			// 检验当前是否呼叫自己
			if (user.getHits() == 1) {
				showTip(R.string.dlg_call_self_1);
				return;
			}
			if (StringUtils.isBlank(phone)) {
				showTip("呼叫失败，请重新发起");
				return;
			}
			new BackgroundThread(new RequestCallTask(this, user, feeId, phone)).start();
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Resets paging and stamps a new lastTime, so page 1 is requested. Example: page 0 asks for 1,
	 * a non-empty result moves page to 1, and the next load-more asks for 2.
	 */
	private void refreshFromStart() {
		page = 0;
		lastTime = StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
		loadPage(page + 1);
	}

	private void loadNextPage() {
		// Before any page has loaded, a load-more acts as a first load and needs its own
		// timestamp; later pages keep the first one.
		if (page == 0) {
			lastTime = StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
		}
		loadPage(page + 1);
	}

	/**
	 * Runs on success, failure and cancel alike, so the header time updates and both busy flags
	 * clear whatever the outcome.
	 */
	private void finishRefresh() {
		refreshList.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(currentTimeLabel());
		refreshList.onRefreshComplete();
		loadMoreItem.deselect();
	}

	/**
	 * Month-day and hour-minute only, shorter than the format used for lastTime.
	 */
	private String currentTimeLabel() {
		return StringUtils.formatDate(new Date(), "MM-dd HH:mm");
	}

	/**
	 * Returns a new list starting with the own row and the publish row. Callers append user rows
	 * and then loadMoreItem, which must stay last because LoadDataTask removes the last item
	 * before appending a page.
	 */
	private List<DynamicItem> baseList() {
		List<DynamicItem> items = new ArrayList<DynamicItem>();
		items.add(selfInfo);
		items.add(publishItem);
		return items;
	}

	private List<DynamicItem> fullList() {
		List<DynamicItem> items = baseList();
		items.add(loadMoreItem);
		return items;
	}

	private List<DynamicItem> queryPublishList(int value) {
		List<DynamicItem> items = baseList();
		try {
			// Cached rows are those stored with this filter value; a failure is reported and
			// leaves just the fixed rows plus load-more.
			List<Publish> records = publishDao.queryBuilder().where(PublishDao.Properties.Look.eq(value)).list();
			if (records != null && records.size() > 0) {
				for (Publish record : records) {
					if (record != null) {
						items.add(LookUserInfo.fromRow(record));
					}
				}
			}
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
		items.add(loadMoreItem);
		return items;
	}

	/**
	 * Stops and releases the player before loading, since the rows being replaced may hold the
	 * playing user. The status check is also repeated with every page.
	 */
	private void loadPage(int _page) {
		try {
			stopVoice();
			mediaManager.release();
			// Fallback when a load starts without a timestamp.
			if (StringUtils.isBlank(lastTime)) {
				lastTime = StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
			}
			LogUtil.logInfo("look:" + publishItem.getValue() + ",page:" + _page + ",time:" + lastTime);
			// The task reads the filter value and lastTime later, on its background thread.
			new LoadDataTask().execute(_page);
			new QueryVipStatusTask().execute();
		} catch (Exception e) {
			LogUtil.reportError(this.getActivity(), e.getMessage(), e);
		}
	}

	/**
	 * Holds the fragment weakly, so queued or delayed messages do not keep it alive; messages that
	 * arrive after it is collected are dropped.
	 */
	static class MessageHandler extends Handler {

		private WeakReference<AskChatFragment> reference;

		MessageHandler(AskChatFragment fragment) {
			reference = new WeakReference<AskChatFragment>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			if (reference == null || reference.get() == null) {
				return;
			}
			AskChatFragment fragment = reference.get();
			try {
				switch (msg.what) {
				case MSG_REFRESH_CLICK:
					if (fragment.refreshList != null && fragment.loadMoreItem != null) {
						// Same busy check as onLastItemVisible before starting the next page.
						if (!fragment.refreshList.isRefreshing() && !fragment.loadMoreItem.isSelected()) {
							fragment.loadMoreItem.select();
							fragment.loadNextPage();
						}
					}
					break;
				case MSG_UPDATE_LIST:
					if (fragment.adapter != null) {
						// With a list, the adapter's rows are replaced; without one, changed row
						// objects are only redrawn.
						if (msg.obj != null) {
							@SuppressWarnings("unchecked")
							List<DynamicItem> items = (List<DynamicItem>) msg.obj;
							fragment.adapter.setItems(items);
						}
						fragment.adapter.notifyDataSetChanged();
					}
					break;
				case MSG_DIAL:
					if (msg.obj != null) {
						String phone = (String) msg.obj;
						// ACTION_DIAL opens the dialer with the number filled in; it does not
						// place the call.
						fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
					} else {
						LogUtil.logError("UI_ACTION_DIAL: display parameter is null.");
					}
					break;
				case MSG_SHOW_DIALOG:
					fragment.showCompleteDataDialog();
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				LogUtil.reportError(fragment.getActivity(), e.getMessage(), e);
			}
		}

	}

	/**
	 * Reads the cache for the current filter on a background thread and posts the rows to the
	 * handler; a null result changes nothing.
	 */
	private class LoadPublishTask extends AsyncTask<Void, Void, List<DynamicItem>> {

		@Override
		protected List<DynamicItem> doInBackground(Void... params) {
			return loadLocal(params);
		}

		@Override
		protected void onPostExecute(List<DynamicItem> items) {
			showList(items);
		}

		protected List<DynamicItem> loadLocal(Void... params) {
			return queryPublishList(publishItem.getValue());
		}

		protected void showList(List<DynamicItem> items) {
			if (items != null && handler != null) {
				handler.obtainMessage(MSG_UPDATE_LIST, items).sendToTarget();
			}
		}
	}

	/**
	 * Fetches one server page in the background and builds the full row list. Page 1 starts from
	 * the fixed rows; later pages append to the adapter's current rows. Only page 1 rewrites the
	 * cache for this filter.
	 */
	private class LoadDataTask extends AsyncTask<Integer, Integer, List<DynamicItem>> {

		private Integer pageNo;

		@Override
		protected List<DynamicItem> doInBackground(Integer... params) {
			return loadPage(params);
		}

		@Override
		protected void onPostExecute(List<DynamicItem> items) {
			onLoaded(items);
		}

		/**
		 * Cancellation still clears the busy flags, so later loads can start.
		 */
		@Override
		protected void onCancelled() {
			finishRefresh();
			super.onCancelled();
		}

		protected List<DynamicItem> loadPage(Integer... params) {
			List<DynamicItem> items = null;
			try {
				// Without a valid page number it falls back to the cached rows.
				if (params == null || params.length == 0) {
					LogUtil.logInfo("LoadDataTask: params == null || params.length == 0");
					return queryPublishList(publishItem.getValue());
				}
				pageNo = params[0];
				if (pageNo <= 0) {
					LogUtil.logInfo("LoadDataTask: _page <= 0");
					return queryPublishList(publishItem.getValue());
				}
				ApiService service = new ApiService();
				PublishResponse response = service.getPublish(PAGE_SIZE, pageNo, publishItem.getValue(), lastTime);
				// Any code other than 000000 goes to handleError and yields null, which leaves the
				// list as it is.
				if (!"000000".equals(response.getReturncode())) {
					handleError(response, ApiErrorMessages.commentApiMessages, ASK_CHAT_TAG, true);
					return null;
				}
				if (page < 0) {
					page = 0;
				}
				List<UserProfile> users = response.getUsers();
				if (users == null) {
					return null;
				}
				// page counts only non-empty pages. Example: a filled page 2 moves page to 2; an
				// empty page 3 leaves it at 2, so the next load asks for 3 again.
				if (users.size() > 0) {
					page++;
				}
				if (pageNo == 1) {
					items = baseList();
				} else if (items == null) {
					// Works on a copy of the adapter's rows, so the list on screen is not changed
					// from this thread. The copy's last element is the load-more row, and it is
					// removed before new rows go in.
					items = adapter.getItems();
					items = items == null ? null : new ArrayList<DynamicItem>(items);
					if (items == null) {
						items = baseList();
					} else if (items.size() > 0) {
						items.remove(items.size() - 1);
					}
				}
				// 第一页的数据写入本地缓存
				List<Publish> records = pageNo == 1 ? new ArrayList<Publish>() : null;
				for (UserProfile user : users) {
					LookUserInfo item = UserInfoMapper.toLookUserInfo(user);
					// Users with no description get a random default signature, or an empty string
					// when there are no defaults.
					if (StringUtils.isBlank(item.getDescription())) {
						String text = "";
						if (defaultSigns != null && defaultSigns.length > 0) {
							text = defaultSigns[RANDOM.nextInt(defaultSigns.length)];
						}
						item.setDescription(text);
					}
					items.add(item);
					if (pageNo == 1) {
						records.add(UserInfoMapper.toPublish(user, publishItem.getValue()));
					}
				}
				if (records != null) {
					// Deletes old cached rows for this filter and inserts the new ones, each step
					// in its own transaction. A filter value of 0 or below skips the delete, and
					// an empty page skips the insert.
					try {
						List<Publish> old = publishItem.getValue() <= 0 ? null
								: publishDao.queryBuilder().where(PublishDao.Properties.Look.eq(publishItem.getValue())).list();
						if (old != null && old.size() > 0) {
							publishDao.deleteInTx(old);
						}
						if (records.size() > 0) {
							publishDao.insertInTx(records);
						}
					} catch (Exception e) {
						LogUtil.reportError(getActivity(), e.getMessage(), e);
					}
				}
				// loadMoreItem goes back at the end.
				items.add(loadMoreItem);
			} catch (Exception e) {
				LogUtil.reportError(getActivity(), e.getMessage(), e);
			}
			return items;
		}

		/**
		 * The new rows are new objects, so the playing row reference is dropped. The own row is
		 * refreshed before the list is posted, and finishRefresh runs even when this step fails.
		 */
		protected void onLoaded(List<DynamicItem> items) {
			try {
				playingUser = null;
				loadSelfInfo();
				if (items != null) {
					handler.obtainMessage(MSG_UPDATE_LIST, items).sendToTarget();
				}
			} catch (Exception e) {
				LogUtil.reportError(getActivity(), e.getMessage(), e);
			} finally {
				finishRefresh();
			}
		}
	}

	/**
	 * Asks the server for the publish status only when logged in. Status 1 becomes true; any other
	 * status, a failed call or no login becomes false.
	 */
	private class QueryVipStatusTask extends AsyncTask<Void, Integer, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			return queryVipStatus(params);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			applyVipStatus(result);
		}

		protected Boolean queryVipStatus(Void... params) {
			boolean punished = false;
			try {
				ApiService service = new ApiService();
				if (UserState.getInstance().isLoggedIn()) {
					PublishStatusResponse response = service.getPublishStatus();
					if ("000000".equals(response.getReturncode())) {
						int status = response.getStatus();
						punished = status == 1;
					}
				}
			} catch (Exception e) {
				LogUtil.reportError(getActivity(), e.getMessage(), e);
			}
			return punished;
		}

		/**
		 * The own row's verified flag follows the result, and the list redraws only when the flag
		 * changes; onPublishClick reads this flag.
		 */
		protected void applyVipStatus(Boolean punished) {
			if (selfInfo != null && selfInfo.isVerified() != punished.booleanValue() && handler != null) {
				selfInfo.setVerified(punished.booleanValue());
				handler.obtainMessage(MSG_UPDATE_LIST).sendToTarget();
			}
		}
	}

}
