/*
 * Pulls incremental mail changes for one account at a time and applies them to the local database.
 * Job starts (onStartJob) and service starts (onStartCommand) both reach doDeltaSync, which checks
 * device credentials and posts the request to a per-account container whose HandlerThread handles
 * requests in order. There AccountHandler resolves providers and special folders, then doWork
 * makes one blocking delta-sync RPC, applies each Delta through a per-event handler in its own
 * transaction, and saves the sync token no further than the last delta that succeeded. It then
 * schedules the next long poll and follow-up syncs and finishes queued jobs.
 */
package com.melmevia.android.server.rpc;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.common.MailChangeEvent;
import astro.common.SyncStatus;
import astro.common.UnsnoozeCause;
import astro.mail.Delta;
import astro.mail.DeltaSyncRequest;
import astro.mail.DeltaSyncResponse;
import astro.mail.Folder;
import astro.mail.GetFolderRequest;
import astro.mail.SyncState;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.TrackingUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFetchTask;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.utils.StringUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.StartupManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class DeltaSyncTask extends JobService {
  /**
   * Message code for a sync request on an account handler. doWork removes every pending message
   * with this code once a real sync starts, so requests that piled up while the thread was busy
   * collapse into the running sync.
   */
  private static final int WHAT_REQUEST_SYNC = 0;
  /**
   * Sent as the timeout of every DeltaSyncRequest, which also asks the server to wait for results,
   * so each call acts as a long poll. It is also the starting value of a container's mRequestTime
   * before its first measured request.
   */
  public static final int SYNC_REQUEST_TIMEOUT = 40;
  public static final String LOG_TAG = "PexSync";
  /**
   * Extra keys shared by the service Intent, the job PersistableBundle and the handler Message
   * bundle; only the Message bundle also carries INTENT_JOB_PARAMS.
   */
  public static final String INTENT_SYNC_REASON = "syncReason";
  public static final String INTENT_ACCOUNT_ID = "accountId";
  public static final String INTENT_SYNC_FORCE = "syncForce";
  public static final String INTENT_JOB_PARAMS = "jobParams";

  /**
   * Extra wait added before the next long poll when the previous poll came back quickly with
   * nothing new; requestDeltaSyncIfNeeded picks between this and no delay.
   */
  public static final long ERROR_DELAY_MILLIS = 10 * 1000;
  /**
   * A poll that took less than this (35 000 ms) and brought no change is treated as returning
   * early and gets the delay above; a poll that took longer is followed by an immediate poll.
   */
  public static final long SYNC_REQUEST_MIN_ERROR_TIME_MILLIS = 35 * 1000;

  /**
   * One container per account ID, created on the first request for that account and kept until
   * onDestroy. Each owns the account's thread, RPC client and per-sync state, so different
   * accounts sync in parallel while requests for one account run one after another.
   */
  private final ConcurrentHashMap<String, DeltaSyncAccountContainer> mDeltaSyncAccountContainers =
          new ConcurrentHashMap<>();

  /**
   * Read from shared preferences on the first request and then reused for the service's lifetime;
   * the snooze and unsnooze handlers compare each delta's originator with it to skip changes made
   * by this device.
   */
  private String mDeviceId;

  /**
   * Writing providers filled in by initProvidersIfNeeded on the first handled message and then
   * shared by every account thread.
   */
  private DBAccountProvider accountProvider;
  private DBMessageProvider messageProvider;
  private DBThreadProvider threadProvider;
  private DBPartProvider partProvider;
  private DBFolderProvider folderProvider;
  private DBFetchTaskProvider fetchTaskProvider;
  private DBPushTaskProvider pushTaskProvider;

  private static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG,
      DeltaSyncTask.class.getName());


  /**
   * Builds the Intent for the started-service path. It returns null, after reporting an exception
   * to the tracker, when the database singleton does not exist yet or when accountId is null or
   * empty, so callers must check for null before starting the service.
   */
  public static Intent getTaskIntent(String accountId, int reasonEnumValue, boolean force) {
    if (!DatabaseManager.doesInstanceExist()) {
      HuskyMailTracker.getInstance().sendException(
              new IllegalStateException("DeltaSyncTask.getShareMessageIntent() - DB is not ready: "
                      + reasonEnumValue));
      return null;
    }

    Intent intent = new Intent(HuskyMailApplication.getAppContext(), DeltaSyncTask.class);
    if (intent != null) {
      if (TextUtils.isEmpty(accountId)) {
        HuskyMailTracker.getInstance().sendException(
                new IllegalArgumentException(
                        "DeltaSyncTask - getShareMessageIntent given empty accountId"));
        intent = null;
      } else {
        intent.putExtra(INTENT_ACCOUNT_ID, accountId);
        intent.putExtra(INTENT_SYNC_REASON, reasonEnumValue);
        intent.putExtra(INTENT_SYNC_FORCE, force);
      }
    }

    return intent;
  }

  /**
   * Builds the extras for the job path with the same keys the service Intent uses, which
   * onStartJob reads back. It does no checks; an empty accountId is only caught later in
   * doDeltaSync, which then finishes the job without syncing.
   */
  public static PersistableBundle getTaskBundle(String accountId, int reasonEnumValue, boolean force) {
    PersistableBundle b = new PersistableBundle();
    b.putString(INTENT_ACCOUNT_ID, accountId);
    b.putInt(INTENT_SYNC_REASON, reasonEnumValue);
    b.putBoolean(INTENT_SYNC_FORCE, force);
    return b;
  }

  /**
   * Decides whether a sync, or the long poll that follows one, should run. An FCM-triggered
   * request always runs. Otherwise it runs when the main activity is active or the background GCM
   * preference is off, so it returns false only with the app in the background and the preference
   * on, where a push is awaited. Example: long-poll reason, activity inactive, preference on gives
   * false; the same with the activity active gives true.
   */
  public static boolean shouldDeltaSync(DBSyncTraceProvider.SyncInitReason reason) {
    if(reason == DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_FCM) {
      sLogger.logInfo("DeltaSyncTask - shouldDeltaSync - forcing true due to valid FCM trigger");
      return true;
    }

    boolean iActive = AstroState.getInstance().isMainActivityActive();
    boolean gcm = HuskyMailSharedPreferences.getUseGcmBackgroundDeltaSync();

    sLogger.logInfo("DeltaSyncTask - is main activity active? " + iActive);
    sLogger.logInfo("DeltaSyncTask - is using gcm for background delta sync? " + gcm);

    if (AstroState.getInstance().isMainActivityActive() || !HuskyMailSharedPreferences.getUseGcmBackgroundDeltaSync()) {
      sLogger.logDebug("DeltaSyncTask - shouldDeltaSync is true");
      return true;
    } else {
      sLogger.logDebug("DeltaSyncTask - shouldDeltaSync is false");
      return false;
    }
  }

  /*
   * this is called when used as a service
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The service path carries no JobParameters, so nothing has to be finished for it.
    // START_NOT_STICKY means the system does not recreate the service after killing it unless a
    // new start is requested.
    handleIntent(intent);

    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    // Quits every account looper, which drops messages still queued on it; a doWork already
    // running is not interrupted and carries on until it returns. Clearing the map afterwards
    // makes the next request build a fresh container and thread.
    super.onDestroy();

    synchronized (mDeltaSyncAccountContainers) {
      for (String key : mDeltaSyncAccountContainers.keySet()) {
        DeltaSyncAccountContainer container = mDeltaSyncAccountContainers.get(key);
        container.getThread().quit();
      }
    }

    mDeltaSyncAccountContainers.clear();
  }

  /*
   * this is called when used as a job
   */
  @Override
  public boolean onStartJob(JobParameters params) {
    sLogger.logInfo("DeltaSyncTask - running as a job, not a service");

    // Extras come from getTaskBundle. A missing reason defaults to the FCM reason, which makes
    // shouldDeltaSync return true, and a missing force flag defaults to false.
    PersistableBundle bundle = params.getExtras();
    doDeltaSync(
            bundle.getString(INTENT_ACCOUNT_ID),
            params,
            bundle.getInt(INTENT_SYNC_REASON, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_FCM.getValue()),
            bundle.getBoolean(INTENT_SYNC_FORCE, false));
    // Returning true tells JobScheduler the work continues elsewhere; the job is finished later
    // through markJobFinishedIfNeeded, either when its own message is handled or when another sync
    // for the same account drains the queue first.
    return true;
  }

  /*
   * this is called when used as a job
   */
  @Override
  public boolean onStopJob(JobParameters params) {
    // Returning false asks JobScheduler not to reschedule a job it stopped; any sync already under
    // way on the account thread still runs to its end.
    return false;
  }

  /**
   * Finishes a job without asking for a reschedule. Null params mean the request came through the
   * service path, so there is nothing to finish and the call is a no-op.
   */
  private void markJobFinishedIfNeeded(JobParameters params) {
    if (params != null) {
      try {
        jobFinished(params, false);
      } catch (Exception e) {
        // jobFinished throws if the job is no longer valid, which is safe to ignore
      }
    }
  }

  /**
   * Service path: a missing reason becomes -1 and a missing force flag becomes false; a null
   * intent is ignored without doing anything.
   */
  protected void handleIntent(Intent intent) {
    if (intent == null) {
      return;
    }

    String accountId = intent.getStringExtra(INTENT_ACCOUNT_ID);
    int reasonEnumValue = intent.getIntExtra(INTENT_SYNC_REASON, -1);
    boolean force = intent.getBooleanExtra(INTENT_SYNC_FORCE, false);

    doDeltaSync(accountId, null, reasonEnumValue, force);
  }

  /**
   * Shared entry for both paths, running on the thread that delivered the start. Either missing
   * credential marks every account invalid and finishes the job without syncing; an empty
   * accountId is reported and finishes the job. Otherwise the request is queued on the account's
   * container and the method returns at once, leaving the sync to the account's HandlerThread.
   */
  protected void doDeltaSync(String accountId, JobParameters params, int reasonEnumValue, boolean force) {
    if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
      DBAccountProvider.writingProvider().setAllAccountsInvalidState();
      sLogger.logError("DeltaSyncTask - no device token");
      markJobFinishedIfNeeded(params);
      return;
    }

    // The device ID is only read while not yet cached, so once found it stays in use until the
    // service object goes away.
    if (TextUtils.isEmpty(mDeviceId)) {
      mDeviceId = HuskyMailSharedPreferences.getDeviceId();
      if (TextUtils.isEmpty(mDeviceId)) {
        sLogger.logError("DeltaSyncTask - no device ID");
        DBAccountProvider.writingProvider().setAllAccountsInvalidState();
        markJobFinishedIfNeeded(params);
        return;
      }
    }

    // accountId is not NULL and not empty
    if (TextUtils.isEmpty(accountId)) {
      sLogger.logWarn("DeltaSyncTask - no accountID specified in the request");
      HuskyMailTracker.getInstance().sendException(
              new IllegalArgumentException("DeltaSyncTask - handleIntent has empty accountId"));
      markJobFinishedIfNeeded(params);
      return;
    }

    // Containers are reused by later requests, so the account thread, RPC client and
    // checked-folder cache carry over from one sync to the next.
    DeltaSyncAccountContainer container = mDeltaSyncAccountContainers.get(accountId);
    if (container == null) {
      container = new DeltaSyncAccountContainer(accountId);
      mDeltaSyncAccountContainers.put(accountId, container);
    }

    container.handleRequest(reasonEnumValue, force, params);
  }

  /**
   * Each provider is fetched once; later calls see the fields already set and skip them.
   */
  private void initProvidersIfNeeded() {
    if (accountProvider == null) {
      accountProvider = DBAccountProvider.writingProvider();
    }
    if (messageProvider == null) {
      messageProvider = DBMessageProvider.writingProvider();
    }
    if (threadProvider == null) {
      threadProvider = DBThreadProvider.writingProvider();
    }
    if (partProvider == null) {
      partProvider = DBPartProvider.writingProvider();
    }
    if (folderProvider == null) {
      folderProvider = DBFolderProvider.writingProvider();
    }
    if (fetchTaskProvider == null) {
      fetchTaskProvider = DBFetchTaskProvider.writingProvider();
    }
    if (pushTaskProvider == null) {
      pushTaskProvider = DBPushTaskProvider.writingProvider();
    }
  }

  /**
   * Per-account state and worker. Apart from mQueuedJobParams, its fields are read and written on
   * the account's own HandlerThread; the queue is also touched by the thread that posts requests,
   * so every access synchronizes on the list.
   */
  private final class DeltaSyncAccountContainer {
    private String mAccountId;

    /**
     * Folder IDs already known to exist locally. ensureFolderExists checks this first, so each
     * folder is looked up or fetched at most once for the life of the container rather than once
     * per delta.
     */
    private Set<String> checkedFolderIds = new HashSet<>();

    /**
     * Special folder IDs resolved at the start of every handled message; the create, refolder,
     * delete and reflag handlers compare message folder sets against them.
     */
    private String mOutboxFolderId;
    private String mTrashFolderId;
    private String mInboxFolderId;
    private String mSentFolderId;
    private String mDraftFolderId;
    private AstroRpc mRpc;
    /**
     * Response of the most recent blocking delta-sync call. It is only replaced when the call is
     * actually made, and requestDeltaSyncIfNeeded and the activity check in doWork read it after
     * handlePullChanges returns.
     */
    private DeltaSyncResponse mDeltaSyncResponse;
    private HandlerThread mThread;
    private AccountHandler mHandler;
    /**
     * Milliseconds the last blocking delta-sync call took, measured in handlePullChanges and
     * compared with SYNC_REQUEST_MIN_ERROR_TIME_MILLIS when choosing the next poll's delay.
     */
    private long mRequestTime = SYNC_REQUEST_TIMEOUT;
    /**
     * Recreated at the start of each doWork; backfill deltas add message IDs to it, and doWork
     * calls done() on it at the end of the run.
     */
    private MultiMessageFetchTaskManager mTaskManager;
    /**
     * Set by the message create and replace handlers when a message carries an invite; doWork then
     * requests one agenda sync and clears it.
     */
    private boolean mCalendarSyncWhenFinished = false;
    /**
     * JobParameters of posted requests whose messages have not been handled yet, including null
     * entries from service requests. doWork finishes and clears them all when it starts a real
     * sync, since that sync covers their work.
     */
    private final List<JobParameters> mQueuedJobParams = new ArrayList<>();

    DeltaSyncAccountContainer(String accountId) {
      mAccountId = accountId;
      // The thread is named after the account ID and started before the handler is built;
      // getLooper waits until the started thread has prepared its looper.
      mThread = new HandlerThread(mAccountId);
      mThread.start();
      mHandler = new AccountHandler(mThread.getLooper());
      mRpc = new AstroRpc(mAccountId, null);
    }

    public String getAccountId() { return mAccountId; }

    public AstroRpc getRpc() { return mRpc; }

    public HandlerThread getThread() { return mThread; }

    /**
     * Posts a WHAT_REQUEST_SYNC message carrying the request values and the job params. The params
     * go into mQueuedJobParams before the message is sent, so they are already in the list by the
     * time any handler run can look for them.
     */
    public void handleRequest(int reasonEnumValue, boolean force, JobParameters params) {
      // generate message to add to queue
      Message msg = mHandler.obtainMessage();
      msg.what = WHAT_REQUEST_SYNC;
      Bundle data = msg.getData();
      data.putString(INTENT_ACCOUNT_ID, mAccountId);
      data.putInt(INTENT_SYNC_REASON, reasonEnumValue);
      data.putBoolean(INTENT_SYNC_FORCE, force);
      data.putParcelable(INTENT_JOB_PARAMS, params);
      msg.setData(data);

      synchronized (mQueuedJobParams) {
        mQueuedJobParams.add(params);
      }
      mHandler.sendMessage(msg);
    }

    /**
     * Equality and hash use only the account ID, the same key the container map uses.
     */
    @Override
    public int hashCode() {
      return mAccountId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      DeltaSyncAccountContainer that = (DeltaSyncAccountContainer) o;

      // Check for equality by account ID
      return mAccountId.equals(that.getAccountId());

    }

    /**
     * One sync cycle on the account thread. It checks shouldDeltaSync, the device token and
     * whether AstroState already shows this account syncing, then marks it syncing, collapses
     * pending requests, pulls and applies deltas, and clears the flag in a finally block so an
     * exception in the pull cannot leave the account marked as syncing. After that it schedules
     * the next poll and starts follow-up syncs. The random guid only tags this run's log lines.
     */
    protected void doWork(DBSyncTraceProvider.SyncInitReason reason, Handler handler) {
      String instanceGuid = UUID.randomUUID().toString();

      // The reason passed in decides the gate here: an FCM reason always passes, while a long poll
      // or other reason stops when the app is in the background with the GCM preference on.
      if(!shouldDeltaSync(reason)) {
        sLogger.logInfo("DeltaSyncTask - no work to do since we are in the background");
        return;
      }

      mTaskManager = new MultiMessageFetchTaskManager(mAccountId);

      if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
        sLogger.logError("DeltaSyncTask - no device token");
        return;
      }

      // This guard uses the shared AstroState flag, so it also holds against a sync for the same
      // account started through another path.
      if (AstroState.getInstance().isAccountDeltaSyncing(mAccountId)) {
        sLogger.logDebug("DeltaSyncTask - this account is already syncing: " + mAccountId);
        return;
      }

      AstroState.getInstance().markAccountDeltaSyncing(mAccountId, true);

      // remove any pending long polls as we're pulling the changes here
      handler.removeMessages(WHAT_REQUEST_SYNC);
      // Every request posted before this point is served by this run, so its message was dropped
      // just above and its job is finished now instead of running a second sync right afterwards.
      synchronized (mQueuedJobParams) {
        for (JobParameters queued : mQueuedJobParams) {
          markJobFinishedIfNeeded(queued);
        }
        mQueuedJobParams.clear();
      }

      // issue delta sync and wait for it to complete
      boolean success = false;
      // handlePullChanges returns true once a response was applied and the token saved, even if a
      // delta failed part way; false means no usable response or no sync token.
      try {
        success = handlePullChanges(reason, instanceGuid);
      } finally {
        AstroState.getInstance().markAccountDeltaSyncing(mAccountId, false);
      }

      // log status
      if (!success) {
        sLogger.logError("DeltaSyncTask - pull changes failed for account: " +
            mAccountId + " instanceGuid: " + instanceGuid);
      } else {
        // kick the fetch tasks so they start without waiting for another sync trigger
        EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());
      }

      // mark account as done
      AstroState.getInstance().markAccountDeltaSyncing(mAccountId, false);

      // schedule next long poll if needed
      requestDeltaSyncIfNeeded(success);

      // check for activities
      DBAccount account = accountProvider.getAccountById(mAccountId);
      if(account != null) {
        if (account.getActivityLastHistoryId() == null) {
          sLogger.logDebug("SyncActivitiesTask - listActivity in DeltaSyncTask: " + mAccountId);

          PexServiceInteractor.getInstance().syncActivities(mAccountId, null);
        } else {
          long lastHistoryId = account.getActivityLastHistoryId();

          if (mDeltaSyncResponse != null) {
            SyncState syncState = mDeltaSyncResponse.getSyncState();
            if (syncState != null) {
              long lastActivityHistoryId = syncState.getLastActivityHistoryId();
              if(lastActivityHistoryId > lastHistoryId) {
                sLogger.logDebug("SyncActivitiesTask - syncActivity in DeltaSyncTask: " + mAccountId);

                PexServiceInteractor.getInstance().syncActivities(mAccountId, null);
              }
            }
          }
        }
      }


      // check for calendars
      if (mCalendarSyncWhenFinished) {
        // The flag is cleared after requesting, so the next run asks for an agenda sync only if
        // its own deltas carry an invite.
        PexServiceInteractor.getInstance().syncAgenda(mAccountId, null, true, true);

        mCalendarSyncWhenFinished = false;
      }

      mTaskManager.done();

      sLogger.logDebug("DeltaSyncTask - exiting doWork()");
    }

    /**
     * Chooses the next request after a run. A non-OK sync status stops polling entirely. hasMore
     * starts an immediate follow-up with the long-poll reason whatever the outcome. Otherwise,
     * when shouldDeltaSync allows, a successful run schedules the next long poll with or without a
     * delay, while a failed run schedules nothing and waits for another trigger.
     */
    private void requestDeltaSyncIfNeeded(boolean wasSuccess) {
      // we're done with sync, see if we need to generate any more sync requests

      // check the sync status.  If it's not OK, we will log an error
      if (mDeltaSyncResponse != null) {
        SyncState syncState = mDeltaSyncResponse.getSyncState();
        if (syncState != null && syncState.getStatus() != SyncStatus.SYNC_OK) {
          sLogger.logError("DeltaSyncTask - error sync status accountId: " + mAccountId);
          return;
        }

        // if there are more results, schedule an immediate sync
        if (mDeltaSyncResponse.getHasMore()) {
          sLogger.logInfo("DeltaSyncTask - has more results: " + mAccountId);
          PexServiceInteractor.getInstance().deltaSync(mAccountId,
              DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_LONGPOLL);
          return;
        }
      }

      if(shouldDeltaSync(DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_LONGPOLL)) {
        if (wasSuccess) {
          // if a sync cycle completes where there is nothing new and the finish time is less
          // than the timeout we set, then we will wait a small amount of time before
          // issuing another request.  Otherwise, we should issue another long poll immediately
          boolean nothingHappenedForAWhile =
                  (mDeltaSyncResponse.getDeltaCount() < 1) &&
                  TextUtils.equals(mDeltaSyncResponse.getTokenStart(),
                          mDeltaSyncResponse.getTokenEnd()) &&
                  (mRequestTime < SYNC_REQUEST_MIN_ERROR_TIME_MILLIS);

          long additionalDelay = nothingHappenedForAWhile ? ERROR_DELAY_MILLIS : 0;

          if (nothingHappenedForAWhile) {
            sLogger.logInfo("DeltaSyncTask - issuing delayed long poll accountId: " + mAccountId);
          } else {
            sLogger.logInfo("DeltaSyncTask - issuing immediate long poll accountId: " + mAccountId);
          }

          PexServiceInteractor.getInstance().deltaSync(mAccountId,
                  DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_LONGPOLL,
                  additionalDelay
          );
        } else {
          sLogger.logInfo("DeltaSyncTask - last sync did not succeed: " + mAccountId);
        }
      } else {
        sLogger.logInfo("DeltaSyncTask - will wait for FCM trigger accountId: " + mAccountId);
      }
    }

    /**
     * Makes one blocking delta-sync call and applies its deltas. It returns false without saving a
     * token when the account is missing, has no sync token, the response is null or not SYNC_OK,
     * or the account disappeared during the call, and false when the final account update fails.
     * It returns true once the token and completion time are saved, even after a failed delta, and
     * then asks for local changes to be pushed.
     */
    private boolean handlePullChanges(DBSyncTraceProvider.SyncInitReason reason, String instanceGuid) {
      // get the needed account info
      DBAccount account = accountProvider.getAccountById(mAccountId);
      if (account == null) {
        sLogger.logError("DeltaSyncTask - could not open account: " + mAccountId);
        return false;
      }

      // see if we have an initial-sync token for this account so we can schedule work
      String batchToken = account.getInitialSyncBatchToken();
      // A pending initial-sync batch is handed off to run on its own; the delta sync below still
      // goes ahead when a sync token exists.
      if (!TextUtils.isEmpty(batchToken)) {
        PexServiceInteractor.getInstance().initialSyncNextBatch(mAccountId, batchToken);
      }

      // See if we have a sync token to use for the delta sync
      // if not, we will need to wait for the initial sync to complete, so bail
      account.setLastSyncRequest(System.currentTimeMillis() / 1000);
      accountProvider.updateAccount(account, false);

      String token = account.getSyncToken();
      if (TextUtils.isEmpty(token)) {
        sLogger.logWarn("DeltaSyncTask - no sync token for accountId: " + mAccountId + " maybe account was reset?");
        return false;
      }

      // track that we're doing a delta sync for this account
      HuskyMailTracker.getInstance().trackDeltaSync(account.getAccountType(), mAccountId);

      // do delta sync
      sLogger.logInfo("DeltaSyncTask - pulling changes accountId: " + mAccountId +
              " instanceGuid: " + instanceGuid + " syncToken: " + token);

      // The server may hold this request for up to SYNC_REQUEST_TIMEOUT waiting for changes, so
      // the call can block the account thread that long while further requests for the account
      // wait in its queue.
      DeltaSyncRequest req = DeltaSyncRequest.newBuilder()
              .setAccountId(mAccountId)
              .setToken(token)
              .setTimeout(SYNC_REQUEST_TIMEOUT)
              .setWaitForResult(true)
              .build();

      ListenableFuture<DeltaSyncResponse> stub = mRpc.newMailServiceStub().deltaSync(req);

      // send blocking request
      sLogger.logDebug("\n************************\nIssuing Delta Sync and Waiting: " +
              account.getAccountEmail() + "\n************************");

      long startTime = System.currentTimeMillis();

      // this will NOT be issued on the UI thread so this is OK
      mDeltaSyncResponse = mRpc.processBlockingCall(req, stub,
              null, false, "DeltaSyncTask", reason == DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_STARTED);

      // Measured from just before the blocking call to its return; requestDeltaSyncIfNeeded uses
      // it to tell an early empty return from a full-length poll.
      mRequestTime = System.currentTimeMillis() - startTime;

      sLogger.logDebug("\n************************\nIssuing Delta Sync Response: " +
              account.getAccountEmail() + "\n************************\n" + mDeltaSyncResponse);

      if (mDeltaSyncResponse == null) {
        sLogger.logError("DeltaSyncTask - null response, exiting accountId: " + mAccountId);
        return false;
      }

      // check results and log error if needed
      SyncState syncState = mDeltaSyncResponse.getSyncState();
      // Without a sync state the status, interactions and profile checks are all skipped and the
      // deltas are still applied.
      if (syncState != null) {
        if (syncState.getStatus() != SyncStatus.SYNC_OK) {
          sLogger.logError("DeltaSyncTask - invalid sync status: " +
                  syncState.getStatus() + " accountId: " + mAccountId);
          return false;
        }

        // make sure we still have the account after the blocking call
        account = accountProvider.getAccountById(mAccountId);
        if (account == null) {
          sLogger.logError("DeltaSyncTask - could not open account: " + mAccountId);
          return false;
        }

        // check interactions token in case it changed while we were syncing
        createInteractionFetchTaskIfNeeded(account.getInteractionsToken(),
                syncState.getLastInteractionPageToken());

        // Example: server modified time 1 000 ms against a stored 900 stores 1 001 and requests a
        // profile refresh; a later response with the same 1 000 is not greater than 1 001, so no
        // second refresh follows.
        if (mDeltaSyncResponse.getSyncState().hasAccountModifiedTime()) {
          long accountModifiedTimeMillis =
                  HuskyMailUtils.timestampToMillis(
                          mDeltaSyncResponse.getSyncState().getAccountModifiedTime());

          // if the account is newer than the previous account modified time, we will refresh
          // the account profile
          if (accountModifiedTimeMillis > account.getLastModifiedTime()) {
            account.setLastModifiedTime(accountModifiedTimeMillis + 1);
            accountProvider.updateAccount(account, false);

            PexServiceInteractor.getInstance().syncAccountProfile(account.getAccountId(),
                    false, false, null);
          }
        }
      }

      sLogger.logInfo("DeltaSyncTask - processing " + mDeltaSyncResponse.getDeltaCount() +
              " deltas for accountId: " + mAccountId +
              " instanceGuid: " + instanceGuid +
              " endToken: " + mDeltaSyncResponse.getTokenEnd() +
              " more? " + mDeltaSyncResponse.getHasMore() +
              " millis: " + mRequestTime);

      // success starts true, so an empty delta list counts as success and the token moves to the
      // response's end token. lastSuccessfulDelta marks where to resume after a partial run.
      boolean success = true;
      Delta lastSuccessfulDelta = null;
      EventPublisher publisher = EventPublisher.getInstance();
      // The tracker gathers counts and any failure for this run and is committed only after the
      // account update below succeeds.
      DeltaSyncTracker tracker = new DeltaSyncTracker(mAccountId, reason).setSyncStart(startTime)
              .setSyncTokenBefore(token).setNumDeltas(mDeltaSyncResponse.getDeltaCount()).setNumDeltasCompleted(0);
      // Deltas are applied in response order and the loop stops at the first handler that returns
      // false, leaving later deltas to the next run, which restarts from the saved token.
      for (Delta delta : mDeltaSyncResponse.getDeltaList()) {
        MailChangeEvent event = delta.getEvent();

        // Extra sanity check. that this delta is for us.
        if (!TextUtils.equals(delta.getAccountId(), mAccountId)) {
          // A delta skipped here keeps success at its previous value, which is true because a
          // failure would already have ended the loop, and it does not become lastSuccessfulDelta.
          sLogger.logError("DeltaSyncTask - found a change meant for another account: " +
                  " ourAccountId: " + mAccountId +
                  " foundAccountId: " + delta.getAccountId());
          HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                  "DeltaSyncTask - found a change meant for another account: " +
                          " ourAccountId: " + mAccountId +
                          " foundAccountId: " + delta.getAccountId()));
          // skip this delta so further deltas can still be processed
          continue;
        }

        sLogger.logDebug("DeltaSyncTask - processing delta. accountId " + delta.getAccountId() +
                " deltaId: " + delta.getId() + " delta token: " + delta.getToken());

        // upon error, we want to abort, but we keep track of the token for the last
        // successful delta as we go (unless there's an error--in that case, we won't advance
        // the sync token)
        switch (event) {
          // Each handler commits its own transaction, so a failure rolls back only its own delta;
          // earlier deltas stay applied, which lets the token advance to the last good one.
          // Handlers that skip a delta because of a pending local delete or missing local data
          // return true and count as completed, and so do unsupported events in the default
          // branch.
          case FOLDER_CREATE:
            success = handleCreateFolder(delta, publisher);
            break;
          case FOLDER_RENAME:
            success = handleRenameFolder(delta, publisher, reason);
            break;
          case FOLDER_DELETE:
            success = handleDeleteFolder(delta, publisher);
            break;
          case MESSAGE_CREATE:
            success = handleCreateMessage(delta, publisher, reason);
            break;
          case MESSAGE_BACKFILL:
            success = handleBackfillMessage(delta, publisher);
            break;
          case MESSAGE_UNLINK:
            success = handleUnlinkMessage(delta, publisher);
            break;
          case MESSAGE_REFLAG:
          case MESSAGE_BATCH_REFLAG:
            success = handleReflagMessage(delta, publisher, reason);
            break;
          case MESSAGE_REFOLDER:
          case MESSAGE_BATCH_REFOLDER:
            success = handleRefolderMessage(delta, publisher, reason);
            break;
          case MESSAGE_REPLACE:
            success = handleReplaceMessage(delta, publisher);
            break;
          case MESSAGE_DELETE:
          case MESSAGE_BATCH_DELETE:
            success = handleDeleteMessage(delta, publisher, reason);
            break;
          case MESSAGE_RETHREAD:
            success = handleRethreadMessage(delta, publisher);
            break;
          case THREAD_ANNOTATE:
            success = handleAnnotateThread(delta, publisher);
            break;
          case THREAD_SNOOZE:
            success = handleSnoozeThread(delta, publisher);
            break;
          case THREAD_UNSNOOZE:
            success = handleUnsnoozeThread(delta, publisher);
            break;
          case THREAD_MUTE:
            success = handleMuteThread(delta, publisher);
            break;
          case THREAD_UNMUTE:
            success = handleUnmuteThread(delta, publisher);
            break;
          case CONTACT_CREATE:
            success = handleCreateContact(delta, publisher);
            break;
          case CONTACT_DELETE:
            success = handleDeleteContact(delta, publisher);
            break;
          case CONTACT_REPLACE:
            success = handleReplaceContact(delta, publisher);
            break;
          case FOLDER_UPDATE:
            success = handlerFolderUpdate(delta, publisher);
            break;
          default:
            sLogger.logWarn("DeltaSyncTask - unsupported event: " + delta.getId() + " "
                    + delta.getEvent().name() + "  for accountId: "
                    + mAccountId);
            break;
        }

        if (!success) {
          // Every failure is recorded with the database reason, whichever handler step actually
          // failed.
          sLogger.logError("DeltaSyncTask - delta sync aborted due to failed delta: "
                  + " accountId: " + delta.getAccountId() + " deltaId: " + delta.getId() + " instanceGuid: " + instanceGuid);
          tracker.addDeltaFailure(delta, DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_DATABASE);
          break;
        } else {
          lastSuccessfulDelta = delta;
          tracker.incrementNumDeltasCompleted();
        }
      }

      // Subscribers get the whole response whenever it held deltas, including runs that stopped at
      // a failed delta.
      if (mDeltaSyncResponse.getDeltaCount() > 0) {
        publisher.publishDeltaSyncChanges(mDeltaSyncResponse);
      }


      // Save sync token for next time
      account = accountProvider.getAccountById(mAccountId);
      if (account == null) {
        sLogger.logError("DeltaSyncTask - could not get account (after sync): " +
                mAccountId);
        return false;
      }

      // Example: deltas d1, d2, d3 with d2 failing saves d1's token and leaves d3 untouched; if d1
      // fails, no token is set and the next run repeats the request from the old token.
      if (success) {
        // no delta failed, so we can advance to the end token
        account.setSyncToken(mDeltaSyncResponse.getTokenEnd());
        sLogger.logInfo("DeltaSyncTask - done deltas for accountId: " + mAccountId +
                " instanceGuid: " + instanceGuid +
                " endToken: " + mDeltaSyncResponse.getTokenEnd() +
                " more? " + mDeltaSyncResponse.getHasMore());
      } else if (lastSuccessfulDelta != null) {
        // in this case, we had a failure but there was at least one successful delta, so
        // we can advance our sync token to that delta (but no further)
        account.setSyncToken(lastSuccessfulDelta.getToken());
        sLogger.logInfo("DeltaSyncTask - done deltas (failures) for accountId: " + mAccountId +
                " instanceGuid: " + instanceGuid +
                " endToken: " + lastSuccessfulDelta.getToken() +
                " more? " + mDeltaSyncResponse.getHasMore());
      }

      // log successful sync every time after getting a valid response, even with no deltas
      account.setLastSyncComplete(System.currentTimeMillis() / 1000);

      if (!accountProvider.updateAccount(account, true)) {
        sLogger.logError("DeltaSyncTask - could update sync token on account " +
              "(after sync): " + mAccountId);
        return false;
      }

      // The tracker's after-token is the one just saved, which equals the before-token when the
      // first delta failed.
      tracker.setSyncEnd(System.currentTimeMillis()).setSyncTokenAfter(account.getSyncToken()).commit();

      PexServiceInteractor.getInstance().pushLocalChanges(mAccountId);
      return true;
    }

    /**
     * Makes sure a folder named by a delta exists locally, fetching it from the server if needed.
     * Pending local delete tasks for the folder are removed first, since the server is about to
     * supply the folder again. It returns false only when the server fetch or insert fails.
     */
    private boolean ensureFolderExists(String accountId, String folderId,
                                       EventPublisher publisher, DBSyncTraceProvider.SyncInitReason reason) {
      // see if the folder is synced, and if not sync it
      if (checkedFolderIds.contains(folderId)) {
        return true;
      }

      // A folder found in the database is cached in checkedFolderIds so later deltas in this and
      // later runs skip the lookup.
      DBFolder f = folderProvider.getFolder(accountId, folderId);
      if (f != null) {
        sLogger.logDebug("ensureFolderExists() - folderId exists: " + folderId);
        checkedFolderIds.add(folderId);
        return true;
      }

      // remove any pending folder deletes as we'll sync in the folder
      List<DBPushTask> pushTasks =
          pushTaskProvider.getTaskForItem(folderId, DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_FOLDER,
              accountId);
      if(pushTasks.size() > 0) {
        for (DBPushTask pushTask : pushTasks) {
          pushTaskProvider.deletePushTask(pushTask);
        }
      }

      // now just create the folder from the server
      if (!syncFolderFromServer(accountId, folderId, publisher, reason)) {
        return false;
      }

      checkedFolderIds.add(folderId);

      return true;
    }

    /**
     * True when a PUSH_TASK_DELETE_FOLDER task for this folder is still pending; the folder
     * handlers then treat the server delta as done and return true, leaving the local delete to
     * complete.
     */
    private boolean doesLocalFolderDeleteExist(String accountId, String folderId) {
      List<DBPushTask> pushTasks =
          pushTaskProvider.getTaskForItem(folderId, DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_FOLDER,
              accountId);
      if(pushTasks.size() > 0) {
        // looks like a folder delete was requested by us....wait for the op to complete
        return true;
      }

      return false;
    }

    /**
     * Same check for a pending message delete; message handlers then skip that message instead of
     * recreating or changing it.
     */
    private boolean doesLocalMessageDeleteExist(String accountId, String messageId) {
      List<DBPushTask> pushTasks = pushTaskProvider.getTaskForItem(messageId,
              DBPushTaskProvider.TaskType.PUSH_TASK_DELETE_MESSAGE, accountId);
      if(pushTasks.size() > 0) {
        // looks like a push delete was requested - just skip this op
        return true;
      }

      return false;
    }

    /**
     * Updates the local folder state from a folder update delta, recreating the folder if it
     * is missing locally.
     * @param delta Delta instance
     * @param publisher
     * @return true if the update was successful, false otherwise
     */
    private boolean handlerFolderUpdate(Delta delta, EventPublisher publisher) {
      // Pinned is the only field copied onto an existing folder, committed through updateFolder
      // with its second argument true; a folder missing locally is handed to handleCreateFolder
      // instead.
      Folder updatedFolder = delta.getUpdatedFolder();

      sLogger.logInfo("handlerFolderUpdate : Got updated folder " +
                updatedFolder.getId() + " - " +
                updatedFolder.getName() + " - " + updatedFolder.getPinned());

      DBFolder localFolder = folderProvider.getFolder(delta.getAccountId(), updatedFolder.getId());
      if (localFolder == null) {
        sLogger.logWarn("Folder with id " + updatedFolder.getId() + " is not present. Recreating it");
        return handleCreateFolder(delta, publisher);
      } else {
        localFolder.setIsPinned(updatedFolder.getPinned());
        return folderProvider.updateFolder(localFolder, true);
      }

    }

    /**
     * Creates or updates a folder from the server copy. A local row is matched first by creation
     * ID, so a row already holding that creation ID is updated rather than duplicated, then by
     * server ID; a match is updated in place and otherwise a new row is created. A pending local
     * delete turns the delta into a no-op that succeeds.
     */
    private boolean handleCreateFolder(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleCreateFolder - delta: " + delta.getToken());

      Folder folder = delta.getCreatedFolder();
      if (folder == null) {
        sLogger.logError("handleCreateFolder - Invalid delta!");
        return false;
      }

      String folderId = folder.getId();

      if (doesLocalFolderDeleteExist(mAccountId, folderId)) {
        sLogger.logDebug("handleCreateFolder - a local delete exists for folderId: " + folderId);
        return true;
      }

      DBFolder existingDBFolder = null;
      if (!TextUtils.isEmpty(folder.getCreationId())) {
        existingDBFolder = folderProvider.getFolderByCreationId(
                mAccountId, folder.getCreationId());
      }

      if (existingDBFolder == null) {
        existingDBFolder = folderProvider.getFolder(mAccountId, folderId);
      }

      // Transaction pattern used by every handler: do the work, then commitAndClose; the finally
      // block calls abortIfNeeded on every exit, including the early false returns before the
      // commit.
      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        if (existingDBFolder != null) {
          if (!folderProvider.updateWithPexFolder(existingDBFolder, folder)) {
            sLogger.logError("handleCreateFolder - could not update folder: " + folderId);
            return false;
          }

          if (!tx.commitAndClose()) {
            sLogger.logError("handleCreateFolder - could not commit changes");
            return false;
          }
        } else {
          DBFolder createdFolder = folderProvider.createFromPexFolder(folder);
          if (createdFolder == null) {
            sLogger.logError("handleCreateFolder - Could not create folder. " +
                " accountId: " + mAccountId +
                " folderId: " + folder.getId());
            return false;
          }

          if (!tx.commitAndClose()) {
            sLogger.logError("handleCreateFolder - could not commit changes");
            return false;
          }
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Applies the new name, parent and version to a folder. A pending local delete makes the delta
     * a no-op, while a folder missing locally returns false and stops the delta loop at this
     * delta.
     */
    private boolean handleRenameFolder(Delta delta, EventPublisher publisher,
                                       DBSyncTraceProvider.SyncInitReason reason) {
      sLogger.logDebug("handleRenameFolder - delta: " + delta.getToken());

      String newName = delta.getRenameDetails().getNewName();
      String newParentFolderId = delta.getRenameDetails().getNewParentId();
      int newVersion = delta.getRenameDetails().getVersion();

      String folderId = delta.getId();
      DBFolder f;

      if (doesLocalFolderDeleteExist(mAccountId, folderId)) {
        sLogger.logDebug("handleDeleteFolder - a local delete exists for folderId: " + folderId);
        return true;
      }

      // get the existing folder we are renaming
      f = folderProvider.getFolder(mAccountId, folderId);

      if (f == null) {
        sLogger.logError("handleRenameFolder - could not get folder: " + folderId);
        return false;
      }

      // see if the target folder exists
      ensureFolderExists(mAccountId, newParentFolderId, publisher, reason);

      f.setVersion(newVersion);
      f.setDisplayName(newName);
      f.setParentFolderId(newParentFolderId);

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        if (!folderProvider.updateFolder(f, true)) {
          sLogger.logError("handleRenameFolder - failed to update folder: " + folderId);
          return false;
        }

        if (!tx.commitAndClose()) {
          sLogger.logError("handleRenameFolder - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Deletes the local copy of a folder. A pending local delete means success with nothing done;
     * a folder not found locally returns false, which ends the delta loop here.
     */
    private boolean handleDeleteFolder(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleDeleteFolder - delta: " + delta.getToken());

      String folderId = delta.getId();
      DBFolder f;

      if (doesLocalFolderDeleteExist(mAccountId, folderId)) {
        sLogger.logDebug("handleDeleteFolder() - a local delete exists for folderId: " + delta.getToken());
        return true;
      }

      f = folderProvider.getFolder(mAccountId, folderId);
      if (f == null) {
        sLogger.logDebug("handleDeleteFolder - could not get folder: " + folderId);
        return false;
      }

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        folderProvider.deleteFolder(f);

        if (!tx.commitAndClose()) {
          sLogger.logError("handleDeleteFolder - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Adds or updates a message from the server copy. A message without structure is reported and
     * fails the delta. Every folder the message lists is ensured first, then an existing row,
     * looked up by server ID and creation ID, is updated, or a new one is added with a fetch
     * priority for its parts.
     */
    private boolean handleCreateMessage(Delta delta, EventPublisher publisher,
                                        DBSyncTraceProvider.SyncInitReason reason) {
      sLogger.logDebug("handleCreateMessage - delta: " + delta.getToken());

      DBMessage dbm = null;
      astro.mail.Message pexMsg = delta.getCreatedMessage();
      if (!pexMsg.hasStructure()) {
        HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                "handleCreateMessage - message with no structure!" +
                        " accountId: " + delta.getAccountId() + " delta: " + delta.getToken()));
        return false;
      }

      // check to see if the message has an event/invite.  if so, we schedule an
      // agenda sync when we're done processing the deltas
      if (pexMsg.getStructure().getInviteCount() > 0) {
        mCalendarSyncWhenFinished = true;
      }

      List<String> folderIds = pexMsg.getFolderIdList();
      // ensure the source folders exist first
      for (String folderId : folderIds) {
        ensureFolderExists(mAccountId, folderId, publisher, reason);
      }

      // see if a message for this account exists, and if it does, update it,
      // otherwise add it
      dbm = messageProvider.getMessage(mAccountId,
              pexMsg.getId(), pexMsg.getCreationId());

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        if (dbm != null) {
          if (!PexSyncUtils.updateMessageWithPexMessage(mAccountId, pexMsg, false, publisher, sLogger)) {
            sLogger.logError("handleCreateMessage - update message failed: " +
                    " accountId: " + mAccountId + " messageId: " + pexMsg.getId());
            return false;
          }
        } else {
          DBFetchTaskProvider.TaskPriority backgroundRank =
                  DBFetchTaskProvider.TaskPriority.PRIORITY_BACKGROUND_MESSAGE_PART;


          // Example: folders {inbox, work} on a priority message give
          // PRIORITY_USER_PRIORITY_INBOX_MESSAGE_PART; the same without priority gives
          // PRIORITY_USER_INBOX_MESSAGE_PART; folders {work} alone keep
          // PRIORITY_BACKGROUND_MESSAGE_PART.
          if (mInboxFolderId != null && folderIds.contains(mInboxFolderId)) {
            backgroundRank = pexMsg.getPriority() ?
                    DBFetchTaskProvider.TaskPriority.PRIORITY_USER_PRIORITY_INBOX_MESSAGE_PART :
                    DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INBOX_MESSAGE_PART;
          }

          dbm = PexSyncUtils.addMessage(mAccountId, pexMsg,
                  backgroundRank, true, publisher, sLogger);

          if (dbm == null) {
            sLogger.logError("handleCreateMessage - could not addMessage. " +
                    " accountId: " + mAccountId + " messageId: " + pexMsg.getId());
            return false;
          }
        }

        if (!tx.commitAndClose()) {
          sLogger.logError("handleCreateMessage - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Overwrites an existing message with the server copy. Unlike create, a message without
     * structure is accepted and only skips the invite check.
     */
    private boolean handleReplaceMessage(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleReplaceMessage - delta: " + delta.getToken());

      astro.mail.Message pexMsg = delta.getUpdatedMessage();
      if (pexMsg == null) {
        sLogger.logError("handleReplaceMessage - no message in delta");
        return false;
      }

      // check to see if the message has an event/invite.  if so, we schedule an
      // agenda sync when we're done processing the deltas
      if (pexMsg.hasStructure() && pexMsg.getStructure().getInviteCount() > 0) {
        mCalendarSyncWhenFinished = true;
      }

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        if (!PexSyncUtils.updateMessageWithPexMessage(mAccountId, pexMsg, false, publisher, sLogger)) {
          sLogger.logError("handleReplaceMessage - update message failed.");
          return false;
        }

        if (!tx.commitAndClose()) {
          sLogger.logError("handleReplaceMessage - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Does no database work: the message ID is collected in this run's task manager, which doWork
     * closes with done() at the end, and the delta always succeeds.
     */
    private boolean handleBackfillMessage(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleBackfillMessage - delta: " + delta.getToken());

      String messageId =  delta.getId();
      delta.getAccountId();

      mTaskManager.addBackgroundMessageId(messageId);

      return true;
    }

    /**
     * Moves one or many messages to a new folder set. Both forms become parallel lists of IDs and
     * versions that must match in length. A problem with one message (bad entry, pending local
     * delete, message not held locally, failed update) skips it and keeps the delta successful;
     * only bad input, several folders on a non-multifolder account, or a failed commit fail it. A
     * missing account also counts as success.
     */
    private boolean handleRefolderMessage(Delta delta, EventPublisher publisher,
                                          DBSyncTraceProvider.SyncInitReason reason) {
      if ((delta == null) || (publisher == null) || (reason == null)) {
        sLogger.logError("handleRefolderMessage - invalid parameters");
        HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                "handleRefolderMessage - invalid parameters"));
        return false;
      }

      // double check that the account we're using to process this is valid
      DBAccount account = DBAccountProvider.readingProvider().getAccountById(mAccountId);
      if (account == null) {
        sLogger.logWarn("handleRefolderMessage - account is not valid");
        return true;
      }

      sLogger.logDebug("handleRefolderMessage - delta: " + delta.getToken());

      Delta.RefolderDetails details = null;
      Delta.BatchRefolderDetails batchDetails = null;
      if (delta.getEvent() == MailChangeEvent.MESSAGE_REFOLDER) {
        details = delta.getRefolderDetails();
      } else if (delta.getEvent() == MailChangeEvent.MESSAGE_BATCH_REFOLDER) {
        batchDetails = delta.getBatchRefolderDetails();
      }

      if ((details == null) && (batchDetails == null)) {
        sLogger.logError("handleRefolderMessage - invalid event type");
        HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                "handleRefolderMessage - invalid event type"));

        return false;
      }

      List<String> messageIds = new ArrayList<String>();
      List<Integer> versions = new ArrayList<Integer>();
      Set<String> targetFolders = new HashSet<String>();

      try {
        if (details != null) {
          targetFolders.addAll(details.getTargetFolderIdList());
          messageIds.add(delta.getId());
          versions.add(details.getVersion());
        } else {
          targetFolders.addAll(batchDetails.getTargetFolderIdList());
          messageIds.addAll(batchDetails.getMessageIdList());
          versions.addAll(batchDetails.getVersionList());
        }
      } catch (NullPointerException npe) {
        sLogger.logError("handleRefolderMessage - batch lists are not valid");
        return false;
      }

      if (messageIds.size() != versions.size()) {
        sLogger.logError("handleRefolderMessage - ids and version lists are not the same size");
        return false;
      }

      for (String targetFolderId : targetFolders) {
        ensureFolderExists(mAccountId, targetFolderId, publisher, reason);
      }

      // Example: on a non-multifolder account, targets {A, B} fail the delta while {A} passes. The
      // targets were already ensured above even when this check then fails.
      if (!account.getMultifolder() && targetFolders.size() > 1) {
        String errorStr = "handleRefolderMessage - Too many folders on a non-multifolder " +
                "accountId: " + delta.getAccountId() +
                " delta: " + delta.getToken();
        sLogger.logError(errorStr);
        HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(errorStr));
        return false;
      }

      // sent and draft depend only on the new target set. When the sent folder is a target, the
      // outbox is dropped from the set, the draft flag is forced false, and any draft folder in
      // the set is then ignored; a draft-folder target alone forces it true; otherwise the flag is
      // left as it is.
      boolean sent = false;
      boolean draft = false;
      // Deal with the outbox. If the message is in the sent folder it should never be in the
      // outbox
      if (targetFolders.contains(mSentFolderId)) {
        targetFolders.remove(mOutboxFolderId);
        sent = true;
      } else if (targetFolders.contains(mDraftFolderId)) {
        draft = true;
      }

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        for (int ii = 0; ii < messageIds.size(); ii++) {
          String messageId = messageIds.get(ii);
          Integer version = versions.get(ii);

          // Bad entries are skipped one by one, so a single bad ID or version in a batch does not
          // stop the remaining messages.
          if (TextUtils.isEmpty(messageId) || (version == null)) {
            sLogger.logError("handleRefolderMessage - invalid message information");
            continue;
          }

          if (doesLocalMessageDeleteExist(mAccountId, messageId)) {
            sLogger.logDebug("handleRefolderMessage - a local delete exists for folderId: " + messageId);
            continue;
          }

          DBMessage m = messageProvider.getMessage(mAccountId, messageId, null);
          if (m == null) {
            sLogger.logDebug("handleRefolderMessage - message doesn't exist assuming that the message is out of the sync window.");
            // We might not have the current message, most likely it's out of our sync window
            continue;
          }

          Set<String> existingTargetFolders = HuskyMailUtils.toSetFromString(
                  m.getFolderIdSet());

          // Nothing is written, not even the version, when the folder set already matches, so
          // repeating an applied refolder changes nothing.
          if (!existingTargetFolders.equals(targetFolders)) {
            if (!messageProvider.updateFolderIdSet(m, new HashSet<String>(targetFolders))) {
              sLogger.logError("handleRefolderMessage - updateFolderIdSet failed");
              continue;
            }

            m.setVersion(version);

            if (sent) {
              m.setDraft(false);
            } else if (draft) {
              m.setDraft(true);
            }

            if (!messageProvider.updateMessage(m)) {
              sLogger.logError("handleRefolderMessage - updateMessage failed");
              continue;
            }

            // check for a trash/untrash
            if (existingTargetFolders.contains(mTrashFolderId) &&
                    !targetFolders.contains(mTrashFolderId)) {
              // moving out of the trash
              String newThreadId = PexSyncUtils.getThreadIdFromTrashThreadId(m.getThreadId());
              if (!PexSyncUtils.rethreadMessage(mAccountId, messageId, newThreadId, mOutboxFolderId,
                      true, publisher, sLogger)) {
                sLogger.logError("handleRefolderMessage - rethreadMessage failed");
                continue;
              }
            } else if (!existingTargetFolders.contains(mTrashFolderId) &&
                    targetFolders.contains(mTrashFolderId)) {
              // moving into the trash
              String newThreadId = PexSyncUtils.getTrashThreadIdFromThreadId(m.getThreadId());
              if (!PexSyncUtils.rethreadMessage(mAccountId, messageId, newThreadId, mOutboxFolderId,
                      true, publisher, sLogger)) {
                sLogger.logError("handleRefolderMessage - getTrashThreadIdFromThreadId failed");
                continue;
              }
            } else {
              // not moving in or out of trash, recompute thread set and flags
              threadProvider.recomputeThreadFlags(mAccountId, m.getThreadId(), mOutboxFolderId);

              if (!threadProvider.recomputeThreadFolderIdSet(mAccountId, m.getThreadId(), true, publisher)) {
                sLogger.logError("handleRefolderMessage - recomputeThreadFolderIdSet failed");
                continue;
              }
            }

            // outOfInboxMessage is published only when the inbox was in the old set and is missing
            // from the new one, as in the move-to-trash example above.
            if (existingTargetFolders.contains(mInboxFolderId) &&
                    !targetFolders.contains(mInboxFolderId)) {
              publisher.outOfInboxMessage(mAccountId, m.getThreadId(), m.getMessageId());
            }
          }
        }

        if (!tx.commitAndClose()) {
          sLogger.logError("handleRefolderMessage - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Deletes one message or a batch inside a single transaction. For each message the folder set
     * is emptied before the row is deleted, then its parts and outstanding part fetch tasks are
     * removed and its thread's message count and state recomputed. Pending local deletes and
     * messages not held locally are skipped without failing the delta; a missing account counts as
     * success.
     */
    private boolean handleDeleteMessage(Delta delta, EventPublisher publisher,
                                        DBSyncTraceProvider.SyncInitReason reason) {
      if ((delta == null) || (publisher == null) || (reason == null)) {
        sLogger.logError("handleDeleteMessage - invalid parameters");
        HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                "handleDeleteMessage - invalid parameters"));
        return false;
      }

      // double check that the account we're using to process this is valid
      DBAccount account = DBAccountProvider.readingProvider().getAccountById(mAccountId);
      if (account == null) {
        sLogger.logWarn("handleDeleteMessage - account is not valid");
        return true;
      }

      sLogger.logDebug("handleDeleteMessage - delta: " + delta.getToken());

      List<String> messageIds = new ArrayList<String>();

      if (delta.getEvent() == MailChangeEvent.MESSAGE_BATCH_DELETE) {
        try {
          messageIds.addAll(delta.getBatchDeleteDetails().getMessageIdList());
        } catch (NullPointerException npe) {
          sLogger.logError("handleDeleteMessage - batch lists are not valid");
          return false;
        }
      } else {
        messageIds.add(delta.getId());
      }

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        for (int ii = 0; ii < messageIds.size(); ii++) {
          String messageId = messageIds.get(ii);

          if (doesLocalMessageDeleteExist(mAccountId, messageId)) {
            sLogger.logDebug("handleDeleteMessage - a local delete exists for folderId: " + messageId);
            continue;
          }

          DBMessage m = messageProvider.getMessage(mAccountId, messageId, null);
          if (m == null) {
            sLogger.logDebug("handleReflagMessage - message doesn't exist assuming that there is nothing that we need to do for the message");
            continue;
          }

          // delete the message and its part/body information
          messageProvider.updateFolderIdSet(m, new HashSet<String>());
          messageProvider.deleteMessage(m);
          partProvider.deletePartsOfMessage(mAccountId, messageId);
          List<DBFetchTask> tasks = fetchTaskProvider.getOutstandingTasksForMessageParts(
                  messageId, mAccountId);
          fetchTaskProvider.deleteFetchTasks(tasks);

          // update the underlying thread
          if (m.getThreadId() != null) {
            threadProvider.decrementMessageCount(mAccountId, m.getThreadId());
            threadProvider.recomputeThread(mAccountId, m.getThreadId(), mOutboxFolderId, true, publisher);
            publisher.deleteMessage(mAccountId, m.getThreadId(), messageId, m.getDraft(), m.getCreationId());
          }
        }

        // commit whole set of changes
        if (!tx.commitAndClose()) {
          sLogger.logError("handleDeleteMessage - could not commit changes");
          return false;
        }

      } finally {
        tx.abortIfNeeded();
      }

      // Try to delete the notification for each deleted message
      for (int ii = 0; ii < messageIds.size(); ii++) {
        String messageId = messageIds.get(ii);

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
          sLogger.logInfo(
                  String.format("NotificationsDebug - handleDeleteMessage - clear new message notification " +
                                  "for accountId: %s messageId: %s",
                          mAccountId, messageId));
        }

        PexNotificationManager.getInstance()
                .maybeRemoveNotificationForMessage(mAccountId, messageId);
      }

      return true;
    }

    /**
     * Removes one folder from a message's folder set. A pending local delete or a message not held
     * locally means success with nothing done, while a message whose thread is not found locally
     * fails the delta. Unlinking a folder not in the set leaves the set as it was but still writes
     * the version and recomputes the thread folder set.
     */
    private boolean handleUnlinkMessage(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleUnlinkMessage - delta: " + delta.getToken());

      String messageId = delta.getId();
      String unlinkedFolderId = delta.getUnlinkDetails().getUnlinkedFolderId();
      int version = delta.getUnlinkDetails().getVersion();

      if (doesLocalMessageDeleteExist(mAccountId, messageId)) {
        sLogger.logDebug("handleUnlinkMessage - a local delete exists for folderId: " + messageId);
        return true;
      }

      DBMessage m = messageProvider.getMessage(mAccountId, messageId, null);
      if (m == null) {
        sLogger.logDebug("handleUnlinkMessage - message doesn't exist assuming that the message is out of the sync window.");
        // We might not have the current message, most likely it's out of our sync window
        return true;
      }

      DBThread t = threadProvider.getThread(mAccountId, m.getThreadId());

      if (t == null) {
        sLogger.logError("handleUnlinkMessage - thread doesn't exist");
        return false;
      }

      Set<String> targetFolderIds = HuskyMailUtils.toSetFromString(m.getFolderIdSet());
      targetFolderIds.remove(unlinkedFolderId);

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        messageProvider.updateFolderIdSet(m, targetFolderIds);
        m.setVersion(version);

        if (!messageProvider.updateMessage(m)) {
          sLogger.logError("handleUnlinkMessage - tryUpdateMessage failed");
          return false;
        }

        if (!threadProvider.recomputeThreadFolderIdSet(mAccountId, t.getThreadId(), true, publisher)) {
          sLogger.logError("handleUnlinkMessage - recomputeThreadFolderIdSet failed");
          return false;
        }

        if (!tx.commitAndClose()) {
          sLogger.logError("handleUnlinkMessage - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Applies flag changes. Fields left null were not set by the delta and keep their local value.
     * The single form can carry flagged, priority, unread, tracking, forwarded, replied and RSVP;
     * the batch form only flagged, priority and unread. A problem with one message skips it and
     * keeps the delta successful.
     */
    private boolean handleReflagMessage(Delta delta, EventPublisher publisher,
                                        DBSyncTraceProvider.SyncInitReason reason) {
      if ((delta == null) || (publisher == null) || (reason == null)) {
        sLogger.logError("handleReflagMessage - invalid parameters");
        HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                "handleReflagMessage - invalid parameters"));
        return false;
      }

      // double check that the account we're using to process this is valid
      DBAccount account = DBAccountProvider.readingProvider().getAccountById(mAccountId);
      if (account == null) {
        sLogger.logWarn("handleReflagMessage - account is not valid");
        return true;
      }

      sLogger.logDebug("handleReflagMessage - delta: " + delta.getToken());

      Delta.ReflagDetails details = null;
      Delta.BatchReflagDetails batchDetails = null;
      if (delta.getEvent() == MailChangeEvent.MESSAGE_REFLAG) {
        details = delta.getReflagDetails();
      } else if (delta.getEvent() == MailChangeEvent.MESSAGE_BATCH_REFLAG) {
        batchDetails = delta.getBatchReflagDetails();
      }

      if ((details == null) && (batchDetails == null)) {
        sLogger.logError("handleReflagMessage - invalid event type");
        HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(
                "handleReflagMessage - invalid event type"));

        return false;
      }

      List<String> messageIds = new ArrayList<String>();
      List<Integer> versions = new ArrayList<Integer>();

      // null means the value is not set by the delta and is left unchanged
      Boolean flagged = null;
      Boolean priority = null;
      Boolean unread = null;
      astro.mail.Message.Tracking tracking = null;

      Integer rsvp = null;
      Boolean replied = null;
      Boolean forwarded = null;

      if (details != null) {
        if (details.hasFlagged()) {
          flagged = details.getFlagged().a();
        }

        if (details.hasPriority()) {
          priority = details.getPriority().a();
        }

        if (details.hasUnread()) {
          unread = details.getUnread().a();
        }

        if (details.hasTracking()) {
          tracking = details.getTracking();
        }

        if (details.hasForwarded()) {
          forwarded = details.getForwarded().a();
        }

        if (details.hasReplied()) {
          replied = details.getReplied().a();
        }

        // In the single form rsvp always holds a number; it is applied only when the local copy
        // already has an RSVP that differs from it.
        rsvp = details.getRsvpValue();

        messageIds.add(delta.getId());
        versions.add(details.getVersion());
      } else {
        if (batchDetails.hasFlagged()) {
          flagged = batchDetails.getFlagged().a();
        }

        if (batchDetails.hasPriority()) {
          priority = batchDetails.getPriority().a();
        }

        if (batchDetails.hasUnread()) {
          unread = batchDetails.getUnread().a();
        }

        try {
          messageIds.addAll(batchDetails.getMessageIdList());
          versions.addAll(batchDetails.getVersionList());
        } catch (NullPointerException npe) {
          sLogger.logError("handleReflagMessage - batch lists are not valid");
          return false;
        }
      }

      // Only the batch form can reach a length mismatch, since the single form always adds exactly
      // one ID and one version.
      if (messageIds.size() != versions.size()) {
        sLogger.logError("handleReflagMessage - ids and version lists are not the same size");
        return false;
      }

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        for (int ii = 0; ii < messageIds.size(); ii++) {
          String messageId = messageIds.get(ii);
          Integer version = versions.get(ii);

          if (TextUtils.isEmpty(messageId) || (version == null)) {
            sLogger.logError("handleReflagMessage - invalid message information");
            continue;
          }

          if (doesLocalMessageDeleteExist(mAccountId, messageId)) {
            sLogger.logDebug("handleReflagMessage - a local delete exists for messageId: " + messageId);
            continue;
          }

          DBMessage m = messageProvider.getMessage(mAccountId, messageId, null);
          if (m == null) {
            sLogger.logDebug("handleReflagMessage - message doesn't exist assuming that there is nothing that we need to do for the message");
            continue;
          }

          m.setVersion(version);

          if (flagged != null) {
            m.setFlagged(flagged);
          }

          // Unread is written only when it differs from the local value, and a markReadMessage
          // event goes out only on a change to read: unread to read publishes, read to unread does
          // not.
          if ((unread != null) && (m.getUnread() != unread.booleanValue())) {
            m.setUnread(unread);
            if (!unread) {
              publisher.markReadMessage(mAccountId, m.getThreadId(), m.getMessageId());
            }
          }

          if (forwarded != null) {
            m.setForwarded(forwarded);
          }
          if (replied != null) {
            m.setReplied(replied);
          }
          if (priority != null) {
            m.setPriority(priority);
          }
          if (rsvp != null) {
            // only update an RSVP that already exists on the local copy
            if (m.getRsvp() != null && (rsvp.intValue() != m.getRsvp().intValue())) {
              m.setRsvp(rsvp);
            }
          }

          boolean trackingChanged = false;

          // Tracking merge: with no local tracking, or local tracking that fails to parse, the
          // incoming value is taken; the first receipt time to arrive is taken; with neither side
          // holding a receipt time, a different receipt-seen value is taken; otherwise, when open
          // times differ, the incoming value wins only if its receipt time converts to more
          // milliseconds than the local one.
          if (tracking != null) {
            if (m.getTracking() == null) {
              m.setTracking(TrackingUtils.trackingToJson(tracking));
              trackingChanged = true;
            } else {
              astro.mail.Message.Tracking existingTracking =
                      TrackingUtils.trackingFromJson(m.getTracking());

              if (existingTracking == null) {
                m.setTracking(TrackingUtils.trackingToJson(tracking));
                trackingChanged = true;
              } else if (tracking.hasReceiptTime() && !existingTracking.hasReceiptTime()) {
                // first receipt time we get back, use it
                m.setTracking(TrackingUtils.trackingToJson(tracking));
                trackingChanged = true;
              } else if (!tracking.hasReceiptTime() && !existingTracking.hasReceiptTime() &&
                      tracking.getReceiptSeen() != existingTracking.getReceiptSeen()) {
                m.setTracking(TrackingUtils.trackingToJson(tracking));
                trackingChanged = true;
              } else if (!TrackingUtils.areTrackingOpenTimesEqual(tracking, existingTracking)) {
                // If the last open was more recent than the existing one, we want to update
                // our tracking
                long newRecvTime = HuskyMailUtils.timestampToMillis(tracking.getReceiptTime());
                if (newRecvTime > HuskyMailUtils.timestampToMillis(existingTracking.getReceiptTime())) {
                  m.setTracking(TrackingUtils.trackingToJson(tracking));
                  trackingChanged = true;
                }
              }
            }
          }

          // A failed update skips both the update event and the thread recompute for that message.
          if (!messageProvider.updateMessage(m)) {
            sLogger.logError("handleReflagMessage - tryUpdateMessage failed");
            continue;
          }

          // trackingChanged tells subscribers whether the tracking data itself was replaced for
          // this message.
          publisher.updateMessage(mAccountId, m.getThreadId(), m.getMessageId(),
                  trackingChanged, null, null);

          threadProvider.recomputeThread(mAccountId, m.getThreadId(), mOutboxFolderId, true, publisher);
        }

        // commit whole set of changes
        if (!tx.commitAndClose()) {
          sLogger.logError("handleReflagMessage - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Moves a message to a new thread through PexSyncUtils.rethreadMessage inside one transaction;
     * a false result from it fails the delta without committing.
     */
    private boolean handleRethreadMessage(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleRethreadMessage - delta: " + delta.getToken());

      Delta.RethreadDetails details = delta.getRethreadDetails();

      String messageId = delta.getId();
      String newThreadId = details.getNewThreadId();

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        if (!PexSyncUtils.rethreadMessage(mAccountId, messageId, newThreadId, mOutboxFolderId, true,
                publisher, sLogger)) {
          return false;
        }

        if (!tx.commitAndClose()) {
          sLogger.logError("handleRethreadMessage - could not commit changes");
          return false;
        }
      } finally {
        tx.abortIfNeeded();
      }

      return true;
    }

    /**
     * Annotation, mute, unmute, snooze and unsnooze share one shape: a thread not held locally
     * gets a thread fetch scheduled unless one is already pending and the delta succeeds without
     * changes; otherwise the thread row is updated, an update event published and the transaction
     * committed.
     */
    private boolean handleAnnotateThread(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleAnnotateThread - delta: " + delta.getToken());

      String threadId = delta.getId();
      int version = delta.getAnnotateDetails().getVersion();
      String annotation = delta.getAnnotateDetails().getAnnotation();

      // get the local copy of the thread
      DBThread t = threadProvider.getThread(mAccountId, threadId);

      if (t == null) {
        // schedule a thread fetch if none is pending
        List<DBFetchTask> tasks = DBFetchTaskProvider.readingProvider().getTaskForItem(
                threadId, DBFetchTaskProvider.TaskType.FETCH_TASK_THREAD, mAccountId);
        if (tasks.size() < 1) {
          PexServiceTaskManager.getInstance().insertThreadFetchTask(mAccountId, threadId,
                  DBFetchTaskProvider.TaskPriority.PRIORITY_USER_THREAD_FETCH);
        }

        return true;
      } else {
        t.setVersion(version);
        // An empty annotation is stored as null rather than as an empty value.
        t.setAnnotation(StringUtil.emptyAsNull(annotation));

        DatabaseTx tx = DatabaseTx.getInstance();

        try {
          if (!threadProvider.updateThread(t)) {
            sLogger.logError("handleAnnotateThread - updateThread failed");
            return false;
          }

          publisher.updateThread(mAccountId, threadId);

          if (!tx.commitAndClose()) {
            sLogger.logError("handleAnnotateThread - could not commit changes");
            return false;
          }
        } finally {
          tx.abortIfNeeded();
        }
      }

      return true;
    }

    /**
     * Changes made by this device, or deltas without snooze details, succeed with nothing done.
     * Start, end and expired times that are absent are stored as 0, and the unsnooze cause is
     * reset to -1 because the thread is snoozed again.
     */
    private boolean handleSnoozeThread(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleSnoozeThread - delta: " + delta.getToken());

      // Ignore local originator events
      if (TextUtils.equals(delta.getOriginator(), mDeviceId)) {
        return true;
      }

      Delta.SnoozeDetails details = delta.getSnoozeDetails();
      if (details == null) {
        return true;
      }

      astro.mail.Thread.Snooze s = details.getSnooze();
      if (s == null) {
        return true;
      }

      String threadId = delta.getId();

      // get the local copy of the thread
      DBThread t = threadProvider.getThread(mAccountId, threadId);

      if (t == null) {
        // schedule a thread fetch if none is pending
        List<DBFetchTask> tasks = DBFetchTaskProvider.readingProvider().getTaskForItem(
                threadId, DBFetchTaskProvider.TaskType.FETCH_TASK_THREAD, mAccountId);
        if (tasks.size() < 1) {
          PexServiceTaskManager.getInstance().insertThreadFetchTask(mAccountId, threadId,
                  DBFetchTaskProvider.TaskPriority.PRIORITY_USER_THREAD_FETCH);
        }

        return true;
      } else {
        t.setVersion(details.getVersion());
        t.setSnoozeStart(s.hasStart() ? s.getStart().a() : 0);
        t.setSnoozeEnd(s.hasEnd() ? s.getEnd().a(): 0);
        t.setSnoozeExpired(s.hasExpiredTime() ? s.getExpiredTime().a(): 0);
        t.setSnoozeState(s.getStateValue());
        t.setUnsnoozeCause(-1);

        DatabaseTx tx = DatabaseTx.getInstance();

        try {
          if (!threadProvider.updateThread(t)) {
            sLogger.logError("handleSnoozeThread - updateThread failed");
            return false;
          }

          // The false argument separates this event from an unsnooze caused by expiry, which
          // passes true.
          publisher.updateThread(mAccountId, threadId, false);

          if (!tx.commitAndClose()) {
            sLogger.logError("handleSnoozeThread - could not commit changes");
            return false;
          }
        } finally {
          tx.abortIfNeeded();
        }
      }

      return true;
    }

    /**
     * Same guards as snooze. The delta's cause is stored, and for SNOOZE_EXPIRED the thread date
     * moves forward to the expired time when that is later and the update event is published with
     * true.
     */
    private boolean handleUnsnoozeThread(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleUnsnoozeThread - delta: " + delta.getToken());

      // Ignore local originator events
      if (TextUtils.equals(delta.getOriginator(), mDeviceId)) {
        return true;
      }

      Delta.UnsnoozeDetails details = delta.getUnsnoozeDetails();
      if ((details == null) || !details.hasSnooze()) {
        // snooze details are optional
        return true;
      }

      astro.mail.Thread.Snooze s = details.getSnooze();
      if (s == null) {
        return true;
      }

      String threadId = delta.getId();

      // get the local copy of the thread
      DBThread t = threadProvider.getThread(mAccountId, threadId);

      if (t == null) {
        // schedule a thread fetch if none is pending
        List<DBFetchTask> tasks = DBFetchTaskProvider.readingProvider().getTaskForItem(
                threadId, DBFetchTaskProvider.TaskType.FETCH_TASK_THREAD, mAccountId);
        if (tasks.size() < 1) {
          PexServiceTaskManager.getInstance().insertThreadFetchTask(mAccountId, threadId,
                  DBFetchTaskProvider.TaskPriority.PRIORITY_USER_THREAD_FETCH);
        }

        return true;
      } else {
        t.setVersion(details.getVersion());
        t.setSnoozeStart(s.hasStart() ? s.getStart().a() : 0);
        t.setSnoozeEnd(s.hasEnd() ? s.getEnd().a(): 0);
        t.setSnoozeExpired(s.hasExpiredTime() ? s.getExpiredTime().a(): 0);
        t.setSnoozeState(s.getStateValue());

        UnsnoozeCause cause = details.getCause();
        if (cause != null) {
          t.setUnsnoozeCause(cause.getNumber());
        }
        // Example: thread date 5 000 with expired time 8 000 moves the date to 8 000, while
        // expired time 3 000 leaves 5 000; a missing expired time gives 0, which leaves any
        // positive date unchanged.
        if (cause == UnsnoozeCause.SNOOZE_EXPIRED) {
          long expiredTimeMillis = s.hasExpiredTime() ? s.getExpiredTime().a(): 0;
          if (expiredTimeMillis > t.getDate()) {
            t.setDate(expiredTimeMillis);
          }
        }

        DatabaseTx tx = DatabaseTx.getInstance();

        try {
          if (!threadProvider.updateThread(t)) {
            sLogger.logError("handleUnsnoozeThread - updateThread failed");
            return false;
          }

          publisher.updateThread(mAccountId, threadId, (cause == UnsnoozeCause.SNOOZE_EXPIRED));

          if (!tx.commitAndClose()) {
            sLogger.logError("handleUnsnoozeThread - could not commit changes");
            return false;
          }
        } finally {
          tx.abortIfNeeded();
        }
      }

      return true;
    }

    /**
     * Sets muted to true with the delta's version, following the shared thread shape above.
     */
    private boolean handleMuteThread(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleMuteThread - delta: " + delta.getToken());

      String threadId = delta.getId();
      int version = delta.getMuteDetails().getVersion();

      // get the local copy of the thread
      DBThread t = threadProvider.getThread(mAccountId, threadId);

      if (t == null) {
        // schedule a thread fetch if none is pending
        List<DBFetchTask> tasks = DBFetchTaskProvider.readingProvider().getTaskForItem(
                threadId, DBFetchTaskProvider.TaskType.FETCH_TASK_THREAD, mAccountId);
        if (tasks.size() < 1) {
          PexServiceTaskManager.getInstance().insertThreadFetchTask(mAccountId, threadId,
                  DBFetchTaskProvider.TaskPriority.PRIORITY_USER_THREAD_FETCH);
        }

        return true;
      } else {
        t.setVersion(version);
        t.setMuted(true);

        DatabaseTx tx = DatabaseTx.getInstance();

        try {
          if (!threadProvider.updateThread(t)) {
            sLogger.logError("handleMuteThread - updateThread failed");
            return false;
          }

          publisher.updateThread(mAccountId, threadId);

          if (!tx.commitAndClose()) {
            sLogger.logError("handleMuteThread - could not commit changes");
            return false;
          }
        } finally {
          tx.abortIfNeeded();
        }
      }

      return true;
    }

    /**
     * Sets muted to false, taking the version from the delta's mute details.
     */
    private boolean handleUnmuteThread(Delta delta, EventPublisher publisher) {
      sLogger.logDebug("handleUnmuteThread - delta: " + delta.getToken());

      String threadId = delta.getId();
      int version = delta.getMuteDetails().getVersion();

      // get the local copy of the thread
      DBThread t = threadProvider.getThread(mAccountId, threadId);

      if (t == null) {
        // schedule a thread fetch if none is pending
        List<DBFetchTask> tasks = DBFetchTaskProvider.readingProvider().getTaskForItem(
                threadId, DBFetchTaskProvider.TaskType.FETCH_TASK_THREAD, mAccountId);
        if (tasks.size() < 1) {
          PexServiceTaskManager.getInstance().insertThreadFetchTask(mAccountId, threadId,
                  DBFetchTaskProvider.TaskPriority.PRIORITY_USER_THREAD_FETCH);
        }

        return true;
      } else {
        t.setVersion(version);
        t.setMuted(false);

        DatabaseTx tx = DatabaseTx.getInstance();

        try {
          if (!threadProvider.updateThread(t)) {
            sLogger.logError("handleUnmuteThread - updateThread failed");
            return false;
          }

          publisher.updateThread(mAccountId, threadId);

          if (!tx.commitAndClose()) {
            sLogger.logError("handleUnmuteThread - could not commit changes");
            return false;
          }
        } finally {
          tx.abortIfNeeded();
        }
      }

      return true;
    }

    /**
     * Contact deltas succeed without doing anything, so they count as completed and never hold the
     * sync token back.
     */
    private boolean handleCreateContact(Delta delta, EventPublisher publisher) {
      sLogger.logWarn("handleCreateContact - not implemented yet.");
      return true;
    }

    private boolean handleDeleteContact(Delta delta, EventPublisher publisher) {
      sLogger.logWarn("handleDeleteContact - not implemented yet.");
      return true;
    }

    private boolean handleReplaceContact(Delta delta, EventPublisher publisher) {
      sLogger.logWarn("handleReplaceContact - not implemented yet.");
      return true;
    }

    /**
     * Blocking getFolder call on the account thread, then inserts the returned folder in its own
     * transaction. It returns false for a null response, a failed insert or a failed commit.
     */
    private boolean syncFolderFromServer(String accountId, String folderId,
                                         EventPublisher publisher, DBSyncTraceProvider.SyncInitReason reason) {
      sLogger.logError("syncFolderFromServer - pulling folderId: " + folderId + " from account: " + accountId);

      GetFolderRequest request = GetFolderRequest.newBuilder()
              .setAccountId(accountId)
              .setFolderId(folderId)
              .build();

      ListenableFuture<Folder> stub = mRpc.newMailServiceStub().getFolder(request);


      // this will NOT be issued on the UI thread so this is OK
      Folder pexFolder = mRpc.processBlockingCall(request, stub,
              null, false, "syncFolderFromServer", reason == DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_STARTED);

      if (pexFolder != null) {
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
          if (folderProvider.createFromPexFolder(pexFolder) == null) {
            sLogger.logError("syncFolderFromServer - bad request....");
            return false;
          }

          if (!tx.commitAndClose()) {
            sLogger.logError("syncFolderFromServer - could not commit changes");
            return false;
          }

          sLogger.logError("syncFolderFromServer - done!");

          return true;
        } finally {
          tx.abortIfNeeded();
        }
      }

      return false;
    }

    /**
     * Starts an interactions sync when the response carries a non-empty token different from the
     * stored one; an empty token only logs and an equal token does nothing. A failed start is
     * logged and does not affect the delta sync.
     */
    private void createInteractionFetchTaskIfNeeded(String oldToken, String newToken) {
      if (TextUtils.isEmpty(newToken)) {
        sLogger.logDebug("DeltaSyncTask - sync interactions token is empty in response");
      } else if (!TextUtils.equals(newToken, oldToken)) {
        PexServiceInteractor interactor = PexServiceInteractor.getInstance();

        if (!interactor.syncInteractions(mAccountId)) {
          sLogger.logError("DeltaSyncTask - could not launch interactions fetch task for new account: " + mAccountId);
        }
      }
    }

    /**
     * Runs on the account's HandlerThread one message at a time, so every sync for an account is
     * sequential and the container's fields need no further locking.
     */
    private final class AccountHandler extends Handler {
      AccountHandler(Looper looper) {
        super(looper);
      }

      @Override
      public void handleMessage(Message msg) {
        if (msg == null) {
          sLogger.logError("DeltaSyncTask - empty msg in handleMessage");
          return;
        }

        Bundle data = msg.getData();
        if (data == null) {
          sLogger.logError("DeltaSyncTask - empty data in handleMessage");
          return;
        }

        // This message's own params leave the queue before work starts, so doWork's drain does not
        // finish this job mid-run; the finally block below finishes it instead.
        JobParameters params = data.getParcelable(INTENT_JOB_PARAMS);
        synchronized (mQueuedJobParams) {
          mQueuedJobParams.remove(params);
        }

        // we can run as an intentService so we don't know which thread we are on
        if (!StartupManager.initializeInline()) {
          sLogger.logError("DeltaSyncTask - initializeInline return false");
          // Every early return finishes the job, so JobScheduler is not left waiting for a job
          // that will do nothing.
          markJobFinishedIfNeeded(params);
          return;
        }

        // force only skips the connectivity check; the credential checks and shouldDeltaSync still
        // apply.
        if (!data.getBoolean(INTENT_SYNC_FORCE)) {
          if (!PexConnectionManager.getInstance().isConnectionAvailable(true)) {
            sLogger.logWarn("DeltaSyncTask - we can't proceed due to lack of connectivity");
            markJobFinishedIfNeeded(params);
            return;
          }
        }

        // The default applies only when the key is absent; handleRequest always puts a reason.
        DBSyncTraceProvider.SyncInitReason reason =
            DBSyncTraceProvider.SyncInitReason.fromValue(
                    data.getInt(INTENT_SYNC_REASON, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_UNKNOWN.getValue()));

        sLogger.logInfo("DeltaSyncTask - reason for sync: " + reason.toString());

        initProvidersIfNeeded();

        // Special folder IDs are resolved again for every message, so the next sync sees any
        // change to the account's special folders.
        mOutboxFolderId = PexAccountManager.getInstance()
            .getFolderIdForSpecialFolder(mAccountId, DBFolderProvider.FolderType.OUTBOX);
        mTrashFolderId = PexAccountManager.getInstance()
            .getFolderIdForSpecialFolder(mAccountId, DBFolderProvider.FolderType.TRASH);
        mInboxFolderId = PexAccountManager.getInstance()
            .getFolderIdForSpecialFolder(mAccountId, DBFolderProvider.FolderType.INBOX);
        mSentFolderId = PexAccountManager.getInstance()
            .getFolderIdForSpecialFolder(mAccountId, DBFolderProvider.FolderType.SENT);
        mDraftFolderId = PexAccountManager.getInstance()
            .getFolderIdForSpecialFolder(mAccountId, DBFolderProvider.FolderType.DRAFTS);

        // Any exception from doWork is logged and reported instead of escaping into the looper,
        // and the finally block finishes the job either way.
        try {
          doWork(reason, this);
        } catch (Exception e) {
          sLogger.logError("DeltaSyncTask - unhandled doWork() exception: " + e, e);
          HuskyMailTracker.getInstance().sendException(e);
        } finally {
          markJobFinishedIfNeeded(params);
        }
      }
    }
  }
}
