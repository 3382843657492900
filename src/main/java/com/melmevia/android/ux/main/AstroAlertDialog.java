/*
 * A dialog whose text, colors and button state can be set before or after its views exist. The
 * Builder writes straight into the dialog's fields, and each setter stores its value and also
 * updates the view once onCreate has found it. onCreate then applies every stored value through
 * the same setters. Both buttons dismiss the dialog and then tell the callback. show also tags a
 * page-load event when an analytics key is set.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;

/**
 * A badged dialog with a message and up to two buttons, built through the Builder. The callback
 * hears which button was pressed; with setOnDismissCallback, cancelling the dialog (back, or a
 * touch outside) counts as the negative button.
 */
public class AstroAlertDialog extends AstroBadgedDialog {

    public interface AstroAlertDialogCallback {
        void onPositiveButtonSelected();

        void onNegativeButtonSelected();
    }

    /**
     * These fields hold values until the views exist; the Builder writes them directly and
     * onCreate applies them.
     */
    String description;
    String secondaryDescription;
    String positiveButtonText;
    String negativeButtonText;
    protected AstroAlertDialogCallback callback;
    /**
     * Only the cancel path reads this; button presses call the callback whatever its value.
     */
    boolean mOnDismissCallback;
    AnalyticsManager.PageKeys analyticsPageKey;
    String analyticsAccountId;

    private int mButtonBackgroundColor;
    private boolean mButtonBarHidden;
    private boolean mNegativeButtonRemoved;
    private TextView mDescriptionView;
    private TextView mSecondaryDescriptionView;
    private View mButtonBar;
    private Button mNegativeButton;
    private Button mPositiveButton;

    public AstroAlertDialog(Context context) {
        super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.astro_alert_dialog);
        // The default button bar color; a Builder or setter may replace it before the bar exists.
        mButtonBackgroundColor = ContextCompat.getColor(context, R.color.astroViolet50);
        // Back or a touch outside cancels; the dismiss listener is the base class's own.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Buttons call dismiss, not cancel, so a negative press never reaches this
                // listener as well and the negative callback cannot fire twice.
                if (mOnDismissCallback && callback != null) {
                    callback.onNegativeButtonSelected();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDescriptionView = (TextView) findViewById(R.id.description);
        mSecondaryDescriptionView = (TextView) findViewById(R.id.secondary_description);
        mButtonBar = findViewById(R.id.button_bar);
        mNegativeButton = (Button) findViewById(R.id.negative_button);
        mPositiveButton = (Button) findViewById(R.id.positive_button);

        // Values stored before creation are applied here, since the setters skipped the views
        // while they were null.
        mButtonBar.setBackgroundColor(mButtonBackgroundColor);
        setDescription(description);
        setSecondaryDescription(secondaryDescription);
        setPositiveButtonText(positiveButtonText);
        setNegativeButtonText(negativeButtonText);
        mButtonBar.setVisibility(mButtonBarHidden ? View.GONE : View.VISIBLE);
        // A removal requested before creation takes effect here.
        if (mNegativeButtonRemoved) {
            mNegativeButton.setVisibility(View.GONE);
        }
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the callback runs afterwards.
                dismiss();
                if (callback != null) {
                    callback.onPositiveButtonSelected();
                }
            }
        });
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onNegativeButtonSelected();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (analyticsPageKey != null) {
            // Tagged after super.show, and again on every later show.
            AnalyticsManager.tagPageLoadEvent(getContext(), analyticsAccountId, analyticsPageKey);
        }
    }

    public void setCallback(AstroAlertDialogCallback callback) {
        this.callback = callback;
    }

    public void setDescription(String text) {
        description = text;
        if (mDescriptionView != null) {
            mDescriptionView.setText(text);
        }
    }

    /**
     * A second, smaller paragraph under the description; hidden when empty.
     */
    public void setSecondaryDescription(String text) {
        secondaryDescription = text;
        if (mSecondaryDescriptionView != null) {
            mSecondaryDescriptionView.setText(text);
            // Both null and "" hide the view.
            mSecondaryDescriptionView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public void setButtonBackgroundColor(int color) {
        mButtonBackgroundColor = color;
        if (mButtonBar != null) {
            mButtonBar.setBackgroundColor(color);
        }
    }

    public void setPositiveButtonText(String text) {
        positiveButtonText = text;
        if (mPositiveButton != null) {
            mPositiveButton.setText(text);
        }
    }

    public void setNegativeButtonText(String text) {
        negativeButtonText = text;
        if (mNegativeButton != null) {
            mNegativeButton.setText(text);
        }
    }

    /**
     * There is no call that shows the negative button again.
     */
    public void removeNegativeButton() {
        mNegativeButtonRemoved = true;
        if (mNegativeButton != null) {
            mNegativeButton.setVisibility(View.GONE);
        }
    }

    public void hideButtonBar() {
        mButtonBarHidden = true;
        if (mButtonBar != null) {
            mButtonBar.setVisibility(View.GONE);
        }
    }

    public void showButtonBar() {
        mButtonBarHidden = false;
        if (mButtonBar != null) {
            mButtonBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void styleSubtitle(TextView subtitleTextView) {
        // no subtitle
    }

    @Override
    public void styleTitle(TextView titleTextView) {
        // The title is white in the gothamMedium font.
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleTextView.setTypeface(FontCache.gothamMedium(getContext()));
    }

    /**
     * Dialog builder class. Resource ids are resolved when each setter is called.
     */
    public static class Builder {
        private final Context mContext;
        private final AstroAlertDialog mDialog;

        public Builder(Context context) {
            mContext = context;
            // The dialog is made when the Builder is, so build always returns this same instance.
            mDialog = new AstroAlertDialog(context);
        }

        public Builder setTitle(String title) {
            mDialog.setDialogTitle(title);
            return this;
        }

        public Builder setTitleResource(int titleResource) {
            return setTitle(mContext.getString(titleResource));
        }

        public Builder setTitleBackgroundColor(int color) {
            mDialog.setTitleColor(color);
            return this;
        }

        public Builder setTitleBackgroundColorResource(int colorResource) {
            return setTitleBackgroundColor(ContextCompat.getColor(mContext, colorResource));
        }

        public Builder setButtonBackgroundColor(int color) {
            // Only the field is set; onCreate later applies it to the bar.
            mDialog.mButtonBackgroundColor = color;
            return this;
        }

        public Builder setButtonBackgroundColorResource(int colorResource) {
            return setButtonBackgroundColor(ContextCompat.getColor(mContext, colorResource));
        }

        public Builder setBodyText(String bodyText) {
            mDialog.description = bodyText;
            return this;
        }

        public Builder setBodyTextResource(int bodyTextResource) {
            return setBodyText(mContext.getString(bodyTextResource));
        }

        public Builder setSecondaryBodyText(String text) {
            mDialog.secondaryDescription = text;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            mDialog.positiveButtonText = text;
            return this;
        }

        public Builder setPositiveButtonTextResource(int textResource) {
            return setPositiveButtonText(mContext.getString(textResource));
        }

        public Builder setNegativeButtonText(String text) {
            mDialog.negativeButtonText = text;
            return this;
        }

        public Builder setNegativeButtonTextResource(int textResource) {
            return setNegativeButtonText(mContext.getString(textResource));
        }

        public Builder setCallback(AstroAlertDialogCallback callback) {
            mDialog.callback = callback;
            return this;
        }

        public Builder setOnDismissCallback(boolean onDismiss) {
            mDialog.mOnDismissCallback = onDismiss;
            return this;
        }

        public Builder setAnalyticsPageKey(AnalyticsManager.PageKeys pageKey, String accountId) {
            mDialog.analyticsPageKey = pageKey;
            mDialog.analyticsAccountId = accountId;
            return this;
        }

        /**
         * Without a negative text there is no negative button.
         */
        public AstroAlertDialog build() {
            // Both null and "" for the negative text remove the negative button.
            if (TextUtils.isEmpty(mDialog.negativeButtonText)) {
                mDialog.removeNegativeButton();
            }
            return mDialog;
        }

        public AstroAlertDialog buildAndShow() {
            AstroAlertDialog dialog = build();
            // The first show creates the dialog, so onCreate applies the fields set through the
            // Builder.
            dialog.show();
            return dialog;
        }
    }
}
