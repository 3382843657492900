/*
 * Checks that the Alexa settings screen lists an account only when it carries an Alexa config, and
 * that tapping a listed row starts the per-account Alexa options screen with that account's id.
 * Two accounts are created but only one is given a config and saved, so the list must hold exactly
 * one row. The started intent is read from the Robolectric shadow rather than launched.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.security.SecureDeviceTokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Alexa settings: only accounts linked to Alexa are listed, and a row opens that account's Alexa options. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AlexaSettingsFragmentTest {

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    @Test
    public void listsLinkedAccountsAndOpensTheirOptions() {
        DBAccountProvider accounts = DBAccountProvider.testWritingProvider();
        DBAccount linked = accounts.createAccount("acct-l1", "lea@example.com", "gmail", "Lea", "Lea",
                null, null, null, null, true, null);
        // Only this account gets an Alexa config, and it is saved again below before the screen is
        // built; the second account is created without one and so must not appear.
        DBAccountProvider.setAlexaConfig(linked, new DBAccountProvider.AlexaConfig(false, -1));
        accounts.updateAccount(linked, false);
        accounts.createAccount("acct-l2", "lou@example.com", "gmail", "Lou", "Lou", null, null, null, null, true, null);

        AlexaSettingsActivity activity = Robolectric.buildActivity(AlexaSettingsActivity.class).setup().get();
        LinearLayout rows = activity.findViewById(R.id.alexa_enabled_accounts);
        assertEquals(1, rows.getChildCount());
        assertEquals("lea@example.com", ((TextView) rows.getChildAt(0).findViewById(R.id.alexa_account_email)).getText().toString());

        rows.getChildAt(0).performClick();
        // Under Robolectric the click launches nothing; the shadow records the intent, and its
        // extra must carry the id of the listed account, acct-l1, not the unlisted acct-l2.
        Intent options = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AlexaAccountSettingsActivity.class.getName(), options.getComponent().getClassName());
        assertEquals("acct-l1", options.getStringExtra(AlexaAccountSettingsFragment.INTENT_QUICK_REPLY_ACCOUNT_ID));
    }
}
