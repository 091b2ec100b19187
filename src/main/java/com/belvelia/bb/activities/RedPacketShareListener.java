/*
 * Click handler for the red-packet share buttons. Only the WEIXIN_CIRCLE button id is handled: it
 * sets the share target, builds an image from a remote address and sets the share content through
 * ShareHelper, then posts the share through the activity's social service with
 * RedPacketShareCallback.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class RedPacketShareListener implements View.OnClickListener
{
    final RedPacketActivity activity;

    RedPacketShareListener(RedPacketActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // Stays null for any other view id, which the check below turns into an early return.
            SHARE_MEDIA shareMedia = null;
            switch (v.getId())
            {
            case R.id.share_to_wxcircle_lbtn:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                String url = "http://static.xiaojukeji.com/activity/bs-imgs/share.jpg";
                UMImage weixinCircleImg = new UMImage(this.activity, url);
                // The share content is set here, before postShare below sends it.
                ShareHelper.shareToWeixinCircle(this.activity.socialService,
                        "星桥通话，送您百万滴滴红包，赶快来抢！", "星桥通话，送您百万滴滴红包，赶快来抢！",
                        "http://pay.diditaxi.com.cn/activity/hongbao/b_business/router/?codekey=YOUR_CODE_KEY",
                        weixinCircleImg);

                break;
            default:
                break;
            }
            if (shareMedia == null)
            {
                LogUtil.logError("SHARE_MEDIA is null. return.");
                return;
            }
            LogUtil.logError(shareMedia.name() + "分享:");
            this.activity.socialService.postShare(this.activity, shareMedia,
                    new RedPacketShareCallback(this));
        }
        catch (Exception e)
        {
            LogUtil.logDebug("滴滴红包分享异常:");
            // Errors from building or posting the share are logged and reported, not rethrown.
            LogUtil.reportError(this.activity, e.getMessage(), e);
        }
    }
}
