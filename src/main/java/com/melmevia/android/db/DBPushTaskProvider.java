package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.db.dao.DBPushTaskDao.Properties;
import com.melmevia.android.db.dao.DaoSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Stores and queries queued push tasks. Reading providers get a new read session each time;
 * writing providers use the no-argument constructor and must pass ensureIsWritingProvider before
 * any insert, update or delete.
 */
public class DBPushTaskProvider extends DBObjectProvider {

  /** Types of push tasks that can be handled through the generic mechanism. */
  public enum TaskType {
    /**
     * The numbers are stored in the ItemType column and matched in queries, so an existing
     * constant must keep its value. Values 8, 9 and 14 are not assigned.
     */
    PUSH_TASK_CREATE_FOLDER        ( 0),
    PUSH_TASK_RENAME_FOLDER        ( 1),
    PUSH_TASK_MOVE_FOLDER          ( 2),
    PUSH_TASK_DELETE_FOLDER        ( 3),
    PUSH_TASK_ANNOTATE_THREAD      ( 4),
    PUSH_TASK_MUTE_THREAD          ( 5),
    PUSH_TASK_UNMUTE_THREAD        ( 6),
    PUSH_TASK_UPDATE_SNOOZE_THREAD ( 7),

    PUSH_TASK_REFOLDER_MESSAGE     (10),
    PUSH_TASK_UPDATE_FLAGS_MESSAGE (11),
    PUSH_TASK_DELETE_MESSAGE       (12),

    PUSH_TASK_UPDATE_DRAFT         (13),
    PUSH_TASK_PRIORITY_MESSAGE     (15),
    PUSH_TASK_UNPRIORITY_MESSAGE   (16),
    PUSH_TASK_UPLOAD_ATTACHMENT    (17),
    PUSH_TASK_UPDATE_AND_SEND_DRAFT(18),

    PUSH_TASK_REPLY_CALENDAR       (19),

    PUSH_TASK_UPDATE_DEVICE_SETTINGS             (20),
    PUSH_TASK_UPDATE_SLACK_NOTIFICATION_LEVEL    (21),
    PUSH_TASK_UPDATE_SLACK_TARGET_CHANNEL        (22),
    PUSH_TASK_SET_SLACK_DISPLAY_REAL_NAMES       (23),
    PUSH_TASK_UPDATE_ALEXA_QUICK_REPLY           (24),
    PUSH_TASK_UPDATE_ALEXA_PIN_SETTINGS          (25),
    PUSH_TASK_DELETE_AUTOMATION                  (26),

    PUSH_TASK_BATCH_UNREAD         (30),
    PUSH_TASK_BATCH_STAR           (31),
    PUSH_TASK_BATCH_DELETE         (32),
    PUSH_TASK_BATCH_REFOLDER       (33),
    PUSH_TASK_UNDO_SEND            (34),
    PUSH_TASK_PIN_UNPIN_FOLDER     (35),
    PUSH_TASK_ACTIVITY_MARK_READ   (36),
    PUSH_TASK_ACTIVITY_DELETE      (37),
    PUSH_TASK_ACTIVITY_ACTION      (38),
    PUSH_TASK_RSVP                 (39),
    PUSH_TASK_CREATE_EVENT         (40),
    PUSH_TASK_UPDATE_EVENT         (41),
    PUSH_TASK_DELETE_EVENT         (42),
    PUSH_TASK_UPDATE_DIGEST        (43),

    PUSH_TASK_UPDATE_ACCOUNT_ACTIVITY_SEEN (44),

    PUSH_TASK_UNKNOWN              (100);

    private final int value;
    private TaskType(int v) { value = v; }
    public int getValue() { return value; }

    private static TaskType[] mAllValues = TaskType.values();
    /**
     * This is a linear scan over the cached values. Any number without a constant maps to
     * PUSH_TASK_UNKNOWN, so the result is never null.
     */
    public static TaskType fromValue(int value) {
      for (TaskType taskType : mAllValues) {
        if (taskType.getValue() == value) {
          return taskType;
        }
      }
      return PUSH_TASK_UNKNOWN;
    }
  }

  DBPushTaskProvider(DaoSession daoSession) {
    super(daoSession);
  }

  private DBPushTaskProvider() {
    super();
  }

  public static DBPushTaskProvider writingProvider() {
    HuskyMailUtils.checkUIThread();
    return new DBPushTaskProvider();
  }

  public static DBPushTaskProvider readingProvider() {
    return new DBPushTaskProvider(
        DatabaseManager.getInstance().getNewReadSession());
  }

  /**
   * Returns null when nothing matches. unique() throws if two rows share the guid; new tasks get a
   * random UUID guid.
   */
  public DBPushTask getTaskByGuid(String guid) {
    return daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.Guid.eq(guid)).build().forCurrentThread().unique();
  }

  public List<DBPushTask> getTasksForAccount(String accountId) {
    return daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.AccountId.eq(accountId)).build().forCurrentThread().list();
  }

  /**
   * This matches on ItemId, which holds a message id or a batch id string. createPushTask uses it
   * to find an existing task with the same account, item and type.
   */
  public List<DBPushTask> getTaskForItem(String messageThreadId, TaskType type, String accountId) {
    return daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.AccountId.eq(accountId),
        Properties.ItemId.eq(messageThreadId),
        Properties.ItemType.eq(type.getValue())).build().forCurrentThread().list();
  }

  public List<DBPushTask> getTasksForUndo(String undoId) {
    return daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.UndoDependency.eq(undoId)).build().forCurrentThread().list();
  }

  public List<DBPushTask> getInProgressTasks() {
    return daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.InProgress.eq(true)).build().forCurrentThread().list();
  }

  /** Retrieve a count of push tasks in the queue not in-progress, for the given account. */
  public long queuedPushTaskCount(String accountId) {
    return daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.InProgress.eq(false),
        Properties.AccountId.eq(accountId)).buildCount().forCurrentThread().count();
  }

  /**
   * Returns at most one task, or null. Tasks that are in progress, that have an id no greater than
   * prevId, or whose Dependencies is non-null are skipped. Among the rest, the oldest Date wins.
   */
  public DBPushTask getNextOutstandingTasksForAccount(String accountId, long prevId) {
    QueryBuilder<DBPushTask> queryBuilder = daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.AccountId.eq(accountId),
        Properties.InProgress.eq(false),
        Properties.Id.gt(prevId),
        Properties.Dependencies.isNull());
    // Date is stored in whole seconds, so tasks created in the same second tie in this ordering.
    queryBuilder.orderAsc(Properties.Date);
    queryBuilder.limit(1);
    return queryBuilder.build().forCurrentThread().unique();
  }

  public List<DBPushTask> getTasksOfAccountWithGuids(String accountId, List<String> dependents) {
    return daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.AccountId.eq(accountId),
        Properties.Guid.in(dependents)).build().forCurrentThread().list();
  }

  /**
   * Attempt to delete a pending push task for a powersend undo operation for the current account
   * and linked to the undoId.
   * @param undoId - undoId used to determine if it is the same powersend.
   * @return true if the pending send was successfully canceled, false if not.
   */
  public boolean deletePendingSendPushTaskWithUndoId(String accountId, String undoId) {
    // The result is true only if at least one matching send exists and none of the matches is in
    // progress. Matching tasks that are not in progress are deleted even when another match is in
    // progress.
    boolean pendingSendCanceled = true;

    List<DBPushTask> tasks = daoSession.getDBPushTaskDao().queryBuilder().where(
            Properties.AccountId.eq(accountId),
            Properties.TaskData.eq(undoId),
            Properties.ItemType.eq(TaskType.PUSH_TASK_UPDATE_AND_SEND_DRAFT.getValue()))
            .build().forCurrentThread().list();

    if (tasks.size() >= 1) {
        // delete all of these as they match the undoId of the powersend we are trying to undo
        for (DBPushTask task : tasks) {
            if (task.getInProgress()) {
              // If the push operation is in progress then we cannot undo this since the mail has been sent.
              pendingSendCanceled = false;
            } else {
              deletePushTask(task);
            }
        }
    } else {
        pendingSendCanceled = false;
    }

    return pendingSendCanceled;
  }

  /**
   * Drops this task's guid from the Dependencies JSON list of the task named by its Dependent
   * field. Returns false only when saving the dependent fails. A missing dependent or empty list
   * counts as success.
   */
  public boolean removeTaskFromDependencies(DBPushTask task) {
    boolean bSuccess = true;

    DBPushTask dependent = getTaskByGuid(task.getDependent());
    if (dependent == null) {
      // doesn't exist
      bSuccess = true;
    } else {
      String dependencies = dependent.getDependencies();
      if (dependencies != null && !dependencies.isEmpty()) {
        Gson gson = new Gson();
        List<String> dependencyIds = gson.fromJson(dependencies, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (dependencyIds.isEmpty()) {
          // no dependencies, just return
          bSuccess = true;
        } else {
          // remove ourselves
          dependencyIds.remove(task.getGuid());
          // The list is set to null rather than "[]" because getNextOutstandingTasksForAccount
          // only picks tasks whose Dependencies is null.
          if (dependencyIds.size() < 1) {
            // no longer any dependencies
            dependent.setDependencies(null);
          } else {
            dependent.setDependencies(gson.toJson(dependencyIds));
          }

          // update the entry
          bSuccess = updatePushTask(dependent);
        }
      }
    }
    return bSuccess;
  }

  /**
   * Never returns null. Guids with no matching task, or with a task in another account, are left
   * out of the result.
   */
  public List<DBPushTask> getDependentPushTasks(DBPushTask originatingTask) {
    List<DBPushTask> dependents;

    String dependentIds = originatingTask.getDependencies();
    if (dependentIds != null && !dependentIds.isEmpty()) {
      Gson gson = new Gson();
      List<String> dependencies = gson.fromJson(dependentIds, new TypeToken<ArrayList<String>>() {
      }.getType());
      if (dependencies.isEmpty()) {
        dependents = new ArrayList<DBPushTask>();
      } else {
        dependents = getTasksOfAccountWithGuids(originatingTask.getAccountId(), dependencies);

      }

    } else {
      dependents = new ArrayList<DBPushTask>();
    }

    return dependents;
  }

  public void deletePushTask(DBPushTask task) {
    ensureIsWritingProvider();

    // delete the specified task
    daoSession.delete(task);
  }

  /**
   * Deletes the tasks tied to an undo id. clearUndoFlagForPushTasks below keeps them and only
   * clears the link.
   */
  public void clearPushTasksForUndo(String undoDependency) {
    List<DBPushTask> tasks = getTasksForUndo(undoDependency);

    for (DBPushTask task : tasks) {
      // get rid of the push task now that it's undone
      deletePushTask(task);
    }
  }

  public void clearUndoFlagForPushTasks(String undoId) {
    List<DBPushTask> tasks = getTasksForUndo(undoId);

    for (DBPushTask task : tasks) {
      // get rid of the undoId from this task
      task.setUndoDependency(null);
      // The update result is ignored, so a failed save leaves the undo link in place.
      updatePushTask(task);
    }
  }

  /**
   * Create a task that is without an undo and no payload or dependency.
   */
  public DBPushTask createPushTask(String accountId, String messageId, TaskType itemType) {
    // The undo dependency, payload, dependencies and dependent are all null.
    return createPushTask(accountId, messageId, itemType, null, null, null, null);
  }

  // For tryCreateBatchMessageFlagsPushTask, the undoId and val should be the same for all messageIds
  public void tryCreateBatchMessageFlagsPushTask(Map<String, List<String>> accountsAndMsgIds,
                                                 boolean unread,
                                                 boolean starred,
                                                 String val) {

    // Account ids that are null or empty are skipped, as are accounts whose list is null or empty.
    for (String accountId : accountsAndMsgIds.keySet()) {
      if (TextUtils.isEmpty(accountId)) {
        continue;
      }

      // Get all message ids for an account
      List<String> messageIds = accountsAndMsgIds.get(accountId);
      if (messageIds == null || messageIds.size() < 1) {
        // Nothing to do
        continue;
      }

      // If it is only one message, just create a normal unread and star task and exit early
      if (messageIds.size() == 1) {
        // A single message gets a plain flags task. It gets no val and no starred payload, and
        // unread is not used.
        createPushTask(accountId, messageIds.get(0), TaskType.PUSH_TASK_UPDATE_FLAGS_MESSAGE);
        continue;
      }

      // There are multiple message ids for this account, create batch push task
      String data = HuskyMailUtils.toStringFromList(messageIds);
      // The val argument becomes the undo dependency, and starred becomes the payload as "true" or
      // "false".
      if (unread) {
        createPushTask(accountId, data, TaskType.PUSH_TASK_BATCH_UNREAD, val, Boolean.toString(starred), null, null);
      } else {
        createPushTask(accountId, data, TaskType.PUSH_TASK_BATCH_STAR, val, Boolean.toString(starred), null, null);
      }
    }
  }


  public void tryCreateBatchDeleteMessagePushTask(
      Map<String, List<String>> accountsAndMsgIds) {

    for (String accountId : accountsAndMsgIds.keySet()) {
      if (TextUtils.isEmpty(accountId)) {
        continue;
      }

      List<String> messageIds = accountsAndMsgIds.get(accountId);
      if (messageIds == null || messageIds.size() < 1) {
        // Nothing to do
        continue;
      }

      // If it is only one message, just create a normal delete task and exit out
      if (messageIds.size() == 1) {
        createPushTask(accountId, messageIds.get(0), TaskType.PUSH_TASK_DELETE_MESSAGE);
        continue;
      }

      // There are multiple message ids for this account, create batch push task
      String data = HuskyMailUtils.toStringFromList(messageIds);

      // Batch deletes carry no undo id or payload.
      createPushTask(accountId, data, TaskType.PUSH_TASK_BATCH_DELETE, null, null, null, null);
    }
  }


  /**
   * Null entries, and entries with no message ids or no folder ids, are skipped. The last two
   * cases are logged. The same undoId is attached to every task created here.
   */
  public void tryCreateBatchRefolderMessagePushTask(List<RefolderInfo> refolderList, String undoId) {
    for (RefolderInfo refolder : refolderList) {
      if (refolder == null) {
        continue;
      }

      List<String> messageIds = refolder.getMessageIds();
      if (messageIds.size() < 1) {
        sLogger.logError("tryCreateBatchRefolderMessagePushTask - no message ids");
        continue;
      }

      List<String> destinationFolders = refolder.getFolderIds();
      if (destinationFolders.size() < 1) {
        sLogger.logError("tryCreateBatchRefolderMessagePushTask - no folder ids");
        continue;
      }

      String accountId = refolder.getAccountId();
      if (messageIds.size() == 1) {
        // only one message, just call normal refolder
        createPushTask(accountId, messageIds.get(0), TaskType.PUSH_TASK_REFOLDER_MESSAGE, undoId,null, null, null);
        continue;
      }

      // more than one message, make a batch refolder done that will send a list of messsages id
      // to be done
      String msgIdsStr = HuskyMailUtils.toStringFromList(messageIds);
      // Destination folders travel as the payload. The single-message path passes no folder
      // payload.
      String destinationFolderStr = HuskyMailUtils.toStringFromList(refolder.getFolderIds());
      createPushTask(accountId, msgIdsStr, TaskType.PUSH_TASK_BATCH_REFOLDER, undoId, destinationFolderStr, null, null);
    }
  }


  /**
   * Checks to see if there is already a pending delete for this specific activity event.
   */
  public boolean doesDeleteActivityPushTaskExist(long notificationId) {
    String notIdStr;
    try {
      notIdStr = Long.toString(notificationId);
    } catch (NumberFormatException ex) {
      return false;
    }

    // The match is on notification id and type only, across all accounts.
    DBPushTask existingTask = daoSession.getDBPushTaskDao().queryBuilder().where(
        Properties.ItemId.eq(notIdStr),
        Properties.ItemType.eq(TaskType.PUSH_TASK_ACTIVITY_DELETE.getValue())).limit(1).build().forCurrentThread().unique();
    return (existingTask != null);
  }

  /**
   * Create a new push task for the json payload.
   */
  public DBPushTask createPushTask(String accountId, String messageId, TaskType itemType,
                                   String undoDependency, String taskPayload,
                                   List<String> dependencies, String idToNotify) {
    // If a task with the same account, item id and type exists, the first one found is
    // overwritten. Its undo dependency, payload, dependencies and dependent are replaced, even by
    // null, while InProgress, Date and guid are kept. Returns null only when the insert fails.
    ensureIsWritingProvider();

    String depStr = null;
    // A null or empty list is stored as null, so the task is not held back by
    // getNextOutstandingTasksForAccount.
    if (dependencies != null && dependencies.size() != 0) {
      Gson gson = new Gson();
      depStr = gson.toJson(dependencies);
    }

    // make sure we don't already have a push task for this thread with this operation
    DBPushTask pushTask;
    List<DBPushTask> tasks = getTaskForItem(messageId, itemType, accountId);
    if (tasks.size() > 0) {
      pushTask = tasks.get(0);

      // update with new dependency/payload
      pushTask.setUndoDependency(undoDependency);
      pushTask.setTaskData(taskPayload);
      pushTask.setDependencies(depStr);
      pushTask.setDependent(idToNotify);
      // The update result is not checked, so the returned task may not match what is stored.
      updatePushTask(pushTask);

    } else {
      // create and insert
      pushTask = new DBPushTask(
          null,
          UUID.randomUUID().toString(), // generate unique id for push id
          false,
          accountId,
          messageId,
          itemType.getValue(),
          System.currentTimeMillis()/1000L,
          undoDependency,
          0L,
          0,
          taskPayload,
          depStr,
          idToNotify,
          false);
      try {
        long id = daoSession.insert(pushTask);
        // Keep the generated row id so later update and delete calls on this object reach the
        // stored row.
        pushTask.setId(id);
      } catch (SQLException ex) {
        sLogger.logError("unable to create push task: " + messageId + " itemType: " + itemType, ex);
        pushTask = null;
      }
    }

    return pushTask;
  }

  /**
   * Returns false and logs when the update throws SQLException.
   */
  public boolean updatePushTask(DBPushTask pushTask) {
    boolean success = true;
    ensureIsWritingProvider();

    try {
      daoSession.update(pushTask);
    } catch(SQLException ex) {
      sLogger.logError("unable to update push task: " + pushTask.getItemId() + " type: " + pushTask.getItemType(), ex);
      success = false;
    }
    return success;
  }

  /**
   * The in-memory flag is set even if saving it fails.
   */
  public void setInProgress(DBPushTask task, boolean inProgressStatus) {
    task.setInProgress(inProgressStatus);
    updatePushTask(task);
  }

  public void deleteAllOfAccount(String accountId) {
    ensureIsWritingProvider();

    List<DBPushTask> tasks = getTasksForAccount(accountId);
    for (DBPushTask task : tasks) {
      deletePushTask(task);
    }
  }

  /**
   * Marks the task waiting on this one as failed. It does nothing when there is no dependent guid
   * or no such task.
   */
  public void setDependencyFailed(DBPushTask task) {
    String dependentTaskGuid = task.getDependent();
    if (dependentTaskGuid == null) {
      return;
    }

    DBPushTask updateTask = getTaskByGuid(dependentTaskGuid);
    if (updateTask == null) {
      return;
    }

    updateTask.setDependencyFailed(true);
    updatePushTask(updateTask);
  }

  //
  //
  // Data Structure for batch refolder
  //
  //
  public static class RefolderInfo {
    private List<String> mMessageIds;
    private List<String> mFolderIds;
    private String mAccountId;

    protected RefolderInfo() {
      super();
      mMessageIds = new ArrayList<String>();
      mFolderIds = new ArrayList<String>();
    }

    /**
     * Groups message ids of one account that move to the same set of folders. The protected
     * constructor leaves mAccountId null, so addIfMatch needs this constructor.
     */
    public RefolderInfo(String accountId, List<String> destinationfolderIds) {
      this();
      mAccountId = accountId;
      mFolderIds.addAll(destinationfolderIds);
    }

    public String getAccountId() { return mAccountId; }
    /**
     * Both getters return copies. Editing them changes nothing here; message ids are added only
     * through addIfMatch.
     */
    public List<String> getMessageIds() { return new ArrayList<String>(mMessageIds); }
    public List<String> getFolderIds() { return new ArrayList<String>(mFolderIds); }

    public boolean addIfMatch(String accountId, String messageId, Collection<String> folderIds) {
      if (mAccountId.equals(accountId) && isMatch(folderIds)) {
        mMessageIds.add(messageId);
        return true;
      }
      return false;
    }

    /**
     * Compares the two collections as sets by size and containment both ways, ignoring order.
     * Duplicates can still fool it: [a, a, b] and [a, b, b] match. Two empty collections match.
     */
    public boolean isMatch(Collection<String> folderIds) {
      // addIfMatch will ensure the account ids match

      // if both lists have content, check to see the lists have the same elements
      // otherwise, they match only if both lists are empty
      if (mFolderIds.size() >= 1 || folderIds.size() >= 1) {
        if (mFolderIds.size() != folderIds.size()) {
          return false;
        } else if (!folderIds.containsAll(mFolderIds)) {
          return false;
        } else if (!mFolderIds.containsAll(folderIds)) {
          return false;
        }
      }

      return true;
    }
  }
}
