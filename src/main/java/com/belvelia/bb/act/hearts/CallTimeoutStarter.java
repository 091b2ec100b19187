/*
 * Starts a daemon CallTimeoutWatcher thread and stores it on the activity as timeoutThread, where
 * other code can reach it.
 */
package com.belvelia.bb.act.hearts;

class CallTimeoutStarter implements Runnable{

	CallTimeoutStarter(CallRequestTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.timeoutThread = new Thread(new CallTimeoutWatcher(this));
        // As a daemon thread, the watcher does not keep the process alive.
        task.activity.timeoutThread.setDaemon(true);
        task.activity.timeoutThread.start();
	}

	final CallRequestTask task;
}
