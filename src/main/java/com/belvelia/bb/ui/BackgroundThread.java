package com.belvelia.bb.ui;

/**
 * A daemon thread for one background job, so a pending job never keeps the process alive.
 */
public class BackgroundThread extends Thread {

	public BackgroundThread(Runnable runnable) {
		super(runnable);
		setDaemon(true);
	}
}
