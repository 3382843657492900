/*
 * Stores app-wide settings, flags, timestamps and small serialized state in Android
 * SharedPreferences through static getter and setter pairs; the class keeps no instance state of
 * its own. Every call looks up the preferences through HuskyMailApplication.getAppContext(), so
 * that context must be available before any method runs. Most values live in the one file named by
 * SHARED_PREFS_FILENAME. A few flags use a file named after their own key, and the agenda-sync
 * flag uses one file per account. Writes go through apply(), which updates the in-memory copy at
 * once and saves to disk in the background, so a read right after a write already sees the new
 * value.
 */
package com.melmevia.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import astro.iq.DigestPreferences;

import com.google.gson.Gson;
import com.melmevia.android.R;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HuskyMailSharedPreferences {
    // ---- keys ----------------------------------------------------------------------------------

    // shared prefs name
    public static final String SHARED_PREFS_FILENAME = "HuskyMail";
    /**
     * Holds the plain device token string. getDeviceToken turns both a missing key and an empty
     * stored value into null, and removeDeviceToken deletes only this key.
     */
    public static final String SHARED_PREFS_DEVICE_TOKEN = "deviceToken";
    /**
     * The device id and device name use the same empty-to-null read pattern as the device token,
     * each under its own key in the main file.
     */
    public static final String SHARED_PREFS_DEVICE_ID = "deviceId";
    public static final String SHARED_PREFS_DEVICE_NAME = "deviceName";
    /**
     * Used as the whole key for the FCM registration token by setFcmRegistrationToken,
     * getFcmRegistrationToken and clearGcmRegistrationToken. Nothing in this class appends
     * anything to it.
     */
    public static final String SHARED_PREFS_GCM_REGISTRATION_PREFIX = "gcm-registration";
    /**
     * Holds a long that getLastFcmRegistrationTime returns as 0 when no time was ever stored.
     * clearGcmRegistrationToken does not remove it.
     */
    private static final String SHARED_PREFS_LAST_GCM_REGISTRATION_TIME = "lastGcmRegistrationTime";
    /**
     * The stored key text differs from the constant's name. Changing the string would leave
     * summaries already saved on devices under the old key, where no getter would find them; the
     * same holds for every key here.
     */
    public static final String SHARED_PREFS_LAST_SEARCH_SUMMARY = "searchDisplay";
    /**
     * Holds an int read by getLastScheduleSeconds, which returns -1 when nothing was ever saved.
     */
    public static final String SHARED_PREFS_LAST_SNOOZE_ID = "lastSnooze";
    /**
     * Holds a long cutoff read by getLastContactUpdatedTime, which returns 0 until
     * saveContactUpdatedTime writes a value.
     */
    private static final String SHARED_PREFS_CONTACT_UPDATED_CUTOFF = "contactUpdatedCutoff";
    private static final String SHARED_PREFS_DEBUG_DELTA_SYNC = "debugDeltaSync";
    private static final String SHARED_PREFS_DEBUG_MENU_ENABLED = "debugMenuEnabled";
    private static final String SHARED_PREFS_STETHO_ENABLED = "stethoEnabled";
    // whether background delta sync uses GCM
    private static final String SHARED_PREFS_GCM_ENABLED = "useGcm";

    // Whether old log files should be deleted
    private static final String SHARED_PREFS_SHOULD_WIPE_LOG_FILES = "wipeLogFiles";
    /**
     * These verbose-logging keys and the calendar-alarm debug key all sit in the main file, and
     * each of their getters returns false when the key is absent.
     */
    private static final String SHARED_PREFS_VERBOSE_MESSAGE_LOGGING = "verboseMessageLogging";
    private static final String SHARED_PREFS_VERBOSE_ARCHIVE_LOGGING = "verboseArchiveLogging";
    private static final String SHARED_PREFS_VERBOSE_NOTIFICATIONS_LOGGING = "verboseNotificationsLogging";
    private static final String SHARED_PREFS_VERBOSE_SEND_LOGGING = "verboseSendLogging";
    private static final String SHARED_PREFS_VERBOSE_BAD_NETWORK_LOGGING = "verboseBadNetworkLogging";
    private static final String SHARED_PREFS_VERBOSE_PRIORITY_SLIDER_LOGGING = "verbosePriorityLogging";
    private static final String SHARED_PREFS_CALENDAR_ALARM_NOTIFICATION_DEBUG = "debugCalendarAlarmNotifications";

    /**
     * The original token and IV keys. Only getOldSecureDeviceToken, getOldSecureCipherIv,
     * removeOldSecureDeviceToken and removeOldCipherIv touch them, and no setter in this class
     * writes them.
     */
    private static final String SHARED_PREFS_SECURE_DEVICE_TOKEN_BYTES = "secureDeviceToken";
    private static final String SHARED_PREFS_SECURE_CIPHER_IV_BYTES = "secureCipherIV";
    /**
     * The "2" keys are the ones setSecureDeviceToken and setSecureCipherIv write and the plain
     * getSecureDeviceToken and getSecureCipherIv read.
     */
    private static final String SHARED_PREFS_SECURE_DEVICE_TOKEN_2_BYTES = "secureDeviceToken2";
    private static final String SHARED_PREFS_SECURE_CIPHER_IV_2_BYTES = "secureCipherIV2";

    /**
     * Read with a default of false, so mentions count as off until setMentionsEnabled(true) is
     * stored.
     */
    private static final String SHARED_PREFS_MENTIONS_ENABLED = "mentionsEnabled";
    /**
     * Names both a separate preferences file and the boolean key inside it, so this flag is kept
     * apart from the main file.
     */
    private static final String SHARED_PREFS_HAS_SEEN_AGENDA_WELCOME = "hasSeenAgendaWelcome";
    // whether the voice intro should be shown
    private static final String SHARED_PREFS_ALEXA_SHOW_INTRO = "alexaShowIntro";
    /**
     * Also the name of its own preferences file, so clearing the main file leaves this flag in
     * place.
     */
    private static final String SHARED_PREFS_AUDIO_PERMISSION_PERMANENTLY_DENIED = "audioPermissionPermanentlyDenied";
    /**
     * Also serves as the name of its own preferences file, holding just this one boolean.
     */
    private static final String SHARED_PREFS_HAS_SEEN_VOICE_WELCOME = "hasSeenVoiceWelcome";
    /**
     * The getter and setter for this key open the preferences file named by
     * SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK and store this key there, not in the main
     * file.
     */
    private static final String SHARED_PREFS_HAS_SEEN_MAIN_ACTIVITY_VOICE_COACHMARK = "hasSeenMainActivityVoiceCoachmark";
    /**
     * Serves as a file name as well as a key; that file holds this flag and the main-activity
     * voice coachmark flag.
     */
    private static final String SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK = "hasSeenBotVoiceCoachmark";

    /**
     * Holds a long that getPostivePlayStoreRatingSubmitted returns as -1 when nothing was
     * recorded.
     */
    private static final String SHARED_PREFS_POSITIVE_PLAY_STORE_RATING = "positivePlayStoreSubmitted";

    /**
     * Day start and end are stored as longs in milliseconds. Their getters supply defaults
     * computed from seconds with TimeUnit.
     */
    private static final String SHARED_PREFS_CALENDAR_DAY_STARTS_AT_MILLIS = "dayStartsAtMillis";
    private static final String SHARED_PREFS_CALENDAR_DAY_ENDS_AT_MILLIS = "dayEndsAtMillis";
    /**
     * Holds a string whose default is read from a string resource each time the key is absent.
     */
    private static final String SHARED_PREFS_CALENDAR_DEFAULT_NOTIFICATION = "defaultNotification";

    /**
     * Digest flags in the main file. Every boolean getter for them returns true when its key is
     * absent, so all digest options start enabled.
     */
    private static final String SHARED_PREFS_WEEKLY_DIGEST_SUBSCRIBED = "weeklyDigestSubscribed";
    private static final String SHARED_PREFS_WEEKLY_ARCHIVE_OLD_EMAILS = "weeklyArchiveOldEmails";
    private static final String SHARED_PREFS_WEEKLY_VIP_SUGGESTIONS = "weeklyVIPSuggestions";
    private static final String SHARED_PREFS_WEEKLY_UNUSED_NEWSLETTERS = "weeklyUnusedNewsLetters";
    private static final String SHARED_PREFS_DAILY_INSIGHTS_SUBSCRIBED = "dailyInsightsSubscribed";
    /**
     * Written by setDailyInsights, which updateDigestPreferenceFromDigest feeds from
     * getDailyActivity. This is a separate key from dailyInsightsSubscribed, which that method
     * fills from getDailyEnabled.
     */
    private static final String SHARED_PREFS_DAILY_INSISHGTS = "dailyInsights";
    private static final String SHARED_PREFS_DAILY_TRACK_EMAILS = "dailyTrackEmails";
    /**
     * Holds a Gson-serialized JSON object of String keys to booleans, not a single boolean like
     * the other digest keys.
     */
    private static final String SHARED_PREFS_DAILY_CALENDERS_ON = "dailyCalendarsOn";

    /**
     * Format patterns in which %s becomes a folder or calendar id. For example, folder "inbox"
     * gives the key "seenPriorityTime_inbox", stored in the main file, so each id gets its own
     * long entry.
     */
    private static final String SHARED_PREFS_LAST_SEEN_PRIORITY_ACTIVITY_TIMESTAMP_BASE = "seenPriorityTime_%s";
    private static final String SHARED_PREFS_LAST_DISMISSED_ACTIVITY_TIMESTAMP_BASE = "dismissedActivityTimeStamp_%s";
    private static final String SHARED_PREFS_LAST_CALENDAR_SYNC_TIME_BASE = "lastCalendarSyncTime_%s";

    /**
     * Each tooltip key holds a long time, and every tooltip getter returns -1 when no time was
     * recorded for that tooltip.
     */
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_ASTROBOT = "ttMainActivityAstrobot";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_DRAWER = "ttMainActivityDrawer";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SETTINGS_SWIPES = "ttMainActivitySettingsSwipes";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SETTINGS_NOTIFICATIONS = "ttMainActivitySettingsNotifications";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_THREAD_SNOOZE = "ttThreadSnooze";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_THREAD_SLACK = "ttThreadSlack";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_MULTI_SELECT = "ttMainActivityMultiSelect";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SEARCH = "ttMainActivitySearch";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SWIPE = "ttMainActivitySwipe";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_CALENDAR_DRAWER = "ttCalendarDrawer";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_CALENDAR_VIEWS = "ttCalendarViews";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_INSIGHTS_SWIPE = "ttInsightsSwipe";
    private static final String SHARED_PREFS_TOOLTIP_SEEN_TIME_COMPOSE_SEND_OPTIONS = "ttComposeSendOptions";

    /**
     * Int count in the main file, read with a default of 0.
     */
    private static final String SHARED_PREFS_CALENDAR_ALARM_COUNT = "calendarAlarmCount";

    /**
     * Holds a string that setAgendaViewMode limits to "all", "oneDay" or "threeDay"; the getter
     * falls back to "all".
     */
    private static final String SHARED_PREFS_AGENDA_VIEW_MODE = "agendaViewMode";

    // notification state
    private static final String SHARED_PREFS_NOTIFICATION_SCHEMA_VERSION = "notifVersion";
    /**
     * The notification methods below spell these keys as string literals with the same text. A key
     * changed here but not in the literal, or the other way round, would leave the reader and
     * writer on different keys.
     */
    private static final String SHARED_PREFS_NOTIFICATION_NEW_MESSAGE_MAP = "notifNewMessageMap";
    private static final String SHARED_PREFS_NOTIFICATION_FAILED_SEND_MAP = "notifFailedSendMap";
    private static final String SHARED_PREFS_NOTIFICATION_EXPIRED_SNOOZE_MAP = "notifExpiredSnoozeMap";
    private static final String SHARED_PREFS_NOTIFICATION_OTHER_MAP = "notifOtherSnoozeMap";
    private static final String SHARED_PREFS_NOTIFICATION_CALENDAR_EVENTS_MAP = "notifCalEventsMap";
    private static final String SHARED_PREFS_NOTIFICATION_TRACKED_MESSAGE_MAP = "notifTrackedMap";
    /**
     * Int id read with a default of 2. clearNotifState removes it, so the next read returns 2
     * again.
     */
    private static final String SHARED_PREFS_NOTIFICATION_LAST_NOTIFICATION_ID = "notifLastId";

    // formatted with an account id; used as both the prefs file name and the key
    private static final String SHARED_PREFS_HAS_INITIAL_SYNCED_AGENDA = "%s_hasSyncedAgenda";

    // Keys for database migration
    public static final String SHARED_PREFS_DB_NEEDS_UPGRADE = "dbUpgradeNeeded";
    /**
     * Migration backup strings in the main file. Each getter returns null when its key was never
     * written.
     */
    public static final String SHARED_PREFS_DB_BACKUP_ACCOUNTS = "dbUpgradeAccounts";
    public static final String SHARED_PREFS_DB_BACKUP_SIGNATURES = "dbUpgradeSignatures";
    public static final String SHARED_PREFS_DB_BACKUP_CALENDARS = "dbUpgradeCalendars";

    // ---- methods -------------------------------------------------------------------------------

    public static void saveDeviceToken(String deviceToken) {
        // A null argument is treated by SharedPreferences.Editor like remove. An empty string is
        // stored as is, but getDeviceToken reports it as null.
        HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_DEVICE_TOKEN, deviceToken).apply();
    }

    public static String getDeviceToken() {
        // Reads with an empty-string default, so a missing key and a stored "" end up as the same
        // case below.
        final String deviceToken = HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_DEVICE_TOKEN, "");
        // Example: after saveDeviceToken("") this returns null, just as it does when the key was
        // never written.
        return TextUtils.isEmpty(deviceToken) ? null : deviceToken;
    }

    public static void removeDeviceToken() {
        // Deletes only the plain token key. The secure token and IV keys are left as they are.
        HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().remove(SHARED_PREFS_DEVICE_TOKEN).apply();
    }

    /* ID ----------------------------------------------------------------------------------------*/

    public static void saveDeviceId(String deviceId) {
        // Same write pattern as saveDeviceToken. An empty id is stored but getDeviceId reports it
        // as null.
        HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_DEVICE_ID, deviceId).apply();
    }

    public static String getDeviceId() {
        // The empty default plus the isEmpty check below return null for both a missing id and a
        // stored "".
        final String deviceId = HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_DEVICE_ID, "");
        return TextUtils.isEmpty(deviceId) ? null : deviceId;
    }

    /* Name --------------------------------------------------------------------------------------*/

    public static void saveDeviceName(String deviceName) {
        // Stores the name as given. getDeviceName maps an empty value to null.
        HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_DEVICE_NAME, deviceName).apply();
    }

    public static String getDeviceName() {
        // Reads with "" as the default so the check below can fold an absent name and an empty
        // name into null.
        final String deviceName = HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_DEVICE_NAME, "");
        return TextUtils.isEmpty(deviceName) ? null : deviceName;
    }

    /* Last search summary -----------------------------------------------------------------------*/

    public static void saveLastSearchSummary(String searchSummary) {
        // Overwrites the single stored summary. Only the latest one is kept.
        HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_LAST_SEARCH_SUMMARY, searchSummary).apply();
    }

    public static String getLastSearchSummary() {
        // Reads with an empty default. The existing note below explains why the value is folded
        // into null.
        final String summary = HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_LAST_SEARCH_SUMMARY, "");
        // Note that we don't want to return an empty string
        return TextUtils.isEmpty(summary) ? null : summary;
    }

    /* Last Schedule --------------------------------------------------------------------------------*/

    public static int getLastScheduleSeconds() {
        // Returns -1 when nothing was saved, which lets callers tell "never chosen" apart from a
        // stored 0 seconds.
        return HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getInt(SHARED_PREFS_LAST_SNOOZE_ID, -1);
    }

    public static void saveLastScheduleSeconds(int snoozeSeconds) {
        // Stores the int unchanged. No range check is done, so a caller that passes -1 makes the
        // value look as if it was never saved.
        HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putInt(SHARED_PREFS_LAST_SNOOZE_ID, snoozeSeconds).apply();
    }

    /* Firebase Registration ------------------------------------------------------------------*/

    public static void setFcmRegistrationToken(String registrationToken) {
        // Overwrites any earlier token under the same single key. Only one registration token is
        // kept at a time.
        HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_GCM_REGISTRATION_PREFIX, registrationToken).apply();
    }

    public static String getFcmRegistrationToken() {
        // Unlike the device getters, a stored empty string comes back as "" here. Only a missing
        // key gives null.
        return HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_GCM_REGISTRATION_PREFIX, null);
    }

    public static void clearGcmRegistrationToken() {
        // Removes the token key only. The last registration time stays under its own key.
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .remove(SHARED_PREFS_GCM_REGISTRATION_PREFIX)
                .apply();
    }

    public static long getLastContactUpdatedTime() {
        // Opens the main file once and reads the cutoff from it below.
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        // Returns 0 until saveContactUpdatedTime has written a value.
        return sharedPrefs.getLong(SHARED_PREFS_CONTACT_UPDATED_CUTOFF, 0);
    }

    public static void saveContactUpdatedTime(long updateTime) {
        // Replaces the cutoff with the given value, even if it is older than the stored one.
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_CONTACT_UPDATED_CUTOFF, updateTime).apply();
    }

    /**
     * Returns a boxed Boolean. It is never null, because getBoolean yields a primitive that is
     * then boxed.
     */
    public static Boolean getDebugDeltaSync() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_DEBUG_DELTA_SYNC, false);
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException.
     * This holds for every Boolean-typed setter in this class.
     */
    public static void setDebugDeltaSync(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_DEBUG_DELTA_SYNC, isEnabled).apply();
    }

    /**
     * Defaults to false, so the debug menu stays off until setDebugMenuEnabled(true) is stored.
     */
    public static Boolean getDebugMenuEnabled() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_DEBUG_MENU_ENABLED, false);
    }

    /**
     * Stores the flag through apply(); getDebugMenuEnabled sees the new value at once.
     */
    public static void setDebugMenuEnabled(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(SHARED_PREFS_DEBUG_MENU_ENABLED, isEnabled)
                .apply();
    }

    /**
     * Opens the main file; the read below defaults to true.
     */
    public static Boolean getShowAlexaIntro() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Default true: the intro counts as due until setShowAlexaIntro(false) has been stored.
        return sharedPrefs.getBoolean(SHARED_PREFS_ALEXA_SHOW_INTRO, true);
    }

    /**
     * isEnabled is unboxed, so it must not be null.
     */
    public static void setShowAlexaIntro(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(SHARED_PREFS_ALEXA_SHOW_INTRO, isEnabled)
                .apply();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public static Boolean getStethoEnabled() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_STETHO_ENABLED, false);
    }

    /**
     * Stores the flag in the main file through apply().
     */
    public static void setStethoEnabled(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(SHARED_PREFS_STETHO_ENABLED, isEnabled)
                .apply();
    }

    /**
     * @return whether to use GCM for background delta sync
     */
    public static Boolean getUseGcmBackgroundDeltaSync() {
        // Opens the main file; the read below uses true as the default.
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Defaults to true, so background delta sync uses GCM until
        // setUseGcmBackgroundDeltaSync(false) is stored.
        return sharedPrefs.getBoolean(SHARED_PREFS_GCM_ENABLED, true);
    }

    /**
     * A null argument throws when unboxed for putBoolean.
     */
    public static void setUseGcmBackgroundDeltaSync(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(SHARED_PREFS_GCM_ENABLED, isEnabled)
                .apply();
    }

    /**
     * Reads the literal "notifVersion", the same text as SHARED_PREFS_NOTIFICATION_SCHEMA_VERSION,
     * and returns -1 when no version was ever stored.
     */
    public static int getNotifSchemaVersion() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getInt("notifVersion", -1);
    }

    /**
     * Stores the version under the same "notifVersion" literal the getter reads.
     */
    public static void setNotifSchemaVersion(int newVersion) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putInt("notifVersion", newVersion).apply();
    }

    // Reset the stored notification state
    public static void clearNotifState() {
        // Removes all six map keys and the last notification id in one editor committed by a
        // single apply(). The schema version key is not removed, so getNotifSchemaVersion keeps
        // its value after a clear.
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .remove("notifNewMessageMap")
                .remove("notifFailedSendMap")
                .remove("notifExpiredSnoozeMap")
                .remove("notifOtherSnoozeMap")
                .remove("notifCalEventsMap")
                .remove("notifTrackedMap")
                .remove("notifLastId")
                .apply();
    }

    // Notification Map State

    public static String getNotifNewMessageMap() {
        // Returns null when the map was never stored or after clearNotifState. This class treats
        // the content as an opaque string and does not parse it.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString("notifNewMessageMap", null);
    }

    /**
     * Replaces the whole stored string. Passing null removes the key.
     */
    public static void setNotifNewMessageMap(String newMap) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString("notifNewMessageMap", newMap).apply();
    }

    /**
     * Returns null when absent or after clearNotifState.
     */
    public static String getNotifFailedSendMap() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString("notifFailedSendMap", null);
    }

    /**
     * Stores the failed-send map string as given, replacing any earlier value.
     */
    public static void setNotifFailedSendMap(String newMap) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString("notifFailedSendMap", newMap).apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getNotifExpiredSnoozeMap() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString("notifExpiredSnoozeMap", null);
    }

    /**
     * Overwrites the expired-snooze map string; null removes it.
     */
    public static void setNotifExpiredSnoozeMap(String newMap) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString("notifExpiredSnoozeMap", newMap).apply();
    }

    /**
     * Reads the key "notifOtherSnoozeMap", the text of SHARED_PREFS_NOTIFICATION_OTHER_MAP, and
     * returns null when it is absent.
     */
    public static String getNotifOtherMap() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString("notifOtherSnoozeMap", null);
    }

    /**
     * Writes under the same "notifOtherSnoozeMap" literal the getter reads.
     */
    public static void setNotifOtherMap(String newMap) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString("notifOtherSnoozeMap", newMap).apply();
    }

    /**
     * Reads "notifCalEventsMap" and returns null when it is absent.
     */
    public static String getNotifCalendarEventsMap() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString("notifCalEventsMap", null);
    }

    /**
     * Replaces the stored calendar-events map string.
     */
    public static void setNotifCalendarEventsMap(String newMap) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString("notifCalEventsMap", newMap).apply();
    }

    /**
     * Reads "notifTrackedMap" and returns null when it is absent or after a clear.
     */
    public static String getNotifTrackedMap() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString("notifTrackedMap", null);
    }

    /**
     * Overwrites the tracked map string; a null argument removes the key.
     */
    public static void setNotifTrackedMap(String newMap) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString("notifTrackedMap", newMap).apply();
    }

    /**
     * After clearNotifState removes "notifLastId", this returns the starting value again.
     */
    public static int getLastNotificationId() {
        // default starting notification ID is 2
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getInt("notifLastId", 2);
    }

    /**
     * Stores the id as given. No increment or wrap-around is done here; callers supply the next
     * value.
     */
    public static void setLastNotificationId(int newId) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putInt("notifLastId", newId).apply();
    }

    /**
     * Returns 0 when no registration time was ever stored.
     */
    public static long getLastFcmRegistrationTime() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_LAST_GCM_REGISTRATION_TIME, 0);
    }

    /**
     * Stores the long unchanged. No unit conversion takes place in this class.
     */
    public static void setLastFcmRegistrationTime(long registrationSeconds) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(SHARED_PREFS_LAST_GCM_REGISTRATION_TIME, registrationSeconds)
                .apply();
    }

    /* "Debug" Stuff -----------------------------------------------------------------------*/

    public static Boolean getShouldDeleteLogFiles() {
        // Defaults to true, so log deletion stays on until setShouldDeleteLogFiles(false) is
        // saved.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_SHOULD_WIPE_LOG_FILES, true);
    }

    /**
     * The Boolean is unboxed for putBoolean; null throws.
     */
    public static void setShouldDeleteLogFiles(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_SHOULD_WIPE_LOG_FILES, isEnabled).apply();
    }

    /**
     * Returns false until setVerboseMessageLogging(true) is stored.
     */
    public static Boolean getVerboseMessageLogging() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_VERBOSE_MESSAGE_LOGGING, false);
    }

    /**
     * Stores the message-logging flag in the main file.
     */
    public static void setVerboseMessageLogging(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_VERBOSE_MESSAGE_LOGGING, isEnabled).apply();
    }

    /**
     * Reads the same key that setVerboseArchivingLogging writes, even though the two method names
     * differ.
     */
    public static Boolean getVerboseArchiveLogging() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_VERBOSE_ARCHIVE_LOGGING, false);
    }

    /**
     * Writes SHARED_PREFS_VERBOSE_ARCHIVE_LOGGING, the key getVerboseArchiveLogging reads.
     */
    public static void setVerboseArchivingLogging(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_VERBOSE_ARCHIVE_LOGGING, isEnabled).apply();
    }

    /**
     * Returns false when the key is absent.
     */
    public static Boolean getVerboseSendLogging() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_VERBOSE_SEND_LOGGING, false);
    }

    /**
     * Stores the send-logging flag.
     */
    public static void setVerboseSendLogging(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_VERBOSE_SEND_LOGGING, isEnabled).apply();
    }

    /**
     * Returns false when the key is absent.
     */
    public static Boolean getVerboseNotificationsLogging() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_VERBOSE_NOTIFICATIONS_LOGGING, false);
    }

    /**
     * Stores the notifications-logging flag.
     */
    public static void setVerboseNotificationsLogging(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_VERBOSE_NOTIFICATIONS_LOGGING, isEnabled).apply();
    }

    /**
     * Reads the calendar-alarm debug flag, which defaults to false.
     */
    public static Boolean getCalendarAlarmDebugMode() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_CALENDAR_ALARM_NOTIFICATION_DEBUG, false);
    }

    /**
     * Stores the calendar-alarm debug flag; null throws on unboxing.
     */
    public static void setCalendarAlarmDebugMode(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_CALENDAR_ALARM_NOTIFICATION_DEBUG, isEnabled).apply();
    }

    /**
     * Returns false when the key is absent.
     */
    public static Boolean getVerboseBadNetworkLogging() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_VERBOSE_BAD_NETWORK_LOGGING, false);
    }

    /**
     * Stores the bad-network logging flag.
     */
    public static void setVerboseBadNetworkLogging(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_VERBOSE_BAD_NETWORK_LOGGING, isEnabled).apply();
    }

    /**
     * Reads the key whose stored text is "verbosePriorityLogging"; the default is false.
     */
    public static Boolean getVerbosePrioritySliderLogging() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_VERBOSE_PRIORITY_SLIDER_LOGGING, false);
    }

    /**
     * Stores the priority-slider logging flag.
     */
    public static void setVerbosePrioritySliderLogging(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_VERBOSE_PRIORITY_SLIDER_LOGGING, isEnabled).apply();
    }

    /**
     * Returns false when the key was never written.
     */
    public static Boolean getMentionsEnabled() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_MENTIONS_ENABLED, false);
    }

    /**
     * Stores the mentions flag in the main file.
     */
    public static void setMentionsEnabled(Boolean isEnabled) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_MENTIONS_ENABLED, isEnabled).apply();
    }


    /**
     * Opens a preferences file named after the key itself rather than the main file, then reads
     * the key of the same name from it.
     */
    public static Boolean wasAudioPermissionPermanentlyDenied() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_AUDIO_PERMISSION_PERMANENTLY_DENIED, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_AUDIO_PERMISSION_PERMANENTLY_DENIED, false);
    }

    /**
     * Must write to the same key-named file that wasAudioPermissionPermanentlyDenied reads, or the
     * flag would not be found.
     */
    public static void setAudioPermissionPermanentlyDenied(Boolean isDenied) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_AUDIO_PERMISSION_PERMANENTLY_DENIED, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_AUDIO_PERMISSION_PERMANENTLY_DENIED, isDenied).apply();
    }

    /**
     * Reads from the file named by SHARED_PREFS_HAS_SEEN_VOICE_WELCOME; false when it is absent.
     */
    public static Boolean hasSeenVoiceWelcome() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_VOICE_WELCOME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_HAS_SEEN_VOICE_WELCOME, false);
    }

    /**
     * Writes to the same key-named file the getter opens.
     */
    public static void setHasSeenVoiceWelcome(Boolean hasBeenSeen) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_VOICE_WELCOME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_HAS_SEEN_VOICE_WELCOME, hasBeenSeen).apply();
    }

    /**
     * Returns false until setHasSeenAstrobotVoiceCoachmark(true) is stored.
     */
    public static Boolean hasSeenAstrobotVoiceCoachmark() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK, false);
    }

    /**
     * Takes a primitive boolean, so unlike the Boolean setters it cannot receive null.
     */
    public static void setHasSeenAstrobotVoiceCoachmark(boolean hasSeenVoiceCoachmark) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK, hasSeenVoiceCoachmark).apply();
    }

    /**
     * Returns false when the key is absent from that file.
     */
    public static Boolean hasSeenMainActivityVoiceCoachmark() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_HAS_SEEN_MAIN_ACTIVITY_VOICE_COACHMARK, false);
    }

    /**
     * Writes into the same file that hasSeenMainActivityVoiceCoachmark reads.
     */
    public static void setHasSeenMainActivityVoiceCoachmark(boolean hasSeenVoiceCoachmark) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_ASTROBOT_VOICE_COACHMARK, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_HAS_SEEN_MAIN_ACTIVITY_VOICE_COACHMARK, hasSeenVoiceCoachmark).apply();
    }

    /**
     * Reads from the file named by SHARED_PREFS_HAS_SEEN_AGENDA_WELCOME; false by default.
     */
    public static Boolean hasSeenAgendaWelcome() {
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_AGENDA_WELCOME, Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(SHARED_PREFS_HAS_SEEN_AGENDA_WELCOME, false);
    }

    /**
     * Writes to the same key-named file, under the same key.
     */
    public static void setHasSeenAgendaWelcome(boolean hasBeenSeen) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_HAS_SEEN_AGENDA_WELCOME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_HAS_SEEN_AGENDA_WELCOME, hasBeenSeen).apply();
    }

    /**
     * Keeps one boolean per account, each in its own preferences file.
     */
    public static Boolean hasInitialSyncedAgenda(String accountId) {
        // Example: accountId "a1" gives "a1_hasSyncedAgenda", used as both the file name and the
        // key. A null accountId formats as "null_hasSyncedAgenda".
        String key = String.format(SHARED_PREFS_HAS_INITIAL_SYNCED_AGENDA, accountId);
        final SharedPreferences sharedPrefs = HuskyMailApplication.getAppContext()
                .getSharedPreferences(key, Context.MODE_PRIVATE);
        // False until setHasInitialSyncedAgenda has written the same formatted key.
        return sharedPrefs.getBoolean(key, false);
    }

    /**
     * Must format the account id exactly as the getter does, because the result picks both the
     * file and the key.
     */
    public static void setHasInitialSyncedAgenda(String accountId, boolean hasBeenSynced) {
        // Builds the same file name and key that hasInitialSyncedAgenda reads.
        String key = String.format(SHARED_PREFS_HAS_INITIAL_SYNCED_AGENDA, accountId);
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(key, Context.MODE_PRIVATE)
                .edit().putBoolean(key, hasBeenSynced).apply();
    }

    /**
     * Returns -1 when no positive rating time was recorded.
     */
    public static long getPostivePlayStoreRatingSubmitted() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_POSITIVE_PLAY_STORE_RATING, -1);
    }

    /**
     * Stores the given long, replacing any earlier value.
     */
    public static void setPostivePlayStoreRatingSubmitted(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_POSITIVE_PLAY_STORE_RATING, timestamp).apply();
    }

    /* Calendar Shared Preferences ---------------------------------------------------------------*/

    public static long getDayStartsAtMillis() {
        // The default is TimeUnit.SECONDS.toMillis(28800) = 28,800,000 ms, that is eight hours.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_CALENDAR_DAY_STARTS_AT_MILLIS, TimeUnit.SECONDS.toMillis(28800));
    }

    /**
     * No check against the stored end value is made here.
     */
    public static void setDayStartsAtMillis(long millis) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_CALENDAR_DAY_STARTS_AT_MILLIS, millis).apply();
    }

    /**
     * The default is 64800 s → 64,800,000 ms (eighteen hours). With both defaults the span is
     * 64,800,000 − 28,800,000 = 36,000,000 ms, ten hours.
     */
    public static long getDayEndsAtMillis() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_CALENDAR_DAY_ENDS_AT_MILLIS, TimeUnit.SECONDS.toMillis(64800));
    }

    /**
     * Nothing in this class keeps the end after the start, so callers must keep the pair
     * consistent.
     */
    public static void setDayEndsAtMillis(long millis) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_CALENDAR_DAY_ENDS_AT_MILLIS, millis).apply();
    }

    /**
     * When the key is absent, the default is resolved from
     * R.string.settings_calendar_default_notification_default at call time. The stored value is
     * read as written.
     */
    public static String getDefaultNotification() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_CALENDAR_DEFAULT_NOTIFICATION, HuskyMailApplication.getAppContext().getString(R.string.settings_calendar_default_notification_default));
    }

    /**
     * Stores the string as given. Null removes the key, so the resource default applies again.
     */
    public static void setDefaultNotification(String notification) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_CALENDAR_DEFAULT_NOTIFICATION, notification).apply();
    }

    /* Digest Options --------------------------------------------------------*/

    public static boolean getWeeklyDigestSubscribed() {
        // Defaults to true.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_WEEKLY_DIGEST_SUBSCRIBED, true);
    }

    /**
     * Overwrites the weekly-digest flag; updateDigestPreferenceFromDigest also calls this.
     */
    public static void setWeeklyDigestSubscribed(boolean isSubscribed) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_WEEKLY_DIGEST_SUBSCRIBED, isSubscribed).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean getWeeklyArchiveOldEmails() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_WEEKLY_ARCHIVE_OLD_EMAILS, true);
    }

    /**
     * Filled from getWeeklySweepInbox when updateDigestPreferenceFromDigest runs.
     */
    public static void setWeeklyArchiveOldEmails(boolean isSubscribed) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_WEEKLY_ARCHIVE_OLD_EMAILS, isSubscribed).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean getWeeklyVipSuggestions() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_WEEKLY_VIP_SUGGESTIONS, true);
    }

    /**
     * Filled from getWeeklyVip during a digest update.
     */
    public static void setWeeklyVipSuggestions(boolean isSubscribed) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_WEEKLY_VIP_SUGGESTIONS, isSubscribed).apply();
    }

    /**
     * Reads the key whose text is "weeklyUnusedNewsLetters"; defaults to true.
     */
    public static boolean getWeeklyUnusedNewLetters() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_WEEKLY_UNUSED_NEWSLETTERS, true);
    }

    /**
     * Filled from getWeeklyUnsubscribe during a digest update.
     */
    public static void setWeeklyUnusedNewLetters(boolean isSubscribed) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_WEEKLY_UNUSED_NEWSLETTERS, isSubscribed).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean getDailyInsightsSubscribed() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_DAILY_INSIGHTS_SUBSCRIBED, true);
    }

    /**
     * Filled from getDailyEnabled during a digest update.
     */
    public static void setDailyInsightsSubscribed(boolean isSubscribed) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_DAILY_INSIGHTS_SUBSCRIBED, isSubscribed).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean getDailyTrackedEmails() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_DAILY_TRACK_EMAILS, true);
    }

    /**
     * Filled from getDailyTracking during a digest update.
     */
    public static void setDailyTrackedEmails(boolean isSubscribed) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_DAILY_TRACK_EMAILS, isSubscribed).apply();
    }

    /**
     * Reads the "dailyInsights" key, not "dailyInsightsSubscribed"; defaults to true.
     */
    public static boolean getDailyInsights() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_DAILY_INSISHGTS, true);
    }

    /**
     * Filled from getDailyActivity during a digest update.
     */
    public static void setDailyInsights(boolean isSubscribed) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_DAILY_INSISHGTS, isSubscribed).apply();
    }

    /**
     * Rebuilds the map from the JSON text stored by setDailyCalendarsSubscribed.
     */
    public static Map<String, Boolean> getDailyCalendarsSubscribed() {
        // The default is an empty JSON object "{}", so a missing key turns into an empty map
        // rather than null.
        final String calendarMap = HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_DAILY_CALENDERS_ON, new JSONObject().toString());
        // Gson fills the raw Map with its default types, so the JSON true and false written by the
        // setter come back as Boolean values.
        return new Gson().fromJson(calendarMap, Map.class);
    }

    /**
     * Serializes the map to JSON with Gson. A null map is written as the text null, which the
     * getter reads back as null instead of an empty map.
     */
    public static void setDailyCalendarsSubscribed(Map<String, Boolean> calendarMap) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_DAILY_CALENDERS_ON,
                new Gson().toJson(calendarMap)).apply();
    }

    /*
     * Per-folder timestamp of the last seen priority activity.
     */
    public static long getLastSeenPriorityTimestamp(String folderId) {
        // Example: folderId "inbox" reads "seenPriorityTime_inbox". Returns 0 when that folder has
        // no stored time.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(String.format(SHARED_PREFS_LAST_SEEN_PRIORITY_ACTIVITY_TIMESTAMP_BASE, folderId), 0L);
    }

    /**
     * Formats the key the same way as the getter, so the folder id must match exactly.
     */
    public static void setLastSeenPriorityTimestamp(String folderId, long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(
                String.format(SHARED_PREFS_LAST_SEEN_PRIORITY_ACTIVITY_TIMESTAMP_BASE, folderId), timestamp).apply();
    }

    /*
     * Per-folder timestamp of the last dismissed activity.
     */
    public static long getLastDismissedActivityTimeStamp(String folderId) {
        // Example: folderId "inbox" reads "dismissedActivityTimeStamp_inbox". Returns 0 when
        // unset.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(String.format(SHARED_PREFS_LAST_DISMISSED_ACTIVITY_TIMESTAMP_BASE, folderId), 0L);
    }

    /**
     * Writes under the per-folder key the getter formats.
     */
    public static void setLastDismissedActivityTimeStamp(String folderId, long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(String.format(SHARED_PREFS_LAST_DISMISSED_ACTIVITY_TIMESTAMP_BASE, folderId), timestamp)
                .apply();
    }

    /**
     * Returns the timestamp of the last event sync in a given calendar
     */
    public static long getLastCalendarSyncTimestamp(String calendarId) {
        // Example: calendarId "c7" reads "lastCalendarSyncTime_c7". Returns 0 when that calendar
        // has no stored time.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(String.format(SHARED_PREFS_LAST_CALENDAR_SYNC_TIME_BASE, calendarId), 0L);
    }

    /**
     * Stores the time under the calendar-specific key. Other calendars' entries are not touched.
     */
    public static void setLastCalendarSyncTimestamp(String calendarId, long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(String.format(SHARED_PREFS_LAST_CALENDAR_SYNC_TIME_BASE, calendarId), timestamp)
                .apply();
    }

    /**
     * Returns -1 when the tooltip time was never recorded.
     */
    public static long getTooltipSeenTimeMainActivityAstrobot() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_ASTROBOT, -1);
    }

    /**
     * Stores the time as given, replacing any earlier one.
     */
    public static void setTooltipSeenTimeMainActivityAstrobot(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_ASTROBOT, timestamp)
                .apply();
    }

    /**
     * -1 means no time has been stored for this tooltip.
     */
    public static long getTooltipSeenTimeMainActivityDrawer() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_DRAWER, -1);
    }

    /**
     * Overwrites the drawer tooltip time.
     */
    public static void setTooltipSeenTimeMainActivityDrawer(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_DRAWER, timestamp)
                .apply();
    }

    /**
     * Reads the swipe-settings tooltip time, -1 when absent.
     */
    public static long getTooltipSeenTimeMainActivitySwipeSettings() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SETTINGS_SWIPES, -1);
    }

    /**
     * Writes the swipe-settings tooltip key.
     */
    public static void setTooltipSeenTimeMainActivitySwipeSettings(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SETTINGS_SWIPES, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent.
     */
    public static long getTooltipSeenTimeMainActivityNotificationSettings() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SETTINGS_NOTIFICATIONS, -1);
    }

    /**
     * Writes the notification-settings tooltip key.
     */
    public static void setTooltipSeenTimeMainActivityNotificationSettings(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SETTINGS_NOTIFICATIONS, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent.
     */
    public static long getTooltipSeenTimeMainActivityMultiSelect() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_MULTI_SELECT, -1);
    }

    /**
     * Stores the multi-select tooltip time.
     */
    public static void setTooltipSeenTimeMainActivityMultiSelect(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_MULTI_SELECT, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent.
     */
    public static long getTooltipSeenTimeMainActivitySearch() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SEARCH, -1);
    }

    /**
     * Stores the search tooltip time.
     */
    public static void setTooltipSeenTimeMainActivitySearch(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SEARCH, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent; this key is separate from the swipe-settings tooltip key.
     */
    public static long getTooltipSeenTimeMainActivitySwipe() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SWIPE, -1);
    }

    /**
     * Stores the swipe tooltip time.
     */
    public static void setTooltipSeenTimeMainActivitySwipe(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_MAIN_ACTIVITY_SWIPE, timestamp)
                .apply();
    }

    /**
     * Writes the calendar drawer tooltip time under its own key.
     */
    public static void setTooltipSeenTimeCalendarDrawer(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_CALENDAR_DRAWER, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent.
     */
    public static long getTooltipSeenTimeCalendarDrawer() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_CALENDAR_DRAWER, -1);
    }

    /**
     * Stores the calendar views tooltip time.
     */
    public static void setTooltipSeenTimeCalendarViews(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_CALENDAR_VIEWS, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent.
     */
    public static long getTooltipSeenTimeCalendarViews() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_CALENDAR_VIEWS, -1);
    }

    /**
     * Stores the insights swipe tooltip time.
     */
    public static void setTooltipSeenTimeInsightsSwipe(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_INSIGHTS_SWIPE, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent.
     */
    public static long getTooltipSeenTimeInsightsSwipe() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_INSIGHTS_SWIPE, -1);
    }

    /**
     * Stores the compose send-options tooltip time.
     */
    public static void setTooltipSeenTimeComposeSendOptions(long timestamp) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_COMPOSE_SEND_OPTIONS, timestamp)
                .apply();
    }

    /**
     * Returns -1 when absent.
     */
    public static long getTooltipSeenTimeComposeSendOptions() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_COMPOSE_SEND_OPTIONS, -1);
    }

    // Set tooltip seen time for Snooze
    public static void setTooltipSeenTimeThreadSnooze(long timestamp) {
        // Keeps the preferences in a local variable; the effect is the same as the chained calls
        // used elsewhere.
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Writes through apply(), so the value is visible at once and saved later.
        sharedPrefs.edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_THREAD_SNOOZE, timestamp).apply();
    }

    // Get tooltip seen time for Snooze
    public static long getTooltipSeenTimeThreadSnooze() {
        // Opens the main file; the read below defaults to -1.
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Returns -1 when the snooze tooltip time was never recorded.
        return sharedPrefs.getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_THREAD_SNOOZE, -1);
    }

    // Set tooltip seen time for Slack
    public static void setTooltipSeenTimeThreadSlack(long timestamp) {
        // Opens the main file for the Slack tooltip time.
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Stores the time through apply().
        sharedPrefs.edit().putLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_THREAD_SLACK, timestamp).apply();
    }

    // Get tooltip seen time for Slack
    public static long getTooltipSeenTimeThreadSlack() {
        // Opens the main file; the read below defaults to -1.
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Returns -1 when absent.
        return sharedPrefs.getLong(SHARED_PREFS_TOOLTIP_SEEN_TIME_THREAD_SLACK, -1);
    }

    /**
     * Stores the count as given. No increment happens here, so callers read, change and write it
     * themselves.
     */
    public static void setCalendarAlarmCount(int count) {
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Each call replaces the previous count.
        sharedPrefs.edit().putInt(SHARED_PREFS_CALENDAR_ALARM_COUNT, count).apply();

    }

    /**
     * Opens the main file to read the count.
     */
    public static int getCalendarAlarmCount() {
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Returns 0 when no count was ever stored.
        return sharedPrefs.getInt(SHARED_PREFS_CALENDAR_ALARM_COUNT, 0);
    }

    /**
     * Limits the stored mode to one of three strings so getAgendaViewMode only returns a known
     * value.
     */
    public static void setAgendaViewMode(String viewMode) {
        // Anything else, including null, becomes "all". For example "week" is stored as "all",
        // while "oneDay" is kept. Null is handled because each equals check is called on a
        // literal.
        if (!"all".equals(viewMode) && !"oneDay".equals(viewMode) && !"threeDay".equals(viewMode)) {
            viewMode = "all";
        }
        // Opens the main file after the mode has been normalized.
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // Stores the normalized mode.
        sharedPrefs.edit().putString(SHARED_PREFS_AGENDA_VIEW_MODE, viewMode).apply();
    }

    /**
     * Opens the main file to read the mode.
     */
    public static String getAgendaViewMode() {
        final SharedPreferences sharedPrefs =
                HuskyMailApplication.getAppContext().getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);

        // The default "all" matches the setter's fallback, so an unset mode and an invalid one
        // that was written both read as "all".
        return sharedPrefs.getString(SHARED_PREFS_AGENDA_VIEW_MODE, "all");
    }

    /**
     * Copies eight digest fields into their local keys. Each setter opens its own editor and calls
     * apply(), so the eight writes are separate rather than one atomic commit.
     */
    public static void updateDigestPreferenceFromDigest(DigestPreferences digestPreferences) {
        setDailyInsightsSubscribed(digestPreferences.getDailyEnabled());
        setDailyTrackedEmails(digestPreferences.getDailyTracking());
        // Stores the calendar map as Gson JSON. A null map from the digest is written as the text
        // null.
        setDailyCalendarsSubscribed(digestPreferences.getDailyCalendarMap());
        // getDailyActivity goes to the "dailyInsights" key, while getDailyEnabled above goes to
        // "dailyInsightsSubscribed".
        setDailyInsights(digestPreferences.getDailyActivity());
        setWeeklyDigestSubscribed(digestPreferences.getWeeklyEnabled());
        // getWeeklyUnsubscribe fills the unused-newsletters key.
        setWeeklyUnusedNewLetters(digestPreferences.getWeeklyUnsubscribe());
        setWeeklyVipSuggestions(digestPreferences.getWeeklyVip());
        // getWeeklySweepInbox fills the archive-old-emails key.
        setWeeklyArchiveOldEmails(digestPreferences.getWeeklySweepInbox());
    }

    // Keys and methods to check if DB needs to be migrated

    public static boolean getDbNeedsUpgrade() {
        // Returns false when the key is absent.
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getBoolean(SHARED_PREFS_DB_NEEDS_UPGRADE, false);
    }

    /**
     * Stores the upgrade flag in the main file through apply().
     */
    public static void setDbNeedsUpgrade(boolean value) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putBoolean(SHARED_PREFS_DB_NEEDS_UPGRADE, value).apply();
    }

    /**
     * Returns null when no accounts backup string was stored.
     */
    public static String getDbMigrateBackupAccounts() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_DB_BACKUP_ACCOUNTS, null);
    }

    /**
     * Stores the string as given; null removes the key.
     */
    public static void setDbMigrateBackupAccounts(String value) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_DB_BACKUP_ACCOUNTS, value).apply();
    }

    /**
     * Returns null when no signatures backup string exists.
     */
    public static String getDbMigrateBackupSignatures() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_DB_BACKUP_SIGNATURES, null);
    }

    /**
     * Replaces the signatures backup string.
     */
    public static void setDbMigrateBackupSignatures(String value) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_DB_BACKUP_SIGNATURES, value).apply();
    }

    /**
     * Returns null when no calendars backup string exists.
     */
    public static String getDbMigrateBackupCalendars() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_DB_BACKUP_CALENDARS, null);
    }

    /**
     * Replaces the calendars backup string; null removes it.
     */
    public static void setDbMigrateBackupCalendars(String value) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_DB_BACKUP_CALENDARS, value).apply();
    }

    /**
     * Reads the "secureDeviceToken2" key and returns null when it is absent. The old key is read
     * only by getOldSecureDeviceToken.
     */
    public static String getSecureDeviceToken() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_SECURE_DEVICE_TOKEN_2_BYTES, null);
    }

    /**
     * Reads the original "secureDeviceToken" key and returns null once removeOldSecureDeviceToken
     * has run or if it was never present.
     */
    public static String getOldSecureDeviceToken() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_SECURE_DEVICE_TOKEN_BYTES, null);
    }

    /**
     * Writes only the new key. The old token stays until removeOldSecureDeviceToken is called.
     */
    public static void setSecureDeviceToken(String value) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_SECURE_DEVICE_TOKEN_2_BYTES, value).apply();
    }

    /**
     * Reads the "secureCipherIV2" key and returns null when it is absent.
     */
    public static String getSecureCipherIv() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_SECURE_CIPHER_IV_2_BYTES, null);
    }

    /**
     * Reads the original "secureCipherIV" key and returns null after removeOldCipherIv.
     */
    public static String getOldSecureCipherIv() {
        return HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .getString(SHARED_PREFS_SECURE_CIPHER_IV_BYTES, null);
    }

    /**
     * Writes only the new IV key. A stored token and its IV are saved by two separate apply()
     * calls.
     */
    public static void setSecureCipherIv(String value) {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().putString(SHARED_PREFS_SECURE_CIPHER_IV_2_BYTES, value).apply();

    }

    /**
     * Deletes the original token key only. The new "2" keys are untouched.
     */
    public static void removeOldSecureDeviceToken() {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().remove(SHARED_PREFS_SECURE_DEVICE_TOKEN_BYTES).apply();
    }

    /**
     * Deletes the original IV key only. The new IV stays in place.
     */
    public static void removeOldCipherIv() {
        HuskyMailApplication.getAppContext()
                .getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
                .edit().remove(SHARED_PREFS_SECURE_CIPHER_IV_BYTES).apply();
    }
}
