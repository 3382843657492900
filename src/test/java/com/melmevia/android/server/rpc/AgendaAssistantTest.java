/*
 * Runs calendar sync, activity feed sync, VIP fetch, attachment download and an event reminder end
 * to end under Robolectric, each against a backend started in setUp and stopped in tearDown. Every
 * test signs in during setUp, runs a task for the returned account id, then reads the database
 * providers back to check what was stored. Where the work finishes in the background, a condition
 * is polled through Tasks.waitFor instead of being asserted at once. The reminder test chains the
 * parts: it creates an event through a blocking RPC, syncs the agenda again, finds the alarm the
 * app scheduled, delivers it to AlarmReceiver by hand and then looks for the resulting
 * notification.
 */
package com.melmevia.android.server.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import astro.calendar.AlarmRequest;
import astro.calendar.CreateEventRequest;
import astro.common.CalendarAlarmAction;

import com.google.c.m;
import com.melmevia.android.FreshApp;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.interactor.AlarmReceiver;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.standin.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** The agenda and its reminders, the assistant's data and attachments, for an account with all of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AgendaAssistantTest {

    /**
     * Backend for the current test, started in setUp and stopped in tearDown.
     */
    private StandInServer server;
    /**
     * Every task intent and provider query in this class is scoped to this id.
     */
    private String accountId;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.startBackend();
        // Signing in here gives every test a registered account before its first task runs.
        accountId = Tasks.signIn("alice@example.com", "alice-password");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Rereads the stored events on each call, so it can be polled inside Tasks.waitFor and see
     * rows written after the wait began.
     */
    private List<String> eventTitles() {
        List<String> titles = new ArrayList<>();
        for (DBEvent event : DBEventProvider.readingProvider().getEvents(Collections.singletonList(accountId))) {
            titles.add(event.getTitle());
        }
        return titles;
    }

    @Test
    public void agendaSyncStoresTheCalendarsAndTheirEvents() throws Exception {
        Tasks.run(SyncAgendaTask.class, SyncAgendaTask.getTaskIntent(accountId, null, true, true));

        // Waiting on one known event first means the calendar list and the second event are
        // checked only once stored events are visible.
        Tasks.waitFor(() -> eventTitles().contains("Offsite"));
        assertFalse(DBCalendarProvider.readingProvider().getCalendars(accountId).isEmpty());
        assertTrue(eventTitles().contains("Quarterly numbers with Bob"));
    }

    @Test
    public void activitySyncStoresTheFeed() throws Exception {
        Tasks.run(SyncActivitiesTask.class, SyncActivitiesTask.getTaskIntent(accountId, null));

        // The condition is an equality, so the wait ends only when exactly two activities are
        // stored for the account.
        Tasks.waitFor(() -> DBActivityProvider.readingProvider().getActivities(accountId).size() == 2);
    }

    @Test
    public void vipFetchStoresTheAccountsVips() {
        // No wait follows, so the test expects the VIP list to be stored by the time Tasks.run
        // returns.
        Tasks.run(VIPTask.class, VIPTask.getTaskIntent(accountId, VIPTask.VIPTaskType.FETCH_VIPS, null));

        String vips = DBAccountProvider.readingProvider().getAccountById(accountId).getVIPs();
        assertNotNull(vips);
        // The VIPs come back as one string, so membership is a substring check, and the whole
        // string serves as the failure message.
        assertTrue(vips, vips.contains("bob@corp.example"));
    }

    @Test
    public void anAttachmentIsDownloadedToItsFile() throws Exception {
        // The initial sync queues fetch tasks for the account's messages and parts, which the
        // service started next works through.
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        Robolectric.buildService(AstroTaskService.class).create().startCommand(0, 1);
        // The test treats an empty fetch queue for the account as all messages and their parts
        // being stored.
        Tasks.waitFor(() -> DBFetchTaskProvider.readingProvider().getTasksForAccount(accountId).isEmpty());
        // Scans every part of the account by file name; if several match, the last one scanned is
        // kept.
        DBPart attachment = null;
        for (DBPart part : DBPartProvider.readingProvider().getPartsForAccount(accountId)) {
            if ("numbers.csv".equals(part.getContentFilename())) {
                attachment = part;
            }
        }
        assertNotNull(attachment);

        // The download is checked right after this call returns, with no wait.
        Tasks.run(DownloadAttachmentTask.class, DownloadAttachmentTask.getTaskIntent(accountId, attachment.getGuid(), false));

        // The part is read back by guid so the download location comes from the stored row rather
        // than from the object found earlier.
        String path = DBPartProvider.readingProvider().getPartByGuid(accountId, attachment.getGuid()).getDownloadLocation();
        // The whole file is decoded as UTF-8 and compared as one string, so any extra or missing
        // byte fails.
        assertEquals("quarter,revenue\nQ1,120\nQ2,135\n",
                new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anEventReminderAlarmShowsTheEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An event in two hours with a reminder half an hour before, made on the server.
        Tasks.run(SyncAgendaTask.class, SyncAgendaTask.getTaskIntent(accountId, null, true, true));
        // The create request needs a calendar id, so at least one calendar must be stored before
        // it is built.
        Tasks.waitFor(() -> !DBCalendarProvider.readingProvider().getCalendars(accountId).isEmpty());
        // Two hours ahead is 2 * 3600 * 1000 = 7,200,000 ms; the event lasts 3,600,000 ms, and an
        // alarm 1800 s before the start falls 1.5 hours from now, still in the future.
        long start = System.currentTimeMillis() + 2 * 3600 * 1000L;
        CreateEventRequest create = CreateEventRequest.newBuilder().setAccountId(accountId)
                .setCalendarId(DBCalendarProvider.readingProvider().getCalendars(accountId).get(0).getCalendarId())
                .setTitle("Dentist").setStart(HuskyMailUtils.millisToTimestamp(start))
                .setEnd(HuskyMailUtils.millisToTimestamp(start + 3600 * 1000L)).setTimeZone("UTC")
                .addAlarm(AlarmRequest.newBuilder().setBefore(m.b().setSeconds(1800))
                        .setAction(CalendarAlarmAction.CALENDAR_ALARM_DISPLAY))
                .build();
        // A non-null reply from the blocking call is taken as the event having been created on the
        // backend.
        AstroRpc rpc = new AstroRpc(accountId, null);
        assertNotNull(rpc.processBlockingCall(create, rpc.newCalendarFutureStub().createEvent(create), null, false, "test"));

        // A second agenda sync brings the new event down, after which the test expects a reminder
        // alarm to be scheduled.
        Tasks.run(SyncAgendaTask.class, SyncAgendaTask.getTaskIntent(accountId, null, true, true));
        // Robolectric's shadow records each alarm set on the AlarmManager, so the saved intents of
        // the scheduled PendingIntents can be inspected.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // A one-element array lets the lambda hand back the match, since locals captured by a
        // lambda must be effectively final.
        Intent[] reminder = new Intent[1];
        Tasks.waitFor(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                // Only alarms of the calendar-event type are kept; if several exist, the last one
                // scanned wins.
                if (AlarmReceiver.CALENDAR_SCHEDULE_EVENT.equals(intent.getStringExtra(AlarmReceiver.TYPE_KEY))) {
                    reminder[0] = intent;
                }
            }
            return reminder[0] != null;
        });
        // The alarm's event id must resolve to the event just created, which ties the scheduled
        // alarm to it.
        assertEquals("Dentist", DBEventProvider.readingProvider().getEvent(accountId,
                reminder[0].getStringExtra(AlarmReceiver.EVENT_ID_KEY)).getTitle());

        // Delivers the saved intent straight to the receiver rather than waiting for the alarm
        // time to arrive.
        new AlarmReceiver().onReceive(app, reminder[0]);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Tasks.waitFor(() -> {
            for (Notification n : shadowOf(notifications).getAllNotifications()) {
                // String.valueOf turns a missing title into the text "null" rather than throwing,
                // so notifications without a title are simply passed over.
                if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).contains("Dentist")) {
                    return true;
                }
            }
            return false;
        });
    }
}
