/*
 * Waiting screen for a mystery-line call. It checks that the logged-in user has a phone number,
 * shows a random online-user count, listens to the phone's call state, runs CalloutNumberQueryTask
 * on a background thread and starts a history sync. If a call rings while dialed is false, it may
 * auto-answer a number ending in callerNumber, and then closes the screen. showToast posts its
 * work to the main looper, so background tasks can call it; the two dialog builders connect their
 * buttons to listener classes that each receive this activity. onDestroy unregisters the phone
 * listener and interrupts both threads.
 */
package com.belvelia.bb.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.bb.data.vo.AutoAnswerConfig;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.talk.util.TelephonyHelper;
import com.belvelia.bb.widget.AlertDialogs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * <p>神秘连线等待拨打页面</p>
 *
 */
public class MysterylineCalloutActivity extends BasePlainActivity {

	private TelephonyManager telephonyManager;
	private CallStateListener callStateListener;

	/**
	 * Thread that runs the query task started by startWaiting.
	 */
	private Thread waitingThread;

	/**
	 * Package-visible; in this class it is only interrupted and cleared, in onDestroy.
	 */
	Thread timeoutThread;
	/**
	 * Suffix an incoming number must end with to be auto-answered. If it is null, endsWith throws;
	 * the catch in the ringing branch reports the error, and the screen still closes.
	 */
	String callerNumber;
	/**
	 * While this is false, any ringing call closes the page.
	 */
	boolean dialed = false;

	private String userPhone;
	private TextView numberText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mysteryline_callout);
		try {
			// startUpdateCheck only finds numberText, and it must run before checkLogin, which
			// writes the count into it. The finish call inside checkLogin does not end onCreate,
			// so telephony and the wait still start, and onDestroy tears them down.
			startUpdateCheck();
			checkLogin();
			initTelephony();
			startWaiting();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "MysterylineCallout-神秘连线等待";
	}

	@Override
	protected void onDestroy() {

		try {
			// LISTEN_NONE stops the listener from getting further call-state callbacks.
			if (telephonyManager != null && callStateListener != null) {
				telephonyManager.listen(callStateListener,
						PhoneStateListener.LISTEN_NONE);
				callStateListener = null;
				telephonyManager = null;
			}
			if (waitingThread != null) {
				waitingThread.interrupt();
				waitingThread = null;
			}

			if (timeoutThread != null) {
				timeoutThread.interrupt();
				timeoutThread = null;
			}
		} catch (Exception e) {
			// Errors here are only logged, so super.onDestroy always runs.
			LogUtil.logDebug(e.getMessage(), e);
		}

		LogUtil.logWarn("MysterylineCalloutActivity.onDestroy()");
		super.onDestroy();
	}

	private void startUpdateCheck() {

		numberText = (TextView) this.findViewById(R.id.online_number_txt);
	}

	private void checkLogin() {
		// 登录的时候，手机号码不能为空
		userPhone = "";
		UserState s = UserState.getInstance();
		if (s.isLoggedIn()) {
			userPhone = s.getPhoneNumber();
		}

		if (StringUtils.isBlank(userPhone)) {
			LogUtil.logError("[mysteryline callout] user not login.");
			finish();
		} else {
			showRandomOnlineNumber();
		}
	}

	private void initTelephony() {
		try {
			// 处理电话事件
			callStateListener = new CallStateListener();
			telephonyManager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(callStateListener,
					PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	class CallStateListener extends PhoneStateListener {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {

			switch (state) {
			// Idle and off-hook are only logged; only ringing has an effect.
			case TelephonyManager.CALL_STATE_IDLE:
				LogUtil.logWarn("CALL_STATE_IDLE");
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				LogUtil.logWarn("CALL_STATE_OFFHOOK");
				break;
			case TelephonyManager.CALL_STATE_RINGING: {

				// Any ringing call while dialed is false closes this page, whether or not it
				// was auto-answered.
				if (!dialed) {
					LogUtil.logWarn("CALL_STATE_RINGING:" + incomingNumber);
					try {
						DataCenter dataManager = Apps.getInstance().dataStore;
						AutoAnswerConfig config = dataManager.getUserSettings();
						if (config != null && config.getAutoAnswer()) {
							LogUtil.logInfo("自动接听开关开启");

							// Auto-answers only when the setting is on and the trimmed incoming
							// number ends with callerNumber; a blank number is never answered.
							if (!StringUtils.isBlank(incomingNumber)
									&& incomingNumber.trim().endsWith(callerNumber)) {
								LogUtil.logWarn("自动接听 " + incomingNumber + " 来电");
								// 执行自动接听
								TelephonyHelper.answerCall();
							}
						} else {
							LogUtil.logInfo("自动接听开关关闭");
						}
					} catch (Exception e) {
						LogUtil.reportError(MysterylineCalloutActivity.this,
								e.getMessage(), e);
					}
					// Runs after the auto-answer attempt, whether the setting was on or off and
					// even after an exception.
					finish();
				}
			}
				break;
			}

			super.onCallStateChanged(state, incomingNumber);
		}
	}

	/**
	 * 开始等待
	 */
	final void startWaiting() {
		// The query runs off the main thread; the sync is started right after the thread.
		waitingThread = new BackgroundThread(new CalloutNumberQueryTask(this));
		waitingThread.start();

		Apps.getInstance().dataStore.startHistorySync();
	}

	/**
	 * 重新获取外显号码（在后台线程调用）
	 */
	final void retry() {
		// Runs the query on the calling thread itself, with no new thread, so it blocks that
		// thread until the query returns.
		new CalloutNumberQueryTask(this).run();
	}

	final void showToast(String msg) {
		try {

			// Once the activity is destroyed nothing is posted, so no UI work is queued against a
			// finished screen.
			if (!isActivityDestroyed()) {
				new Handler(getMainLooper())
						.post(new CalloutNumberResolveTask(this, msg));
			}
		} catch (Exception e) {
			LogUtil.logError("dialer", e.getMessage(), e);
		}
	}

	/**
	 * Cancelable tip dialog with a cancel button and a retry button; the back-button cancel, the
	 * cancel button and the retry button each go to their own listener, built with this activity.
	 */
	final void callWithFallback(final String msg) {

		(new AlertDialogs.AlertDialogBuilder(MysterylineCalloutActivity.this))
				.setTitle(R.string.dlg_title_tip).setMessage(msg).setCancelable(true)
				.setOnCancelListener(new CalloutCancelListener(this))

				.setNegativeButton(R.string.dlg_cancel, new CalloutDismissListener(this))
				.setPositiveButton(R.string.dlg_api_call_try, new CalloutRetryListener(this)).show();
	}

	/**
	 * Same form as callWithFallback, but its negative button goes to CalloutDialConfirmListener
	 * and its positive button to CalloutReloadListener.
	 */
	final void callWithCallerId(String msg) {
		(new AlertDialogs.AlertDialogBuilder(MysterylineCalloutActivity.this))
				.setTitle(R.string.dlg_title_tip).setMessage(msg).setCancelable(true)
				.setOnCancelListener(new CalloutDialogCancelListener(this))

				.setNegativeButton(R.string.dlg_api_call_tosys,
						new CalloutDialConfirmListener(this))
				.setPositiveButton(R.string.dlg_api_call_try, new CalloutReloadListener(this)).show();
	}

	/**
	 * 按星期几显示在线人数：每天间隔500人，然后在间隔区间内随机步进
	 */
	private void showRandomOnlineNumber() {
		// 每天间隔多少人
		int interval = 500;
		// 区间开始人数
		int startBase = 4000;
		Calendar rightNow = Calendar.getInstance(Locale.CHINA);
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives Sunday = 0.
		// Sunday is then moved to 7, which gives Monday = 1 through Sunday = 7.
		int week = rightNow.get(Calendar.DAY_OF_WEEK) - 1;
		if (week == 0) {
			// 日
			week = 7;
		}
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		String time = "星期" + week + "，时间：" + f.format(rightNow.getTime());
		LogUtil.logInfo(time);
		Random r = new Random();
		int step = r.nextInt(1000);
		// The count is week × 500 + 500 + 4000 + step, with step in 0..999. Wednesday (3) with
		// step 250 gives 1500 + 500 + 4000 + 250 = 6250. The lowest possible value is 5000
		// (Monday, step 0) and the highest is 8999 (Sunday, step 999).
		int randomNumber = week * interval + interval + startBase + step;
		String txt = String.format(getString(R.string.mysteryline_online_number_txt), randomNumber);
		numberText.setText(txt);
	}
}
