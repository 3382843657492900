/*
 * Shows a dialog telling the user an update exists, worded for either a mandatory or an optional
 * update, with a button that opens the app's store listing. The constructor stores the version
 * text and the flag, sets the title and fixes the size. onCreate then finds the views, wires the
 * button and fills in the text.
 */
package com.melmevia.android.ux.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.main.MessageListFragment;
import com.melmevia.android.ux.style.StyleSheet;

public class UpdateAvailableDialog extends AstroBadgedDialog {
    private static final String LOG_TAG = "MainActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());

    private GothamTextView textView;
    private ImageView playStoreButton;
    /**
     * Used to start the store activity; it is the caller's context.
     */
    private Context mContext;
    private boolean mIsMandatory;
    /**
     * Shown verbatim inside the message, for example the "2.6 (build 1400) " string that
     * CheckAppVersion builds.
     */
    private String mNewVersion;

    public UpdateAvailableDialog(Context context, String newVersion, boolean isMandatory) {
        super(context, HuskyMailUtils.getColor(R.color.astroViolet),
                R.layout.update_available_dialog_layout);
        mContext = context;
        mNewVersion = newVersion;
        mIsMandatory = isMandatory;
        setDialogTitle(HuskyMailUtils.getString(R.string.update_available_dialog_title));
        setNoResize();
    }

    @Override
    public void styleTitle(TextView view) {
        StyleSheet.moveToFolderPickerNavbarFont.setTextViewFont(view,
                StyleSheet.schedulePickerNavbarTextColor);
    }

    @Override
    public void styleSubtitle(TextView view) {
        StyleSheet.schedulePickerSubtitleFont.setTextViewFont(view,
                HuskyMailUtils.getColor(R.color.astroViolet100));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        textView = (GothamTextView) findViewById(R.id.startup_text_view);
        playStoreButton = (ImageView) findViewById(R.id.go_play_store);
        playStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // The web listing URL is used as a fallback only when opening the market intent
                // throws.
                try {
                    // startActivity throws when no app handles the market scheme; the catch sets
                    // intent back to null so the web listing below is opened instead.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + "com.melmevia.android"));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    // not available in store - that's ok, we'll go to website
                    intent = null;
                }
                if (intent == null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/" +
                            "store/apps/details?id=" + "com.melmevia.android"));
                    mContext.startActivity(intent);
                }
                // The dialog closes after either target is opened, whether the update is mandatory
                // or not.
                dismiss();
            }
        });

        // Both strings take the version text as their format argument.
        if (mIsMandatory) {
            textView.setText(HuskyMailUtils.getString(R.string.update_available_mandatory_dialog_text,
                    mNewVersion));
        } else {
            textView.setText(HuskyMailUtils.getString(R.string.update_available_optional_dialog_text,
                    mNewVersion));
        }
    }

}
