/*
 * Carries the data of one event alert as a plain value holder: account, calendar, event and alarm
 * identifiers, the text shown for it, and two timestamps. Values are set through the constructor
 * or setters and read back through getters, and the class has no logic of its own.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBEVENT_NOTIFICATION".
 */
public class DBEventNotification {

    /**
     * Boxed so it can be null before the row has a database-assigned key.
     */
    private Long id;
    private String accountId;
    private String calendarId;
    private String eventId;
    /**
     * All four identifiers are plain strings, and the class does not check that any of them is
     * present.
     */
    private String alarmId;
    private String title;
    private String location;
    /**
     * eventTime and alertTime are primitive longs, so they are never null; nothing in this class
     * checks their order or how they relate.
     */
    private long eventTime;
    private long alertTime;

    public DBEventNotification(Long id, String accountId, String calendarId, String eventId, String alarmId, String title, String location, long eventTime, long alertTime) {
        this.id = id;
        this.accountId = accountId;
        this.calendarId = calendarId;
        this.eventId = eventId;
        this.alarmId = alarmId;
        this.title = title;
        this.location = location;
        this.eventTime = eventTime;
        this.alertTime = alertTime;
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

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public long getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(long alertTime) {
        this.alertTime = alertTime;
    }

}
