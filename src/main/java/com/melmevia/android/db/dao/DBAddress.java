/*
 * Holds one DBADDRESS row, with a getter and setter for each column; DBAddressDao reads these
 * values when binding and fills them when reading a cursor. Two instances are equal when accountId
 * and guid match, and the hash uses guid alone, so guid must be set before an instance is compared
 * or placed in a hash-based collection.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBADDRESS".
 */
public class DBAddress {

    /**
     * Null until the row is inserted, when DBAddressDao writes the assigned row id back.
     */
    private Long id;
    /** Not-null value. */
    private String guid;
    private String accountId;
    private String contactId;
    /**
     * Kept as a double and stored in a REAL column.
     */
    private double frecency;
    private String name;
    /** Not-null value. */
    private String email;
    /**
     * Primitive counters default to 0 when an instance is built with the no-argument constructors.
     */
    private long toCount;
    private long ccCount;
    private long lastUsageTime;
    private long ftsRowId;

    /**
     * Leaves guid and email null; both must be set before saving because their columns are NOT
     * NULL.
     */
    public DBAddress() {
    }

    public DBAddress(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the column order that DBAddressDao.readEntity passes in.
     */
    public DBAddress(Long id, String guid, String accountId, String contactId, double frecency, String name, String email, long toCount, long ccCount, long lastUsageTime, long ftsRowId) {
        this.id = id;
        this.guid = guid;
        this.accountId = accountId;
        this.contactId = contactId;
        this.frecency = frecency;
        this.name = name;
        this.email = email;
        this.toCount = toCount;
        this.ccCount = ccCount;
        this.lastUsageTime = lastUsageTime;
        this.ftsRowId = ftsRowId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public String getGuid() {
        return guid;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public double getFrecency() {
        return frecency;
    }

    public void setFrecency(double frecency) {
        this.frecency = frecency;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Not-null value. */
    public String getEmail() {
        return email;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setEmail(String email) {
        this.email = email;
    }

    public long getToCount() {
        return toCount;
    }

    public void setToCount(long toCount) {
        this.toCount = toCount;
    }

    public long getCcCount() {
        return ccCount;
    }

    public void setCcCount(long ccCount) {
        this.ccCount = ccCount;
    }

    public long getLastUsageTime() {
        return lastUsageTime;
    }

    public void setLastUsageTime(long lastUsageTime) {
        this.lastUsageTime = lastUsageTime;
    }

    public long getFtsRowId() {
        return ftsRowId;
    }

    public void setFtsRowId(long ftsRowId) {
        this.ftsRowId = ftsRowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The getClass comparison means an instance of a subclass never equals a plain DBAddress,
        // even when its fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DBAddress that = (DBAddress) o;

        // Addresses are equal when both accountId and guid match. A null accountId matches only
        // another null accountId.
        return (accountId == null ? that.accountId == null : accountId.equals(that.accountId))
                && guid.equals(that.guid);
    }

    @Override
    public int hashCode() {
        // Hashing only guid keeps the contract with equals, because equal instances share a guid.
        // Instances with the same guid but different accountId hash alike yet compare unequal; a
        // null guid throws here.
        return guid.hashCode();
    }
}
