/*
 * Shows a splash screen for a bounded time, optionally with an ad image, then finishes itself.
 * loadSplashData reads a Splash from the launching intent or uses a default one, decodes the ad
 * image from its cache file, and starts a download through ApiService when it is not cached.
 * SplashHandler drives a countdown ticking once per second until elapsed reaches maxTime; an
 * AD_LOADED_WHAT message can show the image and reset maxTime from the ad time.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.selteza.api.ApiService;
import com.selteza.api.image.ImageHolder;
import com.belvelia.resources.Apps;
import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.data.vo.Splash;
import com.belvelia.talk.util.AppTools;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
public class SplashActivity extends BasePlainActivity {

	public static final String EXTRA_DATA = "EXTRA_DATA";

	/**
	 * Message codes handled by SplashHandler; the countdown case matches 16 directly.
	 */
	private static final int AD_LOADED_WHAT = 1;
	private static final int COUNTDOWN_WHAT = 16;

	/**
	 * 最大等待15秒
	 */
	private static final int MAX_WAIT_MS = 15 * 1000;

	/**
	 * 默认的显示时间
	 */
	private int showDuration;

	/**
	 * 广告图片
	 */
	private Bitmap adBitmap;

	private ImageView adImage;

	/**
	 * 最大执行时间
	 */
	private int maxTime;
	/**
	 * 当前执行时间
	 */
	private int elapsed;

	private Splash splash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);

		try {

			this.initViews();
			this.loadSplashData();

			this.startCountdown();

		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}

	}

	@Override
	public String getKey() {
		// The key reflects whether hasAd holds at the moment it is asked.
		return hasAd() ? "Splash-启动页(广告)" : "Splash-启动页";
	}

	@Override
	protected void onDestroy() {
		try {

			this.adImage.setImageDrawable(null);
			if (adBitmap != null && !adBitmap.isRecycled()) {
				adBitmap.recycle();
				adBitmap = null;
			}

			if (handler != null) {
				// Removing all messages stops the countdown from calling finishSplash and any ad
				// message from touching views after destruction.
				handler.removeCallbacksAndMessages(null);
			}

		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 讯飞输入法的渠道可以使用返回键
		if ((keyCode == KeyEvent.KEYCODE_BACK) && !"iflytek_ime".equalsIgnoreCase(AppTools.getChannelId(this))) {
			// 回到桌面
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void initViews() {

		adImage = (ImageView) findViewById(R.id.ad_img);

		// The handler is created here, before loadSplashData, because loadAdBitmap passes it to
		// the image download.
		handler = new SplashHandler(this);

	}

	private void loadSplashData() {

		Intent data = this.getIntent();
		splash = data.getParcelableExtra(EXTRA_DATA);
		if(splash == null) {
			splash = new Splash();
		}

		// 获取显示图片
		adBitmap = loadAdBitmap(splash.getAdUrl());

		// hasAd needs a decoded bitmap, so when the image is not yet cached this branch uses the
		// plain splash time.
		if (hasAd()) {// 有广告内容才设置

			showDuration = splash.getAdTime();
			
			adImage.setImageBitmap(adBitmap);
			adImage.setVisibility(View.VISIBLE);

		} else {// 没有广告时的默认配置
			
			showDuration = splash.getTime();
			
			adImage.setVisibility(View.INVISIBLE);

		}

	}

	private boolean hasAd() {
		// All four conditions must hold: splash present, ad switched on, a non-blank URL and a
		// decoded bitmap.
		return splash != null && splash.getAdOnOff()
				&& !StringUtils.isBlank(splash.getAdUrl()) && adBitmap != null;
	}

	/**
	 * 获取广告图片，未缓存时开始下载
	 * 
	 * @param imgUrl
	 */
	private Bitmap loadAdBitmap(String imgUrl) {
		Bitmap imgBitmap = null;
		try {

			File cachedImg = FileUtil.getCacheFile(imgUrl);
			if (cachedImg != null && cachedImg.exists()
					&& cachedImg.length() > 0) {

				FileInputStream fis = new FileInputStream(cachedImg);
				try {
					imgBitmap = BitmapFactory.decodeStream(fis);
				} finally {
					fis.close();
				}

			} else {// 图片还没有被下载下来
				
				ApiService.downloadImage(imgUrl, FileUtil.getAdDir(), handler);

			}

		} catch (Exception e) {
			// Any failure, including an unreadable cache file, is logged and yields null, so the
			// splash runs without an ad.
			LogUtil.logDebug(e.getMessage(), e);
			imgBitmap = null;
		}

		return imgBitmap;

	}

	/**
	 * 计算倒计时
	 */
	private void computeMaxTime() {
		// Zero or negative durations default to 2000 ms and anything above MAX_WAIT_MS is capped,
		// so 0 gives 2000 and 20000 gives 15000.
		int showTime = showDuration > 0 ? showDuration : 2000;
		this.maxTime = showTime > MAX_WAIT_MS ? MAX_WAIT_MS : showTime;
	}

	private void startCountdown() {

		this.computeMaxTime();
		// The first tick is sent after one second; with maxTime 2000 the second tick brings
		// elapsed to 2000 and finishes the splash.
		elapsed = 0;

		LogUtil.logInfo("[splash] current time:" + elapsed + ", max time:"
				+ maxTime);
		
		if(handler != null) {
			Message newTime = handler.obtainMessage(COUNTDOWN_WHAT);
			handler.sendMessageDelayed(newTime, 1000);
		}
		
	}

	private void finishSplash() {
		finish();
	}

	private Handler handler;

	static class SplashHandler extends Handler {

		/**
		 * WeakReference to the outer class's instance.
		 */
		private WeakReference<SplashActivity> activityRef;

		/**
		 * Constructs a new SplashHandler holding only a weak reference
		 * to the activity.
		 *
		 * @param clazz The outer class's instance.
		 */
		SplashHandler(SplashActivity clazz) {
			activityRef = new WeakReference<SplashActivity>(clazz);
		}

		@Override
		public void handleMessage(Message msg) {

			// The activity may already be collected, in which case the message is dropped.
			if (this.activityRef == null) {
				return;
			} else if (this.activityRef.get() == null) {
				return;
			}

			SplashActivity activity = this.activityRef.get();

			try {

				switch (msg.what) {
				case 16: {

					activity.elapsed += 1 * 1000;

					LogUtil.logInfo("[splash] current time:" + activity.elapsed + ", max time:"
							+ activity.maxTime);

					if (activity.elapsed < activity.maxTime) {
						Message newTime = obtainMessage(COUNTDOWN_WHAT);
						this.sendMessageDelayed(newTime, 1000);
					} else {
						activity.finishSplash();
					}

				}
					break;
				case AD_LOADED_WHAT:{
					
					// The ad is applied only if the splash still has ads switched on; elapsed is
					// left as is, so with elapsed 3000 and an ad time of 5000 two more ticks
					// follow before finishing.
					if(msg.obj instanceof ImageHolder && activity.splash.getAdOnOff()) {
						ImageHolder holder = (ImageHolder)msg.obj;
						
						if (holder.getBitmap() != null) {
							activity.adBitmap = holder.getBitmap();

							activity.adImage.setImageBitmap(holder.getBitmap());
							activity.adImage.setVisibility(View.VISIBLE);
							
						}
						
						activity.showDuration = activity.splash.getAdTime();
						
                        activity.computeMaxTime();

						LogUtil.logInfo("[splash] ad load success.");
						
					}
					
				}
					break;
				}

				super.handleMessage(msg);
			} catch (Exception e) {
				LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
			}
		}
	}

}
