package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

/**
 * Stand-in for the social-share SDK (not served by any registry): the callbacks of a share.
 */
public class SocializeListeners {

    /** onStart when the share begins, onComplete with the status code (200 = shared) when it ends. */
    public interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity);
    }
}
