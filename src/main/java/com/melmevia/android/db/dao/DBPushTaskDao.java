/*
 * Maps DBPushTask objects to and from rows of the DBPUSH_TASK SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The base class calls bindValues to
 * fill insert or update statements, readKey and readEntity to turn cursor rows back into objects,
 * and updateKeyAfterInsert to store the new row id on the entity. Every method relies on one fixed
 * column order, so the Properties ordinals, the CREATE TABLE column list, the bind parameter
 * numbers (ordinal plus one) and the cursor offsets must stay aligned. Adding or moving a column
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
 * DAO for table "DBPUSH_TASK".
*/
public class DBPushTaskDao extends AbstractDao<DBPushTask, Long> {

    /**
     * Table name used by the base class; it must match the quoted name written into createTable
     * and dropTable.
     */
    public static final String TABLENAME = "DBPUSH_TASK";

    /**
     * Properties of entity DBPushTask.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property and maps to _id. Each ordinal is the cursor
         * offset and one less than the bind index, e.g. ordinal 7 (UndoDependency) is bound at
         * parameter 8 and read at offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
        /**
         * Stored as INTEGER 0 or 1 because SQLite has no boolean type; DependencyFailed is stored
         * the same way.
         */
        public final static Property InProgress = new Property(2, boolean.class, "inProgress", false, "IN_PROGRESS");
        public final static Property AccountId = new Property(3, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ItemId = new Property(4, String.class, "itemId", false, "ITEM_ID");
        public final static Property ItemType = new Property(5, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property Date = new Property(6, long.class, "date", false, "DATE");
        public final static Property UndoDependency = new Property(7, String.class, "undoDependency", false, "UNDO_DEPENDENCY");
        public final static Property RetryTime = new Property(8, long.class, "retryTime", false, "RETRY_TIME");
        public final static Property RetryCount = new Property(9, int.class, "retryCount", false, "RETRY_COUNT");
        public final static Property TaskData = new Property(10, String.class, "taskData", false, "TASK_DATA");
        public final static Property Dependencies = new Property(11, String.class, "dependencies", false, "DEPENDENCIES");
        public final static Property Dependent = new Property(12, String.class, "dependent", false, "DEPENDENT");
        public final static Property DependencyFailed = new Property(13, boolean.class, "dependencyFailed", false, "DEPENDENCY_FAILED");
    }


    public DBPushTaskDao(DaoConfig config) {
        super(config);
    }
    
    public DBPushTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Reused for the table and all six indexes. With ifNotExists true, a repeated call leaves
        // an existing schema alone; with false, it fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GUID is UNIQUE, so inserting a second task with an existing guid fails with a constraint
        // error. UNDO_DEPENDENCY, TASK_DATA, DEPENDENCIES and DEPENDENT are the only columns
        // without NOT NULL, matching the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPUSH_TASK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT NOT NULL UNIQUE ," + // 1: guid
                "\"IN_PROGRESS\" INTEGER NOT NULL ," + // 2: inProgress
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 3: accountId
                "\"ITEM_ID\" TEXT NOT NULL ," + // 4: itemId
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 5: itemType
                "\"DATE\" INTEGER NOT NULL ," + // 6: date
                "\"UNDO_DEPENDENCY\" TEXT," + // 7: undoDependency
                "\"RETRY_TIME\" INTEGER NOT NULL ," + // 8: retryTime
                "\"RETRY_COUNT\" INTEGER NOT NULL ," + // 9: retryCount
                "\"TASK_DATA\" TEXT," + // 10: taskData
                "\"DEPENDENCIES\" TEXT," + // 11: dependencies
                "\"DEPENDENT\" TEXT," + // 12: dependent
                "\"DEPENDENCY_FAILED\" INTEGER NOT NULL );"); // 13: dependencyFailed
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPUSH_TASK_ACCOUNT_ID ON \"DBPUSH_TASK\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPUSH_TASK_IN_PROGRESS ON \"DBPUSH_TASK\"" +
                " (\"IN_PROGRESS\");");
        // ACCOUNT_ID comes first, so this index serves lookups by account alone or by account,
        // item id and item type together, but not by item id alone.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPUSH_TASK_ACCOUNT_ID_ITEM_ID_ITEM_TYPE ON \"DBPUSH_TASK\"" +
                " (\"ACCOUNT_ID\",\"ITEM_ID\",\"ITEM_TYPE\");");
        // Lets a query that fixes ACCOUNT_ID and IN_PROGRESS read the matching rows already in
        // DATE order.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPUSH_TASK_ACCOUNT_ID_IN_PROGRESS_DATE ON \"DBPUSH_TASK\"" +
                " (\"ACCOUNT_ID\",\"IN_PROGRESS\",\"DATE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPUSH_TASK_GUID ON \"DBPUSH_TASK\"" +
                " (\"GUID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBPUSH_TASK_UNDO_DEPENDENCY ON \"DBPUSH_TASK\"" +
                " (\"UNDO_DEPENDENCY\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes when the table is dropped, so no separate DROP INDEX
        // statements are needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPUSH_TASK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBPushTask entity) {
        // The statement is reused, so clearing comes first. Any parameter skipped below, such as a
        // null id or a null undoDependency, is then bound as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a new AUTOINCREMENT key, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // guid, accountId and itemId are bound without a null check into NOT NULL columns, so
        // callers must set them before insert or update.
        stmt.bindString(2, entity.getGuid());
        // true becomes 1 and false becomes 0; readEntity reads the value back as getShort != 0.
        stmt.bindLong(3, entity.getInProgress() ? 1L: 0L);
        stmt.bindString(4, entity.getAccountId());
        stmt.bindString(5, entity.getItemId());
        stmt.bindLong(6, entity.getItemType());
        stmt.bindLong(7, entity.getDate());
 
        String undoDependency = entity.getUndoDependency();
        if (undoDependency != null) {
            stmt.bindString(8, undoDependency);
        }
        stmt.bindLong(9, entity.getRetryTime());
        stmt.bindLong(10, entity.getRetryCount());
 
        String taskData = entity.getTaskData();
        if (taskData != null) {
            stmt.bindString(11, taskData);
        }
 
        String dependencies = entity.getDependencies();
        if (dependencies != null) {
            stmt.bindString(12, dependencies);
        }
 
        String dependent = entity.getDependent();
        if (dependent != null) {
            stmt.bindString(13, dependent);
        }
        stmt.bindLong(14, entity.getDependencyFailed() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBPushTask entity) {
        // Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement
        // type. A column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getGuid());
        stmt.bindLong(3, entity.getInProgress() ? 1L: 0L);
        stmt.bindString(4, entity.getAccountId());
        stmt.bindString(5, entity.getItemId());
        stmt.bindLong(6, entity.getItemType());
        stmt.bindLong(7, entity.getDate());
 
        String undoDependency = entity.getUndoDependency();
        if (undoDependency != null) {
            stmt.bindString(8, undoDependency);
        }
        stmt.bindLong(9, entity.getRetryTime());
        stmt.bindLong(10, entity.getRetryCount());
 
        String taskData = entity.getTaskData();
        if (taskData != null) {
            stmt.bindString(11, taskData);
        }
 
        String dependencies = entity.getDependencies();
        if (dependencies != null) {
            stmt.bindString(12, dependencies);
        }
 
        String dependent = entity.getDependent();
        if (dependent != null) {
            stmt.bindString(13, dependent);
        }
        stmt.bindLong(14, entity.getDependencyFailed() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. The key sits at offset + 0
        // and comes back null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPushTask readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 13 in property order, e.g. offset 3 reads guid
        // from column 4 and dependencyFailed from column 16. Nullable columns are tested with
        // isNull, so they yield null instead of a cursor default.
        DBPushTask entity = new DBPushTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // guid
            cursor.getShort(offset + 2) != 0, // inProgress
            cursor.getString(offset + 3), // accountId
            cursor.getString(offset + 4), // itemId
            cursor.getInt(offset + 5), // itemType
            cursor.getLong(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // undoDependency
            cursor.getLong(offset + 8), // retryTime
            cursor.getInt(offset + 9), // retryCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // taskData
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dependencies
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dependent
            cursor.getShort(offset + 13) != 0 // dependencyFailed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPushTask entity, int offset) {
        // Fills an existing instance from the same column positions as the constructor path above,
        // overwriting every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.getString(offset + 1));
        entity.setInProgress(cursor.getShort(offset + 2) != 0);
        entity.setAccountId(cursor.getString(offset + 3));
        entity.setItemId(cursor.getString(offset + 4));
        entity.setItemType(cursor.getInt(offset + 5));
        entity.setDate(cursor.getLong(offset + 6));
        entity.setUndoDependency(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRetryTime(cursor.getLong(offset + 8));
        entity.setRetryCount(cursor.getInt(offset + 9));
        entity.setTaskData(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDependencies(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDependent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDependencyFailed(cursor.getShort(offset + 13) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBPushTask entity, long rowId) {
        // Copies the row id SQLite assigned at insert onto the entity, so later updates and
        // deletes by key find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBPushTask entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBPushTask entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument. An entity
        // whose id is still null reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class call updateKeyAfterInsert and store the new id on the
        // entity after an insert.
        return true;
    }
    
}
