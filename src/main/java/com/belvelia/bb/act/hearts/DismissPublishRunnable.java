/*
 * Closes PublishTask's loading dialog. PublishTask posts it to the fragment's handler right after
 * publish2 returns, before the return code is checked.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.common.widget.LoadingDialog;

class DismissPublishRunnable implements Runnable {
    private final LoadingDialog dialog;

    DismissPublishRunnable(PublishTask publishTask, LoadingDialog loadingDialog) {
        owner = publishTask;
        dialog = loadingDialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
    final PublishTask owner;

}
