/*
 * Base activity that tracks whether it has been destroyed and offers alert, toast, update and
 * login dialogs plus API error handling. Each dispatching method returns early once the activity
 * is destroyed. Otherwise it either calls its package-private worker directly on the main thread
 * or posts a small Runnable to a Handler on the main looper that calls the same worker
 * (showAlertDialog, showToast, showUpdateDialog, forceUpdate, showLoginDialog, handleErrorNow).
 * Exceptions in these paths are caught and logged, not thrown to the caller. The update flow
 * chains showUpdateDialog to checkUpdate, forceUpdate and ActivityUpdateListener.
 */
package com.belvelia.resources;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Toast;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.AlertDialogs.AlertAlignment;
import com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder;
import com.iflytek.sunflower.FlowerCollector;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

public class BaseActivity extends FragmentActivity {

    /**
     * Set false in onCreate and true in onDestroy, and read through isActivityDestroyed before any
     * dialog or toast is dispatched and by ActivityUpdateListener.
     */
    private boolean destroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        destroyed = false;
        // requestWindowFeature must come before setContentView, so a subclass has to call this
        // onCreate before setting its layout.
        super.onCreate(savedInstanceState);
        // 设置没有标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    protected void onResume() {
        // FlowerCollector.onResume runs before super.onResume; a failure there is only logged at
        // debug level and does not stop the resume.
        try {
            FlowerCollector.onResume(this);
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Same pattern as onResume: the collector's pause hook runs first and its failure is only
        // logged.
        try {
            FlowerCollector.onPause(this);
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Marked before super.onDestroy, so anything checking isActivityDestroyed during or after
        // teardown already gets true.
        destroyed = true;
        super.onDestroy();
    }

    public boolean isActivityDestroyed() {
        return destroyed;
    }

    /**
     * 显示AlertDialog,可以跨线程调用。
     *
     * @param stringId
     */
    public void showAlertRes(int stringId) {
        // The string is resolved on the caller's thread, then goes through the same thread
        // dispatch as showAlert.
        showAlert(getString(stringId));
    }

    /**
     * 显示AlertDialog,可以跨线程调用。
     *
     * @param message
     */
    protected void showAlert(String message) {
        // Alignment defaults to centered.
        showAlertWithStyle(message, AlertAlignment.CENTER);
    }

    /**
     * 显示AlertDialog,可以跨线程调用。
     *
     * @param stringId
     * @param style
     */
    protected void showAlertWithStyleRes(int stringId, AlertAlignment style) {
        showAlertWithStyle(getString(stringId), style);
    }

    /**
     * 显示AlertDialog,可以跨线程调用。
     *
     * @param message
     * @param style
     */
    protected void showAlertWithStyle(String message, AlertAlignment style) {
        try {
            // This check is made when posting; the posted ActivityAlertRunnable calls
            // showAlertDialog without checking again.
            if (isActivityDestroyed()) {
                return;
            }
            // Comparing loopers tells whether this is the UI thread; from any other thread the
            // call is posted to a Handler bound to the main looper instead of touching views.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                LogUtil.logError("alert\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                Handler handler = new Handler(getMainLooper());
                handler.post(new ActivityAlertRunnable(this, message, style));
            } else {
                LogUtil.logError("alert\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                this.showAlertDialog(message, style);
            }
        } catch (Exception e) {
            LogUtil.logError("voxline", e.getMessage(), e);
        }
    }

    /**
     * 显示AlertDialog,只能在主线程中调用。
     *
     * @param message
     * @param align
     */
    void showAlertDialog(String message, AlertAlignment align) {
        // Create our AlertDialog
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(R.string.dlg_title_tip).setMessage(message).setAlignment(align)
                .setNegativeButton(R.string.dlg_ok, null);
        builder.show();// 显示提示框
    }

    /**
     * 显示Toast提示,可以跨线程调用。
     *
     * @param stringId
     */
    protected void showTipRes(int stringId) {
        showTip(getString(stringId));
    }

    /**
     * 显示Toast提示,可以跨线程调用。
     *
     * @param message
     */
    protected void showTip(String message) {
        try {
            if (isActivityDestroyed()) {
                return;
            }
            // Same dispatch as showAlertWithStyle, with ToastRunnable carrying the message to
            // showToast off the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 当前不在主线程，need to invoke method in UI thread
                LogUtil.logError("tip\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                Handler handler = new Handler(getMainLooper());
                handler.post(new ToastRunnable(this, message));
            } else {
                LogUtil.logError("tip\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                showToast(message);
            }
        } catch (Exception e) {
            LogUtil.logError("voxline", e.getMessage(), e);
        }
    }

    final void showToast(String message) {
        // Short toast using this activity as context; the method is final, so subclasses cannot
        // change how tips are rendered.
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    protected void showApiError() {
        // Reuses the update dialog with the api_code_5001 text, so the user can start an update
        // check from its positive button; handleErrorNow calls this for return code 500001.
        showUpdate(getString(R.string.api_code_5001));
    }

    /**
     * 显示升级提示框,可以跨线程调用。
     *
     * @param stringId
     */
    protected void showUpdateRes(int stringId) {
        showUpdate(getString(stringId));
    }

    /**
     * 显示升级提示框,可以跨线程调用。
     *
     * @param message
     */
    protected void showUpdate(String message) {
        try {
            if (isActivityDestroyed()) {
                return;
            }
            // Off the main thread, ActivityUpdateAlertRunnable carries the message to
            // showUpdateDialog.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 当前不在主线程，need to invoke method in UI thread
                LogUtil.logError("alertUpdate\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                Handler handler = new Handler(getMainLooper());
                handler.post(new ActivityUpdateAlertRunnable(this, message));
            } else {
                LogUtil.logError("alertUpdate\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                this.showUpdateDialog(message);
            }
        } catch (Exception e) {
            LogUtil.logError("voxline", e.getMessage(), e);
        }
    }

    /**
     * 显示升级框
     *
     * @param message
     */
    final void showUpdateDialog(String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        // Cancel has no listener; the update button's ActivityUpdateClickListener calls
        // checkUpdate, which shows a loading dialog and starts a forced check.
        builder.setTitle(R.string.dlg_title_tip).setMessage(message).setNegativeButton(R.string.dlg_cancel, null).setPositiveButton(
                R.string.dlg_update, new ActivityUpdateClickListener(this));
        builder.show();
    }

    /**
     * 检查更新
     */
    protected void checkUpdate() {
        try {
            if (isActivityDestroyed()) {
                return;
            }
            // Both branches end in forceUpdate: directly on the main thread, or through
            // CheckUpdateRunnable posted from another thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 当前不在主线程，need to invoke method in UI thread
                LogUtil.logError("update\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                Handler handler = new Handler(getMainLooper());
                handler.post(new CheckUpdateRunnable(this));
            } else {
                LogUtil.logError("update\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                this.forceUpdate();
            }
        } catch (Exception e) {
            LogUtil.logError("voxline", e.getMessage(), e);
        }
    }

    /**
     * 强制更新
     */
    void forceUpdate() {
        //显示加载提示框
        final LoadingDialog loadingDialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
        // The loading dialog is handed to ActivityUpdateListener, which dismisses it when the
        // result arrives.
        loadingDialog.show();
        // Allows the check on any network and turns off the agent's own popup so
        // ActivityUpdateListener decides what to show; the listener restores both and clears
        // itself afterwards.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new ActivityUpdateListener(this, loadingDialog));
        // The listener is registered before the check starts, so the result is delivered to it.
        UmengUpdateAgent.forceUpdate(this);
    }

    /**
     * 显示登录提示框
     *
     * @param newTarget 登录成功的跳转页
     */
    public void showLoginRequired(String newTarget) {
        // Uses the stock not-logged-in text as the dialog message.
        this.showToLoginRes(newTarget, R.string.dlg_api_notlogin);
    }

    /**
     * 显示登录提示框
     *
     * @param newTarget 登录成功的跳转页
     * @param stringId
     */
    protected void showToLoginRes(String newTarget, int stringId) {
        this.showToLogin(newTarget, getString(stringId));
    }

    /**
     * 显示登录提示框
     *
     * @param newTarget 登录成功的跳转页
     * @param message
     */
    protected void showToLogin(String newTarget, String message) {
        try {
            if (isActivityDestroyed()) {
                return;
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 当前不在主线程，need to invoke method in UI thread
                LogUtil.logError("showToLogin\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                Handler handler = new Handler(getMainLooper());
                // LoginRunnable receives newTarget and message in this order and forwards them in
                // the same order to showLoginDialog.
                handler.post(new LoginRunnable(this, newTarget, message));
            } else {
                LogUtil.logError("showToLogin\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                this.showLoginDialog(newTarget, message);
            }
        } catch (Exception e) {
            LogUtil.logError("voxline", e.getMessage(), e);
        }
    }

    /**
     * 显示登录框
     */
    void showLoginDialog(String newTarget, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        // The to-login button gets an ActivityLoginClickListener holding newTarget; the cancel
        // button has no listener.
        builder.setTitle(R.string.dlg_title_tip).setMessage(message).setNegativeButton(R.string.dlg_api_notlogin_cancel, null).setPositiveButton(
                R.string.dlg_api_notlogin_tologin, new ActivityLoginClickListener(this, newTarget));
        builder.show();
    }

    /**
     * 处理程序调用错误，默认使用Main作为登录返回页
     *
     * @param response
     * @param mErrors
     */
    public void handleError(BaseResponse response, HashMap<String, Integer> mErrors) {
        // The overloads fill in defaults (target "Main", retry false, callback null) and all end
        // in the five-argument handleError.
        handleError(response, mErrors, "Main", false, null);
    }

    /**
     * 处理程序调用错误
     *
     * @param response
     * @param mErrors
     * @param newTarget 登录成功的跳转页
     */
    protected void handleError(BaseResponse response, HashMap<String, Integer> mErrors, String newTarget) {
        handleError(response, mErrors, newTarget, false, null);
    }

    /**
     * 处理程序调用错误，默认使用Main作为登录返回页
     *
     * @param response
     * @param mErrors
     * @param retry    是否提供重试机会
     */
    protected void handleError(BaseResponse response, HashMap<String, Integer> mErrors, boolean retry) {
        handleError(response, mErrors, "Main", retry, null);
    }

    /**
     * 处理程序调用错误
     *
     * @param response
     * @param mErrors
     * @param newTarget 登录成功的跳转页
     * @param retry     是否提供重试机会
     */
    protected void handleError(BaseResponse response, HashMap<String, Integer> mErrors, String newTarget, boolean retry) {
        handleError(response, mErrors, newTarget, retry, null);
    }

    /**
     * 处理程序调用错误，默认使用Main作为登录返回页
     *
     * @param response
     * @param mErrors
     * @param callback 回调函数
     */
    public void handleError(BaseResponse response, HashMap<String, Integer> mErrors, ErrorCallback callback) {
        handleError(response, mErrors, "Main", false, callback);
    }

    /**
     * 处理程序调用错误
     *
     * @param response
     * @param mErrors
     * @param newTarget 登录成功的跳转页
     * @param callback  回调函数
     */
    protected void handleError(BaseResponse response, HashMap<String, Integer> mErrors, String newTarget, ErrorCallback callback) {
        handleError(response, mErrors, newTarget, false, callback);
    }


    /**
     * 处理程序调用错误，默认使用Main作为登录返回页
     *
     * @param response
     * @param mErrors
     * @param retry    是否提供重试机会
     * @param callback 回调函数
     */
    protected void handleError(BaseResponse response, HashMap<String, Integer> mErrors, boolean retry, ErrorCallback callback) {
        handleError(response, mErrors, "Main", retry, callback);
    }

    /**
     * 处理程序调用错误
     *
     * @param response
     * @param mErrors
     * @param newTarget 登录成功的跳转页
     * @param retry     是否提供重试机会
     * @param callback  回调函数
     */
    protected void handleError(BaseResponse response, HashMap<String, Integer> mErrors, String newTarget, boolean retry, ErrorCallback callback) {
        try {
            if (isActivityDestroyed()) {
                return;
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 当前不在主线程，need to invoke method in UI thread
                LogUtil.logError("errorHandler\u4e0d\u5728\u4e3b\u7ebf\u7a0b\u4e0a,\u5c06\u6d88\u606f\u6295\u9012\u7ed9\u4e3b\u7ebf\u7a0b.");
                Handler handler = new Handler(getMainLooper());
                handler.post(new ErrorHandlerRunnable(this, response, mErrors, newTarget, retry, callback));
            } else {
                LogUtil.logError("errorHandler\u5728\u4e3b\u7ebf\u7a0b\u4e0a.");
                this.handleErrorNow(response, mErrors, newTarget, retry, callback);
            }
        } catch (Exception e) {
            // Unlike the other dispatch methods, failures here go to LogUtil.reportError with the
            // application context instead of logError.
            LogUtil.reportError(getApplicationContext(), e.getMessage(), e);
        }
    }

    /**
     * 处理程序调用错误(此方法只能在主线程中调用).
     *
     * @param response
     * @param mErrors
     * @param newTarget 登录成功的跳转页
     * @param retry     是否提供重试机会
     * @param callback  回调函数
     */
    final void handleErrorNow(BaseResponse response, HashMap<String, Integer> mErrors, String newTarget, boolean retry, ErrorCallback callback) {
        // The literal is on the left of each equals, so a null return code falls through to the
        // generic branch; response itself must not be null, otherwise the exception is reported by
        // handleError or ErrorHandlerRunnable.
        if ("000005".equals(response.getReturncode()) || "_000005_".equals(response.getReturncode()) || "300001".equals(response.getReturncode())) {
            // session过期
            if (retry) {
                // With retry the user only sees a toast and can try again; without it a login
                // dialog opens that leads to newTarget.
                this.showTipRes(R.string.api_code_0005);
            } else {
                this.showToLoginRes(newTarget, R.string.api_code_0005);
            }
        } else if ("500001".equals(response.getReturncode())) {
            // 必须进行升级
            this.showApiError();
        } else {
            // 显示错误提示
            if (callback != null) {
                // For other codes a non-null callback wins and gets the mapped message, with
                // nothing shown here; otherwise retry gives a toast and no retry an alert. For
                // example, code "123" with retry true and no callback gives a toast of the mapped
                // message.
                callback.onError(response, ApiErrorMessages.getErrorMessage(Apps.getInstance(), mErrors, response));
            } else if (retry) {
                this.showTip(ApiErrorMessages.getErrorMessage(Apps.getInstance(), mErrors, response));
            } else {
                this.showAlert(ApiErrorMessages.getErrorMessage(Apps.getInstance(), mErrors, response));
            }
        }
    }
}
