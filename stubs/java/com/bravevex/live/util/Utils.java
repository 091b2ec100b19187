package com.bravevex.live.util;

import android.content.Context;

/**
 * Stand-in for the live-show partner plug-in's helpers (the partner's SDK is not available). The
 * version check has no partner server to ask, so it finds nothing new and calls no one back.
 */
public class Utils {

    /** 检查版本更新: the callback is left uncalled, as no new version is ever found. */
    public static void loadVersion(Context context, Object callback) {
    }
}
