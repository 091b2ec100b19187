/*
 * Next button of the verification step. The typed code is trimmed first. A blank code only shows
 * the reg_code_edit_hint tip, and any other code is passed to the activity's verifyCode.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.resources.R;
import com.belvelia.talk.util.StringUtils;

class ForgetStep2NextClickListener implements View.OnClickListener {

    ForgetStep2NextClickListener(ForgetStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String code = activity.codeEdit.getText().toString().trim();
        if (StringUtils.isBlank(code)) {
            activity.showTipRes(R.string.reg_code_edit_hint);
        } else {
            activity.verifyCode(code);
        }
    }

    final ForgetStep2Activity activity;
}
