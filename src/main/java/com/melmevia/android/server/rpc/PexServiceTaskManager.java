/*
 * Creates fetch task rows through DBFetchTaskProvider's writing provider and returns the created
 * DBFetchTask. The three message methods differ only in the priority they pass, and each maps
 * fetchThread true to a multiple-messages task and false to a single-message task. The part,
 * thread and folder-sync methods fix the task type and either take the priority from the caller or
 * fix it.
 */
package com.melmevia.android.server.rpc;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.dao.DBFetchTask;

/**
 * Creates fetch tasks for the pex service
 */
public class PexServiceTaskManager {

    private static final String LOG_TAG = "PexTaskManager";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexServiceTaskManager.class.getName());

    private static PexServiceTaskManager sInstance = null;


    private PexServiceTaskManager() {
    }


    /**
     * Creates the instance lazily on the first call and returns that same instance afterwards.
     */
    public static PexServiceTaskManager getInstance() {
        if (sInstance == null) {
            sInstance = new PexServiceTaskManager();
        }
        return sInstance;
    }


    /**
     * Uses the user inbox-message priority. The last three createFetchTask arguments, including
     * the part guid slot that insertPartFetchTask fills, are null.
     */
    public DBFetchTask insertInboxMessageFetchTask(final String accountId, final String messageId,
                                                   final boolean fetchThread) {
        return DBFetchTaskProvider.writingProvider().createFetchTask(
                DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INBOX_MESSAGE,
                accountId, messageId,
                fetchThread ? DBFetchTaskProvider.TaskType.FETCH_TASK_MULTIPLE_MESSAGES :
                        DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE,
                null,
                null,
                null);
    }

    /**
     * Same as the inbox variant except for the user priority-message priority.
     */
    public DBFetchTask insertPriorityMessageFetchTask(final String accountId, final String messageId,
                                                   final boolean fetchThread) {
        return DBFetchTaskProvider.writingProvider().createFetchTask(
                DBFetchTaskProvider.TaskPriority.PRIORITY_USER_PRIORITY_MESSAGE,
                accountId, messageId,
                fetchThread ? DBFetchTaskProvider.TaskType.FETCH_TASK_MULTIPLE_MESSAGES :
                        DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE,
                null,
                null,
                null);
    }

    /**
     * Same as the inbox variant except for PRIORITY_BACKGROUND_MESSAGE.
     */
    public DBFetchTask insertBackgroundMessageFetchTask(final String accountId, final String messageId,
                                                   final boolean fetchThread) {
        return DBFetchTaskProvider.writingProvider().createFetchTask(
                DBFetchTaskProvider.TaskPriority.PRIORITY_BACKGROUND_MESSAGE,
                accountId, messageId,
                fetchThread ? DBFetchTaskProvider.TaskType.FETCH_TASK_MULTIPLE_MESSAGES :
                        DBFetchTaskProvider.TaskType.FETCH_TASK_MESSAGE,
                null,
                null,
                null);
    }

    /**
     * The only method here that fills the fifth argument, with the part guid, under the
     * inline-part task type; the caller chooses the priority.
     */
    public DBFetchTask insertPartFetchTask(final String accountId, final String messageId,
                                           final String partGuid, final DBFetchTaskProvider.TaskPriority priority) {
        return DBFetchTaskProvider.writingProvider().createFetchTask(
                priority,
                accountId,
                messageId,
                DBFetchTaskProvider.TaskType.FETCH_TASK_INLINE_PART,
                partGuid,
                null,
                null);
    }

    /**
     * The thread id goes in the argument position where the message methods pass the message id.
     */
    public DBFetchTask insertThreadFetchTask(final String accountId, final String threadId,
                                             final DBFetchTaskProvider.TaskPriority priority) {
        return DBFetchTaskProvider.writingProvider().createFetchTask(
                priority,
                accountId,
                threadId,
                DBFetchTaskProvider.TaskType.FETCH_TASK_THREAD,
                null,
                null,
                null);
    }


    /**
     * Folder sync for one account at the user instant-fetch priority; it passes empty strings, not
     * null, for the message id and the part guid.
     */
    public DBFetchTask insertFolderSyncFetchTask(final String accountId) {
        return DBFetchTaskProvider.writingProvider().createFetchTask(
                DBFetchTaskProvider.TaskPriority.PRIORITY_USER_INSTANT_FETCH,
                accountId,
                "",
                DBFetchTaskProvider.TaskType.FETCH_TASK_SYNC_FOLDERS,
                "",
                null,
                null);
    }

}
