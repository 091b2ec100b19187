/*
 * Closes the call-out screen by finishing the held CallOutActivity whenever the dialog this is
 * registered on gets cancelled.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

/**
 * 对话框取消时关闭当前界面
 * 
 *
 */
class CallOutCancelListener2 implements DialogInterface.OnCancelListener {
    final CallOutActivity activity;

    CallOutCancelListener2(CallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
