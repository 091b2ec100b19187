/*
 * Fragment counterpart of ActivityUpdateListener: it handles an update-check result for a
 * BaseFragment owner. After dismissing the loading dialog, it shows the update agent's dialog over
 * the fragment's activity or a toast for the status. It then resets the agent's auto-popup,
 * listener and Wi-Fi-only settings.
 */
package com.belvelia.resources;

import android.widget.Toast;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

class UpdateCheckListener implements UmengUpdateListener {

    private final LoadingDialog loadingDialog;

    final BaseFragment owner;

    UpdateCheckListener(final BaseFragment baseFragment, final LoadingDialog loadingDialog) {
        owner = baseFragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onUpdateReturned(int updateStatus,
                                 UpdateResponse updateInfo) {
        // Dismiss first so the spinner closes on every status, including ones the switch ignores,
        // while the fragment is alive.
        if (!owner.isDestroyed())
            loadingDialog.dismiss();
        // Yes is the only branch that can open a dialog; any status outside these four gets only
        // the dismiss above and the reset below.
        switch (updateStatus) {
            case UpdateStatus.Yes: // has update
                LogUtil.logWarn("checked update: has update");
                // owner.getActivity() supplies the dialog's context, so the dialog is opened only
                // while the fragment is not destroyed.
                if (!owner.isDestroyed())
                    UmengUpdateAgent
                            .showUpdateDialog(owner.getActivity(), updateInfo);
                break;
            case UpdateStatus.No: // has no update
                LogUtil.logWarn("checked update: has no update");
                // Toasts use the Apps singleton as their context rather than the fragment, so they
                // can be shown even when the fragment is gone.
                Toast.makeText(Apps.getInstance(), R.string.update_already, Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.NoneWifi: // none wifi
                LogUtil.logWarn("checked update: none wifi");
                Toast.makeText(Apps.getInstance(), R.string.update_none_wifi, Toast.LENGTH_SHORT).show();
                break;
            case UpdateStatus.Timeout: // time out
                LogUtil.logWarn("checked update: time out");
                Toast.makeText(Apps.getInstance(), R.string.update_timeout, Toast.LENGTH_SHORT).show();
                break;
        }
        // Same reset as ActivityUpdateListener: auto-popup back on, listener cleared and
        // Wi-Fi-only restored, the reverse of what BaseActivity.forceUpdate sets.
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.setUpdateOnlyWifi(true);
    }
}
