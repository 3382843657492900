/*
 * Builds a human-readable sentence from a calendar recurrence rule in three appended parts. The
 * first gives the repeat interval and timescale. The second adds frequency-specific details from
 * the rule's day-of-week, day-of-month, set-position and month lists. The third gives the end
 * condition. Three private helpers turn those lists into localized text, joining items with ", "
 * and putting an "and" separator before the last one. All timescale and weekday names are fetched
 * once through HuskyMailUtils.getString when the class is initialized. Malformed rule shapes are
 * logged and shown as a parse-error phrase, and the rest of the sentence is still built.
 */
package com.melmevia.android.common;

import astro.calendar.Event;
import astro.common.CalendarFrequency;
import astro.common.Weekday;

import com.melmevia.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Recurrence utility functions
 */
public class RecurrenceUtils {

    private static final String LOG_TAG = "CalendarCompose";

    /**
     * Used only for malformed-rule errors; each message names the method and appends the rule's
     * string form.
     */
    private static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG, RecurrenceUtils.class.getName());

    /**
     * Singular and plural timescale nouns: eventRecurrenceToString picks the singular one for an
     * interval of 1 or less and the plural one otherwise.
     */
    private static final String sDayString = HuskyMailUtils.getString(R.string.calendar_compose_day);
    private static final String sDaysString = HuskyMailUtils.getString(R.string.calendar_compose_days);
    private static final String sWeekString = HuskyMailUtils.getString(R.string.calendar_compose_week);
    private static final String sWeeksString = HuskyMailUtils.getString(R.string.calendar_compose_weeks);
    private static final String sMonthString = HuskyMailUtils.getString(R.string.calendar_compose_month);
    private static final String sMonthsString = HuskyMailUtils.getString(R.string.calendar_compose_months);
    private static final String sYearString = HuskyMailUtils.getString(R.string.calendar_compose_year);
    private static final String sYearsString = HuskyMailUtils.getString(R.string.calendar_compose_years);

    // Cache this so we don't fetch it a lot
    private static final String sMonday = HuskyMailUtils.getString(R.string.calendar_compose_monday);
    /**
     * byDayToDisplayString maps each Weekday value to one of these seven names.
     */
    private static final String sTuesday = HuskyMailUtils.getString(R.string.calendar_compose_tuesday);
    private static final String sWednesday = HuskyMailUtils.getString(R.string.calendar_compose_wednesday);
    private static final String sThursday = HuskyMailUtils.getString(R.string.calendar_compose_thursday);
    private static final String sFriday = HuskyMailUtils.getString(R.string.calendar_compose_friday);
    private static final String sSaturday = HuskyMailUtils.getString(R.string.calendar_compose_saturday);
    private static final String sSunday = HuskyMailUtils.getString(R.string.calendar_compose_sunday);

    /**
     * This converts an event recurrence rule to a human readable string.
     */
    public static String eventRecurrenceToString(Event.RecurrenceRule recurrenceRule) {
        // The interval and frequency drive both the opening phrase and which detail shape is
        // attempted after it.
        int interval = recurrenceRule.getInterval();
        CalendarFrequency freq = recurrenceRule.getFrequency();

        // Set the appropriate timescale-dependent strings
        StringBuffer recurrenceString = new StringBuffer();
        // Both names stay empty for any frequency other than daily, weekly, monthly or yearly, so
        // the label below is then formatted with an empty timescale.
        String timescaleString = "";
        String timescalePluralString = "";
        if (freq == CalendarFrequency.CALENDAR_DAILY) {
            timescaleString = sDayString;
            timescalePluralString = sDaysString;
        } else if (freq == CalendarFrequency.CALENDAR_WEEKLY) {
            timescaleString = sWeekString;
            timescalePluralString = sWeeksString;
        } else if (freq == CalendarFrequency.CALENDAR_MONTHLY) {
            timescaleString = sMonthString;
            timescalePluralString = sMonthsString;
        } else if (freq == CalendarFrequency.CALENDAR_YEARLY) {
            timescaleString = sYearString;
            timescalePluralString = sYearsString;
        }

        // Format case 1: frequency of occurence
        if (interval > 1) {
            // An interval above 1 uses the count template with the plural noun: interval 3 with a
            // weekly rule formats 3 and the weeks string. An interval of 1, 0 or below falls to
            // the singular template, which has no number.
            recurrenceString.append(String.format(Locale.getDefault(),
                    HuskyMailUtils.getString(R.string.calendar_compose_recurrence_frequency_label), interval, timescalePluralString));
        } else {
            recurrenceString.append(String.format(Locale.getDefault(),
                    HuskyMailUtils.getString(R.string.calendar_compose_recurrence_frequency_single_label), timescaleString));
        }


        // Format case 2: rule details. These get optional elements added to case 1
        //
        // Only the most commonly found rule forms are handled.

        // Parse out the optional fields
        List<Event.ByDay> byDayList = recurrenceRule.getDayOfWeekList();
        // All four list getters are used without null checks, so the rule must supply a list,
        // possibly empty, for each.
        List<Integer> byMonthDayList = recurrenceRule.getDayOfMonthList();
        List<Integer> bySetPosList = recurrenceRule.getSetPositionList();
        List<Integer> byMonthList = recurrenceRule.getMonthOfYearList();

        // Weekly rules need at least one ByDay. Without one, the weekly parse-error phrase is
        // appended and the end condition is still added after it.
        if (freq == CalendarFrequency.CALENDAR_WEEKLY) {
            if (byDayList.size() < 1) {
                sLogger.logError("eventRecurrenceToString() - weekly with no ByDay: " + recurrenceRule);
                recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_weekly_parse_error));
            } else {
                recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_on_separator));
                recurrenceString.append(byDayToDisplayString(byDayList));
            }
        } else if (freq == CalendarFrequency.CALENDAR_MONTHLY) {
            // Monthly rules take one of three shapes. With no ByDay, the days of the month are
            // listed, so [1, 15] gives the two numbers joined by the and-separator. With ByDay but
            // no set position, every listed weekday is given. With both, the positions come before
            // the weekdays: [2] with [TUESDAY] gives the display form of 2, a space, then the
            // Tuesday name.
            if (byDayList.size() < 1) {
                recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_on_the_separator));
                // The on-the separator is already appended, so the monthly parse-error phrase
                // follows it when no day of month is given.
                if (byMonthDayList.size() < 1) {
                    sLogger.logError("eventRecurrenceToString() - monthly with no days or day of month list: " + recurrenceRule);
                    recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_monthly_parse_error));
                } else {
                    recurrenceString.append(intToDisplayString(byMonthDayList));
                }
            } else if (bySetPosList.size() < 1) {
                recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_every_separator));
                recurrenceString.append(byDayToDisplayString(byDayList));
            } else {
                recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_on_the_separator));
                recurrenceString.append(intToDisplayString(bySetPosList));
                recurrenceString.append(" ");
                recurrenceString.append(byDayToDisplayString(byDayList));
            }
        } else if (freq == CalendarFrequency.CALENDAR_YEARLY) {
            // Yearly rules without a set position need both days of month and months, shown as
            // days, the of-separator, then short month names. With a set position they need ByDay
            // and months instead. A missing list in either shape gives the yearly parse-error
            // phrase. Daily rules and any other frequency get no detail part.
            if (bySetPosList.size() < 1) {
                if ((byMonthDayList.size() < 1) || (byMonthList.size() < 1)) {
                    sLogger.logError("eventRecurrenceToString() - yearly with no setPosition, no dayOfMonthList or no monthOfYearList: " + recurrenceRule);
                    recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_yearly_parse_error));
                } else {
                    recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_on_the_separator));
                    recurrenceString.append(intToDisplayString(byMonthDayList));
                    recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_of_separator));
                    recurrenceString.append(monthsToDisplayString(byMonthList));
                }
            } else {
                if ((byDayList.size() < 1) || (byMonthList.size() < 1)) {
                    sLogger.logError("eventRecurrenceToString() - yearly with setPosition, no byDays or no monthsOfYear: " + recurrenceRule);
                    recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_yearly_parse_error));
                } else {
                    recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_on_the_separator));
                    recurrenceString.append(intToDisplayString(bySetPosList));
                    recurrenceString.append(" ");
                    recurrenceString.append(byDayToDisplayString(byDayList));
                    recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_of_separator));
                    recurrenceString.append(monthsToDisplayString(byMonthList));
                }
            }
        }


        // Format case 3: when this stops occurring
        Event.RecurrenceRule.EndCase endCase = recurrenceRule.getEndCase();
        // Only END_DATE and RECURRENCE_COUNT get their own text; every other end case, null
        // included, fails both comparisons and is shown as the forever phrase.
        if (endCase == Event.RecurrenceRule.EndCase.END_DATE) {
            Event.Time endDateTime = recurrenceRule.getEndDate();
            // The end date is read as epoch seconds. A value below 1 makes the code build the date
            // from the Time's year, month and day fields instead.
            long untilDateMillis = endDateTime.getEpochSeconds();
            Date fromTime = null;
            if (untilDateMillis < 1) {
                int year = endDateTime.getYear();
                int month = endDateTime.getMonth();
                int day = endDateTime.getDay();
                // Calendar.getInstance starts at the current moment in the default time zone. Only
                // year, month and day are replaced, so the time of day stays as now.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                // Calendar months are zero-based, so the month is shifted down by one: month 3
                // becomes Calendar.MONTH 2, which is March.
                cal.set(Calendar.MONTH, month-1);
                cal.set(Calendar.DAY_OF_MONTH, day);
                fromTime = cal.getTime();
            } else {
                // Seconds are scaled to milliseconds for Date: 1,500 seconds becomes 1,500,000 ms.
                fromTime = new Date(untilDateMillis * 1000);
            }
            if (fromTime != null) {
                // The end date is formatted by DateUtils.formatForThreadList and inserted into the
                // until template.
                String eventDateString = DateUtils.formatForThreadList(fromTime);
                recurrenceString.append(String.format(Locale.getDefault(),
                        HuskyMailUtils.getString(R.string.calendar_compose_recurrence_until_template),
                        eventDateString));
            } else {
                sLogger.logError("eventRecurrenceToString() - unsupported until: " + recurrenceRule);
                recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_until_parse_error));
            }
        } else if (endCase == Event.RecurrenceRule.EndCase.RECURRENCE_COUNT) {
            int count = recurrenceRule.getRecurrenceCount();
            // A count of zero or below is logged and shown as the until parse-error phrase in
            // place of the times template.
            if (count < 1) {
                sLogger.logError("eventRecurrenceToString() - until with no instances: " + recurrenceRule);
                recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_until_parse_error));
            } else {
                recurrenceString.append(String.format(Locale.getDefault(),
                        HuskyMailUtils.getString(R.string.calendar_compose_recurrence_times_template),
                        count));
            }
        } else {
            // Forever! Not super interesting.
            recurrenceString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_forever));
        }

        return recurrenceString.toString();
    }

    /**
     * Turns numbers into a list phrase. Nulls are skipped and each value goes through
     * HuskyMailUtils.convertNumberIntoDisplayString. Items are joined with ", ", except that the
     * last of two or more gets the and-separator, so [1, 8, 15] gives 1, 8, and-separator, 15. One
     * item gives just that item, and an empty list gives an empty string. Set positions use this
     * helper too, so negative values pass through as given.
     */
    private static String intToDisplayString(final List<Integer> dayIntList) {
        List<String> daysList = new ArrayList<String>();
        for (Integer i : dayIntList) {
            if (i != null) {
                daysList.add(HuskyMailUtils.convertNumberIntoDisplayString(i));
            }
        }
        StringBuffer daysString = new StringBuffer();
        for (int i = 0; i < daysList.size(); i++) {
            String day = daysList.get(i);
            // The last-item test comes first, so a two-item list gets only the and-separator and
            // no comma.
            if (i > 0 && (i == daysList.size() - 1)) {
                daysString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_and_separator));
            } else if (i > 0) {
                daysString.append(", ");
            }
            daysString.append(day);
        }
        return daysString.toString();
    }

    /**
     * Maps each ByDay to its cached weekday name, reading only getWeekday. Null entries and any
     * weekday other than the seven named ones are dropped. The names are then joined as in
     * intToDisplayString, so [MONDAY, WEDNESDAY, FRIDAY] gives the Monday and Wednesday names with
     * a comma, the and-separator, then the Friday name.
     */
    private static String byDayToDisplayString(final List<Event.ByDay> weekdayList) {
        List<String> daysList = new ArrayList<String>();
        for (Event.ByDay weekday : weekdayList) {
            if (weekday != null) {
                if (weekday.getWeekday() == Weekday.MONDAY) {
                    daysList.add(sMonday);
                } else if (weekday.getWeekday() == Weekday.TUESDAY) {
                    daysList.add(sTuesday);
                } else if (weekday.getWeekday() == Weekday.WEDNESDAY) {
                    daysList.add(sWednesday);
                } else if (weekday.getWeekday() == Weekday.THURSDAY) {
                    daysList.add(sThursday);
                } else if (weekday.getWeekday() == Weekday.FRIDAY) {
                    daysList.add(sFriday);
                } else if (weekday.getWeekday() == Weekday.SATURDAY) {
                    daysList.add(sSaturday);
                } else if (weekday.getWeekday() == Weekday.SUNDAY) {
                    daysList.add(sSunday);
                }
            }
        }
        StringBuffer daysString = new StringBuffer();
        for (int i = 0; i < daysList.size(); i++) {
            String day = daysList.get(i);
            if (i > 0 && (i == daysList.size() - 1)) {
                daysString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_and_separator));
            } else if (i > 0) {
                daysString.append(", ");
            }
            daysString.append(day);
        }
        return daysString.toString();
    }

    /**
     * Turns 1-based month numbers into short month names, joined like the other helpers. Nulls and
     * values of 0 or below are dropped, so [1, 12] gives the DateUtils short names for indexes 0
     * and 11.
     */
    private static String monthsToDisplayString(final List<Integer> monthsList) {
        List<String> daysList = new ArrayList<String>();
        for (Integer month : monthsList) {
            if (month != null) {
                int monthVal = month - 1;  // Our DateUtils months are zero-based
                if (monthVal >= 0) {
                    daysList.add(DateUtils.getShortMonthString(monthVal));
                }
            }
        }
        StringBuffer monthsString = new StringBuffer();
        for (int i = 0; i < daysList.size(); i++) {
            String day = daysList.get(i);
            if (i > 0 && (i == daysList.size() - 1)) {
                monthsString.append(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_and_separator));
            } else if (i > 0) {
                monthsString.append(", ");
            }
            monthsString.append(day);
        }
        return monthsString.toString();
    }

}
