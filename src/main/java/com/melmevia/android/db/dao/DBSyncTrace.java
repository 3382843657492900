/*
 * Holds the data of one sync trace as a mutable bean of account, item, token, timing, count and
 * reason fields. Objects are built empty, with only an id, or with every field at once. They are
 * then read and changed through getters and setters that store values without checks.
 */
package com.melmevia.android.db.dao;

/**
 * Entity describing a single sync trace.
 */
public class DBSyncTrace {

    /**
     * A nullable Long, so null can stand for no id assigned; the other numeric fields are
     * primitives that default to 0.
     */
    private Long id;
    private String accountId;
    private String syncTraceId;
    private int syncType;
    private long syncStart;
    private long syncEnd;
    private String tokenBefore;
    private String tokenAfter;
    private String itemId;
    private int itemType;
    private String itemParentId;
    /**
     * numDeltas and numDeltasComplete are set independently; nothing here keeps the complete count
     * at or below the total.
     */
    private int numDeltas;
    private int numDeltasComplete;
    private int syncInitReason;
    private int syncFailureReason;

    /**
     * Leaves every reference field null and every numeric field 0 until setters are called.
     */
    public DBSyncTrace() {
    }

    /**
     * Sets only the id, e.g. new DBSyncTrace(5L) has id 5, null strings and zero numbers.
     */
    public DBSyncTrace(Long id) {
        this.id = id;
    }

    /**
     * Assigns each argument to the field of the same name, in declaration order. Swapping two
     * arguments of the same type still compiles, so the argument order must follow the field order
     * exactly.
     */
    public DBSyncTrace(Long id, String accountId, String syncTraceId, int syncType, long syncStart, long syncEnd, String tokenBefore, String tokenAfter, String itemId, int itemType, String itemParentId, int numDeltas, int numDeltasComplete, int syncInitReason, int syncFailureReason) {
        this.id = id;
        this.accountId = accountId;
        this.syncTraceId = syncTraceId;
        this.syncType = syncType;
        this.syncStart = syncStart;
        this.syncEnd = syncEnd;
        this.tokenBefore = tokenBefore;
        this.tokenAfter = tokenAfter;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemParentId = itemParentId;
        this.numDeltas = numDeltas;
        this.numDeltasComplete = numDeltasComplete;
        this.syncInitReason = syncInitReason;
        this.syncFailureReason = syncFailureReason;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which clears the id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSyncTraceId() {
        return syncTraceId;
    }

    public void setSyncTraceId(String syncTraceId) {
        this.syncTraceId = syncTraceId;
    }

    public int getSyncType() {
        return syncType;
    }

    public void setSyncType(int syncType) {
        this.syncType = syncType;
    }

    public long getSyncStart() {
        return syncStart;
    }

    public void setSyncStart(long syncStart) {
        this.syncStart = syncStart;
    }

    public long getSyncEnd() {
        return syncEnd;
    }

    public void setSyncEnd(long syncEnd) {
        this.syncEnd = syncEnd;
    }

    public String getTokenBefore() {
        return tokenBefore;
    }

    public void setTokenBefore(String tokenBefore) {
        this.tokenBefore = tokenBefore;
    }

    public String getTokenAfter() {
        return tokenAfter;
    }

    public void setTokenAfter(String tokenAfter) {
        this.tokenAfter = tokenAfter;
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

    public int getNumDeltas() {
        return numDeltas;
    }

    public void setNumDeltas(int numDeltas) {
        this.numDeltas = numDeltas;
    }

    public int getNumDeltasComplete() {
        return numDeltasComplete;
    }

    public void setNumDeltasComplete(int numDeltasComplete) {
        this.numDeltasComplete = numDeltasComplete;
    }

    public int getSyncInitReason() {
        return syncInitReason;
    }

    public void setSyncInitReason(int syncInitReason) {
        this.syncInitReason = syncInitReason;
    }

    public int getSyncFailureReason() {
        return syncFailureReason;
    }

    public void setSyncFailureReason(int syncFailureReason) {
        this.syncFailureReason = syncFailureReason;
    }

}
