/*
 * Stores one folder's row as plain fields: identifiers, a parent id, a display name, several
 * capability and state flags, a version, a thread count and a sync token. Values come in through
 * the constructor or setters and go out through getters. The class does no checking or conversion;
 * every flag is a primitive boolean that is always true or false, and only the String fields and
 * id can be null.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBFOLDER".
 */
public class DBFolder {

    /**
     * Nullable Long key, the only boxed number in this class, so a folder can exist before it has
     * a database id.
     */
    private Long id;
    private String accountId;
    /**
     * folderId and creationId are separate strings, and nothing here ties one to the other or
     * requires either to be set.
     */
    private String folderId;
    private String creationId;
    /**
     * Kept as the raw string; this class neither interprets nor validates it.
     */
    private String rawSpecialUse;
    /**
     * The parent is held as a plain String, not a reference to another DBFolder object, so no
     * parent instance comes along with a folder.
     */
    private String parentFolderId;
    private boolean userCreated;
    private String displayName;
    /**
     * version and threadCount are plain ints, and their setters accept any value, including
     * negatives.
     */
    private int version;
    /**
     * immutable, allowsMessages and allowsSubfolders are independent flags; no setter enforces a
     * combination, and none blocks changes when immutable is true.
     */
    private boolean immutable;
    private boolean allowsMessages;
    private boolean allowsSubfolders;
    private boolean initialSyncComplete;
    private int threadCount;
    private String syncToken;
    private boolean isPinned;

    public DBFolder(Long id, String accountId, String folderId, String creationId, String rawSpecialUse, String parentFolderId, boolean userCreated, String displayName, int version, boolean immutable, boolean allowsMessages, boolean allowsSubfolders, boolean initialSyncComplete, int threadCount, String syncToken, boolean isPinned) {
        this.id = id;
        this.accountId = accountId;
        this.folderId = folderId;
        this.creationId = creationId;
        this.rawSpecialUse = rawSpecialUse;
        this.parentFolderId = parentFolderId;
        this.userCreated = userCreated;
        this.displayName = displayName;
        this.version = version;
        this.immutable = immutable;
        this.allowsMessages = allowsMessages;
        this.allowsSubfolders = allowsSubfolders;
        this.initialSyncComplete = initialSyncComplete;
        this.threadCount = threadCount;
        this.syncToken = syncToken;
        this.isPinned = isPinned;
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

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getCreationId() {
        return creationId;
    }

    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }

    public String getRawSpecialUse() {
        return rawSpecialUse;
    }

    public void setRawSpecialUse(String rawSpecialUse) {
        this.rawSpecialUse = rawSpecialUse;
    }

    public String getParentFolderId() {
        return parentFolderId;
    }

    public void setParentFolderId(String parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    public boolean getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(boolean userCreated) {
        this.userCreated = userCreated;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean getImmutable() {
        return immutable;
    }

    public void setImmutable(boolean immutable) {
        this.immutable = immutable;
    }

    public boolean getAllowsMessages() {
        return allowsMessages;
    }

    public void setAllowsMessages(boolean allowsMessages) {
        this.allowsMessages = allowsMessages;
    }

    public boolean getAllowsSubfolders() {
        return allowsSubfolders;
    }

    public void setAllowsSubfolders(boolean allowsSubfolders) {
        this.allowsSubfolders = allowsSubfolders;
    }

    public boolean getInitialSyncComplete() {
        return initialSyncComplete;
    }

    public void setInitialSyncComplete(boolean initialSyncComplete) {
        this.initialSyncComplete = initialSyncComplete;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    /**
     * getIsPinned and setIsPinned keep the "is" of the field name instead of the usual isPinned()
     * form for a boolean getter.
     */
    public boolean getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

}
