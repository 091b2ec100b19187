/*
 * Static helpers that fill in a UMSocialService for sharing. One call limits the share panel to
 * four platforms: WeChat, WeChat Moments, QQ and Qzone. The other four each store the title, text,
 * link and image for one of those platforms. Each setter passes only its own platform constant, so
 * each one writes only that platform's content and they can be called in any order.
 */
package com.belvelia.talk.util;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;

/**
 * Sets up a share service's platforms and what each platform shares.
 */
public class ShareHelper {

	/**
	 * 配置分享平台：微信、朋友圈、QQ、QQ空间
	 */
	public static void configurePlatforms(Activity activity, UMSocialService service) {
		service.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
				SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
	}

	public static void shareToWeixin(UMSocialService service, String title, String content,
			String targetUrl, UMImage image) {
		service.setShareContent(SHARE_MEDIA.WEIXIN, title, content, targetUrl, image);
	}

	public static void shareToWeixinCircle(UMSocialService service, String title, String content,
			String targetUrl, UMImage image) {
		service.setShareContent(SHARE_MEDIA.WEIXIN_CIRCLE, title, content, targetUrl, image);
	}

	public static void shareToQq(UMSocialService service, String title, String content,
			String targetUrl, UMImage image) {
		service.setShareContent(SHARE_MEDIA.QQ, title, content, targetUrl, image);
	}

	public static void shareToQzone(UMSocialService service, String title, String content,
			String targetUrl, UMImage image) {
		service.setShareContent(SHARE_MEDIA.QZONE, title, content, targetUrl, image);
	}
}
