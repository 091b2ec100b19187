/*
 * Validates the first registration step before moving on: the typed phone is normalized, then
 * checked for blank, carrier and agreement consent, each failure showing a tip or alert and
 * stopping. Only when every check passes does it open RegStep2Activity with the phone in the
 * REG_PHONE extra.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvelia.resources.R;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

class RegNextStepListener implements View.OnClickListener
{
    final RegStep1Activity activity;

    RegNextStepListener(RegStep1Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Normalization runs first, so every later check and the extra use the normalized number.
        String phone = MobileUtil.normalizePhone(this.activity.phoneEdit
                .getText().toString());
        if (StringUtils.isBlank(phone))
        {
            // 号码为空
            this.activity.showTipRes(R.string.reg_phone_edit_hint);
            return;
        }
        String carrier = MobileUtil
                .getCarrierByNumber(phone);
        if (carrier != "CMCC")
        {
            // 不是移动号码
            String message = String.format(
                    this.activity.getResources().getString(
                            R.string.dlg_reg_num_invalid), phone);
            // The alert message is formatted with the normalized phone.
            this.activity.showAlert(message);
            return;
        }
        // Consent is checked last, so a bad number is reported before a missing agreement tick.
        if (!this.activity.agreementCheck.isChecked())
        {
            this.activity.showAlertRes(R.string.dlg_reg_ment_nocheck);
            return;
        }
        // 进入注册下一步！
        Bundle bundle = new Bundle();
        bundle.putString("REG_PHONE", phone);
        Intent intent = new Intent(this.activity, RegStep2Activity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
