package com.melmevia.android.common;

import com.melmevia.android.R;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Generic date utilities
 */

public class DateUtils {

    public static class ParsedDate {
        // splits a count of minutes into days, hours, and minutes
        public ParsedDate(int allMinutes) {

            // Integer division splits the total: 1530 minutes gives 1 day, leaving 90, which is 1
            // hour and 30 minutes. Negative input truncates toward zero, so -90 gives 0 days, -1
            // hour and -30 minutes.
            mDays = allMinutes / (24 * 60);
            int leftOverMinutes = allMinutes - (mDays * 24 * 60);
            mHours = leftOverMinutes / 60;
            mMinutes = leftOverMinutes % 60;
        }

        int mDays;
        int mHours;
        int mMinutes;
    }

    /**
     * A null argument means now. Before minute 30 the result moves to :30 of the same hour. From
     * :30 on it moves to the top of the next hour, rolling the day when needed, so 23:45 becomes
     * 00:00 the next day. Seconds and milliseconds are kept, so 10:15:42 becomes 10:30:42.
     */
    public static Date getNextHalfHourIncrement(Date curTime) {

        Date returnTime = curTime;
        if (returnTime == null) {
            returnTime = new Date(System.currentTimeMillis());
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(returnTime);
        int currentMinute = calendar.get(Calendar.MINUTE);
        if (currentMinute < 30) {
            calendar.set(Calendar.MINUTE, 30);
        } else {
            calendar.set(Calendar.MINUTE, 0);
            calendar.add(Calendar.HOUR, 1);
        }
        return calendar.getTime();
    }

    public static String getSnoozeString(long during) {
        // during is seconds since the epoch and is already a long, so the multiply stays in long
        // arithmetic.
        Date snoozeTime = new Date(during * 1000);

        // A new SimpleDateFormat is built on every call. The class is not thread-safe, so sharing
        // one instance across threads would need synchronization.
        DateFormat df = new SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault());

        return df.format(snoozeTime);
    }

    // Returns snooze time in 11:45 am format
    public static String getTimeScheduleString(Date snoozeTime) {

        DateFormat df = new SimpleDateFormat("h:mm a", Locale.getDefault());

        return df.format(snoozeTime);
    }

    // Returns snooze time with compact day of week, Mon 11:45 am
    public static String getCompactDayTimeScheduleString(Date snoozeTime) {

        DateFormat df = new SimpleDateFormat("E h:mm a", Locale.getDefault());

        return df.format(snoozeTime);
     }

    public static String getCompactDateTimeScheduleString(Date snoozeTime) {

        DateFormat df = new SimpleDateFormat("M/d h:mm a", Locale.getDefault());

        return df.format(snoozeTime);

    }

    // Returns snooze time with abbreviated day followed by compact date, Mon 1/2 11:45 am
    public static String getExpandedDayDateTimeScheduleString(Date snoozeTime) {

        DateFormat df = new SimpleDateFormat("E M/d h:mm a", Locale.getDefault());

        return df.format(snoozeTime);

    }

    // Returned snooze time, e.g. 6/2/18 2:30 pm
    public static String getCompactYearTimeScheduleString(Date snoozeTime) {

        DateFormat df = new SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault());

        return df.format(snoozeTime);
    }


    // Returns a date string with day and time for a snooze given in seconds
    public static String getSnackbarSnoozeString(int time) {
        // The cast to long must come before the multiply. In int arithmetic, any value above
        // 2,147,483 seconds (about 24.8 days after the epoch) overflows and gives a wrong or
        // negative instant.
        Date snoozeTime = new Date((long)time *1000);

        DateFormat df = new SimpleDateFormat("M/d 'at' h:mm a", Locale.getDefault());

        return df.format(snoozeTime);
    }

    /**
     * Strictly before now, so a date equal to the current millisecond is not past.
     */
    public static boolean isDateInThePast(Date checkDate) {
        Date now = new Date();
        if (now.after(checkDate)) {
            return true;
        } else {
            return false;
        }
    }

    public static Date adjustDateDays(Date historicalDate, int byDays) {

        // get calendar instance
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(historicalDate);
        // Calendar.add carries over month and year boundaries, so Jan 31 plus 1 day is Feb 1. A
        // negative byDays moves backward.
        calendar.add(Calendar.DAY_OF_MONTH, byDays);

        return calendar.getTime();

    }

    public static Date adjustDateMonths(Date historicalDate, int byMonths) {

        // get calendar instance
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(historicalDate);
        // When the target month is shorter, the day is clamped to its last day, so Jan 31 plus one
        // month gives Feb 28 or 29.
        calendar.add(Calendar.MONTH, byMonths);

        return calendar.getTime();

    }

    /**
     * Schedule is minutes from local midnight today, or from Monday 00:00 of the current week when
     * relativeToToday is false. Seconds and milliseconds keep the current clock values, and the
     * result may lie in the past. Example: 1530 minutes on a Wednesday, not relative, rolls back
     * two days to Monday at 01:30 and then adds one day, giving Tuesday 01:30.
     */
    public static Date getScheduleSeconds(int schedule, boolean relativeToToday) {
        // Schedule is in # of minutes
        // Take today's date
        ParsedDate parsedTime = new ParsedDate(schedule);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));

        // set hour date and minute date
        calendar.set(Calendar.HOUR_OF_DAY, parsedTime.mHours);
        calendar.set(Calendar.MINUTE, parsedTime.mMinutes);

        // if not relative, roll back to the Monday of the current week
        if (!relativeToToday) {
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). Monday gives 0 and Sunday gives
            // -1, which is wrapped to 6, so the week is treated as starting on Monday.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
            if (dayOfWeek < 0) {
                dayOfWeek += 7;
            }
            calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek);
        }

        // add any days scheduled
        calendar.add(Calendar.DAY_OF_MONTH, parsedTime.mDays);

        return calendar.getTime();
    }

    public static String generateDDMMYYDateString(long snoozeTimeMsec) {
        // Day comes before month, unlike the other formats here, e.g. 02/03/17, 9:32 PM for the
        // second of March.
        DateFormat df = new SimpleDateFormat("dd/MM/yy',' h:mm a", Locale.getDefault());

        Calendar calnow = Calendar.getInstance();
        calnow.setTimeInMillis(snoozeTimeMsec);

        return df.format(calnow.getTime());
    }

    /**
     * Year is checked before DAY_OF_YEAR because day numbers repeat every year. Each calendar is
     * read in its own time zone.
     */
    public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        // check year
        boolean sameYear = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
        if (!sameYear) {
            return false;
        }

        boolean sameDay = (calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
        if (!sameDay) {
            return false;
        }

        // they are the same
        return true;
    }

    /**
     * Only the half of the day is compared, using HOUR_OF_DAY (0-11 am, 12-23 pm). The dates are
     * ignored, so 9 am Monday and 10 am Tuesday count as the same.
     */
    public static boolean isSameAmPm(Calendar cal1, Calendar cal2) {
        int time1ampm = cal1.get(Calendar.HOUR_OF_DAY);
        int time2ampm = cal2.get(Calendar.HOUR_OF_DAY);

        return ((time1ampm < 12 && time2ampm < 12) || (time1ampm >= 12 && time2ampm >= 12));
    }

    /**
     * This is not a calendar week. It is true when both dates share a year and lie 0 to 7 days
     * apart in either direction, including the future. Dec 30 and Jan 2 never count, because their
     * years differ.
     */
    public static boolean isThisWeek(Calendar calendar1, Calendar calendar2) {
        int day = Math.abs(calendar1.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR));
        boolean thisWeek = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && day < 8);

        return thisWeek;
    }

    public static boolean isThisYear(Calendar calendar1, Calendar calendar2) {
        // check year only
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
    }

    public static boolean isToday(Date when) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(when);

        return isToday(calendar);
    }

    /**
     * Shifting the date back one day turns "is tomorrow" into "is today", so Calendar handles
     * month and year rollovers.
     */
    public static boolean isTomorrow(Date when) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(when);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return isToday(calendar);
    }

    public static boolean isToday(Calendar when) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        return when.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                when.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                when.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatForThreadList(Date date) {
        Calendar calnow = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();

        calnow.setTime(new Date());
        cal.setTime(date);

        DateFormat dateFormat = null;

        /*
            —if today: 12-hour clock, "h:mm a" with no leading zeros
                 —ex: 9:32 AM
            —otherwise, if within a week: abbreviated day of week
                 —ex: Tue
            —otherwise, if this year: abbreviated month and date of month
                 —ex: Jul 2
            —otherwise, numerical month, numerical day of month, and 2-digit year
                 —ex: 2/3/17
         */
        if (isSameDay(calnow, cal)) {
            dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        } else if (isThisWeek(calnow, cal)) {
            dateFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        } else if (isThisYear(calnow, cal)) {
            dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("M/d/yy", Locale.getDefault());
        }

        return dateFormat.format(date);
    }

    public static String formatForCollapsedMessageListHeader(Date date) {
        Calendar calnow = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();

        calnow.setTime(new Date());
        cal.setTime(date);

        DateFormat dateFormat = null;

        /*
            —if today: 12-hour clock, "h:mm a" with no leading zeros
                 —ex: 9:32 AM
            —otherwise: abbreviated month and date of month
                 —ex: Jul 2
         */
        if (isSameDay(calnow, cal)) {
            dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        }

        return dateFormat.format(date);
    }

    public static String formatForMessageList(Date date) {
        Calendar calnow = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();

        calnow.setTime(new Date());
        cal.setTime(date);

        DateFormat dateFormat = null;

        /*
            —if today: 12-hour clock, "h:mm a" with no leading zeros
                 —ex: 9:32 pm
            —otherwise, if within a week: abbreviated day of week and 12-hour clock, "EEE h:mm a" with no leading zeros
                 —ex: Tue 2:15 pm
            —otherwise: numerical month, numerical day of month, 2-digit year, and 12-hour clock
                 —ex: 2/3/17, 9:32 pm
         */
        if (isSameDay(calnow, cal)) {
            dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        } else if (isThisWeek(calnow, cal)) {
            dateFormat = new SimpleDateFormat("EEE h:mm a", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("M/d/yy',' h:mm a", Locale.getDefault());
        }
        return dateFormat.format(date);
    }

    public static String formatForExpandedMessageHeader(Date date) {
        DateFormat dateFormat = null;

        /*
            —day of week, abbreviated (for example, "Sun")
                 —comma
                 —month name, abbreviated (for example, "Jul")
                 —date of month, integer
                 —comma
                 —4-digit year
                 —"at"
                 —12-hour clock, "h:mm a" with no leading zeros
                 —ex: "Tue, Jul 2, 2017 at 9:32 pm"
         */
        dateFormat = new SimpleDateFormat("E',' MMM d',' yyyy 'at' h:mm a", Locale.getDefault());

        return dateFormat.format(date);
    }

    public static String formatForChatHeader(Date date) {
        Calendar calnow = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();

        calnow.setTime(new Date());
        cal.setTime(date);

        DateFormat dateFormat = null;

        /*
            —if today: 12-hour clock, "h:mm a" with no leading zeros
                 —ex: 9:32 AM
            —otherwise, if within a week: abbreviated day of week and 12-hour time
                 —ex: Tue 9:32 AM
            —otherwise: numerical month, numerical day of month, 2-digit year, and 12-hour time
                 —ex: 2/3/17, 9:32 AM
         */
        if (isSameDay(calnow, cal)) {
            dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        } else if (isThisWeek(calnow, cal)) {
            dateFormat = new SimpleDateFormat("EEE h:mm a", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("M/d/yy',' h:mm a", Locale.getDefault());
        }

        return dateFormat.format(date);
    }

    public static String formatForSlackThread(Date date) {

        // abbreviated month name, integer day, no year
        DateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());

        return dateFormat.format(date);
    }

    public static String formatForSlackMessage(Date date) {
        // 12-hour clock, "h:mm a" with no leading zeros, ex: 9:32 AM
        DateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

        return dateFormat.format(date);
    }

    // Sync traces need the exact moment, ex: Jul 2, 21:32:05.120
    public static String formatForSyncTrace(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("MMM d, HH:mm:ss.SSS", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String formatForUpgradeActivity(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String formatForVoiceCard(Date date) {
        // Examples: Jul 2, 9:32 pm
        DateFormat dateFormat = new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String formatForActivityFragment(Date date) {
        Calendar calnow = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();

        calnow.setTime(new Date());
        cal.setTime(date);

        DateFormat dateFormat = null;

        /*
            —if today: 12-hour clock, "h:mm a" with no leading zeros
                 —ex: 9:32 AM
            —otherwise, if within a week: abbreviated day of week and 12-hour time
                 —ex: TUE 9:32 AM
            —otherwise, if this year: abbreviated month and date of month
                 —ex: JUL 2
            —otherwise: numerical month, numerical day of month, and 2-digit year
                 —ex: 2/3/17
            The result is upper-cased.
         */
        if (isSameDay(calnow, cal)) {
            dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        } else if (isThisWeek(calnow, cal)) {
            dateFormat = new SimpleDateFormat("EEE h:mm a", Locale.getDefault());
        } else if (isThisYear(calnow, cal)) {
            dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("M/d/yy", Locale.getDefault());
        }

        // Locale.US fixes the case mapping so the result does not vary with the device locale, for
        // example the dotted and dotless i in Turkish.
        return dateFormat.format(date).toUpperCase(Locale.US);
    }

    public static String formatForCard(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("M/d/yy", Locale.getDefault());

        return dateFormat.format(date);

    }

    public static String formatForAgendaHeader(Date date) {
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();

        calendarNow.setTime(new Date());
        calendar.setTime(date);

        if (DateUtils.isSameDay(calendarNow, calendar)) {
            // today: the date is wrapped in the "today" string
            DateFormat dateFormat = new SimpleDateFormat("EEE MMM d", Locale.getDefault());

            return HuskyMailUtils.getString(R.string.agenda_list_today_formatter, dateFormat.format(date));

        } else  if (DateUtils.isThisYear(calendarNow, calendar)) {
            // this year: no year shown

            DateFormat dateFormat = new SimpleDateFormat("EEE MMM d", Locale.getDefault());

            return dateFormat.format(date);

        } else {
            // other years: month, day, and year

            DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());

            return dateFormat.format(date);

        }
    }

    public static String formatForAgendaItem(Date date) {

        // h:mm a format 12-hour time
        DateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

        return dateFormat.format(date);
    }

    public static String formatForAgendaMultiDayEndDate(Date date) {

        // MMM d format, abbreviated month and day
        DateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());

        return dateFormat.format(date);
    }

    public static String formatAllDayForEventDetails(Date startTime, Date endTime) {

        // Calendar start
        Calendar calStart = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        Calendar calNow = Calendar.getInstance();

        calStart.setTime(startTime);
        calEnd.setTime(endTime);
        calNow.setTime(new Date());

        // start omits the year if start and end share a year; end omits it if it is in the current year

       DateFormat dateFormatStart = null;

       // When start and end both fall in a later year, only the end carries the year.
       if (isThisYear(calStart, calEnd)) {

           // no year
           dateFormatStart = new SimpleDateFormat("E MMM d", Locale.getDefault());

       } else {

           dateFormatStart = new SimpleDateFormat("E MMM d yyyy", Locale.getDefault());

       }

       DateFormat dateFormatEnd = null;

       if (isThisYear(calNow, calEnd)) {

           // no year
           dateFormatEnd = new SimpleDateFormat("E MMM d", Locale.getDefault());

       } else {

           dateFormatEnd = new SimpleDateFormat("E MMM d yyyy", Locale.getDefault());

       }
       String formattedStart = dateFormatStart.format(startTime);
       String formattedEnd = dateFormatEnd.format(endTime);

       return HuskyMailUtils.getString(R.string.agenda_event_details_time_formatter,
               formattedStart, formattedEnd);
   }

    public static String formatForEventDetails(Date startTime, Date endTime) {
        // Calendar start
        Calendar calStart = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        Calendar calNow = Calendar.getInstance();

        calStart.setTime(startTime);
        calEnd.setTime(endTime);
        calNow.setTime(new Date());

        // start date:
        // if today: "Today" + time only; am/pm dropped if start and end share day and am/pm
        // if this year: "Mon Aug 4 9:30 pm" (am/pm dropped as above)
        // if other years: "Aug 4, 2028 9:30 pm" (am/pm dropped as above)
        //
        // end date:
        // if same day as start: time only
        // if this year: "Mon Aug 4 9:30 pm"
        // if other years: "Aug 4, 2028 9:30 pm"
        boolean inclAmPm = (!isSameAmPm(calStart, calEnd));
        boolean sameDay =  isSameDay(calStart, calEnd);


        String firstDatePattern =  "EEE MMM d h:mm a";             // default to absolute date

        // TODAY?
        if (isSameDay(calNow, calStart))
        {
            firstDatePattern =  "h:mm a";                    // time only
            // The start drops am/pm only when both endpoints fall on the same day and in the same
            // half of the day. The end pattern always keeps the marker, so it still appears once.
            if (!inclAmPm && sameDay) // no need to include AM/PM if same am/pm between endpoints
                firstDatePattern = "h:mm";
        } else if (isThisYear(calNow, calStart)) // this year
        {
            firstDatePattern =  "EEE MMM d h:mm a";
            if (!inclAmPm && sameDay) // no need to include AM/PM if same am/pm between endpoints
                firstDatePattern= "EEE MMM d h:mm";
        } else // remote
        {
            firstDatePattern = "MMM d, yyyy h:mm a";
            if (!inclAmPm && sameDay) // no need to include AM/PM if same am/pm between endpoints
                firstDatePattern= "MMM d, yyyy h:mm";
        }

        String secondDatePattern =  "h:mm a";

        if (sameDay) // same day as the start, so the end only needs the time
        {
            secondDatePattern = "h:mm a";

        } else if (isThisYear(calNow, calEnd))
        {

            secondDatePattern =  "EEE MMM d h:mm a";
        } else // remote
        {
            secondDatePattern = "MMM d, yyyy h:mm a";

        }

        DateFormat firstDateFormat = new SimpleDateFormat(firstDatePattern, Locale.getDefault());
        DateFormat secondDateFormat = new SimpleDateFormat(secondDatePattern, Locale.getDefault());

        String formattedStart = null;
        if (isSameDay(calNow, calStart))
        {
            // TODAY + start time
            String today = HuskyMailUtils.getString(R.string.agenda_event_details_today_formatter, firstDateFormat.format(startTime));
            formattedStart = today;

        } else {

            formattedStart = firstDateFormat.format(startTime);
        }

        String formattedEnd = secondDateFormat.format(endTime);

        return HuskyMailUtils.getString(R.string.agenda_event_details_time_formatter,
                formattedStart, formattedEnd);

    }

    public static String formatForEventNotification(Date eventTime) {
        String ret = "";
        Calendar cnow = Calendar.getInstance();
        Calendar cEvent = Calendar.getInstance();
        cEvent.setTime(eventTime);

        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
        // hourOnly formats month and day, and sdf supplies the time.
        SimpleDateFormat hourOnly = new SimpleDateFormat("MMM d", Locale.getDefault());
        // notification message text, e.g. today's time only, or "Aug 4" plus the time otherwise
        if (isSameDay(cnow, cEvent)) {
            ret = HuskyMailUtils.getString(R.string.calendar_notification_today, sdf.format(eventTime));
        } else {
            // not today
            ret = HuskyMailUtils.getString(R.string.calendar_notification_date_time_separator, hourOnly.format(eventTime), sdf.format(eventTime));
        }
        return  ret;
    }


    // Jan 23, 4:05 pm
    public static String formatShortDateTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault());
        return formatter.format(date);
    }

    public static String getDayOfMonth(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("d", Locale.getDefault());
        return formatter.format(date);
    }

    public static String getShortDayOfWeek(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("E", Locale.getDefault());
        return formatter.format(date);
    }

    // 9:30
    public static String getTime(Date date) {
        // There is no am/pm marker, so 9:30 and 21:30 both render as 9:30.
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm", Locale.getDefault());
        return formatter.format(date);
    }

    public static String formatForAgendaTitle(Date date) {

        // full month name and year
        DateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

        return dateFormat.format(date);

    }



    /**
     * Returns null when the text does not match "h:mm a" in the default locale. The parsed time
     * lands on the epoch day, so only its hour and minute are meaningful.
     */
    public static Date parseDayTime(String dayTimeString) {

        Date date = null;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            date = dateFormat.parse(dayTimeString);
        } catch (ParseException p) {};

        return date;

    }

    /**
     * month is 0-based, from Calendar.JANUARY (0) to Calendar.DECEMBER (11). An index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static String getShortMonthString(int month) {
        return new DateFormatSymbols().getShortMonths()[month];
    }

    /**
     * month is 0-based, as in getShortMonthString.
     */
    public static String getFullMonthString(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }

    /**
     * dayOfWeek follows Calendar.SUNDAY (1) through Calendar.SATURDAY (7) and is not 0-based.
     */
    public static String getFullDayOfWeekString(int dayOfWeek) {
        return new DateFormatSymbols().getWeekdays()[dayOfWeek];
    }

    /**
     * True when the date lies in the last seven days of its month, because adding one week then
     * lands in another month. Jan 25 gives true (Feb 1), while Jan 24 gives false (Jan 31).
     */
    public static boolean isLastWeekOfMonth(Date dateObj) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateObj);

        Calendar nextWeek = Calendar.getInstance();
        nextWeek.setTime(dateObj);
        nextWeek.add(Calendar.WEEK_OF_YEAR, 1);

        if (calendar.get(Calendar.MONTH) != nextWeek.get(Calendar.MONTH)) {
            return true;
        } else {
            return false;
        }

    }

    public static String convertMillisToTimeString(long ms) {
        Date date = convertMillisToDate(ms);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
        return sdf.format(date);
    }

    // treats ms as an offset from the start of today
    public static Date convertMillisToDate(long ms) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND,0);

        // Example: 32,400,000 ms gives 9:00 am today. Because raw milliseconds are added to
        // midnight, the wall-clock result shifts by an hour on a daylight-saving change day.
        return new Date((cal.getTimeInMillis() + ms));
    }

}
