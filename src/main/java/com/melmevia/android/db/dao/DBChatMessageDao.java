/*
 * Maps DBChatMessage objects to the DBCHAT_MESSAGE SQLite table for greenDAO's AbstractDao, with
 * the Long id column as key. Properties fixes each column's ordinal, and createTable, both
 * bindValues methods and both readEntity methods use that same order, so a column change must be
 * made in all of them together. Inserts bind parameters 1 to 9, after which updateKeyAfterInsert
 * writes the new row id back into the entity. Reads rebuild entities from cursor columns starting
 * at an offset.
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
 * DAO for table DBCHAT_MESSAGE.
*/
public class DBChatMessageDao extends AbstractDao<DBChatMessage, Long> {

    public static final String TABLENAME = "DBCHAT_MESSAGE";

    /**
     * Properties of entity DBChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 match the column order in createTable and the cursor offsets in
         * readEntity; bind positions are these ordinals plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Created = new Property(3, long.class, "created", false, "CREATED");
        public final static Property ChatId = new Property(4, String.class, "chatId", false, "CHAT_ID");
        public final static Property Creator = new Property(5, String.class, "creator", false, "CREATOR");
        public final static Property Updated = new Property(6, Long.class, "updated", false, "UPDATED");
        public final static Property Payload = new Property(7, String.class, "payload", false, "PAYLOAD");
        public final static Property CreationId = new Property(8, String.class, "creationId", false, "CREATION_ID");
    };


    public DBChatMessageDao(DaoConfig config) {
        super(config);
    }
    
    public DBChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is applied to the table and to every index, so calling
        // with true on an existing schema changes nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MESSAGE_ID is UNIQUE, so inserting a second row with an existing messageId fails with a
        // constraint error; only _id, UPDATED and CREATION_ID accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCHAT_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" TEXT NOT NULL UNIQUE ," + // 1: messageId
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 2: accountId
                "\"CREATED\" INTEGER NOT NULL ," + // 3: created
                "\"CHAT_ID\" TEXT NOT NULL ," + // 4: chatId
                "\"CREATOR\" TEXT NOT NULL ," + // 5: creator
                "\"UPDATED\" INTEGER," + // 6: updated
                "\"PAYLOAD\" TEXT NOT NULL ," + // 7: payload
                "\"CREATION_ID\" TEXT);"); // 8: creationId
        // The indexes cover lookups by message id, by account, by account plus message, and chat
        // reads ordered by creation time, with or without the account.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCHAT_MESSAGE_MESSAGE_ID ON DBCHAT_MESSAGE" +
                " (\"MESSAGE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCHAT_MESSAGE_ACCOUNT_ID ON DBCHAT_MESSAGE" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCHAT_MESSAGE_ACCOUNT_ID_MESSAGE_ID ON " +
                "DBCHAT_MESSAGE (\"ACCOUNT_ID\",\"MESSAGE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCHAT_MESSAGE_CHAT_ID_ACCOUNT_ID_CREATED ON DBCHAT_MESSAGE" +
                " (\"CHAT_ID\",\"ACCOUNT_ID\",\"CREATED\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCHAT_MESSAGE_CHAT_ID_CREATED ON DBCHAT_MESSAGE" +
                " (\"CHAT_ID\",\"CREATED\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DBChatMessage entity) {
        // Clearing first leaves unbound parameters NULL, so a null id lets SQLite assign one, and
        // a null updated or creationId is stored as NULL rather than a value left from an earlier
        // bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These columns are NOT NULL, so messageId, accountId, chatId, creator and payload must be
        // set before binding.
        stmt.bindString(2, entity.getMessageId());
        stmt.bindString(3, entity.getAccountId());
        stmt.bindLong(4, entity.getCreated());
        stmt.bindString(5, entity.getChatId());
        stmt.bindString(6, entity.getCreator());
 
        Long updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(7, updated);
        }
        stmt.bindString(8, entity.getPayload());
 
        String creationId = entity.getCreationId();
        if (creationId != null) {
            stmt.bindString(9, creationId);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBChatMessage entity) {
        // Same bindings as the DatabaseStatement version, for the platform statement type; the two
        // must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getMessageId());
        stmt.bindString(3, entity.getAccountId());
        stmt.bindLong(4, entity.getCreated());
        stmt.bindString(5, entity.getChatId());
        stmt.bindString(6, entity.getCreator());
 
        Long updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(7, updated);
        }
        stmt.bindString(8, entity.getPayload());
 
        String creationId = entity.getCreationId();
        if (creationId != null) {
            stmt.bindString(9, creationId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the index of the id column in the cursor; a NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBChatMessage readEntity(Cursor cursor, int offset) {
        // Arguments go to the nine-argument String constructor in column order; only id, updated
        // and creationId are null-checked because only those columns allow NULL.
        DBChatMessage entity = new DBChatMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // messageId
            cursor.getString(offset + 2), // accountId
            cursor.getLong(offset + 3), // created
            cursor.getString(offset + 4), // chatId
            cursor.getString(offset + 5), // creator
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // updated
            cursor.getString(offset + 7), // payload
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // creationId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBChatMessage entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructing
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.getString(offset + 1));
        entity.setAccountId(cursor.getString(offset + 2));
        entity.setCreated(cursor.getLong(offset + 3));
        entity.setChatId(cursor.getString(offset + 4));
        entity.setCreator(cursor.getString(offset + 5));
        entity.setUpdated(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setPayload(cursor.getString(offset + 7));
        entity.setCreationId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBChatMessage entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's row id is the same value, so it becomes
        // the entity's id: row 42 makes getId return 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBChatMessage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBChatMessage entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows greenDAO update calls on these entities.
        return true;
    }
    
}
