/*
 * Click listener that opens EventsZxdgActivity, using the given EventsActivity both as the
 * Intent's context and to start it.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class EventsZxdgClickListener implements View.OnClickListener {
final EventsActivity activity;

EventsZxdgClickListener(EventsActivity activity) {
   this.activity = activity;
}

public void onClick(View v) {
   Intent intent = new Intent(activity, EventsZxdgActivity.class);
   activity.startActivity(intent);
}
}
