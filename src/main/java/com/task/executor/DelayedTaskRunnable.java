/*
 * Runnable that starts a task with no arguments when a delayed post fires.
 */
package com.task.executor;

class DelayedTaskRunnable implements Runnable {
    private final Task task;

    DelayedTaskRunnable(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute(new Object[]{});
    }
}
