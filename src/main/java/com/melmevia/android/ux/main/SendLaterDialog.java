/*
 * Schedule picker for sending a message later: it passes a fixed title and the delivery colours to
 * SchedulePickerDialog and supplies the send-later delay options.
 */
package com.melmevia.android.ux.main;

import android.content.Context;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.List;

public class SendLaterDialog extends SchedulePickerDialog {

    /**
     * These statics are resolved once, when the class is initialized, and every instance shares
     * them.
     */
    private static int mPrimaryColor = StyleSheet.scheduleDeliveryTypePrimaryColor;
    private static int mSecondaryColor = StyleSheet.scheduleDeliveryTypeSecondaryColor;
    private static String title = HuskyMailUtils.getString(R.string.schedule_send_dialog_title);

    public SendLaterDialog(Context context, String response, boolean isScheduledMessage, ScheduleDialogCallback callback) {
        super(context, title, response, mPrimaryColor, mSecondaryColor, isScheduledMessage, callback);
    }

    @Override
    public List<ScheduleUtils.ScheduleItem> getDelayOptionsList() {
        return ScheduleUtils.getSendLaterOptions();
    }
}
