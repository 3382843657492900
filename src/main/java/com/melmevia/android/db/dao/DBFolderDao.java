/*
 * Maps DBFolder objects to rows of the DBFOLDER SQLite table through greenDAO's AbstractDao. It
 * creates and drops the table and its account/folder index, copies entity fields into statement
 * parameters, and builds or refreshes entities from cursor rows. Each Property ordinal is the
 * cursor offset used in readEntity and one less than the parameter index used in bindValues. So
 * the CREATE TABLE column order, Properties, both bindValues and both readEntity have to change
 * together. After an insert, the row id returns to the entity through updateKeyAfterInsert, and
 * getKey and hasKey read it back.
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
 * DAO for table "DBFOLDER".
*/
public class DBFolderDao extends AbstractDao<DBFolder, Long> {

    /**
     * Same name as the quoted identifier in createTable and dropTable. The SQL strings spell it
     * out rather than read this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "DBFOLDER";

    /**
     * Properties of entity DBFolder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the column's position in the CREATE TABLE list. Id alone is the key, stored
         * in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property FolderId = new Property(2, String.class, "folderId", false, "FOLDER_ID");
        public final static Property CreationId = new Property(3, String.class, "creationId", false, "CREATION_ID");
        public final static Property RawSpecialUse = new Property(4, String.class, "rawSpecialUse", false, "RAW_SPECIAL_USE");
        public final static Property ParentFolderId = new Property(5, String.class, "parentFolderId", false, "PARENT_FOLDER_ID");
        /**
         * Boolean properties sit in INTEGER columns holding 1 or 0, since SQLite has no boolean
         * type.
         */
        public final static Property UserCreated = new Property(6, boolean.class, "userCreated", false, "USER_CREATED");
        public final static Property DisplayName = new Property(7, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Version = new Property(8, int.class, "version", false, "VERSION");
        public final static Property Immutable = new Property(9, boolean.class, "immutable", false, "IMMUTABLE");
        public final static Property AllowsMessages = new Property(10, boolean.class, "allowsMessages", false, "ALLOWS_MESSAGES");
        public final static Property AllowsSubfolders = new Property(11, boolean.class, "allowsSubfolders", false, "ALLOWS_SUBFOLDERS");
        public final static Property InitialSyncComplete = new Property(12, boolean.class, "initialSyncComplete", false, "INITIAL_SYNC_COMPLETE");
        public final static Property ThreadCount = new Property(13, int.class, "threadCount", false, "THREAD_COUNT");
        public final static Property SyncToken = new Property(14, String.class, "syncToken", false, "SYNC_TOKEN");
        public final static Property IsPinned = new Property(15, boolean.class, "isPinned", false, "IS_PINNED");
    }


    public DBFolderDao(DaoConfig config) {
        super(config);
    }
    
    public DBFolderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the CREATE INDEX statement too. With ifNotExists true, a
        // repeated call leaves both the table and IDX_DBFOLDER_ACCOUNT_ID_FOLDER_ID as they are
        // instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Property ordinals. AUTOINCREMENT makes SQLite choose
        // ids above the largest ever used, so ids of deleted folders are not handed out again. The
        // composite index is not UNIQUE, so the schema allows two rows with the same ACCOUNT_ID
        // and FOLDER_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"DBFOLDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"FOLDER_ID\" TEXT NOT NULL ," + // 2: folderId
                "\"CREATION_ID\" TEXT," + // 3: creationId
                "\"RAW_SPECIAL_USE\" TEXT," + // 4: rawSpecialUse
                "\"PARENT_FOLDER_ID\" TEXT," + // 5: parentFolderId
                "\"USER_CREATED\" INTEGER NOT NULL ," + // 6: userCreated
                "\"DISPLAY_NAME\" TEXT," + // 7: displayName
                "\"VERSION\" INTEGER NOT NULL ," + // 8: version
                "\"IMMUTABLE\" INTEGER NOT NULL ," + // 9: immutable
                "\"ALLOWS_MESSAGES\" INTEGER NOT NULL ," + // 10: allowsMessages
                "\"ALLOWS_SUBFOLDERS\" INTEGER NOT NULL ," + // 11: allowsSubfolders
                "\"INITIAL_SYNC_COMPLETE\" INTEGER NOT NULL ," + // 12: initialSyncComplete
                "\"THREAD_COUNT\" INTEGER NOT NULL ," + // 13: threadCount
                "\"SYNC_TOKEN\" TEXT," + // 14: syncToken
                "\"IS_PINNED\" INTEGER NOT NULL);"); // 15: isPinned
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBFOLDER_ACCOUNT_ID_FOLDER_ID ON \"DBFOLDER\"" +
                " (\"ACCOUNT_ID\",\"FOLDER_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes when it drops the table, so the composite index needs
        // no DROP of its own. With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBFOLDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBFolder entity) {
        // Statements are reused across entities, and nullable fields are bound only when non-null.
        // Clearing first makes every skipped parameter SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, i.e. NULL, so SQLite assigns the key. If 7 is the largest id
        // ever used, the new row gets 8.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // accountId and folderId are bound with no null check, so both must be set before an
        // insert or update. Their columns are NOT NULL.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getFolderId());
 
        String creationId = entity.getCreationId();
        if (creationId != null) {
            stmt.bindString(4, creationId);
        }
 
        String rawSpecialUse = entity.getRawSpecialUse();
        if (rawSpecialUse != null) {
            stmt.bindString(5, rawSpecialUse);
        }
 
        String parentFolderId = entity.getParentFolderId();
        if (parentFolderId != null) {
            stmt.bindString(6, parentFolderId);
        }
        // Booleans are stored as 1 or 0; for example, userCreated true binds 1L.
        stmt.bindLong(7, entity.getUserCreated() ? 1L: 0L);
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(8, displayName);
        }
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getImmutable() ? 1L: 0L);
        stmt.bindLong(11, entity.getAllowsMessages() ? 1L: 0L);
        stmt.bindLong(12, entity.getAllowsSubfolders() ? 1L: 0L);
        stmt.bindLong(13, entity.getInitialSyncComplete() ? 1L: 0L);
        stmt.bindLong(14, entity.getThreadCount());
 
        String syncToken = entity.getSyncToken();
        if (syncToken != null) {
            stmt.bindString(15, syncToken);
        }
        // Parameter indexes are 1-based, so index 16 corresponds to ordinal 15, IsPinned.
        stmt.bindLong(16, entity.getIsPinned() ? 1L: 0L);
    }

    /**
     * Same mapping for Android's SQLiteStatement. AbstractDao may call either overload, so a
     * change to one body has to be copied to the other, or the two write paths store different
     * rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBFolder entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getFolderId());
 
        String creationId = entity.getCreationId();
        if (creationId != null) {
            stmt.bindString(4, creationId);
        }
 
        String rawSpecialUse = entity.getRawSpecialUse();
        if (rawSpecialUse != null) {
            stmt.bindString(5, rawSpecialUse);
        }
 
        String parentFolderId = entity.getParentFolderId();
        if (parentFolderId != null) {
            stmt.bindString(6, parentFolderId);
        }
        stmt.bindLong(7, entity.getUserCreated() ? 1L: 0L);
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(8, displayName);
        }
        stmt.bindLong(9, entity.getVersion());
        stmt.bindLong(10, entity.getImmutable() ? 1L: 0L);
        stmt.bindLong(11, entity.getAllowsMessages() ? 1L: 0L);
        stmt.bindLong(12, entity.getAllowsSubfolders() ? 1L: 0L);
        stmt.bindLong(13, entity.getInitialSyncComplete() ? 1L: 0L);
        stmt.bindLong(14, entity.getThreadCount());
 
        String syncToken = entity.getSyncToken();
        if (syncToken != null) {
            stmt.bindString(15, syncToken);
        }
        stmt.bindLong(16, entity.getIsPinned() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at offset and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBFolder readEntity(Cursor cursor, int offset) {
        // Arguments go to DBFolder's constructor by position in ordinal order, so they must line
        // up with its parameters. offset lets the entity's columns start partway through a cursor
        // row. Nullable text goes through isNull, while accountId and folderId are read directly.
        // Each INTEGER flag becomes true for any non-zero value, so 1 gives true and 0 gives
        // false.
        DBFolder entity = new DBFolder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // folderId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creationId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // rawSpecialUse
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // parentFolderId
            cursor.getShort(offset + 6) != 0, // userCreated
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // displayName
            cursor.getInt(offset + 8), // version
            cursor.getShort(offset + 9) != 0, // immutable
            cursor.getShort(offset + 10) != 0, // allowsMessages
            cursor.getShort(offset + 11) != 0, // allowsSubfolders
            cursor.getShort(offset + 12) != 0, // initialSyncComplete
            cursor.getInt(offset + 13), // threadCount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // syncToken
            cursor.getShort(offset + 15) != 0 // isPinned
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBFolder entity, int offset) {
        // Overwrites every field of an existing entity in place, id included, using the same
        // offsets as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setFolderId(cursor.getString(offset + 2));
        entity.setCreationId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRawSpecialUse(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentFolderId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserCreated(cursor.getShort(offset + 6) != 0);
        entity.setDisplayName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.getInt(offset + 8));
        entity.setImmutable(cursor.getShort(offset + 9) != 0);
        entity.setAllowsMessages(cursor.getShort(offset + 10) != 0);
        entity.setAllowsSubfolders(cursor.getShort(offset + 11) != 0);
        entity.setInitialSyncComplete(cursor.getShort(offset + 12) != 0);
        entity.setThreadCount(cursor.getInt(offset + 13));
        entity.setSyncToken(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsPinned(cursor.getShort(offset + 15) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBFolder entity, long rowId) {
        // rowId is SQLite's rowid, which "_id" aliases as an INTEGER PRIMARY KEY. Storing it makes
        // the in-memory entity match its row, and the same value is returned boxed.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBFolder entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DBFolder entity) {
        // True once an id is set, e.g. by updateKeyAfterInsert. Unlike getKey, it calls getId
        // directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks the entity as mutable for AbstractDao, which may then write generated keys into it
        // through updateKeyAfterInsert.
        return true;
    }
    
}
