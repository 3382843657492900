/*
 * Holds one undo record as plain fields: a nullable Long id, string ids for the undo entry, item
 * and account, an int type code and an info string. The accessors read and write these fields
 * directly, with no checks.
 */
package com.melmevia.android.db.dao;

public class DBUndo {

    /**
     * Boxed, so it can be null, as it is after the no-argument constructor; the one-argument
     * constructor sets only this field and leaves the strings null and undoType 0.
     */
    private Long id;
    private String undoId;
    private String itemId;
    private String accountId;
    private int undoType;
    private String undoInfo;

    public DBUndo() {
    }

    public DBUndo(Long id) {
        this.id = id;
    }

    public DBUndo(Long id, String undoId, String itemId, String accountId, int undoType, String undoInfo) {
        this.id = id;
        this.undoId = undoId;
        this.itemId = itemId;
        this.accountId = accountId;
        this.undoType = undoType;
        this.undoInfo = undoInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUndoId() {
        return undoId;
    }

    public void setUndoId(String undoId) {
        this.undoId = undoId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getUndoType() {
        return undoType;
    }

    public void setUndoType(int undoType) {
        this.undoType = undoType;
    }

    public String getUndoInfo() {
        return undoInfo;
    }

    public void setUndoInfo(String undoInfo) {
        this.undoInfo = undoInfo;
    }

}
