/*
 * Dialog that collects a VIP's email address and optional display name and hands both to a
 * callback when saved. The views are looked up in onCreate, and the save button checks the email.
 * An empty or invalid address shows an error on the email field and keeps the dialog open, while a
 * valid one calls the callback and then dismisses. While the user types, the error is cleared as
 * soon as the text becomes a valid address.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class AddVIPDialog extends AstroBadgedDialog {

    private EditText mEmail;
    private EditText mDisplayName;
    private TextInputLayout mEmailLayout;
    private String mOriginalValue;
    /**
     * Receives the saved name and email; it must be non-null, since the save button calls it
     * without a check.
     */
    private AddVIPDialogCallback mCallback;

    public interface AddVIPDialogCallback {
        void onSaveVIP(String name, String email);
    }

    private String mHint;

    public AddVIPDialog(Context context, AddVIPDialogCallback callback) {
        super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.vip_add_dialog);
        // The title is resolved through the application context rather than the dialog's context.
        setDialogTitle(HuskyMailApplication.getAppContext().getString(R.string.add_vip));
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mEmail = (EditText)findViewById(R.id.email);
        mDisplayName = (EditText)findViewById(R.id.name);

        LinearLayout buttonBarLayout = (LinearLayout) findViewById(R.id.button_bar);
        Button negativeButton = (Button) findViewById(R.id.negative_button);
        Button positiveButton = (Button) findViewById(R.id.positive_button);
        mEmailLayout = (TextInputLayout) findViewById(R.id.email_input_layout);
        // Error display is enabled up front so setError can show messages on this field later.
        mEmailLayout.setErrorEnabled(true);
        mEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String email = mEmail.getText().toString();

                if (HuskyMailUtils.isValidEmail(email)) {
                    mEmailLayout.setError(null);
                }
            }
        });
        buttonBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.astroViolet50));

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //mediate the dismiss on the positive button
                boolean dismissDialog = false;

                // save only a non-empty, valid email address; otherwise show an error
                if (!mEmail.getText().toString().isEmpty()
                        && HuskyMailUtils.isValidEmail(mEmail.getText().toString())) {
                    // The display name is passed as typed and may be empty; only the email is
                    // validated.
                    String displayName = mDisplayName.getText().toString();
                    String email = mEmail.getText().toString();
                    dismissDialog = true;
                    // The callback runs before dismiss, while the dialog is still open.
                    mCallback.onSaveVIP(displayName, email);
                } else {
                    mEmailLayout.setError(HuskyMailUtils
                            .getString(R.string.add_vip_dialog_invalid_email_address));
                }

                if (dismissDialog) {
                    dismiss();
                }

            }
        });

    }

    @Override
    public void styleSubtitle(TextView subtitle) {
    }

    @Override
    public void styleTitle(TextView title) {
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        title.setTypeface(FontCache.gothamMedium(getContext()));
    }

}
