/*
 * Holds the color ring activity but overrides nothing, so the WebView gets stock WebChromeClient
 * behavior.
 */
package com.belvelia.bb.activities;

import android.webkit.WebChromeClient;

class ColorRingChromeClient extends WebChromeClient {
    final ColorRingActivity activity;

    ColorRingChromeClient(ColorRingActivity activity) {
        this.activity = activity;
    }
}
