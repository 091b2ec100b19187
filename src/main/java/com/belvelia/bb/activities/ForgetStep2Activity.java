/*
 * Second step of password recovery: takes the phone number from the FORGET_PHONE extra, shows it
 * in the tip and asks for a code as soon as the screen opens. An SmsContentObserver on the SMS
 * content URI feeds incoming messages to ForgetStep2CodeCallback. Requesting and verifying a code
 * each show a LoadingDialog and run on a new thread (ForgetStep2VerifyRunnable,
 * SendSmsCodeRunnable). onVerifySuccess disables the resend button and starts a daemon
 * CountdownRunnable, and onDestroy unregisters the observer and interrupts that countdown.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.SmsContentObserver;
import com.belvelia.talk.util.LogUtil;

/**
 * 忘记密码第二步：获取并校验短信验证码
 */
public class ForgetStep2Activity extends AbstractGoBackActivity {

	private TextView numberTip;
	Button resendButton;
	EditText codeEdit;
	private Button nextButton;

	String phoneNumber;

	/**
	 * While true, resendCode returns at once, so a second request cannot start alongside a running
	 * one.
	 */
	boolean verifying = false;

	boolean codeVerified = false;

	private Thread countDownThread;
	private SmsContentObserver smsObserver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_step2);
		// Setup failures are only reported; the screen stays open in whatever state it reached.
		try {
			initViews();
			initData();
			setListeners();
			// 打开页面即请求验证码
			resendCode();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "ForgetStep2-忘记密码2";
	}

	@Override
	protected void onDestroy() {
		// 注销监听器
		try {
			if (smsObserver != null) {
				getContentResolver().unregisterContentObserver(smsObserver);
				// Clearing the listener and activity drops the observer's references to this
				// screen, along with the unregistering above.
				smsObserver.setListener((SmsContentObserver.SmsCodeListener) null);
				smsObserver.setActivity((Activity) null);
				smsObserver = null;
			}

			if (countDownThread != null) {
				countDownThread.interrupt();
				countDownThread = null;
			}
		} catch (Exception e) {
			LogUtil.logDebug(e.getMessage(), e);
		}
		super.onDestroy();
	}

	private void initViews() {
		nextButton = (Button) findViewById(R.id.btn_next_step);
		numberTip = (TextView) findViewById(R.id.forget_num_tip);
		resendButton = (Button) findViewById(R.id.try_get_code_btn);
		codeEdit = (EditText) findViewById(R.id.forget_code_edit);
	}

	private void setListeners() {
		nextButton.setOnClickListener(new ForgetStep2NextClickListener(this));
		resendButton.setOnClickListener(new ForgetStep2ResendClickListener(this));
	}

	private void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			phoneNumber = bundle.getString("FORGET_PHONE");
		}
		numberTip.setText(String.format(getString(R.string.reg_num_tip), phoneNumber));

		// 读取短信验证码
		smsObserver = new SmsContentObserver(new Handler(), this);
		smsObserver.setListener(new ForgetStep2CodeCallback(this));
		// Passing true also delivers changes for URIs below SMS_URI, not just the exact URI.
		getContentResolver().registerContentObserver(Uri.parse(SmsContentObserver.SMS_URI), true, smsObserver);
	}

	/**
	 * 请求（重新发送）验证码
	 */
	final void resendCode() {
		if (verifying) {
			return;
		}

		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
		dialog.show();

		new Thread(new ForgetStep2VerifyRunnable(this, dialog)).start();
	}

	/**
	 * 校验输入的验证码
	 */
	final void verifyCode(String code) {
		// Not guarded by verifying, unlike resendCode: each call opens its own dialog and thread.
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
		dialog.show();

		new Thread(new SendSmsCodeRunnable(this, code, dialog)).start();
	}

	/**
	 * 验证码已发出：开始60秒倒计时
	 */
	final void onVerifySuccess() {
		String baseStr = getString(R.string.try_get_code);

		resendButton.setEnabled(false);
		resendButton.setTextColor(getResources().getColor(R.color.disabled_text));
		try {
			// An earlier countdown is interrupted first, so only the newest thread is referenced
			// and stopped in onDestroy.
			if (countDownThread != null) {
				countDownThread.interrupt();
				countDownThread = null;
			}

			// Two labels go to the countdown: baseStr with a "(%s)" slot to fill, and plain
			// baseStr.
			countDownThread = new Thread(new CountdownRunnable(this, baseStr + "(%s)", baseStr));
			// As a daemon, this thread alone does not keep the process alive.
			countDownThread.setDaemon(true);
			countDownThread.start();
		} catch (Exception e) {
			LogUtil.reportError(this, "BeginCountDown线程异常:" + e.getMessage(), e);
		}
	}
}
