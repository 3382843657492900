/*
 * Checks what AgendaPresenter tells its screen, under Robolectric, against a newly opened
 * database. The database holds one account, two calendars and one event in each calendar. A
 * dynamic proxy acts as AgendaView and records every method name it receives. Each test sets the
 * welcome and initial-sync flags in shared preferences, then calls a load method. It then waits on
 * the main looper until setEventsData arrives and asserts on the recorded calls and data. tearDown
 * shuts the presenter down after every test.
 */
package com.melmevia.android.ux.main.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import astro.calendar.Event;

import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.ux.interfaces.AgendaView;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The agenda of an account, read from the synced calendars and events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgendaPresenterTest {

    /** What the presenter told the screen, in order; setEventsData keeps its lists. */
    private final List<String> mCalls = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Each entry is the whole argument array of one setEventsData call: the tests read index 0 as
     * the calendar list and index 1 as the event list.
     */
    private final List<Object[]> mData = new ArrayList<>();
    private AgendaPresenter mPresenter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The static context is pointed at the Robolectric application, so app code that reads it
        // works inside this test environment.
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", app);
        // Nulling the static instance means the next getInstance call does not return the manager
        // an earlier test opened.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        DatabaseManager.getInstance().openDatabase();
        DBAccountProvider.testWritingProvider().createAccount("acct-c", "ada@example.com", "", "", "Ada", "", "",
                "", "", true, null);
        DBCalendarProvider calendars = DBCalendarProvider.testWritingProvider();
        // The two calendars differ in their first two flags. The first test expects both calendars
        // in the list but only this calendar's event among the events.
        calendars.createCalendar("acct-c", "cal-work", "Work", "#00ff00", true, true, false, true);
        calendars.createCalendar("acct-c", "cal-hidden", "Hidden", "#0000ff", false, false, false, true);
        DBEventProvider events = DBEventProvider.testWritingProvider();
        events.createEvent("acct-c", Event.newBuilder().setId("e-1").setCalendarId("cal-work").setTitle("Standup").build());
        // This event is the one the first test expects to be left out, since its calendar is the
        // second one.
        events.createEvent("acct-c", Event.newBuilder().setId("e-2").setCalendarId("cal-hidden").setTitle("Gym").build());

        // The handler answers every AgendaView method without a real screen and logs the method
        // name in call order.
        AgendaView view = (AgendaView) Proxy.newProxyInstance(AgendaView.class.getClassLoader(),
                new Class<?>[] {AgendaView.class}, (proxy, method, args) -> {
                    mCalls.add(method.getName());
                    if (method.getName().equals("setEventsData")) {
                        mData.add(args);
                    }
                    // A method returning primitive boolean gets false, because returning null
                    // there would fail when unboxed; all other methods get null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        mPresenter = new AgendaPresenter(view);
    }

    @After
    public void tearDown() {
        mPresenter.shutdown();
    }

    /**
     * Polls at most 300 times with a 10 ms sleep, about 3 seconds. After each sleep it runs queued
     * main-looper work, so background results posted there are delivered. It stops early once
     * setEventsData is recorded and returns quietly on timeout, leaving the assertions to fail.
     */
    private void waitForMainThread() throws InterruptedException {
        for (int i = 0; i < 300 && !mCalls.contains("setEventsData"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theAgendaShowsTheEventsOfTheSelectedCalendarsOnceSynced() throws InterruptedException {
        HuskyMailSharedPreferences.setHasSeenAgendaWelcome(true);
        HuskyMailSharedPreferences.setHasInitialSyncedAgenda("acct-c", true);

        mPresenter.loadAgendaItemsOrShowWelcome("acct-c");
        waitForMainThread();

        // Exactly one delivery: both calendars with Work first, only the Standup event, and the
        // empty view hidden rather than shown.
        assertEquals(1, mData.size());
        List<?> shownCalendars = (List<?>) mData.get(0)[0];
        List<?> shownEvents = (List<?>) mData.get(0)[1];
        assertEquals(2, shownCalendars.size());
        assertEquals("Work", ((DBCalendar) shownCalendars.get(0)).getName());
        assertEquals(1, shownEvents.size());
        assertEquals("Standup", ((DBEvent) shownEvents.get(0)).getTitle());
        assertTrue(mCalls.contains("hideEmptyView"));
        assertFalse(mCalls.contains("showEmptyView"));
    }

    @Test
    public void withTwoAccountsChosenTheEventsShowOnceEitherHasSynced() throws InterruptedException {
        HuskyMailSharedPreferences.setHasSeenAgendaWelcome(true);
        HuskyMailSharedPreferences.setHasInitialSyncedAgenda("acct-c", true);

        // The second account has not done its first agenda sync yet.
        mPresenter.loadSelectedAgendaItemsOrShowWelcome(Arrays.asList("acct-c", "acct-d"));
        waitForMainThread();

        // One synced account is enough: the event of acct-c is shown even though acct-d has no
        // initial sync flag.
        assertEquals(1, mData.size());
        assertEquals("Standup", ((DBEvent) ((List<?>) mData.get(0)[1]).get(0)).getTitle());
    }

    @Test
    public void theFirstVisitShowsTheWelcomeInsteadOfLoading() throws InterruptedException {
        // The welcome flag is not set here, so the presenter must show the welcome instead of
        // loading.
        HuskyMailSharedPreferences.setHasInitialSyncedAgenda("acct-c", true);

        mPresenter.loadAgendaItemsOrShowWelcome("acct-c");
        // No setEventsData is expected, so there is nothing to poll for. A fixed sleep gives any
        // background work time to post to the main looper before idling, so a stray call would
        // show up in mCalls.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        // The welcome must be the only thing the screen was told.
        assertEquals(Collections.singletonList("showWelcome"), mCalls);
    }
}
