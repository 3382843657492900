/*
 * Covers calendars, events built from the event message type, alarm notifications derived from an
 * event, and local events used for the agenda. Calendars and events are created through test
 * writing providers and read back through reading providers. Deleting a calendar is expected to
 * take its events with it. One test edits an event through a draft that removes a plus-tagged
 * attendee. Another derives alert times from an alarm's offset and repeats.
 */
package com.melmevia.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import astro.calendar.Event;
import astro.common.CalendarAlarmAction;

import com.melmevia.android.db.calendar.DraftCalendarEvent;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBEventNotification;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Calendars, their events and local events for the agenda. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApp.class)
public class CalendarEventProviderTest {

    @Before
    public void openDatabase() {
        DatabaseManager.getInstance().openDatabase();
    }

    @Test
    public void calendarAndEventRoundTrip() {
        DBCalendarProvider calendars = DBCalendarProvider.testWritingProvider();
        calendars.createCalendar("acct-c", "cal-work", "Work", "#00ff00", true, true, false, true);
        calendars.createCalendar("acct-c", "cal-home", "Home", "#0000ff", false, false, false, true);
        // The calendar with id ASTRO_CALENDAR has a different pattern of flags from the other two
        // and is not counted by getCalendars, which returns two.
        calendars.createCalendar("acct-c", "ASTRO_CALENDAR", "Astro", "#ffffff", false, false, true, false);

        assertEquals(2, calendars.getCalendars("acct-c").size());
        // Only cal-work starts selected; after home is selected and updated, the reading provider
        // sees two.
        assertEquals("cal-work", calendars.getSelectedCalendars("acct-c").get(0).getCalendarId());
        DBCalendar home = calendars.getCalendar("acct-c", "cal-home");
        home.setSelected(true);
        assertTrue(calendars.updateCalendar(home));
        assertEquals(2, DBCalendarProvider.readingProvider().getSelectedCalendars("acct-c").size());

        DBEventProvider events = DBEventProvider.testWritingProvider();
        events.createEvent("acct-c", Event.newBuilder().setId("event-1").setUid("uid-1").setCalendarId("cal-work")
                .setTitle("Standup").build());
        DBEvent stored = DBEventProvider.readingProvider().getEvent("acct-c", "event-1");
        assertEquals("Standup", stored.getTitle());
        // getEventFromDBEvent rebuilds the event message from the stored row, so fields such as
        // the uid survive the round trip.
        assertEquals("uid-1", DBEventProvider.getEventFromDBEvent(stored).getUid());
        assertEquals(1, DBEventProvider.readingProvider().getEvents("acct-c", "cal-work").size());

        stored.setTitle("Retro");
        assertTrue(events.updateEvent(stored));
        assertEquals("Retro", DBEventProvider.readingProvider().getEvent("acct-c", "event-1").getTitle());

        // Removing the calendar also removes event-1, which belonged to cal-work.
        calendars.deleteCalendar("acct-c", "cal-work");
        assertNull(calendars.getCalendar("acct-c", "cal-work"));
        assertNull(DBEventProvider.readingProvider().getEvent("acct-c", "event-1"));
    }

    @Test
    public void aPlusTaggedAttendeeRemovedInAnEditLeavesTheEvent() {
        DBEventProvider events = DBEventProvider.testWritingProvider();
        events.createEvent("acct-e", Event.newBuilder().setId("event-e").setUid("uid-e").setCalendarId("cal-work")
                .setTitle("Planning")
                .addAttendee(Event.Attendee.newBuilder().setUri("mailto:pat+cal@example.com"))
                .addAttendee(Event.Attendee.newBuilder().setUri("mailto:sam@example.com"))
                .build());

        // The draft names an existing account and event, so the call below edits event-e instead
        // of creating a new one.
        DraftCalendarEvent draft = new DraftCalendarEvent();
        draft.mAccountId = "acct-e";
        draft.mEventId = "event-e";
        draft.mTitle = "Planning";
        draft.mLocation = "";
        draft.mNotes = "";
        // The removed address is given without the mailto: prefix, while the attendee is stored as
        // a mailto: URI with a +cal tag; the edit must still match and drop it.
        draft.setRemovedParticipants(Collections.singletonList(new InternetAddress("Pat", "pat+cal@example.com")));
        DBEvent edited = events.createOrUpdateEventFromDraftCalendarEvent(draft);

        // Only sam remains, with its URI unchanged.
        List<Event.Attendee> attendees = DBEventProvider.getEventFromDBEvent(edited).getAttendeeList();
        assertEquals(1, attendees.size());
        assertEquals("mailto:sam@example.com", attendees.get(0).getUri());
    }

    @Test
    public void anAlarmRepeatsAtItsSpacingInSeconds() {
        // Starts at 1600000000 seconds with an alarm 600 seconds before the start and one
        // additional repeat 300 seconds later, so two alerts are expected.
        DBEvent stored = DBEventProvider.testWritingProvider().createEvent("acct-n", Event.newBuilder()
                .setId("event-r").setUid("uid-r").setCalendarId("cal-work").setTitle("Review")
                .setTiming(Event.Timing.newBuilder()
                        .setStart(Event.Time.newBuilder().setEpochSeconds(1600000000L)).setDuration(3600))
                .addAlarm(Event.Alarm.newBuilder().setAction(CalendarAlarmAction.CALENDAR_ALARM_DISPLAY)
                        .setTriggerOffset(-600).setAdditionalRepeats(1).setSecondsBetweenRepeats(300))
                .build());
        DBEventNotificationProvider.writingProvider().createNotificationsForEvent(stored);

        List<DBEventNotification> alerts = DBEventNotificationProvider.readingProvider()
                .getAllNotificationsForEvent("acct-n", "event-r", "cal-work");
        assertEquals(2, alerts.size());
        // The gap is 300 seconds, which reads as 300000, so alert times are in milliseconds;
        // Math.abs keeps the check independent of the order the two alerts come back in.
        assertEquals(300000L, Math.abs(alerts.get(1).getAlertTime() - alerts.get(0).getAlertTime()));
    }

    @Test
    public void localEventRoundTrip() {
        DBLocalEventProvider localEvents = DBLocalEventProvider.testWritingProvider();
        // Two local events in different accounts, one with a null description and one with a null
        // link, so the lookups below run across accounts.
        localEvents.createLocalEvent("acct-l", 7L, "Unsnooze", "thread back", 1600000000L, null, 1);
        localEvents.createLocalEvent("acct-l2", 8L, "Send later", null, 1600000100L, "astro://send", 2);

        assertEquals("Unsnooze", DBLocalEventProvider.readingProvider().getLocalEvent("acct-l", 7L).getTitle());
        // The list form of the lookup gathers events from both accounts.
        assertEquals(2, DBLocalEventProvider.readingProvider().getLocalEvents(Arrays.asList("acct-l", "acct-l2")).size());

        localEvents.deleteLocalEvent("acct-l", 7L);
        assertNull(DBLocalEventProvider.readingProvider().getLocalEvent("acct-l", 7L));
        // Deleting acct-l's event leaves acct-l2's event in place.
        assertEquals(1, DBLocalEventProvider.readingProvider().getLocalEvents("acct-l2").size());
    }
}
