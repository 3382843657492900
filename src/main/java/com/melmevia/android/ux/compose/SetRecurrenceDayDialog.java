/*
 * Shows a dialog of NumberPickers for choosing a recurrence day: either ordinal plus weekday or
 * day of month, plus a month unless the recurrence is monthly. A static block builds the label
 * arrays once, from the default locale's DateFormatSymbols and a number formatter. The constructor
 * stores the defaults and the callback. onCreate finds the views, turns the defaults into picker
 * indexes and picks which pickers show. Save turns the indexes back into callback values and
 * dismisses; Cancel only dismisses.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.GothamTextView;

import java.text.DateFormatSymbols;
import java.util.Arrays;

// Dialog that allows the user to choose a particular day
public class SetRecurrenceDayDialog extends AstroBadgedDialog {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SetRecurrenceDayDialog.class.getName());

    private static String[] sNamesOfDays;
    private static String[] sOrdinalValues;
    private static String[] sMonthValues;
    private static String[] sDayOfMonthValues;
    static {
        String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
        // getWeekdays leaves index 0 unused and puts names at 1 to 7, matching Calendar.SUNDAY to
        // SATURDAY. Dropping index 0 makes picker index i stand for Calendar day i + 1.
        sNamesOfDays = Arrays.copyOfRange(weekdays, 1, weekdays.length);

        // There are five ordinal labels: indexes 0 to 3 show the strings for 1 to 4, and the last
        // index shows the string for -1. Save and the default setup both rely on the last index
        // meaning -1.
        sOrdinalValues = new String[5];
        for (int i = 0; i < 4; i++) {
            sOrdinalValues[i] = HuskyMailUtils.convertNumberIntoDisplayString(i + 1);
        }

        sOrdinalValues[sOrdinalValues.length - 1] = HuskyMailUtils.convertNumberIntoDisplayString(-1);

        // getMonths returns 13 entries, the last being blank, so only the first 12 are kept.
        // Index 0 is January, matching zero-based Calendar months.
        sMonthValues = Arrays.copyOf(DateFormatSymbols.getInstance().getMonths(), 12);

        // Labels for days 1 to 31 sit at indexes 0 to 30.
        sDayOfMonthValues = new String[31];
        for (int i = 0; i < 31; i++) {
            sDayOfMonthValues[i] = HuskyMailUtils.convertNumberIntoDisplayString(i + 1);
        }
    }

    // Callback when day has been chosen
    public interface SetRecurrenceDayCallback {
        /**
         * ordinal is 1 to 4 or -1, weekday is Calendar.SUNDAY to SATURDAY, dayOfMonth is 1 to 31
         * and month is zero-based. All four are always passed, even those from hidden pickers.
         */
        void onSelectionMade(int ordinal, int weekday, int dayOfMonth, int month);
    }

    private boolean mIsMonthly = false;
    private boolean mIsOrdinal = false;
    private int mDefaultOrdinal = 0;
    private int mDefaultWeekday = 0;
    private int mDefaultDayOfMonth = 0;
    private int mDefaultMonth = 0;

    private SetRecurrenceDayCallback mCallback = null;

    private NumberPicker mOrdinalPicker;
    private NumberPicker mWeekdayPicker;
    private NumberPicker mDayOfMonthPicker;
    private NumberPicker mMonthPicker;
    private GothamTextView mSaveButton;
    private GothamTextView mCancelButton;

    public SetRecurrenceDayDialog(Context context, boolean isMonthly, boolean isOrdinal,
                                  int defaultOrdinal, int defaultWeekday, int defaultDayOfMonth,
                                  int defaultMonth, SetRecurrenceDayCallback callback) {
        super(context, ContextCompat.getColor(context, R.color.astroViolet),
                R.layout.set_day_recurrence_layout);

        setDialogTitle(HuskyMailUtils.getString(R.string.calendar_compose_recurrence_set_day_title));

        mIsMonthly = isMonthly;
        mIsOrdinal = isOrdinal;

        mCallback = callback;

        mDefaultOrdinal = defaultOrdinal;
        mDefaultWeekday = defaultWeekday;
        mDefaultDayOfMonth = defaultDayOfMonth;
        mDefaultMonth = defaultMonth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mOrdinalPicker = (NumberPicker) findViewById(R.id.set_day_recurrence_ordinal_picker);
        mWeekdayPicker = (NumberPicker) findViewById(R.id.set_day_recurrence_weekday_picker);
        mDayOfMonthPicker = (NumberPicker) findViewById(R.id.set_day_recurrence_day_of_month_picker);
        mMonthPicker = (NumberPicker) findViewById(R.id.set_day_recurrence_month_picker);
        mSaveButton = (GothamTextView) findViewById(R.id.save_button);
        mCancelButton = (GothamTextView) findViewById(R.id.cancel_button);

        mSaveButton.setOnClickListener(new View.OnClickListener() {
                @Override
            public void onClick(View view) {
                // For example, index 2 gives ordinal 3, while the last index, 4, gives -1.
                int ordinal = mOrdinalPicker.getValue();
                if (ordinal == mOrdinalPicker.getMaxValue()) {
                    ordinal = -1;
                } else {
                    ordinal++;
                }

                // Index 0, the first name, becomes 1, which is Calendar.SUNDAY.
                int weekday = mWeekdayPicker.getValue() + 1;

                // Index 30 becomes day 31.
                int dayOfMonth = mDayOfMonthPicker.getValue() + 1;

                int month = mMonthPicker.getValue();

                // dismiss runs even with no callback, so the dialog closes either way.
                if (mCallback != null) {
                    mCallback.onSelectionMade(ordinal, weekday, dayOfMonth, month);
                }
                dismiss();
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each picker's range is set before its labels, so that every index in the range has
        // exactly one label.
        mOrdinalPicker.setMinValue(0);
        mOrdinalPicker.setMaxValue(sOrdinalValues.length - 1);
        mOrdinalPicker.setWrapSelectorWheel(true);
        mOrdinalPicker.setDisplayedValues(sOrdinalValues);
        // A negative default selects the last entry, the -1 ordinal; a default of 1 to 4 selects
        // index 0 to 3.
        if (mDefaultOrdinal < 0) {
            mOrdinalPicker.setValue(sOrdinalValues.length - 1);
        } else {
            mOrdinalPicker.setValue(mDefaultOrdinal - 1);
        }

        mWeekdayPicker.setMinValue(0);
        mWeekdayPicker.setMaxValue(sNamesOfDays.length - 1);
        mWeekdayPicker.setWrapSelectorWheel(true);
        mWeekdayPicker.setDisplayedValues(sNamesOfDays);
        // A weekday or day-of-month default of 0 or less, or a negative month, is not applied, and
        // the picker keeps whatever value it already had.
        if (mDefaultWeekday > 0) {
            mWeekdayPicker.setValue(mDefaultWeekday - 1);
        }

        mDayOfMonthPicker.setMinValue(0);
        mDayOfMonthPicker.setMaxValue(sDayOfMonthValues.length - 1);
        mDayOfMonthPicker.setWrapSelectorWheel(true);
        mDayOfMonthPicker.setDisplayedValues(sDayOfMonthValues);
        if (mDefaultDayOfMonth > 0) {
            mDayOfMonthPicker.setValue(mDefaultDayOfMonth - 1);
        }

        mMonthPicker.setMinValue(0);
        mMonthPicker.setMaxValue(sMonthValues.length - 1);
        mMonthPicker.setWrapSelectorWheel(true);
        mMonthPicker.setDisplayedValues(sMonthValues);
        if (mDefaultMonth >= 0) {
            mMonthPicker.setValue(mDefaultMonth);
        }

        if (mIsMonthly) {
            mMonthPicker.setVisibility(View.GONE);
        } else {
            mMonthPicker.setVisibility(View.VISIBLE);
        }

        // Ordinal mode shows the ordinal and weekday pickers and hides day of month; otherwise day
        // of month is the only one of these three shown.
        if (mIsOrdinal) {
            mDayOfMonthPicker.setVisibility(View.GONE);
            mOrdinalPicker.setVisibility(View.VISIBLE);
            mWeekdayPicker.setVisibility(View.VISIBLE);
        } else {
            mDayOfMonthPicker.setVisibility(View.VISIBLE);
            mOrdinalPicker.setVisibility(View.GONE);
            mWeekdayPicker.setVisibility(View.GONE);
        }
    }

    @Override
    public void styleTitle(TextView titleView) {
        // Sets the title text to white in the medium Gotham font from FontCache.
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleView.setTypeface(FontCache.gothamMedium(getContext()));
    }

    @Override
    public void styleSubtitle(TextView subtitleView) {
    }
}
