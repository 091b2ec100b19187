/*
 * Receives the result of an update check started by BaseActivity.forceUpdate. It closes the
 * loading dialog it was given, then, depending on the status, either shows the update agent's own
 * dialog or a short toast. Finally it resets the agent's auto-popup, listener and Wi-Fi-only
 * settings, so the next check starts from those values.
 */
package com.belvelia.resources;

import android.widget.Toast;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

class ActivityUpdateListener implements UmengUpdateListener {
    private final LoadingDialog loadingDialog;

    final BaseActivity owner;

    ActivityUpdateListener(final BaseActivity baseActivity, final LoadingDialog loadingDialog) {
        owner = baseActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onUpdateReturned(int updateStatus,
                                 UpdateResponse updateInfo) {
        // Close the loading dialog first, whatever the status, including unlisted ones, while the
        // activity is alive.
        if (!owner.isActivityDestroyed())
            loadingDialog.dismiss();
        // Yes is the only branch that can open a dialog; the other three log and show a toast, and
        // any other status only gets the dismiss above and the reset below.
        switch (updateStatus) {
            case UpdateStatus.Yes: // has update
                LogUtil.logWarn("checked update: has update");
                // The update dialog takes the activity as its context, so it is shown only while
                // the owner is not destroyed.
                if (!owner.isActivityDestroyed())
                    UmengUpdateAgent
                            .showUpdateDialog(owner, updateInfo);
                break;
            case UpdateStatus.No: // has no update
                LogUtil.logWarn("checked update: has no update");
                Toast.makeText(owner, R.string.update_already, Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.NoneWifi: // none wifi
                LogUtil.logWarn("checked update: none wifi");
                Toast.makeText(owner, R.string.update_none_wifi, Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.Timeout: // time out
                LogUtil.logWarn("checked update: time out");
                Toast.makeText(owner, R.string.update_timeout, Toast.LENGTH_SHORT).show();
                break;
        }
        // These are the reverse of what forceUpdate sets (auto-popup off, any network, this
        // listener), so later checks run with auto-popup on, no listener and Wi-Fi only.
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.setUpdateOnlyWifi(true);
    }
}
