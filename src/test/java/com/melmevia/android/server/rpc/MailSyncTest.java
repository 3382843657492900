/*
 * Drives the mail tasks (initial sync, delta sync, message fetch, thread refresh, folder listing,
 * search and push) against a backend started in setUp, then checks the account, folder, message
 * and task tables they fill. Most tests begin with InitialSyncTask, because the folders and queued
 * fetch tasks it creates are what later steps read; syncAndFetch adds a run of AstroTaskService
 * and waits until the account's fetch queue is empty. Calls made directly through AstroRpc change
 * state on the server side, and later checks look for that change in the local store or read it
 * back from the server. Listing and search results arrive on the default EventBus and are
 * collected by small subscriber classes keyed by request guid.
 */
package com.melmevia.android.server.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import astro.common.FolderRole;
import astro.mail.Address;
import astro.mail.Draft;
import astro.mail.GetMessageRequest;
import astro.mail.ListThreadsRequest;
import astro.mail.Message;
import astro.mail.SendMessageRequest;
import astro.mail.SetMessageFoldersRequest;

import com.google.c.at;
import com.melmevia.android.FreshApp;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.standin.StandInServer;
import com.melmevia.android.ux.main.FilterOptionsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The mail sync tasks, run as their service runs them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class MailSyncTest {

    /**
     * Backend for the current test, started in setUp and stopped in tearDown.
     */
    private StandInServer server;
    private String accountId;

    @Before
    public void setUp() throws Exception {
        server = FreshApp.startBackend();
        accountId = Tasks.signIn("bob@corp.example", "bob-password");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void initialSyncCreatesTheFoldersAndQueuesTheMessages() {
        // Every check below runs right after Tasks.run returns, so the whole initial sync is
        // expected to have finished by then.
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));

        DBAccount account = DBAccountProvider.readingProvider().getAccountById(accountId);
        assertTrue(account.getInitSyncDone());
        // The backend test passes the initial sync's token to deltaSync, so a stored token is what
        // a later delta sync can start from.
        assertFalse(account.getSyncToken().isEmpty());
        DBFolderProvider folders = DBFolderProvider.readingProvider();
        assertNotNull(folders.getSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX));
        assertNotNull(folders.getSpecialFolder(accountId, DBFolderProvider.FolderType.ARCHIVE));
        assertFalse(DBFetchTaskProvider.readingProvider().getTasksForAccount(accountId).isEmpty());
    }

    @Test
    public void theInitialSyncEndsByRequestingADeltaSync() {
        // The main activity is marked active before the sync, the state under which this test
        // expects the follow-up delta sync to start.
        AstroState.getInstance().setIsMainActivityActive(true);
        // The result of this first call is discarded; the check below calls Tasks.started again
        // after the sync.
        Tasks.started();

        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));

        // Started tasks are compared by class name.
        assertTrue(Tasks.started().contains(DeltaSyncTask.class.getName()));
    }

    @Test
    public void theLastBatchOfAnInitialSyncLeavesNoBatchTokenBehind() {
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        // The writing provider is used because the account row is changed and saved back.
        DBAccount account = DBAccountProvider.writingProvider().getAccountById(accountId);
        account.setInitialSyncBatchToken("1");
        DBAccountProvider.writingProvider().updateAccount(account, true);

        // The same token "1" is passed in the intent, so this run is a continuation batch; being
        // the last batch, it must leave the stored batch token null.
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, "1"));

        assertNull(DBAccountProvider.readingProvider().getAccountById(accountId).getInitialSyncBatchToken());
    }

    /** Runs the initial sync and the fetch service until every queued message is stored. */
    private List<DBMessage> syncAndFetch() throws InterruptedException {
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        // Starting AstroTaskService works through the fetch tasks the initial sync queued.
        Robolectric.buildService(AstroTaskService.class).create().startCommand(0, 1);
        Tasks.waitFor(() -> DBFetchTaskProvider.readingProvider().getTasksForAccount(accountId).isEmpty());
        // loadAll reads every stored message, not only this account's, from a fresh read session;
        // only one account is signed in here.
        return DatabaseManager.getInstance().getNewReadSession().getDBMessageDao().loadAll();
    }

    /**
     * Returns the first message with the given subject.
     */
    private DBMessage messageWithSubject(List<DBMessage> messages, String subject) {
        for (DBMessage message : messages) {
            if (subject.equals(message.getSubject())) {
                return message;
            }
        }
        // Throwing instead of returning null makes a missing message fail the test with the
        // subject named.
        throw new AssertionError("no message " + subject);
    }

    @Test
    public void theFetchServiceStoresEveryQueuedMessage() throws Exception {
        List<DBMessage> messages = syncAndFetch();

        // Four messages are expected in all from the backend's data for this account.
        assertEquals(4, messages.size());
        DBMessage welcome = messageWithSubject(messages, "Welcome to the team");
        assertTrue(welcome.getUnread());
        String inboxId = DBFolderProvider.readingProvider().getSpecialFolder(accountId,
                DBFolderProvider.FolderType.INBOX).getFolderId();
        // Folder ids are kept as one encoded string per message, which toSetFromString splits so
        // inbox membership can be tested.
        assertTrue(HuskyMailUtils.toSetFromString(welcome.getFolderIdSet()).contains(inboxId));
    }

    @Test
    public void deltaSyncAppliesAMoveMadeOnTheServer() throws Exception {
        DBMessage welcome = messageWithSubject(syncAndFetch(), "Welcome to the team");
        String archiveId = DBFolderProvider.readingProvider().getSpecialFolder(accountId,
                DBFolderProvider.FolderType.ARCHIVE).getFolderId();
        AstroRpc rpc = new AstroRpc(accountId, null);
        // The request lists only the archive folder, and the wait below expects exactly that one
        // folder on the message afterwards.
        SetMessageFoldersRequest move = SetMessageFoldersRequest.newBuilder().setAccountId(accountId)
                .setMessageId(welcome.getMessageId()).addFolderId(archiveId).build();
        assertNotNull(rpc.processBlockingCall(move, rpc.newMailServiceStub().setMessageFolders(move), null, false, "test"));

        // DeltaSyncTask runs as a started service with the app-FCM reason and the flag true, stays
        // up while the test waits, and is destroyed afterwards.
        ServiceController<DeltaSyncTask> deltaSync = Robolectric.buildService(DeltaSyncTask.class,
                DeltaSyncTask.getTaskIntent(accountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_FCM.getValue(),
                        true)).create().startCommand(0, 1);
        // Exact set equality means the message must have left the inbox as well as reached the
        // archive.
        Tasks.waitFor(() -> Collections.singleton(archiveId).equals(HuskyMailUtils.toSetFromString(
                DBMessageProvider.readingProvider().getMessage(accountId, welcome.getMessageId(), null).getFolderIdSet())));
        // Destroying the controller stops the delta sync service before the test ends.
        deltaSync.destroy();
    }

    @Test
    public void refreshingAThreadStoresItsMessages() throws Exception {
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        AstroRpc rpc = new AstroRpc(accountId, null);
        // A limit of 10 covers the three inbox threads the paging test finds, so one page is
        // enough here.
        ListThreadsRequest request = ListThreadsRequest.newBuilder().setAccountId(accountId)
                .setFolderRole(FolderRole.FOLDER_INBOX).setLimit(10).build();
        // Stays null if no thread has that subject, and the refresh below would then run with a
        // null thread id.
        String threadId = null;
        for (astro.mail.Thread thread : rpc.processBlockingCall(request, rpc.newMailServiceStub().listThreads(request),
                null, false, "test").getThreadList()) {
            if ("Your new laptop".equals(thread.getSubject())) {
                threadId = thread.getId();
            }
        }

        // The messages are read back right after Tasks.run, with no wait, so the refresh is
        // expected to have stored them by then.
        Tasks.run(SyncMessagesForThreadTask.class, SyncMessagesForThreadTask.getTaskIntent(accountId, threadId));

        List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, threadId);
        assertEquals(1, messages.size());
        assertEquals("Your new laptop", messages.get(0).getSubject());
    }

    /** The completions of folder listings, by request. */
    public static final class Listings {
        /**
         * Filled by the subscriber and read from the test thread, hence a concurrent map; a second
         * event for the same guid replaces the first.
         */
        final Map<String, SyncEvent.SyncThreadsForFolderComplete> done = new ConcurrentHashMap<>();

        @Subscribe
        public void on(SyncEvent.SyncThreadsForFolderComplete event) {
            done.put(event.getRequestGuid(), event);
        }
    }

    @Test
    public void listingAFolderPagesUntilTheServerRepeatsTheToken() throws Exception {
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        String inboxId = DBFolderProvider.readingProvider().getSpecialFolder(accountId,
                DBFolderProvider.FolderType.INBOX).getFolderId();
        Listings listings = new Listings();
        EventBus.getDefault().register(listings);
        List<Boolean> moreResults = new ArrayList<>();
        // Each request uses its page name as the request guid, lists the inbox with no filters and
        // asks for at most 2 threads.
        for (String page : new String[] {"page-1", "page-2", "page-3"}) {
            Tasks.run(ListThreadsTask.class, ListThreadsTask.getTaskIntent(accountId, page, inboxId, null,
                    Collections.<FilterOptionsManager.FilterItem>emptySet(), 2));
            // Waiting on each guid keeps the pages in order, since the next listing is not started
            // until this one's completion is recorded.
            Tasks.waitFor(() -> listings.done.containsKey(page));
            moreResults.add(listings.done.get(page).moreResults());
        }
        EventBus.getDefault().unregister(listings);

        // With three inbox threads and a limit of 2, only the first listing reports more results;
        // the thread table ends with three rows, so listing again adds no duplicates.
        assertEquals(Arrays.asList(true, false, false), moreResults);
        assertEquals(3, DatabaseManager.getInstance().getNewReadSession().getDBThreadDao().loadAll().size());
    }

    /** The completions of searches, by request. */
    public static final class Searches {
        /**
         * Same pattern as Listings: one entry per request guid, the latest event winning.
         */
        final Map<String, SyncEvent.SearchDone> done = new ConcurrentHashMap<>();

        @Subscribe
        public void on(SyncEvent.SearchDone event) {
            done.put(event.getRequestGuid(), event);
        }
    }

    @Test
    public void aSearchForNothingAfterAFullPageOnTheSameTaskHasNoMoreResults() throws Exception {
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        Searches searches = new Searches();
        EventBus.getDefault().register(searches);
        // Tasks.run returns the task instance, kept so the second search runs on the same object
        // through onHandleIntent.
        SearchTask task = Tasks.run(SearchTask.class, SearchTask.getTaskIntent(accountId, "search-1", "laptop", 1));
        Tasks.waitFor(() -> searches.done.containsKey("search-1"));
        // A search with no matches after one that filled its limit of 1 must report no more
        // results, so the first search's state must not carry over.
        task.onHandleIntent(SearchTask.getTaskIntent(accountId, "search-2", "zeppelin", 1));
        Tasks.waitFor(() -> searches.done.containsKey("search-2"));
        EventBus.getDefault().unregister(searches);

        assertTrue(searches.done.get("search-1").moreResults());
        assertFalse(searches.done.get("search-2").moreResults());
    }

    @Test
    public void pushTaskSendsALocalFlagChange() throws Exception {
        DBMessage welcome = messageWithSubject(syncAndFetch(), "Welcome to the team");
        // The flags are changed locally first, then a push task of the update-flags type is queued
        // for the message for PushTask to send.
        welcome.setUnread(false);
        welcome.setFlagged(true);
        DBMessageProvider.writingProvider().updateMessage(welcome);
        DBPushTaskProvider.writingProvider().createPushTask(accountId, welcome.getMessageId(),
                DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_FLAGS_MESSAGE);
        // Marked active before PushTask runs, as in the delta sync request test.
        AstroState.getInstance().setIsMainActivityActive(true);

        Tasks.run(PushTask.class, PushTask.getTaskIntent(accountId));

        AstroRpc rpc = new AstroRpc(accountId, null);
        GetMessageRequest request = GetMessageRequest.newBuilder().setAccountId(accountId)
                .setMessageId(welcome.getMessageId()).build();
        // The message is read from the server rather than the local store, so the check shows the
        // change was actually sent.
        Message onServer = rpc.processBlockingCall(request, rpc.newMailServiceStub().getMessage(request), null, false, "test");
        assertFalse(onServer.getUnread());
        assertTrue(onServer.getFlagged());
        // An empty push queue afterwards shows the task was removed once sent.
        assertTrue(DBPushTaskProvider.readingProvider().getTasksForAccount(accountId).isEmpty());
    }

    @Test
    public void aPushTaskLeftInProgressIsQueuedAgainAtStartup() throws Exception {
        DBPushTaskProvider pushTasks = DBPushTaskProvider.writingProvider();
        // A push task for message "msg-1" is marked in progress, the state a run cut short would
        // leave behind.
        pushTasks.setInProgress(pushTasks.createPushTask(accountId, "msg-1",
                DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_FLAGS_MESSAGE), true);

        // The startup task is expected to put in-progress push tasks back in the queue, checked as
        // one queued task for the account.
        AstroUserActionManager.getInstance().runStartupTask();

        Tasks.waitFor(() -> DBPushTaskProvider.readingProvider().queuedPushTaskCount(accountId) == 1);
    }

    @Test
    public void aMessageToSendLaterWaitsInTheOutboxUntilItsTime() throws Exception {
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        DBFolderProvider folders = DBFolderProvider.readingProvider();
        String outboxId = folders.getSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX).getFolderId();
        String sentId = folders.getSpecialFolder(accountId, DBFolderProvider.FolderType.SENT).getFolderId();
        AstroRpc rpc = new AstroRpc(accountId, null);
        // The send time is built from the current epoch seconds plus 2, so the server holds the
        // message for about two seconds.
        SendMessageRequest send = SendMessageRequest.newBuilder().setAccountId(accountId).setCreationId("later")
                .setDraft(Draft.newBuilder().setSubject("Later").addTo(Address.newBuilder().setEmail("alice@example.com"))
                        .setSendTime(at.c().a(System.currentTimeMillis() / 1000 + 2))).build();

        // The reply is the message as the server holds it right after the send request.
        Message held = rpc.processBlockingCall(send, rpc.newMailServiceStub().sendMessage(send), null, false, "test");

        // Right after sending, the message must sit in the outbox and nowhere else.
        assertEquals(Collections.singletonList(outboxId), held.getFolderIdList());
        GetMessageRequest get = GetMessageRequest.newBuilder().setAccountId(accountId).setMessageId(held.getId()).build();
        // Polls the server until the message is listed only in the sent folder, which is expected
        // once the send time has passed.
        Tasks.waitFor(() -> rpc.processBlockingCall(get, rpc.newMailServiceStub().getMessage(get), null, false, "test")
                .getFolderIdList().equals(Collections.singletonList(sentId)));
    }
}
