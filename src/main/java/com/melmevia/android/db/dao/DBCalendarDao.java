/*
 * Maps DBCalendar objects to rows of the DBCALENDAR SQLite table for greenDAO's AbstractDao.
 * AbstractDao calls bindValues to fill insert and update statements, readEntity and readKey to
 * rebuild objects from cursor rows, and updateKeyAfterInsert to store the row id SQLite assigned.
 * Four orderings must stay aligned: the Property ordinals, the column order in createTable, the
 * bind indices (ordinal plus one) and the cursor positions (offset plus ordinal). NAME and COLOR
 * are the only nullable columns besides the id, and booleans are stored as 1 or 0 integers.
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
 * DAO for table "DBCALENDAR".
*/
public class DBCalendarDao extends AbstractDao<DBCalendar, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out instead of reading this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "DBCALENDAR";

    /**
     * Properties of entity DBCalendar, for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by bindValues and readEntity. The fourth
         * argument marks Id as the only primary key, and the last argument maps it to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CalendarId = new Property(2, String.class, "calendarId", false, "CALENDAR_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Color = new Property(4, String.class, "color", false, "COLOR");
        public final static Property Primary = new Property(5, boolean.class, "primary", false, "PRIMARY");
        public final static Property Selected = new Property(6, boolean.class, "selected", false, "SELECTED");
        public final static Property ReadOnly = new Property(7, boolean.class, "readOnly", false, "READ_ONLY");
        public final static Property IsOwner = new Property(8, boolean.class, "isOwner", false, "IS_OWNER");
    }


    public DBCalendarDao(DaoConfig config) {
        super(config);
    }
    
    public DBCalendarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix applies to the table and to both indexes. With ifNotExists true, a
        // repeated call leaves existing objects alone; with false, a second call fails on the
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Double-quoting every identifier is what allows a column named PRIMARY, which is an SQL
        // keyword. An _id declared INTEGER PRIMARY KEY AUTOINCREMENT gets a new, increasing value
        // whenever a row is inserted with a NULL id.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCALENDAR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"CALENDAR_ID\" TEXT NOT NULL ," + // 2: calendarId
                "\"NAME\" TEXT," + // 3: name
                "\"COLOR\" TEXT," + // 4: color
                "\"PRIMARY\" INTEGER NOT NULL ," + // 5: primary
                "\"SELECTED\" INTEGER NOT NULL ," + // 6: selected
                "\"READ_ONLY\" INTEGER NOT NULL ," + // 7: readOnly
                "\"IS_OWNER\" INTEGER NOT NULL );"); // 8: isOwner
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCALENDAR_ACCOUNT_ID" +
                " ON \"DBCALENDAR\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCALENDAR_CALENDAR_ID" +
                " ON \"DBCALENDAR\"" +
                " (\"CALENDAR_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes the two indexes that createTable made.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCALENDAR\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBCalendar entity) {
        // Clearing first means a nullable column skipped below is written as NULL rather than
        // keeping the previous entity's value in a reused statement.
        stmt.clearBindings();
 
        // When id is null, index 1 stays unbound and is inserted as NULL, so SQLite chooses the
        // row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // ACCOUNT_ID and CALENDAR_ID are NOT NULL columns and are bound without a check, so the
        // entity must carry both values before it is saved.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getCalendarId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(5, color);
        }
        // Each bind index is one past the Property ordinal: Primary is ordinal 5, so it is bound
        // at 6, with true as 1L and false as 0L.
        stmt.bindLong(6, entity.getPrimary() ? 1L: 0L);
        stmt.bindLong(7, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(8, entity.getReadOnly() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsOwner() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBCalendar entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement. Both overloads must
        // bind identical indices and values, or rows written through one path would read back
        // differently.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getCalendarId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(5, color);
        }
        stmt.bindLong(6, entity.getPrimary() ? 1L: 0L);
        stmt.bindLong(7, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(8, entity.getReadOnly() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsOwner() ? 1L: 0L);
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public DBCalendar readEntity(Cursor cursor, int offset) {
        // Column positions are relative to offset. With offset 0, id is column 0 and isOwner is
        // column 8; with offset 9, they move to 9 and 17. Only id, name and color are
        // null-checked, and any nonzero boolean column reads as true.
        DBCalendar entity = new DBCalendar(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // calendarId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // color
            cursor.getShort(offset + 5) != 0, // primary
            cursor.getShort(offset + 6) != 0, // selected
            cursor.getShort(offset + 7) != 0, // readOnly
            cursor.getShort(offset + 8) != 0 // isOwner
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBCalendar entity, int offset) {
        // Overwrites every field of an existing entity, id included, using the same column mapping
        // as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setCalendarId(cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrimary(cursor.getShort(offset + 5) != 0);
        entity.setSelected(cursor.getShort(offset + 6) != 0);
        entity.setReadOnly(cursor.getShort(offset + 7) != 0);
        entity.setIsOwner(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBCalendar entity, long rowId) {
        // The row id SQLite assigned on insert, for example 42, becomes the entity's id and is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBCalendar entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBCalendar entity) {
        // The caller must pass a non-null entity. An entity not yet inserted has a null id and
        // reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that DBCalendar objects may be updated in place.
        return true;
    }
    
}
