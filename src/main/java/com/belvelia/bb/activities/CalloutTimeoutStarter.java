/*
 * Posted to the main looper after a 000000 query result; it creates, stores on the activity and
 * starts a thread that runs CalloutTimeoutTask.
 */
package com.belvelia.bb.activities;

class CalloutTimeoutStarter implements Runnable
{
    final CalloutNumberQueryTask task;

    CalloutTimeoutStarter(CalloutNumberQueryTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        task.activity.timeoutThread = new Thread(new CalloutTimeoutTask(this));
        // Daemon status means this waiting thread does not keep the process's JVM alive on its
        // own.
        task.activity.timeoutThread.setDaemon(true);
        task.activity.timeoutThread.start();

    }
}
