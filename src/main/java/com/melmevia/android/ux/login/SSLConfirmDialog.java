/*
 * Asks the user whether to continue past an SSL certificate error. The dialog names the host from
 * the failing URL and keeps a detailed explanation of the error type hidden behind an underlined
 * link. The constructor stores the error and callback and sets the title. onCreate then fills in
 * the views and wires the buttons. Each button reports to the callback and then dismisses the
 * dialog.
 */
package com.melmevia.android.ux.login;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class SSLConfirmDialog extends AstroBadgedDialog {

    /**
     * The negative button calls onCancel and the positive button calls onProceed, each just before
     * the dialog dismisses.
     */
    public interface Callback {
        void onProceed();
        void onCancel();
    }

    private SslError mError;
    private Callback mCallback;

    public SSLConfirmDialog(Context context, SslError error, Callback callback) {
        // Passes the violet badge colour and the dialog layout to the base dialog.
        super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.ssl_confirm_dialog);

        setDialogTitle(HuskyMailApplication.getAppContext().getString(R.string.ssl_confirm_connection_dialog_title));
        mError = error;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up only after super.onCreate has run.
        super.onCreate(savedInstanceState);

        // fill in dialog fields
        String url = mError.getUrl();
        // Stays null when the error carries no URL or the parsed Uri is null; that null is then
        // passed to the main text format.
        String host = null;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (null != uri) {
                host = uri.getHost();
            }
        }

        String mainText = HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_main_text, host);
        String errorText = null;
        // Maps the primary SslError code to an explanation. SSL_INVALID and any code not listed
        // share the last message.
        switch (mError.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                errorText = HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_error_text_0);
                break;
            case SslError.SSL_EXPIRED:
                errorText = HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_error_text_1);
                break;
            case SslError.SSL_IDMISMATCH:
                errorText = HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_error_text_2);
                break;
            case SslError.SSL_UNTRUSTED:
                errorText = HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_error_text_3);
                break;
            case SslError.SSL_DATE_INVALID:
                errorText = HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_error_text_4);
                break;
            case SslError.SSL_INVALID:
            default:
                errorText = HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_error_text_5);
                break;
        }

        TextView mainTextView = (TextView) findViewById(R.id.main_text);
        mainTextView.setText(mainText);

        // find important views

        final TextView linkTextView = (TextView) findViewById(R.id.link_text);
        final TextView errorTextView = (TextView) findViewById(R.id.expanded_text);
        final View linkSpacer = findViewById(R.id.link_spacer);

        errorTextView.setText(errorText);
        // The explanation starts hidden and is shown only once the link is tapped.
        errorTextView.setVisibility(View.GONE);
        // The link text is wrapped in u tags so it shows underlined like a link.
        linkTextView.setText(Html.fromHtml(String.format("<u>%s</u>", HuskyMailUtils.getString(R.string.ssl_confirm_connection_dialog_link_text))));
        linkTextView.setVisibility(View.VISIBLE);
        linkTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Swaps the spacer for the explanation, then calls updateSize again for the taller
                // content.
                linkSpacer.setVisibility(View.GONE);
                errorTextView.setVisibility(View.VISIBLE);
                updateSize();
            }
        });

        LinearLayout buttonBarLayout = (LinearLayout) findViewById(R.id.button_bar);
        Button negativeButton = (Button) findViewById(R.id.negative_button);
        Button positiveButton = (Button) findViewById(R.id.positive_button);

        buttonBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.astroViolet50));

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, either button only dismisses the dialog.
                if (null != mCallback) {
                    mCallback.onCancel();
                }

                dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCallback) {
                    mCallback.onProceed();
                }

                dismiss();
            }
        });

        // Called once all text and visibility is set, so it works from the final content.
        updateSize();
    }

    @Override
    public void styleTitle(TextView titleTextView) {
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleTextView.setTypeface(FontCache.gothamMedium(getContext()));
    }

    @Override
    public void styleSubtitle(TextView subtitleTextView) {
        // nothing to customize for default
    }

}
