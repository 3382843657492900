/*
 * Records that one thread sits in one folder of one account, as a plain mutable bean with a getter
 * and setter for each field. Each instance holds exactly one folderId and one threadId, so a
 * thread that is in three folders needs three instances.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBTHREAD_FOLDER_MAPPING".
 */
public class DBThreadFolderMapping {

    private Long id;
    private String accountId;
    private String folderId;
    private String threadId;

    public DBThreadFolderMapping(Long id, String accountId, String folderId, String threadId) {
        this.id = id;
        this.accountId = accountId;
        this.folderId = folderId;
        this.threadId = threadId;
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

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

}
