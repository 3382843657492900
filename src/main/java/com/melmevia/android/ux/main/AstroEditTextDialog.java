/*
 * Shows a single text field inside the badged dialog with Cancel and Save buttons and reports the
 * outcome to a callback. The constructor stores the title, hint and initial value and turns off
 * height capping; onCreate, after the base class has inflated the custom layout, fills the field
 * and wires the buttons. Cancel always reports the current text; Save reports only when the text
 * differs from the initial value. Either button then dismisses the dialog.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;

public class AstroEditTextDialog extends AstroBadgedDialog {

    private EditText mEditText;
    private AstroEditTextDialogCallback mCallback;
    private String mOriginalValue;
    private String mHint;

    public interface AstroEditTextDialogCallback {
        void onTextSaved(String text);

        void onTextCancelled(String text);
    }

    public AstroEditTextDialog(Context context, String title, String originalValue, String hint,
                               AstroEditTextDialogCallback callback) {
        super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.astro_edittext_dialog);
        setDialogTitle(title);
        // Sizing is turned off, so the base class never caps the height of the inner area for this
        // dialog.
        setNoResize();
        mOriginalValue = originalValue;
        mHint = hint;
        mCallback = callback;

        if (getWindow() != null) {
            // Requests that the soft keyboard be shown when the window gets focus, so the user can
            // type right away.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it inflates and attaches the edit text layout, and
        // findViewById below searches only that custom view.
        super.onCreate(savedInstanceState);
        mEditText = (EditText) findViewById(R.id.edit_text);
        LinearLayout buttonBar = (LinearLayout) findViewById(R.id.button_bar);
        Button negativeButton = (Button) findViewById(R.id.negative_button);
        Button positiveButton = (Button) findViewById(R.id.positive_button);

        buttonBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.astroViolet50));
        mEditText.setHint(mHint);
        mEditText.setText(mOriginalValue);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onTextCancelled(mEditText.getText().toString());
                dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals treats two nulls as equal. If the initial value was null, the
                // field shows empty text, so pressing Save without typing still calls onTextSaved
                // with "".
                if (!TextUtils.equals(mEditText.getText().toString(), mOriginalValue)) {
                    mCallback.onTextSaved(mEditText.getText().toString());
                }
                dismiss();
            }
        });
    }

    @Override
    public void styleSubtitle(TextView subtitleTextView) {
        // Not used
    }

    @Override
    public void styleTitle(TextView titleTextView) {
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleTextView.setTypeface(FontCache.gothamMedium(getContext()));
    }
}
