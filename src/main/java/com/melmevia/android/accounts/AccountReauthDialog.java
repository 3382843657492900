/*
 * Prompts the user to reauthenticate an account and acts as its own button callback. The positive
 * button looks up the account and starts AccountReauthActivity with the account's id, type and
 * email. The negative button, when deletion is allowed, opens an AccountDeleteDialog in plain mode
 * with the server-delete option and passes the delete callback through. Both buttons always
 * dismiss this dialog, even when the account lookup returns null.
 */
package com.melmevia.android.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.melmevia.android.R;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.ux.login.AccountReauthActivity;
import com.melmevia.android.ux.login.AccountReauthActivityKt;
import com.melmevia.android.ux.main.AstroAlertDialog;

/**
 * Asks the user to reauthenticate an account, optionally offering to delete it instead.
 */

public class AccountReauthDialog extends AstroAlertDialog implements AstroAlertDialog.AstroAlertDialogCallback {
    private Activity mParentActivity;

    private String mAccountId;
    private AccountDeleteDialog.DeleteCallback mDeleteCallback;
    /**
     * When false, the negative button acts as a plain cancel and only dismisses.
     */
    private boolean mDeleteEnabled;

    public AccountReauthDialog(Activity context, String accountId, String titleText, String secondaryText,
                               boolean deleteEnabled,
                               AccountDeleteDialog.DeleteCallback deleteCallback) {
        super(context);

        setTitleColor(ContextCompat.getColor(context, R.color.astroViolet));
        setButtonBackgroundColor(ContextCompat.getColor(context, R.color.astroViolet50));

        setDialogTitle(context.getString(R.string.account_reauth_button_text));
        setDescription(titleText);
        setSecondaryDescription(secondaryText);

        setNegativeButtonText(context.getString(R.string.cancel));
        setPositiveButtonText(context.getString(R.string.account_reauth_button_text));

        // Points the base dialog's button handling at this object so the two overrides below run.
        callback = this;
        mParentActivity = context;
        mAccountId = accountId;
        mDeleteCallback = deleteCallback;
        mDeleteEnabled = deleteEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPositiveButtonSelected() {
        // If the account is no longer known, nothing is launched, but the dialog still closes.
        DBAccount fullAccount = PexAccountManager.getInstance().getAccount(mAccountId);
        if (fullAccount != null) {
            Intent intent = new Intent(mParentActivity, AccountReauthActivity.class);
            intent.putExtra(AccountReauthActivityKt.getKEY_ACCOUNT_ID(), mAccountId);
            intent.putExtra(AccountReauthActivityKt.getKEY_ACCOUNT_TYPE(), fullAccount.getAccountType());
            intent.putExtra(AccountReauthActivityKt.getKEY_EMAIL(), fullAccount.getAccountEmail());

            // Bring an already running reauth screen to the front instead of starting another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mParentActivity.startActivity(intent);
        }
        dismiss();
    }

    @Override
    public void onNegativeButtonSelected() {
        if (mDeleteEnabled) {
            DBAccount fullAccount = PexAccountManager.getInstance().getAccount(mAccountId);
            if (fullAccount != null) {
                String primaryText = mParentActivity.getString(R.string.account_delete_primary_text, fullAccount.getAccountEmail());
                String secondaryText = mParentActivity.getString(R.string.account_delete_secondary_text);

                // true and false give a delete dialog that offers server deletion and hides the
                // recreate option.
                AccountDeleteDialog dialog = new AccountDeleteDialog(mParentActivity, mAccountId, primaryText, secondaryText,
                        true, false, mDeleteCallback);
                dialog.show();
            }
        }
        dismiss();
    }

}
