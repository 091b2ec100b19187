/*
 * Entry screen for the mystery-line feature, with two click handlers that each take the clicked
 * View. doTipsHandler fills a rules dialog from the shared data store. doConnectingHandler opens
 * MysterylineCalloutActivity, but only for a logged-in user.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.AlertDialogs;

public class MysterylineActivity extends AbstractGoBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysteryline);
        try {
            initViews();
            initData();
            initListeners();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "Mysteryline-神秘连线";
    }

    private void initViews() {
    }

    private void initData() {
    }

    private void initListeners() {
    }

    public void doTipsHandler(View v) {
        DataCenter dataManager = Apps.getInstance().dataStore;

        String number = dataManager.getMysterylineDisplayCaller();
        long time = dataManager.getMysterylineDisplayTime();

        // A negative display time is shown as 30 and a null caller as an empty string. For
        // example, time -1 and a null number give the format arguments 30 and "".
        String content = String.format(getString(R.string.mysteryline_event_rule_content), time < 0 ? 30 : time, number != null ? number : "");
        (new AlertDialogs.AlertDialogBuilder(this)).setTitle(R.string.mysteryline_event_rule_title).setMessage(content).setAlignment(AlertDialogs.AlertAlignment.START).setMessageLineSpacing(4).setPositiveButton(R.string.dlg_ok, null).show();
    }

    public void doConnectingHandler(View v) {
        // A logged-out user gets the login tip, and the callout screen is not started.
        if (!UserState.getInstance().isLoggedIn()) {
            LogUtil.logInfo("用户未登录");
            showLoginTipRes("Mysteryline", R.string.dlg_nologin);
            return;
        }

        Intent intent = new Intent(this, MysterylineCalloutActivity.class);
        startActivity(intent);
    }
}
