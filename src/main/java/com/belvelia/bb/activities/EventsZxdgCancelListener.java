/*
 * Dialog cancel listener that finishes EventsZxdgActivity, so cancelling its dialog also closes
 * the screen.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class EventsZxdgCancelListener implements DialogInterface.OnCancelListener {
final EventsZxdgActivity activity;

EventsZxdgCancelListener(EventsZxdgActivity activity) {
   this.activity = activity;
}

public void onCancel(DialogInterface dialog) {
   activity.finish();
}
}
