/*
 * Badged progress dialog shown while feedback logs are packaged, with a fixed title, violet badge
 * colour, no resizing, and setNoCancel applied once it is created.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.MessageListFragment;
import com.melmevia.android.ux.style.StyleSheet;

public class SubmitFeedbackDialog extends AstroBadgedDialog {

    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());
    private Context mContext;

    public SubmitFeedbackDialog(Context context)
    {
        super(context, HuskyMailUtils.getColor(R.color.astroViolet),
                R.layout.submit_feedback_dialog_layout, R.style.AppTheme_AstroBadgedDialogThemeSecondary);
        mContext = context;
        this.setDialogTitle(HuskyMailUtils.getString(R.string.submit_feedback_dialog_title));
        // Set in the constructor, before the dialog is created or shown.
        this.setNoResize();
    }

    /**
     * Styles the title with the move-to-folder picker navbar font and the schedule picker navbar
     * text colour.
     */
    public void styleTitle(TextView titleTextView) {
        StyleSheet.moveToFolderPickerNavbarFont.setTextViewFont(titleTextView,
                StyleSheet.schedulePickerNavbarTextColor);
    }

    /**
     * Styles the subtitle with the schedule picker subtitle font in a light violet.
     */
    public void styleSubtitle(TextView subtitleTextView) {
        StyleSheet.schedulePickerSubtitleFont.setTextViewFont(subtitleTextView,
                HuskyMailUtils.getColor(R.color.astroViolet100));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate; the feedback task is what dismisses this dialog once
        // packaging ends.
        this.setNoCancel();
    }

}
