/*
 * Background login step. It calls ApiService.login with the phone and password, then uses a
 * main-looper Handler to dismiss the loading dialog and, on the success code, to apply the new
 * session. The update-required code and every other code are passed to the login activity to show.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.LoginResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.Apps;

class LoginTask implements Runnable {
    final LoginClick parent;
    private final String phone;
    private final String password;
    private final LoadingDialog dialog;

    LoginTask(LoginClick parent, final String phone, final String password, final LoadingDialog dialog) {
        this.parent = parent;
        this.phone = phone;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final ApiService service = new ApiService();
        final LoginResponse login = service.login(phone, password);
        // Built on the main looper so that the posted runnables run on the UI thread, not on this
        // background thread.
        final Handler handler = new Handler(parent.activity.getMainLooper());
        // Posted first on the same handler queue, so on success the dialog is dismissed before
        // LoginSuccessRunnable runs.
        handler.post(new LoginDismissDialogRunnable(this, dialog));
        // The success code posts the session step. The other branches call the activity directly
        // from this thread, and their messages come from ApiErrorMessages.loginApiMessages.
        if ("000000".equals(login.getReturncode())) {
            // login success.
            handler.post(new LoginSuccessRunnable(this, password, login, phone));
        } else if ("500001".equals(login.getReturncode())) {
            parent.activity.showUpdateRequired();
        } else {
            parent.activity.showAlert(ApiErrorMessages.getErrorMessage(Apps.getInstance(), ApiErrorMessages.loginApiMessages, login));
        }
    }
}
