/*
 * Maps DBDeltaFailure objects to the DBDELTA_FAILURE table for greenDAO's AbstractDao. bindValues
 * writes an entity into an insert or update statement, readEntity and readKey rebuild it from a
 * cursor row, and updateKeyAfterInsert stores the row id SQLite assigned. Every column except _id
 * is NOT NULL, so the five string fields must be set before saving and are read back without null
 * checks. The Property ordinals, the createTable column order, the bind indices (ordinal plus one)
 * and the cursor positions (offset plus ordinal) must stay in the same order.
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
 * DAO for table "DBDELTA_FAILURE".
*/
public class DBDeltaFailureDao extends AbstractDao<DBDeltaFailure, Long> {

    /**
     * createTable and dropTable write the table name literally rather than using this constant, so
     * a rename must change all three places.
     */
    public static final String TABLENAME = "DBDELTA_FAILURE";

    /**
     * Properties of entity DBDeltaFailure, for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal given first is the column position that bindValues (plus one) and readEntity
         * (plus offset) depend on. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property DeltaFailureId = new Property(2, String.class, "deltaFailureId", false, "DELTA_FAILURE_ID");
        public final static Property SyncTraceId = new Property(3, String.class, "syncTraceId", false, "SYNC_TRACE_ID");
        public final static Property SyncToken = new Property(4, String.class, "syncToken", false, "SYNC_TOKEN");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        /**
         * SyncFailureReason is an int field stored in a NOT NULL INTEGER column, so it has no null
         * state and defaults to 0 in a new entity.
         */
        public final static Property SyncFailureReason = new Property(6, int.class, "syncFailureReason", false, "SYNC_FAILURE_REASON");
    }


    public DBDeltaFailureDao(DaoConfig config) {
        super(config);
    }
    
    public DBDeltaFailureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is applied to the table and to all four indexes, so with ifNotExists true a
        // repeated call changes nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBDELTA_FAILURE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"DELTA_FAILURE_ID\" TEXT NOT NULL ," + // 2: deltaFailureId
                "\"SYNC_TRACE_ID\" TEXT NOT NULL ," + // 3: syncTraceId
                "\"SYNC_TOKEN\" TEXT NOT NULL ," + // 4: syncToken
                "\"CONTENT\" TEXT NOT NULL ," + // 5: content
                "\"SYNC_FAILURE_REASON\" INTEGER NOT NULL );"); // 6: syncFailureReason
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBDELTA_FAILURE_ACCOUNT_ID" +
                " ON \"DBDELTA_FAILURE\"" +
                " (\"ACCOUNT_ID\");");
        // The composite indexes all start with ACCOUNT_ID, so a query fixing the account and then
        // SYNC_TRACE_ID, DELTA_FAILURE_ID or SYNC_TOKEN can use one of them.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBDELTA_FAILURE_ACCOUNT_ID_SYNC_TRACE_ID" +
                " ON \"DBDELTA_FAILURE\"" +
                " (\"ACCOUNT_ID\",\"SYNC_TRACE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBDELTA_FAILURE_ACCOUNT_ID_DELTA_FAILURE_ID" +
                " ON \"DBDELTA_FAILURE\"" +
                " (\"ACCOUNT_ID\",\"DELTA_FAILURE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBDELTA_FAILURE_ACCOUNT_ID_SYNC_TOKEN" +
                " ON \"DBDELTA_FAILURE\"" +
                " (\"ACCOUNT_ID\",\"SYNC_TOKEN\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes every index that createTable built on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBDELTA_FAILURE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBDeltaFailure entity) {
        // Clearing first keeps the previous entity's id off a reused statement when this entity's
        // id is null.
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound, so it is inserted as NULL and SQLite picks the next
        // row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These five columns are NOT NULL and are bound without checks, so each getter must return
        // a value before insert or update.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getDeltaFailureId());
        stmt.bindString(4, entity.getSyncTraceId());
        stmt.bindString(5, entity.getSyncToken());
        stmt.bindString(6, entity.getContent());
        // The int reason widens to a long for binding, and readEntity reads it back with getInt.
        stmt.bindLong(7, entity.getSyncFailureReason());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBDeltaFailure entity) {
        // Same bindings as the DatabaseStatement overload for a raw SQLiteStatement. The two
        // overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getDeltaFailureId());
        stmt.bindString(4, entity.getSyncTraceId());
        stmt.bindString(5, entity.getSyncToken());
        stmt.bindString(6, entity.getContent());
        stmt.bindLong(7, entity.getSyncFailureReason());
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from position offset plus 0, and a NULL _id becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public DBDeltaFailure readEntity(Cursor cursor, int offset) {
        // With offset 0, content is column 5 and syncFailureReason is column 6. A nonzero offset
        // shifts every position by the same amount.
        DBDeltaFailure entity = new DBDeltaFailure(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // deltaFailureId
            cursor.getString(offset + 3), // syncTraceId
            cursor.getString(offset + 4), // syncToken
            cursor.getString(offset + 5), // content
            cursor.getInt(offset + 6) // syncFailureReason
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBDeltaFailure entity, int offset) {
        // Refills an existing entity with the same mapping as the constructor form, replacing all
        // seven fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setDeltaFailureId(cursor.getString(offset + 2));
        entity.setSyncTraceId(cursor.getString(offset + 3));
        entity.setSyncToken(cursor.getString(offset + 4));
        entity.setContent(cursor.getString(offset + 5));
        entity.setSyncFailureReason(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBDeltaFailure entity, long rowId) {
        // Writes the row id returned by the insert into the entity, so later updates address the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBDeltaFailure entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBDeltaFailure entity) {
        // The entity must be non-null here. A false result means the entity has not been inserted
        // yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao these entities may be updated in place.
        return true;
    }
    
}
