/*
 * Maps DBEvent objects to the DBEVENT table for greenDAO's AbstractDao. AbstractDao calls
 * bindValues to fill insert and update statements, readEntity and readKey to rebuild objects from
 * cursor rows, and updateKeyAfterInsert to record the row id SQLite assigned. Apart from the
 * auto-assigned _id, every column is NOT NULL, including the EVENT_BLOB byte array and the TIMING
 * long. The Property ordinals, the CREATE TABLE column order, the bind indices (ordinal plus one)
 * and the cursor positions (offset plus ordinal) share one order, so adding or moving a field
 * means changing all four together.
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
 * DAO for table "DBEVENT".
*/
public class DBEventDao extends AbstractDao<DBEvent, Long> {

    /**
     * The SQL in createTable and dropTable writes the table name out literally, so this constant
     * and both statements must be renamed together.
     */
    public static final String TABLENAME = "DBEVENT";

    /**
     * Properties of entity DBEvent, for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is the column ordinal: bindValues binds at ordinal plus
         * one and readEntity reads at offset plus ordinal. Only Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CalendarId = new Property(2, String.class, "calendarId", false, "CALENDAR_ID");
        public final static Property EventId = new Property(3, String.class, "eventId", false, "EVENT_ID");
        public final static Property EventGuid = new Property(4, String.class, "eventGuid", false, "EVENT_GUID");
        public final static Property Timing = new Property(5, long.class, "timing", false, "TIMING");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Sequence = new Property(7, int.class, "sequence", false, "SEQUENCE");
        public final static Property ReadOnly = new Property(8, boolean.class, "readOnly", false, "READ_ONLY");
        /**
         * EventBlob is declared as byte[] and maps to a BLOB column, so it is bound with bindBlob
         * and read with getBlob instead of as a string.
         */
        public final static Property EventBlob = new Property(9, byte[].class, "eventBlob", false, "EVENT_BLOB");
    }


    public DBEventDao(DaoConfig config) {
        super(config);
    }
    
    public DBEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the table and all seven indexes, so with ifNotExists true a
        // repeated call leaves existing objects untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column, declared INTEGER PRIMARY KEY AUTOINCREMENT, receives a new, increasing
        // value whenever a row arrives with a NULL id.
        db.execSQL("CREATE TABLE " + constraint + "\"DBEVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"CALENDAR_ID\" TEXT NOT NULL ," + // 2: calendarId
                "\"EVENT_ID\" TEXT NOT NULL ," + // 3: eventId
                "\"EVENT_GUID\" TEXT NOT NULL ," + // 4: eventGuid
                "\"TIMING\" INTEGER NOT NULL ," + // 5: timing
                "\"TITLE\" TEXT NOT NULL ," + // 6: title
                "\"SEQUENCE\" INTEGER NOT NULL ," + // 7: sequence
                "\"READ_ONLY\" INTEGER NOT NULL ," + // 8: readOnly
                "\"EVENT_BLOB\" BLOB NOT NULL );"); // 9: eventBlob
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_ACCOUNT_ID" +
                " ON \"DBEVENT\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_CALENDAR_ID" +
                " ON \"DBEVENT\"" +
                " (\"CALENDAR_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_EVENT_ID" +
                " ON \"DBEVENT\"" +
                " (\"EVENT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_EVENT_GUID" +
                " ON \"DBEVENT\"" +
                " (\"EVENT_GUID\");");
        // A TIMING index on its own serves queries that range over or sort by TIMING without
        // fixing an account.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_TIMING" +
                " ON \"DBEVENT\"" +
                " (\"TIMING\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_ACCOUNT_ID_TIMING" +
                " ON \"DBEVENT\"" +
                " (\"ACCOUNT_ID\",\"TIMING\");");
        // The index column order is ACCOUNT_ID, CALENDAR_ID, TIMING, so SQLite can match equality
        // on the first two and then scan TIMING in order. The previous index does the same when
        // only the account is fixed.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBEVENT_ACCOUNT_ID_CALENDAR_ID_TIMING" +
                " ON \"DBEVENT\"" +
                " (\"ACCOUNT_ID\",\"CALENDAR_ID\",\"TIMING\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes every index createTable built on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBEVENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBEvent entity) {
        // Clearing first keeps a previous entity's id off a reused statement when this entity's id
        // is null.
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound, so SQLite inserts NULL there and assigns the row id
        // itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The string columns are NOT NULL and are bound without checks, so accountId, calendarId,
        // eventId, eventGuid and title must all be set before saving.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getCalendarId());
        stmt.bindString(4, entity.getEventId());
        stmt.bindString(5, entity.getEventGuid());
        stmt.bindLong(6, entity.getTiming());
        stmt.bindString(7, entity.getTitle());
        // For an event with sequence 3 and readOnly true, index 8 gets 3 and index 9 gets 1L.
        stmt.bindLong(8, entity.getSequence());
        stmt.bindLong(9, entity.getReadOnly() ? 1L: 0L);
        // The byte array is bound as a BLOB, and a stored blob comes back from getBlob as a byte
        // array.
        stmt.bindBlob(10, entity.getEventBlob());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBEvent entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement. The two overloads must
        // bind the same indices in the same way.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getCalendarId());
        stmt.bindString(4, entity.getEventId());
        stmt.bindString(5, entity.getEventGuid());
        stmt.bindLong(6, entity.getTiming());
        stmt.bindString(7, entity.getTitle());
        stmt.bindLong(8, entity.getSequence());
        stmt.bindLong(9, entity.getReadOnly() ? 1L: 0L);
        stmt.bindBlob(10, entity.getEventBlob());
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset plus 0, and a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public DBEvent readEntity(Cursor cursor, int offset) {
        // Only the id is null-checked, because every other column is NOT NULL. Reading the
        // sequence-3, read-only example yields 3 at offset plus 7 and 1 at offset plus 8, and 1 is
        // nonzero, so readOnly is true.
        DBEvent entity = new DBEvent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // calendarId
            cursor.getString(offset + 3), // eventId
            cursor.getString(offset + 4), // eventGuid
            cursor.getLong(offset + 5), // timing
            cursor.getString(offset + 6), // title
            cursor.getInt(offset + 7), // sequence
            cursor.getShort(offset + 8) != 0, // readOnly
            cursor.getBlob(offset + 9) // eventBlob
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBEvent entity, int offset) {
        // Refills an existing entity with the same column mapping as the constructor form,
        // replacing all ten fields including the blob.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setCalendarId(cursor.getString(offset + 2));
        entity.setEventId(cursor.getString(offset + 3));
        entity.setEventGuid(cursor.getString(offset + 4));
        entity.setTiming(cursor.getLong(offset + 5));
        entity.setTitle(cursor.getString(offset + 6));
        entity.setSequence(cursor.getInt(offset + 7));
        entity.setReadOnly(cursor.getShort(offset + 8) != 0);
        entity.setEventBlob(cursor.getBlob(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBEvent entity, long rowId) {
        // The row id SQLite assigned on insert, for example 42, becomes the entity's id and is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBEvent entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBEvent entity) {
        // The entity must be non-null. An event never inserted has a null id and reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that DBEvent objects may be updated in place.
        return true;
    }
    
}
