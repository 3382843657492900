package com.melmevia.android.server.rpc;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.account.Account;
import astro.account.Device;
import astro.account.UpdateAccountRequest;
import astro.account.UpdateDeviceRequest;
import astro.api.voice.UpdateAlexaPreferencesRequest;
import astro.calendar.CreateEventRequest;
import astro.calendar.DeleteEventRequest;
import astro.calendar.Event;
import astro.calendar.RSVPRequest;
import astro.calendar.RSVPResponse;
import astro.calendar.UpdateEventRequest;
import astro.common.CalendarReply;
import astro.common.RSVP;
import astro.common.SlackNotificationLevel;
import astro.common.SlackNotificationLevelValue;
import astro.iq.Activity;
import astro.iq.ActivityActionRequest;
import astro.iq.ActivityActionResponse;
import astro.iq.DeleteActivityRequest;
import astro.iq.DeleteAutomationRequest;
import astro.iq.UpdateActivityRequest;
import astro.iq.UpdateActivityStateRequest;
import astro.iq.UpdateDigestPreferencesRequest;
import astro.mail.BatchDeleteMessageRequest;
import astro.mail.BatchSetMessageFoldersRequest;
import astro.mail.BatchUpdateMessageFlagsRequest;
import astro.mail.CalendarReplyRequest;
import astro.mail.CreateDraftRequest;
import astro.mail.DeleteMessageRequest;
import astro.mail.Draft;
import astro.mail.Folder;
import astro.mail.Message;
import astro.mail.MuteThreadRequest;
import astro.mail.SendDraftRequest;
import astro.mail.SendMessageRequest;
import astro.mail.SetMessageFoldersRequest;
import astro.mail.SnoozeThreadRequest;
import astro.mail.UndoSendRequest;
import astro.mail.UnsnoozeThreadRequest;
import astro.mail.UpdateDraftRequest;
import astro.mail.UpdateFolderRequest;
import astro.mail.UpdateMessageFlagsRequest;
import astro.slack.Preferences;
import astro.slack.UpdatePreferencesRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.protobuf.BoolValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int64Value;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.CalendarInviteUtils;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventNotificationProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBQuickReplyProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.calendar.DraftCalendarEvent;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.db.dao.DBQuickReply;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.CalendarEvent;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.models.EmailDigestPreferences;
import com.melmevia.android.notifications.CalendarNotificationManager;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.PexServiceUtils;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.compose.ComposeEventPresenterImpl;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.SchedulePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * This task takes the worklist of locally queued changes that need to be pushed up to the
 * server and applies them one by one until none are left.
 */
public class PushTask extends PexTaskBase {

    // maximum number of ids sent in a single batch request
    private static final int MAX_PUSH_TASK_BATCH_SIZE = 700;

    /**
     * Number of times to retry a task due to some recoverable error
     */
    private static final int RETRY_MAX = 10;

    /**
     * This is the account this push task was attempting to update
     */
    private DBAccount mAccount = null;

    /**
     * Constructor - name the worker thread
     */
    public PushTask() {
        super(PushTask.class.getName());
    }


    @Override
    public void onCreate() {
        // The tracker is obtained here with this service as its context, before the base class
        // runs its own setup. Every later use in this class calls the no-argument getInstance(),
        // including the exception reports sent from doWork.
        HuskyMailTracker.getInstance(this);
        super.onCreate();
    }


    /**
     * Get an intent which will launch a PushTask targeting specific account Id
     *
     * @return intent
     */
    public static Intent getTaskIntent(String accountId) {
        // The extra key "accountId" must match the key that getTaskBundle writes and
        // convertJobBundleToIntent reads. That way an intent rebuilt from a job bundle carries the
        // same account as one built here. Renaming the key in only one place would silently drop
        // the account id.
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), PushTask.class);
        intent.putExtra("accountId", accountId);
        return intent;
    }


    /**
     * Get a bundle for feeding to a JobScheduler's issueJob call
     *
     * @return bundle
     */
    public static PersistableBundle getTaskBundle(String accountId) {
        PersistableBundle bundle = new PersistableBundle();
        // A null account id is stored as it is. It comes back as null from getString and yields an
        // intent that targets no single account.
        bundle.putString("accountId", accountId);
        return bundle;
    }


    /**
     * Convert a bundle from a JobScheduler into its component data. If target account id is
     * not provided then use null.
     *
     * @param bundle bundle from JobService.onStartJob
     * @return the same bundle info as a valid Intent
     */
    @Override
    public Intent convertJobBundleToIntent(PersistableBundle bundle) {
        Intent targetIntent;

        // shouldn't ever be null at this point but just in case
        if (bundle == null) {
            mLogger.logError("PushTask - no bundle to convert!");
            // doWork returns at once on a null intent, so a missing bundle pushes nothing.
            targetIntent = null;
        } else {
            // getString returns null when the key is absent. doWork skips every per-account check
            // whenever mAccountId is empty.
            String accountId = bundle.getString("accountId");
            // accountId may be null when not specified
            targetIntent = PushTask.getTaskIntent(accountId);
        }

        return targetIntent;
    }


    /**
     * This actually does the job of pushing changes to the server
     *
     * @param intent an optional parameter that could direct us to push things for a particular
     *               account and not the others
     */
    @Override
    protected void doWork(Intent intent) {
        // short circuit if there are no intents or if the app is not in the foreground
        if (intent == null) {
            return;
        }
        // Pushing happens only while the main activity is active. A run that starts in the
        // background returns here and leaves every queued task for a later run.
        if (!AstroState.getInstance().isMainActivityActive()) {
            // no pushing while the app is backgrounded
            mLogger.logInfo("PushTask - no pushing while the app is backgrounded");
            return;
        }

        // check if the account has valid credentials
        if (!TextUtils.isEmpty(mAccountId)) {
            // The unified account id is rejected before any database read, because the checks
            // below need a real account row and credentials. The rejection is both logged and
            // reported as an exception.
            if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
                // unified account does not have credentials. no support for unified account.
                mLogger.logError("PushTask - no support for unified account");
                Exception exception =
                        new IllegalArgumentException("PushTask - no support for unified account");
                HuskyMailTracker.getInstance().sendException(exception);
                return;
            }

            // mAccount is assigned only on this path. The single and batch refolder handlers read
            // mAccount.getMultifolder(), and skip that check in a run started without an account
            // id.
            mAccount = DBAccountProvider.readingProvider().getAccountById(mAccountId);
            if (mAccount == null) {
                // this account has been deleted
                mLogger.logWarn("PushTask - this account has been deleted: " + mAccountId);
                return;
            }
            // Server existence is checked before credentials. An account that exists only locally
            // is skipped quietly at debug level, while bad credentials are logged as a warning.
            if (!DBAccountProvider.doesAccountExistOnServer(mAccount)) {
                // you cannot push any tasks to a non existing account (which is created locally)
                mLogger.logDebug("PushTask - skipping non-existing account: " + mAccountId);
                return;
            }
            if (!DBAccountProvider.hasValidCredentials(mAccount)) {
                // you cannot push any tasks to this invalid account.
                mLogger.logWarn("PushTask - invalid credentials: " + mAccountId);
                return;
            }
        }
        if (!PexConnectionManager.getInstance().isConnectionAvailable(true)) {
            // no network connection
            mLogger.logError("PushTask - network not available now.");
            return;

        }

        // without a device token we cannot push anything
        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        if (TextUtils.isEmpty(deviceToken)) {
            mLogger.logError("PushTask - no device token for account id: " + mAccountId);
            return;
        }

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        // This is read once per run. Every pass, including the restarted ones, compares retry
        // times against this same value in seconds. Example: a task with retry time 1005, in a run
        // started at 1000, is skipped on every pass of this run, even if the passes take longer
        // than five seconds.
        long currentTimeSeconds = System.currentTimeMillis() / 1000;

        // get the next push task for this account and try to push it. Tasks that fail are
        // skipped; once no task is left, start over if any task succeeded on this pass, as
        // earlier tasks may have been unblocked.
        long refId = -1;
        // Counts only handler successes in the current pass. It decides whether the pass is
        // repeated; failures and skips never raise it.
        int numTasksExecuted = 0; // gets incremented on success and that's it

        // Loop rule: a pass walks the outstanding tasks, stepping past refId each time. When no
        // task is left, the pass repeats only if at least one task succeeded. Every handler in
        // this class deletes its task before it returns true, so each repeated pass has fewer
        // tasks, and a pass with no success ends the loop.
        while (true) {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo("SEND_DEBUG - PushTask - getting next task, refId:" + refId);
            }
            // refId holds the id of the last task looked at, and -1 asks for the first one. The
            // provider decides which task comes next after refId.
            DBPushTask pushTask =
                    pushTaskProvider.getNextOutstandingTasksForAccount(mAccountId, refId);
            if (pushTask == null) {
                // can't get next task, there are no more to process
                if (AstroState.getInstance().getVerboseSendLogging()) {
                    mLogger.logDebug("SEND_DEBUG - PushTask - no more tasks to process for: "
                            + mAccountId);
                }

                // if we executed push tasks on this pass, iterate through the list again
                // since there may be some unblocked tasks that we didn't get to
                if (numTasksExecuted > 0) {
                    if (AstroState.getInstance().getVerboseSendLogging()) {
                        mLogger.logDebug(
                                "SEND_DEBUG - PushTask - checking for unblocked tasks: "
                                        + mAccountId);
                    }
                    // Both counters are reset, so the new pass starts from the first task and is
                    // judged only on its own successes.
                    refId = -1;
                    numTasksExecuted = 0;
                    continue;

                } else {
                    break;
                }
            }
            // refId moves past this task before any of the skips below. Each continue therefore
            // advances to the next task instead of fetching the same one again.
            refId = pushTask.getId();

            // The task should not be executed if it has been tried up to the max number of times.
            if (pushTask.getRetryCount() > RETRY_MAX) {
                // This branch is reached once retryCount is 11 or more. RETRY_MAX is 10 and the
                // comparison is strict, so counts 0 through 10 still run and a task gets at most
                // 11 attempts. The row is deleted first; the branches below only read fields from
                // this in-memory copy.
                mLogger.logWarn("PushChangeTask - deleting a task due to max retries: " + pushTask);
                pushTaskProvider.deletePushTask(pushTask);
                // If the task has a related draft, we need to abort that as well
                if (pushTask.getItemType() == DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DRAFT
                        .getValue()) {
                    mLogger.logWarn("SEND_DEBUG - PushTask - deleting update draft task");
                    // abortRelatedDraftOrSend deletes the dependent tasks that are not in progress
                    // and marks the draft as failed. It then notifies the user that saving the
                    // draft failed.
                    abortRelatedDraftOrSend(pushTask,
                            HuskyMailUtils.getString(R.string.failed_draft_reason_retry_failure));
                } else if (pushTask.getItemType() ==
                        DBPushTaskProvider.TaskType.PUSH_TASK_UPLOAD_ATTACHMENT.getValue()) {
                    // The user is told about the draft of the task that depends on this upload,
                    // not about the upload itself. If getDependent() is empty, nothing is
                    // notified.
                    mLogger.logWarn("SEND_DEBUG - PushTask - deleting upload file task");
                    // for upload tasks the draft is looked up through the dependent task
                    abortRelatedDraftOrSend(pushTask,
                            HuskyMailUtils.getString(R.string.failed_draft_reason_retry_failure));
                } else if (pushTask.getItemType() ==
                        DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_AND_SEND_DRAFT.getValue()) {
                    mLogger.logWarn("SEND_DEBUG - PushTask - deleting send message task");
                    // This type is the only one that gets the failed-send notification in
                    // abortRelatedDraftOrSend. All other draft-related types get the failed-save
                    // one.
                    abortRelatedDraftOrSend(pushTask,
                            HuskyMailUtils.getString(R.string.failed_draft_reason_retry_failure));
                } else if (pushTask.getItemType() ==
                        DBPushTaskProvider.TaskType.PUSH_TASK_UNDO_SEND.getValue()) {
                    mLogger.logWarn("SEND_DEBUG - PushTask - deleting undo send task");
                    // An undo send that runs out of retries is reported as a failed save, because
                    // only PUSH_TASK_UPDATE_AND_SEND_DRAFT counts as a send there.
                    abortRelatedDraftOrSend(pushTask,
                            HuskyMailUtils.getString(R.string.failed_draft_reason_retry_failure));
                } else if (pushTask.getItemType() == DBPushTaskProvider.TaskType.PUSH_TASK_RSVP.
                        getValue()) {
                    mLogger.logWarn("RSVP - PushTask - deleting RSVP Task");
                    // The RSVP data is parsed only to tell the UI which event failed. Any parse or
                    // posting error is caught and logged, so one bad row cannot stop the loop.
                    try {
                        AgendaUtils.RSVPWrapper wrapped = new Gson().fromJson(
                            pushTask.getTaskData(),
                                AgendaUtils.RSVPWrapper.class
                        );

                        // notify UI that the RSVP failed
                        EventBus.getDefault().post(new CalendarEvent.RSVPFailed(
                                pushTask.getAccountId(),
                                wrapped.getEventId(),
                                wrapped.getCalendarId()
                        ));
                    } catch (Exception e) {
                        mLogger.logWarn("Failed to notify user of bad RSVP");
                    }
                }
                // A task dropped for too many retries never counts as a success. A pass that only
                // drops expired tasks therefore ends the loop.
                continue;
            }

            // if the task is not yet ready to be executed, skip it.
            if (currentTimeSeconds < pushTask.getRetryTime()) {
                // Retry times are in the same seconds unit as currentTimeSeconds. The task stays
                // in the table and is looked at again on the next pass or the next run.
                mLogger.logDebug("PushTask - skipping task due to retry time: " + pushTask);
                continue;
            }

            // if the task has an undo dependency, skip it.
            if (pushTask.getUndoDependency() != null) {
                // A task is run by this loop only once getUndoDependency() returns null. Until
                // then it is skipped on every pass without touching its retry count.
                mLogger.logDebug("PushTask - skipping task due to undo: " + pushTask);
                continue;
            }

            // handle the push task
            if (!handlePushTask(pushTask)) {
                // we didn't complete successfully
                mLogger.logError("PushTask - push task failed: " + pushTask);
                // Whether the row was kept for a retry or removed is decided by the handler and
                // its error callback. The loop only moves on and does not count the attempt.
                continue;
            }

            mLogger.logDebug("PushTask - task was a success: " + pushTask);
            numTasksExecuted++;
        }

        // Only a run for a single account ends with a delta sync; a run without an account id ends
        // here without one. The sync is started even when no task was pushed.
        if (!TextUtils.isEmpty(mAccountId)) {
            // when push tasks are done, do a delta sync in case the server has changes
            // for us relevant to the actions we just took.
            mLogger.logDebug("PushTask - push tasks done, launching delta sync for account: " +
                    mAccountId);
            PexServiceInteractor.getInstance().deltaSync(mAccountId,
                    DBSyncTraceProvider.SyncInitReason.SYNC_REASON_PUSH_TASK_DONE);
        }
    }


    /**
     * Handle the push task and return true if successful
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handlePushTask(DBPushTask pushTask) {
        boolean result = false;
        // fromValue maps the stored integer back to the enum. A type with no case below falls to
        // default, counts as a failure and leaves its row untouched.
        DBPushTaskProvider.TaskType taskType =
                DBPushTaskProvider.TaskType.fromValue(pushTask.getItemType());

        switch (taskType) {
            case PUSH_TASK_CREATE_FOLDER: {
                mLogger.logDebug("Handling PUSH_TASK_CREATE_FOLDER task");
                result = handleCreateFolderTask(pushTask);
                break;
            }
            case PUSH_TASK_RENAME_FOLDER: {
                mLogger.logDebug("Handling PUSH_TASK_RENAME_FOLDER task");
                result = handleRenameFolderTask(pushTask);
                break;
            }
            case PUSH_TASK_MOVE_FOLDER: {
                mLogger.logDebug("Handling PUSH_TASK_MOVE_FOLDER task");
                result = handleMoveFolderTask(pushTask);
                break;
            }
            case PUSH_TASK_DELETE_FOLDER: {
                mLogger.logDebug("Handling PUSH_TASK_DELETE_FOLDER task");
                result = handleDeleteFolderTask(pushTask);
                break;
            }
            case PUSH_TASK_ANNOTATE_THREAD: {
                mLogger.logDebug("Handling PUSH_TASK_ANNOTATE_THREAD task");
                result = handleAnnotateThreadTask(pushTask);
                break;
            }
            case PUSH_TASK_MUTE_THREAD: {
                mLogger.logDebug("Handling PUSH_TASK_MUTE_THREAD task");
                // Mute and unmute share one handler. It sends the thread's current muted value
                // from the database, so the request carries the state at push time rather than
                // what the task type says.
                result = handlePushMuteThread(pushTask);
                break;
            }
            case PUSH_TASK_UNMUTE_THREAD: {
                mLogger.logDebug("Handling PUSH_TASK_UNMUTE_THREAD task");
                // Same handler as for mute. The direction comes from the stored thread, not from
                // this task type.
                result = handlePushMuteThread(pushTask);
                break;
            }
            case PUSH_TASK_REFOLDER_MESSAGE: {
                mLogger.logDebug("Handling PUSH_TASK_REFOLDER_MESSAGE task");
                result = handlePushMessageSetFolderIds(pushTask);
                break;
            }
            case PUSH_TASK_BATCH_REFOLDER: {
                mLogger.logDebug("Handling PUSH_TASK_BATCH_REFOLDER task");
                result = handlePushBatchMessageSetFolderIds(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_FLAGS_MESSAGE: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_FLAGS_MESSAGE task");
                // The single-message flag handler sends flagged, unread and priority together, all
                // taken from the stored message. That is why the update, priority and unpriority
                // types all route here.
                result = handlePushMessageUpdateFlagsTask(pushTask);
                break;
            }
            case PUSH_TASK_BATCH_UNREAD: {
                mLogger.logDebug("Handling PUSH_TASK_BATCH_UNREAD task");
                // true selects the unread flag. The new value itself comes from the task data.
                result = handlePushBatchMessageUpdateFlagsTask(pushTask, true);
                break;
            }
            case PUSH_TASK_BATCH_STAR: {
                mLogger.logDebug("Handling PUSH_TASK_BATCH_STAR task");
                // false selects the flagged (star) flag. The value again comes from the task data.
                result = handlePushBatchMessageUpdateFlagsTask(pushTask, false);
                break;
            }
            case PUSH_TASK_PRIORITY_MESSAGE: {
                mLogger.logDebug("Handling PUSH_TASK_PRIORITY_MESSAGE task");
                result = handlePushMessageUpdateFlagsTask(pushTask);
                break;
            }
            case PUSH_TASK_UNPRIORITY_MESSAGE: {
                mLogger.logDebug("Handling PUSH_TASK_UNPRIORITY_MESSAGE task");
                result = handlePushMessageUpdateFlagsTask(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_SNOOZE_THREAD: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_SNOOZE_THREAD task");
                result = handlePushThreadUpdateSnoozeTask(pushTask);
                break;
            }
            case PUSH_TASK_DELETE_MESSAGE: {
                mLogger.logDebug("Handling PUSH_TASK_DELETE_MESSAGE task");
                result = handleDeleteMessage(pushTask);
                break;
            }
            case PUSH_TASK_BATCH_DELETE: {
                mLogger.logDebug("Handling PUSH_TASK_BATCH_DELETE task");
                result = handlePushBatchDeleteMessage(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_DRAFT: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_DRAFT task");
                result = handlePushUpdateDraft(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_AND_SEND_DRAFT: {
                mLogger.logDebug("Handling PUSH_TASK_SEND_DRAFT task");
                // handlePushSendDraft is reached only from this case, so its check for
                // PUSH_TASK_UPDATE_AND_SEND_DRAFT always holds.
                result = handlePushSendDraft(pushTask);
                break;
            }
            case PUSH_TASK_UPLOAD_ATTACHMENT: {
                mLogger.logDebug("Handling PUSH_TASK_UPLOAD_ATTACHMENT task");
                result = handlePushAttachmentUpload(pushTask);
                break;
            }
            case PUSH_TASK_REPLY_CALENDAR: {
                mLogger.logDebug("Handling PUSH_TASK_REPLY_CALENDAR task");
                result = handleCalendarResponseTask(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_DEVICE_SETTINGS: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_DEVICE_SETTINGS task");
                result = handleUpdateDeviceSettings(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_SLACK_NOTIFICATION_LEVEL: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_SLACK_NOTIFICATION_LEVEL");
                result = handleUpdateSlackNotificationLevel(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_SLACK_TARGET_CHANNEL: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_SLACK_TARGET_CHANNEL");
                result = handleUpdateSlackTargetChannel(pushTask);
                break;
            }
            case PUSH_TASK_SET_SLACK_DISPLAY_REAL_NAMES: {
                mLogger.logDebug("Handling PUSH_TASK_SET_SLACK_DISPLAY_REAL_NAMES");
                result = handleUpdateSlackNameSetting(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_ALEXA_QUICK_REPLY: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_ALEXA_QUICK_REPLY");
                result = handleUpdateAlexaQuickReply(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_ALEXA_PIN_SETTINGS: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_ALEXA_PIN_SETTINGS");
                result = handleUpdateAlexaPinSettings(pushTask);
                break;
            }
            case PUSH_TASK_DELETE_AUTOMATION: {
                mLogger.logDebug("Handling PUSH_TASK_DELETE_AUTOMATION");
                result = handleAutomationDeletion(pushTask);
                break;
            }
            case PUSH_TASK_UNDO_SEND: {
                mLogger.logDebug("Handling PUSH_TASK_UNDO_SEND");
                result = handleUndoSendTask(pushTask);
                break;
            }
            case PUSH_TASK_PIN_UNPIN_FOLDER: {
                mLogger.logDebug("Handling PUSH_TASK_PIN_UNPIN_FOLDER");
                result = handlePinUnpinFolderTask(pushTask);
                break;
            }
            case PUSH_TASK_ACTIVITY_MARK_READ: {
                mLogger.logDebug("Handling PUSH_TASK_ACTIVITY_MARK_READ");
                result = handleActivityRead(pushTask);
                break;
            }
            case PUSH_TASK_ACTIVITY_DELETE: {
                mLogger.logDebug("Handling PUSH_TASK_ACTIVITY_DELETE");
                result = handleActivityDelete(pushTask);
                break;
            }
            case PUSH_TASK_ACTIVITY_ACTION: {
                mLogger.logDebug("Handling PUSH_TASK_ACTIVITY_ACTION");
                result = handleActivityAction(pushTask);
                break;
            }
            case PUSH_TASK_RSVP: {
                mLogger.logDebug("Handling PUSH_TASK_RSVP");
                result = handleRsvp(pushTask);
                break;
            }
            case PUSH_TASK_CREATE_EVENT: {
                mLogger.logDebug("Handling PUSH_TASK_CREATE_EVENT");
                result = handleCreateCalendarEvent(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_EVENT: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_EVENT");
                result = handleUpdateCalendarEvent(pushTask);
                break;
            }
            case PUSH_TASK_DELETE_EVENT: {
                mLogger.logDebug("Handling PUSH_TASK_DELETE_EVENT");
                result = handleDeleteCalendarEvent(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_DIGEST: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_DIGEST");
                result = handleUpdateDigestEvent(pushTask);
                break;
            }
            case PUSH_TASK_UPDATE_ACCOUNT_ACTIVITY_SEEN: {
                mLogger.logDebug("Handling PUSH_TASK_UPDATE_ACCOUNT_ACTIVITY_SEEN");
                result = handleUpdateActivitySeen(pushTask);
                break;
            }
            // An unknown type keeps result false and leaves the row as it is, with no retry
            // counted. It is therefore looked at again on every pass and every run.
            default: {
                // we don't know what task type this is
                mLogger.logWarn("handlePushTasks() - unknown task type: " + pushTask.getItemType());
                break;
            }
        }

        return result;
    }


    /**
     * Creating folders is not implemented; the task is dropped.
     *
     * @return always false
     */
    private boolean handleCreateFolderTask(DBPushTask pushTask) {
        mLogger.logDebug("handleCreateFolderTask() - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();

        // The row is deleted, yet false is returned. Dropping the task does not count as a success
        // and cannot make doWork repeat a pass.
        pushTaskProvider.deletePushTask(pushTask);
        mLogger.logWarn("handleCreateFolderTask() - " + "Not Implemented Yet");
        return false;
    }


    /**
     * Renaming folders is not implemented; the task is dropped.
     *
     * @param pushTask
     * @return always false
     */
    private boolean handleRenameFolderTask(DBPushTask pushTask) {
        mLogger.logDebug("handleRenameFolderTask() - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();

        // As in handleCreateFolderTask, the task is dropped and reported as not successful.
        pushTaskProvider.deletePushTask(pushTask);
        mLogger.logWarn("handleRenameFolderTask() - " + "Not Implemented Yet");
        return false;
    }


    /**
     * Moving folders is not implemented; the task is dropped.
     *
     * @param pushTask
     * @return always false
     */
    private boolean handleMoveFolderTask(DBPushTask pushTask) {
        mLogger.logDebug("handleMoveFolderTask() - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();

        // As in handleCreateFolderTask, the task is dropped and reported as not successful.
        pushTaskProvider.deletePushTask(pushTask);
        mLogger.logWarn("handleMoveFolderTask() - " + "Not Implemented Yet");
        return false;
    }


    /**
     * Deleting folders is not implemented; the task is dropped.
     *
     * @param pushTask
     * @return always false
     */
    private boolean handleDeleteFolderTask(DBPushTask pushTask) {
        mLogger.logDebug("handleDeleteFolderTask() - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();

        // As in handleCreateFolderTask, the task is dropped and reported as not successful.
        pushTaskProvider.deletePushTask(pushTask);
        mLogger.logWarn("handleDeleteFolderTask() - " + "Not Implemented Yet");
        return false;
    }

    /**
     * Annotating threads is not implemented; the task is dropped.
     *
     * @param pushTask
     * @return always false
     */
    private boolean handleAnnotateThreadTask(DBPushTask pushTask) {
        mLogger.logDebug("handleAnnotateThreadTask() - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();

        // As in handleCreateFolderTask, the task is dropped and reported as not successful.
        pushTaskProvider.deletePushTask(pushTask);
        mLogger.logWarn("handleAnnotateThreadTask() - " + "Not Implemented Yet");
        return false;
    }

    /**
     * Pushes the stored mute state of the thread named by the task's item id. A missing thread
     * drops the task. A failed call leaves the row in whatever state PushChangesErrorCallback put
     * it.
     */
    private boolean handlePushMuteThread(DBPushTask pushTask) {
        boolean result = false;
        mLogger.logDebug("handlePushMuteThread() - task: " + pushTask);

        // Get the thread from the DB and prepare a push request to update its
        // mute status.
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBThreadProvider threadProvider = DBThreadProvider.readingProvider();
        // The task is marked in progress before the lookup. In this class only the retryable error
        // paths clear that mark again; successful tasks are deleted instead.
        pushTaskProvider.setInProgress(pushTask, true);

        DBThread dbThread = threadProvider.getThread(pushTask.getAccountId(),
                pushTask.getItemId());
        if (dbThread == null) {
            // cannot restore thread, not good!
            mLogger.logWarn("handlePushMuteThread() - " + "could not restore thread");
            // A thread that is no longer stored locally has no state to push. The task is dropped
            // and still counts as a failure.
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        mLogger.logDebug("handlePushMuteThread() - " + "mute request");
        MuteThreadRequest request = MuteThreadRequest.newBuilder()
                .setAccountId(mAccountId)
                .setThreadId(dbThread.getThreadId())
                .setMute(dbThread.getMuted())
                .build();
        final ListenableFuture<? extends Empty> future = mRpc.newMailServiceStub().muteThread
                (request);

        // A null reply marks failure. This method does not touch the row itself, so whether the
        // task is retried with a higher count or removed depends on PushChangesErrorCallback.
        if (mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask),
                false, "handlePushMuteThread() - ") == null) {
            return result;
        } else {
            // State updated successfully on the server. Remove the task.
            pushTaskProvider.deletePushTask(pushTask);

            mLogger.logDebug("handlePushMuteThread() - " + "done");
            result = true;
        }

        return result;
    }

    /**
     * Sends either a snooze or an unsnooze for the thread named by the item id, chosen by the
     * thread's stored snooze state. Like mute, the request reflects the stored thread at push
     * time.
     */
    private boolean handlePushThreadUpdateSnoozeTask(DBPushTask pushTask) {
        boolean result = false;
        mLogger.logDebug("handlePushThreadUpdateSnoozeTask() - task: " + pushTask);

        // Get the thread from the DB and prepare a push request to update its
        // snooze status.
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBThreadProvider threadProvider = DBThreadProvider.readingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        DBThread dbThread = threadProvider.getThread(pushTask.getAccountId(),
                pushTask.getItemId());
        if (dbThread == null) {
            // cannot restore thread, not good!
            mLogger.logWarn("handlePushThreadUpdateSnoozeTask() - could not restore thread");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // Both branches fill reply. A snooze state of 0 sends a snooze request; any other value
        // sends an unsnooze.
        Empty reply;

        // snoozestate is set to zero
        if (dbThread.getSnoozeState() == 0) {
            // snooze until the given time, or until the user is back on desktop
            mLogger.logDebug("handlePushThreadUpdateSnoozeTask() - snooze request");
            Long unsnoozeTime = dbThread.getSnoozeEnd();

            SnoozeThreadRequest request;
            // The stored snooze end is either the snooze-to-desktop value or a real end time. Only
            // a real end time is sent as snoozeUntil; the other case sets toDesktop instead.
            if (!SchedulePickerDialog.isSnoozeToDesktop(unsnoozeTime)) {
                // setSnoozeUntil takes an int, and intValue() keeps only the low 32 bits of the
                // stored end. The value has to fit in an int to arrive unchanged.
                request = SnoozeThreadRequest.newBuilder()
                        .setAccountId(mAccountId)
                        .setThreadId(dbThread.getThreadId())
                        .setSnoozeUntil(unsnoozeTime.intValue())
                        .build();
            } else {
                // otherwise just setToDesktop to true on the thread
                request = SnoozeThreadRequest.newBuilder()
                        .setAccountId(mAccountId)
                        .setThreadId(dbThread.getThreadId())
                        .setToDesktop(true)
                        .build();
            }
            final ListenableFuture<? extends Empty> future =
                    mRpc.newMailServiceStub().snoozeThread(request);
            reply = mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                    false, "handlePushThreadUpdateSnoozeTask() - ");


        } else {
            mLogger.logDebug("handlePushThreadUpdateSnoozeTask() - unsnooze request");
            UnsnoozeThreadRequest request = UnsnoozeThreadRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .setThreadId(dbThread.getThreadId())
                    .setFromDesktop(false)
                    .build();
            final ListenableFuture<? extends Empty> future =
                    mRpc.newMailServiceStub().unsnoozeThread(request);
            reply = mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                    false, "handlePushThreadUpdateSnoozeTask() - ");
        }

        if (reply == null) {
            return result;
        }

        // State updated successfully on the server. Remove the task.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handlePushThreadUpdateSnoozeTask() - " + "done");
        result = true;

        return result;
    }

    /**
     * Push the folder ids of a locally modified message to the server
     *
     * @param pushTask push task referencing a message to have its folder ids updated
     * @return true on success, false otherwise
     */
    private boolean handlePushMessageSetFolderIds(DBPushTask pushTask) {
        // upon failure to update, leave the task around for later retry
        boolean result = false;
        mLogger.logDebug("handlePushMessageSetFolderIds()- task: " + pushTask);

        // Get the message from the DB and prepare a push request to update its folder
        // status.
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        DBMessage dbMessage = messageProvider.getMessage(pushTask.getAccountId(),
                pushTask.getItemId(), null);
        if (dbMessage == null) {
            // cannot restore message, not good!
            mLogger.logWarn("handlePushMessageSetFolderIds()" +
                    "- could not restore message, nothing to do");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // The stored folder id string is turned into a new set. The removal and replacement below
        // change only this set, never the message row.
        Set<String> folderIds = HuskyMailUtils.toSetFromString(dbMessage.getFolderIdSet());

        // remove search folder id from set
        String searchFolderId =
                PexAccountManager.getInstance().getFolderIdForSpecialFolder(dbMessage.getAccountId(),
                        DBFolderProvider.FolderType.SEARCH);
        // The account's search folder id is taken out of the set before sending, so it never
        // reaches the server in this request.
        folderIds.remove(searchFolderId);

        // A message of a non-multifolder account must be in a single folder: report it and
        // force the message into the archive folder.
        if (mAccount != null && !mAccount.getMultifolder() && folderIds.size() > 1) {
            // mAccount comes from doWork, so this check is skipped when the run was started
            // without an account id. The exception report lists only those folder ids that still
            // exist locally.
            StringBuffer warningMsgBuf = new StringBuffer();
            warningMsgBuf.append("Message of non-multifolder account has more ");
            warningMsgBuf.append("than one folders:");
            warningMsgBuf.append(" accountId: ");
            warningMsgBuf.append(mAccountId);
            warningMsgBuf.append(" accountType: ");
            warningMsgBuf.append(mAccount.getAccountType());
            for (String folderId : folderIds) {
                if (DBFolderProvider.readingProvider().getFolder(mAccountId, folderId) != null) {
                    warningMsgBuf.append(" folderId: ");
                    warningMsgBuf.append(folderId);
                }
            }
            String warningMsg = warningMsgBuf.toString();
            Exception exception = new IllegalStateException(warningMsg);
            HuskyMailTracker.getInstance().sendException(exception);

            // The whole set is replaced with the archive folder id. A message on such an account
            // is moved to archive rather than to any of the folders it listed.
            String targetFolderId =
                    PexAccountManager.getInstance().getFolderIdForSpecialFolder(mAccountId,
                            DBFolderProvider.FolderType.ARCHIVE);
            folderIds.clear();
            folderIds.add(targetFolderId);
        }


        mLogger.logDebug("handlePushMessageSetFolderIds()- new folder ids for message: " +
                folderIds);

        SetMessageFoldersRequest.Builder builder = SetMessageFoldersRequest.newBuilder()
                .setAccountId(mAccountId)
                .setMessageId(dbMessage.getMessageId());

        for (String folderId : folderIds) {
            builder.addFolderId(folderId);
        }

        SetMessageFoldersRequest request = builder.build();

        // send the request to the server and wait for the result
        final ListenableFuture<? extends Empty> future =
                mRpc.newMailServiceStub().setMessageFolders(request);

        if (mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                false, "handlePushMessageSetFolderIds()") == null) {
            return result;
        }

        // State updated successfully on the server. Remove the task.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handlePushMessageSetFolderIds()" + "- done");
        result = true;
        return result;
    }

    /**
     * Pushes flagged, unread and priority together from the stored message. Whichever of the three
     * changed, the server ends up with the local values of all three.
     */
    private boolean handlePushMessageUpdateFlagsTask(DBPushTask pushTask) {
        // upon failure to update, leave the task around for later retry
        boolean result = false;
        mLogger.logDebug("handlePushMessageUpdateFlagsTask()- task: " + pushTask);

        // Get the message from the DB and prepare a push request to update its flags.
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        DBMessage dbMessage = messageProvider.getMessage(pushTask.getAccountId(),
                pushTask.getItemId(), null);
        if (dbMessage == null) {
            // cannot restore message, not good!
            mLogger.logWarn("handlePushMessageUpdateFlagsTask()" +
                    "could not restore message, nothing to do");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        boolean isStarred = dbMessage.getFlagged();
        // isRead is the negation of unread, and it is negated again when the request is built. The
        // request therefore carries the stored unread value unchanged.
        boolean isRead = !dbMessage.getUnread();
        boolean isPriority = dbMessage.getPriority();

        UpdateMessageFlagsRequest request = UpdateMessageFlagsRequest.newBuilder()
                .setAccountId(mAccountId)
                .setMessageId(dbMessage.getMessageId())
                .setFlagged(BoolValue.newBuilder().setValue(isStarred))
                .setUnread(BoolValue.newBuilder().setValue(!isRead))
                .setPriority(BoolValue.newBuilder().setValue(isPriority))
                .build();

        // send the request to the server and wait for the result
        final ListenableFuture<? extends Empty> future =
                mRpc.newMailServiceStub().updateMessageFlags(request);

        if (mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                false, "handlePushMessageUpdateFlagsTask()") == null) {
            return result;
        }

        // State updated successfully on the server. Remove the task.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handlePushMessageUpdateFlagsTask()" + "- done");
        result = true;

        return result;
    }

    /**
     * Method to extract a batch of messageIds from the list, given a desired
     * batch size. The extracted ids are removed from the list.
     *
     * @param messageIds
     * @param batchSize
     * @return the batch
     */
    public static List<String> getBatchFromList(List<String> messageIds, int batchSize) {
        // Example: 1,500 ids with a batch size of 700 give batches of 700, 700 and 100, then an
        // empty list once the input is drained. Callers loop until they get that empty batch.
        List<String> batch = new ArrayList<>();

        // A size of zero or less returns an empty batch and leaves the list alone. A caller's loop
        // then ends without sending anything.
        if (batchSize <= 0) {
            return batch;
        }

        int listSize = messageIds.size();

        if (listSize < 1) {
            return batch;
        }

        // When everything fits, the list is copied and cleared in one go. The input list is left
        // empty either way.
        if (batchSize >= listSize) {
            // everything as one batch
            batch.addAll(messageIds);
            messageIds.clear();
            return batch;
        }

        batch.addAll(messageIds.subList(0, batchSize));
        // removeAll drops every occurrence of the batch's ids from the rest of the list too. For
        // [a, b, a] with size 2, the batch is [a, b] and the list is left empty. The input list
        // must be mutable.
        messageIds.removeAll(batch);
        return batch;
    }

    /**
     * Handles batch update message flags. Note that only one flag is expected to change per
     * batch, either flagged or unread. The specified flag is given in isUnread.
     * Note that it also takes batches from the input list, given a preferred batch size.
     * The entire list is a single string, converted with a util method.
     *
     * @param pushTask
     * @param isUnread
     * @return true on success, false otherwise
     */
    private boolean handlePushBatchMessageUpdateFlagsTask(DBPushTask pushTask, boolean isUnread) {

        // default result, upon failure to update, leave the task around
        // for later retry
        boolean result = false;
        mLogger.logDebug("handlePushBatchMessageUpdateFlagsTask()- task: " + pushTask);

        // note the task to avoid processing this again later
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        String accountId = pushTask.getAccountId();
        String messageIdsListStr = pushTask.getItemId(); // the item id holds the list of message ids

        // Without an account id or an id list the task can never be sent. It is reported, deleted,
        // and false is returned.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(messageIdsListStr)) {
            mLogger.logError("handlePushBatchMessageUpdateFlagsTask() - invalid push task.");
            Exception exception =
                    new IllegalArgumentException("handlePushBatchMessageUpdateFlagsTask - " +
                                                         "invalid message info: " + accountId +
                                                         " " + messageIdsListStr);
            HuskyMailTracker.getInstance().sendException(exception);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // the new value of the flag
        boolean newFlagValue = false;

        try {
            // Boolean.valueOf gives true only for "true" in any letter case. null or any other
            // text gives false, so missing task data sets the flag to false.
            newFlagValue = Boolean.valueOf(pushTask.getTaskData());
        } catch (Exception e) {
            mLogger.logError("handlePushBatchMessageUpdateFlagsTask - invalid task data");
            Exception exception =
                    new IllegalArgumentException("handlePushBatchMessageUpdateFlagsTask - " +
                                                         "invalid task data: " +
                                                         pushTask.getTaskData());
            HuskyMailTracker.getInstance().sendException(exception);
            return result;
        }

        List<String> messageIds = HuskyMailUtils.toListFromString(messageIdsListStr);

        // short circuit. if nothing to do, the task is done.
        if (messageIds.size() < 1) {
            // An id list that parses to nothing is deleted as done, although false is returned.
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // Batch the request up as the list could be big, there is an overall limit on
        // how many ids can fit into a request.
        List<String> batch = getBatchFromList(messageIds, MAX_PUSH_TASK_BATCH_SIZE);
        // Every batch sends the same new flag value. If a later batch fails, the method returns
        // early and the row still holds the full id list. A retry then resends every id, including
        // batches the server already accepted; the values are absolute, so repeating them gives
        // the same end state.
        while (batch.size() > 0) {
            BatchUpdateMessageFlagsRequest.Builder builder =
                    BatchUpdateMessageFlagsRequest.newBuilder().setAccountId(accountId).
                            addAllMessageId(batch);

            if (isUnread) {
                builder.setUnread(BoolValue.newBuilder().setValue(newFlagValue));
            } else {
                builder.setFlagged(BoolValue.newBuilder().setValue(newFlagValue));
            }

            BatchUpdateMessageFlagsRequest request = builder.build();

            // send the request to the server and wait for the result
            final ListenableFuture<? extends Empty> future =
                    mRpc.newMailServiceStub().batchUpdateMessageFlags(request);

            if (mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                    false, "handlePushBatchMessageUpdateFlagsTask()") == null) {
                return result;
            }

            // get the next batch
            batch = getBatchFromList(messageIds, MAX_PUSH_TASK_BATCH_SIZE);
        }


        // Task was successful, so delete it.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handlePushBatchMessageUpdateFlagsTask()" + "- done");
        result = true;

        return result;
    }

    /**
     * Handles batch delete messages, assuming they are permanent.
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handlePushBatchDeleteMessage(DBPushTask pushTask) {

        // default result, upon failure to update, leave the task around
        // for later retry
        boolean result = false;
        mLogger.logDebug("handlePushBatchDeleteMessage()- task: " + pushTask);

        // note the task to avoid processing this again later
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        String accountId = pushTask.getAccountId();
        String messageIdsListStr = pushTask.getItemId(); // the item id holds the list of message ids

        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(messageIdsListStr)) {
            mLogger.logError("handlePushBatchDeleteMessage() - invalid push task.");
            Exception exception =
                    new IllegalArgumentException("handlePushBatchDeleteMessage - invalid " +
                                                         "message info: " + accountId + " " +
                                                         messageIdsListStr);
            HuskyMailTracker.getInstance().sendException(exception);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        List<String> messageIds = HuskyMailUtils.toListFromString(messageIdsListStr);

        // short circuit. if nothing to do, the task is done.
        if (messageIds.size() < 1) {
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // Batch the request up as the list could be big, there is an overall limit on
        // how many ids can fit into a request.
        List<String> batch = getBatchFromList(messageIds, MAX_PUSH_TASK_BATCH_SIZE);
        // As with the flag batches, a failure after some batches leaves the row holding the full
        // id list. A retry sends deletes again for ids that earlier batches already covered.
        while (batch.size() > 0) {
            BatchDeleteMessageRequest request = BatchDeleteMessageRequest.newBuilder()
                    .setAccountId(accountId)
                    .addAllMessageId(batch)
                    .build();

            // send the request to the server and wait for the result
            final ListenableFuture<? extends Empty> future =
                    mRpc.newMailServiceStub().batchDeleteMessage(request);

            if (mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                    false, "handlePushBatchDeleteMessage()") == null) {
                return result;
            }

            // get the next batch
            batch = getBatchFromList(messageIds, MAX_PUSH_TASK_BATCH_SIZE);
        }

        // Task was successful, so delete it.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handlePushBatchDeleteMessage()" + "- done");
        result = true;

        return result;
    }

    /**
     * Handles batch re-folder (set folder ids) of messages.
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handlePushBatchMessageSetFolderIds(DBPushTask pushTask) {

        // default result, upon failure to update, leave the task around
        // for later retry
        boolean result = false;
        mLogger.logDebug("handlePushBatchMessageSetFolderIds()- task: " + pushTask);

        // note the task to avoid processing this again later
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        String accountId = pushTask.getAccountId();
        String messageIdsListStr = pushTask.getItemId(); // the item id holds the list of message ids
        // The task data holds the target folder ids, in the same string format as the message id
        // list. Every message in the task gets the same folder list.
        String folderIdsStr = pushTask.getTaskData();

        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(messageIdsListStr) ||
                TextUtils.isEmpty(folderIdsStr)) {
            mLogger.logError("handlePushBatchMessageSetFolderIds() - invalid push task.");
            Exception exception =
                    new IllegalArgumentException("handlePushBatchMessageSetFolderIds - " +
                                                         "invalid message info: " + accountId +
                                                         " " + messageIdsListStr + " " +
                                                         folderIdsStr);
            HuskyMailTracker.getInstance().sendException(exception);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        List<String> messageIds = HuskyMailUtils.toListFromString(messageIdsListStr);

        // short circuit. if nothing to do, the task is done.
        if (messageIds.size() < 1) {
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // convert folder ids to list, remove search folder id
        List<String> folderIds = HuskyMailUtils.toListFromString(folderIdsStr);
        String searchFolderId =
                PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId,
                        DBFolderProvider.FolderType.SEARCH);
        // List.remove takes out only the first occurrence of the search folder id.
        folderIds.remove(searchFolderId);

        if (folderIds.size() < 1) {
            // A task whose only target was the search folder has nothing left to send, so it is
            // dropped.
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // Messages of a non-multifolder account must be in a single folder: report it and
        // force the messages into the archive folder.
        if (mAccount != null && !mAccount.getMultifolder() && folderIds.size() > 1) {
            // Same rule as in the single-message handler: on a non-multifolder account, more than
            // one target folder is reported and replaced by the archive folder. It is skipped when
            // doWork set no mAccount.
            StringBuffer warningMsgBuf = new StringBuffer();
            warningMsgBuf.append("Message of non-multifolder account has more ");
            warningMsgBuf.append("than one folders:");
            warningMsgBuf.append(" accountId: ");
            warningMsgBuf.append(mAccountId);
            warningMsgBuf.append(" accountType: ");
            warningMsgBuf.append(mAccount.getAccountType());
            for (String folderId : folderIds) {
                if (DBFolderProvider.readingProvider().getFolder(mAccountId, folderId) != null) {
                    warningMsgBuf.append(" folderId: ");
                    warningMsgBuf.append(folderId);
                }
            }
            String warningMsg = warningMsgBuf.toString();
            Exception exception = new IllegalStateException(warningMsg);
            HuskyMailTracker.getInstance().sendException(exception);

            String targetFolderId =
                    PexAccountManager.getInstance().getFolderIdForSpecialFolder(mAccountId,
                            DBFolderProvider.FolderType.ARCHIVE);
            folderIds.clear();
            folderIds.add(targetFolderId);
        }


        // Batch the request up as the list could be big, there is an overall limit on
        // how many ids can fit into a request.
        List<String> batch = getBatchFromList(messageIds, MAX_PUSH_TASK_BATCH_SIZE);
        // The folder list is fixed before batching, so every batch carries the identical folder
        // ids.
        while (batch.size() > 0) {
            BatchSetMessageFoldersRequest request = BatchSetMessageFoldersRequest.newBuilder()
                    .setAccountId(accountId)
                    .addAllMessageId(batch)
                    .addAllFolderId(folderIds).build();

            // send the request to the server and wait for the result
            final ListenableFuture<? extends Empty> future =
                    mRpc.newMailServiceStub().batchSetMessageFolders(request);

            if (mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                    false, "handlePushBatchMessageSetFolderIds()") == null) {
                return result;
            }

            // get the next batch
            batch = getBatchFromList(messageIds, MAX_PUSH_TASK_BATCH_SIZE);
        }


        // Task was successful, so delete it.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handlePushBatchMessageSetFolderIds()" + "- done");
        result = true;

        return result;
    }

    /**
     * Sends the user's reply to a calendar invite found in a message. The item id names the
     * message and the task data holds the reply.
     */
    private boolean handleCalendarResponseTask(DBPushTask pushTask) {
        // upon failure to update, leave the task around for later retry
        boolean result = false;
        mLogger.logDebug("handleCalendarResponseTask()- task: " + pushTask);

        // Get the message from the DB and prepare a calendar reply request.
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        DBMessage dbMessage = messageProvider.getMessage(pushTask.getAccountId(),
                pushTask.getItemId(), null);
        if (dbMessage == null) {
            // cannot restore message, not good!
            mLogger.logWarn("handleCalendarResponseTask()" +
                    "could not restore message, nothing to do");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // pull out the event id
        List<Event> events =
                CalendarInviteUtils.calendarInvitesListFromJson(dbMessage.getCalendarInvites());

        // short circuit if there's no event info; just print a warning and move on.
        if (events == null || events.isEmpty() || pushTask.getTaskData() == null) {
            // As in the missing-message case, the row is deleted since there is nothing to send.
            mLogger.logWarn("handleCalendarResponseTask()" +
                    "not enough event data, nothing to do");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // Only the first invite in the message is answered. Its uid is sent as the event id.
        Event event = events.get(0);

        // CalendarReply.valueOf needs the task data to be the exact constant name. Any other text
        // throws IllegalArgumentException.
        CalendarReplyRequest request = CalendarReplyRequest.newBuilder()
                .setAccountId(dbMessage.getAccountId())
                .setEventId(event.getUid())
                .setMessageId(dbMessage.getMessageId())
                .setResponse(CalendarReply.valueOf(pushTask.getTaskData()))
                .build();

        // send the request to the server and wait for the result
        final ListenableFuture<? extends Empty> future =
                mRpc.newMailServiceStub().calendarReply(request);

        if (mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                false, "handleCalendarResponseTask()") == null) {
            return result;
        }

        // Success. Remove the task.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleCalendarResponseTask()" + "- done");
        result = true;
        return result;
    }

    /**
     * Utility method used to pin/unpin a folder.
     *
     * @param pushTask the push-task expected to hold pin/unpin info.
     * @return true in success which means this push-task should be discarded, false otherwise.
     */
    private boolean handlePinUnpinFolderTask(DBPushTask pushTask) {
        boolean result = false;
        mLogger.logDebug("handlePinUnpinFolderTask() - task: " + pushTask);

        // fish out the account and folder IDs
        String accountId = pushTask.getAccountId();
        String folderId = pushTask.getItemId();

        final DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // the pin state is kept in the task data
        boolean isPinTrue = "true".equals(pushTask.getTaskData());

        // pin or unpin the folder given the flag; the starred folder is an account setting
        if (folderId.equals("starred_folder")) {
            // The item id must not be null, since it is compared with equals. The pin value is
            // true only for the exact task data "true"; anything else, null included, unpins. The
            // fixed id "starred_folder" goes through updateAccount instead of updateFolder.
            final UpdateAccountRequest request = UpdateAccountRequest.newBuilder()
                    .setAccountId(accountId)
                    .setStarredFolderPinned(BoolValue.newBuilder().setValue(isPinTrue).build())
                    .build();

            final ListenableFuture<Account> future =
                    mRpc.newAccountServiceStub().updateAccount(request);
            final Account reply = mRpc.processBlockingCall(request, future,
                    new PushChangesErrorCallback(pushTask), false, "UpdateAccountTaskForStarredFolder");

            // failed to issue the rpc, so leave the task hanging around so we can retry.
            if (reply == null) {
                return result;
            }
        } else {
            final UpdateFolderRequest request = UpdateFolderRequest.newBuilder()
                    .setAccountId(accountId)
                    .setFolderId(folderId)
                    .setPinned(BoolValue.newBuilder().setValue(isPinTrue).build())
                    .build();

            final ListenableFuture<Folder> future =
                    mRpc.newMailServiceStub().updateFolder(request);
            final Folder reply = mRpc.processBlockingCall(request, future,
                    new PushChangesErrorCallback(pushTask), false, "UpdateFolderTask");

            // failed to issue the rpc, so leave the task hanging around so we can retry.
            if (reply == null) {
                return result;
            }
        }

        // Task is a success. no more need for the push-task.
        pushTaskProvider.deletePushTask(pushTask);

        result = true;
        return result;
    }

    /**
     * go on the server and mark an activity read
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleActivityRead(DBPushTask pushTask) {
        // errors result in a retry which can help
        boolean result = false;

        mLogger.logDebug("handleActivityRead() - - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        String accountId = pushTask.getAccountId();

        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("handleActivityRead() - no accountId - task: " + pushTask);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        String activityIdStr = pushTask.getItemId();
        long activityId;

        // the item id should parse as a long
        try {
            // The item id must be a decimal long. A bad id cannot get better with retries, so the
            // task is dropped.
            activityId = Long.parseLong(activityIdStr);
        } catch (Exception e) {
            mLogger.logError("handleActivityRead() - error parsing activity id: " + activityIdStr);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        DBActivityProvider dbActivityProvider = DBActivityProvider.readingProvider();
        DBActivity dbActivity = dbActivityProvider.getActivity(accountId, activityId);

        // if it's not in our DB, we can just kill this job
        if (dbActivity == null) {
            // A missing local activity counts as success, because there is nothing left to mark
            // read. Returning true can make doWork run another pass.
            mLogger.logWarn("handleActivityRead() - could not open activity, deleted?: " +
                    activityIdStr);
            pushTaskProvider.deletePushTask(pushTask);
            result = true;
            return result;
        }

        // Only the read flag is set. The request carries no other activity fields.
        UpdateActivityRequest request = UpdateActivityRequest.newBuilder()
                .setAccountId(accountId)
                .setId(activityId)
                .setRead(BoolValue.newBuilder().setValue(true).build())
                .build();

        final ListenableFuture<Activity> future =
                mRpc.newIqServiceStub().updateActivity(request);
        final Activity reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false, "handleActivityRead");

        // failed to issue the rpc, so leave the task hanging around so we can retry.
        if (reply == null) {
            return result;
        }

        // commit changes to the activity in our cache
        dbActivity = DBActivityProvider.writingProvider()
                .createOrUpdateActivity(mAccountId, reply);

        // The server's copy replaces the cached activity. If that write fails, the task is still
        // deleted, but false is returned and no UI event is posted.
        if (dbActivity == null) {
            mLogger.logError("handleActivityRead() - could not update activity post rpc: " + reply);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // we can nuke the task now
        pushTaskProvider.deletePushTask(pushTask);
        result = true;

        // let the UI know the activity changed
        EventBus.getDefault().post(new SyncEvent.ActivityUpdated(dbActivity));

        return result;
    }


    /**
     * go on the server and delete the activity passed in
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleActivityDelete(DBPushTask pushTask) {
        // errors result in a retry which can help
        boolean result = false;

        mLogger.logDebug("handleActivityDelete() - - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        String accountId = pushTask.getAccountId();

        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("handleActivityDelete() - no accountId - task: " + pushTask);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        String activityIdStr = pushTask.getItemId();
        long activityId;

        // the item id should parse as a long
        try {
            activityId = Long.parseLong(activityIdStr);
        } catch (Exception e) {
            mLogger.logError(
                    "handleActivityDelete() - error parsing activity id: " + activityIdStr);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        DBActivityProvider dbActivityProvider = DBActivityProvider.readingProvider();
        DBActivity dbActivity = dbActivityProvider.getActivity(accountId, activityId);

        // if it's not in our DB, we can just kill this job
        if (dbActivity == null) {
            mLogger.logWarn("handleActivityDelete() - could not open activity, deleted?: " +
                    activityIdStr);
            pushTaskProvider.deletePushTask(pushTask);
            result = true;
            return result;
        }

        DeleteActivityRequest request = DeleteActivityRequest.newBuilder()
                .setAccountId(accountId)
                .setId(activityId)
                .build();

        final ListenableFuture<Activity> future =
                mRpc.newIqServiceStub().deleteActivity(request);
        final Activity reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false, "handleActivityDelete");

        // failed to issue the rpc, so leave the task hanging around so we can retry.
        if (reply == null) {
            return result;
        }

        // delete the activity on our end
        DBActivityProvider.writingProvider()
                .deleteActivity(dbActivity.getAccountId(), dbActivity.getActivityId());

        // we can nuke the task now
        pushTaskProvider.deletePushTask(pushTask);
        // The reply's activity is not used. The local row is removed by the ids read before the
        // call, and the UI event carries that earlier row.
        result = true;

        // let the UI know the activity is gone
        EventBus.getDefault().post(new SyncEvent.ActivityDeleted(dbActivity));

        return result;
    }

    /**
     * go on the server and send the custom activity action
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleActivityAction(DBPushTask pushTask) {
        // errors result in a retry which can help
        boolean result = false;

        mLogger.logDebug("handleActivityAction() - - task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        String accountId = pushTask.getAccountId();

        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("handleActivityAction() - no accountId - task: " + pushTask);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        String activityIdStr = pushTask.getItemId();
        long activityId;

        // the item id should parse as a long
        try {
            activityId = Long.parseLong(activityIdStr);
        } catch (Exception e) {
            mLogger.logError("handleActivityAction() - " + "error parsing activity id: " +
                    activityIdStr);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // get the action string
        String actionStr = pushTask.getTaskData();

        // fail on missing action
        if (TextUtils.isEmpty(actionStr)) {
            // An empty action has nothing to send, so the task is dropped before any database
            // read.
            mLogger.logError("handleActivityAction() - no action in task: " + pushTask);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        DBActivityProvider dbActivityProvider = DBActivityProvider.readingProvider();
        DBActivity dbActivity = dbActivityProvider.getActivity(accountId, activityId);

        // if it's not in our DB, we can just kill this job
        if (dbActivity == null) {
            mLogger.logWarn("handleActivityAction() - could not open activity, deleted?: " +
                    activityIdStr);
            pushTaskProvider.deletePushTask(pushTask);
            result = true;
            return result;
        }

        ActivityActionRequest request = ActivityActionRequest.newBuilder()
                .setAccountId(accountId)
                .setId(activityId)
                .setAction(actionStr)
                .build();

        final ListenableFuture<ActivityActionResponse> future =
                mRpc.newIqServiceStub().activityAction(request);
        final ActivityActionResponse response = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false, "handleActivityAction");

        // failed to issue the rpc, so leave the task hanging around so we can retry.
        if (response == null) {
            return result;
        }

        // without a returned activity there's nothing to update locally
        if (!response.hasActivity()) {

            // A response without an activity leaves nothing to cache. The task is deleted but
            // false is returned, so it does not count toward repeating a pass.
            mLogger.logWarn("handleActivityAction() - " + "no returned activity...");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        dbActivity = DBActivityProvider.writingProvider()
                .createOrUpdateActivity(mAccountId, response.getActivity());

        if (dbActivity == null) {
            mLogger.logError(
                    "handleActivityAction() - could not update activity post rpc: " + response);
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // we can nuke the task now
        pushTaskProvider.deletePushTask(pushTask);
        result = true;

        // let the UI know the activity changed
        EventBus.getDefault().post(new SyncEvent.ActivityUpdated(dbActivity));

        return result;
    }

    /**
     * Utility method used to abort the related draft for a failed task.
     *
     * @param pushTask     the push-task expected to have a dependency on a draft.
     * @param errorMessage a human-readable error message to be shown to the user in a notification.
     */
    private void abortRelatedDraftOrSend(DBPushTask pushTask, String errorMessage) {
        // fatal error. No need to retry. Delete the task, and set the error state of the draft.
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();

        // if the task is an upload, the draft is found through the task depending on it
        if (pushTask.getItemType() ==
                DBPushTaskProvider.TaskType.PUSH_TASK_UPLOAD_ATTACHMENT.getValue()) {
            // For an upload, getDependent() holds the guid of the task waiting on this upload.
            // That task, not the upload, is the one whose draft gets the error.
            String dependencyId = pushTask.getDependent();
            if (TextUtils.isEmpty(dependencyId)) {
                mLogger.logError("SEND_DEBUG - abortRelatedDraftOrSend - invalid attachment task");
                return;
            }
            // From here on, pushTask is the dependent task, so the type checks below, isSend
            // included, look at its type. A guid that no longer resolves gives null and ends the
            // method without notifying anyone.
            pushTask = pushTaskProvider.getTaskByGuid(dependencyId);
        }
        if (pushTask != null) {
            // Tasks that depend on the failed one can no longer succeed, so they are deleted.
            // Those currently in progress are left for their own handler.
            List<DBPushTask> dependentPushTasks = pushTaskProvider.getDependentPushTasks(pushTask);
            for (DBPushTask dependentPushTask : dependentPushTasks) {
                // only remove dependent tasks that are not in progress
                if (dependentPushTask.getInProgress() == false) {
                    pushTaskProvider.deletePushTask(dependentPushTask);
                }
            }

            // pull down the task itself if it's not in progress
            if (pushTask.getInProgress() == false) {
                pushTaskProvider.deletePushTask(pushTask);
            }

            if (pushTask != null) {
                DBMessageProvider dbMessageProvider = DBMessageProvider.writingProvider();
                // The item id is passed as both the message id and the creation id, because for a
                // draft it can hold either one. See the two-step lookup in handlePushUpdateDraft.
                DBMessage messageFromServer = dbMessageProvider.getMessage(mAccountId,
                        pushTask.getItemId(), pushTask.getItemId());

                if (messageFromServer == null) {
                    mLogger.logError("SEND_DEBUG - abortRelatedDraftOrSend - could not open " +
                            "original");
                } else {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()
                            || AstroState.getInstance().getVerboseSendLogging()) {
                        mLogger.logInfo(String.format("SEND_DEBUG - NotificationsDebug - " +
                                        "abortRelatedDraftOrSend - error accountId: %s, " +
                                        "messageId: %s",
                                messageFromServer.getAccountId(), messageFromServer.getMessageId
                                        ()));
                    }

                    // message was being sent
                    boolean isSend = pushTask.getItemType() ==
                            DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_AND_SEND_DRAFT.getValue();
                    // Only PUSH_TASK_UPDATE_AND_SEND_DRAFT counts as a send. Update-draft and
                    // undo-send failures use the failed-save notification.
                    EventPublisher eventPublisher = EventPublisher.getInstance();
                    // Order: mark the message, save it and queue its update, recompute its thread
                    // against the outbox folder, publish all queued events, then notify the user.
                    messageFromServer.setDraftError(DBMessageProvider.PexDraftError.SendFailed
                            .toString());


                    // update the message on draft failure
                    dbMessageProvider.updateMessage(messageFromServer);
                    eventPublisher.updateMessage(mAccountId, messageFromServer.getThreadId(),
                            messageFromServer.getMessageId(), false, null, null);
                    String fid = PexAccountManager.getInstance().getFolderIdForSpecialFolder
                            (mAccountId, DBFolderProvider.FolderType.OUTBOX);
                    DBThreadProvider.writingProvider().recomputeThread(messageFromServer
                    .getAccountId(), messageFromServer.getThreadId(), fid, true,
                            eventPublisher);
                    eventPublisher.publish();
                    if (isSend) {
                        PexNotificationManager.getInstance().tryNotifyFailedSendDraft
                                (messageFromServer, errorMessage);
                    } else {
                        PexNotificationManager.getInstance().tryNotifyFailedSaveDraft
                                (messageFromServer, errorMessage);
                    }
                }
            }
        }
    }

    /**
     * Information needed to fill out a create, update or send draft request.
     */
    private static class DraftParams {
        /**
         * pexDraft stays null when makeDraft was told not to build one for a message that already
         * exists on the server.
         */
        public DBMessage dbMessage;
        public Draft pexDraft;
    }

    /**
     * Creates a draft from the local cache.
     *
     * @param pushTask   the task from which to base the draft.
     * @param logPrefix  the prefix to put before any logging lines
     * @param buildDraft whether to build the draft even for a message that exists on the server
     * @return the draft params, or null if the message or its parts could not be read
     */
    private DraftParams makeDraft(DBPushTask pushTask, String logPrefix, boolean buildDraft) {
        DraftParams params = new DraftParams();

        DBPartProvider part = DBPartProvider.readingProvider();
        DBMessageProvider dbMessageProvider = DBMessageProvider.writingProvider();
        DBMessage currentDbMessage = dbMessageProvider.getMessage(pushTask.getAccountId(),
                pushTask.getItemId(), null);

        // cannot restore the message, not good!
        if (currentDbMessage == null) {
            mLogger.logWarn(logPrefix + "could not restore message, nothing to do");
            return null;
        }

        List<DBPart> allParts = part.getPartsOfMessage(pushTask.getAccountId(), currentDbMessage
                .getMessageId());
        // A message without parts cannot be turned into a draft. Returning null makes the callers
        // drop the task and mark the draft corrupt.
        if (allParts.size() == 0) {
            mLogger.logWarn(logPrefix + "message has no parts");
            return null;
        }

        params.dbMessage = currentDbMessage;

        // always build the draft for a locally created message, and optionally for an
        // existing one if requested
        if (DBMessageProvider.isLocallyCreated(currentDbMessage) || buildDraft) {
            // A locally created message always gets a draft built. buildDraft extends this to
            // messages that already exist on the server.
            params.pexDraft =
                    PexSyncUtils.createPexDraftFromMessageAndParts(currentDbMessage, allParts,
                            mLogger);
        }

        return params;
    }

    /**
     * Create a new draft on the server or update an existing one.
     *
     * @param pushTask push task referencing a new or existing draft.
     * @return true on success, false otherwise
     */
    private boolean handlePushUpdateDraft(DBPushTask pushTask) {
        boolean result = false;
        final String logPrefix = "SEND_DEBUG - handlePushUpdateDraft - ";
        mLogger.logDebug(logPrefix + "task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBMessageProvider dbMessageProvider = DBMessageProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        if (AstroState.getInstance().getVerboseSendLogging()) {
            mLogger.logInfo(logPrefix + "trying to update a draft");
        }

        String messageId = pushTask.getItemId();
        DBMessage dbMessage = dbMessageProvider.getMessage(pushTask.getAccountId(), messageId,
                null);

        // one more time, but on a CreationId this time, in case we're trying to update a
        // draft we haven't been able to create a server copy of yet
        if (dbMessage == null) {
            dbMessage = dbMessageProvider.getMessage(pushTask.getAccountId(), null,
                    messageId);
        }

        if (dbMessage == null) {
            mLogger.logWarn(logPrefix + "could not open draft message");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // A failed dependency, such as an attachment upload, drops this task without aborting the
        // draft here. The failing upload's own handler is the one that marks the draft.
        if (pushTask.getDependencyFailed()) {
            mLogger.logError(logPrefix + "one of the dependencies failed");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // buildDraft is true, so an existing server draft is also rebuilt from the cache and sent
        // whole.
        DraftParams draftParams = makeDraft(pushTask, logPrefix, true);

        // short circuit, the draft is corrupt so abort it
        if (draftParams == null) {
            mLogger.logError(logPrefix + "draft is corrupt");
            pushTaskProvider.deletePushTask(pushTask);
            // The task is deleted before the abort. abortRelatedDraftOrSend then removes the
            // dependents that are not in progress and tells the user the draft is corrupt.
            abortRelatedDraftOrSend(pushTask,
                    HuskyMailUtils.getString(R.string
                            .failed_draft_reason_corrupt_draft));
            return result;
        }

        // This callback adds to the base one: on a fatal server error it also aborts the draft and
        // notifies the user.
        SendOrDraftErrorCallback onErrorCallback = new SendOrDraftErrorCallback(
                pushTask, dbMessage);

        Message reply;

        // it's a new draft
        if (DBMessageProvider.isLocallyCreated(draftParams.dbMessage)) {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo(logPrefix + "creating a new draft on the server");
            }

            // A draft with no server copy yet is created under its creation id.
            CreateDraftRequest.Builder builder = CreateDraftRequest.newBuilder()
                    .setAccountId(pushTask.getAccountId())
                    .setCreationId(draftParams.dbMessage.getCreationId());

            // if the message is a reply, send the parent id
            if (!TextUtils.isEmpty(draftParams.dbMessage.getDraftReplyingToMessageId())) {
                builder.setParentId(draftParams.dbMessage.getDraftReplyingToMessageId());
            }

            CreateDraftRequest request = builder
                    .setDraft(draftParams.pexDraft)
                    .build();
            final ListenableFuture<Message> future =
                    mRpc.newMailServiceStub().createDraft(request);

            reply = mRpc.processBlockingCall(request, future, onErrorCallback, false,
                    logPrefix);

            // it's an existing draft
        } else {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo(logPrefix + "updating an existing draft on the server");
            }

            // An existing draft is replaced, by message id, with the full rebuilt draft.
            UpdateDraftRequest request = UpdateDraftRequest.newBuilder()
                    .setAccountId(pushTask.getAccountId())
                    .setMessageId(draftParams.dbMessage.getMessageId())
                    .setDraft(draftParams.pexDraft)
                    .build();
            final ListenableFuture<Message> future =
                    mRpc.newMailServiceStub().updateDraft(request);

            reply = mRpc.processBlockingCall(request, future, onErrorCallback, false,
                    logPrefix);
        }

        if (reply == null) {
            mLogger.logError(logPrefix + "there was an error from the server");
            return result;
        }
        EventPublisher eventPublisher = EventPublisher.getInstance();
        // The transaction is taken only after the reply arrived, so the blocking network call
        // happens outside it.
        DatabaseTx dbTx = DatabaseTx.getInstance();
        try {
            // save the updated draft to disk
            PexSyncUtils.updateMessageWithPexMessage(pushTask.getAccountId(), reply,
                    false, eventPublisher, mLogger);

            // now the task is done -- remove.
            pushTaskProvider.deletePushTask(pushTask);

            // result ends up true even when the commit fails. The finally block then discards
            // whatever was not committed, and the queued UI events are published either way.
            if (!dbTx.commitAndClose()) {
                mLogger.logError(logPrefix + "could not commit our changes to the DB");
            } else {
                if (AstroState.getInstance().getVerboseSendLogging()) {
                    mLogger.logInfo(logPrefix + "done updating draft");
                }
            }

            result = true;

        } finally {
            // Don't keep any changes if we weren't able to commit the transaction
            dbTx.abortIfNeeded();

            // Notify the UI about all the changes that were made to the database
            eventPublisher.publish();
        }

        return result;
    }

    /**
     * Undo the send of a message.
     *
     * @param pushTask
     * @return false if the undo could not be done at the moment, true otherwise
     */
    private boolean handleUndoSendTask(DBPushTask pushTask) {
        // result starts as true. A message that can no longer be found drops the task and counts
        // as a success; only a failed call returns false.
        boolean result = true;
        final String logPrefix = "SEND_DEBUG - handleUndoSendTask - ";
        mLogger.logDebug(logPrefix + "task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        if (AstroState.getInstance().getVerboseSendLogging()) {
            mLogger.logInfo(logPrefix + "trying to undo a send");
        }

        // pull up the message by creation id
        DBMessage dbMessage = DBMessageProvider.readingProvider().getMessage(pushTask.getAccountId(),
                null, pushTask.getItemId());

        // couldn't get it, just drop the task
        if (dbMessage == null) {
            mLogger.logWarn(logPrefix + "cannot find the message by creation id.");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // The message is found by its creation id, but the undo request uses its stored message
        // id. Equal ids are only logged, and the request is sent anyway.
        if (TextUtils.equals(dbMessage.getMessageId(), dbMessage.getCreationId()) == true) {
            mLogger.logWarn(logPrefix + "message id and creation id still match...");
        }

        UndoSendRequest undoSendRequest = UndoSendRequest.newBuilder()
                .setAccountId(pushTask.getAccountId())
                .setMessageId(dbMessage.getMessageId())
                .build();

        // fire off the request and wait for reply
        final ListenableFuture<Message> future =
                mRpc.newMailServiceStub().undoSend(undoSendRequest);
        final Message undoRpcReply = mRpc.processBlockingCall(undoSendRequest,
                future, new PushChangesErrorCallback(pushTask), true,
                logPrefix);

        if (undoRpcReply == null) {
            mLogger.logError(logPrefix + "could not undo the send at the moment.");
            result = false;
        } else {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo(logPrefix + "success!");
            }

            // remove the current push task.
            pushTaskProvider.deletePushTask(pushTask);
        }

        return result;
    }

    /**
     * Send a draft provided.
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handlePushSendDraft(DBPushTask pushTask) {
        boolean result = false;
        final String logPrefix = "SEND_DEBUG - handlePushSendDraft - ";
        mLogger.logDebug(logPrefix + "task: " + pushTask);

        // note indicating we'll be working on a task
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBMessageProvider dbMessageProvider = DBMessageProvider.writingProvider();

        pushTaskProvider.setInProgress(pushTask, true);

        if (AstroState.getInstance().getVerboseSendLogging()) {
            mLogger.logInfo(logPrefix + "trying to send a message");
        }

        String messageId = pushTask.getItemId();
        DBMessage dbMessage = dbMessageProvider.getMessage(pushTask.getAccountId(), messageId, null);
        if (dbMessage == null) {
            // one more time, but on a CreationId this time, in case we're trying to
            // send a draft we haven't been able to create a server copy of yet
            dbMessage = dbMessageProvider.getMessage(pushTask.getAccountId(), null,
                    messageId);
        }

        // the draft is gone
        if (dbMessage == null) {
            mLogger.logError(logPrefix + "could not open draft message");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // if one of the dependencies failed, just delete this push task
        if (pushTask.getDependencyFailed() == true) {
            mLogger.logError(logPrefix + "one of the dependencies failed");
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        int taskType =
                DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_AND_SEND_DRAFT.getValue();

        // This handler is only dispatched for PUSH_TASK_UPDATE_AND_SEND_DRAFT, so this comparison
        // is always true and the draft is always rebuilt.
        DraftParams draftParams =
                makeDraft(pushTask, logPrefix, pushTask.getItemType() == taskType);

        // short circuit if the draft has corrupt fields
        if (draftParams == null) {
            mLogger.logError(logPrefix + "makeDraft failed");
            pushTaskProvider.deletePushTask(pushTask);
            // A corrupt draft is reported as a failed send, because this task type counts as a
            // send in abortRelatedDraftOrSend.
            abortRelatedDraftOrSend(pushTask,
                    HuskyMailUtils.getString(R.string.failed_draft_reason_corrupt_draft));
            return result;
        }

        SendOrDraftErrorCallback onErrorCallback = new SendOrDraftErrorCallback(
                pushTask, dbMessage);

        Message messageFromServer;

        // new message
        if (DBMessageProvider.isLocallyCreated(draftParams.dbMessage)) {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo(logPrefix + "sending a new message");
            }

            SendMessageRequest.Builder builder = SendMessageRequest.newBuilder()
                    .setAccountId(pushTask.getAccountId())
                    .setCreationId(draftParams.dbMessage.getCreationId());
            // if the task has data, undo send is turned on
            if (!TextUtils.isEmpty(pushTask.getTaskData())) {
                // Only the presence of task data matters, not its content. Any non-empty text,
                // even "false", asks for a 20 second undo grace period.
                builder.setUndoGracePeriod(PexServiceUtils.secondsDurationValue(20L));
            }

            // if the message is a reply, send the parent id
            if (!TextUtils.isEmpty(draftParams.dbMessage.getDraftReplyingToMessageId())) {
                builder.setParentId(draftParams.dbMessage.getDraftReplyingToMessageId());
            }

            SendMessageRequest request = builder
                    .setDraft(draftParams.pexDraft)
                    .build();
            final ListenableFuture<Message> future =
                    mRpc.newMailServiceStub().sendMessage(request);

            messageFromServer = mRpc.processBlockingCall(request, future, onErrorCallback,
                    false, logPrefix);

            // existing draft message
        } else {
            if (AstroState.getInstance().getVerboseSendLogging()) {
                mLogger.logInfo(logPrefix + "sending an existing draft message");
            }

            // An existing draft is sent by its message id. No parent id is set on this path.
            SendDraftRequest.Builder builder = SendDraftRequest.newBuilder()
                    .setAccountId(pushTask.getAccountId())
                    .setMessageId(draftParams.dbMessage.getMessageId())
                    .setDraft(draftParams.pexDraft);
            // if the task has data, undo send is turned on
            if (!TextUtils.isEmpty(pushTask.getTaskData())) {
                builder.setUndoGracePeriod(PexServiceUtils.secondsDurationValue(20L));
            }
            SendDraftRequest request = builder.build();
            final ListenableFuture<Message> future =
                    mRpc.newMailServiceStub().sendDraft(request);

            messageFromServer = mRpc.processBlockingCall(request, future, onErrorCallback,
                    false, logPrefix);
        }

        if (messageFromServer == null) {
            mLogger.logError(logPrefix + "there was an error sending the message");
            return result;
        }

        // Commit handling is the same as in handlePushUpdateDraft. The server's message replaces
        // the cached one and the task is deleted inside one transaction, and true is returned even
        // when the commit fails.
        EventPublisher eventPublisher = EventPublisher.getInstance();
        DatabaseTx dbTx = DatabaseTx.getInstance();
        try {

            // save the sent message, as returned by the server, into our local cache
            PexSyncUtils.updateMessageWithPexMessage(pushTask.getAccountId(), messageFromServer,
                    true, eventPublisher, mLogger);

            // we can now safely remove the push task
            pushTaskProvider.deletePushTask(pushTask);

            if (!dbTx.commitAndClose()) {
                mLogger.logError(logPrefix + "could not commit our changes to the DB");
            } else {
                if (AstroState.getInstance().getVerboseSendLogging()) {
                    mLogger.logInfo(logPrefix + "done updating draft");
                }
            }

            result = true;

        } finally {
            // Don't keep any changes if we weren't able to commit the transaction
            dbTx.abortIfNeeded();

            // Notify the UI about all the changes that were made to the database
            eventPublisher.publish();
        }

        return result;
    }

    /**
     * Uploads one downloaded attachment part, named by the guid in the item id. On success the
     * upload id is stored on the part and the waiting tasks are freed. A retryable failure counts
     * a retry; any other failure fails the dependent send or draft.
     */
    private boolean handlePushAttachmentUpload(DBPushTask pushTask) {
        boolean result = false;
        final String logPrefix = "SEND_DEBUG - handlePushAttachmentUpload() - ";
        mLogger.logDebug(logPrefix + "task: " + pushTask);

        // note indicating we'll be working on a task
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        DBPartProvider partProvider = DBPartProvider.writingProvider();

        pushTaskProvider.setInProgress(pushTask, true);

        if (AstroState.getInstance().getVerboseSendLogging()) {
            mLogger.logInfo(logPrefix + "attempting to upload attachment for message send");
        }

        // pull up the part by guid
        DBPart dbPart = partProvider.getPartByGuid(pushTask.getAccountId(), pushTask.getItemId());
        // couldn't open part, or part isn't downloaded
        if (dbPart == null || !DBPartProvider.isDownloaded(dbPart)) {

            mLogger.logWarn(logPrefix + "could not restore part or part not on disk. " +
                    "nothing to do");

            // the send depending on this attachment fails too
            pushTaskProvider.setDependencyFailed(pushTask);
            // The draft and send handlers drop their own task once getDependencyFailed() is set.
            // Here the failure is marked first, then the row is deleted, then the waiting task's
            // draft is aborted with the corrupt-part reason.
            pushTaskProvider.deletePushTask(pushTask);
            abortRelatedDraftOrSend(pushTask,
                    HuskyMailUtils.getString(R.string.failed_draft_reason_corrupt_part));
            return result;
        }

        File partFile = new File(dbPart.getDownloadLocation());
        // The upload runs before the transaction is taken, so the transfer happens outside it.
        // Only the resulting database writes are committed together.
        AstroRpc.UploadResult uploadResult = mRpc.uploadFile(partFile, dbPart.getContentType());

        DatabaseTx dbTx = DatabaseTx.getInstance();
        try {

            // it worked!
            if (!TextUtils.isEmpty(uploadResult.uploadId)) {
                if (AstroState.getInstance().getVerboseSendLogging()) {
                    mLogger.logInfo(logPrefix + "the upload was successful");
                }

                // remember the upload id on the part
                dbPart.setUploadId(uploadResult.uploadId);
                partProvider.updatePart(dbPart);

                // remove the task and unblock the tasks depending on it
                pushTaskProvider.deletePushTask(pushTask);
                pushTaskProvider.removeTaskFromDependencies(pushTask);

                result = true;

                // upload had a hiccup
            } else if (uploadResult.retryableError) {

                mLogger.logWarn(logPrefix + "upload error but retryable");

                // The retry is counted here directly rather than through an error callback. Once
                // the count reaches 11, doWork's max-retry branch aborts the draft of the task
                // waiting on this upload.
                pushTask.setRetryCount(pushTask.getRetryCount() + 1);
                pushTaskProvider.setInProgress(pushTask, false);

                // fatal upload error
            } else {

                mLogger.logError(logPrefix + "upload fatal error");

                // fatal error. No need to retry. Delete the task, and set the error state
                // of the draft.
                pushTaskProvider.setDependencyFailed(pushTask);
                pushTaskProvider.deletePushTask(pushTask);
                abortRelatedDraftOrSend(pushTask,
                        HuskyMailUtils.getString(R.string
                                .failed_draft_reason_part_upload_fatal));
            }

            // commit our updates to the part and push task table
            if (!dbTx.commitAndClose()) {
                mLogger.logError(logPrefix + "could not commit changes to the DB");
            }

        } finally {
            // Don't keep any changes if we weren't able to commit the transaction
            dbTx.abortIfNeeded();
        }

        return result;
    }

    /**
     * Attempt to delete this message on the server
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleDeleteMessage(DBPushTask pushTask) {
        // errors result in a retry which can help
        boolean result = false;

        mLogger.logDebug("handleDeleteMessage()- task: " + pushTask);
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // No local lookup is made. The item id is sent as the server message id exactly as stored.
        DeleteMessageRequest request = DeleteMessageRequest.newBuilder()
                .setAccountId(pushTask.getAccountId())
                .setMessageId(pushTask.getItemId())
                .build();

        // send the request to the server and wait for the result
        final ListenableFuture<? extends Empty> future =
                mRpc.newMailServiceStub().deleteMessage(request);

        if (mRpc.processBlockingCall(request, future, new PushChangesErrorCallback(pushTask),
                false, "handleDeleteMessage()") == null) {
            return false;
        }

        // State updated successfully on the server. Remove the task.
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleDeleteMessage()" + "done");
        result = true;

        return result;
    }

    /**
     * Pushes the device-wide settings: the priority inbox flag and, for every local account,
     * whether it is in the unified inbox. One task sends the full current state, not just the
     * change that queued it. The server's answer then overwrites the local values.
     */
    private boolean handleUpdateDeviceSettings(DBPushTask pushTask) {
        // the default means we haven't executed.
        boolean result = false;
        mLogger.logDebug("handleUpdateDeviceSettings()- task: " + pushTask);

        // note indicating we'll be working on a task
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // priority inbox setting
        SettingsManager.PriorityInboxPreference piPref =
                new SettingsManager.PriorityInboxPreference(HuskyMailApplication.getAppContext());

        // build request
        UpdateDeviceRequest.Builder requestBuilder = UpdateDeviceRequest.newBuilder()
                .setPriorityInbox(
                        BoolValue.newBuilder().setValue(piPref.getSettingValue()).build()
                );

        // unified inboxes
        List<String> allAccountIds = PexAccountManager.getInstance()
                .getAllAccountIds();
        // Every local account is included, whatever account the task belongs to.
        for (String accountId : allAccountIds) {
            SettingsManager.AllAccountsPreference inboxSetting =
                    new SettingsManager.AllAccountsPreference(HuskyMailApplication
                            .getAppContext(), accountId);
            requestBuilder.putUnifiedInbox(accountId, inboxSetting.getSettingValue());
        }

        UpdateDeviceRequest request = requestBuilder.build();

        // send request
        final ListenableFuture<Device> future =
                mRpc.newAccountServiceStub().updateDevice(request);

        final Device reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleUpdateDeviceSettings()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            return result;
        }

        // update our local copy
        piPref.setValue(reply.getPriorityInbox());

        // update local copy of inbox settings here, the server wins
        if (reply.getUnifiedInboxCount() > 0) {

            // get the current account set as some ids may be of accounts no longer present
            List<String> accountIds = PexAccountManager.getInstance().getAllAccountIds();
            // Keys for accounts no longer on this device are skipped. For a present account the
            // server value wins, with the current local value as the fallback.
            Set<String> unifiedInboxKeys = reply.getUnifiedInboxMap().keySet();
            for (String key : unifiedInboxKeys) {

                // only set if we have the associated account locally
                if (accountIds.contains(key)) {
                    SettingsManager.AllAccountsPreference inboxPref =
                            new SettingsManager.AllAccountsPreference(HuskyMailApplication
                                    .getAppContext(), key);
                    inboxPref.setValue(reply.getUnifiedInboxOrDefault(key,
                            inboxPref.getSettingValue()));
                }
            }
        }

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleUpdateDeviceSettings()" + " done");

        result = true;
        return result;
    }


    /**
     * Utility method supporting updating slack integration notification level on server.
     *
     * @param pushTask
     * @return true on success, false otherwise.
     */
    private boolean handleUpdateSlackNotificationLevel(DBPushTask pushTask) {
        // the default means we haven't executed.
        boolean result = false;
        mLogger.logDebug("handleUpdateSlackSettings()- task: " + pushTask);

        // note indicating we'll be working on a task
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // parse out the desired notification level from the push task data.
        final String notificationLevelData = pushTask.getTaskData();
        // The task data must be the decimal number of a SlackNotificationLevel. Integer.parseInt
        // throws NumberFormatException on null or on any other text.
        SlackNotificationLevel notificationLevel =
                SlackNotificationLevel.forNumber(Integer.parseInt(notificationLevelData));
        if (SlackNotificationLevel.UNRECOGNIZED == notificationLevel) {
            mLogger.logError("handleUpdateSlackSettings()- Error attempting to set slack " +
                                     "notification level, unrecognized value");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // build request
        UpdatePreferencesRequest.Builder requestBuilder = UpdatePreferencesRequest.newBuilder()
                .setAccountId(pushTask.getAccountId())
                .setNotificationLevel(
                        SlackNotificationLevelValue.newBuilder().setValue(notificationLevel)
                );

        UpdatePreferencesRequest request = requestBuilder.build();

        // send request
        final ListenableFuture<Preferences> future =
                mRpc.newSlackServiceStub().updatePreferences(request);

        // The reply is the server's full preferences. On success it is posted as a GetPreferences
        // event, so listeners show what the server holds rather than what was asked for.
        final Preferences reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleUpdateSlackSettings()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            return result;
        }

        // Working with the server's latest and greatest.
        EventBus.getDefault().post(new SlackEvent.GetPreferences(mAccountId, reply));

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleUpdateSlackSettings()" + " done");

        result = true;
        return result;
    }

    /**
     * Handles going to Slack on server and updating the target channel
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleUpdateSlackTargetChannel(DBPushTask pushTask) {
        boolean result = false;
        mLogger.logDebug("handleUpdateSlackTargetChannel()- task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // the target channel is kept in the item id
        String targetId = pushTask.getItemId();
        final String accountId = pushTask.getAccountId();
        // The channel id is kept in the item id. An empty channel or account can never be sent, so
        // the task is dropped.
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(accountId)) {
            mLogger.logError("handleUpdateSlackTargetChannel()- Error, empty target: " + targetId +
                                     " or accountId: " +
                                     accountId);
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // build request
        final UpdatePreferencesRequest request = UpdatePreferencesRequest.newBuilder()
                .setAccountId(accountId)
                .setNotificationTarget(
                        StringValue.newBuilder().setValue(targetId)
                ).build();

        // send request
        final ListenableFuture<Preferences> future =
                mRpc.newSlackServiceStub().updatePreferences(request);

        final Preferences reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleUpdateSlackTargetChannel()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            return result;
        }

        // Working with the server's latest and greatest.
        EventBus.getDefault().post(new SlackEvent.GetPreferences(mAccountId, reply));

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleUpdateSlackTargetChannel()" + " done");

        result = true;
        return result;
    }

    /**
     * Handles updating display real names
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleUpdateSlackNameSetting(DBPushTask pushTask) {
        boolean result = false;
        mLogger.logDebug("handleUpdateSlackNameSetting()- task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // the setting is kept in the task data
        final String accountId = pushTask.getAccountId();
        // The same Boolean.valueOf rule applies: only "true" in any letter case enables real
        // names, and null or any other text disables them.
        final boolean displayRealNames = Boolean.valueOf(pushTask.getTaskData());
        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("handleUpdateSlackNameSetting()- Error, empty accountId");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // build request
        final UpdatePreferencesRequest request = UpdatePreferencesRequest.newBuilder()
                .setAccountId(accountId)
                .setDisplayRealNames(
                        BoolValue.newBuilder().setValue(displayRealNames)
                ).build();

        // send request
        final ListenableFuture<Preferences> future =
                mRpc.newSlackServiceStub().updatePreferences(request);

        final Preferences reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleUpdateSlackNameSetting()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            return result;
        }

        // Working with the server's latest and greatest.
        EventBus.getDefault().post(new SlackEvent.GetPreferences(mAccountId, reply));

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleUpdateSlackNameSetting()" + " done");

        result = true;
        return result;
    }


    /**
     * Handles updating an Alexa Quick Reply
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleUpdateAlexaQuickReply(DBPushTask pushTask) {
        boolean result = false;
        mLogger.logDebug("handleUpdateAlexaQuickReply()- task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // the quick reply id is kept in the item id
        final String accountId = pushTask.getAccountId();
        final String quickReplyId = pushTask.getItemId();
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(quickReplyId)) {
            mLogger.logError("handleUpdateAlexaQuickReply()- Error, empty parameters");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // read the quick reply
        DBQuickReplyProvider quickReplyProvider = DBQuickReplyProvider.readingProvider();
        // The reply text is read at push time. A task queued before a later edit therefore sends
        // the latest stored text.
        DBQuickReply quickReply = quickReplyProvider.getQuickReplyForAccount(accountId,
                quickReplyId);

        // didn't find it, clean up
        if (quickReply == null) {
            // A quick reply deleted after the task was queued has nothing to send, so the task is
            // dropped.
            mLogger.logError("handleUpdateAlexaQuickReply()- Error, empty could not open quick " +
                                     "reply");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // build request
        final UpdateAlexaPreferencesRequest request = UpdateAlexaPreferencesRequest.newBuilder()
                .setAccountId(accountId)
                .putQuickReply(quickReplyId, quickReply.getCustomText())
                .build();

        // send request - the reply has no body
        final ListenableFuture<? extends Empty> future =
                mRpc.newVoiceServiceStub().updateAlexaPreferences(request);

        final Empty response = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleUpdateAlexaQuickReply()");

        // if we're unsuccessful, leave in push task table for retry
        if (response == null) {
            return result;
        }

        // yo, we did it!
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleUpdateAlexaQuickReply()" + " done");

        result = true;
        return result;
    }


    /**
     * Handles updating alexa pin settings on the server
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleUpdateAlexaPinSettings(DBPushTask pushTask) {
        boolean result = false;
        mLogger.logDebug("handleUpdateAlexaPinSettings()- task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // the pin info is stored in item id
        final String pin = pushTask.getItemId();
        // The pin comes from the item id and may be empty. The remaining settings come from the
        // config returned by DBAccountProvider.getAlexaConfig for the stored account.
        final String accountId = pushTask.getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("handleUpdateAlexaPinSettings()- Error, empty parameters");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // read current account settings
        DBAccountProvider accountProvider = DBAccountProvider.readingProvider();
        DBAccount account = accountProvider.getAccountById(accountId);

        // didn't find it, clean up and bail
        if (account == null) {
            mLogger.logError("handleUpdateAlexaPinSettings()- Error, empty could not open account");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // get the associated alexa config
        DBAccountProvider.AlexaConfig alexaConfig = DBAccountProvider.getAlexaConfig(account);

        // didn't find it, clean up and bail
        if (alexaConfig == null) {
            mLogger.logError(
                    "handleUpdateAlexaPinSettings()- Error, no alexa config");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }


        // build request
        UpdateAccountRequest.Builder request = UpdateAccountRequest
                .newBuilder();

        request.setAccountId(accountId);

        // if pin is enabled..
        if (alexaConfig.mIsPinEnabled) {

            // if we have a pin, put it up
            if (!TextUtils.isEmpty(pin)) {
                // An empty pin is left out, so in that case the request carries no pin field.
                request.setAlexaPin(
                        PexServiceUtils.stringValue(pin));
            }

            // if we have a pin timeout, put it up
            if (alexaConfig.mSeconds >= 0) {
                // A negative timeout leaves the field out. For example, mSeconds 300 sends a 300
                // second duration, while -1 sends no timeout.
                request.setAlexaPinTimeout(
                        PexServiceUtils.secondsDurationValue(alexaConfig.mSeconds));
            }
        } else { // pin isn't enabled, clear it and set a zero timeout

            // set pin to empty string
            request.setAlexaPin(PexServiceUtils.stringValue(""));

            // set timeout to zero
            request.setAlexaPinTimeout(PexServiceUtils.secondsDurationValue(0L));
        }

        // Both branches send the account id. The disabled branch always carries an empty pin and a
        // zero-second timeout.
        UpdateAccountRequest doneRequest = request.build();

        // send request
        final ListenableFuture<Account> future =
                mRpc.newAccountServiceStub().updateAccount(doneRequest);

        final Account reply = mRpc.processBlockingCall(doneRequest, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleUpdateAlexaPinSettings()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            return result;
        }

        // yo, we did it!
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleUpdateAlexaPinSettings()" + " done");

        result = true;
        return result;
    }


    /**
     * Handles deleting automation from the server
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleAutomationDeletion(DBPushTask pushTask) {
        boolean result = false;

        mLogger.logDebug("handleAutomationDeletion() - task: " + pushTask);

        // note the task to avoid processing this again later
        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // fish out accountId
        final String accountId = pushTask.getAccountId();
        // and the automation id from the item id
        final String gid = pushTask.getItemId();
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(gid)) {
            mLogger.logError("handleAutomationDeletion()- Error, empty parameters");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // The item id must be a decimal long; Long.parseLong throws NumberFormatException
        // otherwise.
        long targetId = Long.parseLong(gid);

        // get db instance and account
        final DBAccountProvider accountProvider = DBAccountProvider.readingProvider();
        final DBAccount dbAccount = accountProvider.getAccountById(accountId);
        // The account row is only checked for existence; nothing from it goes into the request.
        if (dbAccount == null) {
            mLogger.logError("handleAutomationDeletion()" +
                    "- Error, empty could not open account");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // build request
        final DeleteAutomationRequest request = DeleteAutomationRequest.newBuilder()
                .setAccountId(accountId)
                .setId(targetId)
                .build();

        // send request
        final ListenableFuture<Empty> future =
                mRpc.newIqServiceStub().deleteAutomation(request);

        final Empty response = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleAutomationDeletion()");

        // if we're unsuccessful, leave in push task table for retry
        if (response == null) {
            mLogger.logError("handleAutomationDeletion()" + "- Error, request is null");
            return result;
        }

        // yo, we did it!
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleAutomationDeletion()" + " done");

        result = true;
        return result;
    }


    /**
     * Sends an rsvp to the server. It parses out accountId and rsvp data and issues the
     * request, updating or deleting the event on a success.
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleRsvp(DBPushTask pushTask) {
        boolean result = false;

        mLogger.logDebug("handleRsvp() - task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        final String accountId = pushTask.getAccountId();

        // unpack calendarId, eventId and rsvp reply
        AgendaUtils.RSVPWrapper wrapped;
        try {
            // Gson returns null for null or empty task data, which the check below treats as
            // missing data. Malformed JSON throws and drops the task.
            wrapped = new Gson().fromJson(
                    pushTask.getTaskData(),
                    AgendaUtils.RSVPWrapper.class
            );
        } catch (Exception e) {
            mLogger.logError(
                    "handleRsvp()"
                            + " - Error parsing data from rsvp event"
            );
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // if anything from the wrapped object is missing, issue an error and drop the task
        if (wrapped == null
                || TextUtils.isEmpty(wrapped.getEventId())
                || TextUtils.isEmpty(wrapped.getCalendarId())
                || wrapped.getRsvp() == RSVP.UNRECOGNIZED) {
            // RSVP.UNRECOGNIZED is a status value this client does not know. Such a task can never
            // be sent, so it is dropped along with any task missing an id.
            mLogger.logError(
                    "handleRsvp() - Missing data for rsvp event: "
                            + "\n  accountId: " + accountId
                            + (wrapped == null ? "" :
                            "\n  eventId: " + wrapped.getEventId()
                            + "\n  calendarId: " + wrapped.getCalendarId()
                            + "\n  rsvp: " + wrapped.getRsvp())
            );
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // build request and send it from the calendar stub
        final RSVPRequest request = RSVPRequest.newBuilder()
                .setAccountId(accountId)
                .setCalendarId(wrapped.getCalendarId())
                .setEventId(wrapped.getEventId())
                .setStatus(wrapped.getRsvp())
                .build();

        // send request
        final ListenableFuture<RSVPResponse> future =
                mRpc.newCalendarFutureStub().rsvp(request);

        final RSVPResponse reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false, "handleRsvp()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            mLogger.logError(
                    "handleRsvp()"
                            + " - Error, response is null"
            );
            return result;
        }

        // analyze the event returned and update accordingly
        DBEventProvider eventProvider = DBEventProvider.writingProvider();
        // The reply decides the local outcome. With an event, the local row is updated from it and
        // the task's event id is passed along; without one, the event is deleted locally.
        DBEvent dbEvent;

        // server replied with an updated version
        if (reply.hasEvent()) {
            dbEvent = eventProvider.createOrUpdateEvent(
                    accountId,
                    reply.getEvent(),
                    wrapped.getEventId()
            );

            mLogger.logDebug("handleRsvp()" + " - Notifying UI of changes (update)");
            EventBus.getDefault().post(
                    new CalendarEvent.EventUpdated(
                            dbEvent,
                            wrapped.getEventId()
                    )
            );
        } else { // no event returned, delete it locally

            eventProvider.deleteEvent(accountId, wrapped.getEventId());

            mLogger.logDebug("handleRsvp()" + " - Notifying UI of changes (delete)");
            EventBus.getDefault().post(
                    new CalendarEvent.EventDeleted(
                            wrapped.getAccountId(),
                            wrapped.getCalendarId(),
                            wrapped.getEventId()
                    )
            );
        }

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        mLogger.logDebug("handleRsvp()" + " done");
        result = true;

        return result;
    }

    /**
     * Pushes a new event onto the server.
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleCreateCalendarEvent(DBPushTask pushTask) {
        boolean result = false;

        mLogger.logDebug("handleCreateCalendarEvent() - task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        final String accountId = pushTask.getAccountId();

        // fish out the ui draft calendar event info
        final String pendingEventData = pushTask.getTaskData();
        if (TextUtils.isEmpty(pendingEventData)) {
            mLogger.logError(
                    "handleCreateCalendarEvent()"
                            + " - invalid PushTask"
            );
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // unpack it
        DraftCalendarEvent draftCalendarEvent = new Gson().fromJson(
                pendingEventData, DraftCalendarEvent.class
        );

        // fail out if the conversion with Gson failed
        if (draftCalendarEvent == null) {
            mLogger.logError(
                    "handleCreateCalendarEvent()"
                            + " - could not recreate DraftCalendarEvent"
            );
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        // build the request, setting only the fields that are given
        CreateEventRequest.Builder builder = CreateEventRequest.newBuilder();
        builder.setAccountId(pushTask.getAccountId());
        builder.setCalendarId(draftCalendarEvent.mCalendarId);

        // mStart and mEnd are in milliseconds, and integer division by 1000 drops the sub-second
        // part: 90,500 ms goes out as 90 s. The time zone sent is the device's at push time, not
        // when the event was drafted.
        if (!TextUtils.isEmpty(draftCalendarEvent.mTitle)) {
            builder.setTitle(draftCalendarEvent.mTitle);
        }

        if (!TextUtils.isEmpty(draftCalendarEvent.mLocation)) {
            builder.setLocation(draftCalendarEvent.mLocation);
        }

        if (!TextUtils.isEmpty(draftCalendarEvent.mNotes)) {
            builder.setNotes(draftCalendarEvent.mNotes);
        }

        // set the start time
        builder.setStart(
                Timestamp.newBuilder().setSeconds(draftCalendarEvent.mStart / 1000)
        );

        // set the end time
        builder.setEnd(
                Timestamp.newBuilder().setSeconds(draftCalendarEvent.mEnd / 1000)
        );

        // set the event allDay flag
        builder.setAllDay(draftCalendarEvent.mAllDay);

        // set the event Time Zone to the device's
        builder.setTimeZone(TimeZone.getDefault().getID());

        if (draftCalendarEvent.getAddedParticipants().size() > 0) {
            builder.addAllAttendee(draftCalendarEvent.getAddedParticipants());
        }

        // the parent calendar decides whether the event may be private
        DBCalendar parentCalendar = DBCalendarProvider.readingProvider().getCalendar
                (accountId, draftCalendarEvent.mCalendarId);
        if(parentCalendar == null) {
            // The calendar is checked only after most of the request is built. A calendar no
            // longer stored locally drops the task.
            mLogger.logError("handleCreateCalendarEvent() - could not fetch the parent calendar");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }
        // Privacy is honoured only for a calendar the user owns or for a multifolder account;
        // otherwise the event always goes out as not private. When privacy is allowed but the
        // visibility is neither PUBLIC nor PRIVATE, setPrivate is not called.
        boolean isPrivateCapable = parentCalendar.getIsOwner() ||
                HuskyMailUtils.isMultiFolderAccount(accountId);
        if (isPrivateCapable) {
            if (draftCalendarEvent.mVisibility == ComposeEventPresenterImpl.Visibility.PUBLIC) {
                builder.setPrivate(false);
            } else if (draftCalendarEvent.mVisibility == ComposeEventPresenterImpl.Visibility
                    .PRIVATE) {
                builder.setPrivate(true);
            }
         } else {
            builder.setPrivate(false);
        }

        // Set the status
        builder.setFreeBusy(draftCalendarEvent.mFreeBusyStatus);

        // If there are any recurrence rules set them up in the rrule section
        Event.RecurrenceRule rule = draftCalendarEvent.getRecurrenceRule();
        if(rule != null) {
            builder.setRrule(rule);
        }

        // If there are any alarms, include them here.
        builder.addAllAlarm(draftCalendarEvent.getAlarmRequests());

        CreateEventRequest request = builder.build();

        // send request
        final ListenableFuture<Event> future =
                mRpc.newCalendarFutureStub().createEvent(request);

        final Event reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleCreateCalendarEvent()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            mLogger.logError(
                    "handleCreateCalendarEvent()"
                            + " - Error, response is null"
            );
            return result;
        }

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        // store the server version of the event
        DBEventProvider eventProvider = DBEventProvider.writingProvider();
        // The task is deleted before the local store. If createOrUpdateEvent returns null, the
        // server has the event, the task is gone, and false is returned with no UI event and no
        // notifications. The draft's local event id is passed along with the server event.
        DBEvent dbEvent = eventProvider.createOrUpdateEvent(
                accountId,
                reply,
                draftCalendarEvent.mEventId
        );

        if (dbEvent == null) {
            mLogger.logError(
                    "handleCreateCalendarEvent()"
                            + " - Error, could not update the event in our DB"
            );
            return result;
        }

        // tell the UI if it's listening that we have update
        EventBus.getDefault().post(
                new CalendarEvent.EventCreated(dbEvent)
        );

        // handle notifications
        if(draftCalendarEvent.getRecurrenceRule() != null) {
            // recurring events could have all types of alerts so do a fresh sync
            PexServiceInteractor.getInstance().syncAgenda(pushTask.getAccountId(), null, true, true);
        } else {
            // create any notifications for this event
            DBEventNotificationProvider notificationProvider =
                    DBEventNotificationProvider.writingProvider();
            notificationProvider.createNotificationsForEvent(dbEvent);

            // repost all pending notifications.
            CalendarNotificationManager.getInstance().refreshNotifications(
                    DBEventNotificationProvider.writingProvider(),
                    (AlarmManager) HuskyMailApplication.getAppContext()
                            .getSystemService(Context.ALARM_SERVICE)
            );
        }

        mLogger.logDebug("handleCreateCalendarEvent()" + " done");
        result = true;

        return result;
    }


    /**
     * Updates an existing calendar event on the server from an update we created locally.
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleUpdateCalendarEvent(DBPushTask pushTask) {
        boolean result = false;

        mLogger.logDebug("handleUpdateCalendarEvent() - task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        final String accountId = pushTask.getAccountId();

        // fish out the event id
        final String eventId = pushTask.getItemId();

        // fish out the ui draft calendar event info
        final String pendingEventData = pushTask.getTaskData();
        if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(pendingEventData)) {
            mLogger.logError(
                    "handleUpdateCalendarEvent()"
                            + " - invalid PushTask"
            );
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // unpack it
        DraftCalendarEvent draftCalendarEvent = new Gson().fromJson(
                pendingEventData, DraftCalendarEvent.class
        );

        // fail out if the conversion with Gson failed
        if (draftCalendarEvent == null) {
            mLogger.logError(
                    "handleUpdateCalendarEvent()"
                            + " - could not recreate DraftCalendarEvent"
            );
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // the parent calendar decides whether the event may be private
        DBCalendar parentCalendar = DBCalendarProvider.readingProvider().getCalendar
                (accountId, draftCalendarEvent.mCalendarId);
        if(parentCalendar == null) {
            mLogger.logError("handleUpdateCalendarEvent() - could not fetch the parent calendar");
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // this decides if we update the series or just the event id (if the event is part of a
        // series)
        String effectiveEventId = eventId;
        // With modifySeries and a known master id, the update targets the whole series; otherwise
        // it targets only the occurrence named by the item id.
        if(draftCalendarEvent.getModifySeries() &&
                !TextUtils.isEmpty(draftCalendarEvent.getMasterEventId())) {
            effectiveEventId = draftCalendarEvent.getMasterEventId();
        }

        // build the request, setting only the fields that are given
        UpdateEventRequest.Builder builder = UpdateEventRequest.newBuilder();
        builder.setAccountId(pushTask.getAccountId());
        builder.setCalendarId(draftCalendarEvent.mCalendarId);
        builder.setEventId(effectiveEventId);

        // for a restricted edit, these fields should not get sent
        if(!draftCalendarEvent.mIsRestrictedEdit) {
            // A restricted edit sends none of the fields in this block. Only visibility, free/busy
            // and alarms below go out for it.
            if (!TextUtils.isEmpty(draftCalendarEvent.mTitle)) {
                // An empty title, location or notes value leaves that field out of the request.
                builder.setTitle(StringValue.newBuilder().setValue(draftCalendarEvent.mTitle));
            }

            if (!TextUtils.isEmpty(draftCalendarEvent.mLocation)) {
                builder.setLocation(StringValue.newBuilder().setValue(draftCalendarEvent.mLocation));
            }

            if (!TextUtils.isEmpty(draftCalendarEvent.mNotes)) {
                builder.setNotes(StringValue.newBuilder().setValue(draftCalendarEvent.mNotes));
            }

            // set the start time
            builder.setStart(
                    Timestamp.newBuilder().setSeconds(draftCalendarEvent.mStart / 1000)
            );

            // set the end time
            builder.setEnd(
                    Timestamp.newBuilder().setSeconds(draftCalendarEvent.mEnd / 1000)
            );

            // set the event allDay flag
            builder.setAllDay(draftCalendarEvent.mAllDay);

            // set the event Time Zone to the device's
            builder.setTimeZone(TimeZone.getDefault().getID());

            // add any newly selected participants to the list
            if (draftCalendarEvent.getAddedParticipants().size() > 0) {
                builder.addAllAddAttendee(draftCalendarEvent.getAddedParticipants());
            }

            // remove any removed participants from the list
            if (draftCalendarEvent.getRemovedParticipants().size() > 0) {
                builder.addAllRemoveAttendee(draftCalendarEvent.getRemovedParticipants());
            }

            // send the recurrence only if it changed
            if (draftCalendarEvent.mHasRecurrenceChanged) {

                // if there is a recurrence rule, send it over
                Event.RecurrenceRule rule = draftCalendarEvent.getRecurrenceRule();
                // A changed recurrence with no rule means the rule was removed, so clearRrule is
                // sent instead of an empty rule.
                if (rule != null) {
                    builder.setRrule(rule);
                } else { // else clear it
                    builder.setClearRrule(true);
                }
            }
        }

        // visibility may be set if the calendar is one we own or the account is multi folder,
        // even for a restricted edit
        boolean isPrivateCapable = parentCalendar.getIsOwner() ||
                HuskyMailUtils.isMultiFolderAccount(accountId);
        // The update request uses a BoolValue wrapper, so leaving it unset is distinct from
        // sending false. Unlike create, a calendar without privacy rights sends nothing for this
        // field.
        if(isPrivateCapable) {
            if(draftCalendarEvent.mVisibility == ComposeEventPresenterImpl.Visibility.PUBLIC) {
                builder.setPrivate(BoolValue.newBuilder().setValue(false));
            } else if(draftCalendarEvent.mVisibility == ComposeEventPresenterImpl.Visibility
                    .PRIVATE){
                builder.setPrivate(BoolValue.newBuilder().setValue(true));
            }
        }

        // Set the status
        builder.setFreeBusy(draftCalendarEvent.mFreeBusyStatus);

        // If the alarms changed, include them here.
        if(draftCalendarEvent.mHaveAlarmsChanged) {
            // always send the list if changed, even if it is empty
            UpdateEventRequest.AlarmListValue listValue =
                    UpdateEventRequest.AlarmListValue.newBuilder()
                            .addAllValue(draftCalendarEvent.getAlarmRequests())
                            .build();
            builder.setAlarm(listValue);
        }

        UpdateEventRequest request = builder.build();

        // send request
        final ListenableFuture<Event> future =
                mRpc.newCalendarFutureStub().updateEvent(request);

        final Event reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false, "handleUpdateCalendarEvent()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            mLogger.logError(
                    "handleUpdateCalendarEvent()"
                            + " - Error, response is null"
            );
            return result;
        }

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        // store the server version of the event
        DBEventProvider eventProvider = DBEventProvider.writingProvider();
        // The reply is stored under the original item id, not under the series master id the
        // request may have used.
        DBEvent dbEvent = eventProvider.createOrUpdateEvent(accountId, reply, eventId);

        // As in create, the task is already deleted, so a failed local store returns false and is
        // never retried.
        if (dbEvent == null) {
            mLogger.logError(
                    "handleUpdateCalendarEvent()"
                            + " - Error, could not update the event in our DB"
            );
            return result;
        }

        // tell the UI if it's listening that we have update
        EventBus.getDefault().post(
                new CalendarEvent.EventUpdated(dbEvent, dbEvent.getEventId())
        );

        // handle notifications (do a fresh sync if recurring, recreate the notifications
        // otherwise)
        if(draftCalendarEvent.getRecurrenceRule() != null){
                // recurring events could have all types of alerts so do a fresh sync
                PexServiceInteractor.getInstance().syncAgenda(pushTask.getAccountId(), null, true, true);
        } else {
            // delete everything for this event and re-create from updated version.
            DBEventNotificationProvider notificationProvider =
                    DBEventNotificationProvider.writingProvider();
            // Old notifications are removed before new ones are built from the updated event. A
            // moved or removed alarm therefore leaves nothing stale behind.
            notificationProvider.deleteNotificationsForEvent(dbEvent);
            notificationProvider.createNotificationsForEvent(dbEvent);

            // repost all pending notifications.
            CalendarNotificationManager.getInstance().refreshNotifications(
                    DBEventNotificationProvider.writingProvider(),
                    (AlarmManager) HuskyMailApplication.getAppContext()
                            .getSystemService(Context.ALARM_SERVICE)
            );
        }

        mLogger.logDebug("handleUpdateCalendarEvent()" + " done");
        result = true;

        return result;
    }


    /**
     * Deletes an event on the server.
     *
     * @return true on success, false otherwise
     */
    private boolean handleDeleteCalendarEvent(DBPushTask pushTask) {
        boolean result = false;

        mLogger.logDebug("handleDeleteCalendarEvent() - task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // fish out accountId, calendarId, and event id
        final String accountId = pushTask.getAccountId();
        // The calendar id is kept in the task data and the event id in the item id. All three
        // values are required, or the task is dropped.
        final String calendarId = pushTask.getTaskData();
        final String eventId = pushTask.getItemId();
        if (TextUtils.isEmpty(accountId)
                || TextUtils.isEmpty(calendarId)
                || TextUtils.isEmpty(eventId)) {

            mLogger.logError(
                    "handleDeleteCalendarEvent()"
                            + " - invalid PushTask"
            );
            pushTaskProvider.deletePushTask(pushTask);
            return result;
        }

        DeleteEventRequest request = DeleteEventRequest.newBuilder()
                .setAccountId(accountId)
                .setCalendarId(calendarId)
                .setEventId(eventId)
                .build();

        final ListenableFuture<? extends Empty> future =
                mRpc.newCalendarFutureStub().deleteEvent(request);

        final Empty reply = mRpc.processBlockingCall(request, future,
                new PushChangesErrorCallback(pushTask), false,
                "handleDeleteCalendarEvent()");

        // if we're unsuccessful, leave in push task table for retry
        if (reply == null) {
            mLogger.logError(
                    "handleDeleteCalendarEvent()"
                            + " - Error, response is null"
            );
            return result;
        }

        // yo, we did it
        pushTaskProvider.deletePushTask(pushTask);

        // tell the UI if it's listening that we have delete.
        EventBus.getDefault().post(
                new CalendarEvent.EventDeleted(accountId, calendarId, eventId)
        );

        // resync the agenda to be sure we have everything up to date.
        PexServiceInteractor.getInstance().syncAgenda(pushTask.getAccountId(), null, true, true);

        mLogger.logDebug("handleDeleteCalendarEvent()" + " done");
        result = true;

        return result;
    }

    /**
     * Pushes the user's digest preferences up to the iq server.
     *
     * @param pushTask
     * @return true on success, false otherwise
     */
    private boolean handleUpdateDigestEvent(DBPushTask pushTask) {
        boolean result = false;

        mLogger.logDebug("handleUpdateDigestEvent() - task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        // The preferences are read from local settings at push time. The task only marks that
        // something changed; the server always receives the full current set.
        final String accountId = pushTask.getAccountId();

        // gather all preferences
        EmailDigestPreferences preferences =
                EmailDigestPreferences.createFromPreferences(accountId);

        // call rpc
        UpdateDigestPreferencesRequest updateDigestRequest =
                UpdateDigestPreferencesRequest
                        .newBuilder()
                        .setAccountId(accountId)
                        .setDailyEnabled(BoolValue.newBuilder().setValue(
                                preferences.isDailyEnabled()))
                        .setDailyActivity(BoolValue.newBuilder().setValue(
                                preferences.isDailyActivity()))
                        .setDailyTracking(BoolValue.newBuilder().setValue(
                                preferences.isDailyTracking()))
                        .putAllDailyCalendar(preferences.getCalendarEnableMap())
                        .setWeeklyEnabled(BoolValue.newBuilder().setValue(
                                preferences.isWeeklyEnabled()))
                        .setWeeklySweepInbox(BoolValue.newBuilder().setValue(
                                preferences.isWeeklySweepIndex()))
                        .setWeeklyVip(BoolValue.newBuilder().setValue(
                                preferences.isWeeklyVip()))
                        .setWeeklyUnsubscribe(BoolValue.newBuilder().setValue(
                                preferences.isWeeklyUnsubscribe()))
                        .build();

        final ListenableFuture<Empty> updateDigestFuture =
                mRpc.newIqServiceStub().updateDigestPreferences(updateDigestRequest);

        Empty reply = mRpc.processBlockingCall(updateDigestRequest, updateDigestFuture,
                new PushChangesErrorCallback(pushTask), false, "handleUpdateDigestEvent()");

        if (reply == null) {
            mLogger.logError("PexSync",
                    "Got digestPreferences as null for accountId" + accountId);
        } else {
            pushTaskProvider.deletePushTask(pushTask);
            result = true;
        }

        return result;
    }

    private boolean handleUpdateActivitySeen(DBPushTask pushTask) {
        // result starts as true. A stale task is dropped as a success; only a failed call or bad
        // data returns false.
        boolean result = true;

        mLogger.logDebug("handleUpdateActivitySeen() - task: " + pushTask);

        DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
        pushTaskProvider.setInProgress(pushTask, true);

        String accountId = pushTask.getAccountId();
        // The last history id is kept in the item id, not in the task data.
        String taskData = pushTask.getItemId();

        // fish out the last history id. if it doesn't parse or isn't valid,
        // then bail and cleanup
        Long lastHistoryId;

        try {
            // Long.valueOf throws NumberFormatException for null or non-numeric text, so a missing
            // id also ends up in the catch.
            lastHistoryId = Long.valueOf(taskData);
        } catch (NumberFormatException e) {
            mLogger.logError("handleUpdateActivitySeen() - invalid last history ID passed with " +
                                     "this task: " + taskData);
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // Zero is accepted; only a negative id is rejected.
        if (TextUtils.isEmpty(accountId) || lastHistoryId < 0) {

            mLogger.logError("handleUpdateActivitySeen() - invalid parameters, accountId: " +
                                     accountId + " lastSeen: " + lastHistoryId);
            pushTaskProvider.deletePushTask(pushTask);
            return false;
        }

        // if the cached value is greater than the push task's target value, drop the task
        DBAccountProvider accountProvider = DBAccountProvider.readingProvider();

        // The cached value is read for the run's account, mAccountId. A stored value above the
        // task's id means a newer value already applies, while an equal value is still sent.
        // Example: a stored 120 drops a task for 100, and a stored 100 sends it.
        DBAccount dbAccount = accountProvider.getAccountById(mAccountId);
        if (dbAccount != null && dbAccount.getActivityLastSeen() > lastHistoryId) {

            mLogger.logError("handleUpdateActivitySeen()" +
                                     " - account last seen is greater than this task, aborting");
            pushTaskProvider.deletePushTask(pushTask);
            return true;
        }

        UpdateActivityStateRequest request = UpdateActivityStateRequest.newBuilder()
                .setAccountId(accountId)
                .setLastSeen(
                        Int64Value.newBuilder().setValue(lastHistoryId).build()
                )
                .build();

        // send request
        final ListenableFuture<Empty> future =
                mRpc.newIqServiceStub().updateActivityState(request);

        // No error callback is passed here. The retry counting and deleting that
        // PushChangesErrorCallback does for the other handlers does not happen for this task.
        Empty reply = mRpc.processBlockingCall(request, future, null, true,
                "UpdateActivityStateTask");
        if (reply == null) {
            // if there was an error sending the request, return false
            mLogger.logError("PexSync",
                    "Got null response when attempting to update activity seen values");
            result = false;
        } else {
            mLogger.logDebug("Successfully updated activity last seen for account " + accountId +
                    " to " + lastHistoryId);
            pushTaskProvider.deletePushTask(pushTask);
        }

        return result;
    }

    /**
     * Error callback for saving and sending drafts. On a fatal error the base class deletes the
     * task, then the related draft is marked failed and the user is notified with the
     * fatal-server-error reason.
     */
    private class SendOrDraftErrorCallback extends PushChangesErrorCallback {
        private DBMessage message;

        public SendOrDraftErrorCallback(DBPushTask task, DBMessage message) {
            super(task);
            this.message = message;
        }

        @Override
        public void onRetryableError() {
            super.onRetryableError();
            mLogger.logWarn("SEND_DEBUG - PushTask - retryable error trying to send or " +
                    "save draft");
        }

        @Override
        public void onFatalError() {
            super.onFatalError();
            mLogger.logError("SEND_DEBUG - PushTask - fatal error trying to send or save " +
                    "draft");

            abortRelatedDraftOrSend(mTask, HuskyMailUtils.getString(
                    R.string.failed_draft_reason_fatal_server_error));
        }
    }

    /**
     * Error handler specialized for processing push task errors
     */
    private class PushChangesErrorCallback implements AstroRpc.RpcErrorCallback {

        /**
         * This is the same task object the handler holds. Changes made here are written back
         * through updatePushTask.
         */
        protected DBPushTask mTask;

        public PushChangesErrorCallback(DBPushTask task) {
            mTask = task;
        }

        @Override
        public void onRetryableError() {
            // release the task and count the retry
            mTask.setInProgress(false);
            // Clearing in-progress and raising the count lets a later pass pick the task up again.
            // doWork drops the task once the count passes RETRY_MAX, which is after 11 attempts.
            mTask.setRetryCount(mTask.getRetryCount() + 1);
            DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
            pushTaskProvider.updatePushTask(mTask);
        }

        @Override
        public void onFatalError() {
            // just delete the task
            DBPushTaskProvider pushTaskProvider = DBPushTaskProvider.writingProvider();
            // Only deletes the task. Draft-related tasks need SendOrDraftErrorCallback so that the
            // draft is also marked failed.
            pushTaskProvider.deletePushTask(mTask);
        }

        /**
         * Request errors are counted like retryable ones. A request the server keeps rejecting
         * still stops after 11 attempts, through doWork's max-retry branch.
         */
        @Override
        public void onRequestError(RpcError rpcError) {
            // request errors are treated as retryable
            onRetryableError();
        }
    }
}
