// Stand-in for the app's backend: CalendarService (calendars, events with their recurrences expanded, RSVP).
package com.melmevia.android.standin;

import static com.melmevia.android.standin.StandInServer.fail;

import astro.Error;
import astro.calendar.AlarmRequest;
import astro.calendar.AttendeeRequest;
import astro.calendar.CreateEventRequest;
import astro.calendar.DeleteEventRequest;
import astro.calendar.Event;
import astro.calendar.GetEventRequest;
import astro.calendar.ListCalendarRequest;
import astro.calendar.ListCalendarResponse;
import astro.calendar.ListEventRequest;
import astro.calendar.ListEventResponse;
import astro.calendar.RSVPRequest;
import astro.calendar.RSVPResponse;
import astro.calendar.UpdateEventRequest;
import astro.common.AttendeeRole;
import astro.common.AttendeeStatus;
import astro.common.CalendarFreeBusyStatus;
import astro.common.CalendarRelativeTo;
import astro.common.RSVP;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class CalendarRpcs {

    private CalendarRpcs() {
    }

    static void register(StandInServer s) {
        s.on("CalendarService.ListCalendar", ListCalendarRequest.class, (c, r) -> ListCalendarResponse.newBuilder()
                .addAllCalendar(c.account(r.getAccountId()).calendars.values()).build());
        s.on("CalendarService.ListEvent", ListEventRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            long min = r.hasMinTime() ? r.getMinTime().getSeconds() : Long.MIN_VALUE;
            long max = r.hasMaxTime() ? r.getMaxTime().getSeconds() : Long.MAX_VALUE;
            ListEventResponse.Builder b = ListEventResponse.newBuilder();
            for (Event e : mb.events.values()) {
                if (r.getCalendarIdCount() == 0 || r.getCalendarIdList().contains(e.getCalendarId())) {
                    b.addAllEvent(expand(e, min, max));
                }
            }
            return b.build();
        });
        s.on("CalendarService.GetEvent", GetEventRequest.class,
                (c, r) -> event(c.account(r.getAccountId()), r.getEventId()));
        s.on("CalendarService.CreateEvent", CreateEventRequest.class, (c, r) -> {
            Store.Mailbox mb = calendarAccount(c, r.getAccountId(), r.getCalendarId());
            long start = r.getStart().getSeconds();
            Event.Builder e = Event.newBuilder().setTitle(r.getTitle()).setLocation(r.getLocation())
                    .setNotes(r.getNotes()).setPrivate(r.getPrivate()).setFree(r.getFree()).setFreeBusy(r.getFreeBusy())
                    .setTiming(timing(start, r.getEnd().getSeconds() - start, r.getTimeZone(), r.getAllDay()))
                    .setOrganizer(Event.Participant.newBuilder().setUri("mailto:" + mb.email).setDescription(mb.name))
                    .setRsvp(RSVP.RSVP_ACCEPTED);
            for (AttendeeRequest a : r.getAttendeeList()) {
                e.addAttendee(attendee(a));
            }
            if (r.hasRrule()) {
                e.setRecurrence(Event.Recurrence.newBuilder().setRecurrenceRule(r.getRrule()));
            }
            for (AlarmRequest a : r.getAlarmList()) {
                e.addAlarm(alarm(a));
            }
            return store(c.store, mb, r.getCalendarId(), e);
        });
        s.on("CalendarService.UpdateEvent", UpdateEventRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Event old = master(mb, r.getEventId());
            Event.Builder e = old.toBuilder();
            if (r.hasTitle()) {
                e.setTitle(r.getTitle().getValue());
            }
            if (r.hasLocation()) {
                e.setLocation(r.getLocation().getValue());
            }
            if (r.hasNotes()) {
                e.setNotes(r.getNotes().getValue());
            }
            Event.Timing t = old.getTiming();
            long start = r.hasStart() ? r.getStart().getSeconds() : t.getStart().getEpochSeconds();
            long end = r.hasEnd() ? r.getEnd().getSeconds() : t.getStart().getEpochSeconds() + t.getDuration();
            e.setTiming(timing(start, end - start, r.getTimeZone().isEmpty() ? t.getStart().getTimezone()
                    : r.getTimeZone(), r.getAllDay()));
            for (AttendeeRequest a : r.getAddAttendeeList()) {
                e.addAttendee(attendee(a));
            }
            List<Event.Attendee> kept = new ArrayList<>();
            for (Event.Attendee a : e.getAttendeeList()) {
                if (!r.getRemoveAttendeeList().contains(a.getUri().replace("mailto:", ""))) {
                    kept.add(a);
                }
            }
            e.clearAttendee().addAllAttendee(kept);
            if (r.hasPrivate()) {
                e.setPrivate(r.getPrivate().getValue());
            }
            if (r.hasFree()) {
                e.setFree(r.getFree().getValue());
            }
            if (r.getFreeBusy() != CalendarFreeBusyStatus.CALENDAR_FREEBUSY_NONE) {
                e.setFreeBusy(r.getFreeBusy());
            }
            if (r.getClearRrule()) {
                e.clearRecurrence();
            } else if (r.hasRrule()) {
                e.setRecurrence(Event.Recurrence.newBuilder().setRecurrenceRule(r.getRrule()));
            }
            if (r.hasAlarm()) {
                e.clearAlarm();
                for (AlarmRequest a : r.getAlarm().getValueList()) {
                    e.addAlarm(alarm(a));
                }
            }
            return save(mb, e.setSequence(old.getSequence() + 1));
        });
        s.on("CalendarService.DeleteEvent", DeleteEventRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Event master = master(mb, r.getEventId());
            int cut = r.getEventId().lastIndexOf('_');
            if (cut > 0 && !r.getEventId().equals(master.getId())) {
                long instance = Long.parseLong(r.getEventId().substring(cut + 1));
                save(mb, master.toBuilder().setSequence(master.getSequence() + 1).setRecurrence(master.getRecurrence()
                        .toBuilder().addCancelledInstance(Event.Time.newBuilder().setEpochSeconds(instance))));
            } else {
                mb.events.remove(master.getId());
            }
            return null;
        });
        s.on("CalendarService.Rsvp", RSVPRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Event old = master(mb, r.getEventId());
            AttendeeStatus status = r.getStatus() == RSVP.RSVP_ACCEPTED ? AttendeeStatus.ATTENDEE_ACCEPTED
                    : r.getStatus() == RSVP.RSVP_DECLINED ? AttendeeStatus.ATTENDEE_DECLINED
                    : r.getStatus() == RSVP.RSVP_TENTATIVE ? AttendeeStatus.ATTENDEE_TENTATIVE
                    : AttendeeStatus.ATTENDEE_NEEDS_ACTION;
            Event.Builder e = old.toBuilder().setRsvp(r.getStatus()).setSequence(old.getSequence() + 1);
            for (int i = 0; i < e.getAttendeeCount(); i++) {
                if (e.getAttendee(i).getUri().equalsIgnoreCase("mailto:" + mb.email)) {
                    e.setAttendee(i, e.getAttendee(i).toBuilder().setStatus(status));
                }
            }
            save(mb, e);
            return RSVPResponse.newBuilder().setEvent(event(mb, r.getEventId())).build();
        });
    }

    /** Files a new event in the account's calendar. */
    static Event store(Store st, Store.Mailbox mb, String calendarId, Event.Builder e) {
        String id = st.newId("event-");
        return save(mb, e.setId(id).setUid(id + "@" + st.root.replaceAll("^http://|/$", ""))
                .setCalendarId(calendarId).setSequence(1));
    }

    private static Event save(Store.Mailbox mb, Event.Builder e) {
        Event event = e.setModifiedTime(Store.ts(Store.now())).build();
        mb.events.put(event.getId(), event);
        return event;
    }

    private static Store.Mailbox calendarAccount(StandInServer.Call c, String accountId, String calendarId) {
        if (!accountId.isEmpty()) {
            Store.Mailbox mb = c.account(accountId);
            if (mb.calendars.containsKey(calendarId)) {
                return mb;
            }
        } else {
            for (String id : c.device().accountIds) {
                Store.Mailbox mb = c.store.mailboxes.get(id);
                if (!mb.deleted && mb.calendars.containsKey(calendarId)) {
                    return mb;
                }
            }
        }
        throw fail(Error.Code.NOT_FOUND, "no calendar " + calendarId);
    }

    /** The stored event an id names: itself, or the recurring event of an instance id. */
    private static Event master(Store.Mailbox mb, String eventId) {
        Event e = mb.events.get(eventId);
        int cut = eventId.lastIndexOf('_');
        if (e == null && cut > 0) {
            e = mb.events.get(eventId.substring(0, cut));
        }
        if (e == null) {
            throw fail(Error.Code.NOT_FOUND, "no event " + eventId);
        }
        return e;
    }

    private static Event event(Store.Mailbox mb, String eventId) {
        Event master = master(mb, eventId);
        if (master.getId().equals(eventId)) {
            return master;
        }
        long at = Long.parseLong(eventId.substring(eventId.lastIndexOf('_') + 1));
        for (Event e : expand(master, at, at + 1)) {
            if (e.getId().equals(eventId)) {
                return e;
            }
        }
        throw fail(Error.Code.NOT_FOUND, "no event " + eventId);
    }

    private static Event.Timing.Builder timing(long start, long duration, String zone, boolean allDay) {
        return Event.Timing.newBuilder().setStart(Event.Time.newBuilder().setEpochSeconds(start)
                .setTimezone(zone.isEmpty() ? "UTC" : zone)).setDuration((int) Math.max(0, duration)).setAllDay(allDay);
    }

    private static Event.Attendee attendee(AttendeeRequest a) {
        return Event.Attendee.newBuilder().setUri("mailto:" + a.getEmail()).setDescription(a.getName()).setRsvp(true)
                .setRole(a.getOptional() ? AttendeeRole.ATTENDEE_OPTIONAL : AttendeeRole.ATTENDEE_REQUIRED)
                .setStatus(AttendeeStatus.ATTENDEE_NEEDS_ACTION).build();
    }

    private static Event.Alarm alarm(AlarmRequest a) {
        return Event.Alarm.newBuilder().setTriggerOffset(-a.getBefore().getSeconds())
                .setOffsetFrom(CalendarRelativeTo.CALENDAR_START).setAction(a.getAction()).build();
    }

    /**
     * The event, or for a recurring one each instance that starts before max and ends after min,
     * as an event of its own (id "master_epochSeconds", recurrenceId set, masterEventId naming
     * the stored event).
     */
    static List<Event> expand(Event e, long min, long max) {
        List<Event> out = new ArrayList<>();
        long start = e.getTiming().getStart().getEpochSeconds();
        int duration = e.getTiming().getDuration();
        if (!e.hasRecurrence() || !e.getRecurrence().hasRecurrenceRule()) {
            if (start < max && start + Math.max(duration, 1) > min) {
                out.add(e);
            }
            return out;
        }
        Event.RecurrenceRule rule = e.getRecurrence().getRecurrenceRule();
        int interval = Math.max(1, rule.getInterval());
        long until = rule.getEndCase() == Event.RecurrenceRule.EndCase.END_DATE
                ? rule.getEndDate().getEpochSeconds() : Long.MAX_VALUE;
        int count = rule.getEndCase() == Event.RecurrenceRule.EndCase.RECURRENCE_COUNT && rule.getRecurrenceCount() > 0
                ? rule.getRecurrenceCount() : Integer.MAX_VALUE;
        Set<Long> cancelled = new HashSet<>();
        for (Event.Time t : e.getRecurrence().getCancelledInstanceList()) {
            cancelled.add(t.getEpochSeconds());
        }
        ZoneId zone;
        try {
            zone = ZoneId.of(e.getTiming().getStart().getTimezone());
        } catch (RuntimeException ex) {
            zone = ZoneOffset.UTC;
        }
        ZonedDateTime first = Instant.ofEpochSecond(start).atZone(zone);
        TreeSet<DayOfWeek> days = new TreeSet<>();
        for (Event.ByDay d : rule.getDayOfWeekList()) {
            days.add(DayOfWeek.of(d.getWeekday().getNumber() + 1));
        }
        int n = 0;
        for (int period = 0; period < 5000 && n < count; period++) {
            List<ZonedDateTime> occurrences = new ArrayList<>();
            switch (rule.getFrequency()) {
                case CALENDAR_DAILY:
                    occurrences.add(first.plusDays((long) period * interval));
                    break;
                case CALENDAR_MONTHLY:
                    occurrences.add(first.plusMonths((long) period * interval));
                    break;
                case CALENDAR_YEARLY:
                    occurrences.add(first.plusYears((long) period * interval));
                    break;
                default:
                    ZonedDateTime week = first.plusWeeks((long) period * interval);
                    if (days.isEmpty()) {
                        occurrences.add(week);
                    } else {
                        ZonedDateTime monday = week.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                        for (DayOfWeek d : days) {
                            ZonedDateTime day = monday.with(TemporalAdjusters.nextOrSame(d));
                            if (!day.isBefore(first)) {
                                occurrences.add(day);
                            }
                        }
                    }
            }
            for (ZonedDateTime o : occurrences) {
                long s = o.toEpochSecond();
                if (n >= count || s > until || s >= max) {
                    return out;
                }
                n++;
                if (!cancelled.contains(s) && s + Math.max(duration, 1) > min) {
                    out.add(e.toBuilder().setId(e.getId() + "_" + s)
                            .setTiming(e.getTiming().toBuilder().setStart(e.getTiming().getStart().toBuilder()
                                    .setEpochSeconds(s)))
                            .setRecurrenceId(Event.Time.newBuilder().setEpochSeconds(s))
                            .setRecurrence(e.getRecurrence().toBuilder().setMasterEventId(e.getId())).build());
                }
            }
        }
        return out;
    }
}
