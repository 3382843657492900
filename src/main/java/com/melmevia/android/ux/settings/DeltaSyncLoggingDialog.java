/*
 * Shows a developer-tools dialog with one checkbox that turns delta-sync debug logging on or off,
 * a flag stored in HuskyMailSharedPreferences. onCreate reads the stored flag once into
 * mOriginalSetting and shows it on the checkbox. The OK button compares the checkbox with that
 * snapshot and writes the preference only when they differ. Turning logging off also calls
 * PexSyncUtils.deleteOldDeltaSyncFiles with 0L before the dialog is dismissed.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class DeltaSyncLoggingDialog extends AstroBadgedDialog
{
    private CheckBox mCheckBox;
    /**
     * Snapshot of the preference taken in onCreate. The OK handler compares against it, so
     * pressing OK without changing the box writes nothing.
     */
    private boolean mOriginalSetting = false;

    public DeltaSyncLoggingDialog(Context context)
    {
        super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.settings_delta_sync_logging_dialog);
        setDialogTitle(HuskyMailApplication.getAppContext().getString(R.string.developer_tools_delta_sync_logging));
        setNoResize();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mOriginalSetting = HuskyMailSharedPreferences.getDebugDeltaSync();
        Button btn = (Button) findViewById(R.id.delta_sync_logging_ok);
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // mCheckBox is assigned further down in onCreate, after this listener is
                // registered. That works because a click can only arrive after onCreate has
                // returned.
                boolean isChecked = mCheckBox.isChecked();
                if (isChecked != mOriginalSetting)
                {
                    HuskyMailSharedPreferences.setDebugDeltaSync(isChecked);
                    if (!isChecked)
                    {
                        // Reached only on a change from on to off, so confirming a setting that
                        // was already off deletes nothing.
                        PexSyncUtils.deleteOldDeltaSyncFiles(0L);
                    }
                }
                dismiss();
            }
        });

        mCheckBox = (CheckBox) findViewById(R.id.delta_sync_logging_checkbox);
        if (mOriginalSetting)
        {
            mCheckBox.setChecked(true);
        }
        else
        {
            mCheckBox.setChecked(false);
        }
    }

    @Override public void styleTitle(TextView titleTextView)
    {
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleTextView.setTypeface(FontCache.gothamMedium(getContext()));
    }

    /**
     * Has an empty body, so no subtitle styling is applied here.
     */
    @Override public void styleSubtitle(TextView subtitleTextView)
    {
    }
}
