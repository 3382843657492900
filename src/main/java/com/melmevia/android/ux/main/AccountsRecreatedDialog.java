/*
 * Shows a dialog with a title, an optional secondary line and a list of account descriptions,
 * closed by a dismiss button. The constructor only stores the texts. onCreate inflates the layout
 * and fills each view, and the dialog acts as the click listener for its own button.
 */
package com.melmevia.android.ux.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;

import java.util.List;

public class AccountsRecreatedDialog extends Dialog implements View.OnClickListener {

    private static final String LOG_TAG = "MainActivity";

    private HuskyMailLogger mLogger =
            new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());
    private String mTitleText;
    private String mSecondaryText;
    private List<String> mAccountDescriptions;

    /**
     * The values are held until onCreate fills the views, and accountDescriptions must not be null
     * because onCreate iterates over it.
     */
    public AccountsRecreatedDialog(Activity activity, String titleText, String secondaryText,
                                   List<String> accountDescriptions) {
        super(activity);
        mTitleText = titleText;
        mSecondaryText = secondaryText;
        mAccountDescriptions = accountDescriptions;
    }

    @Override
    public void onClick(View v) {
        // Only the dismiss button registers this listener, so a click on any other id does
        // nothing.
        if (v.getId() == R.id.accounts_recreated_dismiss_button) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accounts_recreated_dialog_layout);

        TextView titleTextView = (TextView) findViewById(R.id.accounts_recreated_title_text);
        titleTextView.setText(mTitleText);

        TextView secondaryTextView =
                (TextView) findViewById(R.id.accounts_recreated_secondary_text);
        // A null or empty secondary text hides the view with GONE, so it takes no layout space
        // instead of leaving a blank line.
        if (TextUtils.isEmpty(mSecondaryText)) {
            secondaryTextView.setVisibility(View.GONE);
        } else {
            secondaryTextView.setText(mSecondaryText);
        }

        TextView accountListTextView =
                (TextView) findViewById(R.id.accounts_recreated_account_list_text);
        // Each description goes on its own line with a trailing newline, so ["a", "b"] becomes
        // "a\nb\n", and an empty list leaves the text blank.
        StringBuilder builder = new StringBuilder();
        for (String accountDescription : mAccountDescriptions) {
            builder.append(accountDescription);
            builder.append("\n");
        }
        accountListTextView.setText(builder.toString());

        // Registering the dialog itself lets onClick dismiss it when this button is tapped.
        findViewById(R.id.accounts_recreated_dismiss_button).setOnClickListener(this);
    }
}
