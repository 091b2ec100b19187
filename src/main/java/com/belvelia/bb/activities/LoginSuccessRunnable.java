/*
 * Main-thread step after a successful login. It stores the password, token, phone and user info in
 * UserState, clears the new-install flag, and tags FlowerCollector with the phone. It then
 * notifies the Apps callbacks and refreshes and reports user info. Finally it resets the data
 * store for this phone, removes all accounts and routes the login activity to its target.
 */
package com.belvelia.bb.activities;

import com.selteza.api.model.LoginResponse;
import com.selteza.session.UserState;
import com.belvelia.resources.Apps;
import com.belvelia.talk.util.AccountUtils;
import com.iflytek.sunflower.FlowerCollector;

class LoginSuccessRunnable implements Runnable {
    final LoginTask parent;
    private final String password;
    private final LoginResponse login;
    private final String phone;

    LoginSuccessRunnable(LoginTask parent, final String password, final LoginResponse login, final String phone) {
        this.parent = parent;
        this.password = password;
        this.login = login;
        this.phone = phone;
    }

    @Override
    public void run() {
        final UserState state = UserState.getInstance();
        state.setPassword(password);
        state.setToken(login.getToken());
        state.setPhoneNumber(phone);
        state.setUserInfo(login.getUserInfo());
        state.setNewInstall(false);
        // Reaches the LoginActivity through LoginTask and then LoginClick.
        FlowerCollector.setUserID(parent.parent.activity.getApplicationContext(), phone);
        // Runs only after every UserState field above is set, so listeners notified here read the
        // new session values.
        Apps.getInstance().notifyCallbacks();
        Apps.getInstance().refreshUserInfo();
        Apps.getInstance().reportUserInfo();
        // The data store is reset and bound to this phone. routeToTarget comes last, after all
        // accounts are removed and all state is set.
        Apps.getInstance().dataStore.reset(phone);
        AccountUtils.removeAllAccounts(parent.parent.activity.getApplication());
        parent.parent.activity.routeToTarget();
    }
}
