/*
 * Static helpers run work in the background or foreground, after a delay on the main looper, or
 * repeatedly on a Timer, and build two kinds of task group. ParallelTasks starts all its tasks at
 * once and runs a completion step once a latch has counted down for each of them. SerialTasks runs
 * queued tasks one after another, each task's callback starting the next. Both groups set their
 * own callback on every task, replacing whatever callback the task had.
 */
package com.task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TaskRunner {

    public static void runBackground(Runnable runnable) {
        Task.runBackground(runnable);
    }


    public static void runForeground(Runnable runnable) {
        Task.runForeground(runnable);
    }


    public static SerialTasks newSerialTasks() {
        return new SerialTasks();
    }


    public static ParallelTasks newParallelTasks() {
        return new ParallelTasks();
    }

    /**
     * A null unit means the delay is already milliseconds; task.execute is called on the main
     * thread when the post fires. Example: delay 2 with SECONDS posts after 2000 ms.
     */
    public static void executeDelayed(Task<?, ?, ?> task, long delay, TimeUnit timeUnit) {
        long realDelay = delay;
        if (timeUnit != null) {
            realDelay = timeUnit.toMillis(realDelay);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTaskRunnable(task), realDelay);
    }


    /**
     * delay and period are milliseconds; fixed-rate runs keep to the first start time, and the
     * caller cancels through the returned Timer.
     */
    public static Timer scheduleRepeating(Runnable runnable, long delay, long period) {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new PeriodicTask(runnable), delay, period);
        return timer;
    }


    public static class ParallelTasks {

        ArrayList<Task<?, ?, ?>> tasks = new ArrayList<Task<?, ?, ?>>();

        private transient boolean started = false;

        public ParallelTasks add(Task<?, ?, ?> task) {
            if (task != null) {
                tasks.add(task);
            }
            return this;
        }


        public void execute(Task<?, ?, ?> onComplete) {
            executeWithTimeout(onComplete, 0, null);
        }

        public void executeWithTimeout(Task<?, ?, ?> onComplete, long timeout, TimeUnit timeUnit) {
            // A group runs only once; a second call to any execute method throws.
            if (started) {
                throw new RuntimeException("CyclicBarrierExecutor only can start once.");
            }
            started = true;


            // The count equals the number of tasks, so with no tasks the wait ends at once and the
            // completion runs right away. The waiter starts before any task does.
            CountDownLatch waitForEnd = new CountDownLatch(tasks.size());
            new LatchAwaitTask(this, timeUnit, waitForEnd, timeout, onComplete).execute(new Object[]{});

            startAll(waitForEnd);
        }

        public void executeRunnable(Runnable onComplete) {
            executeRunnableWithTimeout(onComplete, 0, null);
        }

        public void executeRunnableWithTimeout(Runnable onComplete, long timeOut, TimeUnit timeUnit) {
            if (started) {
                throw new RuntimeException("CyclicBarrierExecutor only can start once.");
            }
            started = true;


            CountDownLatch waitForEnd = new CountDownLatch(tasks.size());
            new LatchRunTask(this, timeUnit, waitForEnd, timeOut, onComplete).execute(new Object[]{});

            startAll(waitForEnd);
        }


        private void startAll(CountDownLatch waitForEnd) {
            for (Task<?, ?, ?> task : tasks) {
                task.setCallback(new CountDownCallback(this, waitForEnd));
                task.execute(new Object[]{});
            }
        }
    }


    public static class SerialTasks {

        LinkedList<Task<?, ?, ?>> queue = new LinkedList<Task<?, ?, ?>>();
        private transient boolean started = false;

        public SerialTasks add(Task<?, ?, ?> task) {
            synchronized (queue) {
                if (task != null) {
                    queue.add(task);
                }
            }
            return this;
        }


        public void start() {
            if (started) {
                return;
            }
            started = true;
            // Callbacks are attached to the tasks queued at this point. A task added later
            // gets its callback when runNext starts it.
            synchronized (queue) {
                for (Task<?, ?, ?> task : queue) {
                    task.setCallback(new SerialTaskCallback(this, task));
                }
                runNext();
            }
        }


        /**
         * Callers must hold the queue lock. An empty queue resets started, so start() can run the
         * group again with newly added tasks.
         */
        final void runNext() {
            Task<?, ?, ?> task = null;
            if (queue.size() > 0) {
                task = queue.removeFirst();
            }
            if (task != null) {
                task.setCallback(new SerialTaskCallback(this, task));
                task.execute(new Object[]{});
            } else {


                started = false;
            }
        }
    }
}
