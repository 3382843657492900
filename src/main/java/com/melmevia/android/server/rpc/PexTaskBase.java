package com.melmevia.android.server.rpc;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.StartupManager;

/**
 * Runs each request one at a time on a private HandlerThread, whether it arrives as an Intent or
 * as a scheduled job. Subclasses supply doWork.
 */
public abstract class PexTaskBase extends JobService {

    public static final String INTENT_ACCOUNT_ID = "accountId";
    public static final String INTENT_MESSAGE_ID = "messageId";
    public static final String INTENT_THREAD_ID = "threadId";
    public static final String INTENT_INCLUDE_ATTACHMENTS = "includeAttachments";
    public static final String INTENT_FOLDER_ID = "folderId";
    public static final String INTENT_PART_GUID = "partGuid";
    public static final String INTENT_REQUEST_GUID = "requestGuid";
    public static final String INTENT_VIEW_AFTER_DOWNLOAD = "viewOnDownload";
    public static final String INTENT_ACTIVITY_LAST_SEEN_ACTIVITY_ID = "activityLastSeenId";
    public static final String INTENT_ACTIVITY_LAST_SEEN_TIMESTAMP = "activityLastSeenTimestamp";
    public static final String INTENT_SHOULD_SYNC_PICTURE = "shouldSyncProfilePicture";
    public static final String INTENT_IS_DEEP_LINK_REQUEST = "isDeepLinkRequest";
    public static final String INTENT_IS_LOCAL_EVENT_REQUEST = "isLocalEventRequest";
    public static final String INTENT_NEXT_BATCH_TOKEN = "nextBatchToken";
    public static final String INTENT_QUERY_TEXT = "queryText";
    public static final String INTENT_ATTACHMENT_ONLY = "attachmentOnly";
    public static final String INTENT_MAX_RESULTS_COUNT = "maxNumResults";
    public static final String INTENT_EVENT_ID = "eventId";
    public static final String INTENT_CALENDAR_ID = "calendarId";
    public static final String INTENT_RSVP = "rsvp";
    public static final String INTENT_CLEAR_CACHE = "clearCache";
    public static final String INTENT_USER_ID = "userId";
    public static final String INTENT_PREFERENCE_KEYS = "preferenceKeys";
    public static final String INTENT_NOTIFY_PARTICIPANTS = "notifyParticipants";
    public static final String INTENT_VIP_TASK_TYPE = "vipTaskType";
    public static final String INTENT_VIP = "vip";
    public static final String INTENT_LATEST_TIMESTAMP = "latestTimestamp";
    public static final String INTENT_BEFORE = "before";
    public static final String INTENT_AFTER = "after";
    public static final String INTENT_MAX_COUNT = "maxCount";
    public static final String INTENT_FORCE = "force";
    public static final String INTENT_CONTEXT_ITEM_ID = "contextItemId";
    public static final String INTENT_CHAT_ID = "chatId";
    public static final String INTENT_DEVICE_ID = "deviceId";
    public static final String INTENT_ACCOUNT_UPDATE_TYPE = "accountUpdateType";
    public static final String INTENT_QUICK_REPLY_ID = "quickReplyId";
    public static final String INTENT_QUICK_REPLY_MESSAGE_ID = "quickReplyMessageId";
    public static final String INTENT_CHAT_EVENT_TYPE = "chatEventType";
    public static final String INTENT_ACTIVE_FILTERS = "activeFilters";
    public static final String INTENT_CHANNEL = "channel";
    public static final String INTENT_PRESENCE = "presence";
    public static final String INTENT_TEXT = "text";
    public static final String INTENT_ACTION_ID = "actionId";
    public static final String INTENT_TEMPLATE_ID = "templateId";
    public static final String INTENT_DATE = "date";
    public static final String INTENT_CREATION_ID = "creationId";
    public static final String INTENT_SYNC_ALEXA_PREFERENCES = "syncAlexaPreferences";
    public static final String INTENT_JOB_PARAMETERS = "jobParameters";

    public static final String LOG_TAG = "PexSync";

    /**
     * One what code serves every queued request. handleMessage checks for it to tell when the
     * queue has drained.
     */
    private static final int MSG_WHAT = 10;
    protected AstroRpc mRpc;
    HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexTaskBase.class.getName());
    /**
     * Marked volatile so the values set in onCreate are visible to the threads that post and
     * handle messages.
     */
    private volatile Looper mServiceLooper;
    private volatile ServiceHandler mServiceHandler;
    /** The most recent start id passed to onStartCommand; read and written on the main thread. */
    private int mLastStartId = 0;
    /**
     * mAccountId and mIntent describe the request being handled. Each onHandleIntent overwrites
     * them, and initPexService reads them.
     */
    String mAccountId = null;
    String mServiceName = null;
    /** The device token read when the service is set up; subclasses check it before calls. */
    String mDeviceToken = null;
    Intent mIntent = null;

    protected PexTaskBase(String serviceName) {
        super();
        mServiceName = serviceName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Start up the thread for this service and create our Handler.
        // Each incoming Intent is handled sequentially (one at a time).
        HandlerThread thread = new HandlerThread("PexTaskBase[" + mServiceName + "]");
        thread.start();
        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    @Override
    // Called for every Intent received. Sends the Intent to sequential processing.
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message msg = mServiceHandler.obtainMessage();   // gets a reusable message struct
        msg.what = MSG_WHAT;
        msg.obj = intent;                               // attach Intent to the message object
        msg.arg1 = mLastStartId = startId;
        mServiceHandler.sendMessage(msg);
        // With START_NOT_STICKY, the system does not restart the service to redeliver this intent
        // if the process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the handler thread. Messages still queued are discarded unprocessed.
        mServiceLooper.quit();
    }


    @Override
    // Schedule this job just like an Intent request.
    public boolean onStartJob(JobParameters jobParameters) {
        boolean success = false;
        PersistableBundle bundle = jobParameters.getExtras();
        if (bundle == null) {
            mLogger.logWarn(mServiceName + " - onStartJob - no job parameter extras");
        }
        else {
            Intent intent = convertJobBundleToIntent(bundle);
            if (intent == null) {
                mLogger.logWarn(mServiceName + " - onStartJob - could not convert extras to intent");
            }
            else {
                // The parameters travel inside the intent so that onHandleIntent can call
                // jobFinished once doWork returns.
                intent.putExtra(INTENT_JOB_PARAMETERS, jobParameters);
                Message msg = mServiceHandler.obtainMessage();   // gets a reusable message struct
                msg.what = MSG_WHAT;
                msg.obj = intent;                               // attach Intent to the message object
                msg.arg1 = mLastStartId;
                mServiceHandler.sendMessage(msg);
                success = true;
            }
        }
        return success;
    }

    /**
     * The base returns null, so onStartJob turns down every job unless a subclass overrides this.
     */
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        return null;
    }

    @Override
    // Don't support stopping.
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false tells the scheduler not to reschedule a job that gets stopped.
        return false;
    }


    /**
     * Passes false for rescheduling. Any exception thrown by jobFinished is swallowed.
     */
    private void markJobFinishedIfNeeded(JobParameters jobParameters) {

        try {
            if (jobParameters != null) {
                jobFinished(jobParameters, false);
            }
        }
        catch (Exception ex) {
            // failures to finish the job are ignored
        }
    }

    /**
     * Subclasses override this with false when they must run without a device token.
     */
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    /** Whether a failed call of this task may be retried; subclasses override. */
    protected boolean shouldRetry() {
        return false;
    }

    /** Whether this task waits out the connection back-off; subclasses override. */
    protected boolean honorBackoff() {
        return true;
    }

    /**
     * Runs on the handler thread in a fixed order: startup init, then RPC setup, then doWork. If
     * either setup step fails, doWork is skipped, but a scheduled job is still marked finished.
     */
    protected void onHandleIntent(Intent intent) {

        if (intent == null) return;

        mIntent = intent;
        mAccountId = intent.getStringExtra(INTENT_ACCOUNT_ID);


        // perform the startup initialization inline
        //
        if (!StartupManager.initializeInline()) {
            mLogger.logWarn("PexTaskBase - initializeInline returned false");
            handleStartupError();
        } else {
            // go through initialization for the pex service
            //
            if (!initPexService()) {
                mLogger.logError("PexTaskBase - initPexService failed");
                handleServiceError();
            } else {
                doWork(mIntent);
            }
        }
        // Plain Intent starts carry no job parameters, so only scheduled jobs are marked
        // finished.
        if (intent.hasExtra(INTENT_JOB_PARAMETERS)) {
            JobParameters jobParameters = intent.getParcelableExtra(INTENT_JOB_PARAMETERS);
            markJobFinishedIfNeeded(jobParameters);
        }
    }

    protected boolean initPexService() {
        boolean success = false;
        // get the device token
        //
        String deviceToken = mDeviceToken = SecureDeviceTokenManager.getDeviceToken();
        // When a token is required but empty, every account is marked invalid and no RPC object is
        // built.
        if (doesRequireDeviceToken() && (TextUtils.isEmpty(deviceToken))) {
            mLogger.logError("No device token found in shared preferences!!"); // mark all accounts invalid
            DBAccountProvider.writingProvider().setAllAccountsInvalidState();
        } else {
            // load up the RPC service object
            //
            mRpc = new AstroRpc(mAccountId, mIntent);
            if (mRpc != null) {
                success = true;
            }
        }
        return success;
    }

    protected void handleStartupError() {
    }

    protected void handleServiceError() {
    }

    /**
     * Called on the handler thread only after both setup steps succeed, so mRpc is set by then.
     */
    abstract void doWork(Intent intent);

    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg) {

            // send the intent into onHandleIntent
            PexTaskBase.this.onHandleIntent((Intent) msg.obj);

            // "stopSelf" if there aren't any other messages queued
            //
            if (!hasMessages(MSG_WHAT)) {
                // Stops only when nothing else is queued, so a burst of requests drains before the
                // service ends.
                PexTaskBase.this.stopSelf(msg.arg1);
            }
        }
    }
}
