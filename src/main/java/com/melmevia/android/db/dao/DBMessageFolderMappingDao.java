/*
 * Maps entity objects that tie an account, a folder and a message together, each held as text, to
 * rows of one SQLite table through greenDAO's AbstractDao. The static createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity into statement parameters 1 to
 * 4, and readKey and readEntity read the same columns back from a cursor starting at a given
 * offset, so both directions must keep the column order declared in Properties. After an insert,
 * updateKeyAfterInsert puts the new row id into the entity, and getKey and hasKey then report it.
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
 * <p/>
 * DAO for table "DBMESSAGE_FOLDER_MAPPING".
 */
@SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources"})
public class DBMessageFolderMappingDao extends AbstractDao<DBMessageFolderMapping, Long> {

    // The same name appears quoted inside the SQL of createTable, dropTable and every index, so a
    // rename has to change all of them together.
    public static final String TABLENAME = "DBMESSAGE_FOLDER_MAPPING";

    /**
     * Properties of entity DBMessageFolderMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor column relative to the read offset, and the ordinal plus one
         * is the bind index: Id is column 0 and parameter 1, MessageId is column 3 and parameter
         * 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property FolderId = new Property(2, String.class, "folderId", false, "FOLDER_ID");
        public final static Property MessageId = new Property(3, String.class, "messageId", false, "MESSAGE_ID");
    }


    public DBMessageFolderMappingDao(DaoConfig config) {
        super(config);
    }

    public DBMessageFolderMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on each index, so calling this again with
        // ifNotExists true does not fail on indexes that already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite never reuses the row id of a deleted row. The three text
        // columns are NOT NULL, which is why readEntity reads them without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMESSAGE_FOLDER_MAPPING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"FOLDER_ID\" TEXT NOT NULL ," + // 2: folderId
                "\"MESSAGE_ID\" TEXT NOT NULL );"); // 3: messageId
        // All four indexes start with ACCOUNT_ID, so lookups by account alone, by account and
        // folder, by account and message, or by all three can each use one.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_FOLDER_MAPPING_ACCOUNT_ID ON \"DBMESSAGE_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_FOLDER_MAPPING_ACCOUNT_ID_FOLDER_ID ON \"DBMESSAGE_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\",\"FOLDER_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_FOLDER_MAPPING_ACCOUNT_ID_MESSAGE_ID ON \"DBMESSAGE_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\",\"MESSAGE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBMESSAGE_FOLDER_MAPPING_ACCOUNT_ID_FOLDER_ID_MESSAGE_ID ON \"DBMESSAGE_FOLDER_MAPPING\"" +
                " (\"ACCOUNT_ID\",\"FOLDER_ID\",\"MESSAGE_ID\");");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops the four indexes created with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMESSAGE_FOLDER_MAPPING\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMessageFolderMapping entity) {
        // Statements are reused between entities, so without clearing, a null id would leave the
        // previous entity's id bound to parameter 1.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound parameter 1 is NULL, so on insert SQLite assigns the next row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The text fields are bound with no null check; Android's bindString throws
        // IllegalArgumentException on null, so these three fields must be set before saving.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getFolderId());
        stmt.bindString(4, entity.getMessageId());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMessageFolderMapping entity) {
        // Same binding as the DatabaseStatement overload, but for a raw SQLiteStatement; the two
        // must change in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getFolderId());
        stmt.bindString(4, entity.getMessageId());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id. With offset 4, for example, it reads column 4, for cursors where this
        // table's columns do not begin at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DBMessageFolderMapping readEntity(Cursor cursor, int offset) {
        DBMessageFolderMapping entity = new DBMessageFolderMapping( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // accountId
                cursor.getString(offset + 2), // folderId
                cursor.getString(offset + 3) // messageId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DBMessageFolderMapping entity, int offset) {
        // Fills an existing entity in place, in the same column order as the constructor-based
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setFolderId(cursor.getString(offset + 2));
        entity.setMessageId(cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(DBMessageFolderMapping entity, long rowId) {
        // The row id SQLite returns for the insert equals _id, because _id is an INTEGER PRIMARY
        // KEY, so the entity now matches its row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DBMessageFolderMapping entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBMessageFolderMapping entity) {
        // Unlike getKey, this reads from entity directly, so it must not be passed null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type are mutable, so keys and fields may be
        // written back into them, as updateKeyAfterInsert does.
        return true;
    }

}
