package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the social-share SDK (not served by any registry): the picture of a share,
 * either a web address or an image resource of the app.
 */
public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return url != null ? url : "res:" + resId;
    }
}
