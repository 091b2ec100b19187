/*
 * Data listener that, when share time changes, stores the new ShareStats on EventsActivity and
 * also passes them to its setShareStats.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.ShareStats;

class EventsDataListener extends DataListenerAdapter {
final EventsActivity activity;

EventsDataListener(EventsActivity activity) {
   this.activity = activity;
}

@Override
public void onShareTimeChanged(ShareStats shareStats) {
   activity.shareStats = shareStats;
   activity.setShareStats(shareStats);
}
}
