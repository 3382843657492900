/*
 * Signs in to the backend server from FreshApp.startBackend, then drives account tasks either
 * through PexServiceInteractor or by running them with Tasks.run. Results are checked in local
 * DBAccount rows and on the server, through direct AstroRpc calls on the account service stub.
 * Tasks.started() in setUp discards the starts caused by sign-in. The tests expect
 * Tasks.runStarted to return the number of tasks of the given class it ran, one in each case. The
 * last test points AstroRpc at a port that does not answer and then back, checking that the failed
 * call is retried.
 */
package com.melmevia.android.server.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import astro.account.Account;
import astro.account.GetAccountRequest;
import astro.account.ListAccountsResponse;
import astro.account.UpdateAccountRequest;

import com.google.c.o;
import com.melmevia.android.FreshApp;
import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexServiceUtils;
import com.melmevia.android.standin.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The account jobs that talk to the backend: profile sync, settings push, linked accounts, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AccountTasksTest {

    private StandInServer server;
    private String accountId;
    private AstroRpc rpc;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.startBackend();
        accountId = Tasks.signIn("bob@corp.example", "bob-password");
        rpc = new AstroRpc(accountId, null);
        Tasks.started();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Account accountOnServer() {
        // Reads the server's copy of the account, independent of the local row.
        GetAccountRequest request = GetAccountRequest.newBuilder().setAccountId(accountId).build();
        return rpc.processBlockingCall(request, rpc.newAccountServiceStub().getAccount(request), null, false, "test");
    }

    private static DBAccount local(String accountId) {
        return DBAccountProvider.readingProvider().getAccountById(accountId);
    }

    @Test
    public void accountSettingsArePushedToTheServer() {
        DBAccount account = local(accountId);
        account.setAccountName("Robert Baker");
        account.setAccountDescription("Work mail");
        // The local row is edited first. updateAccountInfo only starts an UpdateAccountTask, and
        // runStarted runs it; after that the server must show the new values.
        DBAccountProvider.writingProvider().updateAccount(account, false);

        PexServiceInteractor.getInstance().updateAccountInfo(accountId);
        assertEquals(1, Tasks.runStarted(UpdateAccountTask.class));

        Account onServer = accountOnServer();
        assertEquals("Robert Baker", onServer.getName());
        assertEquals("Work mail", onServer.getDescription());
    }

    @Test
    public void profileSyncTakesTheServersDescriptionAndStartsTheInitialSync() {
        // The description is changed on the server side only, wrapped with stringValue. The
        // profile sync must then copy it into the local row and start an initial sync.
        UpdateAccountRequest update = UpdateAccountRequest.newBuilder().setAccountId(accountId)
                .setDescription(PexServiceUtils.stringValue("Team inbox")).build();
        rpc.processBlockingCall(update, rpc.newAccountServiceStub().updateAccount(update), null, false, "test");

        PexServiceInteractor.getInstance().syncAccountProfile(accountId, true, false, null);
        assertEquals(1, Tasks.runStarted(SyncAccountProfileTask.class));

        assertEquals("Team inbox", local(accountId).getAccountDescription());
        assertTrue(Tasks.started().contains(InitialSyncTask.class.getName()));
    }

    @Test
    public void listingTheLinkedAccountsRestoresCredentialsTheServerStillAccepts() {
        DBAccount account = local(accountId);
        // The local account is marked as having invalid credentials and as not syncable.
        // ListAccountsTask must restore both flags, because the server still lists the account.
        DBAccountProvider.setHasValidCredentials(account, false);
        account.setIsSyncable(false);
        DBAccountProvider.writingProvider().updateAccount(account, false);

        Tasks.run(ListAccountsTask.class, ListAccountsTask.getTaskIntent());

        assertTrue(DBAccountProvider.hasValidCredentials(local(accountId)));
        assertTrue(local(accountId).getIsSyncable());
    }

    @Test
    public void deletingAnAccountRemovesItHereAndOnTheServer() throws Exception {
        HuskyMailCache.getInstance().initialize();
        // Initialising the cache leads to a RemoveAccount subscriber being registered. The loop
        // waits up to 100 × 50 ms (5 s) for it, since an event posted before then would reach no
        // one.
        for (int i = 0; i < 100 && !EventBus.getDefault().hasSubscriberForEvent(AccountEvent.RemoveAccount.class); i++) {
            Thread.sleep(50);
        }
        EventBus.getDefault().post(new AccountEvent.RemoveAccount(accountId, true));
        // Waits up to another 5 s for the local row to disappear.
        for (int i = 0; i < 100 && local(accountId) != null; i++) {
            Thread.sleep(50);
        }
        assertNull(local(accountId));

        // The local removal starts exactly one DeleteAccountTask, and only running it removes the
        // account on the server, which the listing below checks.
        assertEquals(1, Tasks.runStarted(DeleteAccountTask.class));

        o request = o.a().build();
        ListAccountsResponse accounts = rpc.processBlockingCall(request, rpc.newAccountServiceStub().listAccounts(request),
                null, false, "test");
        // No linked account returned by the server may have the deleted id.
        for (Account linked : accounts.getAccountList()) {
            assertFalse(linked.getId().equals(accountId));
        }
    }

    @Test
    public void aCallMadeWhileTheServerIsAwayRunsAgainOnceItAnswers() throws Exception {
        String liveBase = AstroRpc.baseUri;
        // The channel is cleared so it is rebuilt from this base URI on loopback port 1. The list
        // call then fails to connect, and the connection manager reports the connection
        // unavailable.
        AstroRpc.baseUri = "http://127.0.0.1:1/api/";
        ReflectionHelpers.setStaticField(AstroRpc.class, "pexChannel", null);

        Tasks.run(ListAccountsTask.class, ListAccountsTask.getTaskIntent());
        assertFalse(PexConnectionManager.getInstance().isConnectionAvailable(true));

        // Restoring the live URI and clearing the channel again lets the retry reach the server.
        AstroRpc.baseUri = liveBase;
        ReflectionHelpers.setStaticField(AstroRpc.class, "pexChannel", null);
        List<String> started = new ArrayList<>();
        Tasks.waitFor(() -> {
            // Each pass advances the main looper by one second, so delayed retry work can run, and
            // the pass ends once a ListAccountsTask start shows up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            started.addAll(Tasks.started());
            return started.contains(ListAccountsTask.class.getName());
        });
        assertTrue(PexConnectionManager.getInstance().isConnectionAvailable(true));
    }
}
