/*
 * Handles incoming Firebase push broadcasts for mail accounts: it checks the payload, then routes
 * it by its "category" value to handlers that show or clear notifications and fetch the affected
 * thread. onReceive does quick checks on the calling thread: a message is present, sender and data
 * are non-empty, the device id matches and an account id is present. It then moves the rest onto a
 * background task, which initializes the app inline and confirms the account exists locally before
 * dispatching. After a non-empty category is handled, the launcher badge is updated if a count was
 * sent. When the main activity is not active, a delta sync is also requested for the account.
 * Thread downloads go through trySyncThreadNow, which queues a fetch task when there is no network
 * or the download fails.
 */
package com.melmevia.android.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.melmevia.android.R;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.AstroDownloadHelper;
import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.server.rpc.PexServiceTaskManager;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.StartupManager;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * Broadcast receiver that expects the RemoteMessage as the "data" extra of the intent, and keeps
 * no state between broadcasts beyond its logger.
 */
public class AstroFcmReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "PexFCM";
    /**
     * Log lines go under the "PexFCM" tag; the second argument is the NotificationInteractor class
     * name, not this class.
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, NotificationInteractor.class.getName());

    /**
     * The switch in onReceive compares the payload's category string against these exact values;
     * anything else goes to handleUnknownFcmTrigger.
     */
    private static final String CATEGORY_BADGE = "BADGE";
    private static final String CATEGORY_MESSAGE_CREATE = "MESSAGE_CREATE";
    private static final String CATEGORY_THREAD_UNSNOOZE = "THREAD_UNSNOOZE";
    private static final String CATEGORY_THREAD_UNSNOOZE_CLEAR = "THREAD_UNSNOOZE_CLEAR";
    private static final String CATEGORY_MESSAGE_TRACKING = "MESSAGE_TRACKING";
    private static final String CATEGORY_CLEAR = "CLEAR";

    /**
     * Keys into the message's data map; several are single letters in the payload and are only
     * ever read through these constants.
     */
    private static final String DATA_CATEGORY_KEY = "category";
    private static final String DATA_BODY_KEY = "body";
    private static final String DATA_BADGE_KEY = "badge";
    private static final String DATA_SNIPPET_KEY = "snippet";
    private static final String DATA_ACCOUNT_ID_KEY = "a";
    private static final String DATA_DEVICE_ID_KEY = "d";
    private static final String DATA_TITLE_KEY = "title";
    private static final String DATA_THREAD_ID_KEY = "t";
    private static final String DATA_MESSAGE_ID_KEY = "m";

    @Override
    public void onReceive(Context context, Intent intent) {
        mLogger.logInfo("NotificationsDebug - AstroFcmReceiver - received message");

        // A broadcast without a RemoteMessage in the "data" extra is logged and ignored.
        RemoteMessage message = intent.getParcelableExtra("data");
        if (message == null) {
            mLogger.logWarn("NotificationsDebug - AstroFcmReceiver - empty trigger");
            return;
        }

        final String sender = message.getFrom();
        // The map is used raw, so every value read from it is cast to String at its use site.
        final Map data = message.getData();

        if (TextUtils.isEmpty(sender) || data == null || data.size() < 1) {
            mLogger.logWarn("NotificationsDebug - AstroFcmReceiver - empty payload");
            return;
        }

        // The device check runs only when the payload names a device. For example, if the payload
        // has d="X" and the stored id is "Y", pushes for "X" are disabled and the message is
        // dropped. A payload without d skips this check.
        String deviceId = (String) data.get(DATA_DEVICE_ID_KEY);
        if (!TextUtils.isEmpty(deviceId)) {
            String currentDeviceId = HuskyMailSharedPreferences.getDeviceId();
            if (!TextUtils.equals(deviceId, currentDeviceId)) {
                PexServiceInteractor.getInstance().disablePushNotifications(deviceId);
                mLogger.logWarn("NotificationsDebug - AstroFcmReceiver - wrong device id: " + deviceId + " expecting: " + currentDeviceId);
                return;
            }
        }

        // The account id is required for all later steps, so a missing one is reported to the
        // tracker as an exception and processing stops here.
        final String accountId = (String) data.get(DATA_ACCOUNT_ID_KEY);
        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("AstroFcmReceiver - no account id in payload");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("NotificationsDebug - AstroFcmReceiver - no account id in payload"));
            return;
        }

        mLogger.logInfo("NotificationsDebug - AstroFcmReceiver - trigger for accountId: " + accountId);
        // onReceive returns right after scheduling this task, so everything below runs off the
        // broadcast thread.
        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {
                // Inline startup must succeed before the database is read; on failure the message
                // is dropped without a badge update or sync.
                if (!StartupManager.initializeInline()) {
                    mLogger.logWarn("NotificationsDebug - AstroFcmReceiver - initializeInline failed");
                    return;
                }

                // Payloads for accounts that are not stored locally get no handling, badge update
                // or sync.
                if (DBAccountProvider.readingProvider().getAccountById(accountId) == null) {
                    mLogger.logError("NotificationsDebug - AstroFcmReceiver - account doesn't exist: " + accountId);
                    return;
                }

                // With an empty category, the badge update and delta sync are skipped as well,
                // because both sit in the else branch.
                String category = (String) data.get(DATA_CATEGORY_KEY);
                if (TextUtils.isEmpty(category)) {
                    mLogger.logError("NotificationsDebug - AstroFcmReceiver - FCM payload has no category");
                    HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("FCM payload has no category"));
                } else {
                    // Focus is read once, so each handler and the delta-sync decision below see
                    // the same value.
                    boolean astroFocused = AstroState.getInstance().isMainActivityActive();
                    switch (category) {
                        case CATEGORY_MESSAGE_CREATE:
                            handleMessageCreate(data, astroFocused);
                            break;

                        case CATEGORY_THREAD_UNSNOOZE:
                            handleUnsnoozeThread(data, astroFocused);
                            break;

                        case CATEGORY_THREAD_UNSNOOZE_CLEAR:
                            handleClearUnsnoozeThread(data);
                            break;

                        case CATEGORY_MESSAGE_TRACKING:
                            handleMessageTracking(data, astroFocused);
                            break;

                        case CATEGORY_BADGE:
                            // Nothing to handle beyond the badge update below.
                            break;

                        case CATEGORY_CLEAR:
                            // Nothing to handle beyond the badge update below.
                            break;

                        // Unrecognised categories are still shown when they carry an account and a
                        // title or body.
                        default:
                            handleUnknownFcmTrigger(data);
                            break;
                    }

                    // Always update the badge, if one supplied
                    String badgeCount = (String) data.get(DATA_BADGE_KEY);
                    // The badge value arrives as a string and is parsed in updateBadgeCount.
                    if (!TextUtils.isEmpty(badgeCount)) {
                        updateBadgeCount(badgeCount);
                    }

                    // When the app is not in focus, also queue a delta sync for this account
                    if (!astroFocused) {
                        // Delta sync runs only while the main activity is not active, after any
                        // per-category thread fetch has been tried.
                        PexServiceInteractor.getInstance().deltaSync(accountId,
                                DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_FCM);
                    }
                } // category was set
            }
        });

    }

    /**
     * Posts a new-message event and, when the app is in the background, fetches the thread and
     * shows a system notification.
     */
    private void handleMessageCreate(Map<String, String> data, boolean astroIsFocused) {
        mLogger.logDebug("NotificationsDebug - AstroFcmReceiver - handleMessageCreate");
        final String accountId = data.get(DATA_ACCOUNT_ID_KEY);
        final String threadId = data.get(DATA_THREAD_ID_KEY);
        final String messageId = data.get(DATA_MESSAGE_ID_KEY);
        String subject = data.get(DATA_TITLE_KEY);
        String body = data.get(DATA_BODY_KEY);
        String snippet = data.get(DATA_SNIPPET_KEY);

        // All three ids are required; if any is missing the problem is reported and neither the
        // event nor a notification is produced.
        if (TextUtils.isEmpty(accountId) ||
                TextUtils.isEmpty(messageId) ||
                TextUtils.isEmpty(threadId)) {
            String errorMsg = String.format("NotificationsDebug - handleCreateCreate - invalid parameters for account: %s, messageId: %s, threadId: %s", accountId, messageId, threadId);
            mLogger.logError(errorMsg);
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(errorMsg));
            return;
        }

        // Always post the event, even when the app is focused.
        EventBus.getDefault().post(new NotificationEvent.MessageNotificationEvent.Notify(accountId, messageId));

        // While the app is focused, only the event is posted; there is no thread download and no
        // system notification.
        if (astroIsFocused) {
            return;
        }

        // Fetch the thread now
        trySyncThreadNow(accountId, threadId);

        // Text fallbacks, in order: a null subject becomes empty, and an empty body takes the
        // default thread subject string. An empty snippet, or one equal to the default snippet
        // string, is replaced by the body. For example, a body of "" and no snippet yields the
        // default subject for both body and snippet.
        if (subject == null) {
            subject = "";
        }
        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - handleMessageCreate - new message notification for account: %s, messageId: %s, threadId: %s", accountId, messageId, threadId));
        }

        if (TextUtils.isEmpty(body)) {
            body = HuskyMailUtils.getString(R.string.default_thread_subject);
        }
        if (TextUtils.isEmpty(snippet) || HuskyMailUtils.getString(R.string.default_thread_snippet).equals(snippet)) {
            snippet = body;
        }

        // The notification manager gets the final decision on whether to show the notification.
        PexNotificationManager.getInstance().maybeNotifyNewMessage(accountId, threadId, messageId, subject, body, snippet);
    }

    /**
     * The notification is attempted even when the app is focused; the thread fetch happens only in
     * the background. The body key is used as the subject, and the ids are passed on without
     * checks.
     */
    private void handleUnsnoozeThread(Map<String, String> data, boolean astroIsFocused) {
        mLogger.logDebug("NotificationsDebug - AstroFcmReceiver - handleUnsnoozeThread");
        final String accountId = data.get(DATA_ACCOUNT_ID_KEY);
        final String threadId = data.get(DATA_THREAD_ID_KEY);
        String subject = data.get(DATA_BODY_KEY);

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - handleUnsnoozeThread - snooze expired notification for account: %s, threadId: %s", accountId, threadId));
        }

        PexNotificationManager.getInstance().tryNotifyUnsnoozeThread(accountId, threadId, subject);

        if (astroIsFocused) {
            return;
        }

        trySyncThreadNow(accountId, threadId);

    }

    /**
     * Clears the expired-snooze notification for the thread whatever the focus state, with no
     * thread fetch.
     */
    private void handleClearUnsnoozeThread(Map<String, String> data) {
        mLogger.logDebug("NotificationsDebug - AstroFcmReceiver - handleClearUnsnoozeThread");
        final String accountId = data.get(DATA_ACCOUNT_ID_KEY);
        final String threadId = data.get(DATA_THREAD_ID_KEY);

            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                mLogger.logInfo(String.format("NotificationsDebug - handleClearUnsnoozeThread - clear expired notification for account: %s, threadId: %s", accountId, threadId));
            }
            NotificationInteractor.getInstance().clearExpiredSnoozeNotification(accountId, threadId);
    }

    /**
     * Uses the title key for the title and the body key for the subject. The notification is
     * attempted in both focus states, but the thread fetch only in the background.
     */
    private void handleMessageTracking(Map<String, String> data, boolean astroIsFocused) {
        mLogger.logDebug("NotificationsDebug - AstroFcmReceiver - handleMessageTracking");
        final String accountId = data.get(DATA_ACCOUNT_ID_KEY);
        final String threadId = data.get(DATA_THREAD_ID_KEY);
        final String messageId = data.get(DATA_MESSAGE_ID_KEY);
        String title = data.get(DATA_TITLE_KEY);
        String subject = data.get(DATA_BODY_KEY);


        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - handleMessageTracking - message tracking notification for account: %s, messageId: %s, threadId: %s", accountId, messageId, threadId));
        }

        PexNotificationManager.getInstance().tryNotifyMessageTracking(accountId, threadId, messageId, title, subject);

        if (astroIsFocused) {
            return;
        }

        // Fetch the thread now
        trySyncThreadNow(accountId, threadId);
    }

    /**
     * Fallback for unknown categories. It needs an account id and at least a title or a body; the
     * thread and message ids may be null and are passed through unchanged.
     */
    private void handleUnknownFcmTrigger(Map<String, String> data) {
        mLogger.logDebug("NotificationsDebug - AstroFcmReceiver - handleUnknownFcmTrigger");
        final String accountId = data.get(DATA_ACCOUNT_ID_KEY);
        final String title = data.get(DATA_TITLE_KEY);
        final String body = data.get(DATA_BODY_KEY);
        final String threadId = data.get(DATA_THREAD_ID_KEY);
        final String messageId = data.get(DATA_MESSAGE_ID_KEY);

        if (TextUtils.isEmpty(accountId)) {
            mLogger.logWarn("NotificationsDebug - AstroFcmReceiver - handleUnknownFcmTrigger  no accountId, invalid notification");
            return;
        }

        // For example, title "" with body "Hi" passes, while both empty or both missing drop the
        // notification.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            mLogger.logWarn("NotificationsDebug - AstroFcmReceiver - handleUnknownFcmTrigger  no title and no body, invalid notification");
            return;
        }

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - handleUnknownFcmTrigger - unknown notification for account: %s", accountId));
        }

        NotificationInteractor.getInstance().notifyOther(accountId, threadId, messageId, title, body);
    }

    /**
     * Tries an immediate thread download, with three outcomes. With no device token it gives up
     * without queuing. With no network it queues a fetch task. Otherwise it downloads, and on
     * failure the callback queues the same fetch task.
     */
    private void trySyncThreadNow(final String accountId, final String threadId) {
        mLogger.logInfo("NotificationsDebug - trySyncThreadNow - accountId: " + accountId + " threadId: " + threadId);
        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        // A missing token ends the attempt without queuing a task, unlike the no-network case.
        if (TextUtils.isEmpty(deviceToken)) {
            mLogger.logError("NotificationsDebug - trySyncThreadNow - no device token for account id: " + accountId);
            return;
        }
        else if (!PexConnectionManager.getInstance().isConnectionAvailable(false)) {
            mLogger.logWarn("NotificationsDebug - trySyncThreadNow - no network, will queue a request");
            handleThreadDownloadFailure(accountId, threadId);
            return;
        }

        final EventPublisher eventPublisher = EventPublisher.getInstance();
        // On success the same publisher handed to downloadThread is published. On failure, fatal
        // or not, the fetch is queued through handleThreadDownloadFailure.
        AstroDownloadHelper.DownloadThreadCallback downloadCallback = new AstroDownloadHelper.DownloadThreadCallback() {
            @Override
            public void onSuccess() {
                mLogger.logInfo("NotificationsDebug - trySyncThreadNow - success!!!");
                eventPublisher.publish();
            }

            @Override
            public void onFailure(boolean fatal) {
                mLogger.logWarn("NotificationsDebug - trySyncThreadNow - failed, fatal: " + fatal);
                handleThreadDownloadFailure(accountId, threadId);
                success = false;
            }
        };

        mLogger.logInfo("NotificationsDebug - trySyncThreadNow - attempting download for accountId: " + accountId + " threadId: " + threadId);
        AstroRpc rpc = new AstroRpc(accountId, null);
        // The instant-fetch priority matches the priority used for the queued fallback task.
        AstroDownloadHelper.downloadThread(accountId, threadId, DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH,
                rpc, eventPublisher, downloadCallback, mLogger);

        // The callback's success flag is logged as soon as downloadThread returns.
        mLogger.logInfo("NotificationsDebug - trySyncThreadNow - success? " + downloadCallback.successful());
    }

    /**
     * Inserts the fetch task first, then posts a Kick event so that fetch processing picks up the
     * new task.
     */
    private void handleThreadDownloadFailure(String accountId, String threadId) {
        mLogger.logWarn("NotificationsDebug - handleThreadDownloadFailure - queuing task for fetch of accountId: " + accountId + " threadId: " + threadId);
        PexServiceTaskManager.getInstance().insertThreadFetchTask(accountId, threadId,
                DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH);
        EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());
    }

    /**
     * Parses the count and applies it to the launcher badge; "5" sets 5, while a value that is not
     * a number, such as "abc", leaves the badge unchanged.
     */
    private void updateBadgeCount(String badgeCountStr) {
        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - updateBadgeCount - updating badge count: %s", badgeCountStr));
        }

        try {
            int count = Integer.parseInt(badgeCountStr);
            ShortcutBadger.applyCount(HuskyMailApplication.getAppContext(), count);
        } catch (NumberFormatException e) {
            return;
        }
    }

}
