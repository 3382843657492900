/*
 * Edits a whole number of months from 1 to 12 in a preference dialog with one NumberPicker. The
 * constructor keeps the starting count, and onCreateDialogView shows it with the dialog message. A
 * confirmed close reads the picked count, offers it to the change listener and persists it if
 * accepted. isEnabledByDefault reports false for every instance.
 */
package com.melmevia.android.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;

public class SnoozeSomedayDialogPreference extends SnoozeDialogBasePreference {
    private HuskyMailLogger                 mLogger = new HuskyMailLogger("SettingsActivity",
            SnoozeSomedayDialogPreference.class.getName());

    private NumberPicker                    mMonthsNumberPicker;
    private String                          mDialogMessage;
    /**
     * Month count shown when the dialog opens; it is overwritten from the picker only on a
     * confirmed close.
     */
    private int                             mMonths;

    public SnoozeSomedayDialogPreference(Context context, String dialogMessage, int snoozeMonths) {
        super(context);

        mDialogMessage = dialogMessage;
        mMonths = snoozeMonths;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View onCreateDialogView() {
        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.snooze_someday_dialog_preference_layout, null);
        if (view == null) {
            mLogger.logError("SnoozeSomedayDialogPreference - could not inflate view");
            return null;
        }

        TextView dialogText = (TextView)view.findViewById(R.id.snooze_someday_dialog_preference_text);
        dialogText.setText(mDialogMessage);

        mMonthsNumberPicker = (NumberPicker)view.findViewById(R.id.snooze_someday_dialog_months_picker);
        mMonthsNumberPicker.setMinValue(1);
        mMonthsNumberPicker.setMaxValue(12);
        mMonthsNumberPicker.setValue(mMonths);

        return view;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult) {
            mMonths = mMonthsNumberPicker.getValue();
            // The picked count is stored in mMonths before the listener is asked. It is therefore
            // the count shown next time, even if the listener rejects it and nothing is persisted.
            if (callChangeListener(mMonths)) {
                notifyChanged();
                if (shouldPersist()) {
                    persistInt(mMonths);
                }
            }
        }
    }

    /**
     * Always false, whereas the time-of-day dialog takes this flag as a constructor argument.
     */
    @Override
    protected boolean isEnabledByDefault() {
        return false;
    }
}
