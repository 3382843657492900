package com.melmevia.android.db.dao;

 /**
 * Entity mapped to table "DBDELTA_FAILURE".
 */
public class DBDeltaFailure {

    /**
     * Null until the row is inserted; updateKeyAfterInsert in the DAO then sets it from the new
     * row id.
     */
    private Long id;
    /** Not-null value. */
    private String accountId;
    /** Not-null value. */
    private String deltaFailureId;
    /** Not-null value. */
    private String syncTraceId;
    /** Not-null value. */
    private String syncToken;
    /** Not-null value. */
    private String content;
    /**
     * Stored as a plain INTEGER with no range check. A freshly constructed object holds zero.
     */
    private int syncFailureReason;

    /**
     * Leaves all five string fields null. Each must be set before saving, since their columns are
     * NOT NULL.
     */
    public DBDeltaFailure() {
    }

    public DBDeltaFailure(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the table's column order, which the DAO relies on when building an
     * entity from a cursor.
     */
    public DBDeltaFailure(Long id, String accountId, String deltaFailureId, String syncTraceId, String syncToken, String content, int syncFailureReason) {
        this.id = id;
        this.accountId = accountId;
        this.deltaFailureId = deltaFailureId;
        this.syncTraceId = syncTraceId;
        this.syncToken = syncToken;
        this.content = content;
        this.syncFailureReason = syncFailureReason;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public String getAccountId() {
        return accountId;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /** Not-null value. */
    public String getDeltaFailureId() {
        return deltaFailureId;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setDeltaFailureId(String deltaFailureId) {
        this.deltaFailureId = deltaFailureId;
    }

    /** Not-null value. */
    public String getSyncTraceId() {
        return syncTraceId;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setSyncTraceId(String syncTraceId) {
        this.syncTraceId = syncTraceId;
    }

    /** Not-null value. */
    public String getSyncToken() {
        return syncToken;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    /** Not-null value. */
    public String getContent() {
        return content;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setContent(String content) {
        this.content = content;
    }

    public int getSyncFailureReason() {
        return syncFailureReason;
    }

    public void setSyncFailureReason(int syncFailureReason) {
        this.syncFailureReason = syncFailureReason;
    }

}
