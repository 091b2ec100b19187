/*
 * Advances a serial queue when its task ends: finishing starts the next task, while cancelling
 * removes the task and advances only if it was running. Both paths hold the queue lock that
 * runNext needs.
 */
package com.task.executor;

class SerialTaskCallback implements Task.TaskCallback {
    final TaskRunner.SerialTasks parent;
    private final Task task;

    SerialTaskCallback(TaskRunner.SerialTasks parent, Task task) {
        this.parent = parent;
        this.task = task;
    }

    @Override
    public void onFinished() {
        synchronized (parent.queue) {
            parent.runNext();
        }
    }

    @Override
    public void onCancelled() {
        synchronized (parent.queue) {
            parent.queue.remove(task);
            if (task.getState() == Task.TaskState.RUNNING) {
                parent.runNext();
            }
        }
    }
}
