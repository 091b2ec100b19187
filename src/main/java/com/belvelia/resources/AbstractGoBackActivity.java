/*
 * Abstract activity base whose onGoBackHandler closes the activity by calling finish.
 */
package com.belvelia.resources;

import android.view.View;

public abstract class AbstractGoBackActivity extends BasePlainActivity {

    public void onGoBackHandler(View v) {
        this.finish();
    }

}
