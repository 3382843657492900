/*
 * Handles broadcasts from the notification tray, both swipe dismissals and action-button taps, and
 * turns each into notification clean-up, an analytics tag and, for actions, a thread operation.
 * onReceive moves the work to a background task, runs StartupManager.initializeInline, and only if
 * that succeeds hands the intent to processIntent. processIntent branches on the intent action:
 * the two dismissal actions go to their own handlers, and any other non-empty action is treated as
 * a SettingsManager.NotificationAction name. The action path removes the message's notification,
 * loads the message and its thread through GetMessageTask, and sendNotificationEvent then posts
 * one ThreadEvent on the default EventBus. The logger is the only state the methods share.
 */
package com.melmevia.android.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.GetMessageTask;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.StartupManager;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

// This class is called when a notification or notification action is interacted with
public class NotificationActionReceiver extends BroadcastReceiver
{
    /**
     * LOG_TAG is a static final String constant, so its value is already available here even
     * though it is declared below this field.
     */
    private HuskyMailLogger mLogger =
           new HuskyMailLogger(LOG_TAG, NotificationInteractor.class.getName());

    private final static String LOG_TAG = "PexNotification";

    /**
     * Only schedules work and returns; the intent is declared final so the anonymous Runnable can
     * capture it and read it later on the background thread.
     */
    @Override
    public void onReceive(Context context, final Intent intent) {
        ThreadUtils.runBackgroundTask(new Runnable()
        {
            @Override
            public void run()
            {
                // Perform an inline initialize
                if (!StartupManager.initializeInline())
                {
                    // When inline initialization fails the intent is dropped after this warning,
                    // and nothing here retries it.
                    mLogger.logWarn("NotificationActionReceiver - initializeInline failed");
                    return;
                }

                // Now that we've initialized the application, we can proceed.
                processIntent(intent);
            }
        });
    }

    /**
     * Sends the intent to a single handler chosen by its action string; a null intent is ignored
     * without any log.
     */
    private void processIntent(Intent intent)
    {
        if (intent != null)
        {
            // Determine what type of intent we got
            String action = intent.getAction();
            // Covers both a null and an empty action, since TextUtils.isEmpty returns true for
            // either.
            if (TextUtils.isEmpty(action))
            {
                mLogger.logWarn("NotificationActionReceiver - no action in the intent...");
            }
            else
            {
                switch (action)
                {
                    case "notification_dismissed":
                        handleDismissedNotification(intent);
                        break;

                    case "summary_notification_dismissed":
                        handleDismissedSummary(intent);
                        break;

                    // Every non-empty action that is not one of the two dismissal strings lands
                    // here, so an action button's action string must match a name that
                    // NotificationAction.fromName accepts.
                    default:
                        handleNotificationAction(intent);
                        break;
                }
            }
        }
    }

    /**
     * Reads accountId first and does nothing at all, not even logging, when it is missing. The
     * extras are then checked in a fixed order: expiredSnooze wins over other, and other wins over
     * the message-based kinds. If neither flag is set and messageId is empty, the dismissal is
     * ignored silently.
     */
    private void handleDismissedNotification(Intent intent)
    {
        // Retrieve the account id and proceed if we have one
        String accountId = intent.getStringExtra("accountId");
        if (!TextUtils.isEmpty(accountId))
        {
            String threadId = intent.getStringExtra("threadId");
            String messageId = intent.getStringExtra("messageId");
            // eventId is read for every dismissal but is used only in the calendar-event branch.
            String eventId = intent.getStringExtra("eventId");

            // First try to see if we dismissed a snoozed expired notification
            boolean isExpiredSnooze = intent.getBooleanExtra("expiredSnooze", false);
            // Expired-snooze notifications are keyed by threadId, not by messageId, so this branch
            // does not need a messageId.
            if (isExpiredSnooze)
            {
                if (TextUtils.isEmpty(threadId)) {
                    mLogger.logError(
                            "NotificationActionReceiver - missing thread id for expired snooze notification dismissal for account: "
                                    + accountId);
                } else {
                    // Each branch writes its detailed info line only when the verbose
                    // notifications logging flag is on, and the clear and the analytics call run
                    // either way.
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                        mLogger.logInfo(String.format(
                                "NotificationsDebug - handleDismissedNotification - snooze expired notification dismissed accountId: %s, threadId: %s",
                                accountId, threadId));
                    }
                    NotificationInteractor.getInstance()
                            .clearExpiredSnoozeNotification(accountId, threadId);
                    // Every dismissal tag follows the same pattern: the lower-cased enum name as
                    // the action, SWIPE as the interaction, and the lower-cased TRAY_NOTIFICATION
                    // page key.
                    AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                            AnalyticsManager.NotificationActionItems.DISMISS_SNOOZE_EXPIRED.name()
                                    .toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.SWIPE,
                            accountId,
                            AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name()
                                    .toLowerCase(Locale.ENGLISH));
                }
            }
            else
            {
                // Check if we're dismissing an other notification
                boolean isOther = intent.getBooleanExtra("other", false);
                // Other notifications are identified by guid, so a missing guid logs an error and
                // clears nothing, even when messageId is present.
                if (isOther)
                {
                    String guid = intent.getStringExtra("guid");
                    if (TextUtils.isEmpty(guid))
                    {
                        mLogger.logError(
                                "NotificationActionReceiver - missing guid for other notification dismissal for account: "
                                        + accountId);
                    }
                    else
                    {
                        if (AstroState.getInstance().getVerboseNotificationsLogging())
                        {
                            mLogger.logInfo(String.format(
                                    "NotificationsDebug - handleDismissedNotification - other notification dismissed accountId: %s, guid: %s",
                                    accountId, guid));
                        }
                        NotificationInteractor.getInstance()
                                .clearOtherNotification(accountId, guid);
                        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                                AnalyticsManager.NotificationActionItems.DISMISS_OTHER.name()
                                        .toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.SWIPE,
                                accountId, AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                    }
                }
                else if (!TextUtils.isEmpty(messageId))
                {
                    // A message based notification was dismissed, check which kind it was
                    boolean isFailedDraft = intent.getBooleanExtra("failedDraft", false);
                    // The three flags default to false when absent, so a message-based dismissal
                    // that carries none of them is handled as a new-message notification.
                    boolean isMessageTracking = intent.getBooleanExtra("messageTracking", false);
                    boolean isCalendarEventNotification = intent.getBooleanExtra("calendarEvent", false);
                    // Unlike the verbose info lines, this debug line is written for every
                    // message-based dismissal.
                    mLogger.logDebug(
                            "NotificationActionReceiver - clearing a notification, accountId" + accountId
                                    + " messageId: " + messageId + " isFailedDraft: " + isFailedDraft);

                    // If several flags are set, only the first match in the order failedDraft,
                    // messageTracking, calendarEvent is cleared.
                    if (isFailedDraft)
                    {
                        if (AstroState.getInstance().getVerboseNotificationsLogging())
                        {
                            mLogger.logInfo(String.format(
                                    "NotificationsDebug - handleDismissedNotification - failed draft notification dismissed accountId: %s, messageId: %s",
                                    accountId, messageId));
                        }
                        NotificationInteractor.getInstance()
                                .clearFailedDraftNotification(accountId, messageId);
                        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                                AnalyticsManager.NotificationActionItems.DISMISS_FAILED_DRAFT.name()
                                        .toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.SWIPE,
                                accountId, AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                    }
                    else if (isMessageTracking)
                    {
                        if (AstroState.getInstance().getVerboseNotificationsLogging())
                        {
                            mLogger.logInfo(String.format(
                                    "NotificationsDebug - handleDismissedNotification - message tracking notification dismissed accountId: %s, messageId: %s",
                                    accountId, messageId));
                        }
                        NotificationInteractor.getInstance()
                                .clearMessageTrackingNotification(accountId, messageId);
                        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                                AnalyticsManager.NotificationActionItems.DISMISS_MESSAGE_TRACKING.name()
                                        .toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.SWIPE,
                                accountId, AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                    }
                    else if (isCalendarEventNotification)
                    {
                        // This branch is reached only when messageId is non-empty, yet the clear
                        // itself is keyed by eventId, calendarId and the alert time.
                        if (AstroState.getInstance().getVerboseNotificationsLogging())
                        {
                            mLogger.logInfo(String.format(
                                    "NotificationsDebug - handleDismissedNotification - calendar event notification dismissed accountId: %s, eventId: %s",
                                    accountId, eventId));
                        }
                        String calendarId = intent.getStringExtra("calendarId");
                        // eventAlertTime defaults to -1 when the extra is absent, and that value
                        // is passed through to the clear without any check.
                        long eventTime = intent.getLongExtra("eventAlertTime", -1);
                        NotificationInteractor.getInstance()
                                .clearCalendarEventNotification(accountId, eventId, calendarId, eventTime);
                        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                                AnalyticsManager.NotificationActionItems.DISMISS_CALENDAR_EVENT.name()
                                        .toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.SWIPE,
                                accountId, AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                    }
                    else
                    {
                        if (AstroState.getInstance().getVerboseNotificationsLogging())
                        {
                            mLogger.logInfo(String.format(
                                    "NotificationsDebug - handleDismissedNotification - new message notification dismissed accountId: %s, messageId: %s",
                                    accountId, messageId));
                        }
                        // It's a new message notification.
                        PexNotificationManager.getInstance()
                                .maybeRemoveNotificationForMessage(accountId, messageId);
                        // New-message dismissals go through PexNotificationManager instead of
                        // NotificationInteractor, the same call the action path makes before it
                        // runs an action.
                        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                                AnalyticsManager.NotificationActionItems.DISMISS_NEW_MESSAGE.name()
                                        .toLowerCase(), AnalyticsManager.AnalyticsInteractionType.SWIPE,
                                accountId, AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));

                    }
                }
            }
        }
    }

    /**
     * A dismissed summary clears two groups for the account: all new-message notifications and all
     * calendar-event notifications. The account id is read through getExtras() rather than
     * getStringExtra, and an empty id only logs an error.
     */
    private void handleDismissedSummary(Intent intent)
    {
        // If the summary notification was dismissed, clear all the new mail and calendar event notifications for that account
        String accountId = intent.getExtras().getString("accountId");
        if (TextUtils.isEmpty(accountId))
        {
            mLogger.logError("NotificationActionReceiver - missing accountId for action: " + intent.getAction());
        }
        else
        {
            if (AstroState.getInstance().getVerboseNotificationsLogging())
            {
                mLogger.logInfo(String.format(
                        "NotificationsDebug - handleDismissedSummary - dismissed summary so dismissing all new message notifications for account: %s",
                        accountId));
            }
            // Both clears get the same accountId; only one DISMISS_SUMMARY analytics event is
            // tagged for the pair.
            NotificationInteractor.getInstance().clearAllNewMessageNotificationsForAccount(accountId);
            NotificationInteractor.getInstance().clearAllCalendarEventNotificationsForAccount(accountId);
            AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                    AnalyticsManager.NotificationActionItems.DISMISS_SUMMARY.name()
                            .toLowerCase(), AnalyticsManager.AnalyticsInteractionType.SWIPE,
                    accountId, AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
        }
    }

    /**
     * The action is parsed from the intent's action string before the extras are checked. The
     * handler needs both accountId and messageId and logs an error and stops if either is empty.
     * The notification is removed before the message lookup, so it goes away even when the message
     * later cannot be found.
     */
    private void handleNotificationAction(Intent intent)
    {
        // Get the action from the intent
        final SettingsManager.NotificationAction action = SettingsManager.NotificationAction.fromName(intent.getAction());
        final String accountId = intent.getExtras().getString("accountId");
        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("NotificationActionReceiver - missing accountId for action: " + intent.getAction());
        }
        else
        {
            final String messageId = intent.getExtras().getString("messageId");
            if (TextUtils.isEmpty(messageId)) {
                mLogger.logError("NotificationActionReceiver - missing messageId for action: " + intent.getAction());
            }
            else
            {
                if (AstroState.getInstance().getVerboseNotificationsLogging())
                {
                    mLogger.logInfo(String.format(
                            "NotificationsDebug - handleNotificationAction - taking action on new message notification, dismissing for accountId: %s messageId: %s",
                            accountId, messageId));
                }
                // Taking an action dismisses the notification for this message
                PexNotificationManager.getInstance().maybeRemoveNotificationForMessage(accountId, messageId);
                // The lookup runs asynchronously through GetMessageTask with a null cookie; the
                // callback gets the message and its thread, and the captured final locals carry
                // accountId, messageId and the parsed action into it.
                new GetMessageTask(accountId, messageId, new GetMessageTask.Callback() {
                    @Override
                    public void onComplete(DBMessage message, DBThread result, Object completeCookie) {
                        // Only the message is checked here; a null thread with a non-null message
                        // reaches sendNotificationEvent, which logs and tags that case itself.
                        if (message == null)
                        {
                            mLogger.logError("handleNotificationAction - could not find the message, accountId: " +
                                    accountId + " messageId: " + messageId);
                        }
                        else
                        {
                            sendNotificationEvent(accountId, message, result, action);
                        }
                    }
                }, null).invoke();
            }
        }
    }

    /**
     * Needs both the message and its thread. It first tags one TAP analytics event with the action
     * name as an extra, then posts one ThreadEvent wrapping the thread in a single-element list.
     * An action not among the five cases gets the analytics tag only.
     */
    private void sendNotificationEvent(String accountId, DBMessage message, DBThread result,
            SettingsManager.NotificationAction action)
    {
        if (message != null && result != null)
        {
            AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                    AnalyticsManager.NotificationActionItems.NOTIFICATION_ACTION.name()
                            .toLowerCase(), AnalyticsManager.AnalyticsInteractionType.TAP,
                    accountId, AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH),
                    Collections.singletonMap(AnalyticsManager.NotificationExtras.ACTION_COMMAND.name()
                            .toLowerCase(Locale.ENGLISH), action.name()));
            switch (action)
            {
                case MARK_READ:
                    mLogger.logDebug("NotificationActionReceiver - marking thread read");
                    // The boolean true marks the thread read instead of unread.
                    EventBus.getDefault().post(new ThreadEvent.MarkReadUnread(Collections.singletonList(result), true));
                    break;

                case STAR:
                    mLogger.logDebug("NotificationActionReceiver - marking thread starred");
                    // The boolean true stars the thread instead of unstarring it.
                    EventBus.getDefault().post(new ThreadEvent.Star(Collections.singletonList(result), true));
                    break;

                case TRASH:
                    mLogger.logDebug("NotificationActionReceiver - trashing thread");
                    EventBus.getDefault().post(new ThreadEvent.Delete(Collections.singletonList(result), null));
                    break;

                case ARCHIVE:
                    mLogger.logDebug("NotificationActionReceiver - archiving thread");
                    EventBus.getDefault().post(new ThreadEvent.Archive(Collections.singletonList(result), true, null));
                    break;

                case SNOOZE:
                    mLogger.logDebug("NotificationActionReceiver - snoozing thread");
                    // The snooze time comes from the user's snooze-later preference, read at the
                    // moment the button is tapped.
                    Date snoozeDate = SettingsManager.SnoozeLaterPreference
                            .getSnoozeLaterDate(HuskyMailApplication.getAppContext());
                    // The event takes seconds, so the date's millisecond value is divided by 1000
                    // and cast to int; for example 90,500 ms becomes 90, because the division
                    // discards the remainder.
                    EventBus.getDefault().post(
                            new ThreadEvent.Snooze(
                                    Collections.singletonList(result),
                                    true,
                                    (int) (snoozeDate.getTime() / 1000L),
                                    null));
                    break;
            }
        }
        else
        {
            // The case of a missing message or thread is tagged separately as
            // ACTION_MISSING_THREAD with a TAP interaction, so these failures can be counted apart
            // from successful actions.
            mLogger.logError("NotificationActionReceiver - could not get message or thread for event");
            AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                    AnalyticsManager.NotificationActionItems.ACTION_MISSING_THREAD.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP, accountId,
                    AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
        }
    }
}
