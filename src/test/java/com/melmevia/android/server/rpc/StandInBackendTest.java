/*
 * Tests the sign-in task and raw mail RPCs against a StandInServer on loopback started with the
 * default seed. Before each test, AstroRpc.baseUri is pointed at that server and the static
 * pexChannel field is cleared by reflection. The Events subscriber captures registration results
 * and bad-credential events from the EventBus; register runs PostRegistrationsTask through doWork
 * and returns its single result. signIn also stores the device token, and the remaining tests use
 * the returned account id to call initialSync, setMessageFolders, deltaSync and listThreads
 * directly.
 */
package com.melmevia.android.server.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.RegisterDeviceResponse;
import astro.common.AccountType;
import astro.common.FolderRole;
import astro.common.MailChangeEvent;
import astro.mail.Delta;
import astro.mail.DeltaSyncRequest;
import astro.mail.DeltaSyncResponse;
import astro.mail.Folder;
import astro.mail.FolderContents;
import astro.mail.InitialSyncRequest;
import astro.mail.InitialSyncResponse;
import astro.mail.ListThreadsRequest;
import astro.mail.ListThreadsResponse;
import astro.mail.SetMessageFoldersRequest;

import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.standin.StandInServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's sign-in task and sync calls against the stand-in backend, over loopback HTTP. */
@RunWith(RobolectricTestRunner.class)
public class StandInBackendTest {

    private static final String EMAIL = "bob@corp.example";
    private static final String PASSWORD = "bob-password";

    /** What the app posts on the event bus while a test runs. */
    public static final class Events {
        /** Each registration's response; null when it failed. */
        final List<RegisterDeviceResponse> registrations = new ArrayList<>();
        /**
         * One entry per bad-credentials event; the wrong-password test expects exactly one.
         */
        final List<AccountEvent.BadCredentials> badCredentials = new ArrayList<>();

        @Subscribe
        public void on(LoginEvent.RegistrationsRequestCompleted event) {
            registrations.add(event.getRegisterDeviceResponse());
        }

        @Subscribe
        public void on(LoginEvent.RegistrationsFailed event) {
            // A failure adds null, so the list counts every attempt, successful or not, and
            // register can assert on its size.
            registrations.add(null);
        }

        @Subscribe
        public void on(AccountEvent.BadCredentials event) {
            badCredentials.add(event);
        }
    }

    private StandInServer server;
    /**
     * JUnit creates a new test instance for each test, so every test starts with empty event
     * lists.
     */
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server from DEFAULT_SEED, so every test sees the same starting
        // data.
        server = StandInServer.start(StandInServer.DEFAULT_SEED);
        // AstroRpc keeps one channel per process, built from baseUri; point both at this server.
        AstroRpc.baseUri = server.baseUrl();
        Field channel = AstroRpc.class.getDeclaredField("pexChannel");
        channel.setAccessible(true);
        // Field.set with a null target writes the static field, and the null value drops the
        // cached channel.
        channel.set(null, null);
        // Registered last, once the server and channel are ready.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Unregistering in tearDown stops this test's subscriber from receiving events posted
        // during later tests.
        EventBus.getDefault().unregister(events);
        server.stop();
    }

    /** Runs the app's Exchange registration and returns what it posted. */
    private RegisterDeviceResponse register(String email, String password) {
        PostRegistrationsTask task = new PostRegistrationsTask();
        // The task's RPC is set by hand with no account id, since no account exists before
        // registration.
        task.mRpc = new AstroRpc(null, null);
        Intent intent = PostRegistrationsTask.getTaskIntent("exchange", "android", email, password, "",
                "Robolectric", 172800);
        // The assertion right after relies on the result event having been posted by the time
        // doWork returns.
        task.doWork(intent);
        // Exactly one result is expected, so register can be called only once per test.
        assertEquals(1, events.registrations.size());
        return events.registrations.get(0);
    }

    /** Registers as the app does on success (FinishLoginTask keeps the token) and returns the account id. */
    private String signIn() {
        RegisterDeviceResponse response = register(EMAIL, PASSWORD);
        // The device token is stored before any account RPC is made, as a completed login would
        // leave it.
        SecureDeviceTokenManager.secureAndStoreDeviceToken(response.getDeviceToken());
        return response.getAccount().getId();
    }

    private InitialSyncResponse initialSync(AstroRpc rpc, String accountId) {
        InitialSyncRequest request = InitialSyncRequest.newBuilder().setAccountId(accountId)
                .setMessageBatchSize(2000).build();
        return rpc.processBlockingCall(request, rpc.newMailServiceStub().initialSync(request), null, false, "test");
    }

    @Test
    public void registeringWithTheRightPasswordGivesADeviceToken() {
        RegisterDeviceResponse response = register(EMAIL, PASSWORD);

        assertNotNull(response);
        assertFalse(response.getDeviceToken().isEmpty());
        assertEquals(EMAIL, response.getAccount().getEmail());
        // The account type must match the registration type requested in register.
        assertEquals(AccountType.ACCOUNT_EXCHANGE, response.getAccount().getType());
        assertFalse(response.getDevice().getId().isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefusedAsBadCredentials() {
        RegisterDeviceResponse response = register(EMAIL, "not-the-password");

        // A refused registration comes back as RegistrationsFailed, recorded as null, together
        // with one BadCredentials event.
        assertNull(response);
        assertEquals(1, events.badCredentials.size());
    }

    @Test
    public void initialSyncListsEachRequiredFolderOnce() {
        String accountId = signIn();
        InitialSyncResponse response = initialSync(new AstroRpc(accountId, null), accountId);

        Map<FolderRole, Integer> roles = new EnumMap<>(FolderRole.class);
        for (FolderContents contents : response.getFolderList()) {
            // merge with Integer::sum starts a role at 1 and adds 1 for each repeat, so a role
            // listed twice counts 2.
            roles.merge(contents.getFolder().getSpecialUse(), 1, Integer::sum);
        }
        for (FolderRole role : new FolderRole[] {FolderRole.FOLDER_INBOX, FolderRole.FOLDER_TRASH,
                FolderRole.FOLDER_JUNK, FolderRole.FOLDER_SENT, FolderRole.FOLDER_DRAFTS,
                FolderRole.FOLDER_ARCHIVE, FolderRole.FOLDER_SNOOZED, FolderRole.FOLDER_OUTBOX}) {
            // get returns null for a role never seen, which fails against 1 just as a count of 2
            // does; the role name is the failure message.
            assertEquals(role.name(), Integer.valueOf(1), roles.get(role));
        }
        assertFalse(response.getToken().isEmpty());
    }

    @Test
    public void aMessageMovedToAFolderShowsInTheNextDeltaSync() {
        String accountId = signIn();
        AstroRpc rpc = new AstroRpc(accountId, null);
        InitialSyncResponse sync = initialSync(rpc, accountId);
        String messageId = null;
        String archiveId = null;
        // Takes the inbox's first message and the archive folder's id; getMessageId(0) throws if
        // the inbox lists no messages.
        for (FolderContents contents : sync.getFolderList()) {
            Folder folder = contents.getFolder();
            if (folder.getSpecialUse() == FolderRole.FOLDER_INBOX) {
                messageId = contents.getMessageId(0);
            } else if (folder.getSpecialUse() == FolderRole.FOLDER_ARCHIVE) {
                archiveId = folder.getId();
            }
        }

        SetMessageFoldersRequest move = SetMessageFoldersRequest.newBuilder().setAccountId(accountId)
                .setMessageId(messageId).addFolderId(archiveId).build();
        assertNotNull(rpc.processBlockingCall(move, rpc.newMailServiceStub().setMessageFolders(move), null, false, "test"));
        // Starting from the initial sync's token, with waitForResult set, the move made just
        // before is the only change expected after that token.
        DeltaSyncRequest request = DeltaSyncRequest.newBuilder().setAccountId(accountId).setToken(sync.getToken())
                .setTimeout(40).setWaitForResult(true).build();
        DeltaSyncResponse deltas = rpc.processBlockingCall(request, rpc.newMailServiceStub().deltaSync(request),
                null, false, "test");

        assertEquals(1, deltas.getDeltaCount());
        Delta delta = deltas.getDelta(0);
        assertEquals(MailChangeEvent.MESSAGE_REFOLDER, delta.getEvent());
        assertEquals(messageId, delta.getId());
        assertEquals(archiveId, delta.getRefolderDetails().getTargetFolderId(0));
        // With a single delta, the response's end token must equal that delta's own token.
        assertEquals(delta.getToken(), deltas.getTokenEnd());
        assertFalse(delta.getOriginator().isEmpty());
    }

    @Test
    public void listThreadsPagesUntilTheTokenComesBackUnchanged() {
        String accountId = signIn();
        AstroRpc rpc = new AstroRpc(accountId, null);
        Set<String> threadIds = new LinkedHashSet<>();
        // An empty token asks for the first page.
        String pageToken = "";
        int pages = 0;
        while (true) {
            ListThreadsRequest request = ListThreadsRequest.newBuilder().setAccountId(accountId)
                    .setFolderRole(FolderRole.FOLDER_INBOX).setPageToken(pageToken).setLimit(2).build();
            ListThreadsResponse response = rpc.processBlockingCall(request, rpc.newMailServiceStub().listThreads(request),
                    null, false, "test");
            // ListThreadsTask's end-of-list rule: the reply repeats the token that was sent
            if (TextUtils.equals(response.getNextPageToken(), pageToken)) {
                // The closing reply repeats the token and must carry no threads.
                assertEquals(0, response.getThreadCount());
                break;
            }
            for (astro.mail.Thread thread : response.getThreadList()) {
                // Set.add returns false on a repeat, so a thread shown on two pages fails here.
                assertTrue("thread listed twice: " + thread.getId(), threadIds.add(thread.getId()));
            }
            pageToken = response.getNextPageToken();
            // Caps the loop at 10 pages, so a server that never repeats the token fails the test
            // instead of looping forever.
            assertTrue(++pages < 10);
        }

        // Three inbox threads with a limit of 2 take two pages (2 + 1), then a third request gets
        // the repeated token; that last request is not counted.
        assertEquals(3, threadIds.size());
        assertEquals(2, pages);
    }
}
