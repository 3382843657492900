/*
 * Holds one quick-reply row as a plain mutable bean. The constructor fills all six fields in
 * parameter order, and each getter and setter pair reads or writes one field without checks or
 * copying. Nothing here chooses between defaultText and customText, so a caller that shows a reply
 * decides which one applies, and a null customText stays null.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBQUICK_REPLY".
 */
public class DBQuickReply {

    private Long id;
    private String accountId;
    private String key;
    private String command;
    private String defaultText;
    private String customText;

    /**
     * Five of the six parameters are Strings next to each other, so swapping key, command or the
     * two texts still compiles; keep call sites in this exact order.
     */
    public DBQuickReply(Long id, String accountId, String key, String command, String defaultText, String customText) {
        this.id = id;
        this.accountId = accountId;
        this.key = key;
        this.command = command;
        this.defaultText = defaultText;
        this.customText = customText;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public String getCustomText() {
        return customText;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

}
