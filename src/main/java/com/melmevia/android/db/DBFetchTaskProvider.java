/*
 * Stores and queries a persistent queue of fetch tasks through the greenDAO session held by the
 * base provider. Readers come from readingProvider over a read session from DatabaseManager;
 * writers come from writingProvider. Each write reaches ensureIsWritingProvider before it touches
 * the session. Lookups filter by account, item, parent item, type and the in-progress flag, and
 * the scheduling queries sort by numeric priority ascending, then by Date descending.
 * createFetchTask reuses the row with the same account, item and type instead of adding a second
 * one, and deletion skips rows marked in progress unless forced.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import com.google.gson.Gson;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBFetchTask;
import com.melmevia.android.db.dao.DBFetchTaskDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBFetchTaskProvider extends DBObjectProvider {

    DBFetchTaskProvider(DaoSession session) {
        super(session);
    }

    private DBFetchTaskProvider() {
        super();
    }

    /**
     * Each call builds a new provider around the session returned by getNewReadSession, for use
     * with the query methods.
     */
    public static DBFetchTaskProvider readingProvider() {
        return new DBFetchTaskProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Runs HuskyMailUtils.checkUIThread first, then builds the writer on the private no-argument
     * constructor; readers instead receive an explicit session.
     */
    public static DBFetchTaskProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBFetchTaskProvider();
    }

    /**
     * Returns every task of the account, whatever its type, priority or progress, which is why
     * deleteAllOfAccount can use it to clear the queue; forCurrentThread binds the built query to
     * the calling thread, as greenDAO requires.
     */
    public List<DBFetchTask> getTasksForAccount(String accountId) {
        return daoSession.getDBFetchTaskDao().queryBuilder().where(
                DBFetchTaskDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list();
    }

    /**
     * Matches on account, item and the integer value of the type, the same key that
     * createFetchTask uses to find an existing row. It returns an empty list, not null, when
     * nothing matches.
     */
    public List<DBFetchTask> getTaskForItem(String itemId, TaskType itemType, String accountId) {
        return daoSession
                .getDBFetchTaskDao()
                .queryBuilder()
                .where(DBFetchTaskDao.Properties.AccountId.eq(accountId),
                        DBFetchTaskDao.Properties.ItemId.eq(itemId),
                        DBFetchTaskDao.Properties.ItemType.eq(itemType.getValue()))
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Same as getTaskForItem but across all types, so one item id can yield several rows, for
     * example rows of type 0 and type 3 that share an item id.
     */
    public List<DBFetchTask> getTasksForItem(String itemId, String accountId) {
        return daoSession.getDBFetchTaskDao().queryBuilder().where(
                DBFetchTaskDao.Properties.AccountId.eq(accountId),
                DBFetchTaskDao.Properties.ItemId.eq(itemId)).build().forCurrentThread().list();
    }

    /**
     * Returns rows with the in-progress flag set, across all accounts.
     */
    public List<DBFetchTask> getInProgressTasks() {
        return daoSession.getDBFetchTaskDao().queryBuilder().where(
                DBFetchTaskDao.Properties.InProgress.eq(true)).build().forCurrentThread().list();
    }

    /**
     * Returns pending rows whose priority is exactly instant (0) or immediate (10), across all
     * accounts. Sorting priority ascending puts every instant task before every immediate one.
     * Within one priority the larger Date comes first, so a task at 1000 s precedes one at 900 s.
     */
    public List<DBFetchTask> getOutstandingImmediateTasks() {
        QueryBuilder<DBFetchTask> qb = daoSession.getDBFetchTaskDao().queryBuilder();
        qb.where(qb.and(
                    DBFetchTaskDao.Properties.InProgress.eq(false),
                        qb.or(DBFetchTaskDao.Properties.Priority.eq(
                                    TaskPriority.PRIORITY_USER_INSTANT_FETCH.getValue()),
                            DBFetchTaskDao.Properties.Priority.eq(
                                    TaskPriority.PRIORITY_USER_IMMEDIATE_FETCH.getValue()))));
        qb.orderAsc(DBFetchTaskDao.Properties.Priority);
        qb.orderDesc(DBFetchTaskDao.Properties.Date);
        return qb.build().forCurrentThread().list();
    }

    /**
     * Returns the next batch of pending work for one account, ordered like
     * getOutstandingImmediateTasks but across all priorities and capped at limit rows. With limit
     * 5 and rows at priorities 700, 0 and 100, the 0 row comes first and the 700 row last.
     */
    public List<DBFetchTask> getNextOutstandingTasks(String accountId, int limit) {
        return daoSession
                .getDBFetchTaskDao()
                .queryBuilder()
                .where(
                        DBFetchTaskDao.Properties.AccountId.eq(accountId),
                        DBFetchTaskDao.Properties.InProgress.eq(false))
                .orderAsc(DBFetchTaskDao.Properties.Priority)
                .orderDesc(DBFetchTaskDao.Properties.Date)
                .limit(limit)
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * The or() over the two part types is ANDed with the account, parent and not-in-progress
     * conditions by the outer where, so only pending inline-part or file-part rows under
     * itemParentId are returned.
     */
    public List<DBFetchTask> getOutstandingTasksForMessageParts(String itemParentId,
                                                                String accountId) {
        QueryBuilder<DBFetchTask> qb = daoSession.getDBFetchTaskDao().queryBuilder();
        return qb.where(
                    DBFetchTaskDao.Properties.AccountId.eq(accountId),
                    DBFetchTaskDao.Properties.ItemParentId.eq(itemParentId),
                    DBFetchTaskDao.Properties.InProgress.eq(false),
                        qb.or(
                                DBFetchTaskDao.Properties.ItemType.eq(
                                        TaskType.FETCH_TASK_FILE_PART.getValue()),
                                DBFetchTaskDao.Properties.ItemType.eq(
                                        TaskType.FETCH_TASK_INLINE_PART.getValue())
                    )
                )
                .build()
                .forCurrentThread()
                .list();
    }

    /**
     * Has no type filter, so a row of any type with this parent and item id pair is returned.
     */
    public List<DBFetchTask> getPartFetchTask(String accountId, String messageId, String partId) {
        return daoSession.getDBFetchTaskDao().queryBuilder().where(
                DBFetchTaskDao.Properties.AccountId.eq(accountId),
                DBFetchTaskDao.Properties.ItemParentId.eq(messageId),
                DBFetchTaskDao.Properties.ItemId.eq(partId)).build().forCurrentThread().list();
    }

    /**
     * The integer codes are what the ItemType column stores, so changing one makes existing rows
     * decode as a different type.
     */
    public enum TaskType {
        FETCH_TASK_MESSAGE(0),
        FETCH_TASK_INLINE_PART(1),
        FETCH_TASK_FILE_PART(2),
        FETCH_TASK_THREAD(3),
        FETCH_TASK_MULTIPLE_MESSAGES(4),
        FETCH_TASK_SYNC_FOLDERS(5),
        FETCH_TASK_UNKNOWN(100);

        private final int value;


        TaskType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private static TaskType[] mAllValues = values();
        /**
         * Scans the cached values() array, so no array is copied on each call. Code 2 gives
         * FETCH_TASK_FILE_PART, and any unlisted code, such as 7, gives FETCH_TASK_UNKNOWN.
         */
        public static TaskType fromValue(int value) {
            for (TaskType type : mAllValues) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return FETCH_TASK_UNKNOWN;
        }
    }

    /**
     * A lower value is scheduled earlier, because every scheduling query sorts Priority ascending;
     * PRIORITY_UNKNOWN (1000) therefore sorts after all the others.
     */
    public enum TaskPriority {
        PRIORITY_USER_INSTANT_FETCH(0),
        PRIORITY_USER_IMMEDIATE_FETCH(10),
        PRIORITY_USER_INBOX_MESSAGE(100),
        PRIORITY_USER_PRIORITY_MESSAGE(200),
        PRIORITY_USER_THREAD_FETCH(300),
        PRIORITY_USER_PRIORITY_INBOX_MESSAGE_PART(400),
        PRIORITY_USER_INBOX_MESSAGE_PART(500),
        PRIORITY_USER_PRIORITY_MESSAGE_PART(600),
        PRIORITY_BACKGROUND_MESSAGE(700),
        PRIORITY_BACKGROUND_MESSAGE_PART(800),
        PRIORITY_UNKNOWN(1000);

        private final int value;

        TaskPriority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private static TaskPriority[] mAllValues = values();
        /**
         * Works like TaskType.fromValue: 400 gives PRIORITY_USER_PRIORITY_INBOX_MESSAGE, and an
         * unlisted code such as 450 gives PRIORITY_UNKNOWN.
         */
        public static TaskPriority fromValue(int value) {
            for (TaskPriority priority : mAllValues) {
                if (priority.getValue() == value) {
                    return priority;
                }
            }
            return PRIORITY_UNKNOWN;
        }

    }

    public boolean deleteFetchTask(DBFetchTask dbTask) {
        return deleteFetchTask(dbTask, false);
    }

    public void deleteFetchTasks(List<DBFetchTask> taskList) {
        deleteFetchTasks(taskList, false);
    }

    /**
     * The result of each single delete is dropped, so when force is false any in-progress rows in
     * the list stay without any signal.
     */
    public void deleteFetchTasks(List<DBFetchTask> taskList, boolean force) {
        for (DBFetchTask dbFetchTask : taskList) {
            deleteFetchTask(dbFetchTask, force);
        }
    }

    /**
     * Without force, an in-progress row is left in place and false is returned; with force, the
     * row is deleted whatever its flag.
     */
    public boolean deleteFetchTask(DBFetchTask dbTask, boolean force) {
        ensureIsWritingProvider();
        if(!force && dbTask.getInProgress()) {
            return false;
        }
        daoSession.delete(dbTask);
        return true;
    }

    /**
     * Upserts by account, item and type. An existing row keeps its key and its other fields but
     * takes the new parent id, task data, dependencies and priority. Otherwise a new row is
     * inserted with inProgress false and Date set to the current time in seconds. It returns null
     * only when the insert throws SQLException.
     */
    public DBFetchTask createFetchTask(TaskPriority priority, String accountId, String messageId,
                                       TaskType itemType, String threadId, String messageUri,
                                       List<String> dependencies) {
        ensureIsWritingProvider();
        String dependenciesStr = null;
        // A null or empty list stores null rather than an empty JSON array; a list of "a" and "b"
        // is stored as the Gson array ["a","b"].
        if (dependencies != null && dependencies.size() != 0) {
            dependenciesStr = new Gson().toJson(dependencies);
        }
        List<DBFetchTask> taskList = getTaskForItem(messageId, itemType, accountId);
        DBFetchTask taskRet = null;
        // If several rows share the key, only the first one returned is changed. The
        // updateFetchTask result is not checked, so the modified object is returned in either
        // case.
        if (taskList.size() > 0) {
            taskRet = taskList.get(0);
            taskRet.setItemParentId(threadId);
            taskRet.setTaskData(messageUri);
            taskRet.setDependencies(dependenciesStr);
            taskRet.setPriority(priority.getValue());
            updateFetchTask(taskRet);
        } else {
            // The key is passed as null so that insert assigns one, which setId then copies back
            // onto the entity. The Date comes from milliseconds divided by 1000, so
            // 1,700,000,123,456 ms becomes 1,700,000,123.
            DBFetchTask fetchTask = new DBFetchTask(null, UUID.randomUUID().toString(),
                    priority.getValue(),
                    false, accountId, messageId, itemType.getValue(), threadId, System.currentTimeMillis() / 1000L, 0L, 0, messageUri, dependenciesStr, null, false);
            try {
                fetchTask.setId(daoSession.insert(fetchTask));
                taskRet = fetchTask;
            } catch (SQLException e) {
                sLogger.logError("unable to create fetch task: " + messageId + " itemType: " + itemType, e);
            }
        }
        return taskRet;
    }

    /**
     * Writes the entity through the session; on SQLException it logs the item id and type and
     * returns false.
     */
    public boolean updateFetchTask(DBFetchTask task) {
        ensureIsWritingProvider();
        try {
            daoSession.update(task);
            return true;
        } catch (SQLException e) {
            sLogger.logError("unable to update fetch task: " + task.getItemId() + " type: " + task.getItemType(), e);
        }
        return false;
    }

    /**
     * The flag is set on the in-memory object before the write, so it stays changed even when
     * updateFetchTask returns false.
     */
    public void setInProgress(DBFetchTask task, boolean inProgress) {
        task.setInProgress(inProgress);
        updateFetchTask(task);
    }

    /**
     * Deletion is forced, so rows still marked in progress are removed along with the rest of the
     * account's tasks.
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBFetchTask> tasks = getTasksForAccount(accountId);
        for (DBFetchTask task : tasks) {
            deleteFetchTask(task, true /* force */);
        }
    }
}
