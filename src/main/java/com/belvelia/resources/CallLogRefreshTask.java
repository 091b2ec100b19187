/*
 * Timer job that, on each run, refreshes apps.dataStore if it is set.
 */
package com.belvelia.resources;

import java.util.TimerTask;

class CallLogRefreshTask extends TimerTask {

	final Apps apps;

	CallLogRefreshTask(Apps app) {
		super();
		this.apps = app;
	}

	@Override
	public void run() {
		if (this.apps.dataStore != null) {
			this.apps.dataStore.refresh();
		}
	}
}
