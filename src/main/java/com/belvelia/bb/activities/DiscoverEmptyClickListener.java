/*
 * Click listener for a DiscoverActivity view that accepts clicks and does nothing with them; the
 * stored activity is never read here.
 */
package com.belvelia.bb.activities;

import android.view.View;

class DiscoverEmptyClickListener implements View.OnClickListener {
final DiscoverActivity activity;

DiscoverEmptyClickListener(DiscoverActivity activity) {
   this.activity = activity;
}

public void onClick(View v) {
   // do nothing
}
}
