/*
 * Click listener that opens GameCenter2Activity, using the given DiscoverActivity both as the
 * Intent's context and to start it.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class DiscoverGameCenterClickListener implements View.OnClickListener {
final DiscoverActivity activity;

DiscoverGameCenterClickListener(DiscoverActivity activity) {
   this.activity = activity;
}

public void onClick(View v) {
   Intent intent = new Intent(activity, GameCenter2Activity.class);
   activity.startActivity(intent);
}
}
