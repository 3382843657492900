/*
 * Static helpers that turn calendar event data into the dates, alarm sentences, reply statuses,
 * names and icons the UI shows. Event times go through toDate, and end dates are the start plus
 * the duration in seconds. The alarm description and the unit constants share one week, day, hour
 * and minute ladder. The DBEvent helpers parse the stored event blob again on every call and
 * rethrow any parse failure unchecked through sneakyThrow.
 */
package com.melmevia.android.ux.main;

import astro.calendar.Event;
import astro.common.AttendeeStatus;
import astro.common.CalendarAlarmAction;
import astro.common.EventType;
import astro.common.RSVP;

import kotlin.text.StringsKt;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public final class EventExtensionsKt {
    /**
     * Second counts used to pick the largest whole unit for alarm offsets; each builds on the
     * previous, so a week is 604800 seconds.
     */
    private static int ONE_MINUTE_SEC = 60;
    private static int ONE_HOUR_SEC = ONE_MINUTE_SEC * 60;
    private static int ONE_DAY_SEC = ONE_HOUR_SEC * 24;
    private static int ONE_WEEK_SEC = ONE_DAY_SEC * 7;

    public static final Date getStartDate(Event startDate) {
        return toDate(startDate.getTiming().getStart());
    }

    /**
     * Adds the duration, held in seconds, to the start instant. With exclusive false one
     * millisecond is taken off, so a one-hour event starting at 10:00 ends at 10:59:59.999 rather
     * than 11:00.
     */
    public static final Date getEndDate(Event endDate, boolean exclusive) {
        int offset = exclusive ? 0 : -1;
        return new Date(EventExtensionsKt.getStartDate(endDate).getTime()
                + (endDate.getTiming().getDuration() * 1000l) + offset);
    }

    public static final Date toDate(Event.Time toDate) {
        Date date = null;
        // An epoch value of zero means the time was given as calendar fields instead, so the
        // instant is rebuilt from the year, month, day and clock fields.
        if (0L == toDate.getEpochSeconds()) {
            Calendar transform = Calendar.getInstance();
            transform.set(Calendar.YEAR, toDate.getYear());
            // Calendar months count from zero, so a stored month of 1 becomes January.
            transform.set(Calendar.MONTH, toDate.getMonth() - 1);
            transform.set(Calendar.DAY_OF_MONTH, toDate.getDay());
            transform.set(Calendar.HOUR_OF_DAY, toDate.getHour());
            transform.set(Calendar.MINUTE, toDate.getMinute());
            transform.set(Calendar.SECOND, toDate.getSecond());
            // Calendar.getInstance starts from the current time, so clearing milliseconds keeps
            // its leftover milliseconds out of the result.
            transform.set(Calendar.MILLISECOND, 0);
            String timezone = toDate.getTimezone();
            // A missing or blank zone leaves the device default zone, so the same fields can map
            // to different instants on differently configured devices.
            if (timezone != null && (!StringsKt.isBlank((CharSequence) timezone))) {
                transform.setTimeZone(TimeZone.getTimeZone(toDate.getTimezone()));
            }
            date = new Date(transform.getTimeInMillis());
        } else {
            date = new Date(toDate.getEpochSeconds() * 1000l);
        }
        return (date);
    }

    /**
     * Builds a sentence for an alarm from either a fixed trigger time or a relative offset; an
     * unset or unrecognized trigger case gives null.
     */
    public static final String getDescription(Event.Alarm getDescription) {
        String description = null;
        Event.Alarm.TriggerCase triggerCase;
        triggerCase = getDescription.getTriggerCase();
        if (triggerCase != null) {
            switch (triggerCase) {
                case TRIGGER_TIME:

                    // The fixed trigger time is in epoch seconds and is shown as a short date and
                    // time.
                    description = DateUtils.formatShortDateTime(new Date(getDescription.getTriggerTime() * 1000l));
                    break;
                case TRIGGER_OFFSET:
                    // The sign only chooses before or after further down; the unit is picked from
                    // the magnitude alone.
                    long absOffset = Math.abs(getDescription.getTriggerOffset());
                    String relativeOffset;
                    long refY = absOffset;

                    // Each test is strictly greater than, so an exact unit falls to the next
                    // smaller one: 3600 seconds gives 60 minutes, not 1 hour, while 7200 gives 2
                    // hours. Division truncates, so 90000 seconds gives 1 day.
                    if (refY > ONE_WEEK_SEC) {
                        int num_wk = (int) (refY / ((long) ONE_WEEK_SEC));
                        relativeOffset = HuskyMailUtils.getQuantityString(R.plurals.agenda_alarm_weeks, num_wk, num_wk);
                    } else {
                        // DAY
                        if (refY > ((long) ONE_DAY_SEC)) {
                            int num_wk = (int) (refY / ((long) ONE_DAY_SEC));
                            relativeOffset = HuskyMailUtils.getQuantityString(R.plurals.agenda_alarm_days, num_wk, num_wk);
                        } else  // HOUR
                            if (refY > ((long) ONE_HOUR_SEC)) {
                                int num_wk = (int) (refY / ((long) ONE_HOUR_SEC));
                                relativeOffset = HuskyMailUtils.getQuantityString(R.plurals.agenda_alarm_hours, num_wk, num_wk);
                            } else
                                {
                                    // default to minute
                                    int num_wk = (int) (refY / ((long) ONE_MINUTE_SEC));
                                    relativeOffset = HuskyMailUtils.getQuantityString(R.plurals.agenda_alarm_minutes, num_wk, num_wk);
                                }
                    }

                    // Zero and negative offsets read as before the event and positive ones as
                    // after, so a zero offset reads as 0 minutes before.
                    String offset = getDescription.getTriggerOffset() <= 0L ?
                            HuskyMailUtils.getString(R.string.agenda_alarm_before) : HuskyMailUtils.getString(R.string.agenda_alarm_after) ;
                    // Only email and audio alarms add wording; any other action leaves this part
                    // of the sentence empty.
                    String action = "";
                    if (getDescription.getAction() == CalendarAlarmAction.CALENDAR_ALARM_EMAIL) {
                        action = (action + HuskyMailUtils.getString(R.string.agenda_alarm_as_email));
                    } else if (getDescription.getAction() == CalendarAlarmAction.CALENDAR_ALARM_AUDIO) {
                        action = (action + HuskyMailUtils.getString(R.string.agenda_alarm_with_sound));
                    }

                    description = HuskyMailUtils.getString(R.string.agenda_alarm, relativeOffset, offset, action);
                    break;
                default:
                    description = null;
                    break;
            }
        }

        return description;
    }

    /**
     * Returns the status of the first attendee whose description equals the email, or whose URI
     * does once the mailto: prefix is dropped; null when none matches. The email must not be null,
     * since equals is called on it.
     */
    public static final AttendeeStatus getAttendeeStatus(Event event, String email) {
        AttendeeStatus status = null;
        List attendeeList = event.getAttendeeList();
        if (attendeeList != null) {
            Iterator it = attendeeList.iterator();
            while (it.hasNext()) {
                Object findAtt = it.next();
                Event.Attendee att = (Event.Attendee) findAtt;
                boolean z = email.equals(att.getDescription())
                        || email.equals(StringsKt.substringAfter(att.getUri(), "mailto:", att.getUri()));
                if (z) {
                    Event.Attendee attendee = (Event.Attendee) findAtt;
                    if (attendee != null) {
                        status = attendee.getStatus();
                    }
                    return status;
                }
            }
        }
        return status;
    }

    /**
     * Parses the stored blob and returns the duration in seconds, or 0 when the parsed event has
     * no timing.
     */
    public static final int getDuration(DBEvent getDuration) {
        int i = 0;
        try {
            Event dur = Event.parseFrom(getDuration.getEventBlob());
            Event.Timing builder = dur.getTiming();
            if (builder != null) {
                if (dur.getTiming().getDuration() != 0) {
                    i = dur.getTiming().getDuration();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

        return i;
    }

    /**
     * The stored timing value is read as epoch seconds and scaled to milliseconds.
     */
    public static final Date getStartDate(DBEvent getStartDate) {
        return new Date(1000 * getStartDate.getTiming());
    }

    /**
     * Each call parses the blob afresh, as the other DBEvent helpers do, so one parsed event can
     * be reused to read several fields.
     */
    public static final Event getAstroEvent(DBEvent getAstroEvent) {
        try {
            Event event = Event.parseFrom(getAstroEvent.getEventBlob());
            return event;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True only when the parsed timing exists and is flagged all day.
     */
    public static final boolean isAllDay(DBEvent isAllDay) {
        boolean allDay = false;

        try {
            Event.Timing builder = Event.parseFrom(isAllDay.getEventBlob()).getTiming();
            if (builder != null) {
                if (builder.getAllDay()) {
                    allDay = true;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
        return allDay;
    }

    public static final Date getStartDate(DBLocalEvent getStartDate) {
        return new Date(1000 * getStartDate.getStart());
    }

    /**
     * Maps the local event type number to an inline category icon; forNumber gives null for an
     * undefined number, which keeps the calendar event icon, and a null type throws when unboxed.
     */
    public static final int getIconRes(DBLocalEvent getIconRes) {
        int iconRes;
        Integer eventType = getIconRes.getEventType();
        EventType type = EventType.forNumber(eventType.intValue());

        iconRes = R.drawable.ic_inline_category_calendar_event;
        if (type != null) {
            switch (type) {
                case EVENT_UNSNOOZE:
                    iconRes = R.drawable.ic_inline_category_auto_snooze;
                    break;
                case EVENT_SEND_LATER:
                    iconRes = R.drawable.ic_inline_category_send_later;
                    break;
                case EVENT_REPLY_BY:
                    iconRes = R.drawable.ic_inline_category_ml_reply;
                    break;
                default:
                    iconRes =  R.drawable.ic_inline_category_calendar_event;
                    break;
            }
        }
        return iconRes;
    }

    public static final int getONE_MINUTE_SEC() {
        return ONE_MINUTE_SEC;
    }

    public static final int getONE_HOUR_SEC() {
        return ONE_HOUR_SEC;
    }

    public static final int getONE_DAY_SEC() {
        return ONE_DAY_SEC;
    }

    public static final int getONE_WEEK_SEC() {
        return ONE_WEEK_SEC;
    }

    /**
     * Maps an attendee status to the matching reply; any status other than accepted, declined or
     * tentative becomes no reply. A null status throws, since switching on a null enum fails.
     */
    public static final RSVP getRsvp(AttendeeStatus getRsvp) {
        RSVP rsvp;
        switch (getRsvp) {
            case ATTENDEE_ACCEPTED:
                rsvp = RSVP.RSVP_ACCEPTED;
                break;
            case ATTENDEE_DECLINED:
                rsvp = RSVP.RSVP_DECLINED;
                break;
            case ATTENDEE_TENTATIVE:
                rsvp = RSVP.RSVP_TENTATIVE;
                break;
            default:
                rsvp = RSVP.RSVP_NONE;
                break;
        }
        return rsvp;
    }

    /**
     * Prefers the participant description, then the address parsed from its URI, and returns null
     * when both are empty, so callers check for null rather than for an empty string.
     */
    public static final String getDisplayString(Event.Participant getDisplayString) {
        String none = null;
        try {
            if (getDisplayString.getDescription().length() > 0) {
                none = getDisplayString.getDescription();
            } else {
                if (getDisplayString.getUri().length() > 0) {
                    none = HuskyMailUtils.parseEmailFromMailtoUrl(getDisplayString.getUri());
                    if (none.length() <= 0) {
                        none = null;
                    }
                } else {
                    none = null;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

        return none;
    }

    /**
     * Returns the address parsed from a mailto URI, or null when the URI is empty, parses to empty
     * or parsing throws; the exception is dropped.
     */
    public static final String getEmail(Event.Participant getEmail) {
        String email = null;
        if (getEmail.getUri().length() > 0) {
            try {
                String htl = HuskyMailUtils.parseEmailFromMailtoUrl(getEmail.getUri());
                if (htl.length() > 0) {
                    email = htl;
                }
            } catch (Exception e) { }
        }
        return email;
    }

    /**
     * Same steps as the participant overload, applied to an attendee URI.
     */
    public static final String getEmail(Event.Attendee getEmail) {
        String email = null;
        if (getEmail.getUri().length() > 0) {
            try {
                String htl = HuskyMailUtils.parseEmailFromMailtoUrl(getEmail.getUri());
                if (htl.length() > 0) {
                    email = htl;
                }
            } catch (Exception e) { }
        }
        return email;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
