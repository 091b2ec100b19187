/*
 * Refresh callback that fills the events tips views from the data store's tips info and ignores
 * its boolean argument. The title comes from the info's md5 value and the body from its release
 * note, each passed through LineBreakUtils.unescapeNewlines. Nothing changes when no info is
 * stored.
 */
package com.belvelia.bb.activities;

import com.belvelia.resources.Apps;
import com.belvelia.bb.data.ResultCallback;
import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.talk.util.LineBreakUtils;

class EventsDataRefreshListener implements ResultCallback {
final EventsActivity activity;

EventsDataRefreshListener(EventsActivity activity) {
   this.activity = activity;
}

@Override
public void onResult(boolean b) {
   UpdateInfo updateInfo = Apps.getInstance().dataStore.getTipsInfo();
   if (updateInfo != null) {
      activity.tipsTitleView.setText(LineBreakUtils.unescapeNewlines(updateInfo.getMd5()));
      activity.tipsValueView.setText(LineBreakUtils.unescapeNewlines(updateInfo.getReleaseNote()));
   }
}
}
