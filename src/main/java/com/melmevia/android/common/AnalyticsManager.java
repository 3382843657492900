/*
 * Sends page-view and user-action events to Firebase Analytics, and declares the enums whose
 * lowercased names serve as event names, parameter keys and item values. Each public tag method
 * first resolves the account id to report as the Firebase user id. It then builds the common
 * parameter map through fetchParameters and copies it into a Bundle along with the interaction
 * type and any caller extras. After setting the user id and the device-id user property, it adds
 * referral values read from the Branch SDK until the Bundle holds 25 entries, then logs the event.
 * Each event is built from scratch on every call, with no data carried between calls.
 */
package com.melmevia.android.common;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that centralizes what to track for firebase analytics.
 */
public class AnalyticsManager {

    /**
     * Branch referral keys copied into events, in this lookup order. fetchBranchParameters drops
     * each key's first character and adds a b_ prefix, so "~campaign" is sent as "b_campaign" and
     * "$marketing_title" as "b_marketing_title". Every entry therefore needs a single leading
     * symbol character, or the first real letter of its name is lost.
     */
    private static final String[] BRANCH_PARAMS = {"$marketing_title", "+click_timestamp",
            "+match_guaranteed", "~tags", "+clicked_branch_link", "~id", "~campaign",
            "+is_first_session", "~channel"};


    /**
     * Enum of keys for analytics event map
     */
    public enum AnalyticsParametersKey {
        /**
         * Parameter keys are sent as these names lowercased with the English locale, so ACCOUNT_ID
         * becomes "account_id". Renaming a constant changes the key reported to Firebase.
         */
        ACCOUNT_ID,
        BUILD,
        DEVICE_ID,
        EVENT_TYPE,
        INTERACTION_TYPE,
        MODEL,
        NETWORK,
        PERF_TIME,
        PLATFORM,
        REFERRER,
        SYSTEM_NAME,
        SYSTEM_VERSION,
        TIMESTAMP,
        VERSION,
        TYPE,
        DIRECTION,
    }


    /**
     * Enum for event type.
     */
    public enum AnalyticsEventType {
        /**
         * Lowercased and stored under event_type: tagPageLoadEvent sends "pageview" and
         * tagActionEvent sends "interaction".
         */
        CUSTOM,
        ERROR,
        INTERACTION,
        PAGEVIEW,
        PERF
    }

    /**
     * Enum for interaction type
     */
    public enum AnalyticsInteractionType {
        /**
         * Lowercased into each event's interaction_type value. Page loads always use PAGE, giving
         * "page", while actions send whichever constant the caller passes.
         */
        CLICK,
        DOUBLE_CLICK,
        DOUBLE_TAP,
        KEY_PRESS,
        LONG_PRESS,
        PAGE,
        PAN,
        RIGHT_CLICK,
        SCROLL,
        SWIPE,
        TAP,
        SLIDE,
        BOT,
        UNKNOWN,
    }



    /**
     * Values chosen by getNetworkStatus for the network parameter, arriving lowercased as
     * "no_connection", "wifi" or "cellular".
     */
    private enum NetworkTypes {
        NO_CONNECTION,
        WIFI,
        CELLULAR
    }

    /**
     * Page names. The enum overload of tagPageLoadEvent sends the lowercased name as the Firebase
     * event name, so THREAD_VIEW logs "thread_view". A caller passing that same string to
     * tagActionEvent gets the event "thread_view_action".
     */
    public enum PageKeys {
        THREAD_LIST_VIEW,
        THREAD_VIEW,
        MARK_ACTION_DIALOG,
        THREAD_REPLY_SHEET,
        THREAD_UNSUBSCRIBE_DIALOG,
        THREAD_UNSUBSCRIBE_SENT_DIALOG,
        THREAD_UNSUBSCRIBE_FAILED_DIALOG,
        THREAD_UNSUBSCRIBE_OPEN_DIALOG,
        THREAD_LIST_FILTER_VIEW,
        MOVE_OPTIONS_VIEW,
        THREAD_SNOOZE_VIEW,
        THREAD_SNOOZE_CUSTOM_VIEW,
        COMPOSE_SEND_OPTIONS_VIEW,
        COMPOSE_SEND_LATER_VIEW,
        COMPOSE_SEND_LATER_CUSTOM_VIEW,
        COMPOSE_SEND_LATER_VIEW_SETTING,
        COMPOSE_REMINDER_VIEW,
        COMPOSE_REMINDER_CUSTOM_VIEW,
        COMPOSE_REMINDER_VIEW_SETTING,
        DRAWER_VIEW,
        COMPOSE_VIEW,
        COMPOSE_SAVE_DRAFT_SHEET,
        COMPOSE_TITLE_VIEW,
        SETTINGS_VIEW,
        SETTINGS_ACCOUNT,
        SETTINGS_FOLDER,
        SETTINGS_SIGNATURE,
        SETTINGS_ALIAS,
        SETTINGS_ALIAS_ADD,
        SETTINGS_ALIAS_EDIT,
        SETTINGS_ASSISTANT,
        SETTINGS_FILTERS,
        SETTINGS_VIP,
        SETTINGS_VIP_ADD,
        SETTINGS_VIP_EDIT,
        SETTINGS_RESYNC_ACCOUNT,
        SETTINGS_DELETE_FROM_ACCOUNT,
        SETTINGS_GENERAL_VIEW,
        SETTINGS_CALENDAR,
        SWIPE_OPTIONS_CELL,
        SETTINGS_SWIPE_CHOICES,
        SNOOZE_OPTIONS_CELL,
        SETTINGS_SNOOZE_PICKER,
        SETTINGS_NOTIFICATIONS,
        SETTINGS_NOTIFICATIONS_PRIMARY,
        SETTINGS_NOTIFICATIONS_SECONDARY,
        SETTINGS_NOTIFICATIONS_LEVEL,
        SETTINGS_SEARCH,
        SETTINGS_COMPOSE_SEND,
        SETTINGS_HELP,
        SLACK_THREAD_VIEW,
        SLACK_SHARE_MESSAGE,
        SLACK_SETTINGS,
        SLACK_ACCOUNT_SETTINGS,
        SLACK_CHANNEL_PICKER,
        SLACK_CHANNEL_POPUP,
        REVIEW_APP_STORE_DIALOG,
        REVIEW_DIALOG,
        REVIEW_FEEDBACK_DIALOG,
        ALEXA_SETTINGS,
        ALEXA_OPTIONS,
        ALEXA_EDIT_QUICK_REPLY,
        ALEXA_ENTER_PIN,
        ALEXA_CONFIRM_PIN,
        TRAY_NOTIFICATION,
        ASTROBOT_VOICE_VIEW,
        ACTIVITY_VIEW,
        AGENDA,
        ASTROBOT_VIEW,
        TOAST_VIEW,
        ACCOUNT_SELECTION_VIEW
    }

    /**
     * Enum of actions in the thread list view
     */
    public enum ThreadListActionItems {
        /**
         * Several of these names, lowercased, are compared in isBranchEvent. Only lowercase item
         * strings such as "search" match there, never "SEARCH".
         */
        SEARCH,
        VIEW_MORE,
        ASTROBOT,
        COMPOSE,
        DRAWER,
        PRIORITY_SEGMENTED,
        OTHER_SEGMENTED,
        MESSAGE_CELL,
        MOVE,
        SELECT_MESSAGE,
        UNSELECT_MESSAGE,
        SNOOZE,
        MARK_FLAG,
        MARK_AS_UNREAD,
        MARK_AS_READ,
        MOVE_TO_FOLDER,
        MOVE_TO_INBOX,
        MOVE_TO_OTHER,
        PRIORITY,
        ARCHIVE,
        DELETE,
        CANCEL_MULTISELECT,
        CANCEL_SEARCH,
        DONE_BUTTON,
        SELECT_ALL,
        DESELECT_ALL,
        EDIT_DRAFT
    }

    /**
     * REPLY_BUTTON, DELETE_BUTTON, ARCHIVE_BUTTON, MOVE_BUTTON, SNOOZE_BUTTON and MUTE are among
     * the items isBranchEvent recognizes, in lowercase form.
     */
    public enum ThreadViewActionItems {
        FLAG_HEADER_BUTTON,
        SNOOZE_BUTTON,
        MOVE_BUTTON,
        ARCHIVE_BUTTON,
        DELETE_BUTTON,
        OVERFLOW_BUTTON,
        REPLY_BUTTON,
        REPLY_ALL_BUTTON,
        FORWARD_MENU,
        FLAG_BUTTON,
        MORE_BUTTON,
        ATTACHMENT_CELL,
        REPLY_FAB,
        MUTE,
        UNMUTE,
        MARK_UNREAD_BUTTON,
        MARK_READ_BUTTON,
        MOVE_TO_PRIORITY,
        MOVE_TO_NONPRIORITY_BUTTON,
        MOVE_TO_JUNK,
        MOVE_TO_FOLDER,
        MOVE_TO_INBOX,
        MOVE_TO_OTHER,
        MARK_AS_READ,
        MARK_AS_UNREAD,
        MOVE_FROM_JUNK_BUTTON,
        PRIORITY,
        UNSUBSCRIBE_BUTTON,
        CANCEL_BUTTON,
        CONTINUE_BUTTON,
        OK_BUTTON,
        OPEN_BUTTON,
        CLOSE_BUTTON,
        CELL,
        SAVE_BUTTON
    }

    public enum EmptyActionItems {
        EMPTY_JUNK,
        EMPTY_TRASH
    }

    public enum ActivityActionItems {
        DRAWER,
        ACTIVITY,
        INSIGHT,
        BOT_MESSAGE
    }

    public enum AgendaActionItems {
        DRAWER,
        AGENDA
    }

    public enum AstrobotActionItems {
        BOT_COMMAND_SENT
    }

    public enum DrawerActionItems {
        NAV_BUTTON,
        FOLDER_CELL,
        MANAGE_CELL,
        ACCOUNT_CELL,
        INVITE,
        CANCEL_INVITE_BANNER
    }

    public enum ComposeActionItems {
        CLOSE_BUTTON,
        DELETE,
        DOCUMENT_BUTTON,
        SEND_OPTIONS_BUTTON,
        SEND_BUTTON,
        TITLE_BAR,
        CC_BCC_BUTTON,
        SAVE_BUTTON,
        CANCEL_BUTTON,
        CELL,
        INVITE_SEND,
        CANCEL_INVITE_SEND
    }

    /**
     * The three switch constants here match in isBranchEvent, but the corresponding cell constants
     * do not.
     */
    public enum ComposeSendOptionsActionItems {
        REMINDER_CELL,
        REMINDER_SWITCH,
        SEND_LATER_CELL,
        SEND_LATER_SWITCH,
        MESSAGE_TRACKING_SWITCH,
        MESSAGE_TRACKING_CELL,
        DONE_BUTTON
    }

    public enum PlayStoreRatingActionItems {
        THUMBS_DOWN,
        THUMBS_UP,
        YES_FEEDBACK_BUTTON,
        NO_FEEDBACK_BUTTON,
    }

    public enum SettingsActionItems {
        ADD_ACCOUNT_CELL,
        ACCOUNT_CELL,
        SLACK_SETTINGS_CELL,
        ALEXA_CELL,
        GENERAL_CELL,
        CALENDAR_CELL,
        NOTIFICATIONS_CELL,
        SEARCH_SETTINGS,
        COMPOSE_SETTINGS,
        HELP_CELL,
        FEEDBACK_CELL,
        RATE_ASTRO_CELL,
        REPORT_AN_ISSUE_CELL,
        INVITE,
        TAP_ABOUT,
        SWIPE_OPTIONS_CELL,
        SNOOZE_OPTIONS_CELL
    }

    public enum AccountSettingsActionItems {
        SHOW_IN_ALL_SWITCH,
        ACCOUNT_DESCRIPTION,
        DISPLAY_NAME,
        FOLDER_CELL,
        SIGNATURE_CELL,
        ALIASES_CELL,
        ASTROBOT_CELL,
        VIPS_CELL,
        FILTERS_CELL,
        REAUTH_CELL,
        RESYNC_CELL,
        DELETE_ACCOUNT_CELL
    }

    public enum AccountSettingsExtras {
        SHOW_IN_ALL_SETTING
    }

    public enum AliasSettingsActionItems {
        ADD_BUTTON;
    }

    ;
    public enum AliaseEditActionItems {
        SET_AS_DEFAULT_BUTTON,
        CONTROL;
    }

    ;
    public enum VIPSettingsActionItems {
        ADD_BUTTON;
    }

    ;
    public enum VIPEditActionItems {
        DELETE_BUTTON,
        CONTROL
    }

    ;
    public enum ResyncAccountActionItems {
        RESYNC_ACCOUNT_BUTTON,
        CANCEL_BUTTON;
    }

    ;
    public enum DeleteAccountActionItems {
        DELETE_FROM_DEVICE_BUTTON,
        DELETE_FROM_SERVER_BUTTON,
        CANCEL_BUTON;
    }

    ;
    public enum GeneralSettingsActionItems {
        PRIORITY_INBOX_SWITCH,
        ARCHIVE_AS_READ_SWITCH,
        ON_SCROLL_CELL,
    }

    ;
    public enum SwipeSettingsActionItems {
        SHORT_SWIPE_LEFT_SELECT,
        LONG_SWIPE_LEFT_SELECT,
        SHORT_SWIPE_RIGHT_SELECT,
        LONG_SWIPE_RIGHT_SELECT;
    }

    ;
    public enum SnoozeSettingsActionItems {
        CHECKBOX,
        CELL
    }

    ;

    public enum GeneralSettingsExtras {
        PRIORITY_INBOX_SWITCH,
        ARCHIVE_AS_READ_SWITCH,
        ON_SCROLL_CELL,
        SHORT_SWIPE_LEFT_SETTING,
        LONG_SWIPE_LEFT_SETTING,
        SHORT_SWIPE_RIGHT_SETTING,
        LONG_SWIPE_RIGHT_SETTING,
        SNOOZE_OPTIONS_SETTING;
    }

    ;

    public enum NotificationSettingsActionItems {
        GLOBAL_NOTIFICATION,
        TOGGLE_PREVIEW_TEXT,
        TOGGLE_VIBRATE,
        TOGGLE_LIGHT,
        TOGGLE_SOUNDS,
        TAP_SOUND_CHOICE,
        TAP_PRIMARY_ACTION,
        TAP_SECONDARY_ACTION,
        TOGGLE_CALENDAR_NOTIFICATIONS
    }

    ;

    public enum NotificationTypeActionItems {
        TYPE_CELL;
    }

    public enum NotificationSettingsExtras {
        GLOBAL_NOTIFICATION,
        PREVIEW_TEXT_SETTING,
        VIBRATE_SETTING,
        LIGHT_SETTING,
        SOUND_SETTING,
        PRIMARY_ACTION_SETTING,
        SECONDARY_ACTION_SETTING,
        NOTIFICATION_SETTING;
    }

    ;

    public enum ComposeSettingsActionItems {
        SEND_AND_ARCHIVE_SWITCH,
        TRACK_OPENS_SWITCH,
        TAP_SEND_LATER_SETTING,
        TAP_REPLY_BY_SETTING,
        TOGGLE_SOUND_ON_SEND,
        TOGGLE_UNDO_SEND
    }

    public enum ComposeSettingsExtras {
        ARCHIVE_AFTER_SENT_SETTING,
        TRACK_OPENS_SETTING,
        SEND_LATER_SETTING,
        TRACK_REPLY_BY_SETTING,
        SOUND_ON_SEND_SETTING,
        UNDO_SEND_SETTING
    }

    public enum UndoActionItems {
        UNDO_ARCHIVE,
        UNDO_DELETE,
        UNDO_MOVE,
        UNDO_MUTE,
        UNDO_OTHER_INBOX,
        UNDO_PRIORITY_INBOX,
        UNDO_SNOOZE,
        UNDO_UNARCHIVE
    }

    ;

    public enum HelpSettingsActionItems {
        QUICK_START_CELL,
        FAQ_CELL,
        CONTACT_US_CELL,
        STATUS_CELL,
        PRIVACY_CELL,
        TOS_CELL,
        SOFTWARE_CELL,
    }

    ;

    public enum SlackActionItems {
        SLACK_ACCOUNT_CELL,
        SLACK_CONNECT_BUTTON,
        SLACK_CONNECT_CELL,
        SLACK_SHARE_BUTTON,
        CONV_CELL,
        OPEN_IN_SLACK_BUTTON,
        DISCONNECT_TEAM_BUTTON,
        POST_TO_CELL,
        NOTIFICATIONS_SELECT,
        DISPLAY_REAL_NAMES,
        SLACK_RESULT,
        LEARN_MORE,
        BACK_BUTTON,
        CLOSE_BUTTON,
        CANCEL_BUTTON,
        REAUTHENTICATE_BUTTON
    }

    public enum SlackExtras {
        NOTIFICATION_LEVEL,
        VALUE,
        NOTIFY_PARTICIPANTS,
        INCLUDE_ATTACHMENTS,
        ATTACHMENT_COUNT,
    }

    public enum AlexaActionItems {
        CLOSE_BUTTON,
        GETTING_STARTED_BUTTON,
        VIEW_AMAZON_SKILL_CELL,
        GET_STARTED_CELL,
        VOICE_COMMANDS_CELL,
        QUICK_REPLIES_CELL,
        ALEXA_OPTIONS_CELL,
        USE_VOICE_PIN_CELL,
        CHANGE_VOICE_PIN_CELL,
        REQUIRE_VOICE_PIN_CELL,
        UNLINK_ACCOUNT_CELL,
        EDIT_QUICK_REPLY_CELL,
        EDIT_TEXT_VALUE_CHANGED,
        RESET_TO_DEFAULT_CELL,
    }

    public enum AlexaExtras {
        VALUE,
        QUICK_REPLY_COMMAND,
        UNLINK_SELECTION
    }

    public enum VoiceActionItems {
        GRANT_BUTTON,
        LATER_BUTTON,
        SETTINGS_BUTTON,
        DONE_BUTTON,
        LISTEN_BUTTON
    }

    public enum ReplyOptions {
        REPLY,
        REPLY_ALL,
    }

    public enum SwipeDirection {
        LEFT_SHORT,
        LEFT_LONG,
        RIGHT_SHORT,
        RIGHT_LONG
    }

    public enum NotificationLevel {
        NONE,
        VIP,
        PRIORITY,
        INBOX,
    }

    public enum NotificationActionItems {
        VIEW_MISSING_THREAD,
        VIEW_SUMMARY,
        VIEW_NEW_MESSAGE,
        VIEW_MESSAGE_TRACKING,
        VIEW_SNOOZE_EXPIRED,
        VIEW_OTHER,
        VIEW_FAILED_DRAFT,
        ACTION_MISSING_THREAD,
        NOTIFICATION_ACTION,
        DISMISS_SUMMARY,
        DISMISS_NEW_MESSAGE,
        DISMISS_MESSAGE_TRACKING,
        DISMISS_SNOOZE_EXPIRED,
        DISMISS_OTHER,
        DISMISS_FAILED_DRAFT,
        DISMISS_CALENDAR_EVENT,
    }

    public enum NotificationExtras {
        ACTION_COMMAND,
    }

    public enum FilterActionItems {
        FILTER_UNREAD,
        FILTER_STARRED,
        FILTER_VIP,
        FILTER_ATTACHMENT,
        FILTER_SLACK,
        CLEAR_FILTER,
    }

    public enum OnOff {
        ON,
        OFF;

        /**
         * Maps true to ON and false to OFF.
         */
        public static OnOff fromBoolean(boolean value) {
            return value ? ON : OFF;
        }
    }

    // Firebase only allows 25 custom params
    private static final int FB_PARAMS_MAX = 25;
    /**
     * Length cap applied only to Branch values in fetchBranchParameters, where longer values are
     * cut to their first 100 characters. Base parameters and extras are passed on at whatever
     * length they have.
     */
    private static final int FB_PARAM_MAX_LENTH = 100;

    // Our logger
    private static HuskyMailLogger sLogger = new HuskyMailLogger("Analytics",
            AnalyticsManager.class.getName());

    /**
     * Returns true when item equals the lowercased name of one of the listed constants. Because &&
     * binds tighter than ||, the MESSAGE_CELL entry matches only when type is SWIPE. For example,
     * "message_cell" with TAP gives false and with SWIPE gives true, while every other listed item
     * matches whatever the type. The comparison is exact, so an uppercase or null item yields
     * false.
     */
    private static boolean isBranchEvent(String item, AnalyticsInteractionType type) {
        return ComposeActionItems.SEND_BUTTON.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadViewActionItems.REPLY_BUTTON.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadViewActionItems.DELETE_BUTTON.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadViewActionItems.ARCHIVE_BUTTON.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadViewActionItems.MOVE_BUTTON.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadViewActionItems.SNOOZE_BUTTON.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadViewActionItems.MUTE.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadListActionItems.ASTROBOT.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadListActionItems.DRAWER.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadListActionItems.OTHER_SEGMENTED.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadListActionItems.PRIORITY_SEGMENTED.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadListActionItems.SEARCH.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ThreadListActionItems.MESSAGE_CELL.name().toLowerCase(Locale.ENGLISH).equals(item)
                        && (type == AnalyticsInteractionType.SWIPE) ||
                ComposeSendOptionsActionItems.MESSAGE_TRACKING_SWITCH.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ComposeSendOptionsActionItems.SEND_LATER_SWITCH.name().toLowerCase(Locale.ENGLISH).equals(item) ||
                ComposeSendOptionsActionItems.REMINDER_SWITCH.name().toLowerCase(Locale.ENGLISH).equals(item);
    }

    /**
     * Maps an account id to the one reported as the Firebase user id. A unified account is
     * reported as the first id in the account manager's unified list, and a null manager or an
     * empty list leaves the result null. Any other id is returned unchanged.
     */
    private static String getRealAccountId(String account_id) {
        String realAccountID = null;
        if (UnifiedAccountUtils.isUnifiedAccount(account_id)) {
            final PexAccountManager pexAccountManager = PexAccountManager.getInstance();
            if (pexAccountManager != null) {
                // For the unified account, report the first of its accounts
                final List<String> accountIdList = pexAccountManager.getUnifiedAccountIdList();
                if (accountIdList.isEmpty() == false) {
                    realAccountID = accountIdList.get(0);
                }
            }
        } else {
            realAccountID = account_id;
        }
        return realAccountID;
    }

    /**
     * Lowercases the enum name, turning SETTINGS_HELP into "settings_help", and delegates, so both
     * overloads produce identically named events.
     */
    public static void tagPageLoadEvent(Context context, String account_id, PageKeys pageKey) {
        tagPageLoadEvent(context, account_id, pageKey.name().toLowerCase(Locale.ENGLISH));
    }


    /**
     * Report page loads to Firebase Analytics.
     *
     * @param context    Current context.
     * @param account_id Account id.
     * @param page_key   Page key.
     */
    public static void tagPageLoadEvent(Context context, String account_id, String page_key) {
        // The resolved id is used only for setUserId. The account_id event parameter still carries
        // the id exactly as passed in.
        String real_account_id = getRealAccountId(account_id);

        // Page views pass no referrer, so the referrer key is left out of the map.
        HashMap<String, String> parameters = fetchParameters(AnalyticsEventType.PAGEVIEW, account_id, null);

        Bundle params = new Bundle();
        // Page loads always report interaction_type "page". fetchParameters never produces this
        // key, so the copy loop below cannot overwrite it.
        params.putString(AnalyticsParametersKey.INTERACTION_TYPE.name().toLowerCase(Locale.ENGLISH),
                AnalyticsInteractionType.PAGE.name().toLowerCase(Locale.ENGLISH));

        // Copies the common parameters: nine always, plus account_id when it is non-empty. The
        // Bundle then holds 10 or 11 entries, and with at most nine Branch values the total stays
        // at or below 20.
        for (String key : parameters.keySet()) {
            params.putString(key, parameters.get(key));
        }
        
        // A null context falls back to the application context, so callers without an Activity can
        // still log events.
        if (context == null) {
            context = HuskyMailApplication.getAppContext();
        }

        // The user id and device-id property are set before logEvent so this event carries them.
        // Because they are reset on every call, they follow whichever account logged most
        // recently.
        FirebaseAnalytics.getInstance(context).setUserId(real_account_id);
        FirebaseAnalytics.getInstance(context).setUserProperty("astro_device_id", HuskyMailSharedPreferences.getDeviceId());

        // Add branch parameters if we have them
        HashMap<String, String> branchParams = fetchBranchParameters();
        for (String key : branchParams.keySet()) {
            // Checked before each put. Once the Bundle holds 25 entries, each remaining Branch
            // value is logged as skipped instead of added. Which values are skipped follows
            // HashMap iteration order, not BRANCH_PARAMS order.
            if (params.size() >= FB_PARAMS_MAX) {
                sLogger.logWarn("Firebase params full for page load event '" + page_key + "', skipping branch " +
                        "param '" + key + "'");
            } else {
                String value = branchParams.get(key);
                sLogger.logDebug("Adding branch param '" + key + "': '" + value + "'");
                params.putString(key, value);
            }
        }


        // The event name is the page key itself, for example "thread_view".
        FirebaseAnalytics.getInstance(context).logEvent(page_key, params);
    }


    /**
     * Report actions to Firebase Analytics.
     *
     * @param context              Current context.
     * @param page_key             Page key, the event is logged as page_key + "_action".
     * @param interaction_type     Interaction type (click, double click, tap etc).
     * @param account_id           Account id.
     * @param referrer             Referrer, may be null.
     */
    public static void tagActionEvent(Context context, String page_key, AnalyticsInteractionType interaction_type,
                                      String account_id,
                                      String referrer) {
        // Same as the six-argument form with no extras.
        tagActionEvent(context, page_key, interaction_type, account_id, referrer, null);
    }

    /**
     * Builds an interaction event named page_Key plus "_action", so "compose_view" logs
     * "compose_view_action". It combines the common parameters, the caller's extras and Branch
     * values.
     */
    public static void tagActionEvent(Context context, String page_Key, AnalyticsInteractionType interaction_type,
                                      String account_id,
                                      String referrer,
                                      Map<String, String> extras) {

        String real_account_id = getRealAccountId(account_id);

        // The referrer is included only when it is non-null; an empty string is still sent.
        HashMap<String, String> parameters = fetchParameters(AnalyticsEventType.INTERACTION, account_id, referrer);

        Bundle params = new Bundle();
        // Carries the caller's constant lowercased. interaction_type must be non-null, otherwise
        // name() throws before anything is logged.
        params.putString(AnalyticsParametersKey.INTERACTION_TYPE.name().toLowerCase(Locale.ENGLISH),
                interaction_type.name().toLowerCase(Locale.ENGLISH));

        for (String key : parameters.keySet()) {
            params.putString(key, parameters.get(key));
        }

        // Extras are copied after the common parameters, so an extras key such as "network"
        // replaces the computed value. Null extras add nothing.
        if (extras != null) {
            for (String key : extras.keySet()) {
                params.putString(key, extras.get(key));
            }
        }

        if (context == null) {
            context = HuskyMailApplication.getAppContext();
        }

        FirebaseAnalytics.getInstance(context).setUserId(real_account_id);
        FirebaseAnalytics.getInstance(context).setUserProperty("astro_device_id", HuskyMailSharedPreferences.getDeviceId());

        // Add branch parameters if we have them
        HashMap<String, String> branchParams = fetchBranchParameters();
        // Only Branch values are held to the cap. For example, 12 base entries plus 8 extras give
        // 20, so five Branch values are added and any beyond that are skipped with a warning.
        for (String key : branchParams.keySet()) {
            if (params.size() >= FB_PARAMS_MAX) {
                sLogger.logWarn("Firebase params full for event '" + page_Key + "_action', " +
                        "skipping branch param '" + key + "'");
            } else {
                params.putString(key, branchParams.get(key));
            }
        }

        // Unlike page loads, the logged name always ends in "_action".
        FirebaseAnalytics.getInstance(context).logEvent(page_Key + "_action", params);
    }

    // Fetch parameters from the branch SDK and massage so we can pass them on to firebase
    private static HashMap<String, String> fetchBranchParameters() {
        // Returns an empty map when Branch has no first-referral data. Otherwise it returns one
        // b_-prefixed entry for each BRANCH_PARAMS key found.
        HashMap<String, String> branchParams = new HashMap<>();
        JSONObject jsonObject = Branch.getInstance().getFirstReferringParams();
        // An empty referral object ends the method early, skipping the per-key lookups and their
        // debug logging.
        if (jsonObject.length() == 0) {
            sLogger.logDebug("No branch parameters found");
            return branchParams;
        }
        for (String paramKey : BRANCH_PARAMS) {
            Object paramObj = null;
            // JSONObject.get throws JSONException for a missing key. The exception is logged and
            // paramObj stays null, so that key is skipped below rather than ending the loop.
            try {
                paramObj = jsonObject.get(paramKey);
            } catch (JSONException e) {
                sLogger.logDebug("Branch parameter '" + paramKey + "' not found");
            }
            // Non-string values such as booleans or numbers are turned into text with toString, so
            // a true "+is_first_session" becomes "true".
            String paramVal = paramObj != null ? paramObj.toString() : null;
            if (paramVal == null) {
                sLogger.logDebug("Branch parameter '" + paramKey + "' not found");
            } else {
                // Strip the leading symbol ($, + or ~) of the branch key and prefix it with "b_"
                String finalKey = "b_" + paramKey.substring(1);

                // If value is too long for firebase, truncate it now and warn
                if (paramVal.length() > FB_PARAM_MAX_LENTH) {
                    // For example, a 130-character value appears in full in this warning and is
                    // then cut to its first 100 characters.
                    sLogger.logWarn("Branch parameter '" + paramVal + "' too long for firebase. " +
                            "Truncating to " + FB_PARAM_MAX_LENTH + " characters");
                    paramVal = paramVal.substring(0, FB_PARAM_MAX_LENTH);
                }

                // Each BRANCH_PARAMS entry maps to a distinct b_ key, so each key found yields
                // exactly one map entry.
                branchParams.put(finalKey, paramVal);
            }
        }

        return branchParams;
    }

    private static HashMap<String, String> fetchParameters(AnalyticsEventType event_type,
                                                           String account_id, String referrer) {
        // Builds the parameters shared by both event kinds, keyed by lowercased
        // AnalyticsParametersKey names.
        HashMap<String, String> params = new HashMap<>();

        // TextUtils.isEmpty treats null and "" alike, so account_id is omitted in either case.
        if (!TextUtils.isEmpty(account_id)) {
            params.put(AnalyticsParametersKey.ACCOUNT_ID.name().toLowerCase(Locale.ENGLISH), account_id);
        }

        // Build and version are fixed literals here, not read from the installed package at
        // runtime.
        params.put(AnalyticsParametersKey.BUILD.name().toLowerCase(Locale.ENGLISH), Integer.toString(2433));
        params.put(AnalyticsParametersKey.DEVICE_ID.name().toLowerCase(Locale.ENGLISH), HuskyMailSharedPreferences.getDeviceId());
        params.put(AnalyticsParametersKey.EVENT_TYPE.name().toLowerCase(Locale.ENGLISH), event_type.name().toLowerCase(Locale.ENGLISH));
        params.put(AnalyticsParametersKey.MODEL.name().toLowerCase(Locale.ENGLISH), HuskyMailUtils.getDeviceModel());
        // Connectivity is queried on every call, so the value reflects the state at the moment the
        // event is built.
        params.put(AnalyticsParametersKey.NETWORK.name().toLowerCase(Locale.ENGLISH), getNetworkStatus());

        if (referrer != null) {
            params.put(AnalyticsParametersKey.REFERRER.name().toLowerCase(Locale.ENGLISH), referrer);
        }

        params.put(AnalyticsParametersKey.SYSTEM_NAME.name().toLowerCase(Locale.ENGLISH), "Android");
        params.put(AnalyticsParametersKey.SYSTEM_VERSION.name().toLowerCase(Locale.ENGLISH),
                Build.VERSION.RELEASE.toLowerCase());
        // Milliseconds since the epoch as a decimal string, taken when the map is built rather
        // than when Firebase records the event.
        params.put(AnalyticsParametersKey.TIMESTAMP.name().toLowerCase(Locale.ENGLISH),
                Long.toString(System.currentTimeMillis()));
        params.put(AnalyticsParametersKey.VERSION.name().toLowerCase(Locale.ENGLISH), "3.0.24");

        return params;
    }

    /**
     * Returns "no_connection" unless the connection manager reports an available network. In that
     * case it returns "wifi" for Wi-Fi and "cellular" for any other network type.
     */
    private static String getNetworkStatus() {
        PexConnectionManager pexConMgr = PexConnectionManager.getInstance();
        String networkVal = NetworkTypes.NO_CONNECTION.name().toLowerCase(Locale.ENGLISH);

        if (PexConnectionManager.getInstance().isNetworkAvailable()) {
            networkVal = pexConMgr.isWiFi() ? NetworkTypes.WIFI.name().toLowerCase(Locale.ENGLISH) : NetworkTypes.CELLULAR.name().toLowerCase(Locale.ENGLISH);
        }
        return networkVal;
    }

}
