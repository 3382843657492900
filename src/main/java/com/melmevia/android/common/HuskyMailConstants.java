/*
 * Collects the app-wide constants in one place: build-target codes, attachment size limits, MIME
 * type strings, batch sizes, intent request and action codes, log tags, date-format patterns,
 * timing values, service addresses and feature names. The class has no methods and no mutable
 * state. Derived values are computed from other constants here, such as the second counts. Most
 * fields are compile-time constants, so Java copies their values into the classes that use them,
 * and changing one requires recompiling those classes.
 */
package com.melmevia.android.common;

import android.net.Uri;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This class encapsulates the constants that are used throughout the application
 */
public class HuskyMailConstants {

    /**
     * The production and beta target codes are single distinct characters.
     */
    public static final String PRODUCTION_BUILD_TARGET = "p";
    public static final String BETA_BUILD_TARGET = "b";

    // various settings related to downloading attachments and viewing
    public final static int ATTACHMENT_SIZE_THRESHOLD = 2 * 1024;
    /**
     * 25 * 1024 * 1024 = 26,214,400 bytes, which is well inside the int range.
     */
    public final static int MAX_ATTACHMENT_FILE_SIZE = 25 * 1024 * 1024;
    /**
     * Divisor for turning byte counts into megabytes, for example 26,214,400 / 1,048,576 = 25.
     */
    public final static int NUM_BYTES_IN_MEGABYTE = 1024 * 1024;
    public final static int NUM_BYTES_IN_KILOBYTE = 1024;

    //
    // Common mime-type definitions
    //
    public final static String MIME_TYPE_PLAIN_TEXT = "text/plain";
    public final static String MIME_TYPE_HTML = "text/html";
    public final static String MIME_TYPE_MESSAGE = "message/rfc822";
    public final static String MIME_TYPE_JPG = "image/jpeg";
    public final static String MIME_TYPE_PNG = "image/png";
    public final static String MIME_TYPE_GIF = "image/gif";
    public final static String MIME_TYPE_ZIP = "application/zip";
    public final static String MIME_TYPE_PDF = "application/pdf";
    public final static String MIME_TYPE_BINARY = "application/octet-stream";
    public final static String MIME_TYPE_MS_WORD = "application/msword";
    /**
     * These Office Open XML strings stop at the format family name. A full subtype such as the one
     * ending in ".document" begins with this text rather than equalling it.
     */
    public final static String MIME_TYPE_MS_WORD2 = "application/vnd.openxmlformats-officedocument.wordprocessingml";
    public final static String MIME_TYPE_MS_WORD3 = "application/vnd.ms-word";
    public final static String MIME_TYPE_MS_PPT = "application/vnd.ms-powerpoint";
    public final static String MIME_TYPE_MS_PPT2 = "application/vnd.openxmlformats-officedocument.presentationml";
    public final static String MIME_TYPE_MS_EXCEL = "application/vnd.ms-excel";
    public final static String MIME_TYPE_MS_EXCEL2 = "application/vnd.openxmlformats-officedocument.spreadsheetml";

    // Various values used elsewhere in the app
    public final static int OFFICE_SEARCH_BATCH_SIZE = 100;
    public final static int MAX_THREAD_ICON_CHARS = 1;
    public final static int FOLDER_PAGE_BATCH_SIZE = 25;
    public final static int SELECT_FOLDER_BATCH_SIZE = 50;

    // Various request codes used in intents
    public final static int ADD_FIRST_ACCOUNT_REQUEST_CODE = 11;
    public final static int MESSAGE_LIST_REQUEST_CODE = 100;

    // Constants used to parse our return intent from the Message List Activity
    public final static int MESSAGE_LIST_THREAD_MUTE_ACTION = 101;
    /**
     * The action codes run from 101 to 109, just above MESSAGE_LIST_REQUEST_CODE (100). That keeps
     * them apart from the request codes 11, 21 and 100.
     */
    public final static int MESSAGE_LIST_THREAD_SNOOZE_ACTION = 102;
    public final static int MESSAGE_LIST_THREAD_MOVE_ACTION = 103;
    public final static int MESSAGE_LIST_THREAD_DELETE_ACTION = 104;
    public final static int MESSAGE_LIST_THREAD_ARCHIVE_ACTION = 105;
    public final static int MESSAGE_LIST_REPLY_MESSAGE_ACTION = 106;
    public final static int MESSAGE_LIST_EDIT_DRAFT_MESSAGE_ACTION = 107;
    public final static int MESSAGE_LIST_EDIT_OUTBOX_MESSAGE_ACTION = 108;
    public final static int MESSAGE_LIST_SELECT_FOLDER_ACTION = 109;

    /**
     * It differs from ADD_FIRST_ACCOUNT_REQUEST_CODE (11) and MESSAGE_LIST_REQUEST_CODE (100), so
     * an activity result can be matched to the request that started it.
     */
    public final static int ASTROBOT_REQUEST_CODE = 21;


    // Various values related to sending emails
    public final static int COMPOSE_HELPER_RESULT_OK = 0;
    /**
     * RESULT_SENT_MESSAGE and EDIT_DRAFT are both 1, so these values only mean something within
     * the field they are read from.
     */
    public final static int COMPOSE_HELPER_RESULT_SENT_MESSAGE = 1;
    public final static int COMPOSE_HELPER_MESSAGE_CODE = 3;
    public final static int COMPOSE_HELPER_EDIT_DRAFT = 1;
    public final static int COMPOSE_HELPER_EDIT_OUTBOX = 2;

    // Various log tags
    public final static String DEFAULT_LOG_TAG = "AstroLogTag";
    /**
     * HuskyMailLogger.normalizeLogTag keeps a tag only if it is shorter than 23 characters.
     * Otherwise it substitutes DEFAULT_LOG_TAG.
     */
    public final static String MAIN_APPLICATION_LOG_TAG = "MainApplication";
    public final static String MAIN_ACTIVITY_LOG_TAG = "MainActivity";
    public static final String LOGIN_ACTIVITY_LOG_TAG = "LoginActivity";
    /**
     * This has the same value as LOGIN_ACTIVITY_LOG_TAG, so filtering logs by tag cannot tell the
     * presenter's output from the activity's.
     */
    public static final String LOGIN_ACTIVITY_PRESENTER_LOG_TAG = "LoginActivity";
    public static final String THREAD_LIST_LOG_TAG = "ThreadList";
    /**
     * "FolderSettingsPresenter" is exactly 23 characters. When it is passed through
     * normalizeLogTag, the length check fails and it is logged as "AstroLogTag".
     */
    public static final String FOLDER_SETTINGS_PRESENTER_LOG_TAG = "FolderSettingsPresenter";
    public final static String SETTINGS_ACTIVITY_LOG_TAG = "SettingsActivity";
    public final static String VIEW_MESSAGE_ACTIVITY_LOG_TAG = "ViewMessageActivity";
    public final static String APPLICATION_STATE_LOG_TAG = "PexAppState";
    public final static String CALENDAR_COMPOSER_LOG_TAG = "CalendarCompose";
    public final static String COMPOSER_LOG_TAG = "PexComposer";
    public final static String PEX_CONTENT_PROVIDER_LOG_TAG = "PexContentProvider";
    public final static String HUSKY_MAIL_CACHE_LOG_TAG = "PexMailCache";
    public final static String ACCOUNT_LIST_ADAPTER_LOG_TAG = "AccountListAdapter";
    public final static String PEX_SERVICE_INTERACTOR_LOG_TAG = "PexInteractor";
    public final static String ACCOUNT_MANAGER_LOG_TAG = "PexAccount";
    public final static String PEX_DOWNLOAD_MANAGER_LOG_TAG = "PexDownloadManager";
    public final static String PEX_TASK_MANAGER_LOG_TAG = "PexTaskManager";
    public final static String DRAWER_MANAGER_LOG_TAG = "PexDrawerManager";
    public final static String NOTIFICATION_LOG_TAG = "PexNotification";
    public final static String FCM_LOG_TAG = "PexFCM";

    /**
     * The sync adapter, sync task and sync service share one tag. A single log.tag setting
     * therefore enables or silences all three together.
     */
    public final static String SYNC_ADAPTER_LOG_TAG = "PexSync";
    public final static String SYNC_TASK_LOG_TAG = "PexSync";
    public final static String SYNC_SERVICE_LOG_TAG = "PexSync";
    public final static String UNDO_MANAGER_LOG_TAG = "UndoManager";
    public final static String BASE_FOLDER_LIST_LOG_TAG = "FolderListAdapterBase";
    public final static String JS_CONSOLE_LOG_TAG = "PexJS";
    public final static String WEB_CONSOLE_LOG_TAG = "WebConsole";
    public final static String ASTROBOT_ACTIVITY_LOG_TAG = "AstrobotActivity";
    public final static String ASTROBOT_LOG_TAG = "Astrobot";
    public final static String ALARM_RECEIVER_LOG_TAG = "AstroAlarm";
    public final static String ASTRO_MESSAGE_DOWNLOADER_LOG_TAG = "AstroDownloader";
    /**
     * At 22 characters, this tag is just short enough to survive normalizeLogTag unchanged.
     */
    public final static String ASTRO_USER_ACTION_MANAGER_LOG_TAG = "AstroUserActionManager";
    public final static String ANALYTICS_LOG_TAG = "Analytics";
    public final static String SCHEDULE_UTILS_LOG_TAG = "ScheduleUtils";
    public final static String ALARM_UTILS_LOG_TAG = "AlarmUtils";
    public final static String ASTRO_SUPPORT_LOG_TAG = "AstroSupport";
    public final static String ASTRO_TASK_SERVICE_LOG_TAG = "AstroTaskService";
    public final static String METRICS_LOG_TAG = "MetricsReporter";
    public final static String DATABASE_MANAGER_LOG_TAG = "AstroDBManager";
    public final static String PEX_DATABASE_LOG_TAG = "PexDatabase";
    public final static String EVENTS_LOG_TAG = "AstroEvents";
    public final static String SLACK_LOG_TAG = "Slack";
    public final static String CONNECTION_MANAGER_LOG_TAG = "ConnectionManager";
    public final static String VOICE_LOG_TAG = "Voice";
    public final static String THREADING_LOG_TAG = "AstroThreads";
    public final static String FTS_LOG_TAG = "FTS";
    public final static String DEEP_LINK_LOG_TAG = "DeepLink";




    // Date/time formats used throughout the app
    public final static String SNOOZE_SHORT_DATE_TIME_FORMAT = "M/d h:mm a";
    /**
     * These patterns use the SimpleDateFormat letters: E is the weekday name, h the 12-hour hour,
     * a the AM/PM marker, and quoted text such as 'at' is printed literally.
     */
    public final static String SNOOZE_SHORT_DAY_TIME_FORMAT = "E h:mm a";
    public final static String SNOOZE_SNACKBAR_DATE_TIME_FORMAT = "M/d 'at' h:mm a";
    public final static String SNOOZE_CANCEL_DATE_FORMAT = "M/d/yy h:mm a";
    public final static String SNOOZE_DATE_FORMAT = "M/d/yy h:mm a";
    /**
     * Without the a field, a 12-hour time here cannot show morning from evening.
     */
    public final static String SHORT_DATE_TIME_WITH_YEAR_NO_AM_PM = "MMM d, yyyy h:mm";
    public final static String SHORT_DATE_TIME_WITH_YEAR ="MMM d, yyyy h:mm a";
    public final static String SCHEDULE_DAY_DATE_TIME_FORMAT = "E M/d h:mm a";
    public final static String DATE_SAME_YEAR_FORMAT = "MMM d";
    public final static String SHORT_DATE_AND_TIME = "MMM d, h:mm a";
    public final static String NO_DATE_SHORT_TIME_FORMAT = "h:mm a";
    public final static String DATE_WITH_YEAR = "MMM d, yyyy";
    public final static String DATE_STANDALONE_WEEKDAY_SHORT_TIME_FORMAT ="EEE h:mm a";
    public final static String DATE_STANDALONE_WEEKDAY_FORMAT = "EEE";
    public final static String DAY_DATE_NO_TIME_WITH_YEAR = "E MMM d yyyy";
    public final static String DAY_OF_WEEK_AND_DATE_WITH_TIME = "E MMM d h:mm a";
    public final static String DAY_OF_WEEK_AND_DATE_WITH_TIME_NO_AM_PM = "E MMM d h:mm";
    public final static String DAY_OF_WEEK_AND_DATE_NO_YEAR = "EEE MMM d";
    /**
     * Day comes before month here, unlike the month-first patterns around it.
     */
    public final static String DATE_WITH_DATE_MONTH_YEAR = "dd/MM/yy',' h:mm a";
    public static final String RELATIVE_SHORT_DATE_SHORT_TIME_FORMAT = "M/d/yy',' h:mm a";
    public static final String RELATIVE_SHORT_DATE_NO_TIME_FORMAT = "M/d/yy";
    public static final String DAY_DATE_NO_TIME = "E MMM d";
    public static final String EXPANDED_MESSAGE_HEADER_FORMAT = "E',' MMM d',' yyyy 'at' h:mm a";
    public static final String TIME_NO_DATE_NO_AM_PM = "h:mm";
    /**
     * The SSS field adds milliseconds so that close sync trace entries can be ordered.
     */
    public static final String SYNC_TRACE_DATE_TIME_FORMAT = "M/d h:mm:ss.SSS a";


    //
    // Miscellaneous constants used throughout the app
    //
    public final static float SECONDARY_SWIPE_ENGAGE_PERCENT = .65f;
    /**
     * These are fractions of a distance: 0.25 engages the first swipe action and 0.65 the
     * secondary one.
     */
    public final static float SWIPE_ENGAGE_PERCENT = .25f;
    /**
     * The values are in milliseconds: 10,000 is 10 seconds and 20,000 is 20 seconds.
     */
    public final static int SNACKBAR_UNDO_SNACKBAR_MILLIS = 10000;
    public final static int SNACKBAR_UNDO_SERVER_MILLIS = 20000;
    public final static int SNACKBAR_TIMEOUT_MILLIS = 3000;
    public final static String ASTRO_CALENDAR = "ASTRO_CALENDAR";
    public final static String CALENDAR = "Calendar";

    //
    // Misc Firebase related constants
    //
    public final static int FIREBASE_REMOTE_CONFIG_CACHE_TTL = 780;

    //
    // Emoji related constants
    //
    public final static String EMOJI_THUMBS_UP_SIGN = "\uD83D\uDC4D";
    /**
     * Each emoji is one code point outside the Basic Multilingual Plane, written as a UTF-16
     * surrogate pair. String.length() therefore reports 2 for each.
     */
    public final static String EMOJI_THUMBS_DOWN_SIGN = "\uD83D\uDC4E";
    public final static String EMOJI_DISAPPOINTED_FACE = "\uD83D\uDE1E";
    public final static String EMOJI_WAVING_HAND_SIGN = "\uD83D\uDC4B";

    // Paths to the latest versions.
    public final static String PRODUCTION_VERSION_URL = "https://updates.example/version/android.prod";
    public final static String CURRENT_VERSION_URL = "https://updates.example/version/android";

    /**
     * 48 hours is 48 * SECONDS_IN_HOUR = 172,800 seconds.
     */
    public final static int INITIAL_SYNC_WINDOW_HOURS = 48;

    public final static String AGENDA_VIEW_MODE_THREE_DAY = "threeDay";
    public final static String AGENDA_VIEW_MODE_ONE_DAY = "oneDay";
    public final static String AGENDA_VIEW_MODE_ALL = "all";


    /**
     * SECONDS_IN_MINUTE is declared further down. Because it is a constant variable accessed
     * through the class name, the forward reference is legal and folds to 10 * 60 = 600 seconds.
     */
    public static final long FETCH_INTERACTIONS_DELAY_SECONDS = 10 * HuskyMailConstants.SECONDS_IN_MINUTE;


    // Semantic constants
    public static final long SECONDS_IN_DAY = 24 * 60 * 60;
    /**
     * These are declared long, so products built from them, such as the millisecond values below,
     * are computed in long arithmetic.
     */
    public static final long SECONDS_IN_HOUR = 60 * 60;
    public static final long SECONDS_IN_MINUTE = 60;
    /**
     * 86,400 * 7 = 604,800 seconds.
     */
    public static final long SECONDS_IN_WEEK = SECONDS_IN_DAY * 7;

    // Android Content Provider information
    public static final String CONTENT_AUTHORITY = "com.melmevia.android.provider";
    /**
     * Uri.parse is not a compile-time constant. It runs once when this class is first initialized,
     * and every user shares the resulting Uri.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    // Applicaiton constants
    public static final String PACKAGE_NAME = "com.melmevia.android";

    // Various parameters used for tracing the sync process
    public static final boolean SYNC_TRACES_ENABLED = false;
    /**
     * Both flags are false, and their values are inlined into the code that tests them.
     * DEBUG_SYNC_WINDOW_HOURS (6) stands beside the 48 of INITIAL_SYNC_WINDOW_HOURS.
     */
    public static final boolean DEBUG_SYNC_WINDOW_ENABLED = false;
    public static final int DEBUG_SYNC_WINDOW_HOURS = 6;


    //
    // HTTP logging level that will be used when logging RPC calls through the HTTP module
    //
    public final static HttpLoggingInterceptor.Level HTTP_LOG_LEVEL = HttpLoggingInterceptor.Level.HEADERS;


    //
    // RPC retry timings
    //
    public static final long RPC_MAX_RETRY_WAIT = (3 * HuskyMailConstants.SECONDS_IN_MINUTE * 1000);
    /**
     * The retry values are in milliseconds: a 2,000 ms sleep, a 60,000 ms wait, and 3 * 60 * 1000
     * = 180,000 ms as the upper bound.
     */
    public static final long RPC_RETRY_SLEEP_MILLIS = 2000;
    public static final long RPC_RETRY_WAIT = (HuskyMailConstants.SECONDS_IN_MINUTE * 1000);
    /**
     * 30 * 86,400 * 1000 = 2,592,000,000, which exceeds Integer.MAX_VALUE (2,147,483,647). The
     * long type of SECONDS_IN_DAY and the L suffix keep the product exact.
     */
    public static final long THIRTY_DAYS_FROM_NOW_MILLIS = (30 * SECONDS_IN_DAY * 1000L);
    /**
     * 15 * 60 * 1000 = 900,000 ms, or 15 minutes.
     */
    public static final long CALENDAR_SYNC_LIMIT_MILLIS = (15 * SECONDS_IN_MINUTE * 1000L);

    /**
     * Each entry is a complete key=value pair with no leading ? or &, so the caller must add the
     * separators when building a query string.
     */
    public final static String UTM_SOURCE = "utm_source=product";
    public final static String UTM_MEDIUM_SETTINGS = "utm_medium=androidsettings";
    public final static String UTM_MEDIUM_EMPTY_STATE = "utm_medium=zstate";


    // The base URI to use for Pex/Astro (production mode)
    public final static String PEX_BASE_URI = "https://service.example/api/";


    // The base URI to use for staging/alpha mode
    public static final String PEX_STAGING_BASE_URI = "https://staging.service.example/api/";

    /**
     * The feature names are compared as exact lowercase strings, with "unknown" available as the
     * fallback value.
     */
    public static final String FEATURE_BACKFILL = "message_backfill_event";
    public static final String FEATURE_CONTACTS = "contacts";
    public static final String FEATURE_MAIL = "mail";
    public static final String FEATURE_UNKNOWN = "unknown";
    public static final String FEATURE_CALENDAR = "calendar";

    /**
     * This is the key under which a force-sync flag is put into or read from an Intent's extras.
     */
    public static final String EXTRA_FORCE_SYNC = "forceSync";


}
