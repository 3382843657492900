/*
 * Holds one metric row as a plain mutable bean: the constructor fills all five fields in parameter
 * order, and each getter and setter reads or writes one field with no checks. id is a boxed Long
 * and may hold null, while time is a primitive long and always holds a number.
 */
package com.melmevia.android.db.dao;

/**
 * Entity mapped to table "DBMETRIC".
 */
public class DBMetric {

    private Long id;
    private String accountId;
    private String name;
    private String log;
    private long time;

    public DBMetric(Long id, String accountId, String name, String log, long time) {
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.log = log;
        this.time = time;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
