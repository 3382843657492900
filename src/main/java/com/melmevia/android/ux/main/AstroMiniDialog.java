/*
 * Provides a compact variant of AstroAlertDialog whose title area is collapsed to zero height. It
 * is assembled through the nested Builder. The Builder creates the dialog as soon as it is
 * constructed, and its setters write the body text, button texts, callback, dismiss flag and
 * analytics page straight into the dialog's fields. build() then drops the negative button when no
 * text was given for it. The header is collapsed in onCreate, after the superclass has run its own
 * setup.
 */
package com.melmevia.android.ux.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melmevia.android.common.AnalyticsManager;

public class AstroMiniDialog extends AstroAlertDialog
{
    public AstroMiniDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Update dialog styling here
        hideHeader();
    }

    /**
     * Keeps the title layout in place but gives it MATCH_PARENT width and zero height, so it takes
     * up no vertical space. A null mTitleLayout is left alone.
     */
    private void hideHeader()
    {
        if (mTitleLayout != null){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            mTitleLayout.setLayoutParams(params);
        }
    }

    @Override
    public void setNegativeButtonText(String text) {
        super.setNegativeButtonText(text);
    }

    @Override
    public void setPositiveButtonText(String text) {
        super.setPositiveButtonText(text);
    }

    /**
     * Dialog builder class.
     */
    public static class Builder
    {
        Context mContext;
        AstroMiniDialog mDialog;

        /**
         * The dialog is created here, not in build(). One Builder therefore yields one dialog, and
         * repeated build calls return the same object.
         */
        public Builder(Activity parent)
        {
            mContext = parent;
            mDialog = new AstroMiniDialog(mContext);
        }

        public Builder setBodyText(String bodyText)
        {
            mDialog.description = bodyText;
            return this;
        }

        public Builder setBodyTextResource(int bodyTextResource)
        {
            // Resource variants resolve the string through the parent activity at once, so the
            // stored field always holds plain text.
            mDialog.description = mContext.getString(bodyTextResource);
            return this;
        }

        public Builder setPositiveButtonText(String positiveText)
        {
            mDialog.positiveButtonText = positiveText;
            return this;
        }

        public Builder setPositiveButtonTextResource(int positiveTextResource)
        {
            mDialog.positiveButtonText = mContext.getString(positiveTextResource);
            return this;
        }

        public Builder setNegativeButtonText(String negativeText)
        {
            mDialog.negativeButtonText = negativeText;
            return this;
        }

        public Builder setNegativeButtonTextResource(int negativeTextResource)
        {
            mDialog.negativeButtonText = mContext.getString(negativeTextResource);
            return this;
        }

        public Builder setCallback(AstroAlertDialogCallback callback)
        {
            mDialog.callback = callback;
            return this;
        }

        /**
         * Only stores the flag in mOnDismissCallback. How it is used is up to the dialog's dismiss
         * handling.
         */
        public Builder setOnDismissCallback(boolean onDismiss) {
            mDialog.mOnDismissCallback = onDismiss;
            return this;
        }

         public Builder setAnalyticsPageKey(AnalyticsManager.PageKeys pageKey, String accountId) {
            mDialog.analyticsPageKey = pageKey;
            mDialog.analyticsAccountId = accountId;
            return this;
        }

        public AstroAlertDialog build()
        {
            // TextUtils.isEmpty is true for both null and "", so a builder that never sets
            // negative text produces a dialog with one button.
            if (TextUtils.isEmpty(mDialog.negativeButtonText))
            {
                mDialog.removeNegativeButton();
            }
            return mDialog;
        }

        public AstroAlertDialog buildAndShow()
        {
            // Shows the same object that build() returns, so the caller can still dismiss it
            // later.
            AstroAlertDialog dialog = this.build();
            dialog.show();

            return dialog;
        }
    }
}
