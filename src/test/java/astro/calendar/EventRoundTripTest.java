/*
 * Builds a monthly recurring event with two alarms, turns it into bytes with toByteArray, reads
 * the bytes back with Event.parseFrom and checks each field it set on the parsed copy, including
 * which alternative of the rule's end and of each alarm's trigger was kept.
 */
package astro.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import astro.common.CalendarAlarmAction;
import astro.common.CalendarEventStatus;
import astro.common.CalendarFrequency;
import astro.common.Weekday;

import java.util.Arrays;

import org.junit.Test;

/** An event with a recurrence rule and alarms, written to bytes and read back. */
public class EventRoundTripTest {

    @Test
    public void recurrenceRuleAndAlarmsSurviveWriteAndParse() throws Exception {
        // The negative instance and set position check that signed values come back as well as
        // positive ones. The end is given as a date with a timezone rather than a count.
        Event.RecurrenceRule rule = Event.RecurrenceRule.newBuilder()
                .setFrequency(CalendarFrequency.CALENDAR_MONTHLY)
                .setInterval(2)
                .addDayOfWeek(Event.ByDay.newBuilder().setWeekday(Weekday.TUESDAY).setInstance(-1))
                .addDayOfMonth(15)
                .addDayOfMonth(30)
                .addSetPosition(-1)
                .setEndDate(Event.Time.newBuilder().setEpochSeconds(1700000000L).setTimezone("Europe/Paris"))
                .build();
        // The first alarm uses a relative trigger offset with an action, and the second an
        // absolute trigger time with a notification text, so both trigger alternatives go through
        // the round trip.
        Event event = Event.newBuilder()
                .setUid("uid-1")
                .setTitle("Planning")
                .setStatus(CalendarEventStatus.CALENDAR_EVENT_TENTATIVE)
                .setTiming(Event.Timing.newBuilder()
                        .setStart(Event.Time.newBuilder().setEpochSeconds(1600000000L))
                        .setDuration(3600))
                .setRecurrence(Event.Recurrence.newBuilder().setRecurrenceRule(rule))
                .addAlarm(Event.Alarm.newBuilder()
                        .setTriggerOffset(-600)
                        .setAction(CalendarAlarmAction.CALENDAR_ALARM_EMAIL))
                .addAlarm(Event.Alarm.newBuilder().setTriggerTime(1599999000L).setNotification("leave now"))
                .build();

        // Only the parsed copy is read from here on, so every assertion below checks what survived
        // the byte form, not the built object.
        Event parsed = Event.parseFrom(event.toByteArray());

        assertEquals("uid-1", parsed.getUid());
        assertEquals("Planning", parsed.getTitle());
        assertEquals(CalendarEventStatus.CALENDAR_EVENT_TENTATIVE, parsed.getStatus());
        assertEquals(1600000000L, parsed.getTiming().getStart().getEpochSeconds());
        assertEquals(3600, parsed.getTiming().getDuration());

        Event.RecurrenceRule parsedRule = parsed.getRecurrence().getRecurrenceRule();
        assertEquals(CalendarFrequency.CALENDAR_MONTHLY, parsedRule.getFrequency());
        assertEquals(2, parsedRule.getInterval());
        assertEquals(Weekday.TUESDAY, parsedRule.getDayOfWeek(0).getWeekday());
        assertEquals(-1, parsedRule.getDayOfWeek(0).getInstance());
        // Repeated fields keep the order they were added in: 15 then 30.
        assertEquals(Arrays.asList(15, 30), parsedRule.getDayOfMonthList());
        assertEquals(Arrays.asList(-1), parsedRule.getSetPositionList());
        // END_DATE is the expected case because setEndDate was the only end set on the builder.
        assertEquals(Event.RecurrenceRule.EndCase.END_DATE, parsedRule.getEndCase());
        assertEquals(1700000000L, parsedRule.getEndDate().getEpochSeconds());
        assertEquals("Europe/Paris", parsedRule.getEndDate().getTimezone());

        assertEquals(2, parsed.getAlarmCount());
        Event.Alarm offsetAlarm = parsed.getAlarm(0);
        // Alarms come back in insertion order, so index 0 is the offset alarm and index 1 the time
        // alarm.
        assertEquals(Event.Alarm.TriggerCase.TRIGGER_OFFSET, offsetAlarm.getTriggerCase());
        assertEquals(-600, offsetAlarm.getTriggerOffset());
        assertEquals(CalendarAlarmAction.CALENDAR_ALARM_EMAIL, offsetAlarm.getAction());
        Event.Alarm timeAlarm = parsed.getAlarm(1);
        assertEquals(Event.Alarm.TriggerCase.TRIGGER_TIME, timeAlarm.getTriggerCase());
        assertEquals(1599999000L, timeAlarm.getTriggerTime());
        assertEquals("leave now", timeAlarm.getNotification());
        assertTrue(parsed.hasRecurrence());
        // No recurrence id was set, so only hasRecurrence may be true after parsing.
        assertFalse(parsed.hasRecurrenceId());
    }
}
