/*
 * Edits a whole number of hours from 1 to 12 through a single NumberPicker in a preference dialog.
 * The constructor records a page-load analytics event for the current account and keeps the
 * starting count. onCreateDialogView shows that count, and a confirmed close reads the picked
 * count back, offers it to the change listener and persists it if accepted.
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
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;

public class SnoozeLaterDialogPreference extends SnoozeDialogBasePreference {
    private HuskyMailLogger                 mLogger = new HuskyMailLogger("SettingsActivity",
            SnoozeLaterDialogPreference.class.getName());

    private NumberPicker                    mHoursNumberPicker;
    private String                          mDialogMessage;
    /**
     * Hour count shown when the dialog opens and replaced from the picker on a confirmed close; it
     * is the only state kept between the two.
     */
    private int                             mHours;

    public SnoozeLaterDialogPreference(Context context, String dialogMessage, int snoozeTime) {
        super(context);

        // Tagged on every construction, before any dialog is shown.
        AnalyticsManager.tagPageLoadEvent(context, AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SETTINGS_SNOOZE_PICKER);
        mDialogMessage = dialogMessage;
        mHours = snoozeTime;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View onCreateDialogView() {
        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.snooze_later_dialog_preference_layout, null);
        if (view == null) {
            mLogger.logError("SnoozeLaterDialogPreference - could not inflate view");
            return null;
        }

        TextView dialogText = (TextView)view.findViewById(R.id.snooze_later_dialog_preference_text);
        dialogText.setText(mDialogMessage);

        mHoursNumberPicker = (NumberPicker)view.findViewById(R.id.snooze_later_dialog_hours_picker);
        mHoursNumberPicker.setMinValue(1);
        mHoursNumberPicker.setMaxValue(12);
        // The stored count is set as it is, while the picker offers only 1 through 12.
        mHoursNumberPicker.setValue(mHours);

        return view;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // Unlike the time-of-day dialog, this does not compare with the previous count, so
        // confirming an unchanged count still calls the listener, notifies and persists.
        if (positiveResult) {
            mHours = mHoursNumberPicker.getValue();
            if (callChangeListener(mHours)) {
                notifyChanged();
                if (shouldPersist()) {
                    persistInt(mHours);
                }
            }
        }
    }
}
