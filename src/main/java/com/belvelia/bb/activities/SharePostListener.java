/*
 * Receives the share result posted by ShareMediaClickListener and decides whether it earns a
 * reward: it consumes the activity's pendingShare flag, requires a 200 status, loaded share stats
 * and a logged-in user, maps the platform to a code, and asks the activity to add time when that
 * platform's amount is positive.
 */
package com.belvelia.bb.activities;

import com.selteza.session.UserState;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class SharePostListener implements SocializeListeners.SnsPostListener {

    final ShareMediaClickListener owner;

    SharePostListener(ShareMediaClickListener shareMediaClickListener) {
        this.owner = shareMediaClickListener;
    }

    @Override
    public void onStart() {
        LogUtil.logError("开始分享");
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
        LogUtil.logError(platform.name() + "分享结果:" + stCode);

        if (owner.activity.pendingShare) {
            // Cleared first so a repeated callback for the same share is ignored, even when the
            // checks below reject this one.
            owner.activity.pendingShare = false;
            if (stCode != 200 || owner.activity.shareInfo == null) {
                LogUtil.logInfo("分享结果不为200，或 ShareTimeInfo为null，分享退出");
                return;
            }
            UserState userState = UserState.getInstance();
            if (!userState.isLoggedIn()) {
                LogUtil.logInfo("用户未登录，分享退出");
                return;
            }

            // Only three platforms map to a code; any other keeps the blank code and -1 and is
            // rejected below, so a WEIXIN friend share earns nothing.
            String platStr = "";
            long timeAmount = -1;
            if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) { // 朋友圈
                platStr = "1";
                timeAmount = owner.activity.shareInfo.getWeixinCircle();
            } else if (platform.equals(SHARE_MEDIA.QZONE)) { // QQ空间
                platStr = "2";
                timeAmount = owner.activity.shareInfo.getQzone();
            } else if (platform.equals(SHARE_MEDIA.SINA)) { // 新浪微博
                platStr = "3";
                timeAmount = owner.activity.shareInfo.getSina();
            }

            // An amount set to -1 after an earlier reward, or an amount of 0, also stops here.
            if (timeAmount <= 0 || StringUtils.isBlank(platStr)) {
                LogUtil.logInfo("不符合分享送时长条件，" + "increase:" + timeAmount + "，platType:" + platStr + "，分享退出");
                return;
            }
            //符合分享送时长条件，调用送时长接口
            LogUtil.logInfo("符合分享送时长条件，准备调用送时长接口");
            owner.activity.increaseTime(platStr);
        } else {
            LogUtil.logInfo("分享状态不正确，mIsSharing:" + owner.activity.pendingShare + "，分享退出");
        }
    }
}
