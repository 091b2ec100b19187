/*
 * Shows and controls the first secondary number in UserState's vice config: a name formatted with
 * its order, its phone, and an on/off checkbox checked when its status is 1. With no vices the
 * texts are cleared and the checkbox is disabled. A "learn more" text is one clickable span.
 * Changing the number first checks the login state, then runs a query task on a background thread
 * behind a loading dialog. refreshViceNumber starts a second task with a message. onCreate loads
 * the data before attaching the checkbox listener.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.selteza.settings.PhoneConfig;
import com.selteza.settings.PhoneNumber;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;

/**
 * 副号设置
 */
public class MeViceSettingActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_vice_setting);
		try {
			// 初始界面，设定显示效果
			startUpdateCheck();
			// Loading before initListeners means setChecked here runs while no change listener is
			// attached, so it fires no ViceSwitchListener callback.
			loadViceInfo();
			// 初始化监听
			initListeners();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "MeViceSetting-副号设置";
	}

	TextView nameText, phoneText;
	CheckBox onOffCheck;
	private TextView learnMoreText;
	String phoneNumber;
	/**
	 * phoneNumber holds the first vice's phone and stays null when there are no vices.
	 */
	boolean changing = false;

	private void startUpdateCheck() {
		learnMoreText = (TextView) findViewById(R.id.vice_setting_learn_more);
		SpannableString ss = new SpannableString(getResources().getString(
				R.string.vice_setting_learn_more_txt));
		// The span covers the whole string from 0 to its length. LinkMovementMethod is what lets
		// the text view pass taps to the span.
		ss.setSpan(new ViceIntroSpan(this), 0, ss.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		learnMoreText.setText(ss);
		learnMoreText.setMovementMethod(LinkMovementMethod.getInstance());
		nameText = (TextView) findViewById(R.id.vice_setting_name_1);
		phoneText = (TextView) findViewById(R.id.vice_setting_phone_1);
		onOffCheck = (CheckBox) findViewById(R.id.vice_setting_on_off_1);
	}

	private void initListeners() {
		onOffCheck.setOnCheckedChangeListener(new ViceSwitchListener(this));
	}

	/**
	 * Only index 0 of getVices() is shown. A null config, a null array or an empty array all take
	 * the else branch.
	 */
	private void loadViceInfo() {
		PhoneConfig config = UserState.getInstance().getViceInfo();
		if (config != null && config.getVices() != null
				&& config.getVices().length > 0) {
			PhoneNumber vice = config.getVices()[0];
			nameText.setText(String.format(
					getString(R.string.vice_setting_name_1), vice.getOrder()));
			phoneText.setText(vice.getPhone());
			onOffCheck.setChecked(vice.getStatus() == 1);
			phoneNumber = vice.getPhone();
		} else {
			nameText.setText("");
			phoneText.setText("");
			onOffCheck.setChecked(false);
			onOffCheck.setEnabled(false);
		}
	}

	/**
	 * A logged-out user gets a tip and a logged error, and no task starts. Otherwise the loading
	 * dialog is shown and then passed to the background task.
	 */
	public void doChangeHandler(View view) {
		// 更换副号
		if (!UserState.getInstance().isLoggedIn()) {
			LogUtil.logError("用户未登录");
			this.showTipRes(R.string.vice_nologin_tip);
		} else {
			try {
				LoadingDialog dialog = new LoadingDialog(this,
						R.string.comm_dlg_load_tip);
				dialog.show();
				BackgroundThread thread = new BackgroundThread(
						new ViceChangeQueryTask(this, dialog));
				thread.start();
			} catch (Exception e) {
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}

	}

	/**
	 * Same pattern as doChangeHandler, but without a login check. The caller's msg is forwarded to
	 * ViceNumberLoadTask.
	 */
	final void refreshViceNumber(String msg) {
		try {
			LoadingDialog dialog = new LoadingDialog(this,
					R.string.comm_dlg_load_tip);
			dialog.show();
			BackgroundThread thread = new BackgroundThread(
					new ViceNumberLoadTask(this, msg, dialog));
			thread.start();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

}
