/*
 * Checks the thread, folder-mapping, message and part providers against a real database under
 * Robolectric, with StoreApp supplying the app context and a cleared DatabaseManager. Before each
 * test, openDatabase opens the database, and every provider call comes after it. The two create
 * helpers fill every column with fixed values, so a test varies only the fields it then checks.
 * Writes go through writingProvider and reads through readingProvider. Tests write a row, read it
 * back, update it and delete it. Each test uses its own account id, and every query filters by
 * account, so a test sees only its own rows.
 */
package com.melmevia.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBThread;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Threads with their folder mappings, and messages with their parts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApp.class)
public class ThreadMessageProviderTest {

    @Before
    public void openDatabase() {
        // StoreApp sets DatabaseManager's static instance to null at app start, so this
        // getInstance call opens the database of this test's manager and not one left over from an
        // earlier test.
        DatabaseManager.getInstance().openDatabase();
    }

    /**
     * Every argument other than account, thread id and subject is fixed. The threads differ only
     * in those three, and the returned row is the object a test later changes and passes to
     * updateThread.
     */
    private static DBThread createThread(String accountId, String threadId, String subject) {
        return DBThreadProvider.writingProvider().createThread(accountId, threadId, 1, 1, 1600000000L, subject,
                "snippet", "Ada", false, false, false, false, false, false, true, null, false, 0, 0, 0, 0, 0,
                false, false, null, null);
    }

    /**
     * Every message is filed under thread "thread-m", which is why the VIP, participants and
     * sorted-by-thread checks find them under that id. The received value fills two date arguments
     * in a row, and getReceivedDate later returns it.
     */
    private static DBMessage createMessage(String accountId, String messageId, String creationId, long received) {
        return DBMessageProvider.writingProvider().createMessage(accountId, messageId, creationId, "thread-m", 1,
                120, "ada@example.com", "[]", "[]", "[]", "[]", "[]", received, received, true, true, false,
                false, false, false, false, false, "snippet", "Hello", null, 0L, null, null, null, false, null,
                null, 0, null, null, false, 0L, null, false, null);
    }

    @Test
    public void threadWithFolderMappingRoundTrip() {
        createThread("acct-t", "thread-1", "Lunch");
        // One thread mapped to two folders: the inbox query must list it once, the inbox has one
        // mapping, and the thread has two folder ids.
        DBThreadFolderMappingProvider mappings = DBThreadFolderMappingProvider.writingProvider();
        mappings.createMapping("acct-t", "folder-inbox", "thread-1");
        mappings.createMapping("acct-t", "folder-archive", "thread-1");

        List<DBThread> inInbox = DBThreadProvider.readingProvider().getThreadsForFolder("acct-t", "folder-inbox");
        assertEquals(1, inInbox.size());
        assertEquals("Lunch", inInbox.get(0).getSubject());
        assertEquals(1, mappings.countMappingsByFolderId("acct-t", "folder-inbox"));
        assertEquals(2, mappings.getFolderIdsForThread("acct-t", "thread-1").size());

        // A fresh copy is read before the edit. updateThread returning true shows the row was
        // written, and the re-read proves the new subject was stored.
        DBThread thread = DBThreadProvider.readingProvider().getThread("acct-t", "thread-1");
        thread.setSubject("Dinner");
        assertTrue(DBThreadProvider.writingProvider().updateThread(thread));
        assertEquals("Dinner", DBThreadProvider.readingProvider().getThread("acct-t", "thread-1").getSubject());

        // Deleting only the inbox mapping takes the thread out of the inbox query, while the
        // thread row itself stays until deleteThread, after which getThread returns null.
        mappings.deleteMapping(mappings.getMapping("acct-t", "folder-inbox", "thread-1"));
        assertEquals(0, DBThreadProvider.readingProvider().getThreadsForFolder("acct-t", "folder-inbox").size());
        DBThreadProvider.writingProvider().deleteThread(thread);
        assertNull(DBThreadProvider.readingProvider().getThread("acct-t", "thread-1"));
    }

    @Test
    public void recomputedFlagsDropTheVipMarkOnceNoMessageIsFromAVip() {
        // The VIP flag is set on the thread by hand and stored, so the only way it can come back
        // false is through the recompute below.
        DBThread thread = createThread("acct-v", "thread-m", "Board");
        thread.setVip(true);
        DBThreadProvider.writingProvider().updateThread(thread);
        createMessage("acct-v", "msg-v", null, 100L);

        // recomputeThreadFlags derives the flags again from the thread's messages instead of
        // keeping the stored value. With the single helper-made message, VIP comes back false, and
        // the call returns true.
        assertTrue(DBThreadProvider.writingProvider().recomputeThreadFlags("acct-v", "thread-m", null));
        assertFalse(DBThreadProvider.readingProvider().getThread("acct-v", "thread-m").getVip());
    }

    @Test
    public void aMessageSyncedAfterANewerOneStillAddsItsSenderToTheParticipants() {
        createThread("acct-p", "thread-m", "Numbers");
        // Order matters here: the newer message (received 1600000000) updates the thread first,
        // then the older one (1500000000). The older sender must still be merged into participants
        // even though it is not the latest.
        DBMessage newer = createMessage("acct-p", "msg-new", null, 1600000000L);
        // fromList holds Gson JSON of a one-address list. updateMessage stores it before
        // updateThreadPropertiesForMessage reads the message.
        newer.setFromList(new Gson().toJson(Collections.singletonList(new HuskyMailAddress("Bob Baker", "bob@corp.example"))));
        DBMessageProvider.writingProvider().updateMessage(newer);
        DBThreadProvider.writingProvider().updateThreadPropertiesForMessage("acct-p", "thread-m", newer, null);
        DBMessage older = createMessage("acct-p", "msg-old", null, 1500000000L);
        older.setFromList(new Gson().toJson(Collections.singletonList(new HuskyMailAddress("Alice Archer", "alice@example.com"))));
        DBMessageProvider.writingProvider().updateMessage(older);

        DBThreadProvider.writingProvider().updateThreadPropertiesForMessage("acct-p", "thread-m", older, null);
        String participants = DBThreadProvider.readingProvider().getThread("acct-p", "thread-m").getParticipants();
        // The participants string is the failure message, so a failed check shows what was
        // actually stored.
        assertTrue(participants, participants.contains("alice@example.com") && participants.contains("bob@corp.example"));
    }

    @Test
    public void starredThreadsArriveThroughTheCallbackOnTheMainThread() throws InterruptedException {
        DBThread starred = createThread("acct-s", "thread-starred", "Starred");
        starred.setFlagged(true);
        DBThreadProvider.writingProvider().updateThread(starred);
        createThread("acct-s", "thread-plain", "Plain");

        AtomicReference<List<DBThread>> delivered = new AtomicReference<>();
        AtomicReference<Boolean> success = new AtomicReference<>();
        // getStarredThreads returns null at once and hands its result to the callback later. The
        // assertion inside the callback requires delivery on the main looper.
        assertNull(DBThreadProvider.readingProvider().getStarredThreads(Collections.singletonList("acct-s"), 0, 0,
                (ok, result, operation) -> {
                    assertTrue(Looper.myLooper() == Looper.getMainLooper());
                    success.set(ok);
                    delivered.set(result);
                }, null));
        // Robolectric runs main-looper work only when it is idled, so the loop idles it every 10
        // ms, up to 200 times (about 2 s), until the callback has stored a result.
        for (int i = 0; i < 200 && delivered.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(delivered.get());
        assertTrue(success.get());
        // Of the two threads, only the one marked flagged is delivered.
        assertEquals(1, delivered.get().size());
        assertEquals("thread-starred", delivered.get().get(0).getThreadId());
    }

    @Test
    public void messageWithPartsRoundTrip() {
        createMessage("acct-m", "msg-1", null, 200L);
        // The message ids are chosen so that msg-2, received at 100, sorts before msg-1, received
        // at 200, even though it was created later.
        createMessage("acct-m", "msg-2", "creation-2", 100L);
        DBPartProvider parts = DBPartProvider.writingProvider();
        // Two parts of msg-1: a text part and an image part with content id cid-2, which
        // getPartByContentId looks up below.
        parts.createPart("guid-1", "acct-m", "msg-1", "1", 0, null, null, null, "text/plain", null, 5, true,
                null, "hello", null, null, null, null);
        parts.createPart("guid-2", "acct-m", "msg-1", "2", 1, "cid-2", null, null, "image/png", "a.png", 90, false,
                null, null, null, null, null, null);

        DBMessageProvider reader = DBMessageProvider.readingProvider();
        assertEquals("Hello", reader.getMessage("acct-m", "msg-1", null).getSubject());
        // Lookup by creation id alone, with a null message id, finds msg-2.
        assertEquals("msg-2", reader.getMessage("acct-m", null, "creation-2").getMessageId());
        // A creation id that matches nothing does not prevent a match on the message id.
        assertEquals("msg-1", reader.getMessage("acct-m", "msg-1", "creation-x").getMessageId());
        // With true, the thread's messages come back in ascending received order: 100, then 200.
        List<DBMessage> sorted = reader.getMessagesByThreadIdSorted("acct-m", "thread-m", true);
        assertEquals(100L, (long) sorted.get(0).getReceivedDate());
        assertEquals(200L, (long) sorted.get(1).getReceivedDate());
        assertEquals(2, DBPartProvider.readingProvider().getPartsOfMessage("acct-m", "msg-1").size());
        DBPart image = DBPartProvider.readingProvider().getPartByContentId("acct-m", "msg-1", "cid-2");
        assertEquals("a.png", image.getContentFilename());

        DBMessage message = reader.getMessage("acct-m", "msg-1", null);
        message.setSubject("Hello again");
        assertTrue(DBMessageProvider.writingProvider().updateMessage(message));
        assertEquals("Hello again", reader.getMessage("acct-m", "msg-1", null).getSubject());

        // The parts are removed before the message, and the final check confirms that no parts of
        // msg-1 remain.
        parts.deletePartsOfMessage("acct-m", "msg-1");
        DBMessageProvider.writingProvider().deleteMessage(message);
        assertNull(reader.getMessage("acct-m", "msg-1", null));
        assertEquals(0, DBPartProvider.readingProvider().getPartsOfMessage("acct-m", "msg-1").size());
    }
}
