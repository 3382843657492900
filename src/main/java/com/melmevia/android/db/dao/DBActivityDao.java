/*
 * Maps DBActivity objects to and from rows of the DBACTIVITY SQLite table through greenDAO's
 * AbstractDao, which calls the hooks defined here. createTable builds the table and its indexes,
 * and dropTable removes it. On insert, bindValues copies an entity's fields into a reusable
 * statement, and updateKeyAfterInsert writes the new row id back onto the entity. On query,
 * readKey and the two readEntity overloads turn cursor rows back into objects. Four things must
 * stay in step: the column positions in Properties, the CREATE TABLE column order, the bind
 * indexes (position plus one) and the cursor offsets; changing only one shifts every later column.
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
 * DAO for table "DBACTIVITY".
*/
public class DBActivityDao extends AbstractDao<DBActivity, Long> {

    /**
     * Table name greenDAO uses in the SQL it builds; it must match the quoted name used in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "DBACTIVITY";

    /**
     * Properties of entity DBActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column position: it is the cursor offset in
         * readEntity and, plus one, the bind index in bindValues. Id is a boxed Long so that null
         * can mark an entity that has not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * Primitive types (long, int, boolean) correspond to NOT NULL columns that bindValues
         * always binds, while boxed Long and String columns other than accountId may hold NULL.
         */
        public final static Property ActivityId = new Property(2, long.class, "activityId", false, "ACTIVITY_ID");
        public final static Property HistoryId = new Property(3, long.class, "historyId", false, "HISTORY_ID");
        public final static Property UpdatedTime = new Property(4, long.class, "updatedTime", false, "UPDATED_TIME");
        public final static Property CreatedTime = new Property(5, long.class, "createdTime", false, "CREATED_TIME");
        public final static Property ActivityType = new Property(6, int.class, "activityType", false, "ACTIVITY_TYPE");
        /**
         * A null deletedTime is stored as SQL NULL because bindValues leaves its parameter
         * unbound, and it is read back as null rather than 0.
         */
        public final static Property DeletedTime = new Property(7, Long.class, "deletedTime", false, "DELETED_TIME");
        public final static Property Text = new Property(8, String.class, "text", false, "TEXT");
        public final static Property Url = new Property(9, String.class, "url", false, "URL");
        /**
         * Stored in an INTEGER column as 1 or 0, since SQLite has no boolean type.
         */
        public final static Property Read = new Property(10, boolean.class, "read", false, "READ");
        public final static Property ButtonsJson = new Property(11, String.class, "buttonsJson", false, "BUTTONS_JSON");
        public final static Property ActorsJson = new Property(12, String.class, "actorsJson", false, "ACTORS_JSON");
        public final static Property SeenTime = new Property(13, Long.class, "seenTime", false, "SEEN_TIME");
    };


    public DBActivityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the owning DaoSession to the base class.
     */
    public DBActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to every index, so with ifNotExists true a
        // repeated call leaves existing objects untouched; with false, a second call fails because
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means an insert with a NULL id gets a new row id larger than any
        // the table has used before.
        db.execSQL("CREATE TABLE " + constraint + "\"DBACTIVITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"ACTIVITY_ID\" INTEGER NOT NULL ," + // 2: activityId
                "\"HISTORY_ID\" INTEGER NOT NULL ," + // 3: historyId
                "\"UPDATED_TIME\" INTEGER NOT NULL ," + // 4: updatedTime
                "\"CREATED_TIME\" INTEGER NOT NULL ," + // 5: createdTime
                "\"ACTIVITY_TYPE\" INTEGER NOT NULL ," + // 6: activityType
                "\"DELETED_TIME\" INTEGER," + // 7: deletedTime
                "\"TEXT\" TEXT," + // 8: text
                "\"URL\" TEXT," + // 9: url
                "\"READ\" INTEGER NOT NULL ," + // 10: read
                "\"BUTTONS_JSON\" TEXT," + // 11: buttonsJson
                "\"ACTORS_JSON\" TEXT," + // 12: actorsJson
                "\"SEEN_TIME\" INTEGER);"); // 13: seenTime
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_HISTORY_ID ON \"DBACTIVITY\"" +
                " (\"HISTORY_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACTIVITY_ID ON \"DBACTIVITY\"" +
                " (\"ACTIVITY_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACCOUNT_ID ON \"DBACTIVITY\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_UPDATED_TIME ON \"DBACTIVITY\"" +
                " (\"UPDATED_TIME\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_CREATED_TIME ON \"DBACTIVITY\"" +
                " (\"CREATED_TIME\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACTIVITY_TYPE ON \"DBACTIVITY\"" +
                " (\"ACTIVITY_TYPE\");");
        // Composite indexes lead with ACCOUNT_ID, so a query such as ACCOUNT_ID = ? AND
        // ACTIVITY_ID = ?, or ACCOUNT_ID = ? ORDER BY UPDATED_TIME, can be served from one index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACCOUNT_ID_ACTIVITY_ID ON \"DBACTIVITY\"" +
                " (\"ACCOUNT_ID\",\"ACTIVITY_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACCOUNT_ID_HISTORY_ID ON \"DBACTIVITY\"" +
                " (\"ACCOUNT_ID\",\"HISTORY_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACCOUNT_ID_UPDATED_TIME ON \"DBACTIVITY\"" +
                " (\"ACCOUNT_ID\",\"UPDATED_TIME\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACCOUNT_ID_CREATED_TIME ON \"DBACTIVITY\"" +
                " (\"ACCOUNT_ID\",\"CREATED_TIME\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBACTIVITY_ACCOUNT_ID_ACTIVITY_TYPE ON \"DBACTIVITY\"" +
                " (\"ACCOUNT_ID\",\"ACTIVITY_TYPE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBACTIVITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBActivity entity) {
        // Compiled insert statements are reused, and their bindings persist between executions;
        // clearing first makes every parameter skipped below (a null id or a null optional field)
        // go in as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null the parameter stays NULL and SQLite assigns the key; a non-null id
            // is written as given.
            stmt.bindLong(1, id);
        }
        // accountId must be non-null: the column is NOT NULL, and binding a null string fails
        // instead of storing NULL.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindLong(3, entity.getActivityId());
        stmt.bindLong(4, entity.getHistoryId());
        stmt.bindLong(5, entity.getUpdatedTime());
        stmt.bindLong(6, entity.getCreatedTime());
        // The int activityType is widened to long for binding and read back with getInt.
        stmt.bindLong(7, entity.getActivityType());
 
        Long deletedTime = entity.getDeletedTime();
        if (deletedTime != null) {
            stmt.bindLong(8, deletedTime);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
        // Any non-zero stored value reads back as true in readEntity.
        stmt.bindLong(11, entity.getRead() ? 1L: 0L);
 
        String buttonsJson = entity.getButtonsJson();
        if (buttonsJson != null) {
            stmt.bindString(12, buttonsJson);
        }
 
        String actorsJson = entity.getActorsJson();
        if (actorsJson != null) {
            stmt.bindString(13, actorsJson);
        }
 
        Long seenTime = entity.getSeenTime();
        if (seenTime != null) {
            stmt.bindLong(14, seenTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBActivity entity) {
        // Same binding for the platform SQLiteStatement; both overloads must keep identical
        // indexes and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindLong(3, entity.getActivityId());
        stmt.bindLong(4, entity.getHistoryId());
        stmt.bindLong(5, entity.getUpdatedTime());
        stmt.bindLong(6, entity.getCreatedTime());
        stmt.bindLong(7, entity.getActivityType());
 
        Long deletedTime = entity.getDeletedTime();
        if (deletedTime != null) {
            stmt.bindLong(8, deletedTime);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(9, text);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(10, url);
        }
        stmt.bindLong(11, entity.getRead() ? 1L: 0L);
 
        String buttonsJson = entity.getButtonsJson();
        if (buttonsJson != null) {
            stmt.bindString(12, buttonsJson);
        }
 
        String actorsJson = entity.getActorsJson();
        if (actorsJson != null) {
            stmt.bindString(13, actorsJson);
        }
 
        Long seenTime = entity.getSeenTime();
        if (seenTime != null) {
            stmt.bindLong(14, seenTime);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(DBActivity entity, long rowId) {
        // Stores the row id SQLite assigned so that later update and delete calls can find the
        // row, and returns it to the base class as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBActivity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBActivity entity) {
        // Expects a non-null entity; true once an id has been set or assigned on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh rows of this entity.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor index of the entity's first column, so columns need not start
        // at 0. isNull is checked first so that a NULL id comes back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DBActivity readEntity(Cursor cursor, int offset) {
        // Arguments follow the DBActivity constructor's parameter order, which must equal the
        // column order. NOT NULL columns are read directly; nullable ones go through isNull, so a
        // NULL SEEN_TIME becomes null, not 0.
        DBActivity entity = new DBActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getLong(offset + 2), // activityId
            cursor.getLong(offset + 3), // historyId
            cursor.getLong(offset + 4), // updatedTime
            cursor.getLong(offset + 5), // createdTime
            cursor.getInt(offset + 6), // activityType
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // deletedTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // text
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // url
            cursor.getShort(offset + 10) != 0, // read
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // buttonsJson
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // actorsJson
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // seenTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBActivity entity, int offset) {
        // Fills an existing instance in place using the same mapping as the constructor-based
        // overload, so the two overloads must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setActivityId(cursor.getLong(offset + 2));
        entity.setHistoryId(cursor.getLong(offset + 3));
        entity.setUpdatedTime(cursor.getLong(offset + 4));
        entity.setCreatedTime(cursor.getLong(offset + 5));
        entity.setActivityType(cursor.getInt(offset + 6));
        entity.setDeletedTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // A stored 1 gives true and 0 gives false, mirroring how bindValues writes the flag.
        entity.setRead(cursor.getShort(offset + 10) != 0);
        entity.setButtonsJson(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setActorsJson(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSeenTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
}
