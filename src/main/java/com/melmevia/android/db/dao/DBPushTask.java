/*
 * Holds one push task as a mutable bean: identity fields (id, guid, accountId), the item it
 * targets, retry bookkeeping, and dependency links kept as strings. Equality and hashing ignore
 * the database id and rest on account and guid, so two instances loaded separately for the same
 * task compare equal and match in hash-based collections.
 */
package com.melmevia.android.db.dao;

public class DBPushTask {

    /**
     * A nullable Long, so an unsaved task can carry no id; after the no-arg constructor the other
     * fields hold Java defaults (false, 0, null).
     */
    private Long id;
    private String guid;
    private boolean inProgress;
    private String accountId;
    private String itemId;
    private int itemType;
    private long date;
    private String undoDependency;
    private long retryTime;
    private int retryCount;
    private String taskData;
    private String dependencies;
    private String dependent;
    private boolean dependencyFailed;

    public DBPushTask() {
    }

    /**
     * Sets only the id; every other field keeps its Java default until set.
     */
    public DBPushTask(Long id) {
        this.id = id;
    }

    /**
     * Assigns every field in declaration order; several adjacent parameters share a type
     * (accountId and itemId, or taskData, dependencies and dependent), so swapped arguments still
     * compile.
     */
    public DBPushTask(Long id, String guid, boolean inProgress, String accountId, String itemId, int itemType, long date, String undoDependency, long retryTime, int retryCount, String taskData, String dependencies, String dependent, boolean dependencyFailed) {
        this.id = id;
        this.guid = guid;
        this.inProgress = inProgress;
        this.accountId = accountId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.date = date;
        this.undoDependency = undoDependency;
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getUndoDependency() {
        return undoDependency;
    }

    public void setUndoDependency(String undoDependency) {
        this.undoDependency = undoDependency;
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

    /**
     * Equality is determined by account + guid only
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DBPushTask that = (DBPushTask) o;

        // Both accountId and guid are dereferenced, so they must be non-null on this object before
        // comparing; id and every other field are ignored.
        if (!accountId.equals(that.accountId) || !guid.equals(that.guid)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashing guid alone stays consistent with equals, since objects equal by account and guid
        // have equal guid hashes; tasks sharing a guid across accounts hash alike but are not
        // equal.
        return guid.hashCode();
    }
}
