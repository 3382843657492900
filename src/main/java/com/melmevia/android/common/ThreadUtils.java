package com.melmevia.android.common;

import android.os.AsyncTask;

import java.util.Timer;
import java.util.TimerTask;

public class ThreadUtils {

    private static final String LOG_TAG = "AstroThreads";

    private static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG, ThreadUtils.class.getName());

    /**
     * If execute() throws, for example because the task has already run, the exception is
     * logged and the task does not run.
     */
    public static void runAsyncTask(AsyncTask<Void, Void, Void> task) {
        sLogger.logDebug("runAsyncTask - task type: " + task.getClass().getSimpleName());

        try {
            task.execute();
        } catch (Exception e) {
            sLogger.logError("runAsyncTask - execute failed for " + task.getClass().getSimpleName(), e);
        }
    }

    /**
     * Each call starts a new thread at maximum priority, and nothing limits how many run at once.
     */
    public static void runBackgroundTask(Runnable task) {
        sLogger.logDebug("runBackgroundTask - runnable: " + task.getClass().getSimpleName());
        Thread thread = new Thread(task);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    /**
     * Runs the background task after the specified delay.
     */
    public static void runBackgroundTaskWithDelay(final Runnable task, long delay) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runBackgroundTask(task);
            }
        }, delay);
    }

}
