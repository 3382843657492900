/*
 * Tests the alias list and the alias editor of one account by passing intents by hand between two
 * separately built activities. The intent the list starts for a result is used to build the
 * editor, and the editor's result is fed back to the list. One test adds an alias: first an
 * address matching an existing alias except for case, which must be refused, then a new one. The
 * other removes the alias stored as the default and checks that the default no longer equals it.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.zimbra.InternetAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Aliases: adding one from the list opens the editor, which refuses an alias the account has and returns a new one to the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class ManageAliasesFragmentTest {

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    @Test
    public void addingAnAliasRefusesADuplicate() throws InterruptedException {
        DBAccountProvider.testWritingProvider().createAccount("acct-a", "ada@example.com", "gmail", "Ada", "Ada",
                "[{\"email\":\"ada@example.org\",\"personal\":\"Ada\"}]", null, null, null, true, null);
        Intent manageIntent = new Intent(RuntimeEnvironment.getApplication(), ManageAliasesActivity.class)
                .putExtra(ManageAliasesActivity.KEY_ALIAS_ACCOUNT_ID, "acct-a");
        ManageAliasesActivity manage = Robolectric.buildActivity(ManageAliasesActivity.class, manageIntent).setup().get();

        manage.findViewById(R.id.alias_fab).performClick();
        // The FAB click only records the for-result intent, and building EditAliasActivity from it
        // is how the editor is opened here.
        ShadowActivity.IntentForResult add = Shadows.shadowOf(manage).getNextStartedActivityForResult();
        EditAliasActivity edit = Robolectric.buildActivity(EditAliasActivity.class, add.intent).setup().get();
        EditText email = edit.findViewById(R.id.edit_alias_email);
        // This address differs from the existing alias only in letter case, so its refusal shows
        // that the comparison ignores case.
        email.setText("ADA@example.org");
        Shadows.shadowOf(edit).clickMenuItem(R.id.edit_alias_save);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());

        email.setText("ada.work@example.org");
        Shadows.shadowOf(edit).clickMenuItem(R.id.edit_alias_save);
        // Saving finishes the editor asynchronously, so finishing is polled for up to about five
        // seconds, with the main looper idled each time.
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());

        // Hands the editor's result intent back to the list under the same request intent, as the
        // framework would on return.
        Shadows.shadowOf(manage).receiveResult(add.intent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());
        ManageAliasesFragment list = (ManageAliasesFragment) manage.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(2, list.getDataSet().size());
        // The new alias is appended after the existing one and has no personal name.
        assertEquals(new InternetAddress(null, "ada.work@example.org"), list.getDataSet().get(1));
    }

    @Test
    public void removingTheDefaultAliasClearsTheDefault() throws InterruptedException {
        DBAccountProvider.testWritingProvider().createAccount("acct-r", "rae@example.com", "gmail", "Rae", "Rae",
                "[{\"email\":\"rae@example.org\",\"personal\":\"Rae\"}]", null, null, null, true, null);
        InternetAddress alias = new InternetAddress("Rae", "rae@example.org");
        // Stores Rae's alias as the account's alias preference, the value that removing it must
        // clear.
        SettingsManager.setAliasPreferenceSetting(RuntimeEnvironment.getApplication(), "acct-r", alias);
        Intent manageIntent = new Intent(RuntimeEnvironment.getApplication(), ManageAliasesActivity.class)
                .putExtra(ManageAliasesActivity.KEY_ALIAS_ACCOUNT_ID, "acct-r");
        ManageAliasesActivity manage = Robolectric.buildActivity(ManageAliasesActivity.class, manageIntent).setup().get();
        RecyclerView list = manage.findViewById(R.id.manage_alias_recyclerview);
        list.measure(0, 0);
        // Lays the list out so that position 1 has a bound holder to click.
        list.layout(0, 0, 480, 2000);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult editRae = Shadows.shadowOf(manage).getNextStartedActivityForResult();
        EditAliasActivity edit = Robolectric.buildActivity(EditAliasActivity.class, editRae.intent).setup().get();
        edit.findViewById(R.id.alias_remove_tv).performClick();
        // Removal asks for confirmation, and the dialog's positive button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(edit.isFinishing());
        // The preference is read after removal and must differ from the removed alias; what
        // replaces it is not checked.
        assertFalse(alias.equals(SettingsManager.getAliasPreferenceSetting(edit, "acct-r")));
    }
}
