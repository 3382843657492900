/*
 * Hosts the signature editor for one account, named by the KEY_ACCOUNT_ID extra of the launching
 * intent. astroPostCreateAsync reads that id and sets the title. When the account is known, it
 * sets the account's email as the subtitle. It then places a SignatureEditorFragment for the same
 * id as the whole content.
 */
package com.melmevia.android.ux.settings;

import android.app.Fragment;
import android.content.Context;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.db.dao.DBAccount;

public final class SignatureEditorActivity extends SecondaryActivity {
    public static final Companion Companion = new Companion();
    /**
     * Set once in the static block; callers read it, or Java callers through Companion, to build
     * the launching intent.
     */
    public static String KEY_ACCOUNT_ID;
    /**
     * Overwritten by the intent extra in astroPostCreateAsync, which can be null if the extra is
     * absent.
     */
    private String mAccountId = "";

    public final String getMAccountId() {
        return this.mAccountId;
    }

    public final void setMAccountId(String mAccountId) {
        this.mAccountId = mAccountId;
    }

    @Override
    protected void astroPostCreateAsync() {
        DBAccount account;
        String stringExtra = getIntent().getStringExtra(KEY_ACCOUNT_ID);
        this.mAccountId = stringExtra;
        PexAccountManager instance = PexAccountManager.getInstance();

        // A missing account manager or an unknown id leaves account null, and the subtitle is then
        // left unset.
        if (instance != null) {
            account = instance.getAccount(this.mAccountId);
        } else {
            account = null;
        }
        String string = getString(R.string.settings_signature_title);
        setTitle((CharSequence) string);
        if (account != null) {
            setSubtitle((CharSequence) account.getAccountEmail());
        }
        String stringExtra2 = getIntent().getStringExtra(KEY_ACCOUNT_ID);
        // replace swaps out any fragment already in android.R.id.content instead of stacking a
        // second one.
        getFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) SignatureEditorFragment.Companion.newInstance(stringExtra2)).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tags the page with whatever mAccountId holds at this moment.
        AnalyticsManager.tagPageLoadEvent((Context) this, this.mAccountId, AnalyticsManager.PageKeys.SETTINGS_SIGNATURE);
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    static {
        KEY_ACCOUNT_ID = "accountId";
    }

    /**
     * Its single instance is held in the static field Companion, and its getter returns the same
     * static key.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getKEY_ACCOUNT_ID() {
            return SignatureEditorActivity.KEY_ACCOUNT_ID;
        }
    }
}
