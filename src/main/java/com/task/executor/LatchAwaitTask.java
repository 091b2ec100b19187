/*
 * Background task that blocks on a latch, with a timeout when a unit is given, and then executes
 * the completion task with no arguments.
 */
package com.task.executor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class LatchAwaitTask extends BackgroundTask {
    final TaskRunner.ParallelTasks parent;
    private final TimeUnit unit;
    private final CountDownLatch latch;
    private final long timeout;
    private final Task task;

    LatchAwaitTask(TaskRunner.ParallelTasks parent, TimeUnit unit, CountDownLatch latch, long timeout, Task task) {
        this.parent = parent;
        this.unit = unit;
        this.latch = latch;
        this.timeout = timeout;
        this.task = task;
    }

    @Override
    protected void onPostExecute(Object result) {
        complete((Boolean) result);
    }

    @Override
    protected Object doInBackground() {
        return await();
    }

    /**
     * Returns true even after a timeout or interruption, so the completion task runs in every
     * case; complete never checks the value.
     */
    protected Boolean await() {
        try {
            if (unit == null) {
                latch.await();
            } else {
                latch.await(timeout, unit);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return true;
    }

    protected void complete(Boolean success) {
        task.execute(new Object[]{});
    }
}
