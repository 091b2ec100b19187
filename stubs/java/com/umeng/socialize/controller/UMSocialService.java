package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the social-share SDK (not served by any registry). It holds what each
 * platform is to share and "posts" it: there is no platform app to hand the share to, so a share
 * to an enabled platform with content set ends as the person confirming it (status 200, or the
 * status a test set with setShareOutcome); otherwise it fails. The outcome reaches the listener on
 * the main thread, after the post returns, as it would once the platform's screen closes.
 */
public class UMSocialService {
    /** Status of a share that went out. */
    public static final int ST_SHARED = 200;
    /** Status of a share that did not go out (platform not enabled, nothing to share, backed out). */
    public static final int ST_FAILED = 40000;

    private static int shareOutcome = ST_SHARED;

    /** What one platform shares. */
    public static class Content {
        public final String title;
        public final String text;
        public final String targetUrl;
        public final UMImage image;

        Content(String title, String text, String targetUrl, UMImage image) {
            this.title = title;
            this.text = text;
            this.targetUrl = targetUrl;
            this.image = image;
        }
    }

    private final SocializeEntity entity = new SocializeEntity();
    private final SocializeConfig config = new SocializeConfig();
    private final Map<SHARE_MEDIA, Content> contents = new EnumMap<SHARE_MEDIA, Content>(SHARE_MEDIA.class);

    /** The status the next shares to an enabled platform end with (a test's choice; 200 by default). */
    public static synchronized void setShareOutcome(int statusCode) {
        shareOutcome = statusCode;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public synchronized void setShareContent(SHARE_MEDIA media, String title, String text,
            String targetUrl, UMImage image) {
        contents.put(media, new Content(title, text, targetUrl, image));
    }

    /** What the platform shares now, or null. */
    public synchronized Content getShareContent(SHARE_MEDIA media) {
        return contents.get(media);
    }

    public void postShare(Context context, final SHARE_MEDIA media,
            final SocializeListeners.SnsPostListener listener) {
        final int status;
        synchronized (this) {
            if (config.isEnabled(media) && contents.get(media) != null) {
                synchronized (UMSocialService.class) {
                    status = shareOutcome;
                }
            } else {
                status = ST_FAILED;
            }
        }
        if (listener == null) {
            return;
        }
        listener.onStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(media, status, entity);
            }
        });
    }
}
