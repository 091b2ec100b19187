/*
 * Handles the four share buttons on the share screen: for the tapped button it picks the target
 * platform and reads title, text, link and image from the stored share config, falling back to
 * built-in defaults when that entry is missing. It prepares the share through ShareHelper, sets
 * the activity's pendingShare flag and posts the share with a SharePostListener, which later reads
 * that flag to decide on a reward. Any exception is logged and reported instead of propagating.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.vo.share.ShareConfig;
import com.belvelia.bb.data.vo.share.ShareItem;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class ShareMediaClickListener implements View.OnClickListener {
    final ShareAppActivity activity;

    ShareMediaClickListener(ShareAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // May be null when no config has been stored, so each case checks the config, its app
            // section and its platform entry before use.
            ShareConfig shareConfig = Apps.getInstance().dataStore.getShareEntry();
            String title = null;
            String content = null;
            String targetUrl = null;
            UMImage image = null;

            // Stays null for an unmatched view id, which stops the method before anything is
            // posted.
            SHARE_MEDIA targetMedia = null;
            int item = view.getId();
            // One listener instance serves all the buttons; the tapped view's id chooses the
            // platform, the content source and the ShareHelper method.
            switch (item) {
                case R.id.share_to_wechat_lbtn:

                    targetMedia = SHARE_MEDIA.WEIXIN;

                    // Each case follows one pattern: use the configured item if present, otherwise
                    // hard-coded text and the bundled logo image.
                    if (shareConfig != null && shareConfig.getShareApp() != null && shareConfig.getShareApp().getWechat() != null) {
                        ShareItem shareItem = shareConfig.getShareApp().getWechat();
                        LogUtil.logInfo("[分享APP给微信好友]分享实体存在: " + shareItem.toString());
                        title = shareItem.getTitle();
                        content = shareItem.getContent();
                        targetUrl = shareItem.getTargetUrl();
                        // The configured image is built from a URL string, while the fallback uses
                        // a drawable resource.
                        image = new UMImage(activity, shareItem.getImageUrl());
                    } else {
                        LogUtil.logInfo("[分享APP给微信好友]分享实体不存在，使用默认内容。");
                        title = "BB电话";
                        content = "用过的通话质量最好的免费电话软件！";
                        targetUrl = "http://www.callshare.example/app/share/weixin.html";
                        image = new UMImage(activity, R.drawable.ic_share_logo);
                    }
                    // ShareHelper receives the activity's socialService with the chosen content;
                    // posting happens once after the switch, on the same service.
                    ShareHelper.shareToWeixin(activity.socialService, title, content, targetUrl, image);
                    break;
                case R.id.share_to_wxcircle_lbtn:
                    targetMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    if (shareConfig != null && shareConfig.getShareApp() != null && shareConfig.getShareApp().getWxCircle() != null) {
                        ShareItem shareItem = shareConfig.getShareApp().getWxCircle();
                        LogUtil.logInfo("[分享APP到微信朋友圈]分享实体存在: " + shareItem.toString());
                        title = shareItem.getTitle();
                        content = shareItem.getContent();
                        targetUrl = shareItem.getTargetUrl();
                        image = new UMImage(activity, shareItem.getImageUrl());
                    } else {
                        LogUtil.logInfo("[分享APP到微信朋友圈]分享实体不存在，使用默认内容。");
                        // In this fallback the title repeats the content text.
                        title = "用过的通话质量最好的免费电话软件！";
                        content = "用过的通话质量最好的免费电话软件！";
                        targetUrl = "http://www.callshare.example/app/share/weixin.html";
                        image = new UMImage(activity, R.drawable.ic_share_logo);
                    }
                    ShareHelper.shareToWeixinCircle(activity.socialService, title, content, targetUrl, image);
                    break;
                case R.id.share_to_qq_lbtn:

                    targetMedia = SHARE_MEDIA.QQ;

                    if (shareConfig != null && shareConfig.getShareApp() != null && shareConfig.getShareApp().getQq() != null) {
                        ShareItem shareItem = shareConfig.getShareApp().getQq();
                        LogUtil.logInfo("[分享APP给QQ好友]分享实体存在: " + shareItem.toString());
                        title = shareItem.getTitle();
                        content = shareItem.getContent();
                        targetUrl = shareItem.getTargetUrl();
                        image = new UMImage(activity, shareItem.getImageUrl());
                    } else {
                        LogUtil.logInfo("[分享APP给QQ好友]分享实体不存在，使用默认内容。");
                        title = "BB电话";
                        content = "用过的通话质量最好的免费电话软件！";
                        targetUrl = "http://www.callshare.example/app/share/qq.html";
                        image = new UMImage(activity, R.drawable.ic_share_logo);
                    }
                    ShareHelper.shareToQq(activity.socialService, title, content, targetUrl, image);
                    break;
                case R.id.share_to_qzone_lbtn:

                    targetMedia = SHARE_MEDIA.QZONE;

                    if (shareConfig != null && shareConfig.getShareApp() != null && shareConfig.getShareApp().getQZone() != null) {
                        ShareItem shareItem = shareConfig.getShareApp().getQZone();
                        LogUtil.logInfo("[分享APP到QQ空间]分享实体存在: " + shareItem.toString());
                        title = shareItem.getTitle();
                        content = shareItem.getContent();
                        targetUrl = shareItem.getTargetUrl();
                        image = new UMImage(activity, shareItem.getImageUrl());
                    } else {
                        LogUtil.logInfo("[分享APP到QQ空间]分享实体不存在，使用默认内容。");
                        title = "2014年度最佳应用";
                        content = "用过的通话质量最好的免费电话软件！";
                        targetUrl = "http://www.callshare.example/app/share/qq.html";
                        // This fallback, unlike the other three, loads its image from a remote URL
                        // rather than the bundled logo.
                        image = new UMImage(activity, "http://www.callshare.example/app/share/banner.png");
                    }

                    ShareHelper.shareToQzone(activity.socialService, title, content, targetUrl, image);
                    break;
            }

            // Reached only when the view id matched none of the four buttons.
            if (targetMedia == null) {
                LogUtil.logError("SHARE_MEDIA is null. return.");
                return;
            }
            LogUtil.logError(targetMedia.name() + "分享:");

            // Must be set before posting: the post listener ignores results unless this flag is
            // true, and clears it on the first result.
            activity.pendingShare = true;
            // 直接调用postshare将分享到对应的平台，在postshare中添加了回调listener
            activity.socialService.postShare(activity, targetMedia, new SharePostListener(this));
        } catch (Exception e) {
            // Exceptions, including any raised while reading a config item or building content,
            // are logged and reported here so a failed share stays inside this handler.
            LogUtil.logDebug("分享APP异常:");
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
