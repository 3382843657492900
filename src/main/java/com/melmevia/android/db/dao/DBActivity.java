/*
 * Holds one activity record as plain mutable fields. An instance can be created empty, from an id
 * alone, or with every field through the full constructor, and afterwards changes only through its
 * setters. Identity for equals and hashCode comes from accountId and activityId, not from the
 * database id. The boxed Long fields id, deletedTime and seenTime can be null, while the primitive
 * fields default to 0 or false.
 */
package com.melmevia.android.db.dao;

public class DBActivity {

    /**
     * id stays null until it is assigned. equals ignores it, so two objects with different ids but
     * the same account and activity id compare equal.
     */
    private Long id;

    private String accountId;

    private long activityId;
    private long historyId;
    private long updatedTime;
    private long createdTime;
    private int activityType;
    /**
     * deletedTime and seenTime are boxed, so null is a possible value distinct from 0.
     */
    private Long deletedTime;
    private String text;
    private String url;
    private boolean read;
    /**
     * buttonsJson and actorsJson are kept as raw strings; nothing in this class parses them.
     */
    private String buttonsJson;
    private String actorsJson;
    private Long seenTime;

    public DBActivity() {
    }

    public DBActivity(Long id) {
        this.id = id;
    }

    public DBActivity(Long id, String accountId, long activityId, long historyId, long updatedTime,
                      long createdTime, int activityType, Long deletedTime, String text, String url, boolean read,
                      String buttonsJson, String actorsJson, Long seenTime) {
        this.id = id;
        this.accountId = accountId;
        this.activityId = activityId;
        this.historyId = historyId;
        this.updatedTime = updatedTime;
        this.createdTime = createdTime;
        this.activityType = activityType;
        this.deletedTime = deletedTime;
        this.text = text;
        this.url = url;
        this.read = read;
        this.buttonsJson = buttonsJson;
        this.actorsJson = actorsJson;
        this.seenTime = seenTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public Long getDeletedTime() {
        return deletedTime;
    }

    public void setDeletedTime(Long deletedTime) {
        this.deletedTime = deletedTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getButtonsJson() {
        return buttonsJson;
    }

    public void setButtonsJson(String buttonsJson) {
        this.buttonsJson = buttonsJson;
    }

    public String getActorsJson() {
        return actorsJson;
    }

    public void setActorsJson(String actorsJson) {
        this.actorsJson = actorsJson;
    }

    public Long getSeenTime() {
        return seenTime;
    }

    public void setSeenTime(Long seenTime) {
        this.seenTime = seenTime;
    }

    // Two activities are equal when they share account and activity id.
    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }

        if ((ob == null) || (getClass() != ob.getClass())) {
            return false;
        }

        DBActivity activity = (DBActivity) ob;
        // For example, activityId 7 under two different accountId values compares unequal, while
        // the same pair compares equal even if every other field differs.
        return this.accountId.equals(activity.accountId) && (this.activityId == activity.activityId);
    }

    @Override
    public int hashCode() {
        // Only activityId is hashed, and equals already requires it to match, so equal objects
        // always share a hash. Objects with the same activityId in different accounts share a hash
        // but stay unequal.
        return Long.valueOf(this.activityId).hashCode();
    }
}
