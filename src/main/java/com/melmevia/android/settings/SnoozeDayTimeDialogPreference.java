/*
 * Lets the user pick a weekday and a 12-hour time in quarter-hour steps, and stores the choice as
 * one int of minutes. The nested Data class converts between that int and day, hour, minute and
 * AM/PM fields. The constructor parses the incoming value, onCreateDialogView loads the fields
 * into two spinners and two number pickers, and onDialogClosed reads the widgets back, rebuilds
 * the int and persists it only if the change listener accepts it. Weekend-only mode uses a shorter
 * day list, and renderValue turns a stored int into display text without opening a dialog.
 */
package com.melmevia.android.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Implements a Dialog Preference to allow user to give a day of week and hour/minute of
 * day, e.g. "snooze until Tuesday at 10:45."
 * 
 */

public class SnoozeDayTimeDialogPreference extends SnoozeDialogBasePreference {

    private static final int NUM_MINUTES_IN_HALF_DAY = 12 * 60;

    private static final int NUM_MINUTES_IN_DAYS = 24 * 60;

    private static final int NUM_MINUTES_IN_WEEK = 7 * NUM_MINUTES_IN_DAYS;
    
    /**
     * Minutes move in 15-minute steps, so the minutes picker holds indexes 0 to 3 for :00, :15,
     * :30 and :45.
     */
    private static final int MINUTE_STEP_COUNT = 15;
    
    private NumberPicker mHoursNumberPicker;
    private NumberPicker mMinutesNumberPicker;
    private String mDialogMessage;
    private Spinner mDayOfWeekSpinner;
    private Spinner mAmPmSpinner;
    private List<String> mSpinnerValues;

    /**
     * Fields of the current value; replaced as a whole when the change listener rejects a new
     * value.
     */
    private Data mData;
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
                                           SnoozeDayTimeDialogPreference.class.getName());
    /**
     * Day number that the first full-week spinner entry stands for; offsets elsewhere are the day
     * minus this value, wrapped by adding 7.
     */
    private static final int BASELINE_DAY = 2;
    private Context mContext;

    public SnoozeDayTimeDialogPreference(Context context, String dialogMessage, int value,
            boolean isWeekendOnly) {
        super(context);
        mContext = context;
        mDialogMessage = dialogMessage;
        mData = Data.parse(value, isWeekendOnly);
        // The spinner entries depend on the mode, and the day offsets in onCreateDialogView and
        // extractDayOfWeek assume this same choice.
        String[] strings = isWeekendOnly ? mContext.getResources().getStringArray(R.array.weekend_array) :
            mContext.getResources().getStringArray(R.array.full_week_array);
            List<String> sv = new ArrayList<String>();
            sv.addAll(Arrays.asList(strings));
            mSpinnerValues = sv;
        }
    
    @SuppressLint("InflateParams")
    @Override
    protected View onCreateDialogView() {    
        AnalyticsManager.tagActionEvent(mContext,
                AnalyticsManager.SnoozeSettingsActionItems.CELL.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, null,
                AnalyticsManager.PageKeys.SNOOZE_OPTIONS_CELL.name().toLowerCase(Locale.ENGLISH));
        LinearLayout view = (LinearLayout)LayoutInflater.from(getContext()).
                inflate(R.layout.snooze_dialog_day_hour_minute_preference_layout, null);
        if (view == null) {
            mLogger.logError("SnoozeDayTimeDialogPreference - could not inflate view");
            return null;
        }
        TextView textView = (TextView) view.findViewById(R.id.snooze_dialog_preference_text);
        textView.setText(mDialogMessage);
        mDayOfWeekSpinner = view.findViewById(R.id.snooze_dialog_day_of_week_picker);
        
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
            (mContext, android.R.layout.simple_spinner_item, mSpinnerValues);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDayOfWeekSpinner.setAdapter(spinnerArrayAdapter);
        // Maps the day number to a spinner position. Full week: day 2 is position 0, and day 1
        // wraps to 6 (1 - 2 + 7). Weekend only: the extra 4 shifts day 6 to position 0 and day 7
        // to position 1, matching extractDayOfWeek.
        int offset;
        if (mData.mIsWeekendOnly) {
            offset = mData.mDayOfWeek - BASELINE_DAY - 4;
        } else {
            offset = mData.mDayOfWeek - BASELINE_DAY;
        }
        if (offset < 0) {
            offset += 7;
        }
        mDayOfWeekSpinner.setSelection(offset);
        
        mHoursNumberPicker = view.findViewById(R.id.snooze_dialog_hours_picker);
        mHoursNumberPicker.setMinValue(1);
        mHoursNumberPicker.setMaxValue(12);
        // mHours is 1 to 12 here because Data.parse turns an hour of 0 into 12.
        mHoursNumberPicker.setValue(mData.mHours);
        mMinutesNumberPicker = view.findViewById(R.id.snooze_dialog_minutes_picker);
        mMinutesNumberPicker.setMinValue(0);
        mMinutesNumberPicker.setMaxValue(3);
        // Example: 45 minutes gives index 3, which the formatter below shows as "45".
        mMinutesNumberPicker.setValue(mData.mMinutes / MINUTE_STEP_COUNT);
        mMinutesNumberPicker.setFormatter(new NumberPicker.Formatter() {
            public String format(int value) { return String.format(Locale.getDefault(),
                    "%02d", value * MINUTE_STEP_COUNT); }
        });
        // step the picker once through its private changeValueByOne method
        try {
            // Lookup or call failures are swallowed, so the dialog is still returned when the
            // method can't be reached.
            Method method = mMinutesNumberPicker.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
            method.setAccessible(true);
            method.invoke(mMinutesNumberPicker, true);
        } catch (Exception e) {
            // squash
        }
        mAmPmSpinner = view.findViewById(R.id.snooze_dialog_am_pm_spinner);
        // Position 1 is PM and 0 is AM; onDialogClosed reads the spinner with the same mapping.
        if (mData.mIsPm) {
            mAmPmSpinner.setSelection(1);
        } else {
            mAmPmSpinner.setSelection(0);
        }
        return view;
    }

    /**
     * Builds text such as "<day> 3:45 PM" for a stored value. It indexes the full-week names with
     * the offset day - BASELINE_DAY, also in weekend-only mode. Example: value 12465 parses to day
     * 3, 3:45 PM, so the name at index 1 is used.
     */
    public static String renderValue(int value, boolean isWeekendOnly) {
        StringBuffer sb = new StringBuffer();
        Data data = Data.parse(value, isWeekendOnly);
        int offset = data.mDayOfWeek - BASELINE_DAY;
        if (offset < 0) {
            offset += 7;
        }
        sb.append(HuskyMailApplication.getAppContext().getResources()
                .getStringArray(R.array.full_week_array)[offset])
                .append(" ");
        sb.append(Integer.toString(data.mHours));
        sb.append(":");
        sb.append(String.format(Locale.getDefault(), "%02d", data.mMinutes));
        sb.append(" ");
        if (data.mIsPm) {
            sb.append("PM");
        } else {
            sb.append("AM");
        }
        return sb.toString();
    }

    private int extractDayOfWeek(boolean isWeekendOnly) {
        // Inverse of the offset used when the dialog opens. Full week: positions 0 to 5 give days
        // 2 to 7, and position 6 gives 8, which wraps to 1. Weekend only: positions 0 and 1 give
        // days 6 and 7.
        int index = mDayOfWeekSpinner.getSelectedItemPosition();
        if (isWeekendOnly) {
            index += 6;
        } else {
            index += 2;
        }
        if (index > 7) {
            index %= 7;
        }
        return index;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            mData.mHours = mHoursNumberPicker.getValue();
            // A picked 12 is stored as hour 0, so 12 AM is minute 0 of the day and 12 PM is minute
            // 720 once generateValue adds the PM half-day.
            if (mData.mHours == 12) {
                mData.mHours = 0;
            }
            mData.mMinutes = mMinutesNumberPicker.getValue() * MINUTE_STEP_COUNT;
            mData.mIsPm = mAmPmSpinner.getSelectedItemPosition() == 1 ? true : false;
            mData.mDayOfWeek = extractDayOfWeek(mData.mIsWeekendOnly);
            int newValue = mData.generateValue();
            // mOriginalValue is updated only once the listener accepts the value. A rejected
            // value restores the fields from the remembered value.
            if (newValue != mData.mOriginalValue) {
                // The listener can veto the change; only an accepted value is announced with
                // notifyChanged and written when persistence is on.
                if (callChangeListener(newValue)) {
                    mData.mOriginalValue = newValue;
                    notifyChanged();
                    if(shouldPersist()) {
                        persistInt(mData.mOriginalValue);
                    }
                } else {
                    mData = Data.parse(mData.mOriginalValue, mData.mIsWeekendOnly);
                }
            }
        }
    }
    
    /**
     * Holds one snooze value split into fields; mOriginalValue is the int last accepted, used to
     * detect changes and to restore the fields after a rejection.
     */
    private static class Data {

        public boolean mIsWeekendOnly;
        public int mDayOfWeek;
        public int mHours;
        public int mMinutes;
        public int mOriginalValue;
        public boolean mIsPm;

        private Data(int originalValue, int dow, int hours, int minutes, boolean isPm, boolean isWeekendOnly) {
            mOriginalValue = originalValue;
            mDayOfWeek = dow;
            mHours = hours;
            mMinutes = minutes;
            mIsPm = isPm;
            mIsWeekendOnly = isWeekendOnly;
        }

        /**
         * Takes minutes within a day; an hour of 0 becomes 12 for the 1 to 12 picker. Hours 13 to
         * 23 are reduced by parse, not here.
         */
        private static int getHoursFromValue(int value) {
            int hours = value / 60;
            if (hours == 0) {
                hours = 12;
            }
            return hours;
        }

        private static int getMinutesFromValue(int value) {
            return value % 60;
        }

        /**
         * Minutes 720 and later in a day are PM, e.g. 945 (15:45) is PM.
         */
        private static boolean isPmValue(int value) {
            int remainder = value % NUM_MINUTES_IN_DAYS;
            return remainder >= NUM_MINUTES_IN_HALF_DAY;
        }

        public static Data parse(int value, boolean isWeekendOnly) {
            // Example: 12465 gives 8 whole days and 945 minutes left over; day 8 + 2 = 10 wraps to
            // 3. The 945 minutes split into hour 15 and minute 45, count as PM, and hour 15
            // becomes 3, so the result is day 3, 3:45 PM.
            int dow = value / NUM_MINUTES_IN_DAYS;
            int minutesOfDay = value;
            if (dow > 0) {
                minutesOfDay -= dow * NUM_MINUTES_IN_DAYS;
            }
            dow += BASELINE_DAY;
            // Day counts above 7, such as those from values that carry the extra week added by
            // generateValue, are folded with modulo 7.
            if (dow > 7) {
                dow %= 7;
            }
            
            
            int hours = getHoursFromValue(minutesOfDay);
            int minutes = getMinutesFromValue(minutesOfDay);
            boolean isPm = isPmValue(minutesOfDay);
            if (isPm && hours > 12) {
                hours -= 12;
            }

            return new Data(value, dow, hours, minutes, isPm, isWeekendOnly);
        }

        /**
         * Inverse of parse: the day offset from BASELINE_DAY in whole days, plus one extra week in
         * full-week mode, plus 720 for PM, plus hours and minutes. It expects mHours in 0 to 11,
         * as onDialogClosed sets it. Example: day 3, 3:45 PM, full week gives 1440 + 10080 + 720 +
         * 180 + 45 = 12465.
         */
        public int generateValue() {
            int value = 0;
            int dow = mDayOfWeek - BASELINE_DAY;
            if (dow < 0) {
                dow += 7;
            }
            value += dow  * (NUM_MINUTES_IN_DAYS);
            if (!mIsWeekendOnly) {
                value += NUM_MINUTES_IN_WEEK;
            }
            if (mIsPm) {
                value += NUM_MINUTES_IN_HALF_DAY;
            }
            value += mHours * 60;
            value += mMinutes;
            return value;
        }
    }    
}
