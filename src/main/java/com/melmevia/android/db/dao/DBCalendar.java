/*
 * Plain data holder for one calendar of an account: a row id, account and calendar ids, a name, a
 * color and four boolean flags, each with a getter and a setter.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBCALENDAR".
 */
public class DBCalendar {

    /**
     * A boxed Long, so it can hold null, unlike the primitive flags below.
     */
    private Long id;
    private String accountId;
    private String calendarId;
    private String name;
    private String color;
    /**
     * In an object made with the no-argument constructor, every boolean flag starts false.
     */
    private boolean primary;
    private boolean selected;
    private boolean readOnly;
    private boolean isOwner;

    public DBCalendar() {
    }

    /**
     * Takes the fields in declaration order. The four flags come last as adjacent booleans
     * (primary, selected, readOnly, isOwner), so passing them in the wrong order still compiles.
     */
    public DBCalendar(Long id, String accountId, String calendarId, String name, String color, boolean primary, boolean selected, boolean readOnly, boolean isOwner) {
        this.id = id;
        this.accountId = accountId;
        this.calendarId = calendarId;
        this.name = name;
        this.color = color;
        this.primary = primary;
        this.selected = selected;
        this.readOnly = readOnly;
        this.isOwner = isOwner;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * The boolean getters use the get prefix, not is; getIsOwner follows the same pattern.
     */
    public boolean getPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

}
