/*
 * A generic single-field text editor. The caller passes the initial text, an optional maximum
 * length and a class name in extras, and sets the static titleSuffix, which becomes both the
 * on-screen title and part of getKey. Leaving the screen by the back key or the back handler
 * returns the trimmed text as RESULT_OK.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

public class EditTextActivity extends AbstractGoBackActivity {
	public static final String EXTRA_VALUE = "params_value";
	public static final String EXTRA_LENGTH = "params_length";
	public static final String EXTRA_CLASSNAME = "params_classname";
	public static final String EXTRA_ACK_VALUE = "ack_value";

	/**
	 * Static, so every instance shares it; it is read in readParams and getKey. It must be set
	 * before starting, otherwise getKey yields "TextEdit-null".
	 */
	public static String titleSuffix;

	private int maxLength;
	private String value;// 原值

	private TextView titleView;
	private EditText valueEdit;
	private String targetClassName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_text);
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
		return "TextEdit-" + EditTextActivity.titleSuffix;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onGoBackHandler(null);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onGoBackHandler(View view) {
		try {
			final Intent mainIntent = new Intent(this,
					Class.forName(targetClassName));
			// Every exit returns RESULT_OK with the current trimmed text, even when it is
			// unchanged; there is no cancel result. A missing class name skips setting the result,
			// but the screen still closes.
			mainIntent.putExtra(EXTRA_ACK_VALUE, valueEdit.getText().toString()
					.trim());
			setResult(RESULT_OK, mainIntent);
		} catch (ClassNotFoundException | NullPointerException e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
		super.onGoBackHandler(view);
	}

	private void startUpdateCheck() {
		titleView = (TextView) findViewById(R.id.edit_text_title);
		valueEdit = (EditText) findViewById(R.id.edit_text_value);
	}

	private void readParams() {
		final Bundle bundle = getIntent().getExtras();
		value = bundle.getString(EXTRA_VALUE);
		maxLength = bundle.getInt(EXTRA_LENGTH, -1);
		targetClassName = bundle.getString(EXTRA_CLASSNAME);
		titleView.setText(titleSuffix);
		valueEdit.setText(value);
		// The -1 default, used when no length extra is given, leaves the field unlimited.
		if (maxLength > 0) {
			InputFilter[] filters = new InputFilter[1];
			filters[0] = new InputFilter.LengthFilter(maxLength);
			valueEdit.setFilters(filters);
		}
	}

	private void initOthers() {
	}
}
