/*
 * Receives the update agent's result for a check started by startUpdateCheck. It closes the
 * loading dialog, then reacts to the status: an available update shows the agent's own dialog,
 * while no update, no wifi and timeout each show a short toast. Any other status shows no message.
 * Finally it restores the agent's global settings.
 */
package com.belvelia.resources;

import android.widget.Toast;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

class UpdateListener implements UmengUpdateListener {

    final BaseAuthenticatorActivity activity;
    private final LoadingDialog dialog;

    UpdateListener(BaseAuthenticatorActivity baseAuthenticatorActivity, LoadingDialog loadingDialog) {
        this.activity = baseAuthenticatorActivity;
        this.dialog = loadingDialog;
    }

    @Override public void onUpdateReturned( int updateStatus, UpdateResponse updateInfo) {
        // Dismissed first so the dialog closes for every status, including ones the switch
        // ignores, while the activity is alive.
        if (!this.activity.isDestroyed())
            this.dialog.dismiss();

        switch (updateStatus) {
            case UpdateStatus.Yes: {
                LogUtil.logWarn("checked update: has update");

                // The agent's dialog is attached to the activity, so it is shown only while the
                // activity is alive.
                if (!this.activity.isDestroyed())
                    UmengUpdateAgent.showUpdateDialog(this.activity, updateInfo);
                break;
            }
            case UpdateStatus.No: {
                LogUtil.logWarn("checked update: has no update");

                Toast.makeText(this.activity, R.string.update_already, Toast.LENGTH_SHORT).show();
                break;
            }
            case UpdateStatus.NoneWifi: {
                LogUtil.logWarn("checked update: none wifi");

                Toast.makeText(this.activity, R.string.update_none_wifi, Toast.LENGTH_SHORT).show();
                break;
            }
            case UpdateStatus.Timeout: {
                LogUtil.logWarn("checked update: time out");

                Toast.makeText(this.activity, R.string.update_timeout, Toast.LENGTH_SHORT).show();
                break;
            }
        }

        // Turns auto popup back on, removes this listener and returns to wifi-only checks, undoing
        // what startUpdateCheck set, so later checks do not report here or touch this loading
        // dialog.
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.setUpdateOnlyWifi(true);
    }
}
