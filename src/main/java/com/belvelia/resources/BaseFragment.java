/*
 * Base fragment that reports page start and end to FlowerCollector under getKey, tracks whether it
 * has been destroyed, and offers alert, toast, update, login and error prompts. Each prompt path
 * ends in a method that returns early once the fragment is destroyed. Off the main thread, that
 * method posts a Runnable from this package to the activity's main looper, and on the main thread
 * it calls the package-private dialog or toast method directly. The handleError overloads fill in
 * defaults and end in handleErrorResponse, which turns return codes into a login prompt, an update
 * alert, an error callback, a toast or an alert.
 */
package com.belvelia.resources;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.AlertDialogs;
import com.iflytek.sunflower.FlowerCollector;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment implements StringSupplier {
    /**
     * Set true in onDestroy and reset in onActivityCreated. It is checked before posting, and the
     * posted runnables call the dialog methods directly without checking again.
     */
    private boolean destroyed=false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Clears the flag set in onDestroy whenever the view is created again, so show methods
        // work again. (The support library this app uses has no onViewStateRestored.)
        destroyed=false;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面统计
        try {
            // Start and end are both keyed by getKey, so getKey must return the same value in
            // onResume and onPause for the two to pair up.
            FlowerCollector.onPageStart(getKey());
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            FlowerCollector.onPageEnd(getKey());
        } catch (Exception e) {
            LogUtil.logDebug(e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        destroyed=true;
        super.onDestroy();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void showAlert(int resid) {
        // getString runs on the calling thread before any thread check, so it needs the fragment
        // to be attached.
        showAlert(getString(resid));
    }

    protected void showAlert(String message) {
        showAlert(message, AlertDialogs.AlertAlignment.CENTER);
    }

    protected void showAlert(int resid, AlertDialogs.AlertAlignment align) {
        showAlert(getString(resid), align);
    }

    protected void showAlert(String message, AlertDialogs.AlertAlignment align) {
        try {
            if (!isDestroyed()) {
                // Comparing the current looper with the main looper tells whether this is the UI
                // thread. If getActivity is null below, the exception is caught and logged, and no
                // alert is shown.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("alert不在主线程上,将消息投递给主线程.");
                    Handler h = new Handler(getActivity().getMainLooper());
                    AlertRunnable r = new AlertRunnable(this, message, align);
                    h.post(r);
                } else {
                    LogUtil.logError("alert在主线程上.");
                    showAlertDialog(message, align);
                }
            }
        }catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
    }

    /**
     * Package-private so AlertRunnable can call it. The OK button uses EmptyClickListener, whose
     * onClick does nothing.
     */
    void showAlertDialog(String message, AlertDialogs.AlertAlignment align) {
        new AlertDialogs.AlertDialogBuilder(getActivity())
                .setTitle(R.string.dlg_title_tip)
                .setMessage(message)
                .setAlignment(align)
                .setNegativeButton(R.string.dlg_ok, new EmptyClickListener(this))
                .show();
    }

    public void showTip(int resid) {
        showTip(getString(resid));
    }

    public void showTip(String message) {
        try {
            if(!isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("tip不在主线程上,将消息投递给主线程.");
                    Handler h = new Handler(getActivity().getMainLooper());
                    TipRunnable r = new TipRunnable(this, message);
                    h.post(r);
                } else {
                    LogUtil.logError("tip在主线程上.");
                    showToast(message);
                }
            }
        }catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
    }

    /**
     * Uses the short duration, and getActivity must not be null here.
     */
    void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showUpdateAlert() {
        // Uses the api_code_5001 string as the default message; handleErrorResponse calls this for
        // return code "500001".
        showUpdateAlert(getString(R.string.api_code_5001));
    }

    protected void showUpdateAlert(int resid) {
        showUpdateAlert(getString(resid));
    }

    protected void showUpdateAlert(String message) {
        try {
            if(!isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("alertUpdate不在主线程上,将消息投递给主线程.");
                    Handler h = new Handler(getActivity().getMainLooper());
                    UpdateAlertRunnable r = new UpdateAlertRunnable(this, message);
                    h.post(r);
                } else {
                    LogUtil.logError("alertUpdate在主线程上.");
                    showUpdateDialog(message);
                }
            }
        }catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
    }

    void showUpdateDialog(String message) {
        // The cancel button has a null listener. The update button runs UpdateClickListener, which
        // calls checkUpdate.
        new AlertDialogs.AlertDialogBuilder(getActivity())
                .setTitle(R.string.dlg_title_tip)
                .setMessage(message)
                .setNegativeButton(R.string.dlg_cancel, null)
                .setPositiveButton(R.string.dlg_update, new UpdateClickListener(this))
                .show();
    }

    //手动检测更新
    protected void checkUpdate() {
        try {
            if(!isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("update不在主线程上,将消息投递给主线程.");
                    Handler h = new Handler(getActivity().getMainLooper());
                    UpdateRunnable r = new UpdateRunnable(this);
                    h.post(r);
                } else {
                    LogUtil.logError("update在主线程上.");
                    runUmengUpdate();
                }
            }
        }catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
    }

    /**
     * Shows the loading dialog before the check starts and passes it to UpdateCheckListener. The
     * two settings allow the check on any network and turn off the automatic popup, and they are
     * set before forceUpdate so they apply to this check.
     */
    void runUmengUpdate() {
        LoadingDialog dialog=new LoadingDialog(getActivity(), R.string.comm_dlg_load_tip);
        dialog.show();
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this, dialog));
        UmengUpdateAgent.forceUpdate(getActivity());
    }

    public void showLoginDialog(String targetTag) {
        // Uses dlg_api_notlogin as the default message.
        showLoginDialog(targetTag, R.string.dlg_api_notlogin);
    }

    protected void showLoginDialog(String targetTag, int resid) {
        showLoginDialog(targetTag, getString(resid));
    }

    protected void showLoginDialog(String targetTag, String message) {
        try {
            if (!isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("showToLogin不在主线程上,将消息投递给主线程.");
                    Handler h = new Handler(getActivity().getMainLooper());
                    LoginTipRunnable r = new LoginTipRunnable(this, targetTag, message);
                    h.post(r);
                } else {
                    LogUtil.logError("showToLogin在主线程上.");
                    showLoginDialogImpl(targetTag, message);
                }
            }
        }catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
    }

    /**
     * Package-private so LoginTipRunnable can call it. The cancel button uses EmptyClickListener2,
     * and the login button carries targetTag to LoginClickListener.
     */
    void showLoginDialogImpl(String targetTag, String message) {
        new AlertDialogs.AlertDialogBuilder(getActivity())
                .setTitle(R.string.dlg_title_tip)
                .setMessage(message)
                .setNegativeButton(R.string.dlg_api_notlogin_cancel, new EmptyClickListener2(this))
                .setPositiveButton(R.string.dlg_api_notlogin_tologin, new LoginClickListener(this, targetTag))
                .show();
    }

    /**
     * The shorter overloads fill in tag "Main", showDialog false and listener null where they are
     * not given, and all of them end in the five-argument version.
     */
    protected void handleError(BaseResponse response, HashMap<String,Integer> map){
        handleError(response, map, "Main", false, null);
    }

    protected void handleError(BaseResponse response, HashMap<String,Integer> map, String tag){
        handleError(response, map, tag, false, null);
    }

    public void handleError(BaseResponse response, HashMap<String, Integer> map, String tag, boolean showDialog) {
        handleError(response, map, tag, showDialog, null);
    }

    protected void handleError(BaseResponse response, HashMap<String,Integer> map, String tag, ErrorCallback listener) {
        handleError(response, map, tag, false, listener);
    }

    protected void handleError(BaseResponse response, HashMap<String,Integer> map, boolean showDialog){
        handleError(response, map, "Main", showDialog, null);
    }

    protected void handleError(BaseResponse response, HashMap<String,Integer> map, boolean showDialog, ErrorCallback listener){
        handleError(response, map, "Main", showDialog, listener);
    }

    protected void handleError(BaseResponse response, HashMap<String,Integer> map, ErrorCallback listener){
        handleError(response, map, "Main", false, listener);
    }

    protected void handleError(BaseResponse response, HashMap<String,Integer> map, String tag, boolean showDialog, ErrorCallback listener){
        try {
            if (!isDestroyed()) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    LogUtil.logError("errorHandler不在主线程上,将消息投递给主线程.");
                    Handler h = new Handler(getActivity().getMainLooper());
                    FragmentErrorRunnable r = new FragmentErrorRunnable(this, response, map, tag, showDialog, listener);
                    h.post(r);
                } else {
                    LogUtil.logError("errorHandler在主线程上.");
                    handleErrorResponse(response, map, tag, showDialog, listener);
                }
            }
        } catch (Exception e){
            // Errors are reported with the Apps instance, not the fragment's activity, so
            // reporting still works after the fragment has been detached.
            LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
        }
    }

    /**
     * Final, so subclasses cannot change this mapping. For example, code "300001" with showDialog
     * false and tag "Main" calls showLoginDialog("Main", api_code_0005), and showDialog true gives
     * a toast instead. A null return code matches none of the literals and falls to the last
     * branch.
     */
    final void handleErrorResponse(BaseResponse response, HashMap<String, Integer> map, String tag, boolean showDialog, ErrorCallback listener) {
        if ("000005".equals(response.getReturncode())
                || "_000005_".equals(response.getReturncode())
                || "300001".equals(response.getReturncode())) {
            // Here showDialog true picks the short toast and false picks the modal login dialog.
            if (showDialog) {
                this.showTip(R.string.api_code_0005);
            } else {
                this.showLoginDialog(tag, R.string.api_code_0005);
            }
        } else if ("500001".equals(response.getReturncode())) {
            this.showUpdateAlert();
        } else {
            // A non-null listener gets the message and overrides showDialog, so no toast or alert
            // appears.
            if(listener!=null) {
                listener.onError(response, ApiErrorMessages
                        .getErrorMessage(Apps.getInstance(), map, response));
            } else {
                if (showDialog) {
                    this.showTip(ApiErrorMessages
                            .getErrorMessage(Apps.getInstance(), map, response));
                } else {
                    this.showAlert(ApiErrorMessages
                            .getErrorMessage(Apps.getInstance(), map, response));
                }
            }
        }
    }
}
