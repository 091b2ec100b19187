/*
 * Adapts a Runnable to TimerTask so a java.util.Timer can run it repeatedly.
 */
package com.task.executor;

import java.util.TimerTask;

class PeriodicTask extends TimerTask {
    private final Runnable runnable;

    PeriodicTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
