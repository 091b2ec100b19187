/*
 * Dialog cancel listener that finishes EventBannerActivity, so cancelling its dialog also closes
 * the screen.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class EventBannerCancelListener implements DialogInterface.OnCancelListener {
final EventBannerActivity activity;

EventBannerCancelListener(EventBannerActivity activity) {
   this.activity = activity;
}

public void onCancel(DialogInterface dialog) {
   activity.finish();
}
}
