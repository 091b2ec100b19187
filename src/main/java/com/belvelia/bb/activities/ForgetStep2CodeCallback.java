/*
 * Receives codes read from incoming SMS and fills them into the code field, moving the cursor to
 * its end.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.ui.SmsContentObserver;
import com.belvelia.talk.util.StringUtils;

class ForgetStep2CodeCallback implements SmsContentObserver.SmsCodeListener {

    ForgetStep2CodeCallback(ForgetStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeReceived(String code) {
        // The field is left unchanged for a blank code, or once OpenForgetStep3Runnable has set
        // codeVerified.
        if (!activity.codeVerified && !StringUtils.isBlank(code)) {
            activity.codeEdit.setText(code);
            activity.codeEdit.setSelection(code.length());
        }
    }

    final ForgetStep2Activity activity;
}
