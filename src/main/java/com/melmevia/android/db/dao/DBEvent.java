package com.melmevia.android.db.dao;

import java.util.Arrays;

 /**
 * Entity mapped to table "DBEVENT".
 */
public class DBEvent {

    /**
     * Null until the row is inserted; the DAO then sets it from the new row id.
     */
    private Long id;
    /** Not-null value. */
    private String accountId;
    /** Not-null value. */
    private String calendarId;
    /** Not-null value. */
    private String eventId;
    /** Not-null value. */
    private String eventGuid;
    /**
     * Indexed by the DAO on its own, with account id, and with account and calendar ids.
     */
    private long timing;
    /** Not-null value. */
    private String title;
    private int sequence;
    private boolean readOnly;
    /** Not-null value. */
    private byte[] eventBlob;

    /**
     * Leaves every string field and eventBlob null. All must be set before saving, since their
     * columns are NOT NULL.
     */
    public DBEvent() {
    }

    public DBEvent(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the table's column order, which the DAO relies on when reading a
     * cursor.
     */
    public DBEvent(Long id, String accountId, String calendarId, String eventId, String eventGuid, long timing, String title, int sequence, boolean readOnly, byte[] eventBlob) {
        this.id = id;
        this.accountId = accountId;
        this.calendarId = calendarId;
        this.eventId = eventId;
        this.eventGuid = eventGuid;
        this.timing = timing;
        this.title = title;
        this.sequence = sequence;
        this.readOnly = readOnly;
        this.eventBlob = eventBlob;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public String getAccountId() {
        return accountId;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /** Not-null value. */
    public String getCalendarId() {
        return calendarId;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    /** Not-null value. */
    public String getEventId() {
        return eventId;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /** Not-null value. */
    public String getEventGuid() {
        return eventGuid;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setEventGuid(String eventGuid) {
        this.eventGuid = eventGuid;
    }

    public long getTiming() {
        return timing;
    }

    public void setTiming(long timing) {
        this.timing = timing;
    }

    /** Not-null value. */
    public String getTitle() {
        return title;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setTitle(String title) {
        this.title = title;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /** Not-null value. */
    public byte[] getEventBlob() {
        // Returns the stored array itself, so changes made by the caller alter this entity.
        return eventBlob;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setEventBlob(byte[] eventBlob) {
        // Keeps the passed array without copying, so later changes to it show up here.
        this.eventBlob = eventBlob;
    }

    /**
     * Equal when id, timing, sequence, read-only flag, every string field and the blob contents match. A null
     * field matches only null.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument or any other type yields false.
        if (o instanceof DBEvent) {
            DBEvent other = (DBEvent)o;
            return(
                    this.timing == other.timing &&
                    this.sequence == other.sequence &&
                    this.readOnly == other.readOnly &&
                    ((this.id == null) ? other.id == null : this.id.equals(other.id)) &&
                    ((this.accountId == null) ? other.accountId == null : this.accountId.equals(other.accountId))&&
                    ((this.calendarId == null) ? other.calendarId == null : this.calendarId.equals(other.calendarId))&&
                    ((this.eventId == null) ? other.eventId == null : this.eventId.equals(other.eventId))&&
                    ((this.eventGuid == null) ? other.eventGuid == null : this.eventGuid.equals(other.eventGuid))&&
                    ((this.title == null) ? other.title == null : this.title.equals(other.title))&&
                    Arrays.equals(this.eventBlob, other.eventBlob)
                    );
        }

        return false;
    }

}
