/*
 * Holds one address for the full-text search table, split into display name, local part, domain
 * part and full email, with a dbAddressGuid string alongside. The five text fields are set once by
 * the constructor and have no setters, so rowId is the only field that can change after
 * construction.
 */
package com.melmevia.android.db.fts;

/**
 * One row of the FTS address lookup table. rowId is null until FTSAddressDao.insert sets it.
 */
public class FTSAddress {

    private Long rowId;
    private String name;
    private String localPart;
    private String domainPart;
    private String email;
    private String dbAddressGuid;

    /**
     * rowId is not a parameter; email is stored as given and is not checked against localPart and
     * domainPart.
     */
    public FTSAddress(String name, String localPart, String domainPart, String email, String dbAddressGuid) {
        this.name = name;
        this.localPart = localPart;
        this.domainPart = domainPart;
        this.email = email;
        this.dbAddressGuid = dbAddressGuid;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public String getName() {
        return name;
    }

    public String getLocalPart() {
        return localPart;
    }

    public String getDomainPart() {
        return domainPart;
    }

    public String getEmail() {
        return email;
    }

    public String getDbAddressGuid() {
        return dbAddressGuid;
    }
}
