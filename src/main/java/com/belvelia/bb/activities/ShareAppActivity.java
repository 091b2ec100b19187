/*
 * Lets the user earn extra time by sharing the app on one of four social platforms or by
 * submitting an entry, and shows how much each action adds. initShare configures the platforms,
 * starts the share-info sync in the shared DataCenter and shows the info it already holds;
 * bindListeners then registers ShareInfoCallback so later updates redraw the buttons, and
 * onDestroy removes it. Querying share info and sending the duration run on BackgroundThread
 * instances.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LineBreakUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ShareHelper;
import com.belvelia.bb.widget.LineButton;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * 通过分享增加时间
 * 
 */
public class ShareAppActivity extends AbstractGoBackActivity {

	private static final String LOG_TAG = "ShareApp";
	
	private LineButton wechatButton;
	private LineButton qqButton;
	private LineButton wxCircleButton;
	private LineButton qzoneButton;
	private DataListenerAdapter shareListener;
	private TextView descText;
	private Button submitButton;

	/**
	 * One social service instance is kept for the activity so onActivityResult can hand results to
	 * its SSO handler.
	 */
	final UMSocialService socialService = UMServiceFactory
			.getUMSocialService("APP分享");
	
	/**
	 * Last share info seen, set both at start-up and by ShareInfoCallback.
	 */
	ShareStats shareInfo = null;
	
	EditText inputEdit;
	TextView titleText;
	TextView valueText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_app);

		try {
			this.initViews();
			// initViews must run first because initShare immediately writes to the buttons and
			// description text.
			this.initShare();
			this.bindListeners();
			this.queryShare();
			this.showEventTips();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}
	
	@Override
	public String getKey() {
		return "ShareApp-分享送时长";
	}

	@Override
	protected void onDestroy() {
		if (shareListener != null) {
			Apps.getInstance().dataStore.removeListener(shareListener);
		}
		
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request codes the social service has an SSO handler for are forwarded, letting that
		// handler's authorization callback complete.
		UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	boolean pendingShare = false;
	
	class ShareInfoCallback extends DataListenerAdapter {

		@Override
		public void onShareTimeChanged(ShareStats s) {
			shareInfo = s;
			updateShareInfo(s);
		}
		
	}
	
	private void initViews() {
		wechatButton = (LineButton)findViewById(R.id.share_to_wechat_lbtn);
		qqButton = (LineButton)findViewById(R.id.share_to_qq_lbtn);
		wxCircleButton = (LineButton)findViewById(R.id.share_to_wxcircle_lbtn);
		qzoneButton = (LineButton)findViewById(R.id.share_to_qzone_lbtn);
		descText = (TextView)findViewById(R.id.single_add_desc_txt);
		submitButton = (Button)findViewById(R.id.single_add_submit_btn);
		inputEdit = (EditText)findViewById(R.id.single_add_input_edit);
		titleText = (TextView)findViewById(R.id.event_tips_title);
		valueText = (TextView)findViewById(R.id.event_tips_value);
	}
	
	private void initShare() {
		ShareHelper.configurePlatforms(this, socialService);
		DataCenter dataStore = Apps.getInstance().dataStore;
		dataStore.startShareInfoSync();
		shareInfo = dataStore.getShareTimeInfo();
		updateShareInfo(shareInfo);
	}
	
	private void bindListeners() {

		// 绑定分享信息返回监听
		shareListener = new ShareInfoCallback();
		Apps.getInstance().dataStore.addListener(shareListener);
		
		// 绑定送时长监听
		submitButton.setOnClickListener(new ShareClickListener(this));
		
		// 通过分享获取时间监听
		// 同一个监听，避免操作过于频繁
		View.OnClickListener shareToListener = new ShareMediaClickListener(this);
		
		wechatButton.setOnClickListener(shareToListener);
		qqButton.setOnClickListener(shareToListener);
		wxCircleButton.setOnClickListener(shareToListener);
		qzoneButton.setOnClickListener(shareToListener);
		
	}

	/**
	 * 更新分享相关信息
	 * 
	 * @param in
	 */
	final void updateShareInfo(final ShareStats in) {
		
		// With no info both platform values are cleared and the description falls back to 20.
		if (in == null) {
			qzoneButton.setValue("");
			wxCircleButton.setValue("");
			showDescription(20);//设置默认数目
		} else {
			// A single-add time of zero is shown as is; only negative values fall back to 20, so
			// -1 shows 20 and 0 shows 0.
			if(in.getSingleAddTime() >= 0) {
				showDescription(in.getSingleAddTime());
			} else {
				showDescription(20);
			}
			String format = getString(R.string.share_increase_format);

			// A value is shown only for positive times; zero or negative clears the label.
			if (in.getQzoneTime() > 0) {
				qzoneButton.setValue(String.format(format, in.getQzoneTime()));
			} else {
				qzoneButton.setValue("");
			}

			// 可能未获取到
			if (in.getWxCircleTime() > 0) {
				wxCircleButton.setValue(String.format(format, in.getWxCircleTime()));
			} else {
				wxCircleButton.setValue("");
			}
		}
	}
	
	private void queryShare() {
		
		try {

			new BackgroundThread(new LoadShareInfoRunnable(this)).start();

		} catch (Exception e) {
			LogUtil.logDebug("ShareAppActivity.queryShare异常：");
			LogUtil.reportError(this, e.getMessage(), e);
		}
    }
	
	/**
	 * 通过分享给朋友，增加时间
	 * @param vendor
	 */
	final void increaseTime(String vendor) {
		
		// vendor is passed unchanged to SendDurationRunnable; starting the thread returns at once,
		// so an exception caught here comes from setting it up, not from the send.
		try {

		    new BackgroundThread(new SendDurationRunnable(this, vendor)).start();
		    
		} catch (Exception e) {
			LogUtil.logDebug("ShareAppActivity.increaseTime异常：");
			LogUtil.reportError(this, e.getMessage(), e);
		}

	}

	private void showDescription(long value) {

		try {
			String start = getString(R.string.single_add_desc_start);
			String center = String.format(getString(R.string.single_add_desc_center), value);
			String end = getString(R.string.single_add_desc_end);

			// The centre part is first set as spannable text so a red colour span can cover its
			// whole length; the view is then cleared and rebuilt as start, coloured centre and
			// end.
			descText.setText(center, TextView.BufferType.SPANNABLE);

			Spannable s = (Spannable) descText.getText();
			// span所在的位置 即将变化颜色的字符串的位置
			s.setSpan(new ForegroundColorSpan(this.getResources().getColor(
					R.color.red)), 0, center.length(), 33);
			descText.setText("");
			descText.append(start);
			descText.append(s);
			descText.append(end);
		} catch (Exception e) {

			LogUtil.logError("voiceapp", e.getMessage(), e);

		}

	}

	/**
	 * 显示通过新增一条数据增加的时长说明
	 */
	private void showEventTips() {
		// The title comes from the tips' md5 field and the body from its release note, with
		// escaped newlines turned into real line breaks; missing tips leave both views unchanged,
		// but the sync request below still runs.
		UpdateInfo tipsInfo = Apps.getInstance().dataStore.getTipsInfo();
		if (tipsInfo != null) {
			titleText.setText(LineBreakUtils.unescapeNewlines(tipsInfo.getMd5()));
			valueText.setText(LineBreakUtils.unescapeNewlines(tipsInfo.getReleaseNote()));
		}
		Apps.getInstance().dataStore.syncTipsIfDue(tipsInfo, new UserInfoListener(this));

	}
}
