/*
 * When run, loads the fixed events page URL into the activity's web view.
 */
package com.belvelia.bb.activities;

class EventsZxdgLoadRunnable implements Runnable {

    EventsZxdgLoadRunnable(EventsZxdgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.loadUrl(
                "http://www.callservice.example/app/events/zxdg.html");
    }

    final EventsZxdgActivity activity;
}
