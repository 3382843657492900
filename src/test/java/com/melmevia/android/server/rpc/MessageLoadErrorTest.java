/*
 * Checks the error text AstroMessageDownloader gives for one message part: none before any error,
 * a retry notice after a non-fatal error and a could-not-load notice after a fatal one, all for
 * the same account, message and part ids. The test runs on a plain Application, so it sets the
 * static context and clears the DatabaseManager singleton by reflection, then opens the database
 * before the downloader is used.
 */
package com.melmevia.android.server.rpc;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A message part whose body failed to download shows the error page from the assets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageLoadErrorTest {

    @Test
    public void failedPartShowsRetryableThenFatalPage() {
        // The context is set first so the database manager built below finds this Robolectric
        // application.
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", RuntimeEnvironment.getApplication());
        // Clearing the singleton makes getInstance build a new manager for this test.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        DatabaseManager.getInstance().openDatabase();
        AstroMessageDownloader downloader = AstroMessageDownloader.getInstance();
        DBPart part = new DBPart();
        part.setAccountId("acct-t");
        part.setParentMessageId("msg-1");
        part.setGuid("part-1");
        assertNull(downloader.getPartDetails(part));

        // The last argument false yields the retryable text; the call with true below yields the
        // final one for the same part.
        downloader.registerError("acct-t", "msg-1", "part-1", false);
        assertTrue(downloader.getPartDetails(part).contains("will be tried again"));

        downloader.registerError("acct-t", "msg-1", "part-1", true);
        assertTrue(downloader.getPartDetails(part).contains("could not be loaded. It may have been deleted"));
    }
}
