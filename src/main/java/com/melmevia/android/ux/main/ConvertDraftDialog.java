/*
 * Shows a violet badged dialog with a fixed title and no resizing. Its OK button calls the
 * caller's callback and then closes the dialog. Title and subtitle fonts and colors come from
 * StyleSheet through the styleTitle and styleSubtitle overrides. The button listener is attached
 * in onCreate, so it exists only once the convert_draft_dialog layout has been created.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.style.StyleSheet;

public class ConvertDraftDialog extends AstroBadgedDialog {

    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());

    private Button okButton;

    private Callback callback;

    public interface Callback {
        void onOk();
    }

    /**
     * The callback is stored as given and must not be null, since the OK click calls it without a
     * check.
     */
    public ConvertDraftDialog(Context context, Callback callback) {
        super(context, HuskyMailUtils.getColor(R.color.astroViolet), R.layout.convert_draft_dialog);
        this.callback = callback;
        setDialogTitle(HuskyMailUtils.getString(R.string.convert_draft_dialog_title));
        setNoResize();
    }

    @Override
    public void styleTitle(TextView titleView) {
        StyleSheet.moveToFolderPickerNavbarFont.setTextViewFont(titleView, StyleSheet.schedulePickerNavbarTextColor);
    }

    @Override
    public void styleSubtitle(TextView textView) {
        StyleSheet.schedulePickerSubtitleFont.setTextViewFont(textView, HuskyMailUtils.getColor(R.color.astroViolet100));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Valid only after super.onCreate, which sets up the layout passed to the constructor.
        okButton = (Button) findViewById(R.id.convert_draft_ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it fires while the dialog is still showing.
                callback.onOk();
                dismiss();
            }
        });
    }

}
