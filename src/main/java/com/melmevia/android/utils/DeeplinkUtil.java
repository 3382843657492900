/*
 * Routes app deep links to screens and events. isDeeplink accepts a link by its custom scheme or
 * by either link host. processDeeplink takes the action from the custom link's authority or from
 * the host link's first path segment, reads the query parameters and calls one private handler per
 * action. Handlers start activities, post events on the passed EventBus, or run one of three
 * AsyncTasks that read a thread, local event or calendar event from the database and request it
 * from the server when it is absent. Other links open through a plain view intent, and several
 * handlers finish a calling activity that is not MainActivity.
 */
package com.melmevia.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBLocalEventProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.ActivityEvent;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.rpc.AstroUserActionManager;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.compose.ComposeInfo;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.settings.AccountSettingsActivity;
import com.melmevia.android.ux.settings.NotificationSettingsActivity;
import com.melmevia.android.ux.settings.SwipeSettingsActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members. The scheme, hosts, path names and parameter names below make up the
 * link format that processDeeplink parses.
 */
public class DeeplinkUtil {
    public static final String ASTRO_SCHEME = "astro";
    public static final String ASTRO_LINK_HOST = "link.melmevia.com";
    public static final String ASTRO_LINK_HOST_V2 = "link.astro.ai";
    /**
     * These are last path segments recognised by handlePreferencesLink, plus PATH_EVENT, which
     * handleCalendarLink uses to choose event details over the agenda.
     */
    private static final String PATH_ACCOUNTS = "accounts";
    private static final String PATH_NOTIFICATIONS = "notifications";
    private static final String PATH_SWIPING = "swiping";
    private static final String PATH_VIPS = "vips";
    private static final String PATH_ASSISTANT = "assistant";
    private static final String PATH_ADD_ACCOUNT = "addaccount";
    private static final String PATH_EVENT = "event";
    private static final String PATH_GENERAL = "general";

    /**
     * Action names are matched exactly and case-sensitively in processDeeplink's switch, against
     * either the authority of a custom-scheme link or the first path segment of a host link.
     */
    private static final String SEARCH_THREADS = "searchThreads";
    private static final String UNSUBSCRIBE = "unsubscribe";
    private static final String COMPOSE = "compose";
    private static final String PREFERENCES = "preferences";
    private static final String INBOX = "inbox";
    private static final String ACTIVITY = "activity";
    private static final String BOT = "bot";
    private static final String THREAD = "thread";
    private static final String CALENDAR = "calendar";

    /**
     * Query parameter keys. QUERY_PARAM_ACCOUNT_ID and QUERY_PARAM_QUERY are also reused as intent
     * extra keys when starting MainActivity or AstrobotActivity.
     */
    private static final String QUERY_PARAM_ACCOUNT_ID = "account_id";
    private static final String QUERY_PARAM_THREAD_ID = "thread_id";
    private static final String QUERY_PARAM_MESSAGE_ID = "message_id";
    private static final String QUERY_PARAM_CALENDAR_ID = "calendar_id";
    private static final String QUERY_PARAM_EVENT_ID = "event_id";
    private static final String QUERY_PARAM_QUERY = "query";
    private static final String QUERY_PARAM_URL = "url";

    private static final String QUERY_PARAM_TO = "to";
    private static final String QUERY_PARAM_CC = "cc";
    private static final String QUERY_PARAM_BCC = "bcc";
    private static final String QUERY_PARAM_SUBJECT = "subject";
    private static final String QUERY_PARAM_BODY = "body";
    private static final String QUERY_PARAM_DATE = "date";


    /**
     * A short key used only by the bot action; its value is forwarded to AstrobotActivity under
     * QUERY_PARAM_QUERY instead.
     */
    private static final String QUERY_PARAM_ASTROBOT_QUERY = "q";

    /**
     * A single static logger, shared by the static handlers and by all three nested tasks below.
     */
    private static HuskyMailLogger mLogger = new HuskyMailLogger("DeepLink", DeeplinkUtil.class.getName());

    /**
     * True when the scheme is the custom one or the host is either link host; a web link on any
     * other host, or a string with neither, gives false.
     */
    public static boolean isDeeplink(String link) {
        return ASTRO_SCHEME.equals(Uri.parse(link).getScheme())
                || (ASTRO_LINK_HOST.equals(Uri.parse(link).getHost())
                || ASTRO_LINK_HOST_V2.equals(Uri.parse(link).getHost()));
    }

    /**
     * Returns true only from the UNSUBSCRIBE, SEARCH_THREADS, ACTIVITY and THREAD branches. INBOX,
     * COMPOSE, PREFERENCES, BOT and CALENDAR leave false even though their handlers still run.
     * accountId is the caller's account, used as the fallback when a link omits account_id.
     */
    public static boolean processDeeplink(String requestedLink, Activity activity, String accountId, EventBus eventBus) {
        Uri uri = Uri.parse(requestedLink);

        boolean linkSuccessfullyProcessed = false;

        if (ASTRO_SCHEME.equals(uri.getScheme())
                || ASTRO_LINK_HOST.equals(Uri.parse(requestedLink).getHost())
                || ASTRO_LINK_HOST_V2.equals(Uri.parse(requestedLink).getHost())) {
            String action;
            // For the custom scheme the action sits where a host would, so a link whose authority
            // is compose yields the action compose; for the two web hosts it is the first path
            // segment instead.
            if (ASTRO_SCHEME.equals(uri.getScheme())) {
                action = uri.getAuthority();
            } else {
                List<String> pathSegments = uri.getPathSegments();
                // A host link with no path has no action to read, so it is handed to the view
                // intent and reported as unprocessed.
                if (pathSegments.isEmpty()) {
                    mLogger.logWarn("Attempting to parse astro link with no path!");
                    maybeOpenLinkStandard(activity, uri);
                    return false;
                } else {
                    action = pathSegments.get(0);
                }
            }
            // Switching on a null String would throw, so a missing authority is mapped to the
            // empty string, which matches no case and falls to default.
            switch (action == null ? "" : action) {
                case UNSUBSCRIBE: {
                    String accountIdParam = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    String urlToOpen = uri.getQueryParameter(QUERY_PARAM_URL);
                    // Both branches count the link as processed; a link missing either parameter
                    // is only logged and nothing is opened.
                    if (!TextUtils.isEmpty(accountIdParam) && !TextUtils.isEmpty(urlToOpen)) {
                        AstroUserActionManager.getInstance().handleUnsubscribeLink(
                                accountIdParam, urlToOpen, activity, mLogger);
                        linkSuccessfullyProcessed = true;
                    } else {
                        mLogger.logWarn("processDeepLink - UNSUBSCRIBE link with missing account ID or QUERY_PARAM_URL");
                        linkSuccessfullyProcessed = true;
                    }
                    break;
                }
                case SEARCH_THREADS: {
                    String query = uri.getQueryParameter(QUERY_PARAM_QUERY);
                    String searchAccountId = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    // An empty or absent account_id falls back to the caller's account before the
                    // search is posted.
                    if (TextUtils.isEmpty(searchAccountId)) {
                        searchAccountId = accountId;
                    }

                    handleSearchLink(query, searchAccountId, activity, eventBus);

                    linkSuccessfullyProcessed = true;
                    break;
                }
                case PREFERENCES: {
                    String prefAccountId = accountId;
                    // Unlike the other actions, only the parameter's presence is checked here, so
                    // a present but empty account_id replaces the caller's account.
                    if (uri.getQueryParameterNames().contains(QUERY_PARAM_ACCOUNT_ID)) {
                        prefAccountId = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    }
                    // The last segment selects the settings page. A custom-scheme link with
                    // authority preferences and path notifications gives notifications, while a
                    // host link whose only segment is preferences gives preferences and reaches
                    // the unhandled warning.
                    String path = uri.getLastPathSegment();
                    handlePreferencesLink(path, prefAccountId, activity);
                    break;
                }
                case INBOX:
                    // account_id may be null here; it is passed on without the caller's fallback.
                    String inboxAccountId = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    handleInboxLink(inboxAccountId, activity);

                    linkSuccessfullyProcessed = false;
                    break;
                case COMPOSE:
                    // Each recipient parameter is a comma-separated list split by
                    // processRecipientsString; subject and body go into the draft unchanged.
                    String recipientsToString = uri.getQueryParameter(QUERY_PARAM_TO);
                    String recipientsCcString = uri.getQueryParameter(QUERY_PARAM_CC);
                    String recipientsBccString = uri.getQueryParameter(QUERY_PARAM_BCC);
                    String subject = uri.getQueryParameter(QUERY_PARAM_SUBJECT);
                    String html = uri.getQueryParameter(QUERY_PARAM_BODY);
                    handleComposeLink(recipientsToString, recipientsCcString, recipientsBccString, subject, html, eventBus);
                    linkSuccessfullyProcessed = false;
                    break;
                case ACTIVITY:
                    // An empty account_id falls back to the caller's account, as for search.
                    String activityAccountId = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    if (TextUtils.isEmpty(activityAccountId)) {
                        activityAccountId = accountId;
                    }

                    handleActivityLink(activityAccountId, activity, eventBus);
                    linkSuccessfullyProcessed = true;
                    break;
                // Case order does not matter in a Java switch: default runs only when no label
                // matches, so BOT, THREAD and CALENDAR below are still reached.
                default:
                    linkSuccessfullyProcessed = false;
                    mLogger.logWarn("Attempting to process an unknown astro link. Giving up " + requestedLink);
                    break;
                case BOT: {
                    // Neither value falls back to the caller's account, and handleAstrobotLink
                    // refuses to start if either is empty.
                    String botAccountId = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    String botQueryString = uri.getQueryParameter(QUERY_PARAM_ASTROBOT_QUERY);
                    handleAstrobotLink(botAccountId, botQueryString, activity);
                    break;
                }
                case THREAD: {
                    String threadAccountId = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    // All three IDs are forwarded as given, possibly null; the database lookup
                    // runs off the main thread in LaunchThreadTask.
                    String threadId = uri.getQueryParameter(QUERY_PARAM_THREAD_ID);
                    String messageId = uri.getQueryParameter(QUERY_PARAM_MESSAGE_ID);
                    handleThreadLink(threadAccountId, threadId, messageId, eventBus, activity);

                    linkSuccessfullyProcessed = true;
                    break;
                }
                case CALENDAR: {
                    String calendarAccountId = uri.getQueryParameter(QUERY_PARAM_ACCOUNT_ID);
                    String queryAccountId = calendarAccountId;
                    // The caller's account is used when account_id is empty; the last path segment
                    // later chooses between event details and the agenda.
                    if (TextUtils.isEmpty(queryAccountId)) {
                        queryAccountId = accountId;
                    }
                    String calendarPath = uri.getLastPathSegment();
                    String eventDate = uri.getQueryParameter(QUERY_PARAM_DATE);
                    String calendarEventId = uri.getQueryParameter(QUERY_PARAM_EVENT_ID);
                    String calendarId = uri.getQueryParameter(QUERY_PARAM_CALENDAR_ID);
                    handleCalendarLink(queryAccountId,
                            calendarPath,
                            eventDate,
                            calendarEventId,
                            calendarId,
                            activity,
                            eventBus);
                    break;
                }
            }
        } else {
            linkSuccessfullyProcessed = false;
            mLogger.logWarn("Attempting to parse non-astro deep link '" + requestedLink + "'");
            maybeOpenLinkStandard(activity, uri);
        }
        return linkSuccessfullyProcessed;
    }

    /**
     * Hands the URI to whatever activity handles ACTION_VIEW; with a null activity nothing is
     * started.
     */
    private static void maybeOpenLinkStandard(Activity activity, Uri uri) {
        if (activity != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(uri);
            activity.startActivity(browserIntent);
        }
    }

    private static void handleComposeLink(String recipientsTo,
                                          String recipientsCc,
                                          String recipientsBcc,
                                          String subject,
                                          String html,
                                          EventBus eventBus) {
        // The draft is built from the link and stored in AstroState before ComposeMessage is
        // posted. The event itself carries no draft data, only two null arguments and -1.
        ComposeInfo composeInfo = new ComposeInfo("new");
        composeInfo.recipientsTo = processRecipientsString(recipientsTo);
        composeInfo.recipientsCc = processRecipientsString(recipientsCc);
        composeInfo.recipientsBcc = processRecipientsString(recipientsBcc);
        composeInfo.subject = subject;
        composeInfo.html = html;
        AstroState.getInstance().setComposeInfo(composeInfo);
        eventBus.post(new MessageEvent.ComposeMessage(null, null, -1));
    }

    private static void handleSearchLink(String query,
                                         String searchAccountId,
                                         Activity activity,
                                         EventBus eventBus) {
        // An empty or missing query does nothing at all, not even finishing the activity.
        if (!TextUtils.isEmpty(query)) {
            eventBus.post(new ThreadEvent.SearchThreads(searchAccountId, query));
            // Activities other than MainActivity are finished once the search event is posted.
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Null or empty input returns the immutable empty list. Otherwise each comma-separated piece
     * becomes one untrimmed address: one comma gives two addresses, and String.split drops
     * trailing empty pieces, so a trailing comma adds none.
     */
    private static List<InternetAddress> processRecipientsString(String recipientsString) {
        List<InternetAddress> recipients = Collections.emptyList();
        if (!TextUtils.isEmpty(recipientsString)) {
            String[] recipientsEmailArray = recipientsString.split(",");
            recipients = new ArrayList<>(recipientsEmailArray.length);
            for (int i = 0; i < recipientsEmailArray.length; i++) {
                recipients.add(i, new InternetAddress(recipientsEmailArray[i]));
            }
        }
        return recipients;
    }

    private static void handleThreadLink(String accountId,
                                         String threadId,
                                         String messageId,
                                         EventBus eventBus,
                                         Activity activity) {
        // A new task is built for every link, since an AsyncTask instance can execute only once.
        LaunchThreadTask launchThreadTask = new LaunchThreadTask(accountId, threadId, messageId, eventBus, activity);
        launchThreadTask.execute();
    }

    private static void handlePreferencesLink(String path, String accountId, Activity activity) {
        // A null last segment is only logged. VIPS and ASSISTANT are recognised but start nothing.
        if (path == null) {
            mLogger.logWarn("Empty path in preferences link");
        } else {
            Intent intent;
            switch (path) {
                case PATH_GENERAL:
                    intent = new Intent(activity, MainActivity.class);
                    // General settings open through MainActivity with this action string rather
                    // than through a settings activity of their own.
                    intent.setAction("astro_show_settings");
                    activity.startActivity(intent);
                    break;
                case PATH_NOTIFICATIONS:
                    activity.startActivity(new Intent(activity, NotificationSettingsActivity.class));
                    break;
                case PATH_VIPS:
                    break;
                case PATH_SWIPING:
                    activity.startActivity(new Intent(activity, SwipeSettingsActivity.class));
                    break;
                case PATH_ASSISTANT:
                    break;
                case PATH_ACCOUNTS:
                    // An empty account ID starts nothing and logs nothing.
                    if (!TextUtils.isEmpty(accountId)) {
                        intent = new Intent(activity, AccountSettingsActivity.class);
                        intent.putExtra("accountId", accountId);
                        activity.startActivity(intent);
                    }
                    break;
                case PATH_ADD_ACCOUNT:
                    // Reuses the current activity's own intent with the addAccount extra set,
                    // finishing this instance and starting a fresh one from that intent.
                    intent = activity.getIntent();
                    intent.putExtra("addAccount", true);
                    activity.finish();
                    activity.startActivity(intent);
                    break;
                default:
                    mLogger.logWarn("unhandled preferences link!");
            }
        }
    }

    private static void handleInboxLink(String accountId, Activity activity) {
        Intent intent;
        if (activity instanceof AstrobotActivity) {
            intent = new Intent();
            intent.putExtra(QUERY_PARAM_ACCOUNT_ID, accountId);
            // user wants to navigate to a different inbox. we'll send the accountID back
            // to the host activity so it can launch the requested account
            activity.setResult(AstrobotActivity.RESULT_OPEN_INBOX, intent);
            activity.finish();
        } else {
            // Outside AstrobotActivity, MainActivity is started with account_id as an extra, which
            // may be null.
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra(QUERY_PARAM_ACCOUNT_ID, accountId);
            activity.startActivity(intent);
        }
    }

    private static void handleActivityLink(String accountId, Activity activity, EventBus eventBus) {
        // The event is posted first; activities other than MainActivity are then finished.
        eventBus.post(new ActivityEvent.LaunchActivity(accountId));
        if (!(activity instanceof MainActivity)) {
            activity.finish();
        }
    }


    private static void handleAstrobotLink(String accountId, String query, Activity activity) {
        // Both the account ID and the query must be non-empty; otherwise only an error is logged
        // and nothing starts.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(query)) {
            mLogger.logInfo("CalendarTabDebug - Starting AstrobotActivity");
            Intent intent = new Intent(activity, AstrobotActivity.class);
            intent.putExtra(QUERY_PARAM_ACCOUNT_ID, accountId);
            intent.putExtra(QUERY_PARAM_QUERY, query);
            activity.startActivity(intent);
        } else {
            mLogger.logError("Attempting to launch astrobot without enough data accountId=" +
                    accountId + " query=" + query);
        }
    }

    private static void handleCalendarLink(String accountId,
                                           String lastPath,
                                           String eventDate,
                                           String eventId,
                                           String calendarId,
                                           Activity activity,
                                           EventBus eventBus) {
        // There are three outcomes. No account logs an error. No calendar_id means the event ID
        // names a local event, looked up by LaunchLocalEventTask. Otherwise the date and last path
        // segment choose event details or the agenda.
        if (TextUtils.isEmpty(accountId)) {
            mLogger.logError("Attempting to launch calendar deeplink but missing required info: " +
                    "accountId=" + accountId);
        } else if (TextUtils.isEmpty(calendarId)) {
            LaunchLocalEventTask launchLocalEventTask = new LaunchLocalEventTask(accountId, eventId, eventBus);
            launchLocalEventTask.execute();
        } else {
            Date eventDateFormatted = new Date();
            // Parses the year-month-day pattern in the device's default time zone, giving midnight
            // of that day. A value that fails to parse is logged and leaves the current time in
            // place.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            //Fallback to today's date if no date was given from the link
            if (!TextUtils.isEmpty(eventDate)) {
                try {
                    eventDateFormatted = sdf.parse(eventDate);
                } catch (ParseException e) {
                    mLogger.logError("Error parsing date from calendar deeplink " + e.getMessage());
                }
            }
            // Event details need both a calendar_id, checked above, and an event_id. Any other
            // last segment, including null, opens the agenda at the parsed date.
            if (PATH_EVENT.equals(lastPath)) {
                if (TextUtils.isEmpty(eventId))
                    mLogger.logError("Attempting to launch event details but missing required info: eventId=" + eventId);
                else {
                    mLogger.logDebug("Launching event details: accountId: " + accountId +
                            " eventId: " + eventId + " calendarId: " + calendarId);
                    LaunchEventTask launchEventTask = new LaunchEventTask(accountId, calendarId, eventId, eventDateFormatted);
                    launchEventTask.execute();
                }
            } else {
                eventBus.post(new AgendaUtils.LaunchAgenda(accountId, eventDateFormatted));
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
            }
        }
    }


    /**
     * Looks up the linked thread on a background thread. It holds the activity through a
     * WeakReference, so a pending task does not keep a closed activity reachable.
     */
    private static class LaunchThreadTask extends AsyncTask<Void, Void, DBThread> {

        private String accountId;
        private String threadId;
        private String messageId;
        private EventBus eventBus;
        private WeakReference<Activity> activityRef;

        public LaunchThreadTask(String accountId,
                                String threadId,
                                String messageId,
                                EventBus eventBus,
                                Activity activity) {
            this.accountId = accountId;
            this.threadId = threadId;
            this.messageId = messageId;
            this.eventBus = eventBus;
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected DBThread doInBackground(Void... voids) {
            // If the activity has been collected, the task gives up with null, which onPostExecute
            // treats like a missing thread.
            Activity activity = activityRef.get();
            if (activity == null) {
                mLogger.logError("LaunchThreadTask - Activity is gone");
                return null;
            }

            if (DBAccountProvider.readingProvider().getAccountById(accountId) == null) {
                mLogger.logError("LaunchThreadTask - cannot lookup account: " + accountId);
                return null;
            }

            // Both the thread and its trash counterpart are read, the latter's ID derived from
            // threadId by PexSyncUtils; the inbox thread wins when both exist.
            DBThread inboxThread = DBThreadProvider.readingProvider().getThread(accountId, threadId);
            DBThread trashThread = DBThreadProvider.readingProvider().getThread(accountId,
                    PexSyncUtils.getTrashThreadIdFromThreadId(threadId));

            if (inboxThread != null) {
                eventBus.post(new ThreadEvent.ThreadSelectedDeepLink(inboxThread, messageId));
            } else if (trashThread != null) {
                eventBus.post(new ThreadEvent.ThreadSelectedDeepLink(trashThread, messageId));
            } else {
                // Neither thread is stored locally, so returning null makes onPostExecute request
                // it from the server.
                return null;
            }

            // Only AstrobotActivity is closed after a thread is posted; other activities stay
            // open.
            if (activity instanceof AstrobotActivity) {
                activity.finish();
            }
            return (inboxThread == null ? trashThread : inboxThread);
        }

        @Override
        protected void onPostExecute(DBThread dbThread) {
            super.onPostExecute(dbThread);
            // Every null result, whether from a missing activity, an unknown account or an absent
            // thread, ends in a server fetch of the thread with the same message ID.
            if (dbThread == null) {
                mLogger.logError("LaunchThreadTask - got null dbThread");
                PexServiceInteractor.getInstance().getThread(accountId, threadId, messageId, true);
            }
        }
    }

    /**
     * Opens a local event whose ID is numeric. The database read and any server request run in the
     * background, and the result is posted from onPostExecute.
     */
    private static class LaunchLocalEventTask extends AsyncTask<Void, Void, DBLocalEvent> {
        private String accountId;
        private String eventId;
        private EventBus eventBus;

        LaunchLocalEventTask(String accountId, String eventId, EventBus eventBus) {
            this.accountId = accountId;
            this.eventId = eventId;
            this.eventBus = eventBus;
        }

        @Override
        protected DBLocalEvent doInBackground(Void... voids) {
            DBLocalEvent dbLocalEvent = null;
            long eventIdLong;
            try {
                // A null or non-numeric event ID throws here and ends the task with null, which
                // onPostExecute logs.
                eventIdLong = Long.parseLong(eventId);
            } catch (Exception e) {
                mLogger.logError("LaunchLocalEventTask - Error while parsing event id");
                return dbLocalEvent;
            }

            DBLocalEvent localEvent = DBLocalEventProvider.readingProvider().getLocalEvent(accountId, eventIdLong);

            if (localEvent != null) {
                dbLocalEvent = localEvent;
            } else {
                // A missing row triggers a server request but still returns null, so this link
                // posts nothing further itself.
                PexServiceInteractor.getInstance().getLocalEvent(accountId, eventId, true);
            }
            return dbLocalEvent;
        }

        @Override
        protected void onPostExecute(DBLocalEvent dbLocalEvent) {
            super.onPostExecute(dbLocalEvent);
            if (dbLocalEvent == null) {
                mLogger.logError("LaunchLocalEventTask - got null localEvent");
            } else {
                // check if localEventLink is not empty
                String eventLink = dbLocalEvent.getLink();
                // A local event with a link is handed to subscribers as that link; otherwise the
                // agenda opens at the event's start.
                if (!TextUtils.isEmpty(eventLink)) {
                    eventBus.post(new AgendaUtils.HandleLocalEventLink(accountId, eventLink));
                } else {
                    // get local event start time (in seconds, convert to ms)
                    long eventStartTime = dbLocalEvent.getStart() * 1000L;
                    eventBus.post(new AgendaUtils.LaunchAgenda(accountId, new Date(eventStartTime)));
                }
            }
        }

    }

    /**
     * Opens details for a calendar event, reading it from the database first and asking the server
     * for it when it is absent.
     */
    private static class LaunchEventTask extends AsyncTask<Void, Void, DBEvent> {

        private String mAccountId;
        private String mEventId;
        private String mCalendarId;
        private Date mEventDate;

        LaunchEventTask(String accountId, String calendarId, String eventId, Date eventDate) {
            mAccountId = accountId;
            mEventId = eventId;
            mCalendarId = calendarId;
            mEventDate = eventDate;
        }

        @Override
        protected DBEvent doInBackground(Void... voids) {
            DBEvent dbEvent = null;
            DBEvent event = DBEventProvider.readingProvider().getEvent(mAccountId, mEventId);
            if (event != null) {
                dbEvent = event;
            } else {
                // The parsed link date and the calendar ID go to the server request, but the task
                // still returns null, so onPostExecute only logs.
                PexServiceInteractor.getInstance().getEvent(mAccountId, mCalendarId, mEventId, mEventDate, true);
            }
            return dbEvent;
        }

        @Override
        protected void onPostExecute(DBEvent dbEvent) {
            if (dbEvent == null) {
                mLogger.logWarn("LaunchEventTask - event with id " + mEventId + "not found in db for account id " + mAccountId + ". Fetching for sever!");
            } else {
                // Posts on the default EventBus rather than the bus passed to processDeeplink,
                // which this task never receives.
                EventBus.getDefault().post(new AgendaUtils.LaunchEventDetails(mAccountId, mEventId));
            }
        }
    }
}
