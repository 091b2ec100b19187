/*
 * BaseActivity subclass whose onGoBackHandler(View) closes the activity by calling finish.
 */
package com.belvelia.resources;

import android.view.View;

public class GoBackActivity extends BaseActivity {

    public void onGoBackHandler(View v) {
        this.finish();
    }

}
