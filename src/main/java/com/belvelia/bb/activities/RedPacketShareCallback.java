/*
 * Share-result listener that only logs: once when sharing starts and, on completion, the target
 * platform name with the integer status it receives.
 */
package com.belvelia.bb.activities;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.belvelia.talk.util.LogUtil;

class RedPacketShareCallback implements SocializeListeners.SnsPostListener
{
    final RedPacketShareListener parent;

    RedPacketShareCallback(RedPacketShareListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onStart()
    {
       LogUtil.logError("开始分享");
    }

    /**
     * 分享回调
     */
    @Override
    public void onComplete(SHARE_MEDIA sharemedia, int i,
            SocializeEntity socialmedia)
    {
        // The status is logged as it is, without being checked.
        LogUtil.logError(sharemedia.name() + "分享结果:" + i);
    }
}
