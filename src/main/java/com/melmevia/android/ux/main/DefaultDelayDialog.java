/*
 * A schedule picker preset with the settings_set_default title and violet primary and secondary
 * colors. It offers the default delay options instead of the base picker's list, and leaves
 * everything else to SchedulePickerDialog.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.utils.ScheduleUtils;

import java.util.List;

public class DefaultDelayDialog extends SchedulePickerDialog {

    /**
     * These statics are resolved once, when the class loads, from the application context, which
     * must already be available before first use.
     */
    private static int mPrimaryColor = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroViolet);
    private static int mSecondaryColor = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroViolet50);
    private static String title = HuskyMailUtils.getString(R.string.settings_set_default);

    public DefaultDelayDialog(Context context, String initialDate, boolean is24Time, ScheduleDialogCallback callback) {

        // Just call super, it handles the rest here
        super(context, title, initialDate, mPrimaryColor, mSecondaryColor, is24Time, callback);
    }

    @Override
    public List<ScheduleUtils.ScheduleItem> getDelayOptionsList() {

        return ScheduleUtils.getDefaultDelayOptions();
    }

}
