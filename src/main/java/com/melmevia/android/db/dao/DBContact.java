/*
 * Holds one contact row in memory. DBContactDao builds it from a cursor through the constructor or
 * refills it through the setters, and reads it through the getters when it binds a row to save.
 * The id is null until the DAO copies the generated row id back after insert, and the DAO uses
 * that null to tell an unsaved contact from a stored one.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBCONTACT".
 */
public class DBContact {

    /**
     * Nullable key, assigned by the database's autoincrement column rather than by callers.
     */
    private Long id;
    private String contactId;
    /**
     * version and lastModifiedTime are primitives and always stored, since their columns are NOT
     * NULL; nothing in this class compares or advances them.
     */
    private int version;
    private long lastModifiedTime;
    /**
     * accountId is nullable here and its column allows NULL, unlike the NOT NULL account column on
     * chats.
     */
    private String accountId;
    private String firstName;
    private String lastName;
    private String nickname;
    private String title;
    private String company;
    /**
     * labels, syncToken and dBAddressGuids are each held as a single String; this class never
     * parses or splits them, so any structure inside is up to the code that sets them.
     */
    private String labels;
    private String photoUrl;
    private String syncToken;
    private String dBAddressGuids;

    public DBContact(Long id, String contactId, int version, long lastModifiedTime, String accountId, String firstName, String lastName, String nickname, String title, String company, String labels, String photoUrl, String syncToken, String dBAddressGuids) {
        this.id = id;
        this.contactId = contactId;
        this.version = version;
        this.lastModifiedTime = lastModifiedTime;
        this.accountId = accountId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.title = title;
        this.company = company;
        this.labels = labels;
        this.photoUrl = photoUrl;
        this.syncToken = syncToken;
        this.dBAddressGuids = dBAddressGuids;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    /**
     * The getter keeps the capitalised DB prefix of the field name; DBContactDao calls
     * getDBAddressGuids and setDBAddressGuids, and the column is DBADDRESS_GUIDS.
     */
    public String getDBAddressGuids() {
        return dBAddressGuids;
    }

    public void setDBAddressGuids(String dBAddressGuids) {
        this.dBAddressGuids = dBAddressGuids;
    }

}
