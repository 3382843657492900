/*
 * Keeps user settings in the app's default SharedPreferences, always reached through prefs() with
 * the application context, and builds android.preference rows for the settings screens. Global
 * settings use fixed keys. Per-account or per-alias settings join a prefix with an id. Static
 * getters read a key with a default, and each row builder uses the same key and default, so the
 * value the framework writes from a row is the one the getter reads back. Swipe,
 * notification-filter and notification-action choices are read as strings (an index, a number, an
 * enum name), and values that can't be read fall back to a default.
 */
package com.melmevia.android.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.text.TextUtils;

import astro.common.PushNotificationFilter;

import com.google.gson.Gson;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.utils.ScheduleUtils.ScheduleChoice;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes the user's settings in the default shared preferences, and builds the
 * preference rows of the settings screens. A row built here stores its value under the same key
 * that the matching getter reads, so a change on screen is seen by the next read.
 */
public class SettingsManager {

    // Global keys
    static final String KEY_PRIORITY_INBOX = "priorityInbox";
    static final String KEY_LOAD_REMOTE_IMAGES = "loadRemoteImages";
    static final String KEY_MARK_READ_ON_SCROLL = "markReadOnScroll";
    static final String KEY_ARCHIVE_AS_READ = "archiveAsRead";
    static final String KEY_INCLUDE_TRASH_IN_SEARCH = "includeTrashInSearch";
    static final String KEY_UNDO_SEND = "undoSend";
    static final String KEY_SOUND_ON_SEND = "soundOnSend";
    static final String KEY_OPEN_TRACKING = "openTracking";
    static final String KEY_SEND_AND_ARCHIVE = "sendAndArchive";
    static final String KEY_DEFAULT_FROM_ADDRESS = "defaultFromAddress";
    /**
     * Holds a Gson JSON array of account ids, for example ["a1","b2"], written by setAccountOrder.
     */
    static final String KEY_ACCOUNT_ORDER = "accountOrder";
    static final String KEY_GLOBAL_NOTIFICATIONS = "globalNotifications";
    static final String KEY_HIGH_PRIORITY_NOTIFICATIONS = "highPriorityNotifications";
    static final String KEY_NOTIFICATION_PREVIEWS = "notificationPreviews";
    static final String KEY_NOTIFICATION_VIBRATION = "notificationVibration";
    static final String KEY_NOTIFICATION_LIGHT = "notificationLight";
    static final String KEY_NOTIFICATION_SOUND = "notificationSound";
    static final String KEY_CALENDAR_NOTIFICATION_VIBRATION = "calendarNotificationVibration";
    static final String KEY_CALENDAR_NOTIFICATION_LIGHT = "calendarNotificationLight";
    static final String KEY_CALENDAR_NOTIFICATION_SOUND = "calendarNotificationSound";
    /**
     * Both notification action keys hold a NotificationAction name such as "ARCHIVE", not an
     * index.
     */
    static final String KEY_PRIMARY_NOTIFICATION_ACTION = "primaryNotificationAction";
    static final String KEY_SECONDARY_NOTIFICATION_ACTION = "secondaryNotificationAction";
    /**
     * The four swipe keys hold a SwipeAction index as a decimal string, for example "1" for
     * ARCHIVE, which swipeSetting parses.
     */
    static final String KEY_SWIPE_LEFT_SHORT = "swipeLeftShort";
    static final String KEY_SWIPE_LEFT_LONG = "swipeLeftLong";
    static final String KEY_SWIPE_RIGHT_SHORT = "swipeRightShort";
    static final String KEY_SWIPE_RIGHT_LONG = "swipeRightLong";
    /**
     * Each snooze key holds an int: hours for LATER, months for SOMEDAY and a minute encoding for
     * the rest. Whether a choice is offered is a separate boolean under
     * SnoozeDialogBasePreference.ENABLED_PREFIX plus the same key.
     */
    static final String KEY_SNOOZE_LATER = "snoozeLater";
    static final String KEY_SNOOZE_THIS_EVENING = "snoozeThisEvening";
    static final String KEY_SNOOZE_TOMORROW = "snoozeTomorrow";
    static final String KEY_SNOOZE_TOMORROW_EVENING = "snoozeTomorrowEvening";
    static final String KEY_SNOOZE_THE_WEEKEND = "snoozeTheWeekend";
    static final String KEY_SNOOZE_NEXT_WEEK = "snoozeNextWeek";
    static final String KEY_SNOOZE_NEXT_MONTH = "snoozeNextMonth";
    static final String KEY_SNOOZE_SOMEDAY = "snoozeSomeday";
    static final String KEY_SNOOZE_TO_DESKTOP = "snoozeToDesktop";
    static final String KEY_SNOOZE_CUSTOM = "snoozeCustom";
    static final String KEY_WELCOME_SCREEN = "welcomeScreenSeen";
    /**
     * Read with "" as the default, so an unset value and an explicitly empty one look the same to
     * callers.
     */
    static final String KEY_SERVER_URL = "serverUrl";
    static final String KEY_PLAY_STORE_RATING = "playStoreRated";
    static final String KEY_SLACK_DRAWER_BANNER = "slackDrawerBannerSeen";
    static final String KEY_ALEXA_DRAWER_BANNER = "alexaDrawerBannerSeen";
    static final String KEY_INVITE_FRIENDS_DRAWER_BANNER = "inviteFriendsDrawerBannerSeen";

    // Per-account (or per-alias) keys: the prefix plus the id
    static final String PREFIX_ALL_ACCOUNTS = "allAccounts_";
    /**
     * The full key is the prefix followed by the id, for example "displayName_" + "42" gives
     * "displayName_42". Accounts therefore never share a value, but two prefixes must never
     * produce the same string.
     */
    static final String PREFIX_DISPLAY_NAME = "displayName_";
    static final String PREFIX_DESCRIPTION = "description_";
    static final String PREFIX_NOTIFICATIONS = "notifications_";
    static final String PREFIX_CALENDAR_NOTIFICATIONS = "calendarNotifications_";
    /**
     * The signature key's id may be an account id or an alias email. The alias key uses only
     * account ids.
     */
    static final String PREFIX_SIGNATURE_ENABLED = "signatureEnabled_";
    static final String PREFIX_ALIAS = "defaultAlias_";
    static final String PREFIX_SLACK_REAL_NAMES = "slackRealNames_";

    // Snooze defaults, in the minute encodings the snooze dialog preferences use
    static final int DEFAULT_SNOOZE_LATER_HOURS = 3;
    /**
     * 18 * 60 = 1080 minutes, which is 18:00 on the same day.
     */
    static final int DEFAULT_SNOOZE_THIS_EVENING = 18 * 60;
    /**
     * 1440 + 480 = 1920 minutes, which is one day later at 8:00.
     */
    static final int DEFAULT_SNOOZE_TOMORROW = 24 * 60 + 8 * 60;
    /**
     * 1440 + 1080 = 2520 minutes, which is one day later at 18:00.
     */
    static final int DEFAULT_SNOOZE_TOMORROW_EVENING = 24 * 60 + 18 * 60;
    /** Saturday 9:00: five days after Monday, weekend-only encoding. */
    static final int DEFAULT_SNOOZE_THE_WEEKEND = 5 * 24 * 60 + 9 * 60;
    /** Monday 8:00 of the next week: full-week encoding, which adds one week. */
    static final int DEFAULT_SNOOZE_NEXT_WEEK = 7 * 24 * 60 + 8 * 60;
    /**
     * 480 minutes, which is 8:00 as a time of day.
     */
    static final int DEFAULT_SNOOZE_NEXT_MONTH = 8 * 60;
    /**
     * A count of months, read by getSnoozeSomedaySetting.
     */
    static final int DEFAULT_SNOOZE_SOMEDAY_MONTHS = 3;

    /** The request codes NotificationSettingsActivity expects back from the ringtone picker. */
    public static final int REQUEST_NOTIFICATION_SOUND = 101;
    /**
     * soundPreference maps 101 to the new-mail sound key and any other code to the calendar sound
     * key.
     */
    public static final int REQUEST_CALENDAR_NOTIFICATION_SOUND = 102;

    /**
     * Created lazily on the first getInstance call. Most of the class is static, so the instance
     * only carries the row-building methods.
     */
    private static SettingsManager sInstance;

    /**
     * Synchronized so that two threads calling this for the first time still end up with a single
     * instance.
     */
    public static synchronized SettingsManager getInstance() {
        if (sInstance == null) {
            sInstance = new SettingsManager();
        }
        return sInstance;
    }

    /**
     * Uses the application context, so whichever Context a caller passes, every setting here reads
     * and writes the same default preferences file.
     */
    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    // ------------------------------------------------------------------------------------------
    // Enums
    // ------------------------------------------------------------------------------------------

    /**
     * What a swipe on a thread does. Stored as the index into mAllValues, which is also the order
     * of the choices in the swipe dialog.
     */
    public enum SwipeAction {
        /**
         * The stored value is a constant's position in this list. Reordering or inserting
         * constants changes what already-saved swipe settings mean.
         */
        NONE(R.string.settings_swipe_action_none),
        ARCHIVE(R.string.archive_swipe_action_text),
        TRASH(R.string.delete_swipe_action_text_alternate),
        READ_UNREAD(R.string.mark_read_swipe_action_text),
        STAR_UNSTAR(R.string.star_swipe_action_text),
        SNOOZE_UNSNOOZE(R.string.snooze_swipe_action_text),
        MOVE(R.string.move_swipe_action_text);

        /**
         * Built from values(), so it follows declaration order. It is unmodifiable, so the index
         * mapping can't be changed at run time.
         */
        public static final List<SwipeAction> mAllValues =
                Collections.unmodifiableList(Arrays.asList(values()));

        private final int mLabel;

        SwipeAction(int label) {
            mLabel = label;
        }

        /**
         * Finds the position by searching the list, for example TRASH gives 2 and MOVE gives 6.
         */
        public int getValue() {
            return mAllValues.indexOf(this);
        }

        /**
         * An index out of range gives NONE.
         */
        public static SwipeAction fromValue(int value) {
            // For example, 6 gives MOVE, while -1 or 7 gives NONE instead of raising an exception.
            return value >= 0 && value < mAllValues.size() ? mAllValues.get(value) : NONE;
        }

        @Override
        public String toString() {
            // The localized label, which is what the swipe choice list displays.
            return HuskyMailUtils.getString(mLabel);
        }
    }

    /**
     * Passed to SwipePreference to say which of the four gestures a row edits.
     */
    public enum SwipeActionType { LEFT_SHORT, LEFT_LONG, RIGHT_SHORT, RIGHT_LONG }

    /**
     * Which new emails of an account raise a notification. getValue is what is stored,
     * getApiValue what the server is told.
     */
    public enum EnabledNotifications {
        /**
         * The first argument is the stored number and is independent of ordinal(). The filter
         * constant is what getApiValue reports to the server.
         */
        ALL(0, PushNotificationFilter.PUSH_NOTIFICATION_ALL, R.string.notifications_all),
        ALL_INBOX(1, PushNotificationFilter.PUSH_NOTIFICATION_INBOX, R.string.notifications_inbox),
        PRIORITY_INBOX(2, PushNotificationFilter.PUSH_NOTIFICATION_PRIORITY, R.string.notifications_priority),
        VIP(3, PushNotificationFilter.PUSH_NOTIFICATION_VIP, R.string.notifications_vip),
        NONE(4, PushNotificationFilter.PUSH_NOTIFICATION_NONE, R.string.notifications_none);

        private final int mValue;
        private final PushNotificationFilter mApiValue;
        private final int mLabel;

        EnabledNotifications(int value, PushNotificationFilter apiValue, int label) {
            mValue = value;
            mApiValue = apiValue;
            mLabel = label;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Returns the numeric wire value of the PushNotificationFilter constant.
         */
        public int getApiValue() {
            return mApiValue.getNumber();
        }

        /**
         * Matches the decimal string of the stored number. For example "3" gives VIP, while null,
         * "" or "9" match nothing.
         */
        static EnabledNotifications fromValue(String value) {
            for (EnabledNotifications item : values()) {
                if (Integer.toString(item.mValue).equals(value)) {
                    return item;
                }
            }
            // An account with no stored or readable choice is treated as notifying for its whole
            // inbox.
            return ALL_INBOX;
        }

        @Override
        public String toString() {
            return HuskyMailUtils.getString(mLabel);
        }
    }

    /**
     * The two buttons of a new-mail notification. The name is the broadcast action.
     */
    public enum NotificationAction {
        /**
         * A constant's name() is both the stored value and the list entry value. Renaming a
         * constant makes saved choices unreadable, and they then fall back to the default action.
         */
        ARCHIVE(R.string.archive_swipe_action_text, R.drawable.ic_archive),
        MARK_READ(R.string.mark_read_swipe_action_text, R.drawable.ic_unread),
        STAR(R.string.star_swipe_action_text, R.drawable.ic_star),
        TRASH(R.string.delete_swipe_action_text_alternate, R.drawable.ic_trash),
        SNOOZE(R.string.snooze_swipe_action_text, R.drawable.ic_snooze);

        private final int mLabel;
        private final int mIconRes;

        NotificationAction(int label, int iconRes) {
            mLabel = label;
            mIconRes = iconRes;
        }

        public int getIconRes() {
            return mIconRes;
        }

        /**
         * An unknown name gives null.
         */
        public static NotificationAction fromName(String name) {
            // Compares names with equals on the constant side, so a null name matches nothing and
            // gives null.
            for (NotificationAction action : values()) {
                if (action.name().equals(name)) {
                    return action;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return HuskyMailUtils.getString(mLabel);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Preference objects for single settings
    // ------------------------------------------------------------------------------------------

    /**
     * A boolean setting under one key with a default.
     */
    public static class BooleanSetting {
        /**
         * Package-visible so that subclasses such as SlackRealNamesPreference can build a row with
         * the same key and default.
         */
        final Context mContext;
        final String mKey;
        final boolean mDefault;

        BooleanSetting(Context context, String key, boolean defaultValue) {
            mContext = context;
            mKey = key;
            mDefault = defaultValue;
        }

        /**
         * Reads the stored value on every call without caching, so it reflects writes made from a
         * settings row.
         */
        public boolean getValue() {
            return prefs(mContext).getBoolean(mKey, mDefault);
        }

        public boolean getSettingValue() {
            return getValue();
        }

        public void setValue(boolean value) {
            // apply() updates the in-memory preferences immediately and writes to disk in the
            // background, so a getValue straight after sees the new value.
            prefs(mContext).edit().putBoolean(mKey, value).apply();
        }
    }

    /** Whether the first-run welcome (splash and add-account chat) has been passed. */
    public static class WelcomeScreenPreference extends BooleanSetting {
        public WelcomeScreenPreference(Context context) {
            super(context, KEY_WELCOME_SCREEN, false);
        }
    }

    public static class PlayStoreRatingPreference extends BooleanSetting {
        public PlayStoreRatingPreference(Context context) {
            super(context, KEY_PLAY_STORE_RATING, false);
        }
    }

    /** True once the drawer banner about Slack is no longer to be shown. */
    public static class SlackDrawerBannerPreference extends BooleanSetting {
        public SlackDrawerBannerPreference(Context context) {
            super(context, KEY_SLACK_DRAWER_BANNER, false);
        }
    }

    public static class AlexaDrawerBannerPreference extends BooleanSetting {
        public AlexaDrawerBannerPreference(Context context) {
            super(context, KEY_ALEXA_DRAWER_BANNER, false);
        }
    }

    public static class InviteFriendsDrawerBannerPreference extends BooleanSetting {
        public InviteFriendsDrawerBannerPreference(Context context) {
            super(context, KEY_INVITE_FRIENDS_DRAWER_BANNER, false);
        }
    }

    public static class PriorityInboxPreference extends BooleanSetting {
        public PriorityInboxPreference(Context context) {
            // The default true matches getPriorityInboxPreference, so the getter and the row agree
            // before anything is stored.
            super(context, KEY_PRIORITY_INBOX, true);
        }
    }

    public static class GlobalNotificationsEnabledPreference extends BooleanSetting {
        public GlobalNotificationsEnabledPreference(Context context) {
            // On by default. The per-account and per-kind notification settings are stored
            // separately from this switch.
            super(context, KEY_GLOBAL_NOTIFICATIONS, true);
        }
    }

    public static class SnoozeToDesktopPreference extends BooleanSetting {
        public SnoozeToDesktopPreference(Context context) {
            super(context, KEY_SNOOZE_TO_DESKTOP, false);
        }
    }

    public static class SnoozeCustomPreference extends BooleanSetting {
        public SnoozeCustomPreference(Context context) {
            super(context, KEY_SNOOZE_CUSTOM, true);
        }
    }

    /** Whether the account's mail is part of the unified mailbox. */
    public static class AllAccountsPreference extends BooleanSetting {
        public AllAccountsPreference(Context context, String accountId) {
            // The key is "allAccounts_" plus the id. The default true matches
            // getAllAccountsPreference, so a new account is included until it is unchecked.
            super(context, PREFIX_ALL_ACCOUNTS + accountId, true);
        }
    }

    /** Whether Slack users of the account are shown by their real names. */
    public static class SlackRealNamesPreference extends BooleanSetting {
        public SlackRealNamesPreference(Context context, String accountId) {
            super(context, PREFIX_SLACK_REAL_NAMES + accountId, false);
        }

        /**
         * Builds a switch with this setting's key and default and checks it from the stored value.
         * Toggling the switch writes the same value that getValue reads.
         */
        public SwitchPreference getPreference() {
            SwitchPreference pref = new SwitchPreference(mContext);
            pref.setKey(mKey);
            pref.setDefaultValue(mDefault);
            pref.setChecked(getValue());
            pref.setTitle(R.string.settings_slack_real_names_title);
            return pref;
        }
    }

    /**
     * The base URL of the backend, e.g. "https://host/api/". Empty means the built-in one.
     */
    public static class ServerUrlPreference {
        private final Context mContext;

        public ServerUrlPreference(Context context) {
            mContext = context;
        }

        public String getSettingValue() {
            // Returns "" when nothing is stored.
            return prefs(mContext).getString(KEY_SERVER_URL, "");
        }

        public void setValue(String serverUrl) {
            prefs(mContext).edit().putString(KEY_SERVER_URL, serverUrl).apply();
        }
    }

    public static class DisplayNamePreference {
        private final Context mContext;
        private final String mKey;

        public DisplayNamePreference(Context context, String accountId) {
            mContext = context;
            // The same key that getDisplayNamePreference builds its row with, so both read and
            // write one value.
            mKey = PREFIX_DISPLAY_NAME + accountId;
        }

        public String getSettingValue() {
            return prefs(mContext).getString(mKey, "");
        }

        public void setAccountDisplayName(String name) {
            prefs(mContext).edit().putString(mKey, name).apply();
        }
    }

    public static class DescriptionPreference {
        private final Context mContext;
        private final String mKey;

        public DescriptionPreference(Context context, String accountId) {
            mContext = context;
            // Shares its key with getDescriptionPreference.
            mKey = PREFIX_DESCRIPTION + accountId;
        }

        public String getSettingValue() {
            return prefs(mContext).getString(mKey, "");
        }

        public void setAccountDescription(String description) {
            prefs(mContext).edit().putString(mKey, description).apply();
        }
    }

    /** Writes which new emails of the account notify, as EnabledNotifications.getValue(). */
    public static class NotificationPreference {
        private final Context mContext;
        private final String mKey;

        public NotificationPreference(Context context, String accountId) {
            mContext = context;
            // The same key that getNotificationSetting reads.
            mKey = PREFIX_NOTIFICATIONS + accountId;
        }

        /**
         * Expects the decimal string of an EnabledNotifications value, for example "2" for
         * PRIORITY_INBOX. Any other string later reads back as ALL_INBOX.
         */
        public void setNotificationPreference(String value) {
            prefs(mContext).edit().putString(mKey, value).apply();
        }
    }

    public static class NotificationSound {
        public static Uri getDefaultUri() {
            // The system's default notification sound URI. soundSetting returns it when no sound
            // has been stored.
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }

    public static class SnoozeLaterPreference {
        /**
         * Now plus the "later today" number of hours.
         */
        public static Date getSnoozeLaterDate(Context context) {
            // For example, with the default of 3 hours: now + 3 * 3600000 = now + 10,800,000 ms.
            // The long literal makes the product long, so a large hour count does not overflow an
            // int.
            return new Date(System.currentTimeMillis() + getSnoozeLaterSetting(context) * 3600000L);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Mail
    // ------------------------------------------------------------------------------------------

    public static boolean getPriorityInboxSetting(Context context) {
        return new PriorityInboxPreference(context).getValue();
    }

    public CheckBoxPreference getPriorityInboxPreference(Context context) {
        // The key and default true match getPriorityInboxSetting through PriorityInboxPreference.
        return checkBox(context, KEY_PRIORITY_INBOX, true, R.string.settings_priority_inbox_title);
    }

    public static boolean getLoadImagesSetting(Context context) {
        // The default true matches getLoadRemoteImagesPreference.
        return prefs(context).getBoolean(KEY_LOAD_REMOTE_IMAGES, true);
    }

    public CheckBoxPreference getLoadRemoteImagesPreference(Context context) {
        return checkBox(context, KEY_LOAD_REMOTE_IMAGES, true, R.string.settings_load_remote_images_title);
    }

    /** Whether the messages of a thread are marked read as they scroll by, not all on open. */
    public static boolean getMarkReadSetting(Context context) {
        // Off by default, matching getMarkReadPreference.
        return prefs(context).getBoolean(KEY_MARK_READ_ON_SCROLL, false);
    }

    public CheckBoxPreference getMarkReadPreference(Context context) {
        return checkBox(context, KEY_MARK_READ_ON_SCROLL, false, R.string.settings_mark_read_title);
    }

    public static boolean isArchiveAsReadEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ARCHIVE_AS_READ, false);
    }

    public CheckBoxPreference getArchiveAsReadPreference(Context context) {
        return checkBox(context, KEY_ARCHIVE_AS_READ, false, R.string.settings_archive_as_read_title);
    }

    public static boolean isTrashIncludedInSearchResults(Context context) {
        return prefs(context).getBoolean(KEY_INCLUDE_TRASH_IN_SEARCH, false);
    }

    public CheckBoxPreference getIncludeTrashInSearchPreference(Context context) {
        return checkBox(context, KEY_INCLUDE_TRASH_IN_SEARCH, false, R.string.settings_include_trash_title);
    }

    public static boolean getAllAccountsSetting(Context context, String accountId) {
        return new AllAccountsPreference(context, accountId).getValue();
    }

    public CheckBoxPreference getAllAccountsPreference(Context context, String accountId) {
        // The key must stay the same as AllAccountsPreference's, which is prefix plus id.
        return checkBox(context, PREFIX_ALL_ACCOUNTS + accountId, true, R.string.settings_all_accounts_title);
    }

    public EditTextPreference getDisplayNamePreference(Context context, String accountId) {
        return editText(context, PREFIX_DISPLAY_NAME + accountId, R.string.settings_display_name_title);
    }

    public EditTextPreference getDescriptionPreference(Context context, String accountId) {
        return editText(context, PREFIX_DESCRIPTION + accountId, R.string.settings_description_title);
    }

    /**
     * Stores the account ids in the order given; PexAccountManager lists accounts in this order.
     */
    public static void setAccountOrder(Context context, String[] accountIds) {
        // Gson writes the array as JSON text, for example ["a1","b2"]. The order of the array is
        // the order saved.
        prefs(context).edit().putString(KEY_ACCOUNT_ORDER, new Gson().toJson(accountIds)).apply();
    }

    public static List<String> getAccountOrder(Context context) {
        // A missing key gives null here, and no JSON is parsed.
        String json = prefs(context).getString(KEY_ACCOUNT_ORDER, null);
        String[] ids = json == null ? null : new Gson().fromJson(json, String[].class);
        // A missing key, or JSON that parses to null, gives a new empty list. The result is always
        // a fresh mutable ArrayList that callers may change.
        return ids == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(ids));
    }

    public static boolean areSlackRealNamesEnabled(Context context, String accountId) {
        return new SlackRealNamesPreference(context, accountId).getValue();
    }

    // ------------------------------------------------------------------------------------------
    // Compose and send
    // ------------------------------------------------------------------------------------------

    public static boolean getUndoSendSetting(Context context) {
        // The send-related getters and rows below come in pairs that share a key and a default,
        // for example undo send defaults to true in both.
        return prefs(context).getBoolean(KEY_UNDO_SEND, true);
    }

    public static boolean getSoundOnSendSetting(Context context) {
        return prefs(context).getBoolean(KEY_SOUND_ON_SEND, true);
    }

    public static boolean getOpenTrackingSetting(Context context) {
        return prefs(context).getBoolean(KEY_OPEN_TRACKING, false);
    }

    public CheckBoxPreference getUndoSendPreference(Context context) {
        return checkBox(context, KEY_UNDO_SEND, true, R.string.settings_undo_send_title);
    }

    public CheckBoxPreference getSoundOnSendPreference(Context context) {
        return checkBox(context, KEY_SOUND_ON_SEND, true, R.string.settings_sound_on_send_title);
    }

    public CheckBoxPreference getOpenTrackingPreference(Context context) {
        return checkBox(context, KEY_OPEN_TRACKING, false, R.string.settings_open_tracking_title);
    }

    /** Whether sending a reply also archives its thread. */
    public static boolean getSendActionSetting(Context context) {
        // Off by default, matching getSendActionPreference.
        return prefs(context).getBoolean(KEY_SEND_AND_ARCHIVE, false);
    }

    public CheckBoxPreference getSendActionPreference(Context context) {
        return checkBox(context, KEY_SEND_AND_ARCHIVE, false, R.string.settings_send_and_archive_title);
    }

    /**
     * The chosen default From address; without a choice, the email of the first account.
     */
    public static String getDefaultEmailAddress(Context context) {
        String address = prefs(context).getString(KEY_DEFAULT_FROM_ADDRESS, null);
        // A missing value and an empty string both fall back to the first account.
        if (TextUtils.isEmpty(address)) {
            PexAccountManager manager = PexAccountManager.getInstance();
            DBAccount first = manager.getAccount(manager.getFirstAccountId());
            // Null when the manager has no account for the first id, so callers must handle a null
            // address.
            address = first == null ? null : first.getAccountEmail();
        }
        return address;
    }

    /**
     * A list of every From address of every account, stored as the chosen email.
     */
    public ListPreference getFromAddressPreference(Context context) {
        PexAccountManager manager = PexAccountManager.getInstance();
        List<String> emails = new ArrayList<>();
        // Gathers the From addresses of each account, in the order getAllAccountIds returns the
        // ids. Ids with no account are skipped.
        for (String accountId : manager.getAllAccountIds()) {
            DBAccount account = manager.getAccount(accountId);
            if (account != null) {
                for (InternetAddress address : manager.getAllFromAddressesForAccount(account)) {
                    emails.add(address.email());
                }
            }
        }
        ListPreference pref = new ListPreference(context);
        pref.setKey(KEY_DEFAULT_FROM_ADDRESS);
        pref.setLayoutResource(R.layout.astro_preference);
        pref.setTitle(R.string.settings_from_address_title);
        pref.setDialogTitle(R.string.settings_from_address_title);
        // Entries and entry values are the same email strings, so the stored value is the bare
        // email that getDefaultEmailAddress returns.
        String[] entries = emails.toArray(new String[emails.size()]);
        pref.setEntries(entries);
        pref.setEntryValues(entries);
        String current = getDefaultEmailAddress(context);
        // Uses the effective address, including the first-account fallback, so the row shows a
        // choice even before one is stored.
        pref.setDefaultValue(current);
        pref.setSummary(current);
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Shows the newly picked email as the summary. Returning true lets the framework
                // store it under KEY_DEFAULT_FROM_ADDRESS.
                preference.setSummary((String) newValue);
                return true;
            }
        });
        return pref;
    }

    /**
     * id is an account id or an alias email; signatures are on unless turned off.
     */
    public static boolean getSignatureEnabledSetting(Context context, String id) {
        // The key is "signatureEnabled_" plus the id, with a default of true.
        return prefs(context).getBoolean(PREFIX_SIGNATURE_ENABLED + id, true);
    }

    public static void setSignatureEnabledSetting(Context context, String id, boolean enabled) {
        prefs(context).edit().putBoolean(PREFIX_SIGNATURE_ENABLED + id, enabled).apply();
    }

    /**
     * The account's default alias. Without one, an address whose email is the "no alias" text.
     */
    public static InternetAddress getAliasPreferenceSetting(Context context, String accountId) {
        // Null and empty stored values both count as no alias.
        String stored = prefs(context).getString(PREFIX_ALIAS + accountId, null);
        if (TextUtils.isEmpty(stored)) {
            // The marker is built from the current localized text, so what the user sees follows
            // the device language.
            return new InternetAddress().withEmail(context.getString(R.string.settings_no_alias));
        }
        InternetAddress address = new InternetAddress(stored);
        // The "no alias" marker has no '@', so it parses as a name only.
        return address.email() == null ? new InternetAddress().withEmail(stored) : address;
    }

    public static void setAliasPreferenceSetting(Context context, String accountId, InternetAddress alias) {
        // An email with no '@' (the no-alias marker) is stored as is. A real alias is stored as
        // fullAddress(), so its display name survives and getAliasPreferenceSetting can parse it
        // again.
        prefs(context).edit().putString(PREFIX_ALIAS + accountId,
                alias.email() != null && alias.email().indexOf('@') < 0 ? alias.email() : alias.fullAddress()).apply();
    }

    /** Tomorrow morning, at the time the "tomorrow" snooze choice uses. */
    public static Date getDefaultSendLaterValue(Context context) {
        // Takes its time from the stored "tomorrow" snooze value, so changing that snooze choice
        // also moves this default.
        return DateUtils.getScheduleSeconds(getSnoozeTomorrowSetting(context), true);
    }

    /** Next week, at the day and time the "next week" snooze choice uses. */
    public static Date getDefaultTrackReplyByValue(Context context) {
        // Follows the stored "next week" snooze value in the same way.
        return DateUtils.getScheduleSeconds(getSnoozeNextWeekSetting(context), false);
    }

    // ------------------------------------------------------------------------------------------
    // Notifications
    // ------------------------------------------------------------------------------------------

    public static boolean getGlobalNotificationsEnabledSetting(Context context) {
        return new GlobalNotificationsEnabledPreference(context).getValue();
    }

    public static EnabledNotifications getNotificationSetting(Context context, String accountId) {
        // Reads the value as a string. A missing value gives null, which fromValue turns into
        // ALL_INBOX.
        return EnabledNotifications.fromValue(prefs(context).getString(PREFIX_NOTIFICATIONS + accountId, null));
    }

    public static boolean getCalendarNotificationsEnabledSetting(Context context, String accountId) {
        // The default true matches getCalendarNotificationsPreference for the same prefixed key.
        return prefs(context).getBoolean(PREFIX_CALENDAR_NOTIFICATIONS + accountId, true);
    }

    public CheckBoxPreference getCalendarNotificationsPreference(Context context, String accountId) {
        return checkBox(context, PREFIX_CALENDAR_NOTIFICATIONS + accountId, true,
                R.string.settings_calendar_notifications_title);
    }

    public static boolean areHighPriorityNotificationsEnabled(Context context) {
        // Off by default, matching getNotificationPriorityPreference.
        return prefs(context).getBoolean(KEY_HIGH_PRIORITY_NOTIFICATIONS, false);
    }

    public CheckBoxPreference getNotificationPriorityPreference(Context context) {
        return checkBox(context, KEY_HIGH_PRIORITY_NOTIFICATIONS, false, R.string.settings_notification_priority_title);
    }

    public static boolean getNotificationPreviewsSetting(Context context) {
        return prefs(context).getBoolean(KEY_NOTIFICATION_PREVIEWS, true);
    }

    public CheckBoxPreference getNotificationPreviewsPreference(Context context) {
        return checkBox(context, KEY_NOTIFICATION_PREVIEWS, true, R.string.settings_notification_previews_title);
    }

    public static boolean getNotificationVibrationSetting(Context context) {
        return prefs(context).getBoolean(KEY_NOTIFICATION_VIBRATION, true);
    }

    public CheckBoxPreference getNotificationVibrationPreference(Context context) {
        return checkBox(context, KEY_NOTIFICATION_VIBRATION, true, R.string.settings_notification_vibration_title);
    }

    public static boolean getNotificationLightSetting(Context context) {
        return prefs(context).getBoolean(KEY_NOTIFICATION_LIGHT, true);
    }

    public CheckBoxPreference getNotificationLightPreference(Context context) {
        return checkBox(context, KEY_NOTIFICATION_LIGHT, true, R.string.settings_notification_light_title);
    }

    public static boolean getCalendarNotificationVibrationSetting(Context context) {
        return prefs(context).getBoolean(KEY_CALENDAR_NOTIFICATION_VIBRATION, true);
    }

    public CheckBoxPreference getCalendarNotificationVibrationPreference(Context context) {
        // The calendar rows reuse the new-mail titles but write to their own calendar keys.
        return checkBox(context, KEY_CALENDAR_NOTIFICATION_VIBRATION, true, R.string.settings_notification_vibration_title);
    }

    public static boolean getCalendarNotificationLightSetting(Context context) {
        return prefs(context).getBoolean(KEY_CALENDAR_NOTIFICATION_LIGHT, true);
    }

    public CheckBoxPreference getCalendarNotificationLightPreference(Context context) {
        return checkBox(context, KEY_CALENDAR_NOTIFICATION_LIGHT, true, R.string.settings_notification_light_title);
    }

    /**
     * The chosen sound; the system default until one is chosen, null once "none" was chosen.
     */
    public static Uri getNotificationChosenSoundSetting(Context context) {
        // soundSetting tells the three states apart: no stored value, an empty stored value, and a
        // stored URI.
        return soundSetting(context, KEY_NOTIFICATION_SOUND);
    }

    public static Uri getCalendarNotificationChosenSoundSetting(Context context) {
        return soundSetting(context, KEY_CALENDAR_NOTIFICATION_SOUND);
    }

    public static void setNotificationSound(Context context, Uri sound) {
        // A null sound is stored as "", which soundSetting reads back as null (silent). That keeps
        // it separate from a missing key, which means the system default.
        prefs(context).edit().putString(KEY_NOTIFICATION_SOUND, sound == null ? "" : sound.toString()).apply();
    }

    public static void setCalendarNotificationSound(Context context, Uri sound) {
        prefs(context).edit().putString(KEY_CALENDAR_NOTIFICATION_SOUND, sound == null ? "" : sound.toString()).apply();
    }

    public Preference getNotificationSound(Context context, Activity activity) {
        // Opens the picker with request code 101. The activity must handle that code and call
        // setNotificationSound.
        return soundPreference(context, activity, KEY_NOTIFICATION_SOUND, REQUEST_NOTIFICATION_SOUND);
    }

    public Preference getCalendarNotificationSound(Context context, Activity activity) {
        return soundPreference(context, activity, KEY_CALENDAR_NOTIFICATION_SOUND, REQUEST_CALENDAR_NOTIFICATION_SOUND);
    }

    public static NotificationAction getPrimaryNotificationAction(Context context) {
        // Falls back to ARCHIVE when the stored name is missing or unknown.
        return notificationAction(context, KEY_PRIMARY_NOTIFICATION_ACTION, NotificationAction.ARCHIVE);
    }

    public static NotificationAction getSecondaryNotificationAction(Context context) {
        // Falls back to MARK_READ under the same rule.
        return notificationAction(context, KEY_SECONDARY_NOTIFICATION_ACTION, NotificationAction.MARK_READ);
    }

    public ListPreference getPrimaryNotificationActionPreference(Context context) {
        // Passes the effective action, so the list preselects the default even when nothing is
        // stored.
        return notificationActionPreference(context, KEY_PRIMARY_NOTIFICATION_ACTION,
                getPrimaryNotificationAction(context), R.string.settings_notification_primary_action_title);
    }

    public ListPreference getSecondaryNotificationActionPreference(Context context) {
        return notificationActionPreference(context, KEY_SECONDARY_NOTIFICATION_ACTION,
                getSecondaryNotificationAction(context), R.string.settings_notification_secondary_action_title);
    }

    /**
     * An unselectable row telling that data saver holds background data back. Its key is the one
     * NotificationSettingsFragment looks it up by.
     */
    public Preference getDataSaverPreference(Context context) {
        Preference pref = new Preference(context);
        // The key is a literal that is not shared with any constant here, so a lookup by key must
        // use this exact string.
        pref.setKey("dataSaverInfoView");
        pref.setLayoutResource(R.layout.astro_preference);
        pref.setTitle(R.string.settings_data_saver_title);
        pref.setSummary(R.string.settings_data_saver_summary);
        // Not selectable and not persistent, so tapping the row does nothing and no value is ever
        // stored under its key.
        pref.setSelectable(false);
        pref.setPersistent(false);
        return pref;
    }

    // ------------------------------------------------------------------------------------------
    // Swipes
    // ------------------------------------------------------------------------------------------

    public static SwipeAction getLeftShortSwipeSetting(Context context) {
        // Each gesture has its own default: short left archives, long left trashes, short right
        // toggles read, and long right snoozes.
        return swipeSetting(context, KEY_SWIPE_LEFT_SHORT, SwipeAction.ARCHIVE);
    }

    public static SwipeAction getLeftLongSwipeSetting(Context context) {
        return swipeSetting(context, KEY_SWIPE_LEFT_LONG, SwipeAction.TRASH);
    }

    public static SwipeAction getRightShortSwipeSetting(Context context) {
        return swipeSetting(context, KEY_SWIPE_RIGHT_SHORT, SwipeAction.READ_UNREAD);
    }

    public static SwipeAction getRightLongSwipeSetting(Context context) {
        return swipeSetting(context, KEY_SWIPE_RIGHT_LONG, SwipeAction.SNOOZE_UNSNOOZE);
    }

    public SwipePreference getLeftShortSwipePreference(Context context) {
        return swipePreference(context, KEY_SWIPE_LEFT_SHORT, SwipeActionType.LEFT_SHORT);
    }

    public SwipePreference getLeftLongSwipePreference(Context context) {
        return swipePreference(context, KEY_SWIPE_LEFT_LONG, SwipeActionType.LEFT_LONG);
    }

    public SwipePreference getRightShortSwipePreference(Context context) {
        return swipePreference(context, KEY_SWIPE_RIGHT_SHORT, SwipeActionType.RIGHT_SHORT);
    }

    public SwipePreference getRightLongSwipePreference(Context context) {
        return swipePreference(context, KEY_SWIPE_RIGHT_LONG, SwipeActionType.RIGHT_LONG);
    }

    // ------------------------------------------------------------------------------------------
    // Snooze choices
    // ------------------------------------------------------------------------------------------

    /** Hours from now for "later today". */
    public static int getSnoozeLaterSetting(Context context) {
        // Hours, unlike the minute encodings below.
        return prefs(context).getInt(KEY_SNOOZE_LATER, DEFAULT_SNOOZE_LATER_HOURS);
    }

    public static int getSnoozeThisEveningSetting(Context context) {
        // Minutes, for example the default 1080 is 18:00.
        return prefs(context).getInt(KEY_SNOOZE_THIS_EVENING, DEFAULT_SNOOZE_THIS_EVENING);
    }

    public static int getSnoozeTomorrowSetting(Context context) {
        return prefs(context).getInt(KEY_SNOOZE_TOMORROW, DEFAULT_SNOOZE_TOMORROW);
    }

    public static int getSnoozeTomorrowEveningSetting(Context context) {
        return prefs(context).getInt(KEY_SNOOZE_TOMORROW_EVENING, DEFAULT_SNOOZE_TOMORROW_EVENING);
    }

    public static int getSnoozeTheWeekendSetting(Context context) {
        return prefs(context).getInt(KEY_SNOOZE_THE_WEEKEND, DEFAULT_SNOOZE_THE_WEEKEND);
    }

    public static int getSnoozeNextWeekSetting(Context context) {
        return prefs(context).getInt(KEY_SNOOZE_NEXT_WEEK, DEFAULT_SNOOZE_NEXT_WEEK);
    }

    public static int getSnoozeNextMonthSetting(Context context) {
        return prefs(context).getInt(KEY_SNOOZE_NEXT_MONTH, DEFAULT_SNOOZE_NEXT_MONTH);
    }

    /** Months from now for "someday". */
    public static int getSnoozeSomedaySetting(Context context) {
        return prefs(context).getInt(KEY_SNOOZE_SOMEDAY, DEFAULT_SNOOZE_SOMEDAY_MONTHS);
    }

    public static boolean getSnoozeToDesktopSetting(Context context) {
        return new SnoozeToDesktopPreference(context).getValue();
    }

    public static boolean getSnoozeCustomSetting(Context context) {
        return new SnoozeCustomPreference(context).getValue();
    }

    // Whether each choice is offered; the defaults match the preference rows below.
    public static boolean isSnoozeLaterPreferenceEnabled(Context context) {
        // The enabled flags live under ENABLED_PREFIX plus the value key, so the boolean does not
        // clash with the int stored under the bare key. Reading an int key with getBoolean would
        // throw ClassCastException.
        return snoozeEnabled(context, KEY_SNOOZE_LATER, true);
    }

    public static boolean isSnoozeThisEveningPreferenceEnabled(Context context) {
        return snoozeEnabled(context, KEY_SNOOZE_THIS_EVENING, true);
    }

    public static boolean isSnoozeTomorrowPreferenceEnabled(Context context) {
        return snoozeEnabled(context, KEY_SNOOZE_TOMORROW, true);
    }

    public static boolean isSnoozeTomorrowEveningPreferenceEnabled(Context context) {
        // Tomorrow evening, next month and someday are hidden until enabled, while the other
        // choices are offered by default.
        return snoozeEnabled(context, KEY_SNOOZE_TOMORROW_EVENING, false);
    }

    public static boolean isSnoozeTheWeekendPreferenceEnabled(Context context) {
        return snoozeEnabled(context, KEY_SNOOZE_THE_WEEKEND, true);
    }

    public static boolean isSnoozeNextWeekPreferenceEnabled(Context context) {
        return snoozeEnabled(context, KEY_SNOOZE_NEXT_WEEK, true);
    }

    public static boolean isSnoozeNextMonthPreferenceEnabled(Context context) {
        return snoozeEnabled(context, KEY_SNOOZE_NEXT_MONTH, false);
    }

    public static boolean isSnoozeSomedayPreferenceEnabled(Context context) {
        return snoozeEnabled(context, KEY_SNOOZE_SOMEDAY, false);
    }

    public SnoozeLaterDialogPreference getSnoozeLaterPreference(Context context) {
        // Each snooze row is built with the current stored value, then snoozeRow sets its key,
        // titles and summary from the ScheduleChoice.
        return snoozeRow(new SnoozeLaterDialogPreference(context, ScheduleChoice.LATER_TODAY.getTitle(),
                getSnoozeLaterSetting(context)), KEY_SNOOZE_LATER, ScheduleChoice.LATER_TODAY);
    }

    public SnoozeHourMinuteDialogPreference getSnoozeThisEveningPreference(Context context) {
        // The trailing boolean differs between rows: true for this evening, tomorrow and the
        // weekend, false for tomorrow evening, next week and next month. Keep it paired with its
        // row.
        return snoozeRow(new SnoozeHourMinuteDialogPreference(context, ScheduleChoice.THIS_EVENING.getTitle(),
                getSnoozeThisEveningSetting(context), true), KEY_SNOOZE_THIS_EVENING, ScheduleChoice.THIS_EVENING);
    }

    public SnoozeHourMinuteDialogPreference getSnoozeTomorrowPreference(Context context) {
        return snoozeRow(new SnoozeHourMinuteDialogPreference(context, ScheduleChoice.TOMORROW.getTitle(),
                getSnoozeTomorrowSetting(context), true), KEY_SNOOZE_TOMORROW, ScheduleChoice.TOMORROW);
    }

    public SnoozeHourMinuteDialogPreference getSnoozeTomorrowEveningPreference(Context context) {
        return snoozeRow(new SnoozeHourMinuteDialogPreference(context, ScheduleChoice.TOMORROW_EVENING.getTitle(),
                getSnoozeTomorrowEveningSetting(context), false), KEY_SNOOZE_TOMORROW_EVENING,
                ScheduleChoice.TOMORROW_EVENING);
    }

    public SnoozeDayTimeDialogPreference getSnoozeTheWeekendPreference(Context context) {
        return snoozeRow(new SnoozeDayTimeDialogPreference(context, ScheduleChoice.THE_WEEKEND.getTitle(),
                getSnoozeTheWeekendSetting(context), true), KEY_SNOOZE_THE_WEEKEND, ScheduleChoice.THE_WEEKEND);
    }

    public SnoozeDayTimeDialogPreference getSnoozeNextWeekPreference(Context context) {
        return snoozeRow(new SnoozeDayTimeDialogPreference(context, ScheduleChoice.NEXT_WEEK.getTitle(),
                getSnoozeNextWeekSetting(context), false), KEY_SNOOZE_NEXT_WEEK, ScheduleChoice.NEXT_WEEK);
    }

    public SnoozeHourMinuteDialogPreference getSnoozeNextMonthPreference(Context context) {
        return snoozeRow(new SnoozeHourMinuteDialogPreference(context, ScheduleChoice.NEXT_MONTH.getTitle(),
                getSnoozeNextMonthSetting(context), false), KEY_SNOOZE_NEXT_MONTH, ScheduleChoice.NEXT_MONTH);
    }

    public SnoozeSomedayDialogPreference getSnoozeSomedayPreference(Context context) {
        return snoozeRow(new SnoozeSomedayDialogPreference(context, ScheduleChoice.SOMEDAY.getTitle(),
                getSnoozeSomedaySetting(context)), KEY_SNOOZE_SOMEDAY, ScheduleChoice.SOMEDAY);
    }

    public CheckBoxPreference getSnoozeToDesktopPreference(Context context) {
        // Checkbox rows for the two extra snooze options. Their keys and defaults match
        // SnoozeToDesktopPreference and SnoozeCustomPreference.
        return checkBox(context, KEY_SNOOZE_TO_DESKTOP, false, R.string.schedule_desktop);
    }

    public CheckBoxPreference getSnoozeCustomPreference(Context context) {
        return checkBox(context, KEY_SNOOZE_CUSTOM, true, R.string.schedule_custom_date);
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    static CheckBoxPreference checkBox(Context context, String key, boolean defaultValue, int title) {
        CheckBoxPreference pref = new CheckBoxPreference(context);
        pref.setKey(key);
        // The same default is given to the framework and used below to read the state, so an unset
        // key shows the same value the matching getter returns.
        pref.setDefaultValue(defaultValue);
        // Sets the checked state from storage at build time, so the row shows the stored value
        // when the screen opens.
        pref.setChecked(prefs(context).getBoolean(key, defaultValue));
        pref.setWidgetLayoutResource(R.layout.astro_checkbox);
        pref.setTitle(title);
        return pref;
    }

    private static EditTextPreference editText(Context context, String key, int title) {
        EditTextPreference pref = new EditTextPreference(context);
        pref.setKey(key);
        pref.setLayoutResource(R.layout.astro_preference);
        pref.setTitle(title);
        pref.setDialogTitle(title);
        // A missing value shows as an empty field and an empty summary.
        String value = prefs(context).getString(key, "");
        pref.setText(value);
        pref.setSummary(value);
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Keeps the summary in step with the new text. Returning true lets the framework
                // store it.
                preference.setSummary((String) newValue);
                return true;
            }
        });
        return pref;
    }

    private static Uri soundSetting(Context context, String key) {
        // A null result (no key) is treated differently from "" (silent was chosen).
        String stored = prefs(context).getString(key, null);
        if (stored == null) {
            // Nothing stored yet, so the system default notification sound is used.
            return NotificationSound.getDefaultUri();
        }
        // An empty string means silent and gives null. Anything else is parsed as a URI.
        return stored.isEmpty() ? null : Uri.parse(stored);
    }

    /**
     * A row that opens the system ringtone picker; NotificationSettingsActivity stores the pick.
     */
    private static Preference soundPreference(Context context, final Activity activity, String key,
                                              final int requestCode) {
        Preference pref = new Preference(context);
        // The row has no key and is not persistent, so it never writes a value itself.
        pref.setPersistent(false);
        pref.setLayoutResource(R.layout.astro_preference);
        pref.setTitle(R.string.settings_notification_sound_title);
        final Uri current = soundSetting(context, key);
        // The summary covers three cases: silent, the system default, or a specific sound.
        if (current == null) {
            pref.setSummary(R.string.notification_sound_none);
        } else if (current.equals(NotificationSound.getDefaultUri())) {
            pref.setSummary(R.string.notification_sound_default);
        } else {
            android.media.Ringtone ringtone = RingtoneManager.getRingtone(context, current);
            // getRingtone can return null for a URI that can't be resolved. The raw URI string is
            // then shown instead of a title.
            pref.setSummary(ringtone == null ? current.toString() : ringtone.getTitle(context));
        }
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
                // Reads the stored sound again at click time, so the picker highlights the latest
                // choice rather than the one from when the row was built. Only code 101 selects
                // the new-mail key; any other code reads the calendar key.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, soundSetting(preference.getContext(),
                        requestCode == REQUEST_NOTIFICATION_SOUND ? KEY_NOTIFICATION_SOUND : KEY_CALENDAR_NOTIFICATION_SOUND));
                // The picked URI comes back through the activity's onActivityResult with this
                // request code.
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        });
        return pref;
    }

    private static NotificationAction notificationAction(Context context, String key, NotificationAction defaultAction) {
        NotificationAction action = NotificationAction.fromName(prefs(context).getString(key, null));
        return action == null ? defaultAction : action;
    }

    private static ListPreference notificationActionPreference(Context context, String key,
                                                               NotificationAction current, int title) {
        // Labels and names are filled in enum order, so position i in both arrays refers to the
        // same action.
        NotificationAction[] actions = NotificationAction.values();
        String[] labels = new String[actions.length];
        String[] names = new String[actions.length];
        for (int i = 0; i < actions.length; i++) {
            labels[i] = actions[i].toString();
            names[i] = actions[i].name();
        }
        ListPreference pref = new ListPreference(context);
        pref.setKey(key);
        pref.setLayoutResource(R.layout.astro_preference);
        pref.setTitle(title);
        pref.setDialogTitle(title);
        pref.setEntries(labels);
        pref.setEntryValues(names);
        // The effective current action becomes the default, so the list shows a selection even
        // when nothing is stored.
        pref.setDefaultValue(current.name());
        // ListPreference replaces "%s" with the selected entry's label, so the summary follows the
        // choice without a listener.
        pref.setSummary("%s");
        return pref;
    }

    private static SwipeAction swipeSetting(Context context, String key, SwipeAction defaultAction) {
        String stored = prefs(context).getString(key, null);
        // A missing key gives the gesture's own default.
        if (stored == null) {
            return defaultAction;
        }
        try {
            // For example, "4" gives STAR_UNSTAR. "9" is out of range and gives NONE from
            // fromValue, not this gesture's default.
            return SwipeAction.fromValue(Integer.parseInt(stored));
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", falls back to the gesture's default.
            return defaultAction;
        }
    }

    private static SwipePreference swipePreference(Context context, String key, SwipeActionType type) {
        // The type tells the row which gesture it edits, and the key ties what it stores to the
        // matching swipeSetting getter.
        SwipePreference pref = new SwipePreference(context, type);
        pref.setKey(key);
        pref.setLayoutResource(R.layout.swipe_preference);
        return pref;
    }

    private static boolean snoozeEnabled(Context context, String key, boolean defaultValue) {
        // Prefixes the value key so that the enabled flag and the stored int are kept under two
        // different keys.
        return prefs(context).getBoolean(SnoozeDialogBasePreference.ENABLED_PREFIX + key, defaultValue);
    }

    /**
     * Generic so that each caller gets its own dialog subclass back, not the base type.
     */
    private static <T extends SnoozeDialogBasePreference> T snoozeRow(T pref, String key, ScheduleChoice choice) {
        pref.setKey(key);
        pref.setTitle(choice.getTitle());
        // The summary is the choice's display text for its custom default value, not the stored
        // value.
        pref.setSummary(choice.getCustomDefaultDisplayValue());
        pref.setDialogTitle(choice.getTitle());
        return pref;
    }
}
