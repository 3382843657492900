/*
 * Builds the snooze settings screen from preferences supplied by SettingsManager and reports which
 * snooze delays are enabled. createPreferenceHierarchy adds ten preferences in display order. It
 * keeps eight of them in fields so their state can be read later. getEnabledDelayOptions turns the
 * enabled ones into ScheduleChoice strings for the hosting activity.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.settings.SnoozeDayTimeDialogPreference;
import com.melmevia.android.settings.SnoozeHourMinuteDialogPreference;
import com.melmevia.android.settings.SnoozeLaterDialogPreference;
import com.melmevia.android.settings.SnoozeSomedayDialogPreference;
import com.melmevia.android.utils.ScheduleUtils.ScheduleChoice;

import java.util.ArrayList;
import java.util.List;

public class SnoozeSettingsFragment extends PreferenceFragment {
    public static final String LOG_TAG = "LoginActivity";

    private Context mContext;

    private SnoozeLaterDialogPreference mSnoozeLaterPreference;
    private SnoozeHourMinuteDialogPreference mSnoozeEveningPreference;
    private SnoozeHourMinuteDialogPreference mSnoozeTomorrowPreference;
    private SnoozeHourMinuteDialogPreference mSnoozeTomorrowEveningPreference;
    private SnoozeDayTimeDialogPreference mSnoozeTheWeekendPreference;
    private SnoozeDayTimeDialogPreference mSnoozeNextWeekPreference;
    private SnoozeHourMinuteDialogPreference mSnoozeNextMonthPreference;
    private SnoozeSomedayDialogPreference mSnoozeSomedayPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is stored as the context before the hierarchy is built, because every
        // preference factory below takes it.
        mContext = getActivity();

        // Create layout hierarchy
        setPreferenceScreen(createPreferenceHierarchy());
    }


    //######################### UI STUFF

    /**
     *  Creates all the components of the view
     *
     * @return  new PreferenceScreen
     */
    @SuppressWarnings("deprecation")
    private PreferenceScreen createPreferenceHierarchy() {
        // Each getter receives the fragment's context. The order of the addPreference calls is the
        // order shown on screen.
        SettingsManager settingsManager = SettingsManager.getInstance();
        // Root
        PreferenceScreen rval = getPreferenceManager().createPreferenceScreen(mContext);


        // "Snooze later" setting
        mSnoozeLaterPreference = settingsManager.getSnoozeLaterPreference(mContext);
        rval.addPreference(mSnoozeLaterPreference);

        // "Snooze this evening" setting
        mSnoozeEveningPreference = settingsManager.getSnoozeThisEveningPreference(mContext);
        rval.addPreference(mSnoozeEveningPreference);

        // "Snooze tomorrow morning" setting
        mSnoozeTomorrowPreference = settingsManager.getSnoozeTomorrowPreference(mContext);
        rval.addPreference(mSnoozeTomorrowPreference);

        // "Snooze tomorrow evening" setting
        mSnoozeTomorrowEveningPreference = settingsManager.getSnoozeTomorrowEveningPreference(mContext);
        rval.addPreference(mSnoozeTomorrowEveningPreference);

        // "Snooze the weekend" setting
        mSnoozeTheWeekendPreference = settingsManager.getSnoozeTheWeekendPreference(mContext);
        rval.addPreference(mSnoozeTheWeekendPreference);

        // "Snooze next week" setting
        mSnoozeNextWeekPreference = settingsManager.getSnoozeNextWeekPreference(mContext);
        rval.addPreference(mSnoozeNextWeekPreference);

        // "Snooze next month" setting
        mSnoozeNextMonthPreference = settingsManager.getSnoozeNextMonthPreference(mContext);
        rval.addPreference(mSnoozeNextMonthPreference);

        // "Snooze someday" setting
        mSnoozeSomedayPreference = settingsManager.getSnoozeSomedayPreference(mContext);
        rval.addPreference(mSnoozeSomedayPreference);

        // The desktop and custom preferences are added without being kept in fields.
        // getEnabledDelayOptions reads their saved values instead.
        rval.addPreference(settingsManager.getSnoozeToDesktopPreference(mContext));

        rval.addPreference(settingsManager.getSnoozeCustomPreference(mContext));

        return rval;
    }

    /**
     * Checks each option in a fixed order and adds the toString of its ScheduleChoice when
     * enabled, so the list order never depends on the order of taps. For example, if only tomorrow
     * and someday are on, the result is TOMORROW then SOMEDAY. The result is empty when nothing is
     * on, which the activity treats as an error. The method relies on onCreate having filled the
     * eight fields first.
     */
    List<String> getEnabledDelayOptions() {
        List<String> enabledDelayOptions = new ArrayList<String>();
        if (mSnoozeLaterPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.LATER_TODAY.toString());
        }
        if (mSnoozeEveningPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.THIS_EVENING.toString());
        }
        if (mSnoozeTomorrowPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.TOMORROW.toString());
        }
        if (mSnoozeTomorrowEveningPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.TOMORROW_EVENING.toString());
        }
        if (mSnoozeTheWeekendPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.THE_WEEKEND.toString());
        }
        if (mSnoozeNextWeekPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.NEXT_WEEK.toString());
        }
        if (mSnoozeNextMonthPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.NEXT_MONTH.toString());
        }
        if (mSnoozeSomedayPreference.isPreferenceEnabled()) {
            enabledDelayOptions.add(ScheduleChoice.SOMEDAY.toString());
        }
        // These two options are read from a newly built setting object rather than from a kept
        // field, so they reflect the stored value.
        if (new SettingsManager.SnoozeToDesktopPreference(mContext).getSettingValue()) {
            enabledDelayOptions.add(ScheduleChoice.DESKTOP.toString());
        }
        if (new SettingsManager.SnoozeCustomPreference(mContext).getSettingValue()) {
            enabledDelayOptions.add(ScheduleChoice.CUSTOM.toString());
        }
        // A new list is built on each call, so callers may keep or change it without affecting the
        // fragment.
        return enabledDelayOptions;
    }

}
