package com.task.executor;

/**
 * A Task whose background work takes no arguments.
 */
abstract class BackgroundTask extends Task<Object, Object, Object> {

	@Override
	protected final Object doInBackground(Object... params) {
		return doInBackground();
	}

	protected abstract Object doInBackground();
}
