/*
 * Toggles whether the new password is shown in plain text: checked shows it, unchecked masks it
 * again.
 */
package com.belvelia.bb.activities;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    PasswordVisibilityListener(ForgetStep3Activity activity) {
        owner = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            owner.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method can move the cursor, so it is put back after the last
        // character.
        owner.passwordEdit.setSelection(owner.passwordEdit.getText().length());
    }

    final ForgetStep3Activity owner;
}
