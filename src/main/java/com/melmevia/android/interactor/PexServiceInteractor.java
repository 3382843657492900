/*
 * Turns app-level requests for server work into Intents for RPC task services and starts them
 * through the application context. Each public method builds an Intent from a task class's static
 * factory and passes it to issueRequestIntent, which calls startService. The method then logs a
 * warning on failure and returns whether the start was issued; that result never reflects the
 * outcome of the server call. Methods that take an account first look it up through
 * PexAccountManager and skip the request for a missing, non-syncable or already-syncing account.
 * pushLocalChanges and deltaSync can defer work by posting a SyncEvent after a delay; the inner
 * EventHandlers receives it on a background event-bus thread and replays the call under
 * syncObject.
 */
package com.melmevia.android.interactor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.iq.Preferences;
import astro.iq.VIP;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.server.rpc.DeleteAccountTask;
import com.melmevia.android.server.rpc.DeltaSyncTask;
import com.melmevia.android.server.rpc.DisablePushNotificationTask;
import com.melmevia.android.server.rpc.DownloadAttachmentTask;
import com.melmevia.android.server.rpc.EnablePushNotificationTask;
import com.melmevia.android.server.rpc.EndVoiceSessionTask;
import com.melmevia.android.server.rpc.FetchAccountTypeTask;
import com.melmevia.android.server.rpc.FetchAutomationsTask;
import com.melmevia.android.server.rpc.FetchChatMessagesTask;
import com.melmevia.android.server.rpc.FetchChatsTask;
import com.melmevia.android.server.rpc.FetchPreferencesTask;
import com.melmevia.android.server.rpc.GetAlexaPreferencesTask;
import com.melmevia.android.server.rpc.GetAuthorizationUrlTask;
import com.melmevia.android.server.rpc.GetDigestPreferencesTask;
import com.melmevia.android.server.rpc.GetEventTask;
import com.melmevia.android.server.rpc.GetLocalEventTask;
import com.melmevia.android.server.rpc.GetSlackPreferencesTask;
import com.melmevia.android.server.rpc.GetSlackTeamTask;
import com.melmevia.android.server.rpc.GetSlackUserTask;
import com.melmevia.android.server.rpc.GetThreadTask;
import com.melmevia.android.server.rpc.InitialSyncTask;
import com.melmevia.android.server.rpc.LinkAccountTask;
import com.melmevia.android.server.rpc.LinkSlackAccountTask;
import com.melmevia.android.server.rpc.LongPollChatEventsService;
import com.melmevia.android.server.rpc.ListAccountsTask;
import com.melmevia.android.server.rpc.ListSlackChannelsTask;
import com.melmevia.android.server.rpc.ListSlackUsersTask;
import com.melmevia.android.server.rpc.ListThreadsTask;
import com.melmevia.android.server.rpc.ListUnsubscribeTask;
import com.melmevia.android.server.rpc.PerformVoiceInteractionTask;
import com.melmevia.android.server.rpc.PostRegistrationsTask;
import com.melmevia.android.server.rpc.PushTask;
import com.melmevia.android.server.rpc.SearchTask;
import com.melmevia.android.server.rpc.ShareMessageToSlackTask;
import com.melmevia.android.server.rpc.SyncAccountProfileTask;
import com.melmevia.android.server.rpc.SyncActivitiesTask;
import com.melmevia.android.server.rpc.SyncAgendaTask;
import com.melmevia.android.server.rpc.SyncInteractionsTask;
import com.melmevia.android.server.rpc.SyncMessagesForThreadTask;
import com.melmevia.android.server.rpc.UnlinkAccountTask;
import com.melmevia.android.server.rpc.UnlinkAlexaTask;
import com.melmevia.android.server.rpc.UnlinkSlackAccountTask;
import com.melmevia.android.server.rpc.UpdateAccountTask;
import com.melmevia.android.server.rpc.UpdatePreferencesTask;
import com.melmevia.android.server.rpc.VIPTask;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.PriorityTabManager;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Front end for the server RPC tasks. Each request is started as a service; delayed syncs and
 * pushes are re-issued through the event bus.
 */
public class PexServiceInteractor {

    /**
     * Tag passed to the logger below and exposed publicly so other code can log under the same
     * name.
     */
    public static final String LOG_TAG = "PexInteractor";

    /**
     * Volatile is what makes the double-checked locking in getInstance work: without it, another
     * thread could see a non-null reference to an instance whose fields are not yet written.
     */
    private static volatile PexServiceInteractor sInstance = null;

    /**
     * Every method here logs through this one logger, so all dispatch messages share LOG_TAG.
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexServiceInteractor.class.getName());
    /**
     * Created together with the singleton, and its constructor registers with the event bus. The
     * delayed-delta and delayed-push subscribers therefore exist as soon as getInstance is first
     * called, and not before.
     */
    private final EventHandlers eventHandlers = new EventHandlers();
    /**
     * Lock held only by the two event handlers, so a replayed delta sync and a replayed push never
     * run at the same time on the async bus threads. Direct calls from other code do not take it.
     */
    private final Object syncObject = new Object();
    /**
     * Read only by pushLocalChanges; while it is true, pushes without the force flag are postponed
     * instead of launched.
     */
    private boolean isProcessingImmediateFetch = false;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private PexServiceInteractor() {

    }

    /**
     * Setting true makes non-forced pushes re-queue themselves every 500 ms. For example, with the
     * flag true, pushLocalChanges("a") posts a DelayedPush 500 ms later; the handler calls
     * pushLocalChanges("a") again, which re-posts while the flag is still true. Only once this is
     * set back to false does a replay go on to the real push checks.
     */
    public void setIsProcessingImmediateFetch(boolean processing) {
        isProcessingImmediateFetch = processing;
    }

    /**
     * First null check avoids taking the class lock on every call; the second, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static PexServiceInteractor getInstance() {
        if (sInstance == null) {
            synchronized (PexServiceInteractor.class) {
                if (sInstance == null) {
                    sInstance = new PexServiceInteractor();
                }
            }
        }

        return sInstance;
    }

    //////////
    // Helpers
    //////////
    private boolean issueRequestIntent(final Intent intent) {
        // Non-quiet form: a failed start is reported to HuskyMailTracker as well as returning
        // false.
        return issueRequestIntent(intent, false);
    }

    /**
     * Returns true once startService has returned without throwing; startService's own return
     * value is not examined. With quietException set, a failure only yields false, which the
     * callers that have a job fallback use to move to the next branch.
     */
    private boolean issueRequestIntent(final Intent intent, boolean quietException) {
        boolean issued = false;

        // A null intent is logged and yields false, without any tracker report whatever
        // quietException says.
        if (intent == null) {
            mLogger.logError("issueRequestIntent() - null intent, nothing to do");
        } else {
            try {
                // The application context is used so that starting the service does not depend on
                // any caller's activity or its lifecycle.
                Context appContext = HuskyMailApplication.getAppContext();
                // The platform can refuse to start a service, for example while the app is in the
                // background, and throw; that exception is caught below.
                appContext.startService(intent);
                issued = true;
            } catch (Exception e) {
                // Failures are reported to the tracker unless quietException is set
                if (!quietException) {
                    // The original exception is folded into the message of a new
                    // IllegalStateException together with the intent; in both the quiet and
                    // non-quiet cases the exception goes no further than this method.
                    HuskyMailTracker.getInstance().sendException(new IllegalStateException("Exception starting the intent: " +
                            intent + " exception: " + e));
                }
            }
        }

        // False for a null intent or a caught exception, true otherwise.
        return issued;
    }

    /**
     * Ignores both arguments and returns false, so in every caller the job branch falls through to
     * its final failure branch.
     */
    private boolean issueRequestAsJob(final ComponentName serviceClass, final PersistableBundle params) {
        // Job scheduling is disabled; callers treat this as a failed launch
        return false;
    }

    ///////////
    // Accounts
    ///////////

    /**
     * Requests the list of accounts linked to this user.
     */
    public boolean listLinkedAccounts() {
        // No arguments: the accounts request carries nothing but the task's own intent.
        mLogger.logDebug("listLinkedAccounts()");
        boolean success = issueRequestIntent(ListAccountsTask.getTaskIntent());
        if (!success) {
            mLogger.logWarn("listLinkedAccounts - cannot issue request at this time");
        }

        return success;
    }

    //////////
    // Folders
    //////////

    public boolean syncActivities(String accountId, String folderId) {
        mLogger.logDebug("syncActivities(" + accountId + ")");
        // The folder id goes into the intent even though only the account id is logged.
        boolean success = issueRequestIntent(SyncActivitiesTask.getTaskIntent(accountId, folderId));
        if (!success) {
            mLogger.logWarn("syncActivities - cannot issue request at this time");
        }

        return success;
    }

    ///////////
    // Calendar
    ///////////

    public boolean fetchCalendarEventsBefore(String accountId, Date date) {
        // date.toString() runs before the request is built, so a null date throws
        // NullPointerException here rather than reaching SyncAgendaTask.
        mLogger.logDebug("fetchCalendarEventsBefore(" + accountId + ", " + date.toString() + ")");
        // Uses SyncAgendaTask's backfill factory; fetchCalendarEventsAfter uses the frontfill
        // factory with the same two arguments.
        boolean success = issueRequestIntent(SyncAgendaTask.getBackfillIntent(accountId, date));
        if (!success) {
            mLogger.logWarn("fetchCalendarEventsBefore - cannot issue request at this time");
        }

        return success;
    }

    public boolean fetchCalendarEventsAfter(String accountId, Date date) {
        // As in fetchCalendarEventsBefore, a null date fails in the log line with
        // NullPointerException.
        mLogger.logDebug("fetchCalendarEventsAfter(" + accountId + ", " + date.toString() + ")");
        boolean success = issueRequestIntent(SyncAgendaTask.getFrontfillIntent(accountId, date));
        if (!success) {
            mLogger.logWarn("fetchCalendarEventsAfter - cannot issue request at this time");
        }

        return success;
    }

    public boolean syncAgenda(String accountId, String folderId, boolean processFully,
                              boolean force) {
        mLogger.logDebug("syncAgenda(" + accountId + ")");
        // Four-argument factory with no date; syncAgendaAroundDate uses the overload that adds a
        // date between folderId and the two flags.
        boolean success = issueRequestIntent(SyncAgendaTask.getTaskIntent(accountId, folderId,
                processFully, force));
        if (!success) {
            mLogger.logWarn("syncActivities - cannot issue request at this time");
        }

        return success;
    }

    public boolean syncAgendaAroundDate(String accountId, String folderId, Date dateTime, boolean processFully,
                                        boolean forceRefresh) {
        // Here the date is concatenated rather than toString()-ed, so a null dateTime logs as
        // "null" instead of throwing.
        mLogger.logDebug("syncAgendaAroundDate(" + accountId + ", " + dateTime + ")");
        // The order of processFully and forceRefresh matches the order of parameters in
        // syncAgenda's call, so both methods feed the factory the same flags in the same
        // positions.
        boolean success = issueRequestIntent(SyncAgendaTask.getTaskIntent(accountId, folderId, dateTime,
                processFully, forceRefresh));
        if (!success) {
            mLogger.logWarn("syncActivities - cannot issue request at this time");
        }

        return success;
    }

    ////////////
    // Profiles
    ////////////

    public boolean syncAccountProfile(String accountId, boolean syncProfile, boolean syncAvatar,
                                      String targetMailBox) {

        // Starts true and only the final branch turns it false, so the result is false exactly
        // when the service start fails.
        boolean success = true;
        mLogger.logDebug("syncAccountProfile()");

        // Quiet start: a failure is not sent to the tracker because the job path is tried next.
        if (issueRequestIntent(SyncAccountProfileTask.getTaskIntent(accountId, syncProfile, syncAvatar, targetMailBox), true)) {
            mLogger.logDebug("syncAccountProfile - launched as service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(), SyncAccountProfileTask.class),
                SyncAccountProfileTask.getTaskBundle(accountId, syncProfile, syncAvatar, targetMailBox))) {
            mLogger.logDebug("syncAccountProfile - launched as job");
        } else {
            // Reached whenever the service start fails, since issueRequestAsJob returns false.
            success = false;
            mLogger.logWarn("syncAccountProfile - could not launch task or job");
        }

        return success;
    }

    //////////
    // Alexa
    //////////

    public boolean getAlexaPreferences(String accountId) {
        // Same service-then-job pattern as syncAccountProfile, with the account id as the only
        // parameter.
        boolean success = true;
        mLogger.logDebug("getAlexaPreferences()");

        if (issueRequestIntent(GetAlexaPreferencesTask.getTaskIntent(accountId), true)) {
            mLogger.logDebug("getAlexaPreferences - launched as service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(), GetAlexaPreferencesTask.class),
                GetAlexaPreferencesTask.getTaskBundle(accountId))) {
            mLogger.logDebug("getAlexaPreferences - launched as job");
        } else {
            success = false;
            mLogger.logWarn("getAlexaPreferences - could not launch task or job");
        }

        return success;
    }

    public boolean unlinkAlexaFromAccount(String accountId) {
        mLogger.logDebug("unlinkAlexaFromAccount()");
        // Non-quiet, so a failed start is also reported to the tracker; there is no job fallback.
        boolean success = issueRequestIntent(UnlinkAlexaTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("unlinkAlexaFromAccount - cannot issue request at this time");
        }

        return success;
    }

    //////////////
    // Registration
    //////////////

    public boolean getAuthorizationUrl(PexAccountType accountType, PexDeviceType deviceType) {
        // The log concatenation tolerates null enums, but the toString() calls below throw
        // NullPointerException for a null accountType or deviceType.
        mLogger.logDebug("getAuthorizationUrl() - accountType: " + accountType + " deviceType: " +
                deviceType);
        // Both enums are passed to the task as their string forms.
        boolean success = issueRequestIntent(GetAuthorizationUrlTask.getTaskIntent(
                accountType.toString(), deviceType.toString()));
        if (!success) {
            mLogger.logWarn("getAuthorizationUrl - cannot issue request at this time");
        }
        return success;
    }

    public boolean postRegistrations(String accessCode, PexAccountType accountType, PexDeviceType
            deviceType, String deviceId, int mailWindow) {
        // The device id is logged under the label deviceName.
        mLogger.logDebug("postRegistrations() - accountType: " + accountType +
                " deviceType: " + deviceType + " deviceName: " + deviceId +
                " mailWindow: " + mailWindow);
        // The access code goes third in the factory call, after the two type strings, although it
        // is the first parameter of this method.
        boolean success =  issueRequestIntent(PostRegistrationsTask.getTaskIntent(
                accountType.toString(), deviceType.toString(), accessCode, deviceId, mailWindow));
        if (!success) {
            mLogger.logWarn("postRegistrations - cannot issue request at this time");
        }
        return success;
    }

    public boolean postExchangeRegistrations(String userName, String password, String exchangeUrl,
                                             PexAccountType accountType, PexDeviceType deviceType, String deviceId, int mailWindow) {
        // Only the server URL and types are logged; user name and password stay out of the log
        // line.
        mLogger.logDebug("postRegistrations() - url: " + exchangeUrl + " accountType: " + accountType +
                " deviceType: " + deviceType + " deviceName: " + deviceId +
                " mailWindow: " + mailWindow);

        // Credential overload of PostRegistrationsTask.getTaskIntent, chosen by its argument
        // count; the code-based form is used by postRegistrations.
        boolean success = issueRequestIntent(PostRegistrationsTask.getTaskIntent(
                accountType.toString(), deviceType.toString(), userName, password, exchangeUrl,
                deviceId, mailWindow));

        if (!success) {
            mLogger.logWarn("postRegistrations - cannot issue request at this time");
        }
        return success;
    }

    public boolean linkAccount(String accessCode, PexAccountType accountType) {
        mLogger.logDebug("linkAccount() - accountType: " + accountType);
        // Access-code form of LinkAccountTask's factory; linkExchangeAccount uses the credentials
        // form.
        boolean success = issueRequestIntent(LinkAccountTask.getTaskIntent(accountType.toString(),
                accessCode));
        if (!success) {
            mLogger.logWarn("linkAccount - cannot issue request at this time");
        }
        return success;
    }

    public boolean linkExchangeAccount(String userName, String password, String exchangeUrl,
                                       PexAccountType accountType) {
        mLogger.logDebug("postRegistrations() - url: " + exchangeUrl + " accountType: " + accountType);
        // Credentials and server URL are passed in the order user name, password, URL, after the
        // account type string.
        boolean success = issueRequestIntent(LinkAccountTask.getTaskIntent(accountType.toString(),
                userName, password, exchangeUrl));
        if (!success) {
            mLogger.logWarn("linkExchangeAccount - cannot issue request at this time");
        }
        return success;
    }

    /////////////
    // Preferences
    /////////////

    public boolean fetchPreferences(String accountId) {
        // No debug log is written before the request; only a failure is logged.
        boolean success = issueRequestIntent(FetchPreferencesTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("fetchPreferences - cannot issue request at this time");
        }
        return success;
    }

    public boolean updatePreferences(String accountId, List<Preferences.Feature> features) {
        // The feature list is handed to the task factory as is; how it is carried in the intent is
        // up to UpdatePreferencesTask.
        boolean success = issueRequestIntent(UpdatePreferencesTask.getTaskIntent(accountId, features));
        if (!success) {
            mLogger.logWarn("updatePreferences - cannot issue request at this time");
        }
        return success;
    }

    ////////////////
    // Automations
    ////////////////

    public boolean fetchAutomations(String accountId) {
        // Single-argument request, with the same warn-on-failure handling as fetchPreferences.
        boolean success = issueRequestIntent(FetchAutomationsTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("fetchAutomations - cannot issue request at this time");
        }
        return success;
    }

    ////////
    // Chats
    ////////

    public boolean fetchChats(String accountId) {
        // Requests the chat list for the account; fetchChatHistory below narrows it to one chat
        // id.
        boolean success = issueRequestIntent(FetchChatsTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("fetchChats - cannot issue request at this time");
        }
        return success;
    }

    public boolean fetchChatHistory(String accountId, String chatId) {
        // Both ids go to FetchChatMessagesTask unchanged.
        boolean success = issueRequestIntent(FetchChatMessagesTask.getTaskIntent(accountId, chatId));
        if (!success) {
            mLogger.logWarn("fetchChatHistory - cannot issue request at this time");
        }
        return success;
    }

    /**
     * Starts the long poll for new chat events of the account.
     */
    public boolean pollForNewChatEvents(String accountId) {
        // The long poll is itself a service started through the same path, so a start failure is
        // reported to the tracker and returns false.
        boolean success = issueRequestIntent(LongPollChatEventsService.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("pollForNewChatEvents - cannot issue request at this time");
        }
        return success;
    }

    ///////////////////////////
    // Tokens (Slack, Exchange)
    ///////////////////////////

    public boolean linkSlackAccount(String accountId, String teamId, String accessCode) {
        mLogger.logDebug("linkSlackAccount() - accountId: " + accountId);
        // The team id and access code travel together in one intent; only the account id is
        // logged.
        boolean success = issueRequestIntent(LinkSlackAccountTask.
                getTaskIntent(accountId, teamId, accessCode));
        if (!success) {
            mLogger.logWarn("linkSlackAccount - cannot issue request at this time");
        }
        return success;
    }

    public boolean unlinkSlackAccount(String authId) {
        mLogger.logDebug("unlinkSlackAccount() - accountId: " + authId);
        // Takes an auth id rather than an account id, although the log line labels it accountId.
        boolean success = issueRequestIntent(UnlinkSlackAccountTask.
                getTaskIntent(authId));
        if (!success) {
            mLogger.logWarn("unlinkSlackAccount - cannot issue request at this time");
        }
        return success;
    }

    /////////////
    // VIP-related
    /////////////

    public boolean fetchVIPs(String accountId) {
        // All three VIP methods share VIPTask and differ only in the VIPTaskType; fetch passes
        // null because there is no single VIP to act on.
        boolean success = issueRequestIntent(VIPTask.getTaskIntent(accountId, VIPTask.
                VIPTaskType.FETCH_VIPS, null));
        if (!success) {
            mLogger.logWarn("fetchVIPs - cannot issue request at this time");
        }
        return success;
    }

    public boolean addVIP(String accountId, VIP vip) {
        // The VIP object is handed to the factory with ADD_VIP; deleteVIP passes it with
        // DELETE_VIP instead.
        boolean success = issueRequestIntent(VIPTask.getTaskIntent(accountId, VIPTask.
                VIPTaskType.ADD_VIP, vip));
        if (!success) {
            mLogger.logWarn("addVIP - cannot issue request at this time");
        }
        return success;
    }

    public boolean deleteVIP(String accountId, VIP vip) {
        boolean success =  issueRequestIntent(VIPTask.getTaskIntent(accountId, VIPTask.
                VIPTaskType.DELETE_VIP, vip));
        if (!success) {
            mLogger.logWarn("deleteVIP - cannot issue request at this time");
        }
        return success;
    }

    //////////
    // Accounts
    //////////

    /**
     * Starts the initial sync of a syncable account. If a batch token is stored for the account,
     * the sync picks up where it left off with the next batch.
     */
    public boolean initialSync(String accountId) {
        // Starts true and is cleared only when the launch itself fails. A missing account, a
        // non-syncable account or one already syncing is logged and still returns true, so callers
        // cannot tell a skip from a launch.
        boolean success = true;
        mLogger.logDebug("initialSync() - accountId: " + accountId);

        // The account is looked up on every call, so the checks below use its current stored
        // state.
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        if (account == null) {
            mLogger.logError("initialSync - account not in the system: " + accountId);
        } else if (!account.getIsSyncable()) {
            mLogger.logError("initialSync - account not syncable: " + accountId);
        } else if (AstroState.getInstance().isAccountInitialSyncing(accountId)) {
            mLogger.logDebug("initialSync - this account is already syncing: " + accountId);
        } else {
            // depending on the account, we either pick up where we left off (the
            // batch_token is currently set). Or we start from scratch (the normal case)
            String batchToken = account.getInitialSyncBatchToken();
            // TextUtils.isEmpty treats both null and "" as no token, so either one starts a fresh
            // sync with a null batch token.
            if (!TextUtils.isEmpty(batchToken)) {
                mLogger.logDebug("initialSync - getting next batch for account: " + accountId);
                // The next-batch method repeats the account lookup and the same three checks
                // before launching with the stored token.
                success = initialSyncNextBatch(accountId, batchToken);
            } else {
                // try launching the intent. Failing that, create the params and create a job
                // request for it. Failing that, give up.
                if (issueRequestIntent(InitialSyncTask.getTaskIntent(accountId, null), true)) {
                    // A null batch token passed to the factory marks the from-scratch case; the
                    // batch path passes the stored token instead.
                    mLogger.logDebug("initialSync - launched as a service");
                } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                        InitialSyncTask.class),
                        InitialSyncTask.getTaskBundle(accountId, null))) {
                    mLogger.logDebug("initialSync - launched as job");
                } else {
                    // Reached whenever the service start fails, since the job fallback returns
                    // false.
                    success = false;
                    mLogger.logWarn("initialSync - could not launch task or job");
                }
            }

        }

        return success;
    }

    /**
     * Checks run in order: account exists, is syncable, is not already initial-syncing, token is
     * non-null. Only after all four pass is the service start tried, then the job fallback.
     */
    public boolean initialSyncNextBatch(String accountId, String batchToken) {
        boolean success = true;
        mLogger.logDebug("initialSyncNextBatch() - accountId: " + accountId);

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        if (account == null) {
            mLogger.logError("initialSyncNextBatch - account not in the system: " + accountId);
        } else if (!account.getIsSyncable()) {
            mLogger.logError("initialSyncNextBatch - account not syncable: " + accountId);
        } else if (AstroState.getInstance().isAccountInitialSyncing(accountId)) {
            mLogger.logDebug("initialSync - this account is already syncing: " + accountId);
        } else if (batchToken == null) {
            // A null token is logged and still returns true. An empty string is not caught here,
            // unlike in initialSync, and is sent to the task as is.
            mLogger.logError("initialSyncNextBatch - nextBatchToken is null: " + accountId);
        } else if (issueRequestIntent(InitialSyncTask.getTaskIntent(accountId, batchToken), true)) {
            mLogger.logDebug("initialSyncNextBatch - launched as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                InitialSyncTask.class),
                InitialSyncTask.getTaskBundle(accountId, batchToken))) {
            mLogger.logDebug("initialSyncNextBatch - launched as job");
        } else {
            success = false;
            mLogger.logWarn("initialSyncNextBatch - could not launch as task or job");
        }

        return success;
    }

    /**
     * Requests the type of the given account from the server.
     */
    public boolean lookupAccountType(String emailAddress) {
        // Takes an email address rather than an account id, so no account lookup is done first.
        mLogger.logDebug("lookupAccountType()");
        boolean success = issueRequestIntent(FetchAccountTypeTask.getTaskIntent(emailAddress));
        if (!success) {
            mLogger.logWarn("lookupAccountType - cannot issue request at this time");
        }
        return success;
    }

    public boolean syncInteractions(String accountId) {
        // Checks existence and the syncable flag but, unlike initialSync and deltaSync, not
        // whether a sync is already running.
        boolean success = true;
        mLogger.logDebug("syncInteractions() - accountId: " + accountId);

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        if (account == null) {
            mLogger.logError("syncInteractions - account not in the system: " + accountId);
        } else if (!account.getIsSyncable()) {
            mLogger.logError("syncInteractions - account not syncable: " + accountId);
        } else if (issueRequestIntent(SyncInteractionsTask.getTaskIntent(accountId), true)) {
            mLogger.logDebug("syncInteractions - issued request as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                SyncInteractionsTask.class),
                SyncInteractionsTask.getTaskBundle(accountId))) {
            mLogger.logInfo("syncInteractions - launched delta sync as a job");
        } else {
            // Logged at error level rather than warn, and the only case that returns false.
            mLogger.logError("syncInteractions - could not launch as a job or service");
            success = false;
        }

        return success;
    }

    ////////////////
    // Subscriptions
    ////////////////

    public boolean registerPushNotifications() {
        // Takes no arguments; the task intent and bundle come from parameterless factories.
        boolean success = true;
        mLogger.logDebug("registerPushNotification");
        if (issueRequestIntent(EnablePushNotificationTask.getTaskIntent(), true)) {
            mLogger.logDebug("registerPushNotifications - launched as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                EnablePushNotificationTask.class),
                EnablePushNotificationTask.getTaskBundle())) {
            mLogger.logDebug("registerPushNotifications - launched as job");
        } else {
            success = false;
            mLogger.logWarn("registerPushNotifications - could not launch as a task or job");
        }

        return success;
    }

    public boolean disablePushNotifications(String deviceId) {
        // Starts false and becomes true only on a successful start; there is no job fallback, and
        // the non-quiet start reports failures to the tracker.
        boolean success = false;
        mLogger.logDebug("disablePushNotifications");
        if (issueRequestIntent(DisablePushNotificationTask.getTaskIntent(deviceId), false)) {
            mLogger.logDebug("disablePushNotifications - launched as a service");
            success = true;
        } else {
            mLogger.logWarn("disablePushNotifications - could not launch task");
        }

        return success;
    }

    //////////
    // Accounts
    //////////

    public boolean deleteAccount(String accountId) {
        // No local account check is made; the id is passed straight to the task and job bundle.
        boolean success = true;
        mLogger.logDebug("deleteAccount - accountId: " + accountId);
        if (issueRequestIntent(DeleteAccountTask.getTaskIntent(accountId), true)) {
            mLogger.logDebug("deleteAccount - launched as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                DeleteAccountTask.class),
                DeleteAccountTask.getTaskBundle(accountId))) {
            mLogger.logDebug("deleteAccount - launched as job");
        } else {
            success = false;
            mLogger.logWarn("deleteAccount - could not launch as a task or job");
        }

        return success;
    }

    public boolean unlinkAccount(String accountId) {
        // Same shape as deleteAccount: service start, then the job fallback, then failure.
        boolean success = true;
        mLogger.logDebug("unlinkAccount() - accountId: " + accountId);
        if (issueRequestIntent(UnlinkAccountTask.getTaskIntent(accountId), true)) {
            mLogger.logDebug("unlinkAccount - launched as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                UnlinkAccountTask.class),
                UnlinkAccountTask.getTaskBundle(accountId))) {
            mLogger.logDebug("unlinkAccount - launched as job");
        } else {
            success = false;
            mLogger.logWarn("unlinkAccount - could not launch as a task or job.");
        }

        return success;
    }


    //////////
    // Digest
    //////////

    public boolean getDigestPreferences(String accountId) {
        // Service start first, then the job fallback; false only when the start fails.
        boolean success = true;
        mLogger.logDebug("getDigestPreferences() - accountId: " + accountId);
        if (issueRequestIntent(GetDigestPreferencesTask.getTaskIntent(accountId), true)) {
            mLogger.logDebug("getDigestPreferences - launched as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                GetDigestPreferencesTask.class), GetDigestPreferencesTask.getTaskBundle(accountId))) {
            mLogger.logDebug("getDigestPreferences - launched as job");
        } else {
            success = false;
            mLogger.logWarn("getDigestPreferences - could not launch as a task or job.");
        }

        return success;
    }

    /////
    // State change calls
    /////

    public boolean pushLocalChanges(String accountId) {
        // Non-forced form, which is also what the delayed-push handler calls when it replays a
        // push.
        return pushLocalChanges(accountId, false);
    }

    /* The "immediately" flag ensures that the push task doesn't get delayed while an
       immediate fetch is being processed.
    */
    public boolean pushLocalChanges(final String accountId, final boolean forceImmediateLaunch) {
        // Gates are checked in order: immediate-fetch deferral, then app foreground state, then
        // the account. A deferred or backgrounded push returns true without touching the account.
        boolean success = true;
        mLogger.logDebug("pushLocalChanges - accountId: " + accountId + " immediately: " + forceImmediateLaunch);

        // forceImmediateLaunch only bypasses this first deferral; the foreground and account
        // checks below still apply.
        if (isProcessingImmediateFetch && !forceImmediateLaunch) {
            // If we are doing an immediate fetch, then queue this push task up for later.
            final Handler handler = new Handler(Looper.getMainLooper());
            // The runnable runs on the main thread after 500 ms and only posts a DelayedPush
            // event; the ASYNC subscriber then calls pushLocalChanges on a background thread.
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                  EventBus.getDefault().post(new SyncEvent.DelayedPush(accountId));
              }
            }, 500);
        } else if (!AstroState.getInstance().isMainActivityActive()) {
            // A push made while the main activity is inactive is dropped with no retry scheduled,
            // and the method still returns true.
            mLogger.logInfo("pushLocalChanges - no pushing while the app is backgrounded");
        } else {
            // The account lookup happens only after both gates above have passed.
            DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

            if (account == null) {
                mLogger.logError("pushLocalChanges - account not in the system: " + accountId);
            } else if (!account.getIsSyncable()) {
                mLogger.logError("pushLocalChanges - account not syncable: " + accountId);
            } else if (issueRequestIntent(PushTask.getTaskIntent(accountId), true)) {
                mLogger.logDebug("pushLocalChanges - launched as a service");
            } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                    PushTask.class),
                    PushTask.getTaskBundle(accountId))) {
                mLogger.logDebug("pushLocalChanges - launched as job");
            } else {
                // Reached when the service start fails, since the job fallback returns false.
                success = false;
                mLogger.logWarn("pushLocalChanges - could not launch as a task or job.");
            }
        }

        return success;
    }

    public boolean deltaSync(String accountId, DBSyncTraceProvider.SyncInitReason reason) {
        // A delay of 0 sends the call down the immediate path in the overload below.
        return deltaSync(accountId, reason, 0);
    }

    /**
     * Example: deltaSync("a", r, 3000) checks only that account "a" exists, then posts
     * DelayedDelta 3 seconds later. The handler calls deltaSync("a", r), whose delay of 0 runs the
     * remaining checks at that time. A negative delay is not greater than 0, so it is treated like
     * 0.
     */
    public boolean deltaSync(final String accountId, final DBSyncTraceProvider.SyncInitReason reason, long delayInMillis) {
        boolean success = true;
        mLogger.logDebug("deltaSync - accountId: " + accountId + " delayInMillis: " + delayInMillis);

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        // Unlike the other methods here that look up an account, a missing account is both
        // reported to the tracker and returned as false.
        if (account == null) {
            mLogger.logError("deltaSync - invalid accountId");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("deltaSync - no account ID specified"));
            success = false;
        } else if (delayInMillis > 0) {
            // The syncable, initial-sync, already-syncing and shouldDeltaSync checks are skipped
            // on this branch; they run only when the replayed call arrives with no delay.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new SyncEvent.DelayedDelta(accountId, reason));
                }
            }, delayInMillis);
        } else if (!account.getIsSyncable()) {
            mLogger.logError("deltaSync - account not syncable: " + accountId);
        } else if (!account.getInitSyncDone()) {
            // Delta sync waits until the initial sync has finished; this case returns true without
            // launching.
            mLogger.logDebug("deltaSync - initial sync is not done yet: " + accountId);
        } else if (AstroState.getInstance().isAccountDeltaSyncing(accountId)) {
            mLogger.logDebug("deltaSync - account is already delta syncing " + accountId);
        } else if (!DeltaSyncTask.shouldDeltaSync(reason)) {
            mLogger.logDebug("deltaSync - not appropriate to delta sync now " + accountId);
        } else if (issueRequestIntent(DeltaSyncTask.getTaskIntent(accountId, reason.getValue(), (delayInMillis <= 0)), true)) {
            mLogger.logDebug("deltaSync - launched delta sync as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(), DeltaSyncTask.class),
                DeltaSyncTask.getTaskBundle(accountId, reason.getValue(), (delayInMillis <= 0)))) {
            mLogger.logInfo("deltaSync - launched delta sync as a job");
        } else {
            mLogger.logError("deltaSync - could not launch delta sync as a job or service");
            // The only launch-failure path; it is logged at error level rather than warn.
            success = false;
        }

        return success;
    }

    /////////////
    // Attachments
    /////////////

    public boolean downloadPart(String accountId, String attachmentGuid, boolean inline) {
        // A missing account returns true, while an account whose initial sync is not done returns
        // false; the check is on the initial-sync flag, not the syncable flag.
        boolean success = true;
        mLogger.logDebug("downloadPart - accountId: " + accountId + " guid: " + attachmentGuid);

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        if (account == null) {
            mLogger.logError("downloadPart - account not in the system: " + accountId);
        } else if (!account.getInitSyncDone()) {
            mLogger.logError("downloadPart - account not syncable: " + accountId);
            success = false;
        } else {
            Intent intent = DownloadAttachmentTask.getTaskIntent(accountId, attachmentGuid, inline);
            // A null intent is caught here to log a specific message; issueRequestIntent would
            // also reject it, but without saying why.
            if (intent == null) {
                mLogger.logError("downloadPart - could not generate the intent");
                success = false;
            } else if (!issueRequestIntent(intent)) {
                success = false;
                mLogger.logWarn("downloadPart - cannot issue request at this time");
            }
        }

        return success;
    }

    ///////////////////////////
    // Subscriptions (Unsubscribe)
    ///////////////////////////

    public boolean unsubscribe(String accountId, String messageId) {
        // Skips missing or non-syncable accounts and still returns true; only a failed start
        // returns false.
        boolean success = true;
        mLogger.logDebug("unsubscribe - accountId: " + accountId + " messageId " + messageId);

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        if (account == null) {
            mLogger.logError("unsubscribe - account not in the system: " + accountId);
        } else if (!account.getIsSyncable()) {
            mLogger.logError("unsubscribe - account not syncable: " + accountId);
        } else if (!issueRequestIntent(ListUnsubscribeTask.getTaskIntent(accountId, messageId))) {
            // The request carries both the account id and the message id to ListUnsubscribeTask.
            success = false;
            mLogger.logWarn("unsubscribe - cannot issue request at this time");
        }

        return success;
    }

    ////////////
    // Search
    ////////////

    public boolean search(String accountId, String folder, String queryText, int offset) {
        // All four arguments, including the offset, are passed to SearchTask unchanged.
        mLogger.logDebug("searchInternal - accountId: " + accountId + " queryText: " + queryText);
        boolean success = issueRequestIntent(SearchTask.getTaskIntent(accountId, folder, queryText, offset));
        if (!success) {
            mLogger.logWarn("search - cannot issue request at this time");
        }
        return success;
    }

    //////////
    // Folders
    //////////

    public boolean syncMessagesForThread(String accountId, String clientAssignedId) {
        // Same guard pattern as unsubscribe; the thread's client-assigned id is logged under the
        // label threadId.
        boolean success = true;
        mLogger.logDebug("syncMessagesForThread - accountId: " + accountId +
                " threadId: " + clientAssignedId);

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
        if (account == null) {
            mLogger.logError("syncMessagesForThread - account not in the system: " + accountId);
        } else if (!account.getIsSyncable()) {
            mLogger.logError("syncMessagesForThread - account not syncable: " + accountId);
        } else if (!issueRequestIntent(SyncMessagesForThreadTask.getTaskIntent(accountId, clientAssignedId))) {
            success = false;
            mLogger.logWarn("syncMessagesForThread - cannot issue request at this time");
        }

        return success;
    }

    //////////
    // Account updates
    //////////

    public boolean updateAccountAliases(String accountId) {
        mLogger.logDebug("updateAccountAliases - accountId: " + accountId);
        // The four account-update methods share UpdateAccountTask and differ only in UpdateType;
        // only the timezone update uses the quiet start with a job fallback.
        boolean success = issueRequestIntent(UpdateAccountTask.getTaskIntent(accountId,
                UpdateAccountTask.UpdateType.ACCOUNT_UPDATE_ALIASES));
        if (!success) {
            mLogger.logWarn("updateAccountAliases - cannot issue request at this time");
        }
        return success;
    }

    public boolean updateAccountInfo(String accountId) {
        mLogger.logDebug("updateAccountInfo - accountId: " + accountId);
        boolean success = issueRequestIntent(UpdateAccountTask.getTaskIntent(accountId,
                UpdateAccountTask.UpdateType.ACCOUNT_UPDATE_INFO));
        if (!success) {
            mLogger.logWarn("updateAccountInfo - cannot issue request at this time");
        }
        return success;
    }

    public boolean updateAccountTimezone(String accountId) {
        boolean success = true;
        mLogger.logDebug("updateAccountTimezone - accountId: " + accountId);

        // Quiet start so that a failure falls through to the job branch without a tracker report.
        if (issueRequestIntent(UpdateAccountTask.getTaskIntent(accountId,
                    UpdateAccountTask.UpdateType.ACCOUNT_UPDATE_TIMEZONE), true)) {
            mLogger.logDebug("updateAccountTimezone - launched as a service");
        } else if (issueRequestAsJob(new ComponentName(HuskyMailApplication.getAppContext(),
                UpdateAccountTask.class),
                UpdateAccountTask.getTaskBundle(accountId, UpdateAccountTask.UpdateType.ACCOUNT_UPDATE_TIMEZONE))) {
            mLogger.logDebug("updateAccountTimezone - launched as a job");
        } else {
            // Reached whenever the service start fails, since the job fallback returns false.
            success = false;
            mLogger.logWarn("updateAccountTimezone - could not launch as a job or service");
        }

        return success;
    }


    public boolean updateAccountNotificationSettings(String accountId) {
        mLogger.logDebug("updateAccountNotificationSettings - accountId: " + accountId);
        // Non-quiet start with no fallback, like the alias and info updates.
        boolean success = issueRequestIntent(UpdateAccountTask.getTaskIntent(accountId,
                UpdateAccountTask.UpdateType.ACCOUNT_UPDATE_NOTIFICATIONS));
        if (!success) {
            mLogger.logWarn("updateAccountNotificationSettings - cannot issue request at this time");
        }
        return success;
    }

    public boolean syncThreadsForFolder(String accountId, String initGuid, String lastMessageId,
                                        PriorityTabManager.PriorityState priorityState,
                                        Set<FilterOptionsManager.FilterItem> filters,
                                        int maxResults) {
        mLogger.logDebug("syncThreadsForFolder - accountId: " + accountId + " requestGuid: " +
                initGuid + " folderId: " + lastMessageId);
        // The request guid, last message id, priority state, filter set and result limit are all
        // passed through unchanged to ListThreadsTask.
        boolean success = issueRequestIntent(ListThreadsTask.getTaskIntent(accountId, initGuid,
                lastMessageId, priorityState, filters, maxResults));
        if (!success) {
            mLogger.logWarn("syncThreadsForFolder - cannot issue request at this time");
        }
        return success;
    }

    //////////
    // Slack
    //////////

    public boolean listSlackUsers(String accountId, boolean includeIcons) {
        mLogger.logDebug("listSlackUsers - accountId: " + accountId + " presence: " + includeIcons);
        // The boolean goes straight into the intent; the log line shows it under the label
        // presence.
        boolean success = issueRequestIntent(ListSlackUsersTask.getTaskIntent(accountId, includeIcons));
        if (!success) {
            mLogger.logWarn("listSlackUsers - cannot issue request at this time");
        }
        return success;
    }

    public boolean listSlackChannels(String accountId) {
        mLogger.logDebug("listSlackChannels - accountId: " + accountId);
        // Slack listing and lookup calls below all follow the same pattern: build the intent,
        // start it non-quietly, warn on failure.
        boolean success = issueRequestIntent(ListSlackChannelsTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("listSlackChannels - cannot issue request at this time");
        }
        return success;
    }

    public boolean getSlackTeam(String accountId) {
        mLogger.logDebug("getSlackTeam - accountId: " + accountId);
        // Requests the team for the account; no account lookup is done here.
        boolean success = issueRequestIntent(GetSlackTeamTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("getSlackTeam - cannot issue request at this time");
        }
        return success;
    }

    public boolean getSlackUser(String accountId, String userId) {
        mLogger.logDebug("getSlackUser - accountId: " + accountId);
        // The Slack user id is passed to the task but not logged.
        boolean success = issueRequestIntent(GetSlackUserTask.getTaskIntent(accountId, userId));
        if (!success) {
            mLogger.logWarn("getSlackUser - cannot issue request at this time");
        }
        return success;
    }

    public boolean getSlackPreferences(String accountId) {
        mLogger.logDebug("getSlackPreferences - accountId: " + accountId);
        // Single-argument request handled like the other Slack lookups.
        boolean success = issueRequestIntent(GetSlackPreferencesTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("getSlackPreferences - cannot issue request at this time");
        }
        return success;
    }

    public boolean shareMessageToSlack(String accountId, String channelId, String messageId, String comment,
                                       boolean addToFavorites,
                                       boolean removeFromMail) {
        mLogger.logDebug("shareMessageToSlack()");
        // ShareMessageToSlackTask has separate factories for messages and attachments; only the
        // message form takes addToFavorites.
        boolean success = issueRequestIntent(ShareMessageToSlackTask.getShareMessageIntent(accountId,
                channelId, messageId, comment, addToFavorites, removeFromMail));
        if (!success) {
            mLogger.logWarn("shareMessageToSlack - cannot issue request at this time");
        }
        return success;
    }

    public boolean shareAttachmentToSlack(final String accountId, final String channelId,
                                          final String attachmentId, final String messageId,
                                          final String comment,
                                          final boolean removeFromMail) {
        mLogger.logDebug("shareAttachmentToSlack()");
        // Attachment form: takes both the attachment id and the owning message id, and has no
        // favorites flag.
        boolean success = issueRequestIntent(ShareMessageToSlackTask.getShareAttachmentIntent(accountId,
                channelId, attachmentId, messageId, comment, removeFromMail));
        if (!success) {
            mLogger.logWarn("shareAttachmentToSlack - cannot issue request at this time");
        }
        return success;
    }

    /////////////
    // Voice Interaction
    /////////////

    public boolean startVoiceInteraction(String accountId, boolean startIgnored) {
        mLogger.logDebug("startVoiceInteraction - accountId: " + accountId);
        // Start, command, pause and resume all come from PerformVoiceInteractionTask factories,
        // while stopping uses a separate EndVoiceSessionTask.
        boolean success = issueRequestIntent(PerformVoiceInteractionTask.
                getStartInteractionIntent(accountId, startIgnored));
        if (!success) {
            mLogger.logWarn("startVoiceInteraction - cannot issue request at this time");
        }
        return success;
    }

    public boolean stopVoiceInteraction(String accountId) {
        mLogger.logDebug("stopVoiceInteraction - accountId: " + accountId);
        // Ends the session through its own task rather than a PerformVoiceInteractionTask command.
        boolean success = issueRequestIntent(EndVoiceSessionTask.getTaskIntent(accountId));
        if (!success) {
            mLogger.logWarn("stopVoiceInteraction - cannot issue request at this time");
        }
        return success;
    }

    public boolean sendVoiceCommand(String accountId, String command) {
        // The command text is logged verbatim along with the account id.
        mLogger.logDebug("sendVoiceCommand - accountId: " + accountId + " command: " + command);
        boolean success = issueRequestIntent(PerformVoiceInteractionTask.getSendCommandIntent(accountId, command));
        if (!success) {
            mLogger.logWarn("sendVoiceCommand - cannot issue request at this time");
        }

        return success;
    }

    public boolean pauseVoiceInteraction(String accountId) {
        mLogger.logDebug("pauseVoiceInteraction - accountId: " + accountId);
        // Pause and resume take only the account id; each has its own factory on
        // PerformVoiceInteractionTask.
        boolean success = issueRequestIntent(PerformVoiceInteractionTask.getPauseCommandIntent(accountId));
        if (!success) {
            mLogger.logWarn("pauseVoiceInteraction - cannot issue request at this time");
        }

        return success;
    }

    public boolean resumeVoiceInteraction(String accountId) {
        mLogger.logDebug("resumeVoiceInteraction - accountId: " + accountId);
        // Same handling as pauseVoiceInteraction, through the resume factory.
        boolean success = issueRequestIntent(PerformVoiceInteractionTask.getResumeCommandIntent(accountId));
        if (!success) {
            mLogger.logWarn("resumeVoiceInteraction - cannot issue request at this time");
        }

        return success;
    }

    /////////////////////////
    /////////////////////////
    /////////////////////////
    // Events
    /////////////////////////
    /////////////////////////
    /////////////////////////

    private class EventHandlers {

        /**
         * Registers this inner instance with the bus through EventBusHelper.safeRegister; the
         * handlers reach the outer singleton through the implicit outer reference.
         */
        EventHandlers() {
            EventBusHelper.safeRegister(this);
        }

        /**
         * ASYNC mode delivers on a background thread rather than the main thread that posted the
         * event after the delay.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onDelayedDeltaSyncEvent(SyncEvent.DelayedDelta event) {
            mLogger.logDebug("PexServiceInteractor onDelayedDeltaSyncEvent() - delayed delta sync (background) event: " + event);
            // The two-argument overload means a delay of 0, so the replay runs the full set of
            // delta-sync checks and then launches or skips.
            synchronized (syncObject) {
                deltaSync(event.getAccountId(), event.getSyncReason());
            }
        }

        /**
         * Also ASYNC, so a replayed push runs off the main thread.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onDelayedPushEvent(SyncEvent.DelayedPush event) {
            mLogger.logDebug("PexServiceInteractor onDelayedPushEvent() - delayed push (background) event: " + event);

            // The same lock as the delta handler serialises the replays with each other.
            synchronized (syncObject) {
                // Replayed without the force flag, so while an immediate fetch is still being
                // processed the push is deferred again by another 500 ms.
                pushLocalChanges(event.getAccountId());
            }
        }
    }

    public boolean getLocalEvent(String accountId, String localEventId, boolean isRecurrence) {
        mLogger.logDebug("getLocalEvent - accountId: " + accountId +
                " eventId " + localEventId);
        // The local event id and recurrence flag are passed through unchanged to
        // GetLocalEventTask.
        boolean success = issueRequestIntent(GetLocalEventTask.getTaskIntent(accountId, localEventId,
                isRecurrence));
        if (!success) {
            mLogger.logWarn("getLocalEvent - cannot issue request at this time");
        }

        return success;
    }

    public boolean getEvent(String accountId, String calendarId, String instanceId,
                            Date originalStartTime, boolean isRecurrence) {
        // The original start time is not logged; a null date passes straight to the factory
        // without failing here.
        mLogger.logDebug("getEvent - accountId: " + accountId +
                " eventId " + instanceId);
        boolean success = issueRequestIntent(GetEventTask.getTaskIntent(accountId, calendarId, instanceId,
                originalStartTime, isRecurrence));
        if (!success) {
            mLogger.logWarn("getEvent - cannot issue request at this time");
        }

        return success;
    }

    public boolean getThread(String accountId, String id, String folderId, boolean isRemoteId) {
        mLogger.logDebug("getThread - accountId: " + accountId);
        // The id and the isRemoteId flag are passed through together, along with the folder id, to
        // GetThreadTask.
        boolean success = issueRequestIntent(GetThreadTask.getTaskIntent(accountId, id,
                folderId, isRemoteId));
        if (!success) {
            mLogger.logWarn("getLocalEvent - cannot issue request at this time");
        }

        return success;
    }
}
