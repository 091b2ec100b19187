/*
 * Shows the password field as plain text when the button is checked and as masked text when it is
 * unchecked.
 */
package com.belvelia.bb.activities;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class RegStep3PasswordVisibilityListener implements
		CompoundButton.OnCheckedChangeListener {

	final RegStep3Activity activity;

	RegStep3PasswordVisibilityListener(RegStep3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.pwdEdit
					.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
		} else {
			activity.pwdEdit
					.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
		}

		// Places the cursor after the last character, so typing continues at the end after the
		// switch.
		activity.pwdEdit.setSelection(activity.pwdEdit.getText()
				.length());
	}
}
