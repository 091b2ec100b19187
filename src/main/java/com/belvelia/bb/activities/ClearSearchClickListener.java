/*
 * Empties the contact search field when the view it is registered on is clicked.
 */
package com.belvelia.bb.activities;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final ContactSearchActivity activity;

    ClearSearchClickListener(ContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchInput.setText("");
    }
}
