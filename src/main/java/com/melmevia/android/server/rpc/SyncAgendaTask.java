package com.melmevia.android.server.rpc;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import astro.calendar.Event;
import astro.calendar.ListCalendarRequest;
import astro.calendar.ListCalendarResponse;
import astro.calendar.ListEventRequest;
import astro.calendar.ListEventResponse;
import astro.calendar.LocalEvent;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventNotificationProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBLocalEventProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.notifications.CalendarNotificationManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This task fetches calendar data for an account, retrieving
 * a fixed-size (time-based) window in time from the backend.
 *
 * This sync doesn't use a page token to fetch data. Instead, it pulls data from a window of time,
 * based on a date. It supports scroll-based back-fill and front-fill
 * paging by providing a date parameter for data retrieval (this will be used to fetch data
 * for a time window before or after the date in question).
 *
 * If no date parameter is provided, the current date will be used.
 *
 * Upon completion, if data was updated, a {@link SyncEvent.AgendaSynced},
 * {@link SyncEvent.AgendaBackfilled} or {@link SyncEvent.AgendaFrontfilled} will be posted.
 */
public class SyncAgendaTask extends PexTaskBase {

    private long mStart = 0;
    private List<Thread> mRunningThreads = new ArrayList<>();
    private volatile int mNumAccountsLaunched = 0;
    // this refers to the number of accounts that have finished processing
    // this does not imply a success/fail state, just that the processing is complete
    private volatile int mNumAccountsCompleted = 0;
    private volatile boolean mShouldStop = false;
    private volatile boolean mClearCache = false;
    private volatile boolean mForce = false;
    private volatile boolean mBefore = false;
    private volatile boolean mAfter = false;
    // did we actually sync some data as a result of this request? This may be false, for example,
    // if a backfill job completed but no data was able to be fetched. In this case, we don't
    // broadcast update messages
    private volatile boolean mDataUpdated = false;
    private long mMinMillis = 0;
    private long mMaxMillis = 0;

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private EventHandlers eventHandlers;
    private String mRequestGuid;

    public SyncAgendaTask() {
        super(SyncAgendaTask.class.getName());
    }

    /**
     * Get an Intent which will supply a task to SyncAgendaTask, without a date to start at.
     */
    public static Intent getTaskIntent(String accountId, String requestGuid, boolean clearCache, boolean force) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), SyncAgendaTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("requestGuid", requestGuid);
        intent.putExtra("clearCache", clearCache);
        intent.putExtra("force", force);

        return intent;
    }

    /**
     * Get an intent to supply this task with, as of a particular date
     */
    public static Intent getTaskIntent(String accountId, String requestGuid, Date date, boolean setClearCache, boolean force) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), SyncAgendaTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("requestGuid", requestGuid);
        intent.putExtra("clearCache", setClearCache);
        intent.putExtra("force", force);
        intent.putExtra("date", new SimpleDateFormat(DATE_FORMAT).format(date));

        return intent;
    }

    public static Intent getBackfillIntent(String accountId, Date date) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), SyncAgendaTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("date", new SimpleDateFormat(DATE_FORMAT).format(date));
        intent.putExtra("before", true);
        intent.putExtra("force", true);

        return intent;
    }

    public static Intent getFrontfillIntent(String accountId, Date date) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), SyncAgendaTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("date", new SimpleDateFormat(DATE_FORMAT).format(date));
        intent.putExtra("after", true);
        intent.putExtra("force", true);

        return intent;
    }

    /**
     * Sets mMinMillis and mMaxMillis around local midnight of explicitDate, or of today when null.
     * The 30L keeps the product in long: 2,592,000,000 ms is above Integer.MAX_VALUE. For a
     * midnight D, a backfill gets [D-30d, D-1ms], a front-fill gets [D+1ms, D+30d] and the default
     * gets [D-30d, D+60d], so D itself falls in neither fill window.
     */
    private void calculateMinMax(Date explicitDate) {
        // start with today
        long MILLIS_FOR_30_DAYS = 30L * 24 * 60 * 60 * 1000;
        Calendar now = Calendar.getInstance();
        if (explicitDate != null) {
            now.setTime(explicitDate);
        }
        // Snapping to midnight in the default time zone makes windows computed from the same date
        // line up exactly, whatever the time of day of the request.
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        long daySnapMs = now.getTimeInMillis();

        // mBefore is checked first, so when both flags are set the window is a backfill one.
        if (mBefore) {
            mMinMillis = daySnapMs - MILLIS_FOR_30_DAYS;
            mMaxMillis = daySnapMs - 1;
        } else if (mAfter) {
            mMinMillis = daySnapMs + 1;
            mMaxMillis = daySnapMs + MILLIS_FOR_30_DAYS;
        } else {
            // base case: we go back 30 days from today, and then forward 60 days
            mMinMillis = daySnapMs - MILLIS_FOR_30_DAYS;
            // 2 x 30 days gives 60 days forward, a 90-day window in all.
            mMaxMillis = daySnapMs + (MILLIS_FOR_30_DAYS * 2);
        }
    }

    /**
     * Refuses a new request while any thread is tracked in mRunningThreads. The window is computed
     * before any account thread starts, because every thread reads mMinMillis and mMaxMillis when
     * it builds its event request.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    void doWork(Intent intent) {
        if (intent == null) {
            mLogger.logError("SyncAgendaTask - no intent");
        } else if (mRunningThreads.size() > 0) {
            mLogger.logError("SyncAgendaTask - already in progress...");
            tryNotifyDone();
        } else {
            mLogger.logDebug("Executing SyncAgendaTask");
            mStart = System.currentTimeMillis();

            // Every RPC below needs the device token, so nothing is launched without one.
            if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
                mLogger.logError("SyncAgendaTask - no device token for account id: " + mAccountId);
            } else {
                mRequestGuid = intent.getStringExtra("requestGuid");
                mClearCache = intent.getBooleanExtra("clearCache", false);
                mForce = intent.getBooleanExtra("force", false);
                mBefore = intent.getBooleanExtra("before", false);
                mAfter = intent.getBooleanExtra("after", false);
                String dateString = intent.getStringExtra("date");
                if (!TextUtils.isEmpty(dateString)) {
                    try {
                        Date explicitDate = new SimpleDateFormat(DATE_FORMAT).parse(dateString);
                        calculateMinMax(explicitDate);
                    } catch (ParseException pe) {
                        mLogger.logError("SyncAgendaTask, failed to parse date extra", pe);
                        // An unparsable date ends the request here, before any account is
                        // launched.
                        return;
                    }
                } else {
                    calculateMinMax(null);
                }

                // The default-account placeholder id is never synced.
                if ("DEFAULT_ACCOUNT_ID".equals(mAccountId)) {
                    mLogger.logError("Default account ID passed to SyncAgendaTask! Bailing out");
                } else {
                    // Workers report completion under this lock, so none can finish the request
                    // before every account has been launched.
                    synchronized (mRunningThreads) {
                        eventHandlers = new EventHandlers();
                        // Special case: If this is an unified account, run sync for every account
                        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
                            // For a unified id, one thread is started per active account. The outer
                            // mAccountId stays the unified id, and that is the id the final sync event
                            // carries.
                            List<String> allActiveAccountIds = PexAccountManager.getInstance().getActiveAccountsIds();
                            for (String id : allActiveAccountIds) {
                                processAccount(id);
                            }
                        } else {
                            processAccount(mAccountId);
                        }
                    }
                    mLogger.logDebug("SyncAgendaTask - num tasks launched: " + mNumAccountsLaunched);
                    // if there were no accounts launched, we need to send a done notification
                    if (mNumAccountsLaunched < 1) {
                        // When every account was throttled or none were active, no worker will
                        // call tryNotifyDone. This call then sees 0 completed >= 0 launched and
                        // finishes, posting nothing because mDataUpdated is still false.
                        tryNotifyDone();
                    }
                }
            }
        }
    }

    /**
     * Non-forced requests are throttled per account: a last sync within 15 * 60 * 1000 = 900,000
     * ms skips the account. The timestamp is written before the thread starts, so a sync that
     * later fails still counts for the throttle.
     */
    private void processAccount(String accountId) {
        mLogger.logDebug("SyncAgendaTask - processing accountId: " + accountId);
        long now = System.currentTimeMillis();
        // if this is not a forced calendar sync,
        // only sync if we haven't synced in the last 15 minutes
        if (!mForce
                && (now - HuskyMailSharedPreferences.getLastCalendarSyncTimestamp(accountId) <= HuskyMailConstants.CALENDAR_SYNC_LIMIT_MILLIS)) {
            mLogger.logInfo("Non-forced calendar sync requested but we've recently synced this" +
                    "account. Aborting");
        } else {
            // setup a sync thread for each account
            HuskyMailSharedPreferences.setLastCalendarSyncTimestamp(accountId, now);
            Runnable doSyncTask = new ProcessAccountTask(accountId);
            // Launching under the same lock as the cancel handler means a stop request either sees
            // the new thread in the list or arrives before it was added.
            synchronized(mRunningThreads) {
                Thread thread = new Thread(doSyncTask);
                thread.start();
                mNumAccountsLaunched++;
                // we need to track these so we can interrupt if we get a stop order
                mRunningThreads.add(thread);
            }
        }
    }

    /**
     * Deletes every stored calendar whose id the server did not return. An empty server list
     * therefore deletes all stored calendars of the account. This runs inside the caller's
     * calendar transaction.
     */
    private void removeDeletedCalendars(List<DBCalendar> oldCalendars, Set<String> returnedCalendarIds) {
        for (DBCalendar oldCalendar : oldCalendars) {
            if (!returnedCalendarIds.contains(oldCalendar.getCalendarId())) {
                DBCalendarProvider.writingProvider().deleteCalendar(oldCalendar.getAccountId(), oldCalendar.getCalendarId());
            }
        }
    }

    /**
     * Called from each worker thread and from doWork. It acts only once completed >= launched. A
     * front-fill reports the end of its window and a backfill reports the start, so listeners
     * learn how far the data now reaches. Notifications are refreshed only when some account wrote
     * data.
     */
    private void tryNotifyDone() {
        if (mNumAccountsCompleted >= mNumAccountsLaunched) {
            mLogger.logDebug("SyncAgendaTask - notifying that we are done!");
            if (eventHandlers != null) {
                eventHandlers.unregister();
                eventHandlers = null;
            }
            synchronized (mRunningThreads) {
                mRunningThreads.clear();
            }
            long now = System.currentTimeMillis();
            mLogger.logDebug("SyncAgendaTask - done! elapsed seconds: " + (now - mStart)/1000);
            if (mDataUpdated) {
                if (mAfter) {
                    EventBus.getDefault().post(new SyncEvent.AgendaFrontfilled(mAccountId, new Date(mMaxMillis)));
                } else if (mBefore) {
                    EventBus.getDefault().post(new SyncEvent.AgendaBackfilled(mAccountId, new Date(mMinMillis)));
                } else {
                    EventBus.getDefault().post(new SyncEvent.AgendaSynced(mAccountId, mRequestGuid));
                }

                // re-register the notifications
                CalendarNotificationManager.getInstance().refreshNotifications(
                        DBEventNotificationProvider.writingProvider(),
                        (AlarmManager) HuskyMailApplication.getAppContext().getSystemService(Context.ALARM_SERVICE));
            }
        }
    }

    /**
     * Task that actually fetches calendar data for an account
     */
    class ProcessAccountTask implements Runnable {

        /**
         * This field shadows the outer mAccountId. Here it is the single account being synced,
         * while the outer field may be the unified id.
         */
        private String mAccountId;

        public ProcessAccountTask(String accountId) {
            mAccountId = accountId;
        }

        @Override
        public void run() {
            // The finally block runs on every exit, including early returns and exceptions, so the
            // completed count always reaches the launched count and tryNotifyDone can fire.
            try {
                doSyncAgenda();
            } catch (Exception e) {
                mLogger.logError("SyncAgendaTask - sync failed for account id: " + mAccountId, e);
                EventBus.getDefault().post(new SyncEvent.AgendaSyncCancelledOrFailed(mAccountId));
            } finally {
                // let's make sure this gets set even if there's an exception thrown
                HuskyMailSharedPreferences.setHasInitialSyncedAgenda(mAccountId, true);
                synchronized (mRunningThreads) {
                    mNumAccountsCompleted++;
                    tryNotifyDone();
                }
            }
        }

        private void doSyncAgenda() {
            DBAccountProvider accountProvider = DBAccountProvider.writingProvider();
            DBCalendarProvider calendarProvider = DBCalendarProvider.writingProvider();
            DBEventProvider eventsProvider = DBEventProvider.writingProvider();
            DBLocalEventProvider localEventsProvider = DBLocalEventProvider.writingProvider();
            DBEventNotificationProvider eventNotificationsProvider = DBEventNotificationProvider.writingProvider();

            // verify the account exists
            if (accountProvider.getAccountById(mAccountId) == null) {
                mLogger.logError("SyncAgendaTask - could not open account: " + mAccountId);
            } else {
                // fire off the request to get the calendars
                // this is a futureCall so we can cancel it if necessary
                ListCalendarRequest mListCalendarRequest =
                        ListCalendarRequest.newBuilder().setAccountId(mAccountId).build();
                ListenableFuture<ListCalendarResponse> listCalendarFuture =
                        mRpc.newCalendarFutureStub().listCalendar(mListCalendarRequest);

                // check if we need to stop (if this is a unified account, backing out earlier can save us
                // the round trip pain of pulling calendar meta-data for all of the accounts)
                if (mShouldStop) {
                    mLogger.logDebug("SyncAgendaTask received shouldStop signal accountId: " + mAccountId + " requestGuid: " + mRequestGuid);
                } else {
                    // calendars stored before this sync; those not returned by this call get removed
                    List<DBCalendar> calendarsBeforeSync =
                            DBCalendarProvider.readingProvider().getCalendars(mAccountId);

                    // try to process the rpc call
                    ListCalendarResponse listCalendarResponse =
                            mRpc.processBlockingCall(mListCalendarRequest, listCalendarFuture, null, false, "SyncAgendaTask");
                    if (listCalendarResponse == null) {
                        mLogger.logError("SyncAgendaTask - error, null response");
                    } else {
                        // prepare the listEvent request - add one calendar id at a time
                        ListEventRequest.Builder requestBuilder = ListEventRequest.newBuilder()
                                .setAccountId(mAccountId);

                        List<astro.calendar.Calendar> calendars =
                                listCalendarResponse.getCalendarList();

                        // start a tx to write calendars to the db
                        DatabaseTx dbTx = DatabaseTx.getInstance();
                        boolean calendarsIngested = false;
                        try {
                            Set<String> returnedCalendarIds = new HashSet<>();
                            // first and foremost, try to create the ASTRO calendar, if it doesn't already exist
                            if (calendarProvider.getAstroCalendar() == null) {
                                calendarProvider.createOrUpdateAstroCalendar(true);
                            }

                            for (astro.calendar.Calendar cal : calendars) {
                                DBCalendar dbCal = calendarProvider.createOrUpdateCalendar(mAccountId, cal);
                                // A failed calendar write returns inside the try, so the finally
                                // aborts the whole calendar transaction and no events are
                                // requested.
                                if (dbCal == null) {
                                    mLogger.logError("SyncAgendaTask - problem writing calendar: " + cal);
                                    return;
                                }
                                // also add this calendar id to the server call
                                requestBuilder.addCalendarId(cal.getId());
                                returnedCalendarIds.add(cal.getId());
                            }
                            // purge old calendars
                            removeDeletedCalendars(calendarsBeforeSync, returnedCalendarIds);
                            // Calendars are committed in their own transaction before events are
                            // fetched, so a later event failure does not undo them.
                            if (dbTx.commitAndClose()) {
                                calendarsIngested = true;
                            } else {
                                mLogger.logError("SyncAgendaTask - could not commit calendars for: " + mAccountId);
                            }
                        } finally {
                            dbTx.abortIfNeeded();
                        }

                        // Without committed calendars, events are not requested.
                        if (!calendarsIngested) {
                            return;
                        }
                        // check if we need to stop before we get the events. might be able to save us a ton of work.
                        if (mShouldStop) {
                            mLogger.logDebug("SyncAgendaTask received shouldStop signal accountId: " + mAccountId + " requestGuid: " + mRequestGuid);
                        } else {
                            // The same window applies to every account of a unified request.
                            requestBuilder.setMinTime(HuskyMailUtils.millisToTimestamp(mMinMillis));
                            requestBuilder.setMaxTime(HuskyMailUtils.millisToTimestamp(mMaxMillis));

                            ListEventRequest eventRequest = requestBuilder.build();
                            // futureCall the listEvent
                            ListenableFuture<ListEventResponse> listEventFuture =
                                    mRpc.newCalendarFutureStub().listEvent(eventRequest);

                            // check if we need to stop before we do the blocking call
                            if (mShouldStop) {
                                mLogger.logDebug("SyncAgendaTask received shouldStop signal accountId: " + mAccountId + " requestGuid: " + mRequestGuid);
                            } else {
                                ListEventResponse eventResponse =
                                        mRpc.processBlockingCall(eventRequest, listEventFuture, null, false, "SyncAgendaTask");
                                if (eventResponse == null) {
                                    mLogger.logError("SyncAgendaTask - error, null response");
                                } else {

                                    // write the current page response to the db
                                    // start a new tx for the db writes
                                    DatabaseTx txEvent = DatabaseTx.getInstance();
                                    // track success/failure
                                    boolean eventsFailed = true;
                                    try {
                                        // The cache wipe is part of the event transaction, so it
                                        // is committed only together with the new events.
                                        if (mClearCache) {
                                            // wipe the event cache
                                            for (astro.calendar.Calendar cal : calendars) {
                                                eventsProvider.clearAllEventsForCalendar(mAccountId, cal.getId());
                                                eventNotificationsProvider.clearAllNotificationsForCalendar(mAccountId, cal.getId());
                                            }
                                        }

                                        boolean eventsWritten = true;
                                        // write events
                                        for (Event event : eventResponse.getEventList()) {
                                            DBEvent dbEvent = eventsProvider.createOrUpdateEvent(mAccountId, event, event.getId());
                                            if (dbEvent == null) {
                                                mLogger.logError("SyncAgendaTask - could not write event: " + event);
                                                eventsWritten = false;
                                                break;
                                            }
                                            // Notification rows are created only for events that
                                            // carry alarms.
                                            if (event.getAlarmCount() > 0) {
                                                eventNotificationsProvider.createNotificationsForEvent(dbEvent);

                                            }
                                        }

                                        if (eventsWritten) {
                                            // let everyone know that we're about to wipe the db
                                            EventBus.getDefault().post(new SyncEvent.AgendaSyncDBWipeStarted(mAccountId));

                                            // now write local events
                                            if (mClearCache) {
                                                localEventsProvider.deleteAllOfAccount(mAccountId);
                                            }

                                            for (LocalEvent localEvent : eventResponse.getLocalEventList()) {
                                                if (localEventsProvider.createOrUpdateLocalEvent(mAccountId, localEvent) == null) {
                                                    mLogger.logError("SyncAgendaTask - could not write local event: " + localEvent);
                                                    eventsWritten = false;
                                                    break;
                                                }
                                            }
                                        }

                                        if (eventsWritten) {
                                            if (txEvent.commitAndClose()) {
                                                eventsFailed = false;
                                            } else {
                                                mLogger.logError("SyncAgendaTask - could not commit events for: " + mAccountId);
                                            }
                                        }
                                    } catch (Throwable t) {
                                        txEvent.abortIfNeeded();
                                        EventBus.getDefault().post(new SyncEvent.AgendaSyncCancelledOrFailed(mAccountId));
                                        throw t;
                                    }
                                    // Covers the paths where commit was not attempted or did not
                                    // succeed.
                                    txEvent.abortIfNeeded();

                                    if (!eventsFailed) {
                                        // Shared by all account threads: one successful account is
                                        // enough for the final sync event.
                                        mDataUpdated = true;
                                    } else {
                                        // The failure event carries this account's own id, not the
                                        // unified id.
                                        EventBus.getDefault().post(new SyncEvent.AgendaSyncCancelledOrFailed(mAccountId));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handlers run on an EventBus background thread (ASYNC), not on the account threads.
     */
    private class EventHandlers {
        EventHandlers() {
            EventBusHelper.safeRegister(this);
        }

        void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(SyncEvent.CancelListAgenda agenda) {
            // check if this a stop request for the current request (and not one from the past, still working it's way
            // through some queue in the EventBus)
            if (TextUtils.equals(mRequestGuid, agenda.getRequestGuid())) {
                mLogger.logDebug("SyncAgendaTask - received a stop request!!");
                // Threads check mShouldStop between RPC steps. The interrupt reaches threads that
                // are blocked in a call.
                mShouldStop = true;
                // we can interrupt all of the threads and prevent sending any more RPCs
                synchronized (mRunningThreads) {
                    for (Thread t : mRunningThreads) {
                        // this interrupt call will have no effect if the thread has finished,
                        // so let's just call it for all currently running threads
                        t.interrupt();
                    }
                }
                // After the first matching cancel, later cancel events are no longer received.
                unregister();
            }
        }
    }
}
