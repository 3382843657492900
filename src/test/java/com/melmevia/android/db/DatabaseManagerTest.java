/*
 * Opens the database the way the application does at start. It then checks the schema version and,
 * through SQLite's catalog, that every expected table exists. The upgrade test fills four tables,
 * runs the upgrade on the open database and expects account, signature and calendar rows to
 * survive. The folder row is expected to disappear, and the full-text address table is expected to
 * exist again afterwards.
 */
package com.melmevia.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melmevia.android.db.upgrade.DbUpgradeUtils;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The database the application opens at start: its schema, and the upgrade that rebuilds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApp.class)
public class DatabaseManagerTest {

    /**
     * Every table the opened schema must contain; the check is containment, so other tables may
     * exist too.
     */
    private static final String[] TABLES = {
            "DBACCOUNT", "DBFOLDER", "DBFETCH_TASK", "DBPUSH_TASK", "DBMESSAGE", "DBPART", "DBTHREAD",
            "DBSYNC_TRACE", "DBDELTA_FAILURE", "DBADDRESS", "DBSIGNATURE", "DBMESSAGE_FOLDER_MAPPING",
            "DBTHREAD_FOLDER_MAPPING", "DBCONTACT", "DBMETRIC", "DBQUICK_REPLY", "DBUNDO", "DBACTIVITY",
            "DBCALENDAR", "DBEVENT", "DBLOCAL_EVENT", "DBEVENT_NOTIFICATION", "DBCHAT", "DBCHAT_MESSAGE",
            "FTSADDRESS"};

    /**
     * Reads table names from sqlite_master, the catalog every SQLite database keeps; the cursor is
     * closed by try-with-resources even if a read fails.
     */
    private static Set<String> tables(SQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    @Test
    public void freshInstallOpensTheWholeSchema() {
        DatabaseManager manager = DatabaseManager.getInstance();
        manager.openDatabase();

        assertTrue(manager.isDatabaseInitialized());
        Set<String> names = tables(manager.getDebugOpenHelper().getWritableDatabase());
        for (String table : TABLES) {
            // The table name is the failure message, so a failing run names the missing table.
            assertTrue(table, names.contains(table));
        }
        // The schema version the helper opens at; this must change with the version the database
        // helper declares.
        assertEquals(60, manager.getDebugOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void upgradeKeepsAccountsSignaturesAndCalendarsAndDropsTheRest() {
        DatabaseManager manager = DatabaseManager.getInstance();
        manager.openDatabase();
        DBAccountProvider.testWritingProvider().createAccount("acct-up", "up@example.com", "gmail", "Up",
                "Up account", "", "", "", "", true, null);
        DBSignatureProvider.writingProvider().restoreSignature("acct-up", "sig-up", "Default", "<p>Cheers</p>");
        DBCalendarProvider.testWritingProvider().createCalendar("acct-up", "cal-up", "Work", "#ff0000",
                true, true, false, true);
        // The folder type is given as the literal string inbox rather than through FolderType; its
        // removal after the upgrade marks which tables are dropped.
        DBFolderProvider.writingProvider().createFolder("acct-up", "folder-up", null, "inbox", null, "Inbox",
                1, false, true, true, false);

        // The upgrade runs on the same open database the providers use, and the test expects it to
        // return true.
        assertTrue(DbUpgradeUtils.doUpgrade(manager.getDebugOpenHelper().getWritableDatabase()));

        assertEquals("up@example.com", DBAccountProvider.readingProvider().getAccountById("acct-up").getAccountEmail());
        assertEquals("<p>Cheers</p>", DBSignatureProvider.readingProvider()
                .getAllSignaturesForAccount("acct-up").get(0).getHtml());
        assertEquals("Work", DBCalendarProvider.readingProvider().getCalendar("acct-up", "cal-up").getName());
        assertNull(DBFolderProvider.readingProvider().getFolder("acct-up", "folder-up"));
        // The full-text table is present again after the rebuild.
        assertTrue(tables(manager.getDebugOpenHelper().getWritableDatabase()).contains("FTSADDRESS"));
    }
}
