/*
 * Maps DBFetchTask objects to rows of the DBFETCH_TASK SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id. createTable builds the table plus eight indexes. bindValues
 * writes an entity into an insert or update statement, readEntity and readKey decode cursor rows,
 * and updateKeyAfterInsert stores the assigned row id back into the entity. Properties ordinals,
 * the CREATE TABLE list, cursor offsets and 1-based bind indexes (ordinal + 1) all share one
 * column order, so a column must be added or moved in all of them together. The two booleans
 * travel as INTEGER 1 or 0.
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
 * DAO for table "DBFETCH_TASK".
 */
public class DBFetchTaskDao extends AbstractDao<DBFetchTask, Long> {

    public static final String TABLENAME = "DBFETCH_TASK";

    /** Properties of entity DBFetchTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag, making _id the key that readKey, getKey and
         * hasKey return or test.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
        public final static Property Priority = new Property(2, int.class, "priority", false, "PRIORITY");
        /**
         * Declared boolean here but kept in an INTEGER column as 1 or 0, the encoding that
         * bindValues and readEntity use.
         */
        public final static Property InProgress = new Property(3, boolean.class, "inProgress", false, "IN_PROGRESS");
        public final static Property AccountId = new Property(4, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ItemId = new Property(5, String.class, "itemId", false, "ITEM_ID");
        public final static Property ItemType = new Property(6, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property ItemParentId = new Property(7, String.class, "itemParentId", false, "ITEM_PARENT_ID");
        public final static Property Date = new Property(8, long.class, "date", false, "DATE");
        public final static Property RetryTime = new Property(9, long.class, "retryTime", false, "RETRY_TIME");
        public final static Property RetryCount = new Property(10, int.class, "retryCount", false, "RETRY_COUNT");
        public final static Property TaskData = new Property(11, String.class, "taskData", false, "TASK_DATA");
        public final static Property Dependencies = new Property(12, String.class, "dependencies", false, "DEPENDENCIES");
        public final static Property Dependent = new Property(13, String.class, "dependent", false, "DEPENDENT");
        public final static Property DependencyFailed = new Property(14, boolean.class, "dependencyFailed", false, "DEPENDENCY_FAILED");
    }


    public DBFetchTaskDao(DaoConfig config) {
        super(config);
    }
    
    public DBFetchTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to the table and to all eight indexes, so with true the method can
        // run again on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GUID is NOT NULL UNIQUE, so inserting a second task with an existing guid fails with a
        // constraint error. The other NOT NULL columns are the primitive fields plus accountId and
        // itemId.
        db.execSQL("CREATE TABLE " + constraint + "\"DBFETCH_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT NOT NULL UNIQUE ," + // 1: guid
                "\"PRIORITY\" INTEGER NOT NULL ," + // 2: priority
                "\"IN_PROGRESS\" INTEGER NOT NULL ," + // 3: inProgress
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 4: accountId
                "\"ITEM_ID\" TEXT NOT NULL ," + // 5: itemId
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 6: itemType
                "\"ITEM_PARENT_ID\" TEXT," + // 7: itemParentId
                "\"DATE\" INTEGER NOT NULL ," + // 8: date
                "\"RETRY_TIME\" INTEGER NOT NULL ," + // 9: retryTime
                "\"RETRY_COUNT\" INTEGER NOT NULL ," + // 10: retryCount
                "\"TASK_DATA\" TEXT," + // 11: taskData
                "\"DEPENDENCIES\" TEXT," + // 12: dependencies
                "\"DEPENDENT\" TEXT," + // 13: dependent
                "\"DEPENDENCY_FAILED\" INTEGER NOT NULL );"); // 14: dependencyFailed
        // These indexes cover lookups by progress flag, by account, by account plus item, and by
        // parent item. The ones ending in PRIORITY, DATE let SQLite return rows already ordered by
        // priority and then date when the leading columns are matched by equality.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_IN_PROGRESS ON \"DBFETCH_TASK\"" +
                " (\"IN_PROGRESS\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_ACCOUNT_ID ON \"DBFETCH_TASK\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_ACCOUNT_ID_ITEM_ID_ITEM_TYPE ON \"DBFETCH_TASK\"" +
                " (\"ACCOUNT_ID\",\"ITEM_ID\",\"ITEM_TYPE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_ACCOUNT_ID_ITEM_ID_ITEM_PARENT_ID ON \"DBFETCH_TASK\"" +
                " (\"ACCOUNT_ID\",\"ITEM_ID\",\"ITEM_PARENT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_IN_PROGRESS_PRIORITY_DATE ON \"DBFETCH_TASK\"" +
                " (\"IN_PROGRESS\",\"PRIORITY\",\"DATE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_ACCOUNT_ID_IN_PROGRESS_PRIORITY_DATE ON \"DBFETCH_TASK\"" +
                " (\"ACCOUNT_ID\",\"IN_PROGRESS\",\"PRIORITY\",\"DATE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_ACCOUNT_ID_ITEM_PARENT_ID_IN_PROGRESS_ITEM_TYPE ON \"DBFETCH_TASK\"" +
                " (\"ACCOUNT_ID\",\"ITEM_PARENT_ID\",\"IN_PROGRESS\",\"ITEM_TYPE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFETCH_TASK_GUID ON \"DBFETCH_TASK\"" +
                " (\"GUID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBFETCH_TASK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBFetchTask entity) {
        // Sets every parameter back to NULL so that nullable fields skipped below store NULL
        // instead of an earlier entity's value on a reused statement.
        stmt.clearBindings();
 
        // A null id leaves _id NULL so SQLite assigns the next AUTOINCREMENT value, which
        // updateKeyAfterInsert later copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // guid, accountId and itemId are bound with no null check, matching their NOT NULL
        // columns, so they must be set before insert or update.
        stmt.bindString(2, entity.getGuid());
        stmt.bindLong(3, entity.getPriority());
        // true is written as 1 and false as 0; readEntity turns any nonzero stored value back into
        // true.
        stmt.bindLong(4, entity.getInProgress() ? 1L: 0L);
        stmt.bindString(5, entity.getAccountId());
        stmt.bindString(6, entity.getItemId());
        stmt.bindLong(7, entity.getItemType());
 
        // itemParentId, taskData, dependencies and dependent are the nullable text columns, bound
        // only when present.
        String itemParentId = entity.getItemParentId();
        if (itemParentId != null) {
            stmt.bindString(8, itemParentId);
        }
        // date, retryTime and retryCount are primitives and always bound, as 0 if never set.
        stmt.bindLong(9, entity.getDate());
        stmt.bindLong(10, entity.getRetryTime());
        stmt.bindLong(11, entity.getRetryCount());
 
        String taskData = entity.getTaskData();
        if (taskData != null) {
            stmt.bindString(12, taskData);
        }
 
        String dependencies = entity.getDependencies();
        if (dependencies != null) {
            stmt.bindString(13, dependencies);
        }
 
        String dependent = entity.getDependent();
        if (dependent != null) {
            stmt.bindString(14, dependent);
        }
        stmt.bindLong(15, entity.getDependencyFailed() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBFetchTask entity) {
        // Mirrors the DatabaseStatement overload for the Android statement type; both must bind
        // the same values at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getGuid());
        stmt.bindLong(3, entity.getPriority());
        stmt.bindLong(4, entity.getInProgress() ? 1L: 0L);
        stmt.bindString(5, entity.getAccountId());
        stmt.bindString(6, entity.getItemId());
        stmt.bindLong(7, entity.getItemType());
 
        String itemParentId = entity.getItemParentId();
        if (itemParentId != null) {
            stmt.bindString(8, itemParentId);
        }
        stmt.bindLong(9, entity.getDate());
        stmt.bindLong(10, entity.getRetryTime());
        stmt.bindLong(11, entity.getRetryCount());
 
        String taskData = entity.getTaskData();
        if (taskData != null) {
            stmt.bindString(12, taskData);
        }
 
        String dependencies = entity.getDependencies();
        if (dependencies != null) {
            stmt.bindString(13, dependencies);
        }
 
        String dependent = entity.getDependent();
        if (dependent != null) {
            stmt.bindString(14, dependent);
        }
        stmt.bindLong(15, entity.getDependencyFailed() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor, which supports joined queries;
        // with offset 2, _id is read from column 2 and dependencyFailed from column 16.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBFetchTask readEntity(Cursor cursor, int offset) {
        // Values are passed positionally, so offset + n must line up with the nth constructor
        // parameter. Only _id and the four nullable text columns are tested with isNull, and
        // booleans decode as nonzero.
        DBFetchTask entity = new DBFetchTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // guid
            cursor.getInt(offset + 2), // priority
            cursor.getShort(offset + 3) != 0, // inProgress
            cursor.getString(offset + 4), // accountId
            cursor.getString(offset + 5), // itemId
            cursor.getInt(offset + 6), // itemType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // itemParentId
            cursor.getLong(offset + 8), // date
            cursor.getLong(offset + 9), // retryTime
            cursor.getInt(offset + 10), // retryCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // taskData
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dependencies
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // dependent
            cursor.getShort(offset + 14) != 0 // dependencyFailed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBFetchTask entity, int offset) {
        // Refreshes all fields of an existing instance from the row, with the same offsets and
        // boolean decoding as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.getString(offset + 1));
        entity.setPriority(cursor.getInt(offset + 2));
        entity.setInProgress(cursor.getShort(offset + 3) != 0);
        entity.setAccountId(cursor.getString(offset + 4));
        entity.setItemId(cursor.getString(offset + 5));
        entity.setItemType(cursor.getInt(offset + 6));
        entity.setItemParentId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDate(cursor.getLong(offset + 8));
        entity.setRetryTime(cursor.getLong(offset + 9));
        entity.setRetryCount(cursor.getInt(offset + 10));
        entity.setTaskData(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDependencies(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDependent(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDependencyFailed(cursor.getShort(offset + 14) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBFetchTask entity, long rowId) {
        // rowId is the new row's SQLite row id, which an INTEGER PRIMARY KEY column shares, so
        // afterwards the entity's id equals its _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBFetchTask entity) {
        // Returns null for a null entity rather than failing; hasKey below dereferences the
        // entity, so it needs a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBFetchTask entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that instances may be changed in place, as the setter-based
        // readEntity overload and updateKeyAfterInsert do.
        return true;
    }
    
}
