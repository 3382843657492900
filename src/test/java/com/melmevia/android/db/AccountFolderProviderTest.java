/*
 * Round trips accounts and folders through their writing and reading providers: create, read back
 * by id, update a field and read it again, then delete and expect null. The folder test also
 * checks lookups by creation id, by special type, by parent for user subfolders and by pinned
 * state. A folder creation for an account that does not exist is expected to return null.
 */
package com.melmevia.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Accounts and their folders through their providers' own lookups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApp.class)
public class AccountFolderProviderTest {

    @Before
    public void openDatabase() {
        // Each test needs the database open before any provider is used.
        DatabaseManager.getInstance().openDatabase();
    }

    @Test
    public void accountRoundTrip() {
        DBAccountProvider writer = DBAccountProvider.testWritingProvider();
        DBAccount created = writer.createAccount("acct-1", "ada@example.com", "gmail", "Ada", "Ada's mail",
                "", "", "", "", false, null);
        // A non-null id shows the row was inserted and given a database key.
        assertNotNull(created.getId());

        DBAccount read = DBAccountProvider.readingProvider().getAccountById("acct-1");
        assertEquals("ada@example.com", read.getAccountEmail());

        read.setSyncToken("token-2");
        // The second argument is false in every update call in these tests; the test expects true
        // from a successful write.
        assertTrue(writer.updateAccount(read, false));
        assertEquals("token-2", DBAccountProvider.readingProvider().getAccountById("acct-1").getSyncToken());

        writer.deleteAccount("acct-1");
        assertNull(DBAccountProvider.readingProvider().getAccountById("acct-1"));
    }

    @Test
    public void folderRoundTrip() {
        DBAccountProvider.testWritingProvider().createAccount("acct-2", "bob@example.com", "gmail", "Bob",
                "Bob's mail", "", "", "", "", false, null);
        DBFolderProvider writer = DBFolderProvider.writingProvider();
        // The inbox has creation id creation-1, which getFolderByCreationId finds below; the user
        // folder passes folder-inbox as its parent.
        DBFolder inbox = writer.createFolder("acct-2", "folder-inbox", "creation-1",
                DBFolderProvider.FolderType.INBOX.getValue(), null, "Inbox", 3, true, true, false, false);
        writer.createFolder("acct-2", "folder-user", null, DBFolderProvider.FolderType.USER.getValue(),
                "folder-inbox", "Receipts", 1, false, true, true, false);

        DBFolderProvider reader = DBFolderProvider.readingProvider();
        assertEquals(inbox.getId(), reader.getFolder("acct-2", "folder-inbox").getId());
        assertEquals("folder-inbox", reader.getFolderByCreationId("acct-2", "creation-1").getFolderId());
        assertEquals("folder-inbox", reader.getSpecialFolder("acct-2", DBFolderProvider.FolderType.INBOX).getFolderId());
        // Only Receipts has folder-inbox as parent, so the subfolder list has one entry.
        assertEquals(1, reader.getUserCreatedSubFolders("acct-2", "folder-inbox").size());
        assertFalse(reader.isPinned("acct-2", "folder-inbox"));

        // Pinning works on a freshly read row; the writer's update must report true, and both
        // isPinned and getPinnedFolders then see it.
        DBFolder stored = reader.getFolder("acct-2", "folder-inbox");
        stored.setIsPinned(true);
        assertTrue(writer.updateFolder(stored, false));
        assertTrue(reader.isPinned("acct-2", "folder-inbox"));
        assertEquals("Inbox", reader.getPinnedFolders("acct-2").get(0).getDisplayName());

        // Removing the account's folders leaves nothing to find by id or in the full list.
        writer.deleteAllOfAccount("acct-2");
        assertNull(reader.getFolder("acct-2", "folder-inbox"));
        assertEquals(0, reader.getAllFoldersOfAccount("acct-2").size());
    }

    @Test
    public void folderNeedsItsAccount() {
        // createFolder returns null when no account with this id exists.
        assertNull(DBFolderProvider.writingProvider().createFolder("no-such-account", "folder-x", null,
                DBFolderProvider.FolderType.INBOX.getValue(), null, "Inbox", 1, true, true, false, false));
    }
}
