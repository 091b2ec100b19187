/*
 * Click listener that opens IdeaActivity, using the given DiscoverActivity both as the Intent's
 * context and to start it.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.view.View;

class DiscoverIdeaClickListener implements View.OnClickListener {
final DiscoverActivity activity;

DiscoverIdeaClickListener(DiscoverActivity activity) {
   this.activity = activity;
}

public void onClick(View v) {
   Intent intent = new Intent(activity, IdeaActivity.class);
   activity.startActivity(intent);
}
}
