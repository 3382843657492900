/*
 * Holds one signature row as a plain mutable bean, with a constructor that takes every field and a
 * getter and setter per field, none of which check input. The row carries two separate
 * identifiers: id, a nullable Long, and signatureId, a String; neither is derived from the other
 * here.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBSIGNATURE".
 */
public class DBSignature {

    private Long id;
    private String signatureId;
    private String accountId;
    private String name;
    private String html;

    /**
     * Four String parameters follow id, so their order matters at every call site and mistakes
     * still compile.
     */
    public DBSignature(Long id, String signatureId, String accountId, String name, String html) {
        this.id = id;
        this.signatureId = signatureId;
        this.accountId = accountId;
        this.name = name;
        this.html = html;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

}
