/*
 * Schedule picker for tracking a reply: it hands the reminder title and the schedule delivery
 * colors to SchedulePickerDialog and supplies the track-reply-by delay options.
 */
package com.melmevia.android.ux.main;

import android.content.Context;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.List;

public class TrackReplyByDialog extends SchedulePickerDialog {

    /**
     * These statics are read once, when the class is initialized, and every dialog passes the same
     * values to the superclass.
     */
    private static String title = HuskyMailUtils.getString(R.string.reminder_dialog_title);
    private static int mPrimaryColor = StyleSheet.scheduleDeliveryTypePrimaryColor;
    private static int mSecondaryColor = StyleSheet.scheduleDeliveryTypeSecondaryColor;

    public TrackReplyByDialog(Context context, String optionalSubjectLine, boolean isManualPicker, SchedulePickerDialog.ScheduleDialogCallback callback) {
        super(context, title, optionalSubjectLine, mPrimaryColor, mSecondaryColor, isManualPicker, callback);
    }

    @Override
    public List<ScheduleUtils.ScheduleItem> getDelayOptionsList() {
        return ScheduleUtils.getTrackReplyByOptions();
    }
}
