/*
 * Maps DBLocalEvent objects to the DBLOCAL_EVENT SQLite table through greenDAO's AbstractDao. It
 * creates and drops the table and an index on account and event id, binds entity fields to
 * statement parameters, and reads rows back into new or existing entities. Property ordinals tie
 * the schema, the 1-based bind indexes and the cursor offsets together. The inserted row id flows
 * back through updateKeyAfterInsert.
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
 * DAO for table "DBLOCAL_EVENT".
*/
public class DBLocalEventDao extends AbstractDao<DBLocalEvent, Long> {

    /**
     * Must match the quoted name in both SQL strings, which spell it out rather than read this
     * constant.
     */
    public static final String TABLENAME = "DBLOCAL_EVENT";

    /**
     * Properties of entity DBLocalEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * EventId and Start are primitive longs, so each always has a value and its column is NOT
         * NULL.
         */
        public final static Property EventId = new Property(2, long.class, "eventId", false, "EVENT_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Start = new Property(5, long.class, "start", false, "START");
        public final static Property Link = new Property(6, String.class, "link", false, "LINK");
        /**
         * EventType is the only Integer property: it may be null, and its INTEGER column has no
         * NOT NULL.
         */
        public final static Property EventType = new Property(7, Integer.class, "eventType", false, "EVENT_TYPE");
    }


    public DBLocalEventDao(DaoConfig config) {
        super(config);
    }
    
    public DBLocalEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Shared by CREATE TABLE and CREATE INDEX, so with ifNotExists true both statements leave
        // an existing schema as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the Property ordinals. The index on (ACCOUNT_ID, EVENT_ID) is
        // not UNIQUE, so several rows may share an account and event id.
        db.execSQL("CREATE TABLE " + constraint + "\"DBLOCAL_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"EVENT_ID\" INTEGER NOT NULL ," + // 2: eventId
                "\"TITLE\" TEXT," + // 3: title
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"START\" INTEGER NOT NULL ," + // 5: start
                "\"LINK\" TEXT," + // 6: link
                "\"EVENT_TYPE\" INTEGER);"); // 7: eventType
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBLOCAL_EVENT_ACCOUNT_ID_EVENT_ID ON \"DBLOCAL_EVENT\"" +
                " (\"ACCOUNT_ID\",\"EVENT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops indexes along with their table, so this also removes
        // IDX_DBLOCAL_EVENT_ACCOUNT_ID_EVENT_ID.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBLOCAL_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBLocalEvent entity) {
        // Clearing first makes every nullable field skipped below bind as NULL, instead of keeping
        // a value from the previous entity on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // accountId is bound without a null check and must be set. eventId is a primitive and is
        // always bound.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindLong(3, entity.getEventId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        stmt.bindLong(6, entity.getStart());
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(7, link);
        }
 
        // Bound only when present. A non-null Integer is unboxed and widened, so 3 binds as 3L.
        Integer eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindLong(8, eventType);
        }
    }

    /**
     * Same mapping for Android's SQLiteStatement. Keep it identical to the overload above, because
     * AbstractDao may use either.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBLocalEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindLong(3, entity.getEventId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        stmt.bindLong(6, entity.getStart());
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(7, link);
        }
 
        Integer eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindLong(8, eventType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBLocalEvent readEntity(Cursor cursor, int offset) {
        // Values go to DBLocalEvent's constructor by position, so their order must equal its
        // parameter order. offset shifts every column when this entity's columns do not start at
        // index 0 of the row.
        DBLocalEvent entity = new DBLocalEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getLong(offset + 2), // eventId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.getLong(offset + 5), // start
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // link
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // eventType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBLocalEvent entity, int offset) {
        // Refreshes an existing object in place with the same offsets as the overload above,
        // replacing every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setEventId(cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStart(cursor.getLong(offset + 5));
        entity.setLink(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The isNull check keeps a NULL EVENT_TYPE as null rather than a number, so null and 0
        // stay distinct.
        entity.setEventType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBLocalEvent entity, long rowId) {
        // Copies SQLite's rowid, which "_id" aliases as INTEGER PRIMARY KEY, into the entity and
        // returns it boxed.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBLocalEvent entity) {
        // Returns null for a null entity or for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DBLocalEvent entity) {
        // Needs a non-null entity. Returns true once an id has been set or written back after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as mutable for AbstractDao, which may then write generated keys into it
        // through updateKeyAfterInsert.
        return true;
    }
    
}
