/*
 * Lets the user edit one text value passed in through intent extras, in one of two modes. In mode
 * 1 (the default) the value is saved from the save button. In mode 2 the edited text is simply
 * handed back when the user leaves. onCreate binds the views first, because readParams fills them
 * with the value, hint and optional length limit, and hides the save button in mode 2.
 * doSaveHandler checks login and a non-blank value, then runs EditSignatureSubmitTask on a
 * BackgroundThread behind a loading dialog. showToast stores the signature in the session's
 * UserInfo, returns it as RESULT_OK and closes the screen.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selteza.api.model.UserInfo;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

public class EditSignatureActivity extends AbstractGoBackActivity {
	public static final String EXTRA_VALUE = "params_value";
	public static final String EXTRA_LENGTH = "params_length";
	public static final String EXTRA_HINT = "params_hint";
	public static final String EXTRA_CLASSNAME = "params_classname";
	public static final String EXTRA_MODE = "params_mode";
	public static final String EXTRA_ACK_VALUE = "ack_value";

	/**
	 * mode 1 and mode 2 are the only values onGoBackHandler acts on; any other mode sets no result
	 * on back. maxLength is -1 when the extra is absent, which means no length filter.
	 */
	private int mode, maxLength;
	private String value;// 原值
	private Button saveButton;

	private EditText valueEdit;
	private String targetClassName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_signature);
		try {
			startUpdateCheck();
			readParams();
			initOthers();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "EditSignature-编辑交友宣言";
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed and sent through onGoBackHandler, so the result is set
			// before the screen closes.
			onGoBackHandler(null);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onGoBackHandler(View view) {
		try {
			// Mode 1 reports RESULT_CANCELED. Mode 2 has no save button, so leaving is its only
			// way to return the trimmed text as RESULT_OK. A class name that is null or unknown
			// lands in the catch: no result is set, but the screen still closes.
			if (mode == 1) {
				final Intent mainIntent = new Intent(this,
						Class.forName(targetClassName));
				setResult(RESULT_CANCELED, mainIntent);
			} else if (mode == 2) {
				final Intent mainIntent = new Intent(this,
						Class.forName(targetClassName));
				mainIntent.putExtra(EXTRA_ACK_VALUE, valueEdit.getText()
						.toString().trim());
				setResult(RESULT_OK, mainIntent);
			}
		} catch (ClassNotFoundException | NullPointerException e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
		super.onGoBackHandler(view);
	}

	private void startUpdateCheck() {
		valueEdit = (EditText) findViewById(R.id.edit_text_value);
		saveButton = (Button) findViewById(R.id.save_btn);
	}

	private void readParams() {
		final Bundle bundle = getIntent().getExtras();
		value = bundle.getString(EXTRA_VALUE);
		mode = bundle.getInt(EXTRA_MODE, 1);
		maxLength = bundle.getInt(EXTRA_LENGTH, -1);
		targetClassName = bundle.getString(EXTRA_CLASSNAME);
		String hint = bundle.getString(EXTRA_HINT);
		valueEdit.setText(value);
		valueEdit.setHint(hint);
		// Only a positive length installs a filter, for example 30 cuts typing and pasting at 30
		// characters; setFilters replaces any filters the field already had.
		if (maxLength > 0) {
			InputFilter[] filters = new InputFilter[1];
			filters[0] = new InputFilter.LengthFilter(maxLength);
			valueEdit.setFilters(filters);
		}
		if (mode == 2) {
			saveButton.setVisibility(View.GONE);
		} else {
			saveButton.setVisibility(View.VISIBLE);
		}
	}

	private void initOthers() {
	}

	public void doSaveHandler(View view) {
		// Login is checked before the input, so a logged-out user gets only the tip and nothing is
		// submitted.
		if (UserState.getInstance().isLoggedIn() == false) {
			LogUtil.logError("用户未登录");
			showTipRes(R.string.dlg_nologin);
			return;
		}
		// This local variable shadows the field; it is trimmed, so "   " becomes "" and triggers
		// the blank alert.
		String value = valueEdit.getText().toString().trim();
		if (StringUtils.isBlank(value) == true) {
			showAlertRes(R.string.api_code_2010_2);
			return;
		}
		try {
			// The dialog is shown here and handed to the task together with the trimmed text.
			LoadingDialog loadingDialog = new LoadingDialog(this,
					R.string.comm_dlg_submit_tip);
			loadingDialog.show();
			BackgroundThread bgThread = new BackgroundThread(
					new EditSignatureSubmitTask(this, value, loadingDialog));
			bgThread.start();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	/**
	 * 交友宣言提交完成后
	 */
	final void showToast(String signature) {
		try {
			UserState userState = UserState.getInstance();
			UserInfo userInfo = userState.getUserInfo();
			// Without user info only the activity result is set; otherwise the voice URL and time
			// are cleared along with the new signature, and the object is written back to the
			// session.
			if (userInfo != null) {
				userInfo.setVoiceUrl(null);
				userInfo.setVoiceTime(0);
				userInfo.setSignature(signature);
				userState.setUserInfo(userInfo);
			}
			final Intent mainIntent = new Intent(this,
					Class.forName(targetClassName));
			mainIntent.putExtra(EXTRA_ACK_VALUE, signature);
			setResult(RESULT_OK, mainIntent);
		} catch (ClassNotFoundException e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
		// finish runs even when the class lookup fails, so the screen closes without a result in
		// that case.
		finish();
	}

}
