/*
 * Maps DBSyncTrace objects to rows of the DBSYNC_TRACE SQLite table through greenDAO's
 * AbstractDao, keyed by a Long stored in the _id column. createTable and dropTable manage the
 * schema. The two bindValues overloads write an entity's fields into statement parameters 1 to 15,
 * and readKey and the two readEntity methods read them back from a cursor, starting at a column
 * offset the caller gives. All of these rely on one column order, the one the Properties ordinals
 * record, so a column added or moved must change in every method at once. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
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
 * DAO for table "DBSYNC_TRACE".
*/
public class DBSyncTraceDao extends AbstractDao<DBSyncTrace, Long> {

    /**
     * Table name for this DAO; the SQL strings below spell the name out again instead of reading
     * this constant, so a rename has to touch both.
     */
    public static final String TABLENAME = "DBSYNC_TRACE";

    /**
     * Properties of entity DBSyncTrace.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position: readEntity reads a property at cursor
         * column offset + ordinal, and bindValues binds it at parameter ordinal + 1. Id is column
         * 0 and parameter 1, and only Id is flagged as the primary key by the fourth argument.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property SyncTraceId = new Property(2, String.class, "syncTraceId", false, "SYNC_TRACE_ID");
        /**
         * SyncType, ItemType, the two counts and the two reason fields are primitive int, and
         * SyncStart and SyncEnd are primitive long, so they cannot carry SQL NULL; createTable
         * declares them NOT NULL, and readEntity reads them without an isNull check.
         */
        public final static Property SyncType = new Property(3, int.class, "syncType", false, "SYNC_TYPE");
        public final static Property SyncStart = new Property(4, long.class, "syncStart", false, "SYNC_START");
        public final static Property SyncEnd = new Property(5, long.class, "syncEnd", false, "SYNC_END");
        /**
         * TokenBefore, TokenAfter, ItemId and ItemParentId are the only nullable columns besides
         * _id; each is bound only when non-null and read back through an isNull check.
         */
        public final static Property TokenBefore = new Property(6, String.class, "tokenBefore", false, "TOKEN_BEFORE");
        public final static Property TokenAfter = new Property(7, String.class, "tokenAfter", false, "TOKEN_AFTER");
        public final static Property ItemId = new Property(8, String.class, "itemId", false, "ITEM_ID");
        public final static Property ItemType = new Property(9, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property ItemParentId = new Property(10, String.class, "itemParentId", false, "ITEM_PARENT_ID");
        public final static Property NumDeltas = new Property(11, int.class, "numDeltas", false, "NUM_DELTAS");
        public final static Property NumDeltasComplete = new Property(12, int.class, "numDeltasComplete", false, "NUM_DELTAS_COMPLETE");
        public final static Property SyncInitReason = new Property(13, int.class, "syncInitReason", false, "SYNC_INIT_REASON");
        public final static Property SyncFailureReason = new Property(14, int.class, "syncFailureReason", false, "SYNC_FAILURE_REASON");
    }


    public DBSyncTraceDao(DaoConfig config) {
        super(config);
    }
    
    public DBSyncTraceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on every index, so with ifNotExists true a
        // repeated call on an existing schema does nothing instead of failing; with false, any
        // existing table or index of the same name makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY makes _id the SQLite rowid, and AUTOINCREMENT keeps ids of
        // deleted rows from being handed out again; this is why updateKeyAfterInsert can take the
        // insert's row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSYNC_TRACE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"SYNC_TRACE_ID\" TEXT NOT NULL ," + // 2: syncTraceId
                "\"SYNC_TYPE\" INTEGER NOT NULL ," + // 3: syncType
                "\"SYNC_START\" INTEGER NOT NULL ," + // 4: syncStart
                "\"SYNC_END\" INTEGER NOT NULL ," + // 5: syncEnd
                "\"TOKEN_BEFORE\" TEXT," + // 6: tokenBefore
                "\"TOKEN_AFTER\" TEXT," + // 7: tokenAfter
                "\"ITEM_ID\" TEXT," + // 8: itemId
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 9: itemType
                "\"ITEM_PARENT_ID\" TEXT," + // 10: itemParentId
                "\"NUM_DELTAS\" INTEGER NOT NULL ," + // 11: numDeltas
                "\"NUM_DELTAS_COMPLETE\" INTEGER NOT NULL ," + // 12: numDeltasComplete
                "\"SYNC_INIT_REASON\" INTEGER NOT NULL ," + // 13: syncInitReason
                "\"SYNC_FAILURE_REASON\" INTEGER NOT NULL );"); // 14: syncFailureReason
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\");");
        // Every index leads with ACCOUNT_ID, so each one helps only lookups that filter on the
        // account; by SQLite's leftmost-prefix rule, a query on ACCOUNT_ID and SYNC_TRACE_ID can
        // use this index, but a query on SYNC_TRACE_ID alone cannot.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_SYNC_TRACE_ID ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"SYNC_TRACE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_SYNC_TYPE ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"SYNC_TYPE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_SYNC_START ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"SYNC_START\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_SYNC_END ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"SYNC_END\");");
        // Through its first two columns, this three-column index can also serve a filter on
        // ACCOUNT_ID plus SYNC_START alone.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_SYNC_START_SYNC_END ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"SYNC_START\",\"SYNC_END\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_TOKEN_BEFORE ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"TOKEN_BEFORE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_TOKEN_AFTER ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"TOKEN_AFTER\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_TOKEN_BEFORE_TOKEN_AFTER ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"TOKEN_BEFORE\",\"TOKEN_AFTER\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_ITEM_ID ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"ITEM_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_ITEM_ID_ITEM_TYPE ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"ITEM_ID\",\"ITEM_TYPE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSYNC_TRACE_ACCOUNT_ID_ITEM_PARENT_ID ON \"DBSYNC_TRACE\"" +
                " (\"ACCOUNT_ID\",\"ITEM_PARENT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes every index created on it above, so no
        // separate index drops are needed; with ifExists false, a missing table makes execSQL
        // throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSYNC_TRACE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBSyncTrace entity) {
        // Clearing first resets every parameter to NULL, so the nullable columns skipped below are
        // written as NULL rather than keeping a value bound for the previous entity on this reused
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next _id on insert; a non-null
        // id targets that exact row.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // accountId and syncTraceId are bound with no null check because their columns are NOT
        // NULL.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getSyncTraceId());
        // The parameter index is always the Properties ordinal plus one, because SQL parameters
        // count from 1 while cursor columns count from 0; syncType, for example, has ordinal 3 and
        // goes to parameter 4.
        stmt.bindLong(4, entity.getSyncType());
        stmt.bindLong(5, entity.getSyncStart());
        stmt.bindLong(6, entity.getSyncEnd());
 
        String tokenBefore = entity.getTokenBefore();
        if (tokenBefore != null) {
            stmt.bindString(7, tokenBefore);
        }
 
        String tokenAfter = entity.getTokenAfter();
        if (tokenAfter != null) {
            stmt.bindString(8, tokenAfter);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(9, itemId);
        }
        stmt.bindLong(10, entity.getItemType());
 
        String itemParentId = entity.getItemParentId();
        if (itemParentId != null) {
            stmt.bindString(11, itemParentId);
        }
        stmt.bindLong(12, entity.getNumDeltas());
        stmt.bindLong(13, entity.getNumDeltasComplete());
        stmt.bindLong(14, entity.getSyncInitReason());
        stmt.bindLong(15, entity.getSyncFailureReason());
    }

    /**
     * Same binding as the DatabaseStatement overload above, but for paths that pass the raw
     * Android statement; both must keep the same indexes and null handling, or rows would differ
     * depending on which path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBSyncTrace entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so an entity with a null accountId or syncTraceId fails here, before the NOT NULL
        // constraint is reached.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getSyncTraceId());
        stmt.bindLong(4, entity.getSyncType());
        stmt.bindLong(5, entity.getSyncStart());
        stmt.bindLong(6, entity.getSyncEnd());
 
        String tokenBefore = entity.getTokenBefore();
        if (tokenBefore != null) {
            stmt.bindString(7, tokenBefore);
        }
 
        String tokenAfter = entity.getTokenAfter();
        if (tokenAfter != null) {
            stmt.bindString(8, tokenAfter);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(9, itemId);
        }
        stmt.bindLong(10, entity.getItemType());
 
        String itemParentId = entity.getItemParentId();
        if (itemParentId != null) {
            stmt.bindString(11, itemParentId);
        }
        stmt.bindLong(12, entity.getNumDeltas());
        stmt.bindLong(13, entity.getNumDeltasComplete());
        stmt.bindLong(14, entity.getSyncInitReason());
        stmt.bindLong(15, entity.getSyncFailureReason());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, 0 for a plain query; the key
        // is column offset + 0 and comes back null when that cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBSyncTrace readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 14 in Properties order into the full
        // constructor, whose parameter order must match; with offset 3, for example, tokenBefore
        // comes from cursor column 9. The nullable columns go through isNull first, so they come
        // back as Java null rather than a converted value.
        DBSyncTrace entity = new DBSyncTrace(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // syncTraceId
            cursor.getInt(offset + 3), // syncType
            cursor.getLong(offset + 4), // syncStart
            cursor.getLong(offset + 5), // syncEnd
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tokenBefore
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tokenAfter
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // itemId
            cursor.getInt(offset + 9), // itemType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // itemParentId
            cursor.getInt(offset + 11), // numDeltas
            cursor.getInt(offset + 12), // numDeltasComplete
            cursor.getInt(offset + 13), // syncInitReason
            cursor.getInt(offset + 14) // syncFailureReason
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBSyncTrace entity, int offset) {
        // Refills an existing object in place with the same column mapping as the
        // constructor-based readEntity, overwriting every field including id, so other references
        // to the object stay valid and see the reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setSyncTraceId(cursor.getString(offset + 2));
        entity.setSyncType(cursor.getInt(offset + 3));
        entity.setSyncStart(cursor.getLong(offset + 4));
        entity.setSyncEnd(cursor.getLong(offset + 5));
        entity.setTokenBefore(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTokenAfter(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setItemId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemType(cursor.getInt(offset + 9));
        entity.setItemParentId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNumDeltas(cursor.getInt(offset + 11));
        entity.setNumDeltasComplete(cursor.getInt(offset + 12));
        entity.setSyncInitReason(cursor.getInt(offset + 13));
        entity.setSyncFailureReason(cursor.getInt(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBSyncTrace entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals _id because _id is the INTEGER
        // PRIMARY KEY; storing it makes hasKey true afterwards. For example, inserting an entity
        // with a null id into a table that has never held a row sets its id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBSyncTrace entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
     }

    @Override    
    public boolean hasKey(DBSyncTrace entity) {
        // entity is dereferenced directly, so the caller must pass a non-null entity; true means
        // the entity already carries a row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that DBSyncTrace objects may be modified after they are loaded, which
        // fits the setter-based readEntity overload above.
        return true;
    }
    
}
