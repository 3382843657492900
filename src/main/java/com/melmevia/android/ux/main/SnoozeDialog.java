/*
 * Schedule picker for snoozing: it passes a fixed title and the snooze colours to
 * SchedulePickerDialog and supplies the snooze delay options.
 */
package com.melmevia.android.ux.main;

import android.content.Context;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.List;

public class SnoozeDialog extends SchedulePickerDialog {

    /**
     * These statics are resolved once, when the class is initialized, and every instance shares
     * them.
     */
    private static int mPrimaryColor = StyleSheet.scheduleSnoozeTypePrimaryColor;
    private static int mSecondaryColor = StyleSheet.scheduleSnoozeTypeSecondaryColor;
    private static String title = HuskyMailUtils.getString(R.string.snooze_dialog_title);

    public SnoozeDialog(Context context, String response, boolean isScheduledMessage, ScheduleDialogCallback callback) {
        super(context, title, response, mPrimaryColor, mSecondaryColor, isScheduledMessage, callback);
    }

    @Override
    public List<ScheduleUtils.ScheduleItem> getDelayOptionsList() {
        return ScheduleUtils.getSnoozeOptions();
    }
}
