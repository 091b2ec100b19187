package com.belvelia.bb.act.hearts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

/**
 * <p>求聊呼叫等待页面</p>
 * Asks the server to connect the call (qiuliaopassive) and waits for the server's call to ring.
 * After Constants.callWaitLimit without it, the user may retry, call through the system dialer, or
 * cancel. Codes 800005 and 500013 go back to the opener as RESULT_OK with ack_code, ack_desc,
 * ack_user, ack_display and ack_flower_num; any other way out is RESULT_CANCELED.
 */
public class LineCallOutActivity extends AbstractGoBackActivity {

	LookUserInfo callee;
	int lineNumber;
	String dispCaller;
	Thread timeoutThread;
	boolean confirmed = false;

	private TelephonyManager telephonyManager;
	private CallStateListener callStateListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_line_call_out);
		try {
			callee = getIntent().getParcelableExtra("extra_user");
			lineNumber = getIntent().getIntExtra("extra_flower_num", 0);
			((TextView) findViewById(R.id.act_title)).setText(callee.getContent());
			callStateListener = new CallStateListener();
			telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
			new BackgroundThread(new CallRequestTask(this)).start();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "LineCallOut-求聊呼叫";
	}

	@Override
	protected void onDestroy() {
		try {
			if (telephonyManager != null && callStateListener != null) {
				telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
			}
			if (timeoutThread != null) {
				timeoutThread.interrupt();
				timeoutThread = null;
			}
		} catch (Exception e) {
			LogUtil.logDebug(e.getMessage(), e);
		}
		super.onDestroy();
	}

	/**
	 * The server's call rings: the wait is over.
	 */
	class CallStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			if (state == TelephonyManager.CALL_STATE_RINGING && !confirmed) {
				LogUtil.logWarn("CALL_STATE_RINGING:" + incomingNumber);
				finish();
			}
			super.onCallStateChanged(state, incomingNumber);
		}
	}

	/**
	 * Runs on a background thread (the retry button's).
	 */
	final void retryCallOut() {
		new CallRequestTask(this).run();
	}

	/**
	 * May be called from any thread; the dialog is shown on the main thread.
	 */
	final void showError(String msg) {
		if (!isActivityDestroyed()) {
			new Handler(getMainLooper()).post(new LineCallOutRunnable(this, msg));
		}
	}

	final void onCallOutMessage(String msg) {
		if (isActivityDestroyed()) {
			return;
		}
		AlertDialogs.AlertDialogBuilder builder = new AlertDialogs.AlertDialogBuilder(this);
		builder.setTitle(R.string.dlg_title_tip).setMessage(msg).setCancelable(true)
				.setOnCancelListener(new LineCallOutCancelListener(this));
		// The system dialer needs the number the server gave.
		if (!StringUtils.isBlank(dispCaller)) {
			builder.setNegativeButton(R.string.dlg_api_call_tosys, new LineCallOutConfirmListener(this));
		}
		builder.setPositiveButton(R.string.dlg_api_call_try, new LineCallOutRetryListener(this)).show();
	}

	final void handleCallFailure(boolean closedByUser, String code, String desc) {
		exitCallOut(closedByUser, code, desc);
	}

	/**
	 * closedByUser: the user left the wait (cancel, or the system dialer when confirmed), and the
	 * opener gets RESULT_CANCELED. Otherwise the server's code goes back as RESULT_OK.
	 */
	final void exitCallOut(boolean closedByUser, String code, String desc) {
		if (confirmed && !StringUtils.isBlank(dispCaller)) {
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dispCaller)));
		}
		if (closedByUser) {
			setResult(RESULT_CANCELED);
		} else {
			Intent data = new Intent();
			data.putExtra("ack_code", code);
			data.putExtra("ack_desc", desc);
			data.putExtra("ack_user", callee);
			data.putExtra("ack_display", dispCaller);
			data.putExtra("ack_flower_num", lineNumber);
			setResult(RESULT_OK, data);
		}
		finish();
	}
}
