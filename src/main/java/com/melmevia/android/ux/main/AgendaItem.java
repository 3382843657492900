package com.melmevia.android.ux.main;

import android.text.TextUtils;

import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One row of the agenda: a calendar event, a local (Astro) event, or a dated marker (header, "now"
 * divider, empty-day placeholder) told apart by its flag.
 */
public class AgendaItem {

    public enum Flag {
        TODAY_HEADER,
        OTHER_HEADER,
        EMPTY_TODAY_ITEM,
        NOW_DIVIDER,
        NOW_DIVIDER_EMPTY,
        MULTI_DAY_FIRST,
        MULTI_DAY_MIDDLE,
        MULTI_DAY_LAST
    }

    public static final Companion Companion = new Companion();

    /**
     * Content comparisons for the list diff.
     */
    public static final class Companion {
        private Companion() {
        }

        public boolean areEventsSame(DBEvent first, DBEvent second) {
            if (first == null || second == null) {
                return first == second;
            }
            return TextUtils.equals(first.getEventId(), second.getEventId())
                    && first.getTiming() == second.getTiming()
                    && first.getSequence() == second.getSequence()
                    && Arrays.equals(first.getEventBlob(), second.getEventBlob());
        }

        public boolean areLocalEventsSame(DBLocalEvent first, DBLocalEvent second) {
            if (first == null || second == null) {
                return first == second;
            }
            return first.getEventId() == second.getEventId() && first.getStart() == second.getStart()
                    && TextUtils.equals(first.getTitle(), second.getTitle());
        }
    }

    private final DBEvent mEvent;
    private final DBLocalEvent mLocalEvent;
    private final Date mStartDate;
    private final Date mSpecialDate;
    private Flag mFlag;

    public AgendaItem(DBEvent event) {
        this(event, null, EventExtensionsKt.getStartDate(event), null, null);
    }

    public AgendaItem(DBLocalEvent localEvent) {
        this(null, localEvent, EventExtensionsKt.getStartDate(localEvent), null, null);
    }

    /**
     * A marker for the date, such as a day header.
     */
    public AgendaItem(Date date, Flag flag) {
        this(null, null, date, date, flag);
    }

    private AgendaItem(DBEvent event, DBLocalEvent localEvent, Date startDate, Date specialDate, Flag flag) {
        mEvent = event;
        mLocalEvent = localEvent;
        mStartDate = startDate;
        mSpecialDate = specialDate;
        mFlag = flag;
    }

    public DBEvent getEvent() {
        return mEvent;
    }

    public DBLocalEvent getLocalEvent() {
        return mLocalEvent;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    /** The date of a marker row; null for events. */
    public Date getSpecialDate() {
        return mSpecialDate;
    }

    public Flag getFlag() {
        return mFlag;
    }

    /**
     * The end of a calendar event (exclusive, or its last millisecond); null for other rows.
     */
    public Date getEndDate(boolean exclusive) {
        return mEvent == null ? null : EventExtensionsKt.getEndDate(EventExtensionsKt.getAstroEvent(mEvent), exclusive);
    }

    /** The duration of a calendar event in seconds; 0 for other rows. */
    public int getDuration() {
        return mEvent == null ? 0 : EventExtensionsKt.getDuration(mEvent);
    }

    public String getTitle() {
        return mEvent != null ? mEvent.getTitle() : mLocalEvent != null ? mLocalEvent.getTitle() : null;
    }

    public String getCalendarId() {
        return mEvent == null ? null : mEvent.getCalendarId();
    }

    public String getItemId() {
        return mEvent != null ? mEvent.getEventId()
                : mLocalEvent != null ? Long.toString(mLocalEvent.getEventId()) : null;
    }

    /**
     * For an event that ends on a later day: this row becomes the first day, and a row is added
     * at midnight of each later day, the last of them flagged as the last day.
     */
    public void handleMultiDayEvent(List<AgendaItem> items) {
        Date end = getEndDate(false);
        if (end == null) {
            return;
        }
        mFlag = Flag.MULTI_DAY_FIRST;
        Calendar day = Calendar.getInstance();
        day.setTime(mStartDate);
        while (true) {
            day.add(Calendar.DAY_OF_YEAR, 1);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            if (day.getTime().after(end)) {
                return;
            }
            Calendar next = (Calendar) day.clone();
            next.add(Calendar.DAY_OF_YEAR, 1);
            Flag flag = next.getTime().after(end) ? Flag.MULTI_DAY_LAST : Flag.MULTI_DAY_MIDDLE;
            items.add(new AgendaItem(mEvent, null, day.getTime(), null, flag));
        }
    }
}
