/*
 * Runnable that shows a short toast with the stored message; ActivityUtils posts it to the main
 * looper from background threads.
 */
package com.belvelia.talk.util;

import android.widget.Toast;

import com.belvelia.resources.Apps;

/**
 * 显示toast接口
 */
class ToastRunnable implements Runnable {
    private final String messageHolder;
    ToastRunnable(String message) {
        this.messageHolder = message;
    }
    @Override
    public void run() {
        Toast.makeText(Apps.getInstance(), messageHolder, Toast.LENGTH_SHORT).show();
    }
};
