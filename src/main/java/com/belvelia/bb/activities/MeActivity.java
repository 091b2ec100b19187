/*
 * Shows the account page, choosing one of two content layouts by whether UserState reports a
 * login. For a logged-in user it fills the phone number, free-time text, share totals, avatar and
 * nickname. initListeners registers three listeners with this activity: a login/logout listener on
 * UserState, an Apps callback and a data-store listener. onDestroy removes all three. View fields
 * stay null until a bind method runs, and refreshChargeFree and showShareStats check for that. The
 * update methods are final and package-visible, so other code in the package can call them. The
 * back key goes to the home screen on every channel but one.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selteza.api.model.UserInfo;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.LineButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class MeActivity extends BasePlainActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me);

		try {
			// 初始化界面，设定显示效果
			initViews();
			// initListeners must follow initViews because it dereferences colorRingButton and
			// userManager, and refreshContent needs userManager, imageLoader and displayOptions.
			// An exception in any step is reported and skips the steps after it.
			initListeners();
			refreshContent();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Me-我的";
	}

	@Override
	protected void onDestroy() {
		// Removing the listeners keeps the shared Apps instance, its dataStore and UserState from
		// calling into this activity after it is destroyed. The null checks cover an onCreate that
		// failed before initListeners assigned them.
		if (appListener != null) {
			Apps.getInstance().removeCallback(appListener);
		}
		if (chargeListener != null) {
			Apps.getInstance().dataStore.removeListener(chargeListener);
		}
		if (userManager != null) {
			userManager.setListener(null);
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 渠道不是 iflytek_ime 时，返回键回到桌面而不关闭界面
			if (!"iflytek_ime".equalsIgnoreCase(AppTools.getChannelId(this))) {
				// The launcher intent moves the user to the home screen without finishing this
				// activity. Other keys, and back on the excepted channel, fall through to the
				// default handling.
				Intent home = new Intent(Intent.ACTION_MAIN);
				home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				home.addCategory(Intent.CATEGORY_HOME);
				startActivity(home);
				handled = true;
			}
		}
		return handled ? true : super.onKeyDown(keyCode, event);
	}

	/**
	 * Kept so onDestroy can pass the same instance to removeCallback; it is null until
	 * initListeners runs.
	 */
	private Apps.OnCallbackListener appListener = null;

	/**
	 * Clears every view reference set by the two bind methods. Afterwards refreshChargeFree and
	 * the share row in showShareStats skip their updates through their null checks.
	 */
	final void startUpdateCheck() {
		registerButton = null;
		phoneText = null;
		chargeFreeButton = null;
		chargeMakeButton = null;
		viceInfoButton = null;
		radioInfoButton = null;
		shareButton = null;
		settingsButton = null;
		suggestButton = null;
		photoView = null;
		nicknameText = null;
	}

	// header image
	ImageView photoView;
	private LinearLayout contentLayout;
	// logined
	private TextView phoneText;
	private TextView nicknameText;
	private UserState userManager;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private Button registerButton;
	private ImageView colorRingButton;
	private LineButton chargeFreeButton, chargeMakeButton, viceInfoButton,
			radioInfoButton, shareButton, settingsButton, suggestButton;
	private DataListenerAdapter chargeListener;

	/**
	 * display初始化
	 */
	private void initViews() {
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		colorRingButton = (ImageView) findViewById(R.id.btn_colorring);

		userManager = UserState.getInstance();
		imageLoader = ImageLoaderManager.getLoader(MeActivity.this);
		// One default icon covers an empty URI, a failed load and loading, so a null photo URL
		// from showUserInfo shows it. RGB_565 drops alpha and uses 2 bytes per pixel, and the 10
		// dp corner radius is converted to pixels for the current density.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_contact_icon)
				.showImageOnFail(R.drawable.default_contact_icon)
				.showImageOnLoading(R.drawable.default_contact_icon)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(DensityUtils.dpToPx(this, 10.0F)))
				.build();
	}

	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		colorRingButton.setOnClickListener(new OpenColorRingClickListener(this));
		// 监听登录和注销
		userManager.setListener(new AccountRefreshCallback(this));
		appListener = new MeRefreshCallback(this);
		Apps.getInstance().addCallback(appListener);
		chargeListener = new MeDataListener(this);
		Apps.getInstance().dataStore.addListener(chargeListener);

	}

	/**
	 * 根据登录情况调整界面内容
	 */
	final void refreshContent() {
		// 用户信息
		boolean loginedFlag = userManager.isLoggedIn();
		// 显示默认内容
		View contentView = loginedFlag ? LayoutInflater.from(MeActivity.this)
				.inflate(R.layout.layout_me_logined, contentLayout, false)
				: LayoutInflater.from(MeActivity.this).inflate(
						R.layout.layout_me_unlogin, contentLayout, false);
		// 先清空内容
		contentLayout.removeAllViews();
		// The new layout is inflated with attachToRoot false, the old rows are removed, and then
		// it is added. The bind methods look ids up through the activity, so they must run after
		// this addView.
		contentLayout.addView(contentView);
		// 绑定界面控件
		if (loginedFlag) {
			// This binding must come before the refresh calls, because refreshPhone and
			// showUserInfo write to the views it assigns without null checks.
			bindLoggedInViews();
			// 更新显示手机内容
			refreshPhone();
			// 免费时长
			refreshChargeFree();
			// 信息
			showUserInfo(userManager.getUserInfo());
		} else {
			bindUnloginViews();
		}
	}

	/**
	 * Every id must exist in layout_me_logined, or findViewById returns null and the next
	 * setOnClickListener throws. Each row gets its own listener built with this activity.
	 */
	private void bindLoggedInViews() {
		// logined
		phoneText = (TextView) findViewById(R.id.into_user_phone);
		chargeFreeButton = (LineButton) findViewById(R.id.charge_free_lbtn);
		chargeMakeButton = (LineButton) findViewById(R.id.charge_make_lbtn);
		viceInfoButton = (LineButton) findViewById(R.id.vice_info_lbtn);
		radioInfoButton = (LineButton) findViewById(R.id.radio_info_lbtn);
		shareButton = (LineButton) findViewById(R.id.comm_share_lbtn);
		settingsButton = (LineButton) findViewById(R.id.comm_settings_lbtn);
		suggestButton = (LineButton) findViewById(R.id.comm_suggest_lbtn);
		photoView = (ImageView) findViewById(R.id.info_photo_iv);
		nicknameText = (TextView) findViewById(R.id.into_nickname_text);
		// 免费时长
		chargeFreeButton
				.setOnClickListener(new OpenChargeFreeClickListener(this));
		// 赚取免费时长
		chargeMakeButton
				.setOnClickListener(new OpenChargeMakeClickListener(this));
		// 我的副号
		viceInfoButton.setOnClickListener(new OpenViceClickListener(this));
		// 电台介绍
		radioInfoButton.setOnClickListener(new OpenRadioClickListener(this));
		// 分享
		shareButton.setOnClickListener(new OpenShareClickListener(this));
		// 设置
		settingsButton.setOnClickListener(new OpenSettingsClickListener(this));
		// 意见反馈
		suggestButton.setOnClickListener(new OpenSuggestClickListener(this));
	}

	/**
	 * Only the register/login button and the settings row are looked up here. The settings row
	 * gets a different listener class than in the logged-in layout.
	 */
	private void bindUnloginViews() {
		// unlogin
		registerButton = (Button) findViewById(R.id.register_or_login_btn);
		settingsButton = (LineButton) findViewById(R.id.comm_settings_lbtn);
		// 注册登录事件
		registerButton.setOnClickListener(new OpenStartMeClickListener(this));
		settingsButton
				.setOnClickListener(new OpenSettingsFromMeClickListener(this));
	}

	/**
	 * 头像与昵称
	 */
	final void showUserInfo(UserInfo userInfo) {
		// A null userInfo gives a null URI, which the display options turn into the default icon,
		// and an empty nickname.
		String photo = (userInfo == null) ? null : userInfo.getHeadPhotoSmall();
		imageLoader.displayImage(photo, photoView, displayOptions);
		nicknameText.setText((userInfo == null) ? "" : userInfo.getNickName());
	}

	/**
	 * 刷新手机号
	 */
	private void refreshPhone() {
		// Besides the phone number, this stores the cached share stats in the chargeInfo field and
		// draws them.
		phoneText.setText(userManager.getPhoneNumber());
		// The cached stats can be null; showShareStats then blanks the share row.
		chargeInfo = Apps.getInstance().dataStore.getShareTimeInfo();
		showShareStats(chargeInfo);
	}

	/**
	 * Last stats read by refreshPhone. The parameter of showShareStats has the same name and
	 * shadows this field.
	 */
	ShareStats chargeInfo = null;

	final void refreshChargeFree() {
		// 免费时长
		if (chargeFreeButton != null) {
			// me_charge_free_txt is a format string filled with Apps.getSessionStart(). The null
			// check skips the update while the logged-out layout is showing or after
			// startUpdateCheck has cleared the views.
			String chargeFreeTxt = String.format(getResources().getString(
					R.string.me_charge_free_txt), Apps.getInstance()
					.getSessionStart());
			chargeFreeButton.setValue(chargeFreeTxt);

		}
	}

	/**
	 * The share row shows share plus extra increase, counting only positive values, and the
	 * charge-make row adds a positive event increase on top. Example: share 5, extra 3, event 2
	 * gives 8 and 10; share -4, extra 0, event 0 leaves both rows blank. chargeMakeButton has no
	 * check of its own; bindLoggedInViews and startUpdateCheck set and clear it together with
	 * shareButton.
	 */
	final void showShareStats(ShareStats chargeInfo) {
		if (shareButton != null) {
			if (chargeInfo == null) {
				shareButton.setValue("");
			} else {
				long increase = 0;
				if (chargeInfo.getShareIncrease() > 0) {
					increase = increase + chargeInfo.getShareIncrease();
				}
				if (chargeInfo.getExtraIncrease() > 0) {
					increase = increase + chargeInfo.getExtraIncrease();
				}
				if (increase > 0) {
					String sum = String.format(
							getString(R.string.share_increase_format), increase);
					shareButton.setValue(sum);
				} else {
					shareButton.setValue("");
				}

				// 赚取免费时长显示分享与活动的合计
				if (chargeInfo.getEventIncrease() > 0) {
					increase = increase + chargeInfo.getEventIncrease();
				}
				if (increase > 0) {
					String sum = String.format(
							getString(R.string.share_increase_format), increase);
					chargeMakeButton.setValue(sum);
				} else {
					chargeMakeButton.setValue("");
				}

			}
		}
	}

	/**
	 * It is public with a single View parameter, the signature Android requires for an onClick
	 * handler named in layout XML.
	 */
	public void doSeeUserHandler(View view) {
		startActivity(new Intent(this, UserActivity.class));
	}
}
