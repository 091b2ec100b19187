/*
 * Moves a task from PENDING through RUNNING to FINISHED. execute hands doInBackground to a shared
 * pool of daemon worker threads, then posts the result to the main looper. There onPostExecute
 * runs, the state becomes FINISHED, and the callback, if one is set, gets onFinished.
 */
package com.task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A unit of work that runs doInBackground on a worker thread, then onPostExecute on the main
 * thread, and finally tells its callback that it has finished.
 */
public abstract class Task<Params, Progress, Result> {

	public enum TaskState {
		PENDING, RUNNING, FINISHED
	}

	public interface TaskCallback {
		void onFinished();

		void onCancelled();
	}

	/**
	 * Cached pool: idle threads are reused and new ones are made on demand; as daemons they never
	 * keep the JVM alive.
	 */
	private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "task-worker");
			thread.setDaemon(true);
			return thread;
		}
	});

	private static Handler mainHandler;

	private volatile TaskState state = TaskState.PENDING;
	private volatile TaskCallback callback;

	public static void runBackground(Runnable runnable) {
		WORKERS.execute(runnable);
	}

	/**
	 * Synchronized so that concurrent first calls create only one Handler on the main looper.
	 */
	public static synchronized void runForeground(Runnable runnable) {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		mainHandler.post(runnable);
	}

	public void setCallback(TaskCallback callback) {
		this.callback = callback;
	}

	public TaskState getState() {
		return state;
	}

	public final void execute(final Object... params) {
		state = TaskState.RUNNING;
		runBackground(new Runnable() {
			@Override
			public void run() {
				// If doInBackground throws, nothing is posted and the state stays RUNNING.
				final Result result = doInBackground(params);
				runForeground(new Runnable() {
					@Override
					public void run() {
						onPostExecute(result);
						state = TaskState.FINISHED;
						// Read once so the null check and the call use the same callback, even if
						// setCallback runs meanwhile.
						TaskCallback current = callback;
						if (current != null) {
							current.onFinished();
						}
					}
				});
			}
		});
	}

	protected abstract Result doInBackground(Object... params);

	protected void onPostExecute(Result result) {
	}
}
