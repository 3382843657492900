/*
 * Maps DBEventNotification objects to rows of the DBEVENT_NOTIFICATION SQLite table and back, on
 * top of greenDAO's AbstractDao with a Long key. createTable and dropTable manage the schema. The
 * base class calls bindValues to fill insert and update statements, readEntity and readKey to turn
 * cursor rows into objects, and updateKeyAfterInsert to hand the new row id back to the entity.
 * One column order ties all of these together: Properties ordinal n is column n in the CREATE
 * TABLE, cursor offset n and bind index n + 1, so any column change must be made in all four
 * places.
 */
package com.melmevia.android.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBEVENT_NOTIFICATION".
*/
public class DBEventNotificationDao extends AbstractDao<DBEventNotification, Long> {

    public static final String TABLENAME = "DBEVENT_NOTIFICATION";

    /**
     * Properties of entity DBEventNotification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set marks _id as the key column that readKey, getKey
         * and updateKeyAfterInsert work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CalendarId = new Property(2, String.class, "calendarId", false, "CALENDAR_ID");
        public final static Property EventId = new Property(3, String.class, "eventId", false, "EVENT_ID");
        public final static Property AlarmId = new Property(4, String.class, "alarmId", false, "ALARM_ID");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        public final static Property EventTime = new Property(7, long.class, "eventTime", false, "EVENT_TIME");
        public final static Property AlertTime = new Property(8, long.class, "alertTime", false, "ALERT_TIME");
    }


    public DBEventNotificationDao(DaoConfig config) {
        super(config);
    }
    
    public DBEventNotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both indexes, so calling with true on a schema
        // that already exists succeeds without changing it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBEVENT_NOTIFICATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"CALENDAR_ID\" TEXT NOT NULL ," + // 2: calendarId
                "\"EVENT_ID\" TEXT NOT NULL ," + // 3: eventId
                "\"ALARM_ID\" TEXT," + // 4: alarmId
                "\"TITLE\" TEXT," + // 5: title
                "\"LOCATION\" TEXT," + // 6: location
                "\"EVENT_TIME\" INTEGER NOT NULL ," + // 7: eventTime
                "\"ALERT_TIME\" INTEGER NOT NULL );"); // 8: alertTime
        // Composite index in ACCOUNT_ID, CALENDAR_ID order; it also serves queries that filter on
        // ACCOUNT_ID alone, since SQLite can use the leftmost columns of an index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_NOTIFICATION_ACCOUNT_ID_CALENDAR_ID ON \"DBEVENT_NOTIFICATION\"" +
                " (\"ACCOUNT_ID\",\"CALENDAR_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_NOTIFICATION_EVENT_ID ON \"DBEVENT_NOTIFICATION\"" +
                " (\"EVENT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBEVENT_NOTIFICATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBEventNotification entity) {
        // Resets every parameter to NULL first, so a nullable field skipped below stores NULL
        // rather than a value an earlier entity bound on this same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite pick the next AUTOINCREMENT
        // value; updateKeyAfterInsert then copies that row id into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // The account, calendar and event ids are bound without a null check because their columns
        // are NOT NULL, so they must be set before the entity is stored.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getCalendarId());
        stmt.bindString(4, entity.getEventId());
 
        String alarmId = entity.getAlarmId();
        if (alarmId != null) {
            stmt.bindString(5, alarmId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        // Both times are primitive longs, so they are always bound; an entity that never set them
        // stores 0.
        stmt.bindLong(8, entity.getEventTime());
        stmt.bindLong(9, entity.getAlertTime());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for the plain Android statement
     * type; the two must stay identical, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBEventNotification entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getCalendarId());
        stmt.bindString(4, entity.getEventId());
 
        String alarmId = entity.getAlarmId();
        if (alarmId != null) {
            stmt.bindString(5, alarmId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        stmt.bindLong(8, entity.getEventTime());
        stmt.bindLong(9, entity.getAlertTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the row can be read
        // from a joined result; with offset 4, _id is column 4 and alertTime is column 12.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBEventNotification readEntity(Cursor cursor, int offset) {
        // The NOT NULL columns are read directly; only _id and the three nullable text columns are
        // tested with isNull, so those come back as Java null.
        DBEventNotification entity = new DBEventNotification( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // calendarId
            cursor.getString(offset + 3), // eventId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alarmId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
            cursor.getLong(offset + 7), // eventTime
            cursor.getLong(offset + 8) // alertTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBEventNotification entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setCalendarId(cursor.getString(offset + 2));
        entity.setEventId(cursor.getString(offset + 3));
        entity.setAlarmId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEventTime(cursor.getLong(offset + 7));
        entity.setAlertTime(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBEventNotification entity, long rowId) {
        // rowId is the SQLite row id of the new row, which for an INTEGER PRIMARY KEY column
        // equals _id, so storing it makes the entity match its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBEventNotification entity) {
        // A null entity yields a null key instead of an exception; hasKey below has no such guard.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBEventNotification entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances can be changed in place, which the
        // setter-based readEntity and updateKeyAfterInsert above depend on.
        return true;
    }
    
}
