/*
 * Task callback that counts down a shared latch once per task, whether it finishes or is
 * cancelled, so the waiter of a parallel group is released either way.
 */
package com.task.executor;

import java.util.concurrent.CountDownLatch;

class CountDownCallback implements Task.TaskCallback {
    final TaskRunner.ParallelTasks parent;
    private final CountDownLatch latch;

    CountDownCallback(TaskRunner.ParallelTasks parent, CountDownLatch latch) {
        this.parent = parent;
        this.latch = latch;
    }

    @Override
    public void onFinished() {
        latch.countDown();
    }

    @Override
    public void onCancelled() {
        latch.countDown();
    }
}
