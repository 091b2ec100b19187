/*
 * Runnable that, when run, asks the Apps singleton to notify its refresh listeners.
 */
package com.belvelia.resources;

class AppLauncherTask implements Runnable {

    final CallLogHandler launcher;

    AppLauncherTask(CallLogHandler launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        Apps.getInstance().notifyRefreshListeners();
    }

}
