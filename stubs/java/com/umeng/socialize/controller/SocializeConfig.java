package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.EnumSet;

/**
 * Stand-in for the social-share SDK (not served by any registry): the platforms a service
 * may share to, and the sign-in handlers waiting for a screen's result.
 */
public class SocializeConfig {
    private final EnumSet<SHARE_MEDIA> platforms = EnumSet.noneOf(SHARE_MEDIA.class);

    public synchronized void setPlatforms(SHARE_MEDIA... medias) {
        platforms.clear();
        for (SHARE_MEDIA m : medias) {
            platforms.add(m);
        }
    }

    synchronized boolean isEnabled(SHARE_MEDIA media) {
        return platforms.contains(media);
    }

    /** The handler waiting for this request code: none, as no platform app signs in here. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
