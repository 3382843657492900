/*
 * Routes notification taps and foreground events to the notification interactor, and gates
 * requests to raise new notifications on user settings. A tap arrives as an intent whose action
 * and extras pick a branch: a summary opens the inbox, an event-details tap opens the event, and
 * any other open loads the thread from the database before posting a ShowThread or ShowMessage
 * event on the default EventBus. Branches that handle a tap also clear the matching tray
 * notification and record an analytics tap. The notify methods check the global setting, and for
 * calendar events the per-account one, before delegating.
 */
package com.melmevia.android.notifications;

import android.content.Intent;
import android.text.TextUtils;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.GetDBThreadTask;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PexNotificationManager {

  private static final String LOG_TAG = "PexNotification";

  private HuskyMailLogger mLogger;

  // NB: Private constructor
  private PexNotificationManager() {
    mLogger = new HuskyMailLogger(LOG_TAG, PexNotificationManager.class.getName());
  }

  private static PexNotificationManager sInstance = null;

  /**
   * Builds the single instance on the first call and returns that same instance on every later
   * call.
   */
  public static PexNotificationManager getInstance() {
    if (sInstance == null) {
      sInstance = new PexNotificationManager();
    }

    return sInstance;
  }

  /**
   * Any tap intent is handled first; then, whether or not it was handled, the notifications tied
   * to the folder now on screen are cleared.
   */
  public void onForegrounded(Intent intent) {
    if (maybeHandleIncomingIntent(intent)) {
      mLogger.logDebug("PexNotificationManager - handled intent!");
    }

    // The current account is passed as the account to compare, so for a regular account the folder
    // comparison inside isCurrentFolderAccountType is what decides.
    String accountId = AstroState.getInstance().getCurrentAccountId();

    // Inbox is checked first; drafts are only checked when the current folder is not the inbox.
    if (isCurrentFolderAccountType(accountId, DBFolderProvider.FolderType.INBOX)) {
      if (AstroState.getInstance().getVerboseNotificationsLogging()) {
        mLogger.logInfo(String.format("NotificationsDebug - onForegrounded - in inbox, clearing new message notifications for account: %s",
            accountId));
      }
      NotificationInteractor.getInstance().clearAllNewMessageNotificationsForAccount(accountId);
    }
    else if (isCurrentFolderAccountType(accountId, DBFolderProvider.FolderType.DRAFTS)) {
      if (AstroState.getInstance().getVerboseNotificationsLogging()) {
        mLogger.logInfo(String.format("NotificationsDebug - onForegrounded - in drafts, clearing failed draft notifications for account: %s",
            accountId));
      }
      NotificationInteractor.getInstance().clearAllFailedDraftNotifications(accountId);
    }
  }

  /**
   * For the unified account the folder type is read from the unified folder ID itself and
   * accountId is ignored; otherwise the account manager's special folder of the given type is
   * compared with the current folder, and if the manager returns null, TextUtils.equals matches
   * only a null current folder ID.
   */
  private boolean isCurrentFolderAccountType(String accountId, DBFolderProvider.FolderType type) {
    String currentAccountId = AstroState.getInstance().getCurrentAccountId();
    String currentFolderId = AstroState.getInstance().getCurrentFolderId();

    if (UnifiedAccountUtils.isUnifiedAccount(currentAccountId)) {
      DBFolderProvider.FolderType typeFromUnifiedFolderId =
          UnifiedAccountUtils.getTypeForUnifiedFolderId(currentFolderId);
      return (typeFromUnifiedFolderId == type);
    } else{
      return (TextUtils.equals(currentAccountId, accountId) &&
          TextUtils.equals(
              PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, type),
              currentFolderId));
    }
  }

  /**
   * Returns true once a tap is recognized and its handling started, and false for a null intent,
   * an empty account ID, an account the manager cannot return, missing required extras, or an
   * unknown action.
   */
  public boolean maybeHandleIncomingIntent(Intent intent) {
    if (intent == null) {
      return false;
    }

    String action = intent.getAction();
    String accountId = intent.getStringExtra("accountId");
    String messageId = intent.getStringExtra("messageId");
    String threadId = intent.getStringExtra("threadId");

    // for calendar notifications
    String eventId = intent.getStringExtra("eventId");
    String calendarId = intent.getStringExtra("calendarId");
    // -1 marks an absent alert time; the event-details branch rejects it.
    long eventAlertTime = intent.getLongExtra("eventAlertTime", -1);

    // Each flag defaults to false when its extra is absent, so an open intent with none of them
    // set and a message ID falls through to the new-message branch.
    boolean isFailedDraft = intent.getBooleanExtra("failedDraft", false);
    boolean isExpiredThread = intent.getBooleanExtra("expiredSnooze", false);
    boolean isMessageTracking = intent.getBooleanExtra("messageTracking", false);
    boolean isEventDetails = intent.getBooleanExtra("eventDetails", false);
    boolean isOther = intent.getBooleanExtra("other", false);
    String guid = intent.getStringExtra("guid");

    if (TextUtils.isEmpty(accountId)) {
      mLogger.logInfo("NotificationsDebug - maybeHandleIncomingIntent - no accountId");
      return false;
    }

    if (PexAccountManager.getInstance().getAccount(accountId) == null) {
      mLogger.logError("NotificationsDebug - maybeHandleIncomingIntent - could not open account: "
          + accountId);
      return false;
    }

    // A summary tap clears both the new-mail and the calendar event notifications for the account,
    // tags the analytics tap, and then asks the UI to show the inbox.
    if (TextUtils.equals(action, "action_summary")) {
      if (AstroState.getInstance().getVerboseNotificationsLogging()) {
        mLogger.logInfo(String.format("NotificationsDebug - maybeHandleIncomingIntent - opening summary notification so clearing all new mail notifications for account: %s",
            accountId));
      }
      NotificationInteractor.getInstance().clearAllNewMessageNotificationsForAccount(accountId);
      NotificationInteractor.getInstance().clearAllCalendarEventNotificationsForAccount(accountId);
      AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
          AnalyticsManager.NotificationActionItems.VIEW_SUMMARY.name().toLowerCase(Locale.ENGLISH),
          AnalyticsManager.AnalyticsInteractionType.TAP,
          accountId,
          AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));

      EventBus.getDefault().post(new NotificationEvent.NotificationActionEvent.ShowInbox(accountId));
      return true;
    }
    else if (TextUtils.equals(action, "action_open")) {
      // Event-details taps need the event ID, calendar ID and a real alert time, since together
      // with the account these pick the calendar notification to clear.
      if (isEventDetails) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(eventId)
                  || TextUtils.isEmpty(calendarId) || eventAlertTime == -1) {
          mLogger.logError("NotificationsDebug - maybeHandleIncomingIntent - missing info for event details intent. " +
              "accountId: " + accountId + " eventId: " + eventId +
              " calendarId: " + calendarId + " alertTime: " + eventAlertTime);
          return false;
        }
        // The details screen is requested before the tray notification is cleared; both use the
        // same IDs from the intent.
        EventBus.getDefault().post(new NotificationEvent.NotificationActionEvent.ShowEventDetails(accountId, eventId));
        PexNotificationManager.getInstance().maybeRemoveNotificationForEvent(accountId, eventId,
                  calendarId, eventAlertTime);

        return true;
      } else {
        // Thread and message opens need a thread ID for the database lookup.
        if (TextUtils.isEmpty(threadId)) {
          mLogger.logError("NotificationsDebug - maybeHandleIncomingIntent - no thread id");
          return false;
        }

        // if it's not for an expired thread or "other", messageId is required
        if (!isExpiredThread && !isOther && TextUtils.isEmpty(messageId)) {
          mLogger.logError("NotificationsDebug - maybeHandleIncomingIntent - not a thread notification and no message id specified");
          return false;
        }

        // Past this point an empty messageId implies the expired-snooze or other flag is set,
        // which the callback relies on when it branches on messageId.
        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
          mLogger.logInfo("NotificationsDebug - maybeHandleIncomingIntent - intent action:" + action);
          mLogger.logInfo("NotificationsDebug - maybeHandleIncomingIntent - intent accountId:"+ accountId);
          mLogger.logInfo("NotificationsDebug - maybeHandleIncomingIntent - intent messageId:"+ messageId);
          mLogger.logInfo("NotificationsDebug - maybeHandleIncomingIntent - intent threadId:" + threadId);
        }

        // The tap is completed inside this callback; this method returns true right after starting
        // the task, so that result does not mean the thread was found.
        GetDBThreadTask.Callback callback = new GetDBThreadTask.Callback() {
          @Override
          public void onComplete(DBThread thread, Object userData) {
            // A null thread means it is not in the local database yet, so the tap falls back to
            // the inbox and is tagged as a missing-thread view; no notification is cleared on this
            // path.
            if (thread == null) {
              mLogger.logError("NotificationsDebug - maybeHandleIncomingIntent - " +
                  "trying to open thread that we have not synced yet.");
              if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                mLogger.logInfo(String.format("NotificationsDebug - maybeHandleIncomingIntent " +
                        "- error getting thread: %s so opening inbox, clearing all new mail " +
                        "notifications for account: %s",
                    threadId, accountId));
              }
              // Go to inbox since we don't have the thread yet.
              AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                  AnalyticsManager.NotificationActionItems.VIEW_MISSING_THREAD.name().toLowerCase(Locale.ENGLISH),
                  AnalyticsManager.AnalyticsInteractionType.TAP,
                  accountId,
                  AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
              EventBus.getDefault().post(new NotificationEvent.NotificationActionEvent.ShowInbox(accountId));
            } else {
              // got the thread and we've just handled a tap on a notification so process it a bit
              NotificationActionInfo uxNotificationInfo = new NotificationActionInfo(thread, messageId);

              if (uxNotificationInfo == null) {
                mLogger.logError("NotificationsDebug - maybeHandleIncomingIntent - low memory");
              } else {
                NotificationEvent.NotificationActionEvent uxNotification = null;

                // An empty messageId here can only come from an expired-snooze or other tap, as
                // checked before the lookup.
                if (TextUtils.isEmpty(messageId)) {
                  // it's a notification for expired snooze or other
                  if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo(String.format("NotificationsDebug - maybeHandleIncomingIntent " +
                            "- clearing expired snooze/other notification for account: %s, " +
                            "thread: %s",
                        accountId, threadId));
                  }

                  // The analytics item starts as the snooze value and switches to the other value
                  // only on the non-expired path, so if both flags are set the expired snooze
                  // wins.
                  AnalyticsManager.NotificationActionItems notificationAction =
                      AnalyticsManager.NotificationActionItems.VIEW_SNOOZE_EXPIRED;
                  if (isExpiredThread) {
                    NotificationInteractor.getInstance().clearExpiredSnoozeNotification(accountId,
                        threadId);
                  } else {
                    // Other notifications are cleared by their guid, not by thread ID.
                    NotificationInteractor.getInstance().clearOtherNotification(accountId,
                        guid);
                    notificationAction = AnalyticsManager.NotificationActionItems.VIEW_OTHER;
                  }
                  AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                      notificationAction.name().toLowerCase(Locale.ENGLISH),
                      AnalyticsManager.AnalyticsInteractionType.TAP,
                      accountId,
                      AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));

                  // Without a message, the UI opens the thread rather than a specific message.
                  uxNotification =
                      new NotificationEvent.NotificationActionEvent.ShowThread(uxNotificationInfo);

                } else {
                  // With a message ID the flags are tested in a fixed order, failed draft then
                  // other then message tracking, and the first one set picks the notification to
                  // clear and the analytics item; with none set the tap counts as new mail.
                  if (isFailedDraft) {
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                      mLogger.logInfo(String.format("NotificationsDebug - " +
                              "maybeHandleIncomingIntent - clearing failed draft notification for account: %s, message: %s",
                          accountId, messageId));
                    }
                    NotificationInteractor.getInstance().clearFailedDraftNotification(accountId,
                        messageId);
                    AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                        AnalyticsManager.NotificationActionItems.VIEW_FAILED_DRAFT.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                  }
                  else if (isOther) {
                    AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                        AnalyticsManager.NotificationActionItems.VIEW_OTHER.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                      mLogger.logInfo(String.format("NotificationsDebug - maybeHandleIncomingIntent " +
                              "- clearing other notification for account: %s, message: %s",
                          accountId, messageId));
                    }
                    // As in the no-message branch, the other notification is cleared by guid even
                    // though a message ID is present.
                    NotificationInteractor.getInstance().clearOtherNotification(accountId,
                        guid);
                  }
                  else if (isMessageTracking) {
                    AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                        AnalyticsManager.NotificationActionItems.VIEW_MESSAGE_TRACKING.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                      mLogger.logInfo(String.format("NotificationsDebug - maybeHandleIncomingIntent " +
                              "- clearing message tracking notification for account: %s, message: %s",
                          accountId, messageId));
                    }
                    NotificationInteractor.getInstance().clearMessageTrackingNotification(
                        accountId, messageId);
                  } else {
                    AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                        AnalyticsManager.NotificationActionItems.VIEW_NEW_MESSAGE.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.TRAY_NOTIFICATION.name().toLowerCase(Locale.ENGLISH));
                    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                      mLogger.logInfo(String.format("NotificationsDebug - maybeHandleIncomingIntent " +
                              "- clearing new message notification for account: %s, message: %s",
                          accountId, messageId));
                    }

                    // New-mail notifications are cleared per message through the public wrapper
                    // below.
                    PexNotificationManager.getInstance().maybeRemoveNotificationForMessage(accountId, messageId);
                  }

                  // Every message branch ends by asking the UI to open that message within the
                  // loaded thread.
                  uxNotification = new NotificationEvent.NotificationActionEvent.ShowMessage(uxNotificationInfo);
                }

                EventBus.getDefault().post(uxNotification);
              }
            }
          }
        };

        (new GetDBThreadTask(accountId, threadId, callback, null)).invoke();
        return true;
      }
    }
    else {
      mLogger.logWarn("NotificationsDebug - maybeHandleIncomingIntent - unsupported action: " +
        action);
      return false;
    }
  }

  /**
   * Logs when verbose notification logging is on and passes the IDs straight to the interactor;
   * nothing here checks that a matching notification exists.
   */
  public void maybeRemoveNotificationForMessage(String accountId, String messageId) {
    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
      mLogger.logInfo(String.format("NotificationsDebug - maybeRemoveNotificationForMessage() - accountId: %s messageId: %s",
          accountId, messageId));
    }

    NotificationInteractor.getInstance().clearNewMessageNotification(accountId, messageId);
  }

  /**
   * The account, event, calendar and alert time are passed together so the interactor can pick the
   * one event notification to clear.
   */
  public void maybeRemoveNotificationForEvent(String accountId, String eventId,
                                              String calendarId, long alertTime) {
    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
      mLogger.logInfo(String.format("NotificationsDebug - maybeRemoveNotificationForEvent() - " +
          "accountid: %s eventId: %s", accountId, eventId));
    }

    NotificationInteractor.getInstance().clearCalendarEventNotification(accountId, eventId,
          calendarId, alertTime);
  }

  /**
   * This and the notify methods below check the global notifications setting and return without
   * notifying when it is off, logging only at debug level.
   */
  public void maybeNotifyNewMessage(String accountId, String threadId, String messageId,
                                    String messageHeader, String subjectLine, String messagePreview) {
    if (!SettingsManager.getGlobalNotificationsEnabledSetting(HuskyMailApplication.getAppContext())) {
      mLogger.logDebug("maybeNotifyNewMessage - notifications disabled");
      return;
    }

    NotificationInteractor.getInstance().tryNotifyNewMessage(accountId, threadId, messageId,
        messageHeader, subjectLine, messagePreview);
  }

  public void tryNotifyUnsnoozeThread(String accountId, String threadId, String subject) {
    if (!SettingsManager.getGlobalNotificationsEnabledSetting(HuskyMailApplication.getAppContext())) {
      mLogger.logDebug("tryNotifyUnsnoozeThread - notifications disabled");
      return;
    }

    NotificationInteractor.getInstance().notifySnoozeExpiredThread(accountId, threadId, subject);
  }

  public void tryNotifyMessageTracking(String accountId, String threadId, String messageId,
                                       String recipient, String subject) {

    if (!SettingsManager.getGlobalNotificationsEnabledSetting(HuskyMailApplication.getAppContext())) {
      mLogger.logDebug("tryNotifyMessageTracking - notifications disabled");
      return;
    }

    NotificationInteractor.getInstance().notifyMessageTracking(accountId, threadId, messageId,
        recipient, subject);
  }

  /**
   * A null message or an account the manager cannot return is dropped without logging; the false
   * flag passed to the interactor is the only difference from tryNotifyFailedSendDraft, which
   * passes true.
   */
  public void tryNotifyFailedSaveDraft(DBMessage message, String errorDetails) {
    if (message == null || PexAccountManager.getInstance().getAccount(message.getAccountId()) == null) {
      return;
    }

    if (!SettingsManager.getGlobalNotificationsEnabledSetting(HuskyMailApplication.getAppContext())) {
      mLogger.logDebug("tryNotifyFailedSaveDraft - global notifications turned off");
      return;
    }

    NotificationInteractor.getInstance().notifyFailedDraftCommon(
        message, false, errorDetails);
  }

  public void tryNotifyFailedSendDraft(DBMessage message, String errorDetails) {
    if (message == null || PexAccountManager.getInstance().getAccount(message.getAccountId()) == null) {
      return;
    }

    if (!SettingsManager.getGlobalNotificationsEnabledSetting(HuskyMailApplication.getAppContext())) {
      mLogger.logDebug("tryNotifyFailedSendDraft - global notifications turned off");
      return;
    }

    NotificationInteractor.getInstance().notifyFailedDraftCommon(message, true, errorDetails);
  }

  /**
   * Calendar alerts pass three gates in order, a non-null event, the global setting, and the
   * calendar setting for the event's own account; the alert time is passed through unchanged.
   */
  public void tryNotifyCalendarEvent(DBEvent event, long alertTime) {
    if (event == null) {
      mLogger.logError("Got empty event");
      return;
    }
    if (!SettingsManager
        .getGlobalNotificationsEnabledSetting(HuskyMailApplication.getAppContext())) {
      mLogger.logDebug("tryNotifyCalendarEvent - global notifications turned off");
      return;
    }
    if (!SettingsManager.getCalendarNotificationsEnabledSetting(
        HuskyMailApplication.getAppContext(), event.getAccountId())) {
      mLogger.logDebug("tryNotifyCalendarEvent - calendar notifications disabled for"
          + "account " + event.getAccountId());
      return;
    }
    NotificationInteractor.getInstance().tryNotifyCalendarEvent(event, alertTime);
  }

  /**
   * Pairs the loaded thread with the tapped message ID for the ShowThread and ShowMessage events;
   * the message ID is empty when the event is ShowThread.
   */
  public static class NotificationActionInfo {
    public DBThread mThread;
    public String mMessageId;

    public NotificationActionInfo(DBThread thread, String messageId) {
      mThread = thread;
      mMessageId = messageId;
    }
  }

}
