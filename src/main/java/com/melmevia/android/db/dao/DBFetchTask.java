/*
 * Holds one row of the DBFETCH_TASK table as a mutable object with a getter and setter per column,
 * filled by DBFetchTaskDao or by callers before insert. equals and hashCode take identity from the
 * guid and account id, not from the database id, so two instances for the same task compare equal
 * even before either has been inserted.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBFETCH_TASK".
 */
public class DBFetchTask {

    /**
     * Null until the row is inserted; DBFetchTaskDao then sets it to the new row id.
     */
    private Long id;
    private String guid;
    private int priority;
    /**
     * The DAO stores this as INTEGER 1 or 0.
     */
    private boolean inProgress;
    private String accountId;
    private String itemId;
    private int itemType;
    private String itemParentId;
    /**
     * Kept as-is in an INTEGER column; date is the last column of the IN_PROGRESS, PRIORITY, DATE
     * indexes.
     */
    private long date;
    private long retryTime;
    private int retryCount;
    /**
     * The three nullable text columns; their content is not interpreted in this class.
     */
    private String taskData;
    private String dependencies;
    private String dependent;
    private boolean dependencyFailed;

    /**
     * The no-argument and id-only constructors leave guid, accountId and itemId null, and those
     * must be set before storing because their columns are NOT NULL.
     */
    public DBFetchTask() {
    }

    public DBFetchTask(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the DAO's column order, ordinals 0 to 14, which readEntity relies on
     * when it calls this constructor positionally.
     */
    public DBFetchTask(Long id, String guid, int priority, boolean inProgress, String accountId, String itemId, int itemType, String itemParentId, long date, long retryTime, int retryCount, String taskData, String dependencies, String dependent, boolean dependencyFailed) {
        this.id = id;
        this.guid = guid;
        this.priority = priority;
        this.inProgress = inProgress;
        this.accountId = accountId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemParentId = itemParentId;
        this.date = date;
        this.retryTime = retryTime;
        this.retryCount = retryCount;
        this.taskData = taskData;
        this.dependencies = dependencies;
        this.dependent = dependent;
        this.dependencyFailed = dependencyFailed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean getInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getItemParentId() {
        return itemParentId;
    }

    public void setItemParentId(String itemParentId) {
        this.itemParentId = itemParentId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(long retryTime) {
        this.retryTime = retryTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getTaskData() {
        return taskData;
    }

    public void setTaskData(String taskData) {
        this.taskData = taskData;
    }

    public String getDependencies() {
        return dependencies;
    }

    public void setDependencies(String dependencies) {
        this.dependencies = dependencies;
    }

    public String getDependent() {
        return dependent;
    }

    public void setDependent(String dependent) {
        this.dependent = dependent;
    }

    public boolean getDependencyFailed() {
        return dependencyFailed;
    }

    public void setDependencyFailed(boolean dependencyFailed) {
        this.dependencyFailed = dependencyFailed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DBFetchTask dbFetchTask = (DBFetchTask) o;
        // Equality needs both accountId and guid to match, and both must be non-null on this
        // instance; rows read back from their NOT NULL columns meet that.
        return accountId.equals(dbFetchTask.accountId) && guid.equals(dbFetchTask.guid);
    }

    @Override
    public int hashCode() {
        // Hashing on guid alone stays consistent with equals, because equal tasks always share a
        // guid; tasks with the same guid under different accounts simply share a hash.
        return guid.hashCode();
    }
}
