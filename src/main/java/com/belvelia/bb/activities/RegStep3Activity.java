/*
 * Third registration step: a password field with a show-password checkbox, and a next button that
 * goes to RegStep3SubmitListener. The phone number and verification code come from the REG_PHONE
 * and VERCODE extras and are kept in package-visible fields for the listeners.
 * checkPhoneRegistered offers login or password recovery when the number is already registered.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.AlertDialogs;

/**
 * <p>注册第三步：设置密码</p>
 *
 */
public class RegStep3Activity extends AbstractGoBackActivity {

    private Button nextButton;
    EditText pwdEdit;
    private CheckBox showPwdCheck;

    String phone;

    String verCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_step3);
        try {
            initViews();
            setListeners();
            // The extras are read after the listeners are attached; phone and verCode stay null
            // until then, and also if there are no extras.
            readExtras();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "RegStep3-注册3";
    }

    private void initViews() {
        nextButton = (Button) this.findViewById(R.id.btn_next_step);
        pwdEdit = (EditText) this.findViewById(R.id.reg_pwd_edit);
        showPwdCheck = (CheckBox) this.findViewById(R.id.show_pwd_chk);
    }

    private void setListeners() {
        nextButton.setOnClickListener(new RegStep3SubmitListener(this));
        showPwdCheck.setOnCheckedChangeListener(new RegStep3PasswordVisibilityListener(this));
    }

    private void readExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("REG_PHONE");
            verCode = bundle.getString("VERCODE");
        }
    }

    /**
     * Does nothing once the activity is destroyed, because showing a dialog on a finished activity
     * fails. Any error is only logged. The negative button leads to RegStep3BackToLoginListener
     * and the positive one to RegStep3ForgetPasswordListener.
     */
    final void checkPhoneRegistered() {
        try {
            if (!isActivityDestroyed()) {

                (new AlertDialogs.AlertDialogBuilder(RegStep3Activity.this)).setTitle(R.string.dlg_title_tip).setMessage(R.string.dlg_reg_registered).setNegativeButton(R.string.dlg_reg_registered_login, new RegStep3BackToLoginListener(this)).setPositiveButton(R.string.dlg_reg_registered_forget, new RegStep3ForgetPasswordListener(this)).show();
            }
        } catch (Exception e) {
            LogUtil.logError("dialer", e.getMessage(), e);
        }
    }
}
