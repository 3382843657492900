/*
 * Holds one DBLOCAL_EVENT row as a mutable object that DBLocalEventDao builds from cursors and
 * binds into statements. id, title, description, link and eventType may be null and are stored as
 * SQL NULL. accountId must be set before it is written. eventId and start are primitive longs and
 * always carry a value.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBLOCAL_EVENT".
 */
public class DBLocalEvent {

    /**
     * Null until a key is written back after insert.
     */
    private Long id;
    private String accountId;
    private long eventId;
    private String title;
    private String description;
    private long start;
    private String link;
    private Integer eventType;

    /**
     * Parameter order matches the column order, which DBLocalEventDao.readEntity relies on when it
     * passes cursor values positionally.
     */
    public DBLocalEvent(Long id, String accountId, long eventId, String title, String description, long start, String link, Integer eventType) {
        this.id = id;
        this.accountId = accountId;
        this.eventId = eventId;
        this.title = title;
        this.description = description;
        this.start = start;
        this.link = link;
        this.eventType = eventType;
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

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

}
