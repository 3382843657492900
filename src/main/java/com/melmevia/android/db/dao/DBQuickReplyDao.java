/*
 * Maps DBQuickReply objects to rows of the DBQUICK_REPLY table through greenDAO's AbstractDao,
 * following the same flow as the other DAOs here. bindValues fills statements, readKey and
 * readEntity rebuild objects from cursor rows, and updateKeyAfterInsert stores the assigned row
 * id. Column order is fixed across Properties, createTable, bind parameters and cursor offsets,
 * and of the five data columns only CUSTOM_TEXT may be NULL.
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
 * DAO for table "DBQUICK_REPLY".
*/
public class DBQuickReplyDao extends AbstractDao<DBQuickReply, Long> {

    public static final String TABLENAME = "DBQUICK_REPLY";

    /**
     * Properties of entity DBQuickReply.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * KEY is not declared UNIQUE, so several rows, even within one account, may share a key
         * value.
         */
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Command = new Property(3, String.class, "command", false, "COMMAND");
        public final static Property DefaultText = new Property(4, String.class, "defaultText", false, "DEFAULT_TEXT");
        /**
         * The only optional property: bindValues skips it when null, and readEntity maps a NULL
         * column back to null.
         */
        public final static Property CustomText = new Property(5, String.class, "customText", false, "CUSTOM_TEXT");
    }


    public DBQuickReplyDao(DaoConfig config) {
        super(config);
    }
    
    public DBQuickReplyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Applied to both the table and its index, so a repeated call with true changes nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, ids of deleted rows are never handed out again, unlike a plain
        // INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"DBQUICK_REPLY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"KEY\" TEXT NOT NULL ," + // 2: key
                "\"COMMAND\" TEXT NOT NULL ," + // 3: command
                "\"DEFAULT_TEXT\" TEXT NOT NULL ," + // 4: defaultText
                "\"CUSTOM_TEXT\" TEXT);"); // 5: customText
        // Only ACCOUNT_ID is indexed, so lookups that filter on other columns alone scan the whole
        // table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBQUICK_REPLY_ACCOUNT_ID ON \"DBQUICK_REPLY\"" +
                " (\"ACCOUNT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBQUICK_REPLY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBQuickReply entity) {
        // Clearing bindings makes an omitted id or customText bind as NULL instead of reusing the
        // previous row's value. A NULL id lets SQLite assign the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // accountId, key, command and defaultText go into NOT NULL columns without a null check,
        // so they must be set before insert or update.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getKey());
        stmt.bindString(4, entity.getCommand());
        stmt.bindString(5, entity.getDefaultText());
 
        String customText = entity.getCustomText();
        if (customText != null) {
            stmt.bindString(6, customText);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBQuickReply entity) {
        // Mirrors the DatabaseStatement overload parameter for parameter; keep both in step when
        // columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getKey());
        stmt.bindString(4, entity.getCommand());
        stmt.bindString(5, entity.getDefaultText());
 
        String customText = entity.getCustomText();
        if (customText != null) {
            stmt.bindString(6, customText);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBQuickReply readEntity(Cursor cursor, int offset) {
        // Reads six columns starting at offset, e.g. offset 0 reads _id from column 0 and
        // customText from column 5.
        DBQuickReply entity = new DBQuickReply( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // accountId
            cursor.getString(offset + 2), // key
            cursor.getString(offset + 3), // command
            cursor.getString(offset + 4), // defaultText
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // customText
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBQuickReply entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setKey(cursor.getString(offset + 2));
        entity.setCommand(cursor.getString(offset + 3));
        entity.setDefaultText(cursor.getString(offset + 4));
        entity.setCustomText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBQuickReply entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBQuickReply entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBQuickReply entity) {
        // Requires a non-null entity, unlike getKey, which returns null for a null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
