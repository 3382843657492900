/*
 * Shows a dialog built on AstroBadgedDialog with the astroViolet badge colour, the
 * db_upgrade_dialog_layout layout and the upgrade_dialog_title text as its title. The constructor
 * sets the colour, layout and title and calls setNoResize. The two style overrides pick fonts and
 * colours for the title and subtitle views. onCreate calls setNoCancel once the base dialog has
 * been created.
 */
package com.melmevia.android.ux.upgrade;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.MessageListFragment;
import com.melmevia.android.ux.style.StyleSheet;

/**
 * This is the dialog displayed upon app upgrade. It cannot be cancelled by the user.
 */

public class DbMigrationDialog extends AstroBadgedDialog {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());
    private Context mContext;

    public DbMigrationDialog(Context context) {
        super(context, HuskyMailUtils.getColor(R.color.astroViolet), R.layout.db_upgrade_dialog_layout);
        mContext = context;

        setDialogTitle(HuskyMailUtils.getString(R.string.upgrade_dialog_title));
        setNoResize();

    }

    @Override
    public void styleTitle(TextView titleView) {
        StyleSheet.moveToFolderPickerNavbarFont.setTextViewFont(titleView, StyleSheet.schedulePickerNavbarTextColor);
    }

    @Override
    public void styleSubtitle(TextView subtitleView) {
        StyleSheet.schedulePickerSubtitleFont.setTextViewFont(
                subtitleView, HuskyMailUtils.getColor(R.color.astroViolet100));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate, so the base dialog's creation has already run before
        // cancelling is turned off.
        setNoCancel();
    }
}
