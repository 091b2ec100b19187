/*
 * Dialog cancel listener that finishes DiscoverSongActivity, so cancelling its dialog also closes
 * the screen.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class DiscoverSongCancelListener implements DialogInterface.OnCancelListener {
final DiscoverSongActivity activity;

DiscoverSongCancelListener(DiscoverSongActivity activity) {
   this.activity = activity;
}

public void onCancel(DialogInterface dialog) {
   activity.finish();
}
}
