/*
 * Creates four message fetch tasks with three user priorities for one account and marks one of
 * them in progress. It then expects the outstanding-immediate query to return only the immediate
 * and instant tasks that are not in progress. The query must combine priority alternatives with
 * the in-progress condition.
 */
package com.melmevia.android.db;

import static org.junit.Assert.assertEquals;

import com.melmevia.android.db.dao.DBFetchTask;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fetch queue's lookup for what the user waits on: a greenDAO query with AND and OR. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreApp.class)
public class FetchTaskProviderTest {

    @Before
    public void openDatabase() {
        DatabaseManager.getInstance().openDatabase();
    }

    @Test
    public void outstandingImmediateTasksAreTheUserOnesNotInProgress() {
        DBFetchTaskProvider tasks = DBFetchTaskProvider.writingProvider();
        tasks.createFetchTask(DBFetchTaskProvider.TaskPriority.PRIORITY_USER_IMMEDIATE_FETCH, "acct-f", "msg-immediate",
                DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE, "thread-1", null, null);
        tasks.createFetchTask(DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH, "acct-f", "msg-instant",
                DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE, "thread-1", null, null);
        tasks.createFetchTask(DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INBOX_MESSAGE, "acct-f", "msg-inbox",
                DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE, "thread-1", null, null);
        DBFetchTask running = tasks.createFetchTask(DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH,
                "acct-f", "msg-running", DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE, "thread-1", null, null);
        // msg-running has an instant priority but is in progress, so it must be left out.
        tasks.setInProgress(running, true);

        List<DBFetchTask> outstanding = DBFetchTaskProvider.readingProvider().getOutstandingImmediateTasks();

        // Inbox priority and the running task are excluded, leaving two; instant comes before
        // immediate even though it was created later.
        assertEquals(2, outstanding.size());
        assertEquals("msg-instant", outstanding.get(0).getItemId());
        assertEquals("msg-immediate", outstanding.get(1).getItemId());
    }
}
