/*
 * First step of password recovery. The Next button reads and normalizes the phone number, checks
 * it, and opens ForgetStep2Activity with the number stored under FORGET_PHONE.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvelia.resources.R;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

class ForgetStep1NextClickListener implements View.OnClickListener {

    ForgetStep1NextClickListener(ForgetStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        String phoneNumber = MobileUtil.normalizePhone(activity.phoneEdit.getText().toString());
        // A blank normalized number only shows the reg_phone_edit_hint tip.
        if (StringUtils.isBlank(phoneNumber)) {
            activity.showTipRes(R.string.reg_phone_edit_hint);
        } else {
            String carrier = MobileUtil.getCarrierByNumber(phoneNumber);
            // When carrier != "CMCC" holds, dlg_reg_num_invalid is formatted with the normalized
            // number and shown as an alert, and no screen is opened.
            if (carrier != "CMCC") {
                String msg = String.format(activity.getString(R.string.dlg_reg_num_invalid), phoneNumber);
                activity.showAlert(msg);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("FORGET_PHONE", phoneNumber);
                Intent intent = new Intent(activity, ForgetStep2Activity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    final ForgetStep1Activity activity;
}
