/*
 * Holds one account record's values as plain fields, read and written through accessors that do no
 * checking or conversion. Objects are built empty, with only an id, or with every field through a
 * long positional constructor. Comparison uses only a subset of the fields. The sync and activity
 * bookkeeping fields (syncToken, the sync times, tokens, chat timestamps, lastModifiedTime,
 * activity ids) and the id are ignored, so two copies that differ only there compare equal. The
 * hash uses accountId alone, which stays consistent with that comparison.
 */
package com.melmevia.android.db.dao;

import android.text.TextUtils;

/**
 * DBAccount entity.
 */
public class DBAccount {

    /**
     * Boxed Long, so it stays null when the no-argument constructor is used. Neither equals nor
     * hashCode reads it, so records with different ids can still be equal.
     */
    private Long id;
    /**
     * The only field hashCode reads. Because equals also requires matching accountId values, any
     * two equal objects hash alike.
     */
    private String accountId;
    private String accountEmail;
    /**
     * Boxed Boolean, so it can hold null as well as true or false. In equals a null here matches
     * only another null.
     */
    private Boolean initSyncDone;
    private Boolean isSyncable;
    /**
     * Not compared in equals, so a record whose token alone has changed still equals its earlier
     * copy.
     */
    private String syncToken;
    /**
     * Primitive long, so it defaults to 0 rather than null when not set.
     */
    private long lastSyncComplete;
    private long lastSyncRequest;
    private String accountType;
    private String accountName;
    private String accountDescription;
    private boolean multifolder;
    private boolean placeholders;
    /**
     * Compared by int value in equals, so any differing bit makes two records unequal.
     */
    private int flags;
    private String initialSyncBatchToken;
    private boolean interactionFetchDone;
    private long interactionLastUpdated;
    /**
     * Unlike the other timestamp-like longs, this one is compared in equals.
     */
    private long backfilledTo;
    private long oldestChatEventTimestamp;
    private long newestChatEventTimestamp;
    private String aliases;
    private String VIPs;
    private String slackAccount;
    private String interactionsToken;
    private String alexaConfig;
    private long lastModifiedTime;
    private boolean isStarFolderPinned;
    /**
     * Boxed Long, so it may be null. Like activityLastSeen below, it is excluded from equals.
     */
    private Long activityLastHistoryId;
    private Long activityLastSeen;
    /**
     * Compared in equals with null and a zero-length string treated as the same value.
     */
    private String pictureUrl;

    /**
     * Leaves every reference field null and every primitive at false or 0.
     */
    public DBAccount() {
    }

    /**
     * Sets only the id. All other fields keep their defaults as in the no-argument constructor.
     */
    public DBAccount(Long id) {
        this.id = id;
    }

    /**
     * Arguments are positional and stored as given without checks. Several neighbouring parameters
     * share a type (for example the run of longs), so swapping two still compiles but stores
     * values in the wrong fields.
     */
    public DBAccount(Long id, String accountId, String accountEmail, Boolean initSyncDone, Boolean isSyncable, String syncToken, long lastSyncComplete, long lastSyncRequest, String accountType, String accountName, String accountDescription, boolean multifolder, boolean placeholders, int flags, String initialSyncBatchToken, boolean interactionFetchDone, long interactionLastUpdated, long backfilledTo, long oldestChatEventTimestamp, long newestChatEventTimestamp, String aliases, String VIPs, String slackAccount, String interactionsToken, String alexaConfig, long lastModifiedTime, boolean isStarFolderPinned, Long activityLastHistoryId, Long activityLastSeen, String pictureUrl) {
        this.id = id;
        this.accountId = accountId;
        this.accountEmail = accountEmail;
        this.initSyncDone = initSyncDone;
        this.isSyncable = isSyncable;
        this.syncToken = syncToken;
        this.lastSyncComplete = lastSyncComplete;
        this.lastSyncRequest = lastSyncRequest;
        this.accountType = accountType;
        this.accountName = accountName;
        this.accountDescription = accountDescription;
        this.multifolder = multifolder;
        this.placeholders = placeholders;
        this.flags = flags;
        this.initialSyncBatchToken = initialSyncBatchToken;
        this.interactionFetchDone = interactionFetchDone;
        this.interactionLastUpdated = interactionLastUpdated;
        this.backfilledTo = backfilledTo;
        this.oldestChatEventTimestamp = oldestChatEventTimestamp;
        this.newestChatEventTimestamp = newestChatEventTimestamp;
        this.aliases = aliases;
        this.VIPs = VIPs;
        this.slackAccount = slackAccount;
        this.interactionsToken = interactionsToken;
        this.alexaConfig = alexaConfig;
        this.lastModifiedTime = lastModifiedTime;
        this.isStarFolderPinned = isStarFolderPinned;
        this.activityLastHistoryId = activityLastHistoryId;
        this.activityLastSeen = activityLastSeen;
        this.pictureUrl = pictureUrl;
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

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    /**
     * Returns the boxed value, which may be null. Assigning it to a primitive boolean would then
     * throw NullPointerException during unboxing.
     */
    public Boolean getInitSyncDone() {
        return initSyncDone;
    }

    public void setInitSyncDone(Boolean initSyncDone) {
        this.initSyncDone = initSyncDone;
    }

    /**
     * Same null caveat as getInitSyncDone when the result is unboxed.
     */
    public Boolean getIsSyncable() {
        return isSyncable;
    }

    public void setIsSyncable(Boolean isSyncable) {
        this.isSyncable = isSyncable;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    public long getLastSyncComplete() {
        return lastSyncComplete;
    }

    public void setLastSyncComplete(long lastSyncComplete) {
        this.lastSyncComplete = lastSyncComplete;
    }

    public long getLastSyncRequest() {
        return lastSyncRequest;
    }

    public void setLastSyncRequest(long lastSyncRequest) {
        this.lastSyncRequest = lastSyncRequest;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    /**
     * Primitive boolean, so unlike the boxed getters above this one never returns null.
     */
    public boolean getMultifolder() {
        return multifolder;
    }

    public void setMultifolder(boolean multifolder) {
        this.multifolder = multifolder;
    }

    public boolean getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(boolean placeholders) {
        this.placeholders = placeholders;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getInitialSyncBatchToken() {
        return initialSyncBatchToken;
    }

    public void setInitialSyncBatchToken(String initialSyncBatchToken) {
        this.initialSyncBatchToken = initialSyncBatchToken;
    }

    public boolean getInteractionFetchDone() {
        return interactionFetchDone;
    }

    public void setInteractionFetchDone(boolean interactionFetchDone) {
        this.interactionFetchDone = interactionFetchDone;
    }

    public long getInteractionLastUpdated() {
        return interactionLastUpdated;
    }

    public void setInteractionLastUpdated(long interactionLastUpdated) {
        this.interactionLastUpdated = interactionLastUpdated;
    }

    public long getBackfilledTo() {
        return backfilledTo;
    }

    public void setBackfilledTo(long backfilledTo) {
        this.backfilledTo = backfilledTo;
    }

    public long getOldestChatEventTimestamp() {
        return oldestChatEventTimestamp;
    }

    public void setOldestChatEventTimestamp(long oldestChatEventTimestamp) {
        this.oldestChatEventTimestamp = oldestChatEventTimestamp;
    }

    public long getNewestChatEventTimestamp() {
        return newestChatEventTimestamp;
    }

    public void setNewestChatEventTimestamp(long newestChatEventTimestamp) {
        this.newestChatEventTimestamp = newestChatEventTimestamp;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public String getVIPs() {
        return VIPs;
    }

    public void setVIPs(String VIPs) {
        this.VIPs = VIPs;
    }

    public String getSlackAccount() {
        return slackAccount;
    }

    public void setSlackAccount(String slackAccount) {
        this.slackAccount = slackAccount;
    }

    public String getInteractionsToken() {
        return interactionsToken;
    }

    public void setInteractionsToken(String interactionsToken) {
        this.interactionsToken = interactionsToken;
    }

    public String getAlexaConfig() {
        return alexaConfig;
    }

    public void setAlexaConfig(String alexaConfig) {
        this.alexaConfig = alexaConfig;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public boolean getIsStarFolderPinned() {
        return isStarFolderPinned;
    }

    public void setIsStarFolderPinned(boolean isStarFolderPinned) {
        this.isStarFolderPinned = isStarFolderPinned;
    }

    /**
     * May return null when the value was never set, so callers that unbox it need a null check.
     */
    public Long getActivityLastHistoryId() {
        return activityLastHistoryId;
    }

    public void setActivityLastHistoryId(Long activityLastHistoryId) {
        this.activityLastHistoryId = activityLastHistoryId;
    }

    public Long getActivityLastSeen() {
        return activityLastSeen;
    }

    public void setActivityLastSeen(Long activityLastSeen) {
        this.activityLastSeen = activityLastSeen;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Compares field by field. It returns false for null or for objects that are not DBAccount
     * instances, since instanceof fails for both.
     */
    @Override
    public boolean equals(Object o) {
        // Starts false so that any argument failing the instanceof check falls straight through to
        // the return.
        boolean isEqual = false;
        if (o instanceof DBAccount) {
            DBAccount other = (DBAccount) o;
            // Primitive fields are compared first with ==. Each object field then uses a null-safe
            // pattern: when this side is non-null it calls equals, otherwise the other side must
            // also be null. The && chain stops at the first mismatch.
            isEqual = this.multifolder == other.multifolder
                    && this.placeholders == other.placeholders
                    && this.flags == other.flags
                    && this.backfilledTo == other.backfilledTo
                    && this.isStarFolderPinned == other.isStarFolderPinned
                    && (this.accountId != null ? this.accountId.equals(other.accountId) : other.accountId == null)
                    && (this.accountEmail != null ? this.accountEmail.equals(other.accountEmail) : other.accountEmail == null)
                    && (this.initSyncDone != null ? this.initSyncDone.equals(other.initSyncDone) : other.initSyncDone == null)
                    && (this.isSyncable != null ? this.isSyncable.equals(other.isSyncable) : other.isSyncable == null)
                    && (this.accountType != null ? this.accountType.equals(other.accountType) : other.accountType == null)
                    && (this.accountName != null ? this.accountName.equals(other.accountName) : other.accountName == null)
                    && (this.accountDescription != null ? this.accountDescription.equals(other.accountDescription) : other.accountDescription == null)
                    && (this.aliases != null ? this.aliases.equals(other.aliases) : other.aliases == null)
                    && (this.VIPs != null ? this.VIPs.equals(other.VIPs) : other.VIPs == null)
                    && (this.slackAccount != null ? this.slackAccount.equals(other.slackAccount) : other.slackAccount == null)
                    && (this.alexaConfig != null ? this.alexaConfig.equals(other.alexaConfig) : other.alexaConfig == null)
                    && ((TextUtils.isEmpty(this.pictureUrl) && TextUtils.isEmpty(other.pictureUrl))
                        || ((!TextUtils.isEmpty(this.pictureUrl) && !TextUtils.isEmpty(other.pictureUrl))
                                && TextUtils.equals(this.pictureUrl, other.pictureUrl)));
        }

        // For a DBAccount this is the full comparison result; for anything else it is false.
        return isEqual;
    }

    /**
     * Consistent with equals because equal objects always share accountId. Objects that differ
     * elsewhere but share accountId collide in hash tables, which is allowed.
     */
    @Override
    public int hashCode() {
        // A null accountId hashes to 0, matching how equals lets two null accountIds pass that
        // check.
        return accountId != null ? accountId.hashCode() : 0;
    }
}
