/*
 * Holds one association of a messageId with a folderId under an accountId, plus a Long id that may
 * be null, as a mutable object. Several instances may share a messageId or a folderId, and nothing
 * here checks that values are non-null or unique.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBMESSAGE_FOLDER_MAPPING".
 */
public class DBMessageFolderMapping {

    private Long id;
    private String accountId;
    private String folderId;
    private String messageId;

    /**
     * Stores the four arguments as given, in id, account, folder, message order.
     */
    public DBMessageFolderMapping(Long id, String accountId, String folderId, String messageId) {
        this.id = id;
        this.accountId = accountId;
        this.folderId = folderId;
        this.messageId = messageId;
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

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}
