/*
 * Each test clears the default preferences, rebuilds the database with accounts a, b and c created
 * in that order, and then asks the account manager singleton about ordering, activity, unified
 * membership and current-account coverage. The answers depend on two sources: the stored order and
 * the per-account all-accounts setting live in preferences, and the accounts and their flags live
 * in the database. The tests change one of the two and read the manager's view back.
 */
package com.melmevia.android.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The accounts come from the database, in the order the user set, and the current one decides what shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PexAccountManagerTest {

    /**
     * The id the manager treats as the unified mailbox rather than as one account; getAccount
     * gives null for it, as the last test checks.
     */
    private static final String UNIFIED = UnifiedAccountUtils.UNIFIED_MAILBOX_ACCOUNT_ID;

    private Application mApp;
    private PexAccountManager mManager;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // The app's context holder, which HuskyMailApplication.onCreate fills first thing.
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", mApp);
        // Clears any stored account order or all-accounts choice left by an earlier test; commit
        // writes at once, so the clear is complete before the accounts are created.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit().clear().commit();
        // A fresh database for each test, in this test's files.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        // Opened after the singleton is reset, so each test gets the new instance's database.
        DatabaseManager.getInstance().openDatabase();
        DBAccountProvider writer = DBAccountProvider.testWritingProvider();
        for (String id : new String[] {"a", "b", "c"}) {
            // Creation order a, b, c is the order the manager is expected to report when no order
            // is stored; each email is the id plus @example.com.
            writer.createAccount(id, id + "@example.com", "", "", id.toUpperCase(), "", "", "", "", true, null);
        }
        mManager = PexAccountManager.getInstance();
    }

    @Test
    public void withoutAStoredOrderAccountsComeAsCreated() {
        // With no stored order, the list follows creation order and the first id is a.
        assertEquals(Arrays.asList("a", "b", "c"), mManager.getAllAccountIds());
        assertEquals("a", mManager.getFirstAccountId());
        assertEquals(3, mManager.getNumAccounts());
    }

    @Test
    public void theStoredOrderComesFirstAndUnnamedAccountsFollow() {
        SettingsManager.setAccountOrder(mApp, new String[] {"c", "a"});
        // Stored order [c, a] is taken first, then b, the one account it leaves out, is appended:
        // c, a, b.
        assertEquals(Arrays.asList("c", "a", "b"), mManager.getAllAccountIds());
        assertEquals("c", mManager.getFirstAccountId());
        // With the unified id as current, the email comes from the first account in the stored
        // order, c; a real account id gets its own email.
        assertEquals("c@example.com", mManager.getCurrentOrPrimaryAccountEmail(UNIFIED));
        assertEquals("a@example.com", mManager.getCurrentOrPrimaryAccountEmail("a"));

        // Finishing the initial sync of d, an id not in the database, appends it to the stored
        // order; b, which the list only filled in when read, is not written back, so the stored
        // order is c, a, d.
        mManager.accountInitialSyncComplete("d");
        assertEquals(Arrays.asList("c", "a", "d"), SettingsManager.getAccountOrder(mApp));
    }

    @Test
    public void accountsGoneFromTheServerOrLeftOutOfAllAccountsAreNotUnified() {
        DBAccount gone = mManager.getAccount("b");
        // The flag is set on the loaded row and written back through the writing provider before
        // the manager is asked again.
        gone.setFlags(DBAccountProvider.ACCOUNT_DELETED_ON_SERVER);
        DBAccountProvider.testWritingProvider().updateAccount(gone, false);
        // b is dropped because of its deleted-on-server flag, and a and c keep creation order.
        assertEquals(Arrays.asList("a", "c"), mManager.getActiveAccountsIds());

        new SettingsManager.AllAccountsPreference(mApp, "a").setValue(false);
        // a is left out of all accounts and b is already inactive, so only c remains in the
        // unified list.
        assertEquals(Arrays.asList("c"), mManager.getUnifiedAccountIdList());
    }

    @Test
    public void theCurrentAccountCoversItselfAndUnifiedCoversItsMembers() {
        // Leaving b out of all accounts makes the unified id cover a and c but not b, while a
        // plain account id covers only itself.
        new SettingsManager.AllAccountsPreference(mApp, "b").setValue(false);
        assertTrue(mManager.isCurrentAccount("a", "a"));
        assertFalse(mManager.isCurrentAccount("a", "c"));
        assertTrue(mManager.isCurrentAccount(UNIFIED, "c"));
        assertFalse(mManager.isCurrentAccount(UNIFIED, "b"));
        assertNull(mManager.getAccount(UNIFIED));
        assertEquals("b", mManager.getAccountByEmail("B@Example.com").getAccountId());
    }
}
