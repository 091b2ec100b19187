/*
 * Login screen: it looks up the views, wires the register, forgot-password and login clicks, and
 * fills in the saved phone number. It also keeps the optional BACK_CLEAR intent extra, which
 * changes what the back key does.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

/**
 * 登陆页面
 *
 */
public class LoginActivity extends AbstractGoBackActivity {

	private TextView registerLink;
	private TextView forgetPwdLink;
	private Button loginButton;
	EditText phoneEdit;
	EditText pwdEdit;
	private String backAction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_login);

		try {
			startUpdateCheck();
			bindListeners();
			fillSavedPhone();
		} catch (Exception e) {
			LogUtil.reportError(LoginActivity.this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Login-登录";
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// handleBackAction runs first for the back key; when it redirects, it has already finished
		// this activity before the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && !handleBackAction()) {
			return super.onKeyDown(keyCode, event);
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Only looks up the views; bindListeners and fillSavedPhone need these fields, so this runs
	 * first.
	 */
	private void startUpdateCheck() {
		registerLink = (TextView) findViewById(R.id.register_link);
		forgetPwdLink = (TextView) findViewById(R.id.forget_pwd_link);
		loginButton = (Button) findViewById(R.id.login_btn);
		phoneEdit = (EditText) findViewById(R.id.login_phone_edit);
		pwdEdit = (EditText) findViewById(R.id.login_pwd_edit);
	}

	private void bindListeners() {
		registerLink.setOnClickListener(new OpenRegisterClick(this));
		forgetPwdLink.setOnClickListener(new OpenForgetPasswordClick(this));
		loginButton.setOnClickListener(new LoginClick(this));
	}

	/**
	 * Besides filling the phone field, this stores the BACK_CLEAR extra, which stays null when the
	 * intent has no extras.
	 */
	private void fillSavedPhone() {
		Bundle extras = this.getIntent().getExtras();
		if (extras != null)
			backAction = extras.getString("BACK_CLEAR");

		Apps app = Apps.getInstance();
		String phone = app.dataStore.getSavedPhone();
		if (!StringUtils.isBlank(phone)) {
			phoneEdit.setText(phone);
		}
	}

	/**
	 * When BACK_CLEAR was given, it opens StartMeActivity with CLEAR_TOP, which removes the
	 * activities above an existing instance, then finishes this one and returns true. Otherwise it
	 * does nothing and returns false.
	 */
	private boolean handleBackAction() {
		boolean hasClear = false;
		if (!StringUtils.isBlank(backAction)) {
			Intent intent = new Intent(this, StartMeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
			finish();

			hasClear = true;
		}

		return hasClear;
	}
}
