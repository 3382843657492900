/*
 * Holds one chat row in memory. The constructor takes every column value in table order. The
 * getters are what DBChatDao reads to bind values on insert or update, and the setters are how it
 * refills an existing instance from a cursor. The id stays null until the DAO writes back the
 * generated row id after insert, and the DAO treats a null id as having no key.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBCHAT".
 */
public class DBChat {

    /**
     * Nullable so a new chat can be built before insert; the autoincrement primary key is assigned
     * by the database and copied in by DBChatDao.updateKeyAfterInsert.
     */
    private Long id;
    private String chatId;
    private String accountId;
    /**
     * Primitive, so it is always true or false and is stored as 1 or 0 in a NOT NULL column.
     */
    private boolean isAstro;
    /**
     * Boxed, unlike isAstro, so null is a third state that round-trips as a NULL column value.
     */
    private Boolean archived;
    private String owner;
    private Long createTime;
    private String name;
    private String description;
    private String members;
    /**
     * lastMessageTime and lastRead are primitive longs, so neither can be null, and both map to
     * NOT NULL columns.
     */
    private long lastMessageTime;
    private long lastRead;

    public DBChat(Long id, String chatId, String accountId, boolean isAstro, Boolean archived, String owner, Long createTime, String name, String description, String members, long lastMessageTime, long lastRead) {
        this.id = id;
        this.chatId = chatId;
        this.accountId = accountId;
        this.isAstro = isAstro;
        this.archived = archived;
        this.owner = owner;
        this.createTime = createTime;
        this.name = name;
        this.description = description;
        this.members = members;
        this.lastMessageTime = lastMessageTime;
        this.lastRead = lastRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean getIsAstro() {
        return isAstro;
    }

    public void setIsAstro(boolean isAstro) {
        this.isAstro = isAstro;
    }

    public Boolean getArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public long getLastRead() {
        return lastRead;
    }

    public void setLastRead(long lastRead) {
        this.lastRead = lastRead;
    }

}
