/*
 * SendSmsCodeRunnable posts this to the main looper as soon as the code check responds, whatever
 * the return code, to close the loading dialog shown while it ran.
 */
package com.belvelia.bb.activities;

import com.selteza.common.widget.LoadingDialog;

class DismissSendDialogRunnable implements Runnable {

    DismissSendDialogRunnable(SendSmsCodeRunnable sendsmscoderunnable,
                              final LoadingDialog dialog) {
        owner = sendsmscoderunnable;
        this.dialog = dialog;
    }

    public void run() {
        dialog.dismiss();
    }

    private final LoadingDialog dialog;
    final SendSmsCodeRunnable owner;

}
