/*
 * Collects feedback text and submits it on a background thread behind a loading dialog. The text
 * must not be blank and must be at most 150 characters once trimmed.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

/**
 * 意见反馈
 */
public class MeSuggestActivity extends AbstractGoBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_suggest);

		try {
			// 初始界面，设定显示效果
			startUpdateCheck();
			// 初始化监听
			initListeners();
			// 加载数据
			loadData();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "MeSuggest-意见反馈";
	}

	EditText suggestInput;

	private void startUpdateCheck() {
		suggestInput = (EditText) findViewById(R.id.suggest_content_txt);
	}

	private void initListeners() {
	}

	private void loadData() {
	}

	/**
	 * It is public with a View parameter, as a layout onClick handler requires. The length check
	 * runs on the trimmed text: 3 spaces plus 150 letters passes, while 151 letters shows the
	 * limit alert filled with 151 and 150.
	 */
	public void doSubmitHandler(View view) {
		String val = suggestInput.getText().toString();
		if (StringUtils.isBlank(val)) {
			showAlertRes(R.string.dlg_suggest_noinput);
		} else {
			// 去掉空格字符
			val = val.trim();
			if (val.length() > 150) {
				showAlert(String.format(
						this.getString(R.string.dlg_suggest_max_limit),
						val.length(), 150));
			} else {
				try {
					LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
					dialog.show();
					// The task receives the trimmed text and the dialog that was just shown.
					new BackgroundThread(new SubmitSuggestTask(this, val, dialog)).start();
				} catch (Exception e) {
					LogUtil.reportError(this, e.getMessage(), e);
				}
			}
		}
	}
}
