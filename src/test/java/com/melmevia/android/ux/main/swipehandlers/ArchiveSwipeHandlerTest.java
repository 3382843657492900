/*
 * Checks ArchiveSwipeHandler against a fresh database holding one multifolder account and its
 * inbox folder. A recording SwipeAdapter logs each callback as a string. A helper creates threads
 * placed in one folder. Each test builds a handler for a list type and a thread, then checks the
 * swipe label, whether the row is dismissed, and which adapter call performActionOnThread makes.
 */
package com.melmevia.android.ux.main.swipehandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBFolderProvider.FolderType;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The archive swipe on a thread row, for an account whose threads may sit in several folders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArchiveSwipeHandlerTest {

    private Application mApp;
    /**
     * Each entry names one adapter callback; archive entries also carry the thread id and the
     * apply flag, so one equality check proves both which call was made and that it was the only
     * one.
     */
    private final List<String> mCalls = new ArrayList<>();

    private final SwipeAdapter mActions = new SwipeAdapter() {
        @Override public void moveThread(DBThread dbThread) { mCalls.add("move"); }
        @Override public void deleteThread(DBThread dbThread) { mCalls.add("delete"); }
        @Override public void snoozeThread(DBThread dbThread) { mCalls.add("snooze"); }
        @Override public void starThread(DBThread dbThread) { mCalls.add("star"); }
        @Override public void archiveThread(DBThread dbThread, boolean apply) { mCalls.add("archive " + dbThread.getThreadId() + " " + apply); }
        @Override public void markThreadRead(DBThread dbThread) { mCalls.add("read"); }
        @Override public void dismissHeroSlot() { mCalls.add("hero"); }
    };

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", mApp);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        DatabaseManager.getInstance().openDatabase();
        DBAccount account = DBAccountProvider.testWritingProvider().createAccount("acct-g", "ada@example.com",
                "", "", "Ada", "", "", "", "", true, null);
        // The multifolder flag is set and then saved with updateAccount, so the stored account,
        // not just this object, is multifolder.
        account.setMultifolder(true);
        DBAccountProvider.testWritingProvider().updateAccount(account, false);
        // Only the inbox folder exists; the second test's f-label is used purely as a folder id on
        // the thread.
        DBFolderProvider.writingProvider().createFolder("acct-g", "f-inbox", null, FolderType.INBOX.getValue(),
                null, "Inbox", 1, true, true, false, false);
    }

    /**
     * Creates a stored thread with fixed values for every other field, then gives the returned
     * object a folder set of exactly one id, encoded by HuskyMailUtils.
     */
    private static DBThread thread(String threadId, String folderId) {
        DBThread thread = DBThreadProvider.writingProvider().createThread("acct-g", threadId, 1, 1, 1600000000L,
                "Lunch", "snippet", "Bob", false, false, false, false, false, false, true, null, false, 0, 0, 0, 0,
                0, false, false, null, null);
        thread.setFolderIdSet(HuskyMailUtils.toStringFromSet(Collections.singleton(folderId)));
        return thread;
    }

    @Test
    public void anInboxThreadIsArchivedAndLeavesTheInbox() {
        DBThread inInbox = thread("t-1", "f-inbox");
        ArchiveSwipeHandler handler = new ArchiveSwipeHandler(mActions, FolderType.INBOX, inInbox);

        // From the inbox: the plain archive label, the row is dismissed, and archiveThread gets
        // apply as true.
        assertEquals(mApp.getString(R.string.archive_swipe_action_text), handler.getText());
        assertTrue(handler.doesRowDismiss());
        handler.performActionOnThread(inInbox);
        assertEquals(Collections.singletonList("archive t-1 true"), mCalls);
    }

    @Test
    public void aThreadOutsideTheInboxGoesBackToItAndStaysInAMultifolderList() {
        DBThread labelled = thread("t-2", "f-label");
        // In a USER list the same kind of thread gets the alternate label, keeps its row and
        // archives with apply false. The SEARCH handler below shows that the list type alone
        // changes the dismiss answer.
        ArchiveSwipeHandler handler = new ArchiveSwipeHandler(mActions, FolderType.USER, labelled);

        assertEquals(mApp.getString(R.string.archive_swipe_action_text_alternate), handler.getText());
        assertFalse(handler.doesRowDismiss());
        assertTrue(new ArchiveSwipeHandler(mActions, FolderType.SEARCH, labelled).doesRowDismiss());
        handler.performActionOnThread(labelled);
        assertEquals(Collections.singletonList("archive t-2 false"), mCalls);
    }
}
