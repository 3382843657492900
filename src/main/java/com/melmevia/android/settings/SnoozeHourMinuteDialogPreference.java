/*
 * Edits a snooze time of day, held as an int count of minutes, through an hour picker (1–12), a
 * quarter-hour minutes picker and an AM/PM spinner. The constructor splits the stored minutes into
 * a nested Data holder. onCreateDialogView loads the controls from that holder, and onDialogClosed
 * writes the picks back into it, rebuilds the minute count and persists it if it changed and the
 * change listener accepts it. Values of one day or more carry a tomorrow flag that no control
 * edits, so the flag survives the dialog. renderValue uses the same parsing to build a label such
 * as "Tomorrow 1:30 AM".
 */
package com.melmevia.android.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;

import java.lang.reflect.Method;
import java.util.Locale;

public class SnoozeHourMinuteDialogPreference extends SnoozeDialogBasePreference {
    private HuskyMailLogger                 mLogger = new HuskyMailLogger("SettingsActivity",
            SnoozeHourMinuteDialogPreference.class.getName());

    private NumberPicker                    mHoursNumberPicker;
    private NumberPicker                    mMinutesNumberPicker;
    private Spinner                         mAmPmSpinner;
    private String                          mDialogMessage;
    /**
     * onCreateDialogView reads this holder and onDialogClosed overwrites it; its original value is
     * the one a confirmed pick is compared against.
     */
    private Data                            mData;
    private boolean                         mEnabledByDefault;

    /**
     * Split form of a snooze value: 12-hour clock hour, minutes, AM/PM and a next-day flag, plus
     * the raw value it came from.
     */
    private static class Data {
        public int                              mOriginalValue;
        public int                              mHours;
        public int                              mMinutes;
        public boolean                          mIsPm;
        public boolean                          mIsTomorrow;

        private Data(int originalValue, int hours, int minutes, boolean isPm, boolean isTomorrow) {
            mOriginalValue = originalValue;
            mHours = hours;
            mMinutes = minutes;
            mIsPm = isPm;
            mIsTomorrow = isTomorrow;
        }

        /**
         * PM when the minute of the day is 720 or later; the modulo lets a value past one day be
         * tested too.
         */
        private static boolean isPmValue(int snoozeTime) {
            return (snoozeTime % NUM_MINUTES_IN_DAYS >= NUM_MINUTES_IN_HALF_DAY);
        }

        private static boolean isTomorrow(int snoozeTime) {
            return (snoozeTime >= NUM_MINUTES_IN_DAYS);
        }

        /**
         * Whole hours on the 24-hour clock, except that hour 0 becomes 12; for example 30 gives 12
         * and 780 gives 13.
         */
        private static int getHoursFromValue(int snoozeTime) {
            int hours = snoozeTime / 60;
            if (hours == 0) {
                hours = 12;
            }
            return hours;
        }

        private static int getMinutesFromValue(int snoozeTime) {
            int minutes = snoozeTime % 60;
            return minutes;
        }

        /**
         * Example: 1530 is at least 1440, so it is tomorrow and 90 remains, giving hours 1,
         * minutes 30 and AM. 780 gives hours 13 and PM, and 13 - 12 = 1.
         */
        public static Data parse(int snoozeTime) {
            boolean isTomorrow = isTomorrow(snoozeTime);
            int time = isTomorrow ? snoozeTime - NUM_MINUTES_IN_DAYS : snoozeTime;
            int hours = getHoursFromValue(time);
            int minutes = getMinutesFromValue(time);
            boolean isPm = isPmValue(time);

            if (isPm) {
                hours -= 12;
            }

            // The noon hour is shown as 12, like midnight
            if (hours == 0) {
                hours = 12;
            }

            return new Data(snoozeTime, hours, minutes, isPm, isTomorrow);
        }

        /**
         * Inverse of parse, but it expects mHours in 0–11 with 0 meaning twelve, as onDialogClosed
         * supplies. Example: tomorrow, PM, 1:15 gives 1440 + 720 + 60 + 15 = 2235.
         */
        public int generateValue() {
            int minutes = 0;
            if (mIsTomorrow) {
                minutes += NUM_MINUTES_IN_DAYS;
            }
            if (mIsPm) {
                minutes += NUM_MINUTES_IN_HALF_DAY;
            }
            minutes += 60 * mHours + mMinutes;
            return minutes;
        }
    }

    /**
     * Minutes per step of the minutes picker, so its positions 0–3 stand for 00, 15, 30 and 45.
     */
    private static final int MINUTE_STEP_COUNT = 15;
    private static final int NUM_MINUTES_IN_HALF_DAY = (12 * 60);
    private static final int NUM_MINUTES_IN_DAYS = 24 * 60;

    /**
     * snoozeTime is minutes since midnight, plus 1440 for a next-day time; enabled is what
     * isEnabledByDefault reports.
     */
    public SnoozeHourMinuteDialogPreference(Context context, String dialogMessage, int snoozeTime, boolean enabled) {
        super(context);

        mDialogMessage = dialogMessage;
        mData = Data.parse(snoozeTime);
        mEnabledByDefault = enabled;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View onCreateDialogView() {
        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.snooze_dialog_hour_minute_preference_layout, null);
        if (view == null) {
            mLogger.logError("SnoozeHourMinuteDialogPreference - could not inflate view");
            return null;
        }

        // Set dialog text
        TextView dialogText = (TextView) view.findViewById(R.id.snooze_dialog_preference_text);
        dialogText.setText(mDialogMessage);

        // Set up the hours picker
        mHoursNumberPicker = (NumberPicker) view.findViewById(R.id.snooze_dialog_hours_picker);
        mHoursNumberPicker.setMinValue(1);
        mHoursNumberPicker.setMaxValue(12);
        mHoursNumberPicker.setValue(mData.mHours);

        // Set up the minutes picker
        mMinutesNumberPicker = (NumberPicker) view.findViewById(R.id.snooze_dialog_minutes_picker);
        mMinutesNumberPicker.setMinValue(0);
        mMinutesNumberPicker.setMaxValue(3);
        // Integer division drops minutes that are not a multiple of 15 to the step below; for
        // example 40 becomes position 2, shown as 30.
        mMinutesNumberPicker.setValue(mData.mMinutes / MINUTE_STEP_COUNT);
        mMinutesNumberPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                // Shows each position as two-digit minutes, so position 0 reads 00 and position 1
                // reads 15.
                return String.format(Locale.getDefault(), "%02d", i * MINUTE_STEP_COUNT);
            }
        });

        // Step the minutes picker once through its private changeValueByOne method
        try {
            Class<?> npClass = mMinutesNumberPicker.getClass();

            // The method is private in NumberPicker, so it is reached by reflection. Any failure,
            // including the method being absent, is swallowed and the dialog still opens.
            Method changeValue = npClass.getDeclaredMethod("changeValueByOne", boolean.class);
            changeValue.setAccessible(true);
            changeValue.invoke(mMinutesNumberPicker, true);
        } catch (Exception e) {} // do nothing

        // Set up the AM/PM spinner
        mAmPmSpinner = (Spinner) view.findViewById(R.id.snooze_dialog_am_pm_spinner);
        // onDialogClosed reads position 1 as PM, so the spinner's entries must list AM first.
        if (mData.mIsPm) {
            mAmPmSpinner.setSelection(1);
        } else {
            mAmPmSpinner.setSelection(0);
        }

        return view;
    }

    /**
     * Example: 780 renders as "1:00 PM" and 1530 as "Tomorrow 1:30 AM". The words are fixed
     * English strings, not resources.
     */
    public static String renderValue(int value) {
        Data data = Data.parse(value);

        StringBuffer buffer = new StringBuffer();

        if (data.mIsTomorrow) {
            buffer.append("Tomorrow ");
        }

        buffer.append(Integer.toString(data.mHours));

        // Minutes need to be padded out so that 8:05 does not look like 8:5
        buffer.append(":");
        buffer.append(String.format(Locale.getDefault(), "%02d", data.mMinutes));
        buffer.append(" ");

        if (data.mIsPm) {
            buffer.append("PM");
        } else {
            buffer.append("AM");
        }

        return buffer.toString();
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // If the value was not confirmed, return early without side effects
        if (!positiveResult) {
            return;
        }

        // Read the picker values into the dialog data
        mData.mHours = mHoursNumberPicker.getValue();
        // Twelve on the picker is stored as 0 because generateValue adds the PM half-day
        // separately; 12:30 PM becomes 0 + 720 + 30 = 750.
        if (mData.mHours == 12) {
            mData.mHours = 0;
        }
        mData.mMinutes = mMinutesNumberPicker.getValue() * MINUTE_STEP_COUNT;
        mData.mIsPm = (mAmPmSpinner.getSelectedItemPosition() == 1);

        // Generate and save the new value
        int newValue = mData.generateValue();
        // Only a changed value that the listener accepts becomes the new original. The tomorrow
        // flag is never edited, so only the time within the day can change.
        if (newValue != mData.mOriginalValue && callChangeListener(newValue)) {
            // Change active value
            mData.mOriginalValue = newValue;

            // Tell the framework we have new data
            notifyChanged();

            // Persist new value
            if (shouldPersist()) {
                persistInt(mData.mOriginalValue);
            }
        }
    }

    @Override
    protected boolean isEnabledByDefault() {
        return mEnabledByDefault;
    }
}
