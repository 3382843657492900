/*
 * Maps DBThreadFolderMapping entities to the DBTHREAD_FOLDER_MAPPING table through greenDAO's
 * AbstractDao; each row links an account id, a folder id and a thread id, all held as strings.
 * Apart from the key, the table has no uniqueness constraint, so the same account, folder and
 * thread can be linked twice unless callers prevent it. As in any AbstractDao, the Properties
 * ordinals, the CREATE TABLE order, the bind indexes (ordinal plus one) and the cursor offsets
 * must stay aligned.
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
 * DAO for table "DBTHREAD_FOLDER_MAPPING".
*/
public class DBThreadFolderMappingDao extends AbstractDao<DBThreadFolderMapping, Long> {

    public static final String TABLENAME = "DBTHREAD_FOLDER_MAPPING";

    /**
     * Properties of entity DBThreadFolderMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Four columns: the Long key and three NOT NULL strings, at ordinals 0 to 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property FolderId = new Property(2, String.class, "folderId", false, "FOLDER_ID");
        public final static Property ThreadId = new Property(3, String.class, "threadId", false, "THREAD_ID");
    }


    public DBThreadFolderMappingDao(DaoConfig config) {
        super(config);
    }
    
    public DBThreadFolderMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is shared by the table and all four indexes, so passing true makes the whole
        // call repeatable.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBTHREAD_FOLDER_MAPPING\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"FOLDER_ID\" TEXT NOT NULL ," + // 2: folderId
                "\"THREAD_ID\" TEXT NOT NULL );"); // 3: threadId
        // Every index leads with ACCOUNT_ID and supports finding a folder's threads, a thread's
        // folders, or one exact link within an account.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_FOLDER_MAPPING_ACCOUNT_ID ON \"DBTHREAD_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_FOLDER_MAPPING_ACCOUNT_ID_FOLDER_ID ON \"DBTHREAD_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\",\"FOLDER_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_FOLDER_MAPPING_ACCOUNT_ID_THREAD_ID ON \"DBTHREAD_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\",\"THREAD_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBTHREAD_FOLDER_MAPPING_ACCOUNT_ID_FOLDER_ID_THREAD_ID ON \"DBTHREAD_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\",\"FOLDER_ID\",\"THREAD_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBTHREAD_FOLDER_MAPPING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBThreadFolderMapping entity) {
        // Clearing resets the id parameter to NULL when the entity has no id, so an insert gets a
        // fresh AUTOINCREMENT key instead of one bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // All three strings are NOT NULL in the schema and are bound without checks, so they must
        // be set before saving.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getFolderId());
        stmt.bindString(4, entity.getThreadId());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBThreadFolderMapping entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getFolderId());
        stmt.bindString(4, entity.getThreadId());
    }

    /**
     * Stores the row id returned by the insert on the entity, which makes hasKey true.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBThreadFolderMapping entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBThreadFolderMapping entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, unlike getKey.
     */
    @Override
    public boolean hasKey(DBThreadFolderMapping entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Reads columns offset through offset+3. Only the id is tested for NULL, because the schema
     * declares the strings NOT NULL.
     */
    @Override
    public DBThreadFolderMapping readEntity(Cursor cursor, int offset) {
        DBThreadFolderMapping entity = new DBThreadFolderMapping(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // folderId
            cursor.getString(offset + 3) // threadId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBThreadFolderMapping entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setFolderId(cursor.getString(offset + 2));
        entity.setThreadId(cursor.getString(offset + 3));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
