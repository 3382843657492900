/*
 * Round trips push tasks through their writing and reading providers. It looks them up by guid, by
 * account and by item and type. It checks that the queued count drops once a task is marked in
 * progress and that deleting a task removes it. A second test records a trace for a finished push
 * task and expects it stored with the push sync type.
 */
package com.melmevia.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.db.dao.DBSyncTrace;
import com.melmevia.android.dbtasks.SyncTraceTask;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Push tasks, the queue of local changes waiting for the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApp.class)
public class PushTaskProviderTest {

    @Before
    public void openDatabase() {
        DatabaseManager.getInstance().openDatabase();
    }

    @Test
    public void pushTaskRoundTrip() {
        DBPushTaskProvider writer = DBPushTaskProvider.writingProvider();
        DBPushTask rename = writer.createPushTask("acct-p", "folder-1", DBPushTaskProvider.TaskType.PUSH_TASK_RENAME_FOLDER);
        // The second task is given the rename task's guid in a list, with a JSON body of {}.
        writer.createPushTask("acct-p", "msg-1", DBPushTaskProvider.TaskType.PUSH_TASK_RSVP, null, "{}",
                Arrays.asList(rename.getGuid()), null);

        DBPushTaskProvider reader = DBPushTaskProvider.readingProvider();
        assertEquals("folder-1", reader.getTaskByGuid(rename.getGuid()).getItemId());
        assertEquals(2, reader.getTasksForAccount("acct-p").size());
        assertEquals(1, reader.getTaskForItem("msg-1", DBPushTaskProvider.TaskType.PUSH_TASK_RSVP, "acct-p").size());
        // The queued count includes both tasks while neither is in progress.
        assertEquals(2, reader.queuedPushTaskCount("acct-p"));

        // Each step rereads the task by guid, so the flag is set on the stored row, and the next
        // reads see the stored state.
        writer.setInProgress(reader.getTaskByGuid(rename.getGuid()), true);
        assertTrue(reader.getTaskByGuid(rename.getGuid()).getInProgress());
        // The in-progress task no longer counts as queued, leaving one.
        assertEquals(1, reader.queuedPushTaskCount("acct-p"));

        writer.deletePushTask(reader.getTaskByGuid(rename.getGuid()));
        assertNull(reader.getTaskByGuid(rename.getGuid()));
        assertEquals(1, reader.getTasksForAccount("acct-p").size());
    }

    @Test
    public void aPushTaskTraceIsStoredAsAPushSync() {
        // run is called directly, so the trace is written on the test thread before it is read
        // below.
        SyncTraceTask.CreateSyncTraceTask.createPushTaskTraceTask("acct-p", 1000L, 2000L,
                DBSyncTraceProvider.SyncInitReason.SYNC_REASON_PUSH_TASK_DONE,
                DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_NONE, "msg-1",
                DBPushTaskProvider.TaskType.PUSH_TASK_RSVP, null).run();

        DBSyncTrace trace = DBSyncTraceProvider.readingProvider().getSyncTracesForAccount("acct-p").get(0);
        // The trace for a finished push task carries the push sync type's stored value.
        assertEquals(DBSyncTraceProvider.SyncType.SYNC_TYPE_PUSH.getValue(), trace.getSyncType());
    }
}
