/*
 * First registration step: a phone field, an agreement checkbox, an agreement link and a next
 * button. phoneEdit and agreementCheck are package-visible, so RegNextStepListener can read them.
 * Clicks on the next button and on the agreement link each go to a listener given this activity.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

/**
 * <p>注册第一步：输入手机号</p>
 *
 */
public class RegStep1Activity extends AbstractGoBackActivity {

    private Button nextButton;
    private TextView agreementLink;
    EditText phoneEdit;
    CheckBox agreementCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_step1);
        try {
            // Views are looked up before the listeners are attached, because setListeners uses
            // them.
            this.initViews();
            this.setListeners();
            this.initData();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "RegStep1-注册1";
    }

    private void initViews() {
        nextButton = (Button) this.findViewById(R.id.btn_next_step);
        agreementLink = (TextView) this.findViewById(R.id.user_agreement_link);
        phoneEdit = (EditText) this.findViewById(R.id.reg_phone_edit);
        agreementCheck = (CheckBox) this.findViewById(R.id.user_agreement_chk);
    }

    private void setListeners() {
        nextButton.setOnClickListener(new RegNextStepListener(this));
        agreementLink.setOnClickListener(new UserAgreementClickListener(this));
    }

    /**
     * Empty; calling it has no effect.
     */
    private void initData() {
    }
}
