/*
 * Shows a confirmation dialog for removing an account, either as a plain delete with an optional
 * "also delete on server" checkbox or, in recreate mode, as a choice between deleting and
 * recreating. Tapping delete posts a RemoveAccount event on the default EventBus, then freezes the
 * controls and waits for an AccountDeleted event. The dialog receives that event only while it is
 * registered, between onStart and onStop. When the event arrives, recreate mode simply dismisses,
 * while plain mode turns the dialog into an "account deleted" notice with a single OK button. The
 * DeleteCallback fires on dismissal after a delete, but immediately on a recreate.
 */
package com.melmevia.android.accounts;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.ux.main.AstroBadgedDialog;
import com.melmevia.android.ux.main.FontCache;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountDeleteDialog extends AstroBadgedDialog
        implements View.OnClickListener {

    /**
     * Receives the account id once the delete or recreate path finishes; both paths pass the same
     * mAccountId.
     */
    public interface DeleteCallback {
        void onDelete(String id);
    }

    private DeleteCallback mCallback;
    private String mTitleText;
    private String mSecondaryText;
    /**
     * Decides whether the server checkbox and its warning are shown and whether the checkbox state
     * is read at all; the constructor forces it to false in recreate mode.
     */
    private boolean mDeleteOnServerEnabled;
    /**
     * Switches the layout between recreate mode (recreate and delete buttons, no cancel) and plain
     * mode (cancel and delete, no recreate).
     */
    private boolean mRecreateAccountEnabled;
    private String mAccountId;

    private TextView deleteEmailText;
    private TextView detailsText;
    private AppCompatCheckBox deleteOnServer;
    private TextView deleteOnServerWarningText;
    private Button cancelButton;
    private Button deleteButton;
    private Button recreateButton;


    public AccountDeleteDialog(Activity context, String accountId, String titleText, String secondaryText,
                               boolean deleteOnServerEnabled, boolean recreateAccountEnabled, DeleteCallback callback) {
        super(context, ContextCompat.getColor(context, R.color.negative),
                R.layout.account_delete_dialog);

        // In recreate mode the title already reads as "account deleted", because the account is
        // presented as gone and the user only picks what happens next.
        setDialogTitle(context.getString(recreateAccountEnabled ? R.string.account_deleted : R.string.menu_delete_account));

        mAccountId = accountId;
        mTitleText = titleText;
        mSecondaryText = secondaryText;
        mDeleteOnServerEnabled = deleteOnServerEnabled;
        mRecreateAccountEnabled = recreateAccountEnabled;
        if(mRecreateAccountEnabled) {
            // If we're showing the "Recreate Account" button, don't allow
            // the user to delete the account on the server.
            mDeleteOnServerEnabled = false;
        }
        mCallback = callback;
        setNoResize();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // These fields are only set here, so on() and deleteAccount() depend on onCreate having
        // run first.
        deleteEmailText = (TextView)findViewById(R.id.delete_email_text);
        detailsText = (TextView)findViewById(R.id.details_text);
        deleteOnServer = (AppCompatCheckBox)findViewById(R.id.delete_on_server);
        deleteOnServerWarningText = (TextView)findViewById(R.id.remove_from_server_warning);

        deleteEmailText.setText(mTitleText);

        // A null or empty secondary text hides the details view instead of leaving a blank line.
        if (TextUtils.isEmpty(mSecondaryText)) {
            detailsText.setVisibility(View.GONE);
        } else {
            detailsText.setText(mSecondaryText);
        }

        // The checkbox and its warning are hidden together, so the warning never appears without
        // the option it explains.
        if (!mDeleteOnServerEnabled) {
            deleteOnServer.setVisibility(View.GONE);
            deleteOnServerWarningText.setVisibility(View.GONE);
        }

        cancelButton = (Button) findViewById(R.id.bottom_cancel_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lowercasing with Locale.ENGLISH keeps the analytics key the same on every device
                // locale, for example under a Turkish locale, where "I" would otherwise lowercase
                // to a dotless i.
                AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.DeleteAccountActionItems.CANCEL_BUTON.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        mAccountId,
                        AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH),
                        null);
                dismiss();
            }
        });

        deleteButton = (Button) findViewById(R.id.delete_button);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAccount();
            }
        });

        recreateButton = (Button) findViewById(R.id.recreate_button);
        recreateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreateAccount();
            }
        });

        // All three buttons get listeners above, and visibility alone decides which ones the user
        // can reach. In recreate mode the delete button is relabelled because it sits beside the
        // recreate option.
        if (mRecreateAccountEnabled) {
            cancelButton.setVisibility(View.GONE);
            findViewById(R.id.cancel_divider).setVisibility(View.GONE);
            deleteButton.setText(R.string.delete_account);
        } else {
            recreateButton.setVisibility(View.GONE);
            findViewById(R.id.recreate_divider).setVisibility(View.GONE);
        }
    }

    @Override
    public void styleTitle(TextView titleView) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleView.setTypeface(FontCache.gothamMedium(getContext()));
    }

    @Override
    public void styleSubtitle(TextView subtitleView) {
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusHelper.safeRegister(this);
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the registration in onStart, so a stopped dialog never
        // gets a late AccountDeleted event.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // Tells the user we've deleted their account.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.AccountDeleted accountDeleted) {
        // Any AccountDeleted event reaches this handler, not only one for mAccountId.
        if(mRecreateAccountEnabled) {
            // When re-creating the account, just dismiss the dialog.
            dismiss();
            return;
        }

        // Plain mode keeps the dialog open and reuses the delete button as OK. Tapping OK
        // dismisses, which triggers the dismiss listener set in deleteAccount() and so the
        // callback.
        deleteEmailText.setText(R.string.account_deleted);

        detailsText.setVisibility(View.GONE);
        deleteOnServer.setVisibility(View.GONE);
        deleteOnServerWarningText.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        recreateButton.setVisibility(View.GONE);

        deleteButton.setEnabled(true);
        deleteButton.setText(R.string.ok);
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void deleteAccount() {
        // The checkbox counts only when the option is enabled. In recreate mode removeFromServer
        // is always false, whatever the hidden checkbox holds.
        boolean removeFromServer = mDeleteOnServerEnabled && deleteOnServer.isChecked();
        String deleteClickAction = removeFromServer
                ? AnalyticsManager.DeleteAccountActionItems.DELETE_FROM_SERVER_BUTTON.name().toLowerCase(Locale.ENGLISH)
                : AnalyticsManager.DeleteAccountActionItems.DELETE_FROM_DEVICE_BUTTON.name().toLowerCase(Locale.ENGLISH);
        AnalyticsManager.tagActionEvent(mContext, deleteClickAction, AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH), null);
        // The removal itself happens wherever this event is handled, and completion comes back as
        // AccountDeleted to on().
        EventBus.getDefault().post(new AccountEvent.RemoveAccount(mAccountId, removeFromServer));

        // Freeze dialog
        detailsText.setEnabled(false);
        deleteOnServer.setEnabled(false);
        deleteOnServerWarningText.setEnabled(false);
        cancelButton.setEnabled(false);
        recreateButton.setEnabled(false);
        deleteButton.setEnabled(false);
        setCanceledOnTouchOutside(false);

        // Notify the callback once the dialog is dismissed.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mCallback != null) {
                    mCallback.onDelete(mAccountId);
                }
            }
        });
    }

    private void recreateAccount() {
        // Unlike deleteAccount(), this path sets no dismiss listener and calls the callback before
        // dismissing, so the caller is told right away.
        EventBus.getDefault().post(new AccountEvent.RemoveAndRecreateAccount(mAccountId));
        if (mCallback != null) {
            mCallback.onDelete(mAccountId);
        }
        dismiss();
    }
}
