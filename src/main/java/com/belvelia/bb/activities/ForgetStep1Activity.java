/*
 * First screen of the forgotten-password flow. It binds the phone field and the next button, whose
 * click goes to ForgetStep1NextClickListener, and reads an optional BACK_CLEAR extra. On the back
 * key, a non-blank BACK_CLEAR sends the user to StartMeActivity with CLEAR_TOP and finishes this
 * screen; otherwise normal back handling applies.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

/**
 * 忘记密码第一步界面
 */
public class ForgetStep1Activity extends AbstractGoBackActivity {

	private String backClear;
	EditText phoneEdit;
	private Button nextButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_step1);
		try {
			startUpdateCheck();
			bindListeners();
			readExtras();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "ForgetStep1-忘记密码1";
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// handleBack runs for its side effect only; both branches pass the key on to the
			// default handling.
			if (handleBack() == false) {
				return super.onKeyDown(keyCode, event);
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void startUpdateCheck() {
		nextButton = (Button) findViewById(R.id.btn_next_step);
		phoneEdit = (EditText) findViewById(R.id.forget_phone_edit);
	}

	private void bindListeners() {
		// 下一步
		nextButton.setOnClickListener(new ForgetStep1NextClickListener(this));
	}

	private void readExtras() {
		Bundle extras = getIntent().getExtras();
		// Started without extras, backClear stays null, which handleBack treats as blank.
		if (extras != null) {
			backClear = extras.getString("BACK_CLEAR");
		}
	}

	private boolean handleBack() {
		if (StringUtils.isBlank(backClear)) {
			return false;
		} else {
			Intent mainIntent = new Intent(this, StartMeActivity.class);
			// CLEAR_TOP removes the activities above an existing StartMeActivity in the task
			// instead of stacking a new copy on top.
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mainIntent);
			finish();
			return true;
		}
	}
}
