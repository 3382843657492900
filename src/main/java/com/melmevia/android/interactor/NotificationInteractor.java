/*
 * Posts, tracks and clears the app's status-bar notifications for six kinds of event: new mail,
 * failed sends or drafts, message tracking, expired snoozes, calendar alerts and other messages.
 * Each kind keeps its own map from account id to a synchronized set of payloads. Each payload
 * records the ids needed to find the notification again and the number it was shown under. Posting
 * takes the next number from a shared counter, caches the payload, persists every map as JSON to
 * shared preferences and then shows the notification. Clearing removes the payload, persists and
 * cancels. New-mail and calendar notifications are grouped under a per-account summary whose count
 * is read from the maps. Static helpers create and delete the per-account channel groups and
 * channels.
 */
package com.melmevia.android.interactor;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import astro.calendar.Event;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.style.StyleSheet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazily created singleton. All mutable state lives in the six payload maps and the id counter.
 * That state is restored from shared preferences once, in getInstance, before the instance becomes
 * visible to other threads.
 */
public class NotificationInteractor {


    /**
     * Extra keys read back from the open and dismiss intents built below. The same key names are
     * used whether the intent goes to MainActivity or to NotificationActionReceiver.
     */
    public static final String INTENT_MESSAGE_ID_KEY = "messageId";
    public static final String INTENT_THREAD_ID_KEY = "threadId";
    public static final String INTENT_ACCOUNT_ID_KEY = "accountId";
    public static final String INTENT_EVENT_ID_KEY = "eventId";
    public static final String INTENT_CALENDAR_ID_KEY = "calendarId";
    public static final String INTENT_CALENDAR_EVENT_ALERT_TIME_KEY = "eventAlertTime";
    /**
     * The *_TYPE strings are also extra keys, each put with the value true to mark which kind of
     * notification an intent came from. INTENT_CALENDAR_EVENT_TYPE goes only on calendar dismiss
     * intents, and INTENT_EVENT_DETAILS_TYPE only on calendar open intents.
     */
    public static final String INTENT_EXPIRED_SNOOZE_TYPE = "expiredSnooze";
    public static final String INTENT_FAILED_DRAFT_TYPE = "failedDraft";
    /**
     * Marks intents from notifyOther, which also carry INTENT_GUID_KEY so the receiver can pass
     * the guid back to clearOtherNotification.
     */
    public static final String INTENT_OTHER_TYPE = "other";
    public static final String INTENT_CALENDAR_EVENT_TYPE = "calendarEvent";
    public static final String INTENT_MESSAGE_TRACKING_TYPE = "messageTracking";
    public static final String INTENT_EVENT_DETAILS_TYPE = "eventDetails";
    /**
     * Holds the random id created per notifyOther call; the same value is stored as both ids of
     * that payload.
     */
    public static final String INTENT_GUID_KEY = "guid";


    /**
     * ACTION_OPEN is set on every MainActivity intent except the summary's, which uses
     * ACTION_SUMMARY and carries only the account id.
     */
    public static final String ACTION_OPEN = "action_open";
    public static final String ACTION_SUMMARY = "action_summary";
    /**
     * Delete-intent actions sent to NotificationActionReceiver when the user swipes away a single
     * notification or a group summary.
     */
    public static final String ACTION_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String ACTION_NOTIFICATION_SUMMARY_DISMISSED = "summary_notification_dismissed";

    // Schema version, used on changes to complex JSON objects to destory
    // existing state
    private static final int SCHEMA_VERSION = 3;


    // Default notification id that seeds increment
    private static final int DEFAULT_NOTIFICATION_ID = 1000;

    // Starting notification id
    private int mNotificationId = DEFAULT_NOTIFICATION_ID;

    /**
     * Always the application context, so the singleton never pins an activity.
     */
    private Context mContext;

    /**
     * The lint check is silenced because this static field keeps a Context, which here is the
     * application context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile NotificationInteractor sInstance = null;
    private static final String LOG_TAG = "PexNotification";
    /**
     * Most logging in this class is gated on the verbose-notifications flag; warnings and errors
     * are logged unconditionally.
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, NotificationInteractor.class.getName());
    /**
     * May be null if the system service is unavailable; getInstance refuses to publish an instance
     * in that case, so every instance method can use it without a null check.
     */
    private NotificationManager mNotificationManager;

    /**
     * Keyed by account id. The map wrapper makes single get, put and remove calls atomic, but
     * iterating its key set requires holding the map's lock, which safeGetKeySet does. Each value
     * set must be locked while it is iterated.
     */
    private Map<String, Set<NotificationPayload>> mNewMessageNotificationMap =
            Collections.synchronizedMap(new HashMap<String, Set<NotificationPayload>>());

    /**
     * Failed send or draft notifications, found again by message id.
     */
    private Map<String, Set<NotificationPayload>> mFailedSendNotificationMap =
            Collections.synchronizedMap(new HashMap<String, Set<NotificationPayload>>());

    /**
     * Message-tracking notifications, found by message id. notifyMessageTracking does not
     * deduplicate, so one message can have several entries here.
     */
    private Map<String, Set<NotificationPayload>> mTrackedNotificationMap =
            Collections.synchronizedMap(new HashMap<String, Set<NotificationPayload>>());

    /**
     * Expired-snooze notifications, found by thread id; their payloads carry a null message id.
     */
    private Map<String, Set<NotificationPayload>> mExpiredSnoozeNotificationMap =
            Collections.synchronizedMap(new HashMap<String, Set<NotificationPayload>>());

    /**
     * Holds CalendarNotificationPayload instances only. The restore code and the instanceof checks
     * in the calendar lookups depend on that.
     */
    private Map<String, Set<NotificationPayload>> mCalendarEventNotificationMap =
            Collections.synchronizedMap(new HashMap<String, Set<NotificationPayload>>());

    /**
     * Other notifications, keyed inside each set by the guid stored in mThreadId.
     */
    private Map<String, Set<NotificationPayload>> mOtherNotificationMap =
            Collections.synchronizedMap(new HashMap<String, Set<NotificationPayload>>());

    /**
     * Older channel ids. The build methods delete these so users do not see stale channels next to
     * the per-account ones.
     */
    private static final String CHANNEL_MISCELLANEOUS_DEPRECIATED = "channel_miscellaneous";
    private static final String CHANNEL_EMAIL_DEPRECIATED = "channel_email";
    private static final String CHANNEL_OTHER_DEPRECIATED = "channel_other";

    /**
     * Global low-importance channel, used for the initial-sync foreground notification.
     */
    private static final String CHANNEL_MISCELLANEOUS = "channel_miscellaneous_v2";

    private NotificationInteractor() {
        // The notification manager is read from the application context once and reused for every
        // show and cancel call.
        mContext = HuskyMailApplication.getAppContext();
        mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Double-checked locking on a volatile field. If the notification manager cannot be obtained,
     * an exception is reported and null is returned without caching anything, so a later call
     * tries again. Callers must handle a null result.
     */
    public static NotificationInteractor getInstance() {
        if (sInstance == null) {
            synchronized (NotificationInteractor.class) {
                if (sInstance == null) {
                    NotificationInteractor tempInstance = new NotificationInteractor();
                    // Bail out before restoring state, because restoring queries active
                    // notifications through this manager.
                    if (tempInstance.mNotificationManager == null) {
                        HuskyMailTracker.getInstance().sendException(
                                new IllegalStateException("NotificationInteractor could not get notification manager service"));
                        return null;
                    }
                    // State is restored on the temporary object before it is assigned to
                    // sInstance, so no other thread can see an instance with empty maps or a reset
                    // counter.
                    tempInstance.getStateFromSharedPreferences();
                    sInstance = tempInstance;
                }
            }
        }
        return sInstance;
    }

    private void dumpNotificationState(String description) {
        // Costs nothing unless verbose logging is on. When on, it flattens every map, so it takes
        // each map's lock briefly.
        if (!AstroState.getInstance().getVerboseNotificationsLogging()) {
            return;
        }
        // Now write all notification map states out to the log
        mLogger.logInfo("\n******************************************\n");
        mLogger.logInfo("Dumping Notification State: " + description + "\n");
        // Prints the value the next call to getNextNotificationId will return.
        mLogger.logInfo("Notification ID: " + mNotificationId + "\n");

        // Collapse all maps, it makes the output more compact
        List<NotificationPayload> payloads = collapseMap(mNewMessageNotificationMap);
        // The count is the total number of payloads across all accounts in that category.
        String message = String.format("New Messages (%d): %s\n", payloads.size(), payloads.toString());
        mLogger.logInfo(message);

        payloads = collapseMap(mFailedSendNotificationMap);
        message = String.format("Failed Sends (%d): %s\n", payloads.size(), payloads.toString());
        mLogger.logInfo(message);

        payloads = collapseMap(mTrackedNotificationMap);
        message = String.format("Message Tracked (%d): %s\n", payloads.size(), payloads.toString());
        mLogger.logInfo(message);

        payloads = collapseMap(mExpiredSnoozeNotificationMap);
        message = String.format("Expired Snooze (%d): %s\n", payloads.size(), payloads.toString());
        mLogger.logInfo(message);

        payloads = collapseMap(mOtherNotificationMap);
        message = String.format("Other (%d): %s\n", payloads.size(), payloads.toString());
        mLogger.logInfo(message);

        payloads = collapseMap(mCalendarEventNotificationMap);
        message = String.format("Calendar Events (%d): %s\n", payloads.size(), payloads.toString());
        mLogger.logInfo(message);

        mLogger.logInfo("\n******************************************\n");
    }



    /**
     * Channel group id for an account: the account id after a fixed prefix. The same id is used as
     * the group key on grouped notifications, so children and summary land in the same bundle.
     */
    private static String getNotificationGroupId(String accountId) {
        return String.format("astro_%s", accountId);
    }

    /**
     * Per-account channel ids follow one pattern. For example, account id 42 gives
     * channel_email_42, channel_calendar_42 and channel_other_42.
     */
    private static String getEmailChannelId(String accountId) {
        return String.format("channel_email_%s", accountId);
    }

    private static String getCalendarChannelId(String accountId) {
        return String.format("channel_calendar_%s", accountId);
    }

    private static String getOtherChannelId(String accountId) {
        return String.format("channel_other_%s", accountId);
    }

    /**
     * Static and independent of the singleton, so it can run before getInstance. Does nothing when
     * the notification manager is unavailable.
     */
    static public void buildMiscellaneousNotificationChannel() {
        Context context = HuskyMailApplication.getAppContext();
        NotificationManager notificationManager =  (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Removes the channel that the v2 id replaced, so only the current one appears in
            // system settings.
            if (notificationManager.getNotificationChannel(CHANNEL_MISCELLANEOUS_DEPRECIATED) != null) {
                notificationManager.deleteNotificationChannel(CHANNEL_MISCELLANEOUS_DEPRECIATED);
            }
            // Low importance with lights and vibration off, suited to ongoing progress
            // notifications. Re-creating an existing channel id keeps the settings the user has
            // changed.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_MISCELLANEOUS,
                    context.getString(R.string.notification_channel_miscellaneous_title),
                    NotificationManager.IMPORTANCE_LOW);

            channel.setDescription(context.getString(R.string.notification_channel_miscellaneous_description));
            channel.enableLights(false);
            channel.enableVibration(false);
            // Called on every build; when the channel already exists, Android only refreshes its
            // name and description.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Removes the two deprecated shared channels, then builds a group and three channels for every
     * account the account manager knows.
     */
    static public void buildAccountNotificationChannels() {
        Context context = HuskyMailApplication.getAppContext();
        NotificationManager notificationManager =  (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Each check avoids deleting a channel that is not there.
            if (notificationManager.getNotificationChannel(CHANNEL_EMAIL_DEPRECIATED) != null) {
                notificationManager.deleteNotificationChannel(CHANNEL_EMAIL_DEPRECIATED);
            }
            if (notificationManager.getNotificationChannel(CHANNEL_OTHER_DEPRECIATED) != null) {
                notificationManager.deleteNotificationChannel(CHANNEL_OTHER_DEPRECIATED);
            }

            PexAccountManager accountManager = PexAccountManager.getInstance();
            if (accountManager != null) {
                // Account ids whose account record cannot be loaded are skipped, so they get no
                // channels.
                List<String> accountIds = accountManager.getAllAccountIds();
                for (String accountId : accountIds) {
                    DBAccount account = accountManager.getAccount(accountId);
                    // The account email is needed because it becomes the visible group name.
                    if (account != null) {
                        String accountEmail = account.getAccountEmail();
                        buildNotificationGroupAndChannelsForAccount(
                                accountId, accountEmail);
                    }
                }
            }
        }
    }

    /**
     * Creates the group named after the account email, then email, calendar and other channels
     * inside it. Safe to call again for an existing account, since channel creation for an
     * existing id does not reset user choices.
     */
    static public void buildNotificationGroupAndChannelsForAccount(String accountId, String accountEmail) {

        Context context = HuskyMailApplication.getAppContext();
        NotificationManager notificationManager =  (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without a manager there is nothing to create, so the method returns silently.
        if (notificationManager == null) {
            return;
        }

        // Build the account group
        NotificationChannelGroup accountGroup = new NotificationChannelGroup(
                getNotificationGroupId(accountId), accountEmail);
        // The group must exist before channels reference it through setGroup.
        notificationManager.createNotificationChannelGroup(accountGroup);

        // All three channels share the defaults from buildAccountNotificationChannel and differ
        // only by id, name and group.
        NotificationChannel emailChannel = buildAccountNotificationChannel(
                context,
                getEmailChannelId(accountId),
                context.getString(R.string.notification_channel_emails_name));

        emailChannel.setGroup(accountGroup.getId());
        notificationManager.createNotificationChannel(emailChannel);

        NotificationChannel calendarChannel = buildAccountNotificationChannel(
                context,
                getCalendarChannelId(accountId),
                context.getString(R.string.notification_channel_calendar_name));
        calendarChannel.setGroup(accountGroup.getId());
        notificationManager.createNotificationChannel(calendarChannel);

        NotificationChannel otherChannel = buildAccountNotificationChannel(
                context,
                getOtherChannelId(accountId),
                context.getString(R.string.notification_channel_other_name));
        // Only the other channel gets a description, since its name alone does not say what it
        // carries.
        otherChannel.setDescription(context.getString(R.string.notification_channel_other_description));
        otherChannel.setGroup(accountGroup.getId());
        notificationManager.createNotificationChannel(otherChannel);
    }

    /**
     * Deleting a channel group also deletes its channels. The loop stops at the first group whose
     * id matches this account's group id, and an account with no group is a no-op.
     */
    static public void deleteNotificationGroupAndChannelsForAccount(String accountId) {

        Context context = HuskyMailApplication.getAppContext();
        NotificationManager notificationManager =  (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // Lists existing groups so the delete is attempted only for a group that is present.
        List<NotificationChannelGroup> groupList = notificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup group : groupList) {
            // The group id is rebuilt from the account id and compared, not looked up by email.
            if (getNotificationGroupId(accountId).equals(group.getId())) {
                notificationManager.deleteNotificationChannelGroup(group.getId());
                return;
            }
        }
    }

    /**
     * Shared defaults for per-account channels: default importance, vibration, lights and the
     * app's default sound. Once created, a channel's alert settings belong to the user. On the
     * channel path, alerts therefore come from here; on the legacy path they come from
     * setNotificationAlertsIfNeeded.
     */
    static private NotificationChannel buildAccountNotificationChannel(
            Context context, String channelId, String channelName) {

        // The sound is tagged as a notification sound, so it plays on the notification volume
        // stream.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        NotificationChannel channel = new NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        // Lights use the app colour resource, resolved against the supplied context.
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setLightColor(ContextCompat.getColor(context, R.color.astroViolet));
        // The sound URI comes from the settings default, not the user's chosen sound, because
        // later choices cannot be applied to an existing channel.
        channel.setSound(SettingsManager.NotificationSound.getDefaultUri(), attributes);
        return channel;
    }

    /**
     * Reuses the base fields: mMessageId holds the event id and mThreadId holds the calendar id.
     * That is why the constructor passes eventId before calendarId to super.
     */
    static public class CalendarNotificationPayload extends NotificationPayload {
        /**
         * Separates alerts for the same event. For example, reminders at two different times for
         * one event give two payloads that differ only here.
         */
        public long mNotificationTime;

        /**
         * The argument order is account, calendar, event and time, unlike the base constructor's
         * account, message, thread.
         */
        public CalendarNotificationPayload(String accountId, String calendarId, String eventId, long notificationTime) {
            super(accountId, eventId, calendarId);
            mNotificationTime = notificationTime;
        }

        /**
         * These accessors translate the reused base fields back into calendar terms; use them
         * instead of reading mMessageId or mThreadId directly.
         */
        public String getEventId() { return mMessageId; }
        public String getCalendarId() { return mThreadId; }

        @Override
        public String toString() {
            // Labels the fields with their calendar meaning for the state dump.
            String result = "";
            result += "CalendarNotificationPayload {";
            result += "mAccountId=" + mAccountId;
            result += ",mCalendarId=" + mThreadId;
            result += ",mEventId=" + mMessageId;
            result += ",mNotificationTime=" + mNotificationTime;
            result += "}";
            return result;
        }
    }


    /**
     * The minimum needed to find and cancel a notification later. Gson serializes every field,
     * including the package-private notification id. equals and hashCode are not overridden, so
     * set membership is by identity; duplicates are kept out only by the explicit lookups done
     * before each add.
     */
    static public class NotificationPayload {
        public String mAccountId;
        public String mMessageId;
        public String mThreadId;

        /**
         * The id the notification was shown under. A cancel uses this value, so it must be set
         * before the payload is cached.
         */
        int mNotificationId;

        /**
         * The notification id is left at 0 here; every caller assigns it right after construction.
         */
        public NotificationPayload(String accountId, String messageId, String threadId) {
            mAccountId = accountId;
            mMessageId = messageId;
            mThreadId = threadId;
        }

        @Override
        public String toString() {
            // Used by dumpNotificationState to log each payload.
            String result = "";
            result += "NotificationPayload {";
            result += "mAccountId=" + mAccountId;
            result += ",mMessageId=" + mMessageId;
            result += ",mThreadId=" + mThreadId;
            result += ",mNotificationId=" + mNotificationId;
            result += "}";
            return result;
        }

    }

    /**
     * Rewrites all six categories on every call, whichever map changed. When all six are empty, it
     * also resets the counter, wipes the stored state and cancels every notification this app has
     * posted.
     */
    private void saveStateToSharedPreferences() {

        // Only ids and derived info are stored for each notification

        Gson gson = new Gson();
        // A single list is filled, serialized and cleared for each category in turn; the count is
        // taken before the clear.
        List<NotificationPayload> payloads = new ArrayList<>();
        int count = 0;

        payloads.addAll(collapseMap(mNewMessageNotificationMap));
        // Running total across categories. It decides below whether anything is still tracked.
        count += payloads.size();
        HuskyMailSharedPreferences.setNotifNewMessageMap(
                gson.toJson(payloads));
        payloads.clear();

        payloads.addAll(collapseMap(mFailedSendNotificationMap));
        count += payloads.size();
        HuskyMailSharedPreferences.setNotifFailedSendMap(
                gson.toJson(payloads));
        payloads.clear();

        payloads.addAll(collapseMap(mTrackedNotificationMap));
        count += payloads.size();
        HuskyMailSharedPreferences.setNotifTrackedMap(
                gson.toJson(payloads));
        payloads.clear();

        payloads.addAll(collapseMap(mExpiredSnoozeNotificationMap));
        count += payloads.size();
        HuskyMailSharedPreferences.setNotifExpiredSnoozeMap(
                gson.toJson(payloads));
        payloads.clear();

        payloads.addAll(collapseMap(mOtherNotificationMap));
        count += payloads.size();
        HuskyMailSharedPreferences.setNotifOtherMap(gson.toJson(payloads));
        payloads.clear();

        payloads.addAll(collapseMap(mCalendarEventNotificationMap));
        count += payloads.size();
        HuskyMailSharedPreferences.setNotifCalendarEventsMap(
                gson.toJson(payloads));
        payloads.clear();

        // Because cacheNotificationPayload saves before showing, this branch never fires on a
        // post; it fires only after a clear leaves every map empty.
        if (count < 1) {
            // Just tear everything down
            mNotificationId = DEFAULT_NOTIFICATION_ID;
            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                mLogger.logInfo("NotificationsDebug - saveStateToSharedPreferences - empty state, cancelling all notifications");
            }
            // Runs after the six JSON writes above, so the wipe applies to what was just written.
            HuskyMailSharedPreferences.clearNotifState();
            safeCancelAllNotifications();
        }

        // Written on every save, after any reset, so a restart resumes numbering where it stopped.
        HuskyMailSharedPreferences.setLastNotificationId(mNotificationId);

        dumpNotificationState("saveSharedPreferences");
    }

    /**
     * Copies the keys while holding the map's lock, which a synchronized map requires for
     * iteration. Callers can then walk the copy without holding the lock or risking concurrent
     * modification.
     */
    private Set<String> safeGetKeySet(Map<String, Set<NotificationPayload>> theMap) {
        Set<String> result = new HashSet<>();
        // Locking on the map object itself is what Collections.synchronizedMap uses internally, so
        // this excludes concurrent put and remove.
        synchronized (theMap) {
            result.addAll(theMap.keySet());
        }
        return result;
    }

    /**
     * Returns a snapshot list of every payload in the map, in unspecified order. An empty map
     * gives an empty list.
     */
    private List<NotificationPayload> collapseMap(Map<String, Set<NotificationPayload>> theMap) {
        List<NotificationPayload> result = new ArrayList<>();
        // Safe to iterate over, but this can block...
        for (String accountId : safeGetKeySet(theMap)) {
            // The account may have been removed since the key snapshot, so null is skipped.
            Set<NotificationPayload> thePayloadSet = theMap.get(accountId);
            if (thePayloadSet == null) {
                continue;
            }
            // The set is synchronized, so synch here
            synchronized (thePayloadSet) {
                // Each set is copied while its own lock is held, so a concurrent add or remove
                // cannot break the copy.
                result.addAll(thePayloadSet);
            }
        }
        return result;
    }

    /**
     * Parses one category, validates it against what is currently showing, and regroups it by
     * account. It returns false only when validation fails; the map is then left empty.
     */
    private boolean restoreNotificationMap(
            Map<String, Set<NotificationPayload>> theMap, String jsonStr, Type theType) {

        // The stored JSON is a list, which Gson reads into a set just as well. The element type
        // comes from the caller's TypeToken, so the calendar category gets its subclass back.
        Set<NotificationPayload> payloadSet = new Gson().fromJson(jsonStr, theType);

        // A stored JSON null yields null here; it is treated as an empty category, which
        // validation accepts.
        if (payloadSet == null) {
            payloadSet = new HashSet<>();
        }

        // Cleared before validation, so a failed restore leaves the map empty, not stale.
        theMap.clear();
        // Now rebuild the set
        if (!isValidNotificationState(payloadSet)) {
            return false;
        }

        // Example: payloads for accounts a, a and b become two entries, a with two payloads and b
        // with one, each in a new synchronized set.
        for (NotificationPayload payload : payloadSet) {
            String accountId = payload.mAccountId;
            // Payloads with a null or empty account id cannot be keyed and are dropped.
            if (TextUtils.isEmpty(accountId)) {
                // No account, skip this payload
                continue;
            }
            // Created on demand per account and wrapped as synchronized so later lookups can lock
            // on it.
            Set<NotificationPayload> compoundSet = theMap.get(accountId);
            if (compoundSet == null) {
                compoundSet = Collections.synchronizedSet(new HashSet<NotificationPayload>());
                theMap.put(accountId, compoundSet);
            }
            compoundSet.add(payload);
        }
        return true;
    }

    /**
     * Restored state is valid only if every restored payload's id is among the notifications
     * currently showing; otherwise the caller discards all state. An empty set is valid. Below API
     * 23 the check is skipped and true is returned.
     */
    private boolean isValidNotificationState(Set<NotificationPayload> payloadSet) {

        // Active notifications can only be queried from M on; earlier versions skip this check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With nothing restored there is nothing to compare, so the query is skipped.
            if (payloadSet.size() > 0) {
                // Validity checking on fetching this is questionable
                // so fail safely...
                StatusBarNotification[] activeNotifications = null;
                try {
                    // Returns only this app's active notifications.
                    activeNotifications = mNotificationManager.getActiveNotifications();
                    // Payloads exist but nothing is showing, for example after a reboot, so the
                    // stored state cannot match.
                    if (activeNotifications == null || activeNotifications.length < 1) {
                        return false;
                    }
                } catch (Exception e) {
                    // If the query throws, the state is kept and treated as valid.
                    mLogger.logWarn("NotificationsDebug - isValidNotificationState - threw exception: " + e);
                    return true;
                }

                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo("NotificationsDebug - isValidNotificationState - found active notifications: " + activeNotifications.length);
                }

                // If any restored notification isn't active, the state is invalid
                for (NotificationPayload payload : payloadSet) {
                    // Linear search of the active ids for each payload. Example: payload ids 1003
                    // and 1005 against active ids 7 and 1003 fail on 1005, so the whole state is
                    // rejected.
                    boolean found = false;
                    for (StatusBarNotification sbn : activeNotifications) {
                        if (sbn.getId() == payload.mNotificationId) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Runs once, from getInstance. A schema mismatch wipes everything. Otherwise the six
     * categories are restored in a fixed order and the method stops at the first one whose
     * validation fails, clearing stored state and cancelling all notifications. The counter is
     * restored only when all six pass; otherwise it stays at 1000.
     */
    private void getStateFromSharedPreferences() {

        // The stored version must equal SCHEMA_VERSION. Any other value, including an unset one,
        // takes this branch.
        if (HuskyMailSharedPreferences.getNotifSchemaVersion() != SCHEMA_VERSION) {
            // Schema changed, drop the stored state
            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                mLogger.logInfo("NotificationsDebug - getStateFromSharedPreferences - cancelling all notifications due to schema upgrade");
            }
            // The new version is written right after the wipe, so the next start restores
            // normally.
            HuskyMailSharedPreferences.clearNotifState();
            HuskyMailSharedPreferences.setNotifSchemaVersion(SCHEMA_VERSION);
            safeCancelAllNotifications();
            return;
        }

        // An empty or missing string means the category was never saved, so its map simply stays
        // empty.
        String jsonStr = HuskyMailSharedPreferences.getNotifNewMessageMap();
        // Each category below repeats this pattern: read, restore with validation, and on failure
        // wipe everything and return.
        if (!TextUtils.isEmpty(jsonStr)) {
            // If json string is corrupt, be incorrigible and clear state,
            if (!restoreNotificationMap(mNewMessageNotificationMap,
                    jsonStr,
                    new TypeToken<Set<NotificationPayload>>(){}.getType())) {
                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo("NotificationsDebug - getStateFromSharedPreferences - cancelling all notifications due to corrupt new message state");
                }
                HuskyMailSharedPreferences.clearNotifState();
                safeCancelAllNotifications();
                return;
            }
        }

        jsonStr = HuskyMailSharedPreferences.getNotifFailedSendMap();
        if (!TextUtils.isEmpty(jsonStr)) {
            // If json string is corrupt, be incorrigible and clear state,
            if (!restoreNotificationMap(mFailedSendNotificationMap,
                    jsonStr,
                    new TypeToken<Set<NotificationPayload>>(){}.getType())) {
                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo("NotificationsDebug - getStateFromSharedPreferences - cancelling all notifications due to corrupt failed draft state");
                }
                HuskyMailSharedPreferences.clearNotifState();
                safeCancelAllNotifications();
                return;
            }
        }

        jsonStr = HuskyMailSharedPreferences.getNotifTrackedMap();
        if (!TextUtils.isEmpty(jsonStr)) {
            // If json string is corrupt, be incorrigible and clear state,
            if (!restoreNotificationMap(mTrackedNotificationMap,
                    jsonStr,
                    new TypeToken<Set<NotificationPayload>>(){}.getType())) {
                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo("NotificationsDebug - getStateFromSharedPreferences - cancelling all notifications due to corrupt message tracking state");
                }
                HuskyMailSharedPreferences.clearNotifState();
                safeCancelAllNotifications();
                return;
            }
        }

        jsonStr = HuskyMailSharedPreferences.getNotifExpiredSnoozeMap();
        if (!TextUtils.isEmpty(jsonStr)) {
            // If json string is corrupt, be incorrigible and clear state,
            if (!restoreNotificationMap(mExpiredSnoozeNotificationMap,
                    jsonStr,
                    new TypeToken<Set<NotificationPayload>>(){}.getType())) {
                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo("NotificationsDebug - getStateFromSharedPreferences - cancelling all notifications due to corrupt expired snooze state");
                }
                HuskyMailSharedPreferences.clearNotifState();
                safeCancelAllNotifications();
                return;
            }
        }

        jsonStr = HuskyMailSharedPreferences.getNotifOtherMap();
        if (!TextUtils.isEmpty(jsonStr)) {
            // If json string is corrupt, be incorrigible and clear state,
            if (!restoreNotificationMap(mOtherNotificationMap,
                    jsonStr,
                    new TypeToken<Set<NotificationPayload>>(){}.getType())) {
                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo("NotificationsDebug - getStateFromSharedPreferences - cancelling all notifications due to corrupt other state");
                }
                HuskyMailSharedPreferences.clearNotifState();
                safeCancelAllNotifications();
                return;
            }
        }

        // The calendar category uses the subclass TypeToken, so mNotificationTime survives the
        // round trip. Without it, the instanceof checks in the calendar lookups and clears would
        // never match.
        jsonStr = HuskyMailSharedPreferences.getNotifCalendarEventsMap();
        if (!TextUtils.isEmpty(jsonStr)) {
            // If json string is corrupt, be incorrigible and clear state,
            if (!restoreNotificationMap(mCalendarEventNotificationMap,
                    jsonStr,
                    new TypeToken<Set<CalendarNotificationPayload>>(){}.getType())) {
                if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                    mLogger.logInfo("NotificationsDebug - getStateFromSharedPreferences - cancelling all notifications due to corrupt calendar events state");
                }
                HuskyMailSharedPreferences.clearNotifState();
                safeCancelAllNotifications();
                return;
            }
        }

        // Resuming the counter keeps new ids from reusing the ids of restored notifications that
        // are still showing.
        mNotificationId = HuskyMailSharedPreferences.getLastNotificationId();

        dumpNotificationState("Starting up...");
    }

    /**
     * Builds, but does not post or track, the notification shown while an account's first sync
     * runs. The caller decides how to show it. It takes no id from the counter and is never added
     * to a map.
     */
    public Notification getInitialSyncForegroundNotification(String accountEmail) {

        // Tapping the notification just opens MainActivity, with no action or extras.
        Intent intent = new Intent(mContext, MainActivity.class);

        // A PendingIntent is matched by its request code and an intent comparison that ignores
        // extras. A time-based code makes each one distinct, so FLAG_UPDATE_CURRENT does not
        // overwrite another notification's intent. Casting to int keeps only the low 32 bits,
        // which may be negative.
        PendingIntent activity = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String contentTitle =
                HuskyMailApplication.getAppContext().getString(R.string.initial_sync_foreground_notification_title);
        String contentText = HuskyMailApplication.getAppContext().getString(
                R.string.initial_sync_foreground_notification_text, accountEmail);

        // On the hasOreo path the builder targets the miscellaneous channel; otherwise the
        // deprecated channel-less builder is used. The content is the same either way.
        return HuskyMailUtils.hasOreo() ? new NotificationCompat.Builder(mContext, CHANNEL_MISCELLANEOUS)
                                .setContentTitle(contentTitle)
                                .setContentText(contentText)
                                .setContentIntent(activity)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setColor(StyleSheet.navTitleColor)
                                .build() :

                       new NotificationCompat.Builder(mContext)
                                .setContentTitle(contentTitle)
                                .setContentText(contentText)
                                .setContentIntent(activity)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setColor(StyleSheet.navTitleColor)
                                .build();
    }

    /**
     * If there are no new message and no calendar notifications, clear up the summary.
     *
     * @param accountId account id for which to clear summary notification.
     */
    @SuppressLint("DefaultLocale")
    public void maybeCancelSummaryNotificationForAccount(String accountId) {

        // Plain get on a synchronized map is atomic. The set's size is read without its lock,
        // which is enough for this check and the log line.
        Set<NotificationPayload> unreadMessagesForAccount =
                mNewMessageNotificationMap.get(accountId);

        Set<NotificationPayload> events =
                mCalendarEventNotificationMap.get(accountId);

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            int unreadMessagesCount = unreadMessagesForAccount == null ? 0 : unreadMessagesForAccount.size();
            int eventsCount = events == null ? 0 : events.size();
            mLogger.logInfo(String.format("NotificationsDebug - maybeCancelSummaryNotificationForAccount - accountId: %s. " +
                            "messageNotifications count: %d, eventNotifications count: %d",
                    accountId, unreadMessagesCount, eventsCount));
        }

        // An empty set counts the same as a missing one, so a set emptied by a clear still allows
        // the summary to be cancelled.
        if ((unreadMessagesForAccount == null || unreadMessagesForAccount.isEmpty()) && (events == null || events.isEmpty())) {
            tryCancelSummaryNotificationForAccount(accountId);
        }
    }


    /**
     * Cancels summary notification for given account id.
     *
     * @param accountId account id for which to cancel summary notification.
     */
    public void tryCancelSummaryNotificationForAccount(String accountId) {

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - tryCancelSummaryNotificationForAccount - accountId: %s",
                    accountId));
        }

        // The summary is posted and cancelled under the account's database id, so the account
        // record is needed to know which notification to cancel.
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

        if (account == null) {
            mLogger.logWarn("tryCancelSummaryNotificationForAccount - account doesn't exist");
            return;
        }

        // Cancelling an id that is not showing has no effect, so calling this repeatedly does no
        // harm.
        safeCancelNotification(account.getId().intValue());
    }

    /**
     * Linear scan of one account's set under its lock; returns the first payload whose message id
     * matches, or null. TextUtils.equals treats two nulls as equal.
     */
    private NotificationPayload getNotificationPayloadForMessage(Map<String, Set<NotificationPayload>> theMap,
                                                                 String accountId,
                                                                 String messageId) {
        Set<NotificationPayload> thePayloadSet = theMap.get(accountId);
        if (thePayloadSet != null) {
            synchronized (thePayloadSet) {
                // check to see if this message is already in the notification system
                for (NotificationPayload cachedValue : thePayloadSet) {
                    // Compared by message id only; thread id and notification id are ignored.
                    if (TextUtils.equals(messageId, cachedValue.mMessageId)) {
                        return cachedValue;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same scan as the message lookup, but matches on mThreadId. notifySnoozeExpiredThread uses it
     * to keep one notification per thread.
     */
    private NotificationPayload getNotificationPayloadForThread(Map<String, Set<NotificationPayload>> theMap,
                                                                 String accountId,
                                                                 String threadId) {
        Set<NotificationPayload> thePayloadSet = theMap.get(accountId);
        if (thePayloadSet != null) {
            synchronized (thePayloadSet) {
                // check to see if this thread is already in the notification system
                for (NotificationPayload cachedValue : thePayloadSet) {
                    if (TextUtils.equals(threadId, cachedValue.mThreadId)) {
                        return cachedValue;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds an existing alert by calendar id, event id and alert time within the event's account.
     * Non-calendar payloads are skipped, so this relies on the calendar map being restored with
     * its subclass type.
     */
    private CalendarNotificationPayload getNotificationPayloadForEvent(Map<String, Set<NotificationPayload>> theMap,
                                                                 DBEvent event,
                                                                 long notificationTime) {
        Set<NotificationPayload> thePayloadSet = theMap.get(event.getAccountId());
        if (thePayloadSet != null) {
            synchronized (thePayloadSet) {
                // check to see if this event alert is already in the notification system
                for (NotificationPayload cachedPayload : thePayloadSet) {
                    // A failed instanceof only skips that entry; the search continues with the
                    // next payload.
                    if (cachedPayload instanceof CalendarNotificationPayload) {
                        CalendarNotificationPayload cachedValue = (CalendarNotificationPayload) cachedPayload;
                        if (TextUtils.equals(cachedValue.getCalendarId(), event.getCalendarId()) &&
                                TextUtils.equals(cachedValue.getEventId(), event.getEventId()) &&
                                cachedValue.mNotificationTime == notificationTime) {
                            return cachedValue;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds a payload to the given category and persists the full state. Together with
     * getNextNotificationId and safeShowNotification, this is the shared tail of every post
     * method.
     */
    private void cacheNotificationPayload(Map<String, Set<NotificationPayload>> theMap, NotificationPayload theValue) {

        // Add to our in memory cache of message ids that we've already notified on
        Set<NotificationPayload> thePayloadSet;
        // Get-or-create runs under the map's lock, so two threads caching for a new account cannot
        // each create a set and lose one payload.
        synchronized (theMap) {
            thePayloadSet = theMap.get(theValue.mAccountId);
            if (thePayloadSet == null) {
                thePayloadSet = Collections.synchronizedSet(new HashSet<NotificationPayload>());
                theMap.put(theValue.mAccountId, thePayloadSet);
            }
        }
        // The add runs outside the map lock because the set is synchronized itself.
        thePayloadSet.add(theValue);
        // Persisting before the caller shows the notification means a crash after this point
        // leaves a payload whose id may not be showing; the next start's validation then discards
        // the state.
        saveStateToSharedPreferences();
    }

    /**
     * Entry point for new mail. It does nothing when the message already has a tracked
     * notification, and logs an error when the build step reports failure, which happens only when
     * the account is missing.
     */
    public void tryNotifyNewMessage(String accountId, String threadId, String messageId,
                                    String title, String bodyHidden, String bodyPreview) {

        mLogger.logDebug(
                "tryNotifyNewMessage() - notifying about accountId: " + accountId +
                        " messageId: " + messageId);

        // check to see if this message is already in the notification system
        NotificationPayload cachedValue =
                getNotificationPayloadForMessage(mNewMessageNotificationMap, accountId, messageId);
        // Deduplication is by message id within the account. Another message in the same thread
        // still gets its own notification.
        if (cachedValue != null) {
            mLogger.logDebug("tryNotifyNewMessage - notification already exists for this message");
            return;
        }

        // if we haven't built the notification, do it here
        boolean ok = notifyNewMessageNotification(accountId, threadId, messageId, title, bodyHidden, bodyPreview);

        // A false result means the account could not be loaded; nothing was cached or shown.
        if (!ok) {
            mLogger.logError(
                    "tryNotifyNewMessage() - could not build notification for accountId: " + accountId +
                            " messageId: " + messageId);
        }
    }

    /**
     * Legacy-path alerts taken from user settings, calendar or mail according to isCalendar. Sound
     * plus vibration sets the vibrate default and the chosen sound. Either alone sets just that
     * one. Neither adds no sound or vibration.
     */
    private void setNotificationAlertsIfNeeded(final NotificationCompat.Builder builder, boolean isCalendar) {
        boolean vibrationAlert = isCalendar ? SettingsManager.getCalendarNotificationVibrationSetting(mContext) :
                                              SettingsManager.getNotificationVibrationSetting(mContext);
        boolean lightFlashAlert = isCalendar ? SettingsManager.getCalendarNotificationLightSetting(mContext) :
                SettingsManager.getNotificationLightSetting(mContext);
        Uri soundUri = isCalendar ? SettingsManager.getCalendarNotificationChosenSoundSetting(mContext) :
                              SettingsManager.getNotificationChosenSoundSetting(mContext);

        // setDefaults replaces the defaults flags, so only DEFAULT_VIBRATE is set and the explicit
        // sound URI is used instead of the system default sound.
        if (soundUri != null && vibrationAlert) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setSound(soundUri);
        } else if (soundUri != null) {
            // A null URI means no sound was chosen, so no sound is set.
            builder.setSound(soundUri);
        } else if (vibrationAlert) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }

        // The light flashes 500 ms on and 500 ms off in the app colour, independently of sound and
        // vibration.
        if (lightFlashAlert) {
            // The colour is resolved against mContext, the application context, so it follows app
            // resources.
            builder.setLights(ContextCompat.getColor(mContext, R.color.astroViolet), 500, 500);
        }
    }

    /**
     * Only the legacy builders call this; on the channel path, importance comes from the channel.
     */
    private int getNotificationPriority() {
        return SettingsManager.areHighPriorityNotificationsEnabled(mContext) ?
                Notification.PRIORITY_HIGH :
                Notification.PRIORITY_DEFAULT;
    }


    /**
     * Create "summary notification" that groups new message and calendar notifications for an account.
     *
     * @param accountId - account id
     */
    private void createOrUpdateSummaryNotification(String accountId) {
        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - createOrUpdateSummaryNotification() - accountId: %s",
                    accountId));
        }

        // On API 23 and lower no summary is posted; any existing one is cancelled, so child
        // notifications show on their own.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            tryCancelSummaryNotificationForAccount(accountId);
        } else {

            mLogger.logDebug(
                    "createOrUpdateSummaryNotification - accountId: " + accountId);

            // The summary reflects only new-mail and calendar entries. Other, tracking, snooze and
            // failed-send notifications are not counted.
            Set<NotificationPayload> unreadMessages = mNewMessageNotificationMap.get(accountId);
            Set<NotificationPayload> events = mCalendarEventNotificationMap.get(accountId);

            // Example: 3 unread messages and 1 event give allCount 4. The subtext shows (4) before
            // the account email, while setNumber gets only the 3 unread.
            if (unreadMessages == null && events == null) {
                maybeCancelSummaryNotificationForAccount(accountId);
                return;
            }

            final int unreadMessagesCount = unreadMessages != null ? unreadMessages.size() : 0;
            final int eventsCount = events != null ? events.size() : 0;

            // Both counts are read without locking the sets, which is enough for a display number.
            int allCount = unreadMessagesCount + eventsCount;

            if (allCount < 1) {
                maybeCancelSummaryNotificationForAccount(accountId);
                return;
            }

            // A missing account has no database id to post under, so the summary is skipped and
            // any old one is left to maybeCancelSummaryNotificationForAccount.
            DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

            // If we can't find the account, don't show the summary.
            if (account == null) {
                maybeCancelSummaryNotificationForAccount(accountId);
                return;
            }

            // Pending intent to handle summary notification click
            Intent intent = new Intent(mContext, MainActivity.class);
            // The summary action and account id let MainActivity open the account instead of a
            // single message.
            intent.setAction(ACTION_SUMMARY);
            intent.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
            // Time-based request code, as elsewhere, so each repost gets its own PendingIntent.
            PendingIntent activity = PendingIntent.getActivity(mContext,
                    (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Pending intent to handle summary notification dismiss
            Intent dismissIntent = new Intent(mContext, NotificationActionReceiver.class)
                    .setAction(ACTION_NOTIFICATION_SUMMARY_DISMISSED)
                    .putExtra(INTENT_ACCOUNT_ID_KEY, accountId);

            // The summary's delete intent lets the receiver react when the whole bundle is
            // dismissed.
            PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(mContext,
                    (int) System.currentTimeMillis(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The group id must match the one set on child notifications, or the summary will not
            // bundle them.
            final String groupId = getNotificationGroupId(accountId);
            final String accountEmail = account.getAccountEmail();

            NotificationCompat.Builder summaryNotificationBuilder;

            // The summary is posted under the account's database id. Reposting that id replaces
            // the existing summary, which is how this method both creates and updates it.
            if (HuskyMailUtils.hasOreo()) {
                String channelId = getEmailChannelId(accountId);

                // GROUP_ALERT_CHILDREN makes only the child notifications alert, so updating the
                // count stays silent. The summary uses the email channel even when only calendar
                // alerts are pending.
                summaryNotificationBuilder = new NotificationCompat.Builder(mContext, channelId)
                        .setGroupAlertBehavior(Notification.GROUP_ALERT_CHILDREN)
                        .setSubText("(" + Integer.toString(allCount) + ") " + accountEmail)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(StyleSheet.navTitleColor)
                        .setGroup(groupId)
                        .setGroupSummary(true)
                        .setContentIntent(activity)
                        .setDeleteIntent(dismissPendingIntent)
                        .setNumber(unreadMessagesCount);

            } else {
                // No alert settings are applied on the legacy path, so the summary gets no sound
                // or vibration of its own.
                summaryNotificationBuilder = new NotificationCompat.Builder(mContext)
                        .setPriority(getNotificationPriority())
                        .setSubText("(" + Integer.toString(allCount) + ") " + accountEmail)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(StyleSheet.navTitleColor)
                        .setGroup(groupId)
                        .setGroupSummary(true)
                        .setContentIntent(activity)
                        .setDeleteIntent(dismissPendingIntent)
                        .setNumber(unreadMessagesCount);
            }

            // Show the summary notification
            safeShowNotification(account.getId().intValue(), summaryNotificationBuilder.build());
        }
    }

    /**
     * Builds and shows one new-mail notification, caches its payload, then refreshes the summary.
     * It returns false only when the account is missing and true otherwise, even if showing the
     * notification threw.
     */
    private boolean notifyNewMessageNotification(String accountId, String threadId, String messageId,
                                                 String contentTitle, String contentTextHidden, String contentTextPreview) {
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

        // Checked before an id is taken, so a failure does not consume a number.
        if (account == null) {
            return false;
        }

        // The user picks which actions appear. Each action's enum name becomes the broadcast
        // action, so the receiver can tell them apart by name.
        SettingsManager.NotificationAction primaryAction = SettingsManager.getPrimaryNotificationAction(mContext);
        SettingsManager.NotificationAction secondaryAction = SettingsManager.getSecondaryNotificationAction(mContext);

        // Taken before the intents are built because it also serves as their request code, giving
        // each message its own set of PendingIntents.
        int notNumber = getNextNotificationId();

        Intent intent1 = new Intent(mContext, NotificationActionReceiver.class);
        intent1.setAction(primaryAction.name());
        intent1.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent1.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent1.putExtra(INTENT_THREAD_ID_KEY, threadId);

        // Both action broadcasts share the same request code but differ by action, so they stay
        // separate PendingIntents.
        PendingIntent pending1 = PendingIntent.getBroadcast(mContext, notNumber, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent2 = new Intent(mContext, NotificationActionReceiver.class);
        intent2.setAction(secondaryAction.name());
        intent2.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent2.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent2.putExtra(INTENT_THREAD_ID_KEY, threadId);

        // Same account, message and thread extras as the primary action; only the action name
        // differs.
        PendingIntent pending2 = PendingIntent.getBroadcast(mContext, notNumber, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent3 = new Intent(mContext, MainActivity.class);
        intent3.setAction(ACTION_OPEN);
        intent3.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent3.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent3.putExtra(INTENT_THREAD_ID_KEY, threadId);
        // The open intent targets an activity, so it does not collide with the broadcasts despite
        // sharing notNumber.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notNumber, intent3, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent4 = new Intent(mContext, NotificationActionReceiver.class);
        intent4.setAction(ACTION_NOTIFICATION_DISMISSED);
        intent4.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent4.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent4.putExtra(INTENT_THREAD_ID_KEY, threadId);
        PendingIntent dismissIntent = PendingIntent.getBroadcast(mContext, notNumber, intent4, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;

        // show the message details if the setting is enabled, otherwise default to a hidden message
        boolean showDetails = SettingsManager.getNotificationPreviewsSetting(mContext);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // The collapsed text is always the hidden text. Only the expanded text shows the preview,
        // and only when previews are enabled.
        style.bigText(showDetails ? contentTextPreview : contentTextHidden);

        final String groupId = getNotificationGroupId(accountId);
        final String accountEmail = account.getAccountEmail();
        // On this path, sound, vibration, lights and importance come from the account's email
        // channel.
        if (HuskyMailUtils.hasOreo()) {
            String channelId = getEmailChannelId(accountId);
            // The title is set even when it is null or empty here, unlike the legacy path.
            builder = new NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(contentTitle)
                    .setContentText(contentTextHidden)
                    .setStyle(style)
                    .setSubText(accountEmail)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setGroup(groupId)
                    .addAction(primaryAction.getIconRes(), primaryAction.toString(), pending1)
                    .addAction(secondaryAction.getIconRes(), secondaryAction.toString(), pending2)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);
        } else {
            // The legacy path sets priority and alert settings explicitly, because there is no
            // channel to supply them.
            builder = new NotificationCompat.Builder(mContext)
                    .setPriority(getNotificationPriority())
                    .setContentText(contentTextHidden)
                    .setStyle(style)
                    .setSubText(accountEmail)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setGroup(groupId)
                    .addAction(primaryAction.getIconRes(), primaryAction.toString(), pending1)
                    .addAction(secondaryAction.getIconRes(), secondaryAction.toString(), pending2)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);

            // An empty title is left unset on this path.
            if (!TextUtils.isEmpty(contentTitle)) {
                builder.setContentTitle(contentTitle);
            }

            // Mail settings, not calendar ones.
            setNotificationAlertsIfNeeded(builder, false);
        }

        // The payload must be cached before the summary update, because the summary's count is
        // read from the map. Done the other way, the first message would see an empty set and the
        // summary would be cancelled.
        NotificationPayload payload = new NotificationPayload(accountId, messageId, threadId);
        payload.mNotificationId = notNumber;
        // Caching also persists the full state.
        cacheNotificationPayload(mNewMessageNotificationMap, payload);

        // A failure to show is only logged, so the payload stays cached even then.
        safeShowNotification(notNumber, builder.build());
        // Posting the child first and then the summary means the bundle already holds a child when
        // its summary appears.
        createOrUpdateSummaryNotification(accountId);

        // true means the notification was built and handed to the manager, not that the system
        // displayed it.
        return true;
    }

    /**
     * One notification per expired-snooze thread. It is not grouped and does not update the
     * summary. Unknown accounts and threads that already have one are ignored.
     */
    public void notifySnoozeExpiredThread(String accountId, String threadId,
                                          String subject) {

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

        if (account == null) {
            return;
        }

        // check to see if this notification exists in the notification system
        NotificationPayload payload =
                getNotificationPayloadForThread(mExpiredSnoozeNotificationMap, accountId, threadId);
        // Deduplication is by thread, since the payload stores no message id.
        if (payload != null) {
            return;
        }

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setAction(ACTION_OPEN);
        intent.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent.putExtra(INTENT_THREAD_ID_KEY, threadId);
        // This boolean extra tells MainActivity and the receiver that the intent came from an
        // expired snooze.
        intent.putExtra(INTENT_EXPIRED_SNOOZE_TYPE, true);

        // Time-based request codes keep this intent from replacing another notification's intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent4 = new Intent(mContext, NotificationActionReceiver.class);
        intent4.setAction(ACTION_NOTIFICATION_DISMISSED);
        intent4.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent4.putExtra(INTENT_THREAD_ID_KEY, threadId);
        intent4.putExtra(INTENT_EXPIRED_SNOOZE_TYPE, true);
        // Carries the thread id and the snooze flag so the dismiss handler can clear the right
        // entry.
        PendingIntent dismissIntent = PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis(), intent4, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;
        // Uses the account's other channel, with no group, so it sits outside the summary bundle.
        if (HuskyMailUtils.hasOreo()) {
            String channelId = getOtherChannelId(accountId);
            // There is no title; the subject is the only text line.
            builder = new NotificationCompat.Builder(mContext, channelId)
                    .setContentText(subject)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setSubText(account.getAccountEmail())
                    .setColor(StyleSheet.navTitleColor);
        } else {
            builder = new NotificationCompat.Builder(mContext)
                    .setPriority(getNotificationPriority())
                    .setContentText(subject)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setSubText(account.getAccountEmail())
                    .setColor(StyleSheet.navTitleColor);
            setNotificationAlertsIfNeeded(builder, false);
        }

        // The id is taken after building here, unlike the new-mail path, because nothing built
        // above uses it.
        int notNumber = getNextNotificationId();

        // A null message id; clearExpiredSnoozeNotification matches on thread id instead.
        payload = new NotificationPayload(accountId, null, threadId);
        payload.mNotificationId = notNumber;
        // After this, clearExpiredSnoozeNotification can find the entry by thread.
        cacheNotificationPayload(mExpiredSnoozeNotificationMap, payload);

        safeShowNotification(notNumber, builder.build());
    }

    /**
     * Posts a tracking notification on every call. There is no duplicate check and no account
     * lookup, so the account's existence is not verified and no email subtext is shown.
     */
    public void notifyMessageTracking(String accountId, String threadId, String messageId,
                                      String msgHeader, String msgBody) {
        Intent intent1 = new Intent(mContext, MainActivity.class);
        intent1.setAction(ACTION_OPEN);
        intent1.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent1.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent1.putExtra(INTENT_THREAD_ID_KEY, threadId);
        intent1.putExtra(INTENT_MESSAGE_TRACKING_TYPE, true);

        // Time-based request codes, as in the other non-mail paths.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent4 = new Intent(mContext, NotificationActionReceiver.class);
        intent4.setAction(ACTION_NOTIFICATION_DISMISSED);
        intent4.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent4.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent4.putExtra(INTENT_THREAD_ID_KEY, threadId);
        intent4.putExtra(INTENT_MESSAGE_TRACKING_TYPE, true);

        PendingIntent dismissIntent = PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis(), intent4, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;

        // Uses the account's other channel and sets no group.
        if (HuskyMailUtils.hasOreo()) {
            String channelId = getOtherChannelId(accountId);
            builder = new NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(msgHeader)
                    .setContentText(msgBody)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);
        } else {
            builder = new NotificationCompat.Builder(mContext)
                    .setPriority(getNotificationPriority())
                    .setContentTitle(msgHeader)
                    .setContentText(msgBody)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);
            setNotificationAlertsIfNeeded(builder, false);
        }

        // The id is taken after the builder is ready and stored on the payload before caching.
        int notNumber = getNextNotificationId();

        NotificationPayload payload = new NotificationPayload(accountId, messageId, threadId);
        payload.mNotificationId = notNumber;
        // Each call adds a new payload, even for a message that is already tracked.
        cacheNotificationPayload(mTrackedNotificationMap, payload);

        safeShowNotification(notNumber, builder.build());
    }

    /**
     * Entry point for calendar alerts. It skips an alert already tracked for the same calendar,
     * event and time, and in calendar-alarm debug mode it also reports the duplicate as an
     * exception.
     */
    public void tryNotifyCalendarEvent(DBEvent event, long notificationTime) {
        mLogger.logDebug(
                "tryNotifyCalendarEvent() - notifying about accountId: " + event.getAccountId() +
                        " eventId: " + event.getEventId());

        // check to see if this notification exists in the notification system
        NotificationPayload cachedValue =
                getNotificationPayloadForEvent(mCalendarEventNotificationMap, event, notificationTime);
        // A different alert time for the same event is not a duplicate and proceeds.
        if (cachedValue != null) {
            mLogger.logDebug("tryNotifyCalendarEvent - notification already exists for the event alert");
            // Reporting only happens in debug mode; either way nothing new is posted.
            if (HuskyMailSharedPreferences.getCalendarAlarmDebugMode()) {
                HuskyMailTracker.getInstance().sendException(
                        new IllegalStateException("Attempting to notify for an event that already" +
                                "has a notification!"));
            }
            return;
        }

        // if we haven't built the notification, do it here
        boolean ok = notifyCalendarEvent(event, notificationTime);
        // false means the event's account could not be loaded.
        if (!ok) {
            mLogger.logError(
                    "tryNotifyCalendarEvent() - could not build notification for" +
                            "accountId: " + event.getAccountId() +
                            " eventId: " + event.getEventId());
        }
    }

    /**
     * Builds and shows a calendar alert, caches it, and refreshes the account summary. It returns
     * false only when the account is missing. when is passed through untouched as the alert time,
     * both in the intents and on the payload.
     */
    public boolean notifyCalendarEvent(DBEvent event, long when) {

        DBAccount account = PexAccountManager.getInstance().getAccount(event.getAccountId());

        if (account == null) {
            return false;
        }

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setAction(ACTION_OPEN);
        intent.putExtra(INTENT_EVENT_DETAILS_TYPE, true);
        intent.putExtra(INTENT_ACCOUNT_ID_KEY, event.getAccountId());
        intent.putExtra(INTENT_EVENT_ID_KEY, event.getEventId());
        intent.putExtra(INTENT_CALENDAR_ID_KEY, event.getCalendarId());
        // The alert time travels in the intent so the dismiss and open handlers can name the exact
        // alert to clear.
        intent.putExtra(INTENT_CALENDAR_EVENT_ALERT_TIME_KEY, when);
        // Open and dismiss intents use time-based request codes, not the notification id.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent2 = new Intent(mContext, NotificationActionReceiver.class);
        intent2.setAction(ACTION_NOTIFICATION_DISMISSED);
        intent2.putExtra(INTENT_ACCOUNT_ID_KEY, event.getAccountId());
        intent2.putExtra(INTENT_EVENT_ID_KEY, event.getEventId());
        intent2.putExtra(INTENT_CALENDAR_ID_KEY, event.getCalendarId());
        intent2.putExtra(INTENT_CALENDAR_EVENT_ALERT_TIME_KEY, when);
        // Only the dismiss intent carries the calendar type flag; the open intent uses the
        // event-details flag.
        intent2.putExtra(INTENT_CALENDAR_EVENT_TYPE, true);
        PendingIntent dismissIntent = PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis(), intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // May return null; the location line is then omitted.
        Event data = DBEventProvider.getEventFromDBEvent(event);
        // getTiming is multiplied by 1000 to get milliseconds for Date, so a timing of 3600
        // becomes 3,600,000 ms.
        String subjectDate = DateUtils.formatForEventNotification(new Date(event.getTiming() * 1000L));
        // The same group as new mail, so calendar alerts bundle under the account summary.
        final String groupId = getNotificationGroupId(event.getAccountId());

        // show the event location if the setting is enabled
        boolean showDetails = SettingsManager.getNotificationPreviewsSetting(mContext);

        // The location is shown only when the event data loaded, has a non-empty location and
        // previews are enabled; otherwise just the formatted time.
        if (data != null && !TextUtils.isEmpty(data.getLocation()) && showDetails) {
            style.bigText(subjectDate + "\n" + data.getLocation());
        } else {
            style.bigText(subjectDate);
        }

        // Uses the account's calendar channel, so the user can set calendar alerts apart from
        // email.
        if (HuskyMailUtils.hasOreo()) {
            String channelId = getCalendarChannelId(event.getAccountId());
            builder = new NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(event.getTitle())
                    .setStyle(style)
                    .setContentText(subjectDate)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setGroup(groupId)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);
        } else {
            builder = new NotificationCompat.Builder(mContext)
                    .setPriority(getNotificationPriority())
                    .setContentTitle(event.getTitle())
                    .setStyle(style)
                    .setContentText(subjectDate)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setGroup(groupId)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);
            // true selects the calendar vibration, light and sound settings.
            setNotificationAlertsIfNeeded(builder, true);
        }

        // Unique within the process because getNextNotificationId is synchronized.
        int notNumber = getNextNotificationId();

        // Note the order: calendar id before event id, matching the subclass constructor.
        NotificationPayload payload = new CalendarNotificationPayload(
                event.getAccountId(), event.getCalendarId(), event.getEventId(), when);
        payload.mNotificationId = notNumber;

        cacheNotificationPayload(mCalendarEventNotificationMap, payload);

        safeShowNotification(notNumber, builder.build());
        // Summary counts include this new calendar payload, since it was cached above.
        createOrUpdateSummaryNotification(event.getAccountId());

        return true;
    }

    /**
     * Post-increment under the instance lock. Right after a reset the first call returns 1000 and
     * the next 1001. The counter is persisted only by the next saveStateToSharedPreferences.
     */
    public synchronized int getNextNotificationId() { return mNotificationId++; }

    /**
     * Shows one notification per failed send or draft message, with the text chosen by send.
     * Unknown accounts and messages already tracked are ignored, and it is not grouped under the
     * summary.
     */
    public void notifyFailedDraftCommon(DBMessage message, boolean send, String subjectMsg) {

        DBAccount account = PexAccountManager.getInstance().getAccount(message.getAccountId());
        if (account == null) {
            return;
        }

        // check to see if this notification exists in the notification system
        NotificationPayload payload =
                getNotificationPayloadForMessage(mFailedSendNotificationMap,
                        message.getAccountId(), message.getMessageId());
        // Deduplication is by message id within the failed-send category only.
        if (payload != null) {
            return;
        }

        Intent intent1 = new Intent(mContext, MainActivity.class);
        intent1.setAction(ACTION_OPEN);
        intent1.putExtra(INTENT_ACCOUNT_ID_KEY, message.getAccountId());
        intent1.putExtra(INTENT_MESSAGE_ID_KEY, message.getMessageId());
        intent1.putExtra(INTENT_THREAD_ID_KEY, message.getThreadId());
        intent1.putExtra(INTENT_FAILED_DRAFT_TYPE, true);

        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent4 = new Intent(mContext, NotificationActionReceiver.class);
        intent4.setAction(ACTION_NOTIFICATION_DISMISSED);
        intent4.putExtra(INTENT_ACCOUNT_ID_KEY, message.getAccountId());
        intent4.putExtra(INTENT_MESSAGE_ID_KEY, message.getMessageId());
        intent4.putExtra(INTENT_THREAD_ID_KEY, message.getThreadId());
        intent4.putExtra(INTENT_FAILED_DRAFT_TYPE, true);

        PendingIntent dismissIntent = PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis(), intent4, PendingIntent.FLAG_UPDATE_CURRENT);

        String msgBody = message.getSubject();
        String msgFirstLine;

        // The subject is placed into a send or draft template chosen by the flag.
        if (send) {
            msgFirstLine = HuskyMailUtils.getString(R.string.failed_send_foreground_notification_text, msgBody);
        } else {
            msgFirstLine = HuskyMailUtils.getString(R.string.failed_draft_foreground_notification_text, msgBody);
        }

        // An empty reason is replaced with a generic failure reason string.
        if (TextUtils.isEmpty(subjectMsg)) {
            subjectMsg = HuskyMailUtils.getString(R.string.failed_draft_reason);
        }

        NotificationCompat.Builder builder;

        // The other channel is chosen from the account record's id, not from the message.
        if (HuskyMailUtils.hasOreo()) {
            String channelId = getOtherChannelId(account.getAccountId());
            builder = new NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(msgFirstLine)
                    .setContentText(subjectMsg)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setSubText(account.getAccountEmail())
                    .setColor(StyleSheet.navTitleColor);
        } else {
            builder = new NotificationCompat.Builder(mContext)
                    .setPriority(getNotificationPriority())
                    .setContentTitle(msgFirstLine)
                    .setContentText(subjectMsg)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setSubText(account.getAccountEmail())
                    .setColor(StyleSheet.navTitleColor);

            setNotificationAlertsIfNeeded(builder, false);
        }

        // The id is drawn after the builder is ready; it is not used in any intent here.
        int notNumber = getNextNotificationId();

        // Stores message and thread ids so clearFailedDraftNotification can match by message id.
        payload = new NotificationPayload(message.getAccountId(), message.getMessageId(), message.getThreadId());
        payload.mNotificationId = notNumber;
        cacheNotificationPayload(mFailedSendNotificationMap, payload);

        safeShowNotification(notNumber, builder.build());
    }

    /**
     * Posts a notification for a generic message tied to an account. A random guid identifies it,
     * so repeated calls never deduplicate. An empty account id is reported and skipped; an unknown
     * account is only logged.
     */
    public void notifyOther(String accountId, String threadId, String messageId,
                            String msgHeader, String msgBody) {
        // The only post method that rejects a missing account id before looking it up.
        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("NotificationsDebug - no account id, skipping other notification");
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("notifyOther() - no account id specified"));
            return;
        }

        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

        if (account == null) {
            mLogger.logError("NotificationsDebug - cannot open account for other notification: " + accountId);
            return;
        }

        // A new guid per call becomes this notification's lookup key, so each call is a distinct
        // entry.
        String guid = UUID.randomUUID().toString();

        // Null or empty text is replaced with an empty string, so the builder always receives
        // non-null text.
        if (TextUtils.isEmpty(msgBody)) {
            msgBody = "";
        }
        if (TextUtils.isEmpty(msgHeader)) {
            msgHeader = "";
        }

        String accountEmail = account.getAccountEmail();

        Intent intent1 = new Intent(mContext, MainActivity.class);
        intent1.setAction(ACTION_OPEN);
        intent1.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent1.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent1.putExtra(INTENT_THREAD_ID_KEY, threadId);
        // The guid goes into both intents so whichever handler fires can clear this exact entry.
        intent1.putExtra(INTENT_GUID_KEY, guid);
        intent1.putExtra(INTENT_OTHER_TYPE, true);

        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent4 = new Intent(mContext, NotificationActionReceiver.class);
        intent4.setAction(ACTION_NOTIFICATION_DISMISSED);
        intent4.putExtra(INTENT_ACCOUNT_ID_KEY, accountId);
        intent4.putExtra(INTENT_MESSAGE_ID_KEY, messageId);
        intent4.putExtra(INTENT_THREAD_ID_KEY, threadId);
        intent4.putExtra(INTENT_GUID_KEY, guid);
        intent4.putExtra(INTENT_OTHER_TYPE, true);

        PendingIntent dismissIntent = PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis(), intent4, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;

        // On the channel path it joins the account group, but the summary's count ignores this
        // category.
        if (HuskyMailUtils.hasOreo()) {
            String channelId = getOtherChannelId(accountId);
            // Without an account, fall back to the global miscellaneous channel
            if (TextUtils.isEmpty(accountId)) {
                channelId = CHANNEL_MISCELLANEOUS;
            }

            // The builder is created first so the group can be set conditionally before the shared
            // settings.
            builder = new NotificationCompat.Builder(mContext, channelId);
            if (!TextUtils.isEmpty(accountId)) {
                builder.setGroup(getNotificationGroupId(accountId));
            }
            builder.setContentTitle(msgHeader)
                    .setContentText(msgBody)
                    .setSubText(accountEmail)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);
        } else {
            builder = new NotificationCompat.Builder(mContext)
                    .setPriority(getNotificationPriority())
                    .setContentTitle(msgHeader)
                    .setContentText(msgBody)
                    .setSubText(accountEmail)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroupSummary(false)
                    .setContentIntent(pendingIntent)
                    .setDeleteIntent(dismissIntent)
                    .setColor(StyleSheet.navTitleColor);

            setNotificationAlertsIfNeeded(builder, false);
        }

        int notNumber = getNextNotificationId();

        // The guid fills both the message and thread slots; clearOtherNotification matches it
        // against mThreadId.
        NotificationPayload payload = new NotificationPayload(accountId, guid, guid);
        payload.mNotificationId = notNumber;
        // Stored under the account id, like every other category.
        cacheNotificationPayload(mOtherNotificationMap, payload);

        safeShowNotification(notNumber, builder.build());
    }

    // 'Clearing' methods

    public void clearNewMessageNotificationsForThread(String accountId, String threadId) {

        // Unlike the clear-all methods, this one does not fan out for the unified account; it logs
        // and returns.
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            mLogger.logError("clearNewMessageNotificationsForThread - unified account?!?");
            return;
        }

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearNewMessageNotificationsForThread - accountId: %s, threadId: %s",
                    accountId, threadId));
        }

        // Matches are collected under the set's lock and processed after it is released.
        // clearNewMessageNotification removes from this same set, and doing that while iterating
        // would throw ConcurrentModificationException.
        Set<NotificationPayload> notificationsPayloads = mNewMessageNotificationMap.get(accountId);
        List<NotificationPayload> payloadMatches = new ArrayList<>();

        // Safe, since it's a synchronized set
        if (notificationsPayloads != null) {
            // The set is locked only while matches are collected.
            synchronized (notificationsPayloads) {
                for (NotificationPayload payload : notificationsPayloads) {
                    if (TextUtils.equals(payload.mThreadId, threadId)) {
                        payloadMatches.add(payload);
                    }
                }
            }
        }

        // No tracked messages in the thread means nothing is cancelled, and no unnotify event is
        // posted.
        if (payloadMatches.size() < 1) {
            mLogger.logInfo(String.format("NotificationsDebug - clearNewMessageNotificationsForThread - no messages for accountId: %s, threadId: %s",
                    accountId, threadId));
            return;
        }

        for (NotificationPayload payload : payloadMatches) {
            mLogger.logInfo(String.format("NotificationsDebug - clearNewMessageNotificationsForThread - processing %s for accountId: %s, threadId: %s",
                    payload.mMessageId, accountId, threadId));

            // Each call posts its own unnotify event, saves state and refreshes the summary, so
            // clearing n messages does n saves.
            clearNewMessageNotification(accountId, payload.mMessageId);
        }

    }

    /**
     * Drops every new-mail entry for an account and cancels their notifications. For the unified
     * account it recurses once per real account id.
     */
    public void clearAllNewMessageNotificationsForAccount(String accountId) {

        // The recursion ends because real account ids are not unified.
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                mLogger.logInfo(String.format("NotificationsDebug - clearAllNewMessageNotificationsForAccount - All Accounts"));
            }
            PexAccountManager accountManager = PexAccountManager.getInstance();
            List<String> accountIds = accountManager.getAllAccountIds();
            for (String accountId1 : accountIds) {
                clearAllNewMessageNotificationsForAccount(accountId1);
            }
            return;
        }

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearAllNewMessageNotificationsForAccount - accountId: %s",
                    accountId));
        }

        // The set is read before removal so its payloads can still be cancelled after the map
        // entry is gone.
        Set<NotificationPayload> notificationPayloads = mNewMessageNotificationMap.get(accountId);

        // Removing the whole entry makes the summary check see a missing set.
        mNewMessageNotificationMap.remove(accountId);
        // If this empties every category, the save itself resets the counter and cancels all
        // notifications.
        saveStateToSharedPreferences();
        // The summary stays if the account still has calendar alerts.
        maybeCancelSummaryNotificationForAccount(accountId);

        // No tracked entries means there is nothing to cancel.
        if (notificationPayloads == null) {
            return;
        }

        synchronized (notificationPayloads) {
            for (NotificationPayload payload : notificationPayloads) {
                // Ids of zero or below are skipped. A payload whose id was never assigned would
                // hold 0.
                if (payload.mNotificationId <= 0) {
                    continue;
                }
                safeCancelNotification(payload.mNotificationId);
            }
        }
    }

    /**
     * The calendar counterpart of clearAllNewMessageNotificationsForAccount, with the same unified
     * fan-out, removal, save and summary check.
     */
    public void clearAllCalendarEventNotificationsForAccount(String accountId) {

        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                mLogger.logInfo(String.format("NotificationsDebug - clearAllCalendarEventNotificationsForAccount - All Accoutns"));
            }
            PexAccountManager accountManager = PexAccountManager.getInstance();
            List<String> accountIds = accountManager.getAllAccountIds();
            for (String accountId1 : accountIds) {
                clearAllCalendarEventNotificationsForAccount(accountId1);
            }
            return;
        }

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearAllCalendarEventNotificationsForAccount - accountId: %s",
                    accountId));
        }

        Set<NotificationPayload> notificationPayloads = mCalendarEventNotificationMap.get(accountId);

        // The set was captured above, so the loop below can still cancel each alert.
        mCalendarEventNotificationMap.remove(accountId);
        saveStateToSharedPreferences();
        // Cancels the summary only if no new-mail entries remain either.
        maybeCancelSummaryNotificationForAccount(accountId);

        if (notificationPayloads == null) {
            return;
        }

        synchronized (notificationPayloads) {
            for (NotificationPayload payload : notificationPayloads) {
                if (payload.mNotificationId <= 0) {
                    continue;
                }
                safeCancelNotification(payload.mNotificationId);
            }
        }
    }

    /**
     * Clears all failed-send entries for an account, fanning out for the unified account. No
     * summary step is needed, because these notifications are not grouped.
     */
    public void clearAllFailedDraftNotifications(String accountId) {

        mLogger.logDebug("clearAllFailedDraftNotifications - accountId: " + accountId);

        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            if (AstroState.getInstance().getVerboseNotificationsLogging()) {
                mLogger.logInfo("NotificationsDebug - clearAllFailedDraftNotifications - All Accounts");
            }
            PexAccountManager accountManager = PexAccountManager.getInstance();
            List<String> accountIds = accountManager.getAllAccountIds();
            for (String accountId1 : accountIds) {
                clearAllFailedDraftNotifications(accountId1);
            }
            return;
        }

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearAllFailedDraftNotifications - accountId: %s",
                    accountId));
        }

        Set<NotificationPayload> notificationPayloads = mFailedSendNotificationMap.get(accountId);

        mFailedSendNotificationMap.remove(accountId);
        // Saved before cancelling, as in the other clear-all methods.
        saveStateToSharedPreferences();

        // No tracked failures for the account means there is nothing to cancel.
        if (notificationPayloads == null) {
            return;
        }

        synchronized (notificationPayloads) {
            for (NotificationPayload payload : notificationPayloads) {
                if (payload.mNotificationId <= 0) {
                    continue;
                }
                safeCancelNotification(payload.mNotificationId);
            }
        }
    }

    /**
     * Posts the unnotify event even when nothing is tracked, so the UI updates regardless. The
     * summary is re-posted with the lower count, or cancelled when no entries remain for the
     * account. The emptied set stays in the map, and the summary checks
     * treat it like a missing one.
     */
    public void clearNewMessageNotification(String accountId, String messageId) {

        // The event bus post that follows runs even when no entry matches.
        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearNewMessageNotification -  accountId: %s,  messageId: %s",
                    accountId, messageId));
        }

        // Event bus to update the UI in realtime
        EventBus.getDefault().post(new NotificationEvent.MessageNotificationEvent.Unnotify(accountId, messageId));

        // The summary check on a missing set covers a summary left behind by a previous run.
        Set<NotificationPayload> payloadSet = mNewMessageNotificationMap.get(accountId);
        if (payloadSet == null) {
            // No notifications tracked for the account; make sure no summary is left over
            maybeCancelSummaryNotificationForAccount(accountId);
            return;
        }

        NotificationPayload matchPayload;

        // Only the first matching entry is taken, which is enough because tryNotifyNewMessage
        // keeps one per message.
        synchronized (payloadSet) {
            matchPayload = null;
            for (NotificationPayload payload : payloadSet) {
                if (TextUtils.equals(messageId, payload.mMessageId)) {
                    matchPayload = payload;
                    break;
                }
            }
        }
        // No match means nothing is removed or saved, and the summary is not refreshed.
        if (matchPayload != null) {
            // Removed outside the scan lock; the set's own synchronization covers the single
            // remove.
            payloadSet.remove(matchPayload);
            saveStateToSharedPreferences();

            // When the set becomes empty, createOrUpdateSummaryNotification still counts calendar
            // alerts. Example: one message and two events, clearing the message leaves the summary
            // reposted as (2).
            if (payloadSet.size() == 0) {
                createOrUpdateSummaryNotification(accountId);
                // The child is cancelled after the summary decision in this branch.
                if (matchPayload.mNotificationId >= 0) {
                    safeCancelNotification(matchPayload.mNotificationId);
                }
            } else {
                // Here the child is cancelled first, then the summary is reposted with the lower
                // count.
                if (matchPayload.mNotificationId >= 0) {
                    safeCancelNotification(matchPayload.mNotificationId);
                }
                createOrUpdateSummaryNotification(accountId);
            }
        }
    }

    /**
     * Removes one calendar alert identified by account, event, calendar and alert time, cancels it
     * and adjusts the summary. A non-matching call changes nothing.
     */
    @SuppressLint("DefaultLocale")
    public void clearCalendarEventNotification(String accountId, String eventId, String calendarId, long notificationTime) {

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearCalendarEventNotification - accountId: %s, eventId: %s, " +
                    "calendarId: %s, alertTime %d", accountId, eventId, calendarId, notificationTime));
        }

        // Same missing-set handling as the new-mail clear.
        Set<NotificationPayload> payloadSet = mCalendarEventNotificationMap.get(accountId);
        if (payloadSet == null) {
            // No notifications tracked for the account; make sure no summary is left over
            maybeCancelSummaryNotificationForAccount(accountId);
            return;
        }

        // Stays null unless all four fields match.
        CalendarNotificationPayload matchPayload = null;

        synchronized (payloadSet) {
            for (NotificationPayload payload : payloadSet) {
                if (!(payload instanceof CalendarNotificationPayload)) {
                    continue;
                }
                CalendarNotificationPayload candidate = (CalendarNotificationPayload)payload;
                // Match on account id, event id, calendar id and alert time
                if (!TextUtils.equals(candidate.mAccountId, accountId)) {
                    continue;
                }
                // Event id, calendar id and time are each checked; a difference in any one skips
                // the entry.
                if (!TextUtils.equals(candidate.getEventId(), eventId)) {
                    continue;
                }
                if (!TextUtils.equals(candidate.getCalendarId(), calendarId)) {
                    continue;
                }
                if (candidate.mNotificationTime != notificationTime) {
                    continue;
                }
                matchPayload = candidate;
                break;
            }
        }
        // Same removal order as the new-mail clear: remove, save, then cancel and update the
        // summary.
        if (matchPayload != null) {
            payloadSet.remove(matchPayload);
            saveStateToSharedPreferences();

            // When this account has no calendar alerts left, the summary is cancelled only if its
            // new-mail set is also empty or missing.
            if (payloadSet.size() == 0) {
                // When new mail remains, this call leaves the summary as it is.
                maybeCancelSummaryNotificationForAccount(accountId);
                if (matchPayload.mNotificationId >= 0) {
                    safeCancelNotification(matchPayload.mNotificationId);
                }
            } else {
                if (matchPayload.mNotificationId >= 0) {
                    safeCancelNotification(matchPayload.mNotificationId);
                }
                // Some alerts remain, so the summary is reposted with the lower count.
                createOrUpdateSummaryNotification(accountId);
            }
        }
    }

    /**
     * Removes the first tracking entry for the message and cancels it. Since tracking does not
     * deduplicate, a message notified twice needs two calls. The id is cancelled without the range
     * check used for new mail.
     */
    public void clearMessageTrackingNotification(String accountId, String messageId) {

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearMessageTrackingNotification - accountId: %s,  messageId: %s",
                    accountId, messageId));
        }

        // The tracking category has no summary, so a missing set needs no further work.
        Set<NotificationPayload> payloadSet = mTrackedNotificationMap.get(accountId);
        if (payloadSet == null) {
            // Nothing to do, if null, technically it satisifies caller's needs...
            return;
        }
        NotificationPayload matchPayload;
        synchronized (payloadSet) {
            matchPayload = null;
            // Matched by message id only.
            for (NotificationPayload payload : payloadSet) {
                if (TextUtils.equals(messageId, payload.mMessageId)) {
                    matchPayload = payload;
                    break;
                }
            }
        }
        // Nothing is saved when no entry matches.
        if (matchPayload != null) {
            payloadSet.remove(matchPayload);
            saveStateToSharedPreferences();
            // Cancelled after persisting, so the stored state never lists a notification that was
            // already cancelled.
            safeCancelNotification(matchPayload.mNotificationId);
        }
    }

    /**
     * Removes tracking entries whose message now belongs to the given thread, read from the
     * database, and also those whose message no longer exists. It persists even when nothing
     * matched.
     */
    public void clearMessageTrackingNotificationForThreadId(String accountId, String threadId) {

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearMessageTrackingNotificationForThreadId - accountId: %s,  threadId: %s",
                    accountId, threadId));
        }

        // No tracked entries means there is nothing to match.
        Set<NotificationPayload> payloadSet = mTrackedNotificationMap.get(accountId);
        if (payloadSet == null) {
            // Nothing to do, if null, technically it satisfies caller's needs...
            return;
        }

        // Removals are collected first and applied after the scan, to avoid modifying the set
        // while iterating it.
        List<NotificationPayload> removePayloads = new ArrayList<>();

        // Database reads run while the set's lock is held, so other threads posting or clearing
        // for this account wait for the scan.
        synchronized (payloadSet) {
            for (NotificationPayload payload : payloadSet) {
                // Look up the message in the DB to find its thread
                DBMessage message = DBMessageProvider.readingProvider().getMessage(
                        payload.mAccountId, payload.mMessageId, null);
                // A deleted message drops its entry whatever the thread.
                if (message == null) {
                    // Message has been deleted, so kill the notification
                    removePayloads.add(payload);
                    continue;
                }
                // The thread is taken from the database, not from the payload's mThreadId.
                if (TextUtils.equals(message.getThreadId(), threadId)) {
                    removePayloads.add(payload);
                    continue;
                }
            }
        }

        // Applied to the live set; its own synchronization covers the bulk remove.
        payloadSet.removeAll(removePayloads);
        // Saved unconditionally, even when the list is empty.
        saveStateToSharedPreferences();

        // Each removed entry's notification is cancelled after the save.
        for (NotificationPayload payload : removePayloads) {
            safeCancelNotification(payload.mNotificationId);
        }
    }

    /**
     * Removes and cancels the failed-send entry for one message, if tracked.
     */
    public void clearFailedDraftNotification(String accountId, String messageId) {

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearFailedDraftNotification - accountId: %s,  messageId: %s",
                    accountId, messageId));
        }

        Set<NotificationPayload> payloadSet = mFailedSendNotificationMap.get(accountId);
        if (payloadSet == null) {
            // Nothing to do, if null, technically it satisfies caller's needs...
            return;
        }
        NotificationPayload matchPayload;
        synchronized (payloadSet) {
            matchPayload = null;
            for (NotificationPayload payload : payloadSet) {
                // Matched by message id, the key notifyFailedDraftCommon deduplicates on.
                if (TextUtils.equals(messageId, payload.mMessageId)) {
                    matchPayload = payload;
                    break;
                }
            }
        }
        // Nothing is saved or cancelled when no entry matches.
        if (matchPayload != null) {
            payloadSet.remove(matchPayload);
            saveStateToSharedPreferences();
            safeCancelNotification(matchPayload.mNotificationId);
        }
    }


    /**
     * Removes and cancels the expired-snooze entry for one thread, if tracked.
     */
    public void clearExpiredSnoozeNotification(String accountId, String threadId) {

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearExpiredSnoozeNotification - accountId: %s,  threadId: %s",
                    accountId, threadId));
        }

        Set<NotificationPayload> payloadSet = mExpiredSnoozeNotificationMap.get(accountId);
        if (payloadSet == null) {
            // Nothing to do, if null, technically it satisfies caller's needs...
            return;
        }
        NotificationPayload matchPayload;
        synchronized (payloadSet) {
            matchPayload = null;
            for (NotificationPayload payload : payloadSet) {
                // Matched by thread id, since these payloads have a null message id.
                if (TextUtils.equals(threadId, payload.mThreadId)) {
                    matchPayload = payload;
                    break;
                }
            }
        }
        if (matchPayload != null) {
            payloadSet.remove(matchPayload);
            saveStateToSharedPreferences();
            safeCancelNotification(matchPayload.mNotificationId);
        }
    }

    /**
     * Removes and cancels the other notification carrying the given guid.
     */
    public void clearOtherNotification(String accountId, String guid) {

        if (AstroState.getInstance().getVerboseNotificationsLogging()) {
            mLogger.logInfo(String.format("NotificationsDebug - clearOtherNotification - accountId: %s,  guid: %s",
                    accountId, guid));
        }

        Set<NotificationPayload> payloadSet = mOtherNotificationMap.get(accountId);
        if (payloadSet == null) {
            // Nothing to do, if null, technically it satisfies caller's needs...
            return;
        }
        NotificationPayload matchPayload;
        synchronized (payloadSet) {
            matchPayload = null;
            for (NotificationPayload payload : payloadSet) {
                // The guid was stored in mThreadId (and mMessageId) by notifyOther.
                if (TextUtils.equals(guid, payload.mThreadId)) {
                    matchPayload = payload;
                    break;
                }
            }
        }
        // Guids are unique per call, so at most one entry matches.
        if (matchPayload != null) {
            payloadSet.remove(matchPayload);
            saveStateToSharedPreferences();
            safeCancelNotification(matchPayload.mNotificationId);
        }
    }

    // These methods catch and log exceptions thrown by the notification manager

    void safeCancelNotification(int notificationId) {
        // Package-private, unlike the other two safe helpers, so code elsewhere in the package can
        // cancel by id without touching the maps.
        try {
            // An id that is not showing is ignored by the manager.
            mNotificationManager.cancel(notificationId);
        } catch (Exception e) {
            mLogger.logWarn("NotificationsDebug - safeCancelNotification - exception: " + e);
        }
    }
    /**
     * Cancels every notification this app has posted. It is used only when stored state is
     * discarded or nothing is tracked any more.
     */
    private void safeCancelAllNotifications() {
        try {
            // Failures are logged and swallowed, so startup and save continue.
            mNotificationManager.cancelAll();
        } catch (Exception e) {
            mLogger.logWarn("NotificationsDebug - safeCancelAllNotifications - exception: " + e);
        }
    }

    /**
     * Shows or replaces the notification under this id. A failure is only logged, and callers have
     * already cached the payload by then.
     */
    private void safeShowNotification(int notificationId, Notification notification) {
        try {
            // Reusing an id replaces the existing notification, which the summary relies on for
            // its updates.
            mNotificationManager.notify(notificationId, notification);
        } catch (Exception e) {
            mLogger.logWarn("NotificationsDebug - safeShowNotification - exception: " + e);
        }
    }
}
