// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A task (print, export) that runs in its own thread once started.
 */
public abstract class Progress {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_CANCELED = 3;
    public static final int STATUS_ERROR = 4;

    private int status = STATUS_IDLE;
    private Throwable error;

    /** The work of this task. */
    protected abstract void run() throws Exception;

    public void startProgress() {
        setStatus(STATUS_RUNNING);
        Thread thread = new Thread(() -> {
            try {
                run();
                setStatus(STATUS_COMPLETED);
            } catch (Throwable t) {
                Logger.getLogger(Progress.class.getName()).log(Level.WARNING, "Task failed", t);
                error = t;
                setStatus(STATUS_ERROR);
            }
        }, getClass().getSimpleName());
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void setStatus(int status) {
        this.status = status;
        notifyAll();
    }

    public synchronized int getStatus() {
        return status;
    }

    /** True once the task completed, was cancelled or failed. */
    public synchronized boolean isFinished() {
        return status >= STATUS_COMPLETED;
    }

    /** The failure of the task, or null. */
    public Throwable getError() {
        return error;
    }

    /** Blocks until the task is finished (returns early if the thread is interrupted). */
    public synchronized void waitUntilFinished() {
        while (!isFinished()) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
