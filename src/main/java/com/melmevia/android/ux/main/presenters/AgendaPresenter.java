/*
 * Loads calendars, events and local events for one or more account ids on a background task, then
 * hands them to an AgendaView only when at least one of those accounts has finished its initial
 * agenda sync. It also switches the view between one-day, three-day and list modes and persists
 * the chosen mode, but only after the agenda welcome has been seen. The paging methods ask the
 * service interactor for events before or after tracked time bounds. mLoadingMore blocks
 * overlapping paging requests until one second after a later load reaches the view. An inner
 * subscriber on the event bus reacts to requests to show the agenda at a given date.
 */
package com.melmevia.android.ux.main.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBLocalEventProvider;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.dbtasks.AstroBaseTask;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.compose.ComposeEventActivity;
import com.melmevia.android.ux.interfaces.AgendaView;
import com.melmevia.android.ux.main.AgendaUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgendaPresenter {
    protected static final String LOG_TAG = "MainActivity";
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AgendaPresenter.class.getName());

    /**
     * The event bus subscriber is a separate object so that register and unregister target it
     * alone. It is registered both in the constructor and in startup, and shutdown unregisters it,
     * so calling startup after shutdown subscribes it again.
     */
    private EventHandlers mEventHandlers = new EventHandlers();

    protected AgendaView mView = null;

    /**
     * These two extreme values mean no bound has been recorded yet. While a bound still holds its
     * sentinel, getOldestSyncedDate or getNewestSyncedDate returns null.
     */
    private long mLastLoadedAfterTime = Long.MIN_VALUE;
    private long mLastLoadedBeforeTime = Long.MAX_VALUE;
    /**
     * Set when a paging request starts and cleared only by the delayed runnable in a load callback
     * that found a synced account. A load that finds no synced account leaves it set, so later
     * paging calls return early.
     */
    private boolean mLoadingMore = false;

    /**
     * Called from onPostExecute, so results arrive on the main thread.
     */
    public interface LoadAgendaCallback {
        void onLoad(List<DBCalendar> calendars, List<DBEvent> events, List<DBLocalEvent> localEvents);
    }

    /**
     * Lifecycle
     */

    public AgendaPresenter(AgendaView view) {
        mView = view;
        mEventHandlers.register();
    }

    public void startup() {
        mEventHandlers.register();
        mView.configureView();
    }

    public void shutdown() {
        mEventHandlers.unregister();
    }

    public void ensureNavigationTab(PexFragment fragment) {
        mView.ensureNavigationTab(fragment);
    }

    public Context getActivityContext() {
        return mView.getActivityContext();
    }

    /**
     * Load
     */
    public void loadAgendaItemsOrShowWelcome(final String currentAccountId) {
        // Until the welcome has been seen, the view shows the welcome and nothing is loaded.
        if (!HuskyMailSharedPreferences.hasSeenAgendaWelcome()) {
            mView.showWelcome();
        } else {
            loadAgendaItems(currentAccountId);
        }
    }

    public void loadSelectedAgendaItemsOrShowWelcome(final List<String> selectedAccountIds) {
        if (!HuskyMailSharedPreferences.hasSeenAgendaWelcome()) {
            mView.showWelcome();
        } else {
            loadAgendaForSelectedCalendars(selectedAccountIds);
        }
    }

    public void maybeShowTooltip() {
        if (HuskyMailSharedPreferences.hasSeenAgendaWelcome()) {
            // A negative seen time means that tooltip has not been shown. The views tooltip is
            // offered only after the drawer tooltip has been seen.
            if (HuskyMailSharedPreferences.getTooltipSeenTimeCalendarDrawer() < 0) {
                mView.maybeShowDrawerTooltip();
            } else if (HuskyMailSharedPreferences.getTooltipSeenTimeCalendarViews() < 0) {
                mView.maybeShowViewsTooltip();
            }
        }
    }

    public void openDrawer() {
        mView.openDrawer();
    }

    public void closeDrawer() {
        mView.closeDrawer();
    }

    public void oneDayViewButtonClicked() {
        // Mode buttons do nothing before the welcome has been seen. The persisted string is what
        // is stored as the current view mode.
        if (HuskyMailSharedPreferences.hasSeenAgendaWelcome()) {
            mView.hideEmptyView();
            mView.showDayView();
            mView.setOneDayMode();
            HuskyMailSharedPreferences.setAgendaViewMode("oneDay");
        }
    }

    public void threeDayViewButtonClicked() {
        if (HuskyMailSharedPreferences.hasSeenAgendaWelcome()) {
            mView.hideEmptyView();
            mView.showDayView();
            mView.setThreeDayMode();
            HuskyMailSharedPreferences.setAgendaViewMode("threeDay");
        }
    }

    public void allViewButtonClicked() {
        if (HuskyMailSharedPreferences.hasSeenAgendaWelcome()) {
            // In list mode with no items, the empty view is shown in place of the list, but the
            // mode is still saved as "all".
            if (mView.isEmpty()) {
                mView.showEmptyView();
            } else {
                mView.showAllView();
            }
            HuskyMailSharedPreferences.setAgendaViewMode("all");
        }
    }

    public void createEventButtonClicked() {
        Intent intent = new Intent(mView.getActivityContext(), ComposeEventActivity.class);
        mView.getActivityContext().startActivity(intent);
    }

    public void updateTitleDate(Calendar newDate) {
        mView.updateTitleDate(newDate);
    }

    public void loadMoreAgendaItemsBefore(final Date date) {
        // Drops the request while an earlier paging request is still in flight.
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;

        // Only the first call seeds the bound from the given date. Later calls ignore their date
        // and reuse the stored bound until onAgendaBackfilled moves it. For example, if the first
        // call passes D and a second call passes E, the second call still requests events before
        // D.
        if (mLastLoadedBeforeTime == Long.MAX_VALUE) {
            mLastLoadedBeforeTime = date.getTime();
        }

        String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        PexServiceInteractor.getInstance().fetchCalendarEventsBefore(currentAccountId,
                                                                       new Date(mLastLoadedBeforeTime));
    }

    public void loadMoreAgendaItemsAfter(final Date date) {
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;

        // Same seeding rule as for the earlier bound, using the later-time sentinel.
        if (mLastLoadedAfterTime == Long.MIN_VALUE) {
            mLastLoadedAfterTime = date.getTime();
        }

        PexServiceInteractor.getInstance().fetchCalendarEventsAfter(AstroState.getInstance().getCurrentAccountId(),
                                                                      new Date(mLastLoadedAfterTime));
    }

    /**
     * Records the new oldest loaded date, so the next backward paging request continues from
     * there.
     */
    public void onAgendaBackfilled(Date date) {
        mLastLoadedBeforeTime = date.getTime();
    }

    public void onAgendaFrontfilled(Date date) {
        mLastLoadedAfterTime = date.getTime();
    }

    public Date getOldestSyncedDate() {
        return mLastLoadedBeforeTime == Long.MAX_VALUE ? null : new Date(mLastLoadedBeforeTime);
    }

    public Date getNewestSyncedDate() {
        return mLastLoadedAfterTime == Long.MIN_VALUE ? null : new Date(mLastLoadedAfterTime);
    }

    public void loadAgendaItems(final String currentAccountId) {
        // The placeholder id is reported as an exception and nothing is loaded, so the view keeps
        // whatever it already shows.
        if ("DEFAULT_ACCOUNT_ID".equals(currentAccountId)) {
            // This is a bug we shouldn't see out in the wild. That said if we do we need to find the offending
            // path and compensate.
            HuskyMailTracker.getInstance().sendException(
                    new IllegalStateException("Default account ID found in AstroState when creating" +
                            " AgendaFragment View"));
        } else {
            loadAgendaForSelectedCalendars(Collections.singletonList(currentAccountId));
        }
    }

    public void loadAgendaForSelectedCalendars(final List<String> selectedAccountIds) {
        // A one-element array lets the anonymous callback below read a flag that this method sets
        // after creating it.
        final boolean[] hasUnifiedAccountId = {false};

        for (String accountId : selectedAccountIds) {
            if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
                hasUnifiedAccountId[0] = true;
                break;
            }
        }

        PexAccountManager accountManager = PexAccountManager.getInstance();

        List<String> idList = selectedAccountIds;
        // If any selected id is the unified one, the whole list is replaced by the unified account
        // id list, and the other selected ids are not queried.
        if (hasUnifiedAccountId[0]) {
            if (accountManager == null) {
                //This should never happen. But if it does, get me out of here
                mLogger.logError("Attempting to load agenda for selected calendars which includes" +
                                         "the unified account ID but our account manager is null." +
                                         " Bailing out");
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("Account Manager was null when attempting to load unified account agenda"));
                // Returns without starting a load, so the view is not updated and mLoadingMore is
                // not reset here.
                return;
            } else {
                idList = accountManager.getUnifiedAccountIdList();
            }
        }

        new LoadAgendaItemsTask(idList, new LoadAgendaCallback() {
            @Override
            public void onLoad(List<DBCalendar> dbCalendars, List<DBEvent> dbEvents, List<DBLocalEvent> dbLocalEvents) {
                // The sync check runs in the callback, so it reads the shared preferences after
                // the background query finishes.
                boolean hasAnyAccountBeenInitSynced = false;
                // If the unified account ID is present, check whether any of the accounts being unified
                // has been initSynced
                if (hasUnifiedAccountId[0]) {
                    PexAccountManager accountManager = PexAccountManager.getInstance();
                    if (accountManager != null) {
                        List<String> unifiedAccountIds = accountManager.getUnifiedAccountIdList();
                        for (String unifiedAccountId : unifiedAccountIds) {
                            hasAnyAccountBeenInitSynced |= HuskyMailSharedPreferences.hasInitialSyncedAgenda(unifiedAccountId);
                        }
                    }
                } else {
                    // Should only ever be one here but ...
                    for (String accountId : selectedAccountIds) {
                        // OR-ed together, so with several ids any one synced account is enough.
                        hasAnyAccountBeenInitSynced |= HuskyMailSharedPreferences.hasInitialSyncedAgenda(accountId);
                    }
                }

                // If no account has completed its initial sync, the view is left untouched and
                // mLoadingMore stays set.
                if (hasAnyAccountBeenInitSynced) {
                    mView.setEventsData(dbCalendars,
                            dbEvents,
                            dbLocalEvents);
                    mView.setViewModeIfNeeded();
                    // The empty view appears only outside day view and only when both event lists
                    // are empty. An empty calendar list does not affect this choice.
                    if (!mView.isDayViewActive() && dbEvents.isEmpty() && dbLocalEvents.isEmpty()) {
                        mView.showEmptyView();
                    } else {
                        mView.hideEmptyView();
                    }
                    // Waits 1000 ms on the main looper before accepting paging again, which keeps
                    // scroll-triggered requests from firing right after new data is set.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLoadingMore = false;
                        }
                    }, 1000);
                }
            }
        }).invoke();
    }

    static class LoadAgendaItemsTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask {
        // In reality we should be able to provide a single value, but occasionally we
        // can't find an account id and get garbage in the list. Guard against garbage in/garbage out
        private List<String> mAccountIds = new ArrayList<>();

        /**
         * These lists are filled in doInBackground and handed to the callback in onPostExecute.
         * Each task instance runs one query.
         */
        private ArrayList<DBEvent> eventsList = new ArrayList<>();
        private ArrayList<DBLocalEvent> localEventsList = new ArrayList<>();
        private ArrayList<DBCalendar> calendarList = new ArrayList<>();
        private LoadAgendaCallback mCallback;

        public LoadAgendaItemsTask(List<String> accountIds, LoadAgendaCallback loadAgendaCallback) {
            // A null or empty list is reported but the task is still built. With no ids,
            // doInBackground queries nothing and the callback receives three empty lists.
            if (accountIds == null || accountIds.size() < 1) {
                HuskyMailTracker.getInstance().sendException(
                        new IllegalArgumentException("LoadAgendaItemTask - incoming accountId " +
                                                        "list is empty or null"));
            } else {
                List<String> scratchy = new ArrayList<>();
                for (String accountId : accountIds) {
                    // Bad ids are dropped one at a time, and each is reported. For example, ["a",
                    // "", null] becomes ["a"] with two reports.
                    if (TextUtils.isEmpty(accountId)) {
                        HuskyMailTracker.getInstance().sendException(
                                new IllegalArgumentException("LoadAgendaItemTask - found an " +
                                                                "empty/null accountId!!!"));
                    } else {
                        scratchy.add(accountId);
                    }
                }
                mAccountIds.addAll(scratchy);
            }
            mCallback = loadAgendaCallback;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (mAccountIds.size() >= 1) {
                DBCalendar astroCalendar = DBCalendarProvider.readingProvider().getAstroCalendar();
                // Local events are read only when the Astro calendar exists and is selected.
                // Otherwise that list stays empty.
                if (astroCalendar != null && astroCalendar.getSelected()) {
                    localEventsList.addAll(DBLocalEventProvider.readingProvider().getLocalEvents(mAccountIds));
                }
                eventsList.addAll(DBEventProvider.readingProvider().getEventsForSelectedCalendars(mAccountIds));
                calendarList.addAll(DBCalendarProvider.readingProvider().getCalendars(mAccountIds));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // With a null callback the loaded data is discarded.
            if (mCallback != null) {
                mCallback.onLoad(calendarList, eventsList, localEventsList);
            }
        }

        @Override
        public void invoke() {
            // Started through ThreadUtils instead of calling execute directly.
            ThreadUtils.runAsyncTask(this);
        }
    }

    /**
     * Private Classes
     */

    private class EventHandlers {
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * Other Astro UX Component Event Handlers
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(AgendaUtils.ShowAgendaOnDate event) {
            // The list mode is saved before the check, so it is persisted even when the empty view
            // ends up showing.
            HuskyMailSharedPreferences.setAgendaViewMode("all");
            // With no items outside day view, the empty view is shown. Otherwise the list is shown
            // and scrolled to the event's date.
            if (!mView.isDayViewActive() && mView.isEmpty()) {
                mView.showEmptyView();
            } else {
                mView.showAllView();
                mView.jumpAgendaListToDate(event.getDate());
            }
        }
    }
}
