/*
 * Builds the time choices offered for snoozing, sending later and tracking replies, and the fixed
 * list used to pick a default delay. Each ScheduleChoice constant resolves its own icon, title,
 * display string and concrete Date from the application context and the user's snooze settings, so
 * computed dates move with the current time on every call. The static list builders walk the
 * constants in a fixed order and skip those whose setting is off. They wrap each remaining choice
 * in a ScheduleItem holding the choice, a formatted time string and the Date. Choices are also
 * passed around by ordinal, as isNonAllowedDefaultChoice shows, so their declaration order carries
 * meaning.
 */
package com.melmevia.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.MessageListFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleUtils {
    /**
     * Used only by the enum's default branches, which log when a constant reaches a switch without
     * its own case.
     */
    private static HuskyMailLogger mLogger =
            new HuskyMailLogger("ScheduleUtils", MessageListFragment.class.getName());

    /**
     * Takes a stored ordinal rather than an enum, so the declaration order of ScheduleChoice must
     * stay fixed. For example, style 8 maps to DESKTOP and returns true, while style 0 maps to
     * LATER_TODAY and returns false. A value outside 0 to 10 throws ArrayIndexOutOfBoundsException
     * from the values() lookup.
     */
    public static boolean isNonAllowedDefaultChoice(int style) {
        final ScheduleChoice scheduleChoice = ScheduleChoice.values()[style];
        // getDateValue gives null for DESKTOP and CUSTOM and a saved date for PREVIOUS, and none
        // of the three has a case in getCustomDefaultDisplayValue. This matches their absence from
        // getDefaultDelayOptions.
        return (scheduleChoice == ScheduleChoice.DESKTOP
                || scheduleChoice == ScheduleChoice.PREVIOUS
                || scheduleChoice == ScheduleChoice.CUSTOM);
    }

    /**
     * Constants are looked up by ordinal, so reordering them changes what stored ints mean. Each
     * method below switches over all of them, so adding a constant means adding a case to each
     * switch; otherwise the new constant falls to the default branch.
     */
    public enum ScheduleChoice {
        LATER_TODAY, THIS_EVENING, TOMORROW, TOMORROW_EVENING, THE_WEEKEND, NEXT_WEEK, NEXT_MONTH,
        SOMEDAY, DESKTOP, PREVIOUS, CUSTOM;

        /**
         * Resolves the icon with the application context from HuskyMailApplication, so no Activity
         * is needed. The default branch, reachable only by a constant without a case here, logs
         * and returns null.
         */
        public Drawable getDrawable() {
            Drawable drawable;
            final Context context = HuskyMailApplication.getAppContext();
            switch (this) {
                case LATER_TODAY:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_later);
                    break;
                case THIS_EVENING:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_tonight);
                    break;
                case TOMORROW:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_tomorrow);
                    break;
                case TOMORROW_EVENING:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_tomorrow_night);
                    break;
                case THE_WEEKEND:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_weekend);
                    break;
                case NEXT_WEEK:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_next_week);
                    break;
                case NEXT_MONTH:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_next_month);
                    break;
                case SOMEDAY:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_someday);
                    break;
                case DESKTOP:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_desktop);
                    break;
                case PREVIOUS:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_last);
                    break;
                case CUSTOM:
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_time_choose_date);
                    break;
                default:
                    mLogger.logError("Invalid ScheduleChoice passed into getDrawable()");
                    drawable = null;
                    break;
            }
            return drawable;
        }

        /**
         * Reads the localized label through HuskyMailUtils.getString. As in getDrawable, only a
         * constant without a case gets null, after an error is logged.
         */
        public String getTitle() {
            String title;
            switch (this) {
                case LATER_TODAY:
                    title = HuskyMailUtils.getString(R.string.schedule_later);
                    break;
                case THIS_EVENING:
                    title = HuskyMailUtils.getString(R.string.schedule_tonight);
                    break;
                case TOMORROW:
                    title = HuskyMailUtils.getString(R.string.schedule_tomorrow);
                    break;
                case TOMORROW_EVENING:
                    title = HuskyMailUtils.getString(R.string.schedule_tomorrow_night);
                    break;
                case THE_WEEKEND:
                    title = HuskyMailUtils.getString(R.string.schedule_the_weekend);
                    break;
                case NEXT_WEEK:
                    title = HuskyMailUtils.getString(R.string.schedule_next_week);
                    break;
                case NEXT_MONTH:
                    title = HuskyMailUtils.getString(R.string.schedule_next_month);
                    break;
                case SOMEDAY:
                    title = HuskyMailUtils.getString(R.string.schedule_someday);
                    break;
                case DESKTOP:
                    title = HuskyMailUtils.getString(R.string.schedule_desktop);
                    break;
                case PREVIOUS:
                    title = HuskyMailUtils.getString(R.string.schedule_previous);
                    break;
                case CUSTOM:
                    title = HuskyMailUtils.getString(R.string.schedule_custom_date);
                    break;
                default:
                    mLogger.logError("Invalid ScheduleChoice passed into getOriginalTitle()");
                    title = null;
                    break;
            }
            return title;
        }

        /**
         * Produces the text shown for a choice in the default-delay list. It uses the same
         * settings and date arithmetic as getDateValue, so a change to one belongs in the other or
         * the shown time will differ from the scheduled one. DESKTOP, PREVIOUS and CUSTOM have no
         * case here and reach the default branch, which logs an error and returns null.
         */
        public String getCustomDefaultDisplayValue() {
            String timeValue;
            final Context context = HuskyMailApplication.getAppContext();
            Date scheduleSeconds;
            switch (this) {
                case LATER_TODAY:
                    // Later today is shown by passing the stored setting value as the format
                    // argument of a string resource, not by formatting a computed Date.
                    int interval =  SettingsManager.getSnoozeLaterSetting(context);
                    timeValue = context.getString(R.string.settings_schedule_delay_later_today_string, interval);
                    break;
                case THIS_EVENING:
                    // The second argument to getScheduleSeconds is true for the evening, tomorrow
                    // and next-month choices and false for the weekend and next week. getDateValue
                    // uses the same flags, which keeps the two methods in step.
                    scheduleSeconds =
                            DateUtils.getScheduleSeconds(SettingsManager
                                    .getSnoozeThisEveningSetting(context), true);
                    timeValue = DateUtils.getTimeScheduleString(scheduleSeconds);
                    break;
                case TOMORROW:
                    scheduleSeconds =
                            DateUtils.getScheduleSeconds(SettingsManager
                                    .getSnoozeTomorrowSetting(context), true);
                    timeValue = DateUtils.getTimeScheduleString(scheduleSeconds);
                    break;
                case TOMORROW_EVENING:
                    scheduleSeconds =
                            DateUtils.getScheduleSeconds(SettingsManager
                                    .getSnoozeTomorrowEveningSetting(context), true);
                    timeValue = DateUtils.getTimeScheduleString(scheduleSeconds);
                    break;
                case THE_WEEKEND:
                    scheduleSeconds =
                            DateUtils.getScheduleSeconds(SettingsManager
                                    .getSnoozeTheWeekendSetting(context), false);
                    // The weekend setting can resolve to a time already gone this week, so a past
                    // result is pushed seven days ahead before formatting; a future result is used
                    // as is.
                    timeValue =
                            DateUtils.getCompactDayTimeScheduleString(
                                    DateUtils.isDateInThePast(scheduleSeconds)
                                            ? DateUtils.adjustDateDays(scheduleSeconds, 7)
                                            : scheduleSeconds);
                    break;
                case NEXT_WEEK:
                    scheduleSeconds =
                            DateUtils.getScheduleSeconds(SettingsManager
                                    .getSnoozeNextWeekSetting(context), false);
                    timeValue = DateUtils.getCompactDayTimeScheduleString(scheduleSeconds);
                    break;
                case NEXT_MONTH:
                    scheduleSeconds =
                            DateUtils.getScheduleSeconds(SettingsManager
                                    .getSnoozeNextMonthSetting(context), true);
                    // One month is added to the computed date before it is formatted.
                    timeValue = DateUtils.getTimeScheduleString(
                            DateUtils.adjustDateMonths(scheduleSeconds, 1));
                    break;
                case SOMEDAY:
                    // Someday starts from the fixed value 480 rather than from a setting. It then
                    // moves forward by the number of months stored in the someday setting.
                    scheduleSeconds = DateUtils.getScheduleSeconds(480, true);
                    timeValue = DateUtils.getTimeScheduleString(
                            DateUtils.adjustDateMonths(scheduleSeconds,
                                    SettingsManager.getSnoozeSomedaySetting(context)));
                    break;
                default:
                    mLogger.logError("Invalid ScheduleChoice passed into getCustomDefaultDisplayValue()");
                    timeValue = null;
                    break;
            }
            return timeValue;
        }

        /**
         * Returns the moment a choice stands for, recomputed from the current settings and clock
         * on each call. getSnoozeOptions stores this result in each ScheduleItem.
         */
        public Date getDateValue() {
            Date dateValue;
            final Context context = HuskyMailApplication.getAppContext();
            switch (this) {
                case LATER_TODAY:
                    // Later today is delegated entirely to SnoozeLaterPreference instead of going
                    // through getScheduleSeconds.
                    dateValue = SettingsManager.SnoozeLaterPreference.getSnoozeLaterDate(context);
                    break;
                case THIS_EVENING:
                    dateValue = DateUtils.getScheduleSeconds(SettingsManager
                            .getSnoozeThisEveningSetting(context), true);
                    break;
                case TOMORROW:
                    dateValue = DateUtils.getScheduleSeconds(SettingsManager
                            .getSnoozeTomorrowSetting(context), true);
                    break;
                case TOMORROW_EVENING:
                    dateValue = DateUtils.getScheduleSeconds(SettingsManager
                            .getSnoozeTomorrowEveningSetting(context), true);
                    break;
                case THE_WEEKEND:
                    dateValue = DateUtils.getScheduleSeconds(SettingsManager
                            .getSnoozeTheWeekendSetting(context), false);
                    // This is the same seven-day push as in getCustomDefaultDisplayValue. A
                    // weekend time that has already passed this week becomes the same time one
                    // week later.
                    dateValue = DateUtils.isDateInThePast(dateValue)
                                                ? DateUtils.adjustDateDays(dateValue, 7)
                                                : dateValue;
                    break;
                case NEXT_WEEK:
                    dateValue = DateUtils.getScheduleSeconds(SettingsManager
                            .getSnoozeNextWeekSetting(context), false);
                    break;
                case NEXT_MONTH:
                    dateValue = DateUtils.getScheduleSeconds(SettingsManager
                            .getSnoozeNextMonthSetting(context), true);
                    dateValue = DateUtils.adjustDateMonths(dateValue, 1);
                    break;
                case SOMEDAY:
                    dateValue = DateUtils.getScheduleSeconds(480, true);
                    dateValue = DateUtils
                            .adjustDateMonths(dateValue,
                                    SettingsManager.getSnoozeSomedaySetting(context));
                    break;
                // Desktop and custom have no precomputed date, so callers get null for them.
                case DESKTOP:
                case CUSTOM:
                    dateValue = null;
                    break;
                case PREVIOUS:
                    // The last chosen schedule is stored in seconds, and a negative value marks
                    // that none was saved.
                    long seconds = HuskyMailSharedPreferences.getLastScheduleSeconds();
                    // Because seconds is a long, the product is computed as a long. A stored
                    // 3,000,000 therefore becomes 3,000,000,000 ms without int overflow.
                    long millis = 1000 * seconds;
                    // Zero passes this check and yields the epoch Date; only negative values give
                    // null.
                    if (seconds >= 0) {
                        dateValue = new Date(millis);
                    } else {
                        //no such date saved
                        dateValue = null;
                    }
                    break;
                // Reached only by a constant without a case above. Unlike the other methods, it
                // falls back to the later-today date instead of null.
                default:
                    //get date value in case of default
                    dateValue = SettingsManager.SnoozeLaterPreference.getSnoozeLaterDate(context);
                    break;
            }
            return dateValue;
        }
    }

    /**
     * Assembles the snooze menu: each choice is included only when its setting is on, and items
     * appear in enum order. Each date comes from getDateValue at call time, so the list must be
     * rebuilt to reflect the current time. A new list is returned on every call, and it is empty
     * when every checked setting is off.
     */
    public static List<ScheduleItem> getSnoozeOptions() {
        final Context context = HuskyMailApplication.getAppContext();
        final List<ScheduleItem> snoozeOptions = new ArrayList<>();
        if (SettingsManager.isSnoozeLaterPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.LATER_TODAY;
            Date scheduleTime = scheduleChoice.getDateValue();
            // Later today and this evening use getTimeScheduleString. The tomorrow through
            // next-week choices use the compact day format, next month uses the compact date
            // format, and someday and previous use the compact year format.
            String timeStr = DateUtils.getTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        if (SettingsManager.isSnoozeThisEveningPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.THIS_EVENING;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = DateUtils.getTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        if (SettingsManager.isSnoozeTomorrowPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.TOMORROW;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = DateUtils.getCompactDayTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        if (SettingsManager.isSnoozeTomorrowEveningPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.TOMORROW_EVENING;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = DateUtils.getCompactDayTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        if (SettingsManager.isSnoozeTheWeekendPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.THE_WEEKEND;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = DateUtils.getCompactDayTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        if (SettingsManager.isSnoozeNextWeekPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.NEXT_WEEK;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = DateUtils.getCompactDayTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        if (SettingsManager.isSnoozeNextMonthPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.NEXT_MONTH;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = DateUtils.getCompactDateTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        if (SettingsManager.isSnoozeSomedayPreferenceEnabled(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.SOMEDAY;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = DateUtils.getCompactYearTimeScheduleString(scheduleTime);
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        // Desktop carries neither a time string nor a date; its item just marks that the choice is
        // offered.
        if (SettingsManager.getSnoozeToDesktopSetting(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.DESKTOP;
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, null, null);
            snoozeOptions.add(scheduleItem);
        }

        // the previous choice only gets a time string when its date is still in the future
        if (SettingsManager.getSnoozeCustomSetting(context)) {
            // Previous and custom are gated by the same custom setting, so turning it on adds
            // both, previous first. The previous item keeps whatever stored date it has, even a
            // past or null one.
            final ScheduleChoice scheduleChoice = ScheduleChoice.PREVIOUS;
            Date scheduleTime = scheduleChoice.getDateValue();
            String timeStr = null;
            if (scheduleTime != null && scheduleTime.after(new Date())) {
                timeStr = DateUtils.getCompactYearTimeScheduleString(scheduleTime);
            }
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, timeStr, scheduleTime);
            snoozeOptions.add(scheduleItem);
        }
        // The same setting is checked again, so custom always directly follows previous when
        // enabled.
        if (SettingsManager.getSnoozeCustomSetting(context)) {
            final ScheduleChoice scheduleChoice = ScheduleChoice.CUSTOM;
            // Custom has neither a label nor a date in its item, since getDateValue returns null
            // for it.
            ScheduleItem scheduleItem = new ScheduleItem(scheduleChoice, null, null);
            snoozeOptions.add(scheduleItem);
        }
        return snoozeOptions;
    }

    /**
     * The send-later menu shares the snooze settings and list, and each call builds a separate
     * list.
     */
    public static List<ScheduleItem> getSendLaterOptions() {
        return getSnoozeOptions();
    }

    /**
     * The track-reply menu gets the same list as getSnoozeOptions, built anew on each call.
     */
    public static List<ScheduleItem> getTrackReplyByOptions() {
        return getSnoozeOptions();
    }

    /**
     * Lists the eight settings-driven choices in enum order, each labelled by
     * getCustomDefaultDisplayValue and given a null date. Desktop, previous and custom are left
     * out, matching isNonAllowedDefaultChoice. No setting filters this list, so it always has
     * eight items.
     */
    public static List<ScheduleItem> getDefaultDelayOptions() {
        final List<ScheduleItem> options = new ArrayList<>();
        options.add(new ScheduleItem(ScheduleChoice.LATER_TODAY,
                ScheduleChoice.LATER_TODAY.getCustomDefaultDisplayValue(), null));
        options.add(new ScheduleItem(ScheduleChoice.THIS_EVENING,
                ScheduleChoice.THIS_EVENING.getCustomDefaultDisplayValue(), null));
        options.add(new ScheduleItem(ScheduleChoice.TOMORROW,
                ScheduleChoice.TOMORROW.getCustomDefaultDisplayValue(), null));
        options.add(new ScheduleItem(ScheduleChoice.TOMORROW_EVENING,
                ScheduleChoice.TOMORROW_EVENING.getCustomDefaultDisplayValue(), null));
        options.add(new ScheduleItem(ScheduleChoice.THE_WEEKEND,
                ScheduleChoice.THE_WEEKEND.getCustomDefaultDisplayValue(), null));
        options.add(new ScheduleItem(ScheduleChoice.NEXT_WEEK,
                ScheduleChoice.NEXT_WEEK.getCustomDefaultDisplayValue(), null));
        options.add(new ScheduleItem(ScheduleChoice.NEXT_MONTH,
                ScheduleChoice.NEXT_MONTH.getCustomDefaultDisplayValue(), null));
        options.add(new ScheduleItem(ScheduleChoice.SOMEDAY,
                ScheduleChoice.SOMEDAY.getCustomDefaultDisplayValue(), null));
        return options;
    }

    /**
     * Pairs a choice with its preformatted label and Date. The label and date may be null, as for
     * desktop and custom items; every item from getDefaultDelayOptions has a null date.
     */
    public static class ScheduleItem {
        private String timeValue;
        private Date dateValue;
        private ScheduleChoice scheduleChoice;

        /**
         * Stores the arguments as given, without checks, so null values pass straight through to
         * the getters.
         */
        public ScheduleItem(ScheduleChoice scheduleChoice, String time, Date dateValue) {
            this.scheduleChoice = scheduleChoice;
            this.timeValue = time;
            this.dateValue = dateValue;
        }

        public ScheduleChoice getScheduleChoice() {
            return scheduleChoice;
        }

        public String getTimeValue() {
            return timeValue;
        }

        public Date getDateValue() {
            return dateValue;
        }
    }
}
