/*
 * Copies text to the system clipboard and reads text from it, choosing between the android.content
 * and the android.text clipboard managers by SDK level. Both methods catch every exception, log it
 * and report it through LogUtil, so a failure does not reach the caller as an exception.
 */
package com.belvelia.talk.util;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 复制和粘贴到剪切板
 */
public class ClipboardUtils {
    /**
     * 对字符串进行复制
     * 
     * @param context
     * @param codeInfo
     */
    @SuppressLint("NewApi")
    public static void copyText(Context context, String codeInfo) {
        try {
            // Only API levels above 11 take this branch; level 11 and below use the older
            // android.text manager.
            if (Build.VERSION.SDK_INT > 11) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(codeInfo);
            } else {
                android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(codeInfo);
            }
        } catch(Exception e) {
            LogUtil.logDebug("ClipboardUtils.copy 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * 获取字符串
     * 
     * @param context
     */
    @SuppressLint("NewApi")
    public static CharSequence pasteText(Context context) {
        // Returns the clipboard text, or null when the clipboard holds no text or when any step
        // throws.
        try {
            if (Build.VERSION.SDK_INT > 11) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb.hasText()) {
                    return cmb.getText();
                }
            } else {
                android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb.hasText()) {
                    return cmb.getText();
                }
            }
        } catch(Exception e) {
            LogUtil.logDebug("ClipboardUtils.paste 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return null;
    }

}
