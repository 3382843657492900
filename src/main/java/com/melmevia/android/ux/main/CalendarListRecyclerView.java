/*
 * Shows the calendar list in a vertical LinearLayoutManager, with a CalendarListAdapter that it
 * creates and hands a reference to itself. loadCalendarItems clears the adapter for the chosen
 * account, works out which account ids to load (all accounts for the unified id, otherwise just
 * that one) and runs LoadCalendarsTask. When the load finishes, the callback fills the adapter,
 * tells the listener, and posts a refresh event if the selection changed. The listener is told at
 * both ends of a load.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.dbtasks.LoadCalendarsTask;
import com.melmevia.android.events.CalendarEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Recycler view that shows the calendar list
 */
public final class CalendarListRecyclerView extends RecyclerView {

    private static final String LOG_TAG = "Calendar";

    private static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG,
            CalendarListRecyclerView.class.getName());

    private CalendarListAdapter mAdapter;

    // ================================== Constructor

    public CalendarListRecyclerView(Context context) {
        // The shorter constructors chain into the three-argument one, so the adapter and layout
        // manager are set up whichever one the system calls.
        this(context, null);
    }

    public CalendarListRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarListRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The adapter gets this view so its checkbox listener and event handler can map rows to
        // positions.
        mAdapter = new CalendarListAdapter(context, this);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
    }

    // ================================== Implementation

    /**
     * Loads the calendars of the given account, or of all accounts if it is the unified account.
     */
    public void loadCalendarItems(final String accountId, CalendarListLoaderListener listener, boolean selectionChanged) {

        if(listener != null) {
            listener.onStartedLoadingItems();
        }

        // The adapter is emptied and records the new account id before the load starts, so the
        // header text already follows the new account.
        mAdapter.newAccountSelected(accountId);

        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            // The unified account loads calendars for every account known to PexAccountManager.
            List<String> accountIds = PexAccountManager.getInstance().getAllAccountIds();
            loadCalendarForAccounts(accountIds, listener, selectionChanged);
        } else {
            loadCalendarForAccounts(Collections.singletonList(accountId), listener, selectionChanged);
        }
    }

    private void loadCalendarForAccounts(List<String> accountIds, CalendarListLoaderListener listener, boolean selectionChanged) {
        new LoadCalendarsTask(accountIds, new LoadCalendarsTask.LoadCalendarsCallback() {
            @Override
            public void onLoad(List<DBCalendar> calendars, DBCalendar astroCalendar) {
                // The Astro calendar ends up first in the adapter, ahead of the grouped account
                // calendars.
                mAdapter.setData(calendars, astroCalendar);

                if (listener != null) {
                    listener.onFinishedLoadingItems(calendars);
                }

                // The refresh event carries all the account ids that were loaded, not just the one
                // passed in.
                if (selectionChanged) {
                    EventBus.getDefault().post(new CalendarEvent.RefreshCalendarEvent(accountIds));
                }
            }
        }).invoke();
    }

    //================================ Helper interfaces
    /**
     * Listener for the loading of the calendar list.
     */
    public interface CalendarListLoaderListener {
        /**
         * Notification when the calendar starts loading
         */
        void onStartedLoadingItems();
        /**
         * Notification when the calendars finish loading.
         * @param calendars calendars that were loaded
         */
        void onFinishedLoadingItems(List<DBCalendar> calendars);
    }
}
