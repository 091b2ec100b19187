/*
 * Shows one user's profile, first from the LookUserInfo passed in and then from the server, and
 * lets the viewer follow or unfollow, report, blacklist, call or send flowers. Loading and
 * submitting run as tasks on BackgroundThread, and ReviewHandler applies results by message code.
 * ReviewHandler holds the activity weakly and ignores messages once it is destroyed, and onDestroy
 * clears its queue. Calls go through LineCallOutActivity under REQUEST_CALL_OUT, whose ack_code
 * picks the follow-up in onActivityResult. A follow change updates the button label and sets the
 * result the opener reads, ack_changed and ack_attention.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selteza.api.model.CallRecord;
import com.selteza.api.model.DynamicResponse;
import com.selteza.api.model.FansFlowerResponse;
import com.selteza.api.model.UserInfo;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.flower.FlowerFeeDialog;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 浏览用户：资料、粉丝与鲜花数、动态数，与该用户的求聊记录；菜单里关注/取消关注、举报、拉黑；呼叫或送花。
 * Without extra_user there is no one to show, and the page closes.
 */
public class ReviewUserActivity extends AbstractGoBackActivity implements View.OnClickListener {

	/**
	 * Passed as the source key to the login prompts.
	 */
	private static final String TAG = "ReviewUser";
	/**
	 * onActivityResult acts only on this request code, and only for RESULT_OK.
	 */
	private static final int REQUEST_CALL_OUT = 1;

	LookUserInfo user;
	Handler handler;
	/**
	 * Sent back as ack_changed by setAttentionResult.
	 */
	boolean attentionChanged;
	boolean useAltMessage;
	ImageView avatarView;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	/**
	 * Created empty in initViews, filled by message 2, and shown in the history dialog.
	 */
	WeekHistoryAdapter historyAdapter;

	/**
	 * From extra_showhistory; onNoticeConfirmed does nothing unless it is true.
	 */
	private boolean showHistory;
	/**
	 * Shown for the first load and dismissed by message 20.
	 */
	private LoadingDialog loadingDialog;
	private TextView nicknameText, sexText, ageText, astrologyText, signatureText, voiceSignText, fansText,
			flowerText, dynamicNumText, attentionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_user);
		try {
			user = getIntent().getParcelableExtra("extra_user");
			// Returning here matters because every later step reads user.
			if (user == null) {
				LogUtil.logError("[review user] no extra_user.");
				finish();
				return;
			}
			showHistory = getIntent().getBooleanExtra("extra_showhistory", false);
			// The history list is opened from the ask-chat records, where 800006 has its own text.
			useAltMessage = showHistory;
			// Must run before showUser, which uses the loader and text views set up here, and
			// before refresh, whose results go through the handler created here.
			initViews();
			showUser();

			// Shown before refresh starts, so message 20 has a dialog to dismiss.
			loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
			loadingDialog.show();
			refresh();

			// The tip shows only when the opener asks for it and the user has not ticked
			// don't-show-again; otherwise the history dialog opens straight away.
			if (getIntent().getBooleanExtra("extra_friendly_tip", false) && !Apps.getInstance().dataStore.isDontShowAgain()) {
				new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
						.setMessage(R.string.review_user_friendly_tip).setCancelable(false)
						.showCheckBox(true).setCheckBoxText(R.string.dlg_i_know)
						.setPositiveButton(R.string.dlg_ok, new ReviewUserCloseListener(this)).show();
			} else {
				onNoticeConfirmed();
			}
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "ReviewUser-浏览用户";
	}

	@Override
	protected void onDestroy() {
		if (handler != null) {
			// Passing null removes every pending message and runnable, so nothing queued runs
			// against a destroyed page.
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	private void initViews() {
		handler = new ReviewHandler(this);
		imageLoader = ImageLoaderManager.getLoader(this);
		// The default contact icon covers empty, failing and still-loading photos. RGB_565 stores
		// no alpha and uses half the memory of ARGB_8888, and the displayer rounds corners by 10
		// dp.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_contact_icon)
				.showImageOnFail(R.drawable.default_contact_icon)
				.showImageOnLoading(R.drawable.default_contact_icon)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(DensityUtils.dpToPx(this, 10.0F)))
				.build();

		avatarView = (ImageView) findViewById(R.id.user_headphoto);
		nicknameText = (TextView) findViewById(R.id.user_nickname);
		sexText = (TextView) findViewById(R.id.user_sex);
		ageText = (TextView) findViewById(R.id.user_age);
		astrologyText = (TextView) findViewById(R.id.user_astrology);
		signatureText = (TextView) findViewById(R.id.user_signature);
		voiceSignText = (TextView) findViewById(R.id.user_voice_sign);
		fansText = (TextView) findViewById(R.id.user_stat_fans);
		flowerText = (TextView) findViewById(R.id.user_stat_flower);
		dynamicNumText = (TextView) findViewById(R.id.user_dynamic_num);
		attentionText = (TextView) findViewById(R.id.attention_user_btn);

		findViewById(R.id.more_img).setOnClickListener(this);
		findViewById(R.id.call_user_btn).setOnClickListener(this);
		findViewById(R.id.give_flower_btn).setOnClickListener(this);
		attentionText.setOnClickListener(this);
		historyAdapter = new WeekHistoryAdapter(this, new ArrayList<CallRecord>());
	}

	/**
	 * What the list row already knows about the user; the profile from the server replaces it.
	 */
	private void showUser() {
		imageLoader.displayImage(user.getPhotoUrl(), avatarView, displayOptions);
		nicknameText.setText(user.getNickname());
		showSexAge(user.getSex(), user.getBirthday());
		signatureText.setText(user.getDescription());
		// The length shows with a seconds mark: a weight of 8 gives 8", and 0 hides the view.
		voiceSignText.setText(user.getWeight() > 0 ? user.getWeight() + "\"" : "");
		voiceSignText.setVisibility(user.getWeight() > 0 ? View.VISIBLE : View.GONE);
		showAttention();
	}

	final void showUserInfo(UserInfo info) {
		// ReviewUserImageListener receives the fetched profile along with the image events.
		imageLoader.displayImage(info.getHeadPhotoSmall(), avatarView, displayOptions,
				new ReviewUserImageListener(this, info));
		nicknameText.setText(info.getNickName());
		showSexAge(info.getSex(), info.getBirthDate());
		signatureText.setText(info.getSignature());
		voiceSignText.setText(info.getVoiceTime() > 0 ? info.getVoiceTime() + "\"" : "");
		voiceSignText.setVisibility(info.getVoiceTime() > 0 ? View.VISIBLE : View.GONE);
	}

	private void showSexAge(int sex, Date birthday) {
		sexText.setText(ProfileUtils.getSexText(this, sex));
		// Sex 2 gets the female background, and any other value gets the male one.
		sexText.setBackgroundResource(sex == 2 ? R.drawable.shape_sex_female : R.drawable.shape_sex_male);
		// A null birthday or a negative age leaves the age text empty.
		long age = birthday != null ? ProfileUtils.ageOf(birthday) : -1;
		ageText.setText(age >= 0 ? String.valueOf(age) : "");
		astrologyText.setText(birthday != null ? ProfileUtils.getZodiacName(birthday) : "");
	}

	private void showAttention() {
		// A score of 1 means already followed, so the button offers removal.
		attentionText.setText(user.getScore() == 1 ? R.string.act_remove_attention : R.string.act_add_attention);
	}

	/**
	 * The result the opener applies to its row: whether the attention changed, and the new one.
	 */
	private void setAttentionResult() {
		// Set again on each follow change, so the last change is the result the opener receives.
		Intent data = new Intent();
		data.putExtra("ack_changed", attentionChanged);
		data.putExtra("ack_attention", user.getScore());
		setResult(RESULT_OK, data);
	}

	final void refresh() {
		new BackgroundThread(new ReviewUserLoadTask(this)).start();
	}

	final void logout() {
		showLoginRequired(TAG);
	}

	/**
	 * After the friendly tip: the records of calls with this user, when the opener asked for them.
	 */
	final void onNoticeConfirmed() {
		// Only runs when the opener passed extra_showhistory.
		if (!showHistory) {
			return;
		}
		AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).create();
		// The dialog is shown before its content is replaced, because AlertDialog builds its own
		// content when first shown and would overwrite an earlier setContentView.
		dialog.show();
		dialog.setContentView(R.layout.dlg_review_askchat_history);
		((TextView) dialog.findViewById(R.id.dlg_title)).setText(R.string.askchat_history_title);
		dialog.findViewById(R.id.dlg_close_btn).setOnClickListener(new ReviewUserDismissListener2(this, dialog));
		ListView list = (ListView) dialog.findViewById(R.id.dlg_list);
		list.setAdapter(historyAdapter);
		list.setOnItemClickListener(new ReviewUserItemDismissListener(this, dialog));
		View loading = dialog.findViewById(R.id.dlg_loading);
		// The loading view starts visible and is handed to ReviewUserLoadListTask.
		loading.setVisibility(View.VISIBLE);
		new BackgroundThread(new ReviewUserLoadListTask(this, loading)).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_img:
			// The order of this array fixes the index the menu listener receives: 0 follow toggle,
			// 1 report, 2 blacklist.
			String[] items = { getString(user.getScore() == 1 ? R.string.act_remove_attention : R.string.act_add_attention),
					getString(R.string.review_user_report), getString(R.string.review_user_addblacklist) };
			new AlertDialog.Builder(this).setItems(items, new ReviewUserMenuListener(this)).show();
			break;
		case R.id.attention_user_btn:
			toggleAttention();
			break;
		case R.id.call_user_btn:
			// Checks run in order: login, then hits 1 (which shows the dlg_call_self_1 tip), then
			// status 2, and otherwise the call starts with no flowers.
			if (!UserState.getInstance().isLoggedIn()) {
				showLoginTipRes(TAG, R.string.dlg_nologin);
			} else if (user.getHits() == 1) {
				showTipRes(R.string.dlg_call_self_1);
			} else if (user.getStatus() == 2) {
				// 占线，是否需要送花
				FlowerFeeDialog.showGiveFlowerDialog(this, user, new ReviewUserCallbacksA(this));
			} else {
				updateFlowerCount(0);
			}
			break;
		case R.id.give_flower_btn:
			if (!UserState.getInstance().isLoggedIn()) {
				showLoginTipRes(TAG, R.string.dlg_nologin);
			} else {
				FlowerFeeDialog.showGiftFlowerDialog(this, user, new ReviewUserScrollCallbacks(this));
			}
			break;
		default:
			break;
		}
	}

	final void toggleAttention() {
		// Hits 1 blocks the toggle with a tip, as it blocks calls.
		if (user.getHits() == 1) {
			showTipRes(R.string.dlg_oper_self);
			return;
		}
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
		dialog.show();
		// A score of 1 means followed, so the tap unfollows. Handler codes 21 and 22 then refresh
		// the label and the result.
		if (user.getScore() == 1) {
			new BackgroundThread(new ReviewUserUnfollowTask(this, dialog)).start();
		} else {
			new BackgroundThread(new ReviewUserFollowTask(this, dialog)).start();
		}
	}

	final void showReportReasons() {
		String[] reasons = getResources().getStringArray(R.array.review_user_report_reasons);
		// The listener gets the reasons array, so it can turn the tapped index into its text.
		new AlertDialog.Builder(this).setTitle(R.string.review_user_report)
				.setItems(reasons, new ReviewUserReasonListener(this, reasons)).show();
	}

	final void submitReport(String reason) {
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
		dialog.show();
		new BackgroundThread(new ReviewUserReportTask(this, reason, dialog)).start();
	}

	final void showBlacklistConfirm() {
		new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
				.setMessage(R.string.dlg_confirm_addblacklist).setNegativeButton(R.string.dlg_cancel, null)
				.setPositiveButton(R.string.dlg_ok, new ReviewUserOkListener(this)).show();
	}

	final void addToBlacklist() {
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
		dialog.show();
		new BackgroundThread(new ReviewUserBlacklistTask(this, dialog)).start();
	}

	/**
	 * The flowers chosen to go with a call: the call starts with them.
	 */
	final void updateFlowerCount(int flowerNum) {
		// Opens the call wait page for the user with the chosen flower count; its result comes
		// back under REQUEST_CALL_OUT.
		Intent intent = new Intent(this, LineCallOutActivity.class);
		intent.putExtra("extra_className", getClass().getName());
		intent.putExtra("extra_user", user);
		intent.putExtra("extra_flower_num", flowerNum);
		startActivityForResult(intent, REQUEST_CALL_OUT);
	}

	final void showRechargeHint() {
		showUpdateRequired();
	}

	final void openPay(String access) {
		showLoginRequired(access);
	}

	final void startActivate(String display, int flowerNum) {
		// A blank display number ends here with a tip, and no task starts.
		if (StringUtils.isBlank(display)) {
			showTip("呼叫失败，请重新发起");
			return;
		}
		new BackgroundThread(new ReviewUserCodeTask(this, flowerNum, display)).start();
	}

	/**
	 * Called from a worker thread: the buy-flower dialog is shown on the main thread.
	 */
	final void onActivateRejected() {
		// The handler was created on the main thread in initViews, so posting to it moves the
		// dialog onto that thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				FlowerFeeDialog.showBuyFlowerDialog(ReviewUserActivity.this, true, new ReviewUserCallbacksB(ReviewUserActivity.this));
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CALL_OUT && resultCode == RESULT_OK) {
			// LineCallOutActivity always attaches data when it returns RESULT_OK.
			String code = data.getStringExtra("ack_code");
			String display = data.getStringExtra("ack_display");
			int flowerNum = data.getIntExtra("ack_flower_num", 0);
			// Code 800005 offers cancel, a system call with the returned display and flower count,
			// or a charge. Code 500013 opens the buy-flower dialog, and any other code shows
			// ack_desc as a tip.
			if ("800005".equals(code)) {
				AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).create();
				dialog.show();
				dialog.setContentView(R.layout.dlg_line_timeover);
				dialog.findViewById(R.id.dlg_cancel_btn).setOnClickListener(new ReviewUserDismissListener(this, dialog));
				dialog.findViewById(R.id.sys_call_btn).setOnClickListener(new ReviewUserSelectListener(this, dialog, display, flowerNum));
				dialog.findViewById(R.id.charge_make_btn).setOnClickListener(new ChargeNavigateListener(this, dialog));
			} else if ("500013".equals(code)) {
				onActivateRejected();
			} else {
				showTip(data.getStringExtra("ack_desc"));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 1 profile, 2 call records, 3 fans and flowers, 4 dynamics, 19 dial, 20 loaded, 21 followed,
	 * 22 unfollowed.
	 */
	static class ReviewHandler extends Handler {
		/**
		 * A weak reference keeps queued messages from holding a finished activity in memory.
		 */
		private final WeakReference<ReviewUserActivity> activityRef;

		ReviewHandler(ReviewUserActivity activity) {
			activityRef = new WeakReference<ReviewUserActivity>(activity);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			ReviewUserActivity activity = activityRef.get();
			// Messages that arrive after the page is gone are dropped.
			if (activity == null || activity.isActivityDestroyed()) {
				return;
			}
			try {
				switch (msg.what) {
				case 1:
					activity.showUserInfo((UserInfo) msg.obj);
					break;
				case 2:
					// Replaces the adapter's list with the loaded records.
					activity.historyAdapter.setItems((List<CallRecord>) msg.obj);
					activity.historyAdapter.notifyDataSetChanged();
					break;
				case 3:
					FansFlowerResponse fans = (FansFlowerResponse) msg.obj;
					activity.fansText.setText(String.format(activity.getString(R.string.user_stat_fans_num), fans.getFans()));
					activity.flowerText.setText(String.format(activity.getString(R.string.user_stat_flower_num), fans.getFlowers()));
					break;
				case 4:
					DynamicResponse dynamic = (DynamicResponse) msg.obj;
					activity.dynamicNumText.setText(String.format(activity.getString(R.string.user_dynamic_num), dynamic.getCount()));
					break;
				case 19:
					if (msg.obj != null) {
						// Dials the text form of obj; a null obj is ignored.
						activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + msg.obj)));
					}
					break;
				case 20:
					if (activity.loadingDialog != null) {
						activity.loadingDialog.dismiss();
					}
					break;
				case 21:
				// Both codes refresh the button label and the opener's result the same way.
				case 22:
					activity.showAttention();
					activity.setAttentionResult();
					// The fans count changed with the attention.
					activity.handler.post(new ReviewUserRefreshTask(activity));
					break;
				default:
					break;
				}
			} catch (Exception e) {
				// Failures are reported, and the handler keeps handling later messages.
				LogUtil.reportError(activity, e.getMessage(), e);
			}
		}
	}
}
