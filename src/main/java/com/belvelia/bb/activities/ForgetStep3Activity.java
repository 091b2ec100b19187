/*
 * Third step of password recovery, where the new password is entered. The next button goes to
 * ForgetStep3NextClickListener and the show-password checkbox to PasswordVisibilityListener. The
 * phone number and code carried over from step two are read from the FORGET_PHONE and VERCODE
 * extras into package-visible fields.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * 忘记密码第三步：设置新密码
 */
public class ForgetStep3Activity extends AbstractGoBackActivity {

	private Button nextButton;
	EditText passwordEdit;
	private CheckBox showPwdCheck;

	String phoneNumber;

	String code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_step3);
		try {
			initViews();
			setListeners();
			// Extras are read last but still inside onCreate, so the fields are set before any
			// click can arrive.
			readExtras();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "ForgetStep3-忘记密码3";
	}

	private void initViews() {
		nextButton = (Button) findViewById(R.id.btn_next_step);
		passwordEdit = (EditText) findViewById(R.id.forget_pwd_edit);
		showPwdCheck = (CheckBox) findViewById(R.id.show_pwd_chk);
	}

	private void setListeners() {
		nextButton.setOnClickListener(new ForgetStep3NextClickListener(this));
		showPwdCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
	}

	private void readExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			phoneNumber = bundle.getString("FORGET_PHONE");
			// Both fields stay null when the activity is started without extras.
			code = bundle.getString("VERCODE");
		}
	}
}
