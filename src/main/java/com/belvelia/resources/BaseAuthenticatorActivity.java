/*
 * Gives account-authenticator screens a shared way to show alerts, toasts, update prompts and API
 * errors from any thread. Each routing method first checks the destroyed flag, then either acts at
 * once on the main looper or posts a Runnable that carries its arguments and later calls back into
 * a package-private method here. The lifecycle methods keep that flag current and report page
 * start and end to an analytics collector under the key from getKey. Error handling maps a
 * response's return code to a fixed session message, the update prompt, a caller's callback or a
 * looked-up message.
 */
package com.belvelia.resources;

import android.accounts.AccountAuthenticatorActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.AlertDialogs;
import com.iflytek.sunflower.FlowerCollector;

import java.util.HashMap;

public abstract class BaseAuthenticatorActivity extends AccountAuthenticatorActivity implements StringSupplier {

    /**
     * True from onDestroy until the next onCreate; the routing methods below read it through
     * isDestroyed, which overrides the platform method, before they touch the UI.
     */
    private boolean destroyed = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        this.destroyed = false;

        super.onCreate(savedInstanceState);
        // Must come before any content is set, so a subclass should call setContentView only after
        // super.onCreate returns.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override protected void onResume() {
        super.onResume();
        try {
            FlowerCollector.onResume(this);
            // Pages are tracked under the key from getKey; an exception from the collector is only
            // logged at debug level, so resume still completes.
            FlowerCollector.onPageStart(getKey());
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        try {
            FlowerCollector.onPageEnd(getKey());
            FlowerCollector.onPause(this);
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
    }

    @Override protected void onDestroy() {
        // Set before super.onDestroy so calls made during or after teardown skip their dialogs and
        // toasts.
        this.destroyed = true;

        super.onDestroy();
    }

    public boolean isDestroyed() {
        return this.destroyed;
    }

    protected void showAlert(int message) {
        this.showAlert(this.getString(message));
    }

    public void showAlert(String message) {
        this.showAlertOnUi(message, AlertDialogs.AlertAlignment.CENTER);
    }

    protected void showAlert(int message, AlertDialogs.AlertAlignment alignment) {
        this.showAlertOnUi(this.getString(message), alignment);
    }

    /**
     * Dialogs must be built on the main thread, so a call from another thread posts an
     * AuthenticatorAlertRunnable and returns at once, while a main-thread call shows the dialog
     * directly. The destroyed check happens when this method is called, not when the posted
     * runnable runs; exceptions are logged, not thrown.
     */
    protected void showAlertOnUi(final String message, final AlertDialogs.AlertAlignment alignment) {
        try {
            if (!this.isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("alert\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                    Handler handler = new Handler(this.getMainLooper());
                    handler.post(new AuthenticatorAlertRunnable(this, message, alignment));
                } else {
                    LogUtil.logError("alert\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                    this.showAlertDialog(message, alignment);
                }
            }
        } catch (Exception e) {
            LogUtil.logError("selteza", e.getMessage(), e);
        }
    }

    /**
     * Main-thread only; package-private and final so AuthenticatorAlertRunnable can call it and
     * subclasses cannot replace it. The single OK button uses AlertClickListener.
     */
    final void showAlertDialog(String message, AlertDialogs.AlertAlignment alignment) {
        new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
                                                 .setMessage(message)
                                                 .setAlignment(alignment)
                                                 .setNegativeButton(R.string.dlg_ok, new AlertClickListener(this))
                                                 .show();
    }

    public void showTip(int message) {
        this.showTipOnUi(this.getString(message));
    }

    /**
     * Same routing as showAlertOnUi: it posts an AuthenticatorTipRunnable from other threads and
     * calls showToast on the main thread.
     */
    protected void showTipOnUi(final String message) {
        try {
            if (!this.isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("tip\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                    Handler handler = new Handler(this.getMainLooper());
                    handler.post(new AuthenticatorTipRunnable(this, message));
                } else {
                    LogUtil.logError("tip\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                    this.showToast(message);
                }
            }
        } catch (Exception e) {
            LogUtil.logError("selteza", e.getMessage(), e);
        }
    }

    final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by dispatchError for return code 500001; it shows the update prompt with the fixed
     * api_code_5001 text.
     */
    public void showUpdateRequired() {
        this.showUpdateAlertOnUi(this.getString(R.string.api_code_5001));
    }

    protected void showUpdateAlert(int message) {
        this.showUpdateAlertOnUi(this.getString(message));
    }

    /**
     * Same routing as showAlertOnUi: it posts an AuthenticatorUpdateAlertRunnable from other
     * threads and calls showUpdateDialog on the main thread.
     */
    protected void showUpdateAlertOnUi(final String message) {
        try {
            if (!this.isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("alertUpdate\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                    Handler handler = new Handler(this.getMainLooper());
                    handler.post(new AuthenticatorUpdateAlertRunnable(this, message));
                } else {
                    LogUtil.logError("alertUpdate\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                    this.showUpdateDialog(message);
                }
            }
        } catch (Exception e) {
            LogUtil.logError("selteza", e.getMessage(), e);
        }
    }

    /**
     * Cancel only closes the dialog; Update goes back through checkUpdate via
     * AuthenticatorUpdateClickListener.
     */
    final void showUpdateDialog(String message) {
        new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
                                                 .setMessage(message)
                                                 .setNegativeButton(R.string.dlg_cancel, null)
                                                 .setPositiveButton(R.string.dlg_update, new AuthenticatorUpdateClickListener(this))
                                                 .show();
    }

    /**
     * Reached from the Update button or any other caller. startUpdateCheck shows a loading dialog,
     * so it is run on the main thread, posted through UpdateCheckRunnable when needed.
     */
    protected void checkUpdate() {
        try {
            if (!this.isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("update\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                    Handler handler = new Handler(this.getMainLooper());
                    handler.post(new UpdateCheckRunnable(this));
                } else {
                    LogUtil.logError("update\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                    this.startUpdateCheck();
                }
            }
        } catch (Exception e) {
            LogUtil.logError("selteza", e.getMessage(), e);
        }
    }

    /**
     * The update agent's settings are global, so they are set just before forceUpdate and put back
     * by UpdateListener when the result arrives. The loading dialog is passed along so that
     * listener can close it.
     */
    void startUpdateCheck() {
        final LoadingDialog loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
        loadingDialog.show();

        /**
         * 是否只在wifi下进行更新检测
         */
        com.umeng.update.UmengUpdateAgent.setUpdateOnlyWifi(false);
        // Auto popup is off so UpdateListener alone decides whether the update dialog appears.
        com.umeng.update.UmengUpdateAgent.setUpdateAutoPopup(false);
        /**
         * 设置更新回调
         */
        com.umeng.update.UmengUpdateAgent.setUpdateListener(new UpdateListener(this, loadingDialog));
        /**
         * 发送检查更新请求
         */
        com.umeng.update.UmengUpdateAgent.forceUpdate(this);
    }

    /**
     * The shorter overloads all end in the five-argument form and fill in collection "Main", a
     * dialog rather than a toast, and no callback where these are not given.
     */
    protected void handleError(BaseResponse result, HashMap<String, Integer> errorMessages) {
        this.handleError(result, errorMessages, "Main", false, null);
    }

    protected void handleError(BaseResponse result, HashMap<String, Integer> errorMessages, String collection) {
        this.handleError(result, errorMessages, collection, false, null);
    }

    protected void handleError(BaseResponse result, HashMap<String, Integer> errorMessages, String collection, boolean showToast) {
        this.handleError(result, errorMessages, collection, showToast, null);
    }

    protected void handleError(BaseResponse result, HashMap<String, Integer> errorMessages, String collection, ErrorCallback callback) {
        this.handleError(result, errorMessages, collection, false, callback);
    }

    protected void handleError(BaseResponse result, HashMap<String, Integer> errorMessages, boolean showToast) {
        this.handleError(result, errorMessages, "Main", showToast, null);
    }

    protected void handleError(BaseResponse result, HashMap<String, Integer> errorMessages, boolean showToast, ErrorCallback callback) {
        this.handleError(result, errorMessages, "Main", showToast, callback);
    }

    /**
     * Routes to dispatchError on the main thread and posts an ErrorRunnable when called elsewhere;
     * nothing happens once the activity is destroyed. Exceptions, including one from a null result
     * on the main-thread path, go to LogUtil.reportError with the application context.
     */
    protected void handleError(BaseResponse result, HashMap<String, Integer> errorMessages, String collection, boolean showToast, ErrorCallback callback) {
        try {
            if (!this.isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("errorHandler\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                    Handler handler = new Handler(this.getMainLooper());
                    handler.post(new ErrorRunnable(this, result, errorMessages, collection, showToast, callback));
                } else {
                    LogUtil.logError("errorHandler\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                    this.dispatchError(result, errorMessages, collection, showToast, callback);
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(this.getApplicationContext(), e.getMessage(), e);
        }
    }

    /**
     * Return codes are checked in order. 000005, _000005_ and 300001 share the api_code_0005
     * message, 500001 opens the update prompt, and any other code goes to the callback if one is
     * set, else to a toast or alert. The first two branches ignore the callback: for example, code
     * 300001 with showToast true shows the toast even when a callback is given. Messages for other
     * codes come from ApiErrorMessages, using the errorMessages map and the application instance.
     */
    final void dispatchError(BaseResponse result, HashMap<String, Integer> errorMessages, String collection, boolean showToast, ErrorCallback callback) {
        if ("000005".equals(result.getReturncode()) || "_000005_".equals(result.getReturncode()) || "300001".equals(result.getReturncode())) {
            if (showToast) {
                this.showTip(R.string.api_code_0005);
            } else {
                this.showAlert(R.string.api_code_0005);
            }
        } else if ("500001".equals(result.getReturncode())) {
            this.showUpdateRequired();
        } else if (callback != null) {
            // With a callback set, this method shows nothing itself; the callback gets the
            // response and its resolved message.
            callback.onError(result, ApiErrorMessages.getErrorMessage(Apps.getInstance(), errorMessages, result));
        } else if (showToast) {
            this.showTipOnUi(ApiErrorMessages.getErrorMessage(Apps.getInstance(), errorMessages, result));
        } else {
            this.showAlert(ApiErrorMessages.getErrorMessage(Apps.getInstance(), errorMessages, result));
        }
    }
}
