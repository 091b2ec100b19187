/*
 * Event hub screen with share-for-reward buttons and a tips panel. onCreate binds the views, shows
 * cached ShareStats while DataCenter syncs them, and registers EventsDataListener plus click
 * listeners for three buttons. When the user is logged in it starts two background loads, then
 * shows cached tips before asking DataCenter to refresh them. startShare uses hongbaoStatus either
 * to show how much time is left or to run EventsTimeInfoTask behind a loading dialog. showToast
 * builds a ShareContent from server config or defaults for doShare. doShare posts to WeChat
 * Moments through a Umeng service that it keeps, so onActivityResult can forward SSO callbacks.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.selteza.api.model.TimeStatusResponse;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;
import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.bb.data.vo.share.ShareConfig;
import com.belvelia.bb.model.ShareContent;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LineBreakUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ShareHelper;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.talk.util.UrlTools;
import com.belvelia.bb.widget.AlertDialogs.AlertAlignment;
import com.belvelia.bb.widget.LineButton;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * 活动主页面。
 */
public class EventsActivity extends AbstractGoBackActivity {
	private static final String TAG = "Events";

	/**
	 * 分享完成回调
	 *
	 */
	static interface ShareCallback {
		/**
		 * doShare hands this callback to EventsShareListener together with the content being
		 * shared.
		 */
		void onShared(ShareContent shareEventInfo, SHARE_MEDIA platform,
					  int eCode);
	}

	private LineButton hongbaoDidiButton, hongbaoHuafeiButton , zxdgButton;
	/**
	 * Title and body of the tips panel, filled from DataCenter's cached tips info.
	 */
	TextView tipsTitleView,tipsValueView;

	// 本地
	ShareStats shareStats = null;
	// 网络
	TimeStatusResponse hongbaoStatus = null;

	// 数据观察者
	private DataListenerAdapter dataObserver;
	// 分享接口
	private UMSocialService umengService = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events);
		try {
			startUpdateCheck();
			loadData();
			bindListeners();
			queryShare();
			// 加载信息
			updateTips();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "Events-活动";
	}

	@Override
	protected void onDestroy() {
		// Removing the listener stops DataCenter from keeping a reference to this destroyed
		// activity.
		if (dataObserver != null) {
			// 注销数据监听
			Apps.getInstance().dataStore.removeListener(dataObserver);
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// umengService exists only after doShare has run, so results arriving before any share are
		// left to the superclass.
		if (umengService == null) {
			return;
		}
		UMSsoHandler ssoHandler = umengService
				.getConfig().getSsoHandler(requestCode);
		// Only a request code that the Umeng config maps to an SSO handler is forwarded; all
		// others are ignored here.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, intent);
		}
	}

	private void startUpdateCheck() {
		hongbaoDidiButton = (LineButton) findViewById(R.id.share_hongbao_diditaxi_lbtn);
		hongbaoHuafeiButton = (LineButton) findViewById(R.id.share_hongbao_huafei_lbtn);
		tipsTitleView = (TextView) findViewById(R.id.event_tips_title);
		tipsValueView = (TextView) findViewById(R.id.event_tips_value);
		zxdgButton = (LineButton) findViewById(R.id.share_hongbao_zxdg_lbtn);
	}

	/**
	 * 加载数据。
	 */
	private void loadData() {
		DataCenter dataCenter = Apps.getInstance().dataStore;
		// The sync is started and the cached stats are shown at once; the result of the sync is
		// not read in this method.
		dataCenter.startShareInfoSync();
		// 更新本地的
		shareStats = dataCenter.getShareTimeInfo();
		setShareStats(shareStats);
	}

	/**
	 * 绑定监听
	 */
	private void bindListeners() {
		this.dataObserver = new EventsDataListener(this);
		// 注册数据监听
		Apps.getInstance().dataStore.addListener(this.dataObserver);

		// 滴滴打车
		hongbaoDidiButton.setOnClickListener(new EventsShareClickListener(this));

		// 话费红包
		hongbaoHuafeiButton.setOnClickListener(new EventsShareButtonListener(this));



		zxdgButton.setOnClickListener(new EventsZxdgClickListener(this));

	}

	final void startShare() {
		// Precondition: hongbaoStatus has been set; it starts as null. Example: isOk "0", full
		// time 60, current 45 gives leftTime 15, and the alert is formatted with 45 and 15.
		if (!"1".equals(hongbaoStatus.getIsOk())) {
			long leftTime = hongbaoStatus.getFullTime()
					- hongbaoStatus.getCurrentTime();
			String tip = String.format(
					getString(R.string.dlg_share_send_hongbao),
					hongbaoStatus.getCurrentTime(), leftTime);
			showAlertAligned(tip, AlertAlignment.START);
		} else {
			// When the status is "1", time info is fetched off the main thread while the loading
			// dialog shows.
			try {
				LoadingDialog loadingDialog = new LoadingDialog(this,
						R.string.comm_dlg_load_tip);
				loadingDialog.show();
				BackgroundThread bgThread = new BackgroundThread(
						new EventsTimeInfoTask(this, loadingDialog));
				bgThread.start();
			} catch (Exception e) {
				LogUtil.reportError(this, e.getMessage(), e);
			}
		}
	}

	/**
	 * 分享话费红包。
	 *
	 * @param userId
	 *            拼接在红包地址后的用户ID
	 */
	final void showToast(String userId) {
		ShareConfig shareConfig = Apps.getInstance().dataStore.getShareEntry();
		String hongbao = UrlTools.getHongbao();
		// The default link is the hongbao base URL with the user id appended to it.
		String url = hongbao + userId;

		ShareContent shareContent = new ShareContent();
		shareContent.setEvent("话费红包");

		// With no share config, or no hongbao entry in it, a fixed title, content and image are
		// used with the default link.
		if (shareConfig == null || shareConfig.getHongbao() == null) {
			LogUtil.logInfo(url);
			LogUtil.logInfo("[话费红包]分享实体不存在，使用默认内容。");

			shareContent.setTitle("话费红包");
			shareContent.setContent("话费红包");
			shareContent.setUrl(url);
			shareContent.setImage(new UMImage(this,
					"http://www.app-site.example/app/share/ic_share_hongbao.jpg"));

		} else {
			// With a config present, a blank configured URL falls back to base plus user id;
			// otherwise the configured URL is used as it is, without the user id.
			if(StringUtils.isBlank(shareConfig.getHongbao().getUrl())){//使用ID
				url = hongbao + userId;
			}else{
				url = shareConfig.getHongbao().getUrl();//使用接口URL
			}
			LogUtil.logInfo(url);
			LogUtil.logInfo("[话费红包]分享实体存在: "
					+ shareConfig.getHongbao().toString());
			shareContent.setTitle(shareConfig.getHongbao().getTitle());
			shareContent.setContent(shareConfig.getHongbao().getContent());
			shareContent.setUrl(url);
			shareContent.setImage(new UMImage(this, shareConfig.getHongbao()
					.getImageUrl()));
		}

		// The user id also goes to the callback, which receives the share outcome.
		doShare(shareContent, new EventsShareCallbackImpl(this, userId));

	}

	final void setShareStats(ShareStats shareStats) {
		// Null stats or an increase of zero or less clear the button text. An increase of 3 is
		// shown through share_increase_format instead.
		if (shareStats == null) {
			hongbaoHuafeiButton.setValue("");
		} else {
			String increaseFormat = getString(R.string.share_increase_format);
			if (shareStats.getIncrease() > 0) {
				String value = String
						.format(increaseFormat, shareStats.getIncrease());
				hongbaoHuafeiButton.setValue(value);
			} else {
				hongbaoHuafeiButton.setValue("");
			}
		}
	}
	/**
	 * 加载信息。
	 */
	private void queryShare() {
		try {
			// Nothing loads for logged-out users. The two tasks run on separate threads, so either
			// may finish first.
			if (UserState.getInstance().isLoggedIn() == true) {
				BackgroundThread bgThread = new BackgroundThread(
						new EventsLoadTimeTask(this));
				bgThread.start();
				BackgroundThread bgThread2 = new BackgroundThread(
						new EventsLoadShareTask(this));
				bgThread2.start();
			}
		} catch (Exception e) {
			LogUtil.logDebug("EventsActivity.queryShare异常：");
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	/**
	 * 增加时长
	 *
	 * @param eventsType
	 *            事件类型
	 * @param userId
	 *            用户ID
	 */
	final void showLoginDialog(String eventsType, String userId) {
		// Only starts EventsGiveTimeTask with the event type and user id on a background thread;
		// no dialog is shown here.
		try {
			BackgroundThread bgThread = new BackgroundThread(
					new EventsGiveTimeTask(this, eventsType, userId));
			bgThread.start();
		} catch (Exception e) {
			LogUtil.logDebug("EventsActivity.increaseTime异常：");
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	final void doShare(ShareContent shareEventInfo, ShareCallback shareCallback) {
		try {
			// A null content returns before the Umeng service is created or replaced.
			if (shareEventInfo == null) {
				LogUtil.logError("ShareEventInfo = null，返回");
				return;
			}
			LogUtil.logInfo("ShareEventInfo:" + shareEventInfo.toString());
			// The service is looked up by the event name and stored in the field that
			// onActivityResult reads.
			umengService = UMServiceFactory.getUMSocialService(shareEventInfo
					.getEvent());
			ShareHelper.configurePlatforms(this, umengService);

			// 设置分享内容
			shareEventInfo.setEnabled(false);
			// The platform is fixed to WeChat Moments whatever the content.
			SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
			ShareHelper.shareToWeixinCircle(umengService, shareEventInfo.getTitle(),
					shareEventInfo.getContent(), shareEventInfo.getUrl(),
					shareEventInfo.getImage());
			LogUtil.logError(shareEventInfo.getEvent() + shareMedia.name() + "分享:");
			shareEventInfo.setEnabled(true);
			umengService.postShare(this, shareMedia, new EventsShareListener(
					this, shareEventInfo, shareCallback));
		} catch (Exception e) {
			// shareEventInfo is non-null here, because a null value returned before the try body
			// could throw.
			LogUtil.logDebug(shareEventInfo.getEvent() + "分享异常:");
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	/**
	 * 加载活动信息。
	 */
	private void updateTips() {
		// 先刷新界面
		UpdateInfo updateInfo = Apps.getInstance().dataStore.getTipsInfo();
		// Cached tips, if any, are shown first: the md5 field as the title and the release note as
		// the body, with escaped newlines turned into line breaks. syncTipsIfDue then gets the
		// same (possibly null) cached info and EventsDataRefreshListener.
		if (updateInfo != null) {
			tipsTitleView.setText(LineBreakUtils.unescapeNewlines(updateInfo.getMd5()));
			tipsValueView.setText(LineBreakUtils.unescapeNewlines(updateInfo.getReleaseNote()));
		}
		// 再从服务器上刷新
		Apps.getInstance().dataStore.syncTipsIfDue(updateInfo,new EventsDataRefreshListener(this));

	}

}
