/*
 * Opens UserAgreementActivity from the first registration step with an explicit intent that
 * carries no extras.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class UserAgreementClickListener implements View.OnClickListener
{
    final RegStep1Activity activity;

    UserAgreementClickListener(RegStep1Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.activity, UserAgreementActivity.class);
        this.activity.startActivity(intent);
    }
}
