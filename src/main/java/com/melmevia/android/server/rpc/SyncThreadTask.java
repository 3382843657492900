/*
 * Android JobService that downloads one thread when the system runs a job scheduled with the
 * bundle from getTaskBundle. onStartJob reads the account and thread ids and hands the work to a
 * background thread. There downloadThread initializes the app inline and then calls
 * AstroDownloadHelper.downloadThread with a callback. Startup failure, download success and
 * download failure each end with jobFinished without reschedule, and only success publishes the
 * events gathered in the EventPublisher.
 */
package com.melmevia.android.server.rpc;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.ux.main.StartupManager;

/**
 * Synchronizes a thread from pex
 */
public class SyncThreadTask extends JobService {

    /**
     * Bundle keys shared by getTaskBundle and onStartJob; changing one without the other leaves
     * the job reading null ids.
     */
    public static final String INTENT_ACCOUNT_ID = "accountId";
    public static final String INTENT_THREAD_ID = "threadId";

    public static final String LOG_TAG = "PexFCM";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    /**
     * A PersistableBundle is used because job extras must be persistable; it carries only the two
     * ids.
     */
    public static PersistableBundle getTaskBundle(String accountId, String threadId) {
        PersistableBundle result = new PersistableBundle();
        result.putString(INTENT_ACCOUNT_ID, accountId);
        result.putString(INTENT_THREAD_ID, threadId);
        return result;
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        PersistableBundle extras = jobParameters.getExtras();
        final String accountId = extras.getString(INTENT_ACCOUNT_ID);
        final String threadId = extras.getString(INTENT_THREAD_ID);

        // onStartJob runs on the main thread, so startup and network work are moved off it.
        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {
                downloadThread(accountId, threadId, jobParameters);
            }
        });

        // Work continues in the background; jobFinished is called when it is done
        return true;
    }

    private void downloadThread(final String accountId, final String threadId,
                                final JobParameters jobParameters) {
        // The job may run before the app is set up, so startup happens here first; on failure
        // jobFinished is called with false, which tells the system not to reschedule the job.
        boolean inlineStartSuccess = StartupManager.initializeInline();
        if (!inlineStartSuccess) {
            mLogger.logError("downloadThread - initializeInline failed, we'll retry if we can");

            if (jobParameters != null) {
                // Exceptions from jobFinished are swallowed so a failing finish call cannot escape
                // the background thread.
                try {
                    jobFinished(jobParameters, false);
                }
                catch (Exception ex) {
                }
            }

            return;
        }

        final EventPublisher eventPublisher = EventPublisher.getInstance();

        // Once the download starts, the job is finished only from these callbacks, so the
        // JobParameters must reach them unchanged.
        AstroDownloadHelper.DownloadThreadCallback callback = new AstroDownloadHelper.DownloadThreadCallback() {
            @Override
            public void onSuccess() {
                mLogger.logInfo("SyncThreadTask - trySyncThreadNow - success!!!");
                // Events gathered in eventPublisher during the download are published only on
                // success.
                eventPublisher.publish();

                if (jobParameters != null) {
                    try {
                        jobFinished(jobParameters, false);
                    } catch (Exception ex) {
                    }
                }
            }

            @Override
            public void onFailure(boolean fatal) {
                // fatal is only logged; both kinds of failure finish the job without rescheduling
                // and publish no events.
                mLogger.logWarn("SyncThreadTask - trySyncThreadNow - failed, fatal: " + fatal);
                if (jobParameters != null) {
                    try {
                        jobFinished(jobParameters, false);
                    } catch (Exception ex) {
                    }
                }
            }
        };

        // Get to work
        mLogger.logInfo("SyncThreadTask - trySyncThreadNow - " +
                "attempting download for accountId: " + accountId + " threadId: " + threadId);
        // A new AstroRpc is built for the account on each run.
        AstroRpc rpc = new AstroRpc(accountId, null);
        AstroDownloadHelper.downloadThread(accountId, threadId, DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH, rpc, eventPublisher, callback, mLogger);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Don't reschedule
        return false;
    }
}
