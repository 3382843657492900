/*
 * Maps DBChat objects to rows of the DBCHAT table through greenDAO's AbstractDao, which calls
 * these overrides when it inserts, updates, loads or deletes. Writes go through bindValues, which
 * turns each field into a numbered statement parameter; reads go through readEntity, which pulls
 * the same values back from cursor columns counted from an offset. The Properties ordinals, the
 * CREATE TABLE column list, the bind indices (ordinal plus one) and the cursor offsets all share
 * one column order, so a new column has to be added in the same position in each. After an insert,
 * updateKeyAfterInsert copies the generated row id back onto the entity.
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
 * DAO for table "DBCHAT".
*/
public class DBChatDao extends AbstractDao<DBChat, Long> {

    public static final String TABLENAME = "DBCHAT";

    /**
     * Properties of entity DBChat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name; the ordinal equals the cursor offset used in readEntity, and Id is
         * the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChatId = new Property(1, String.class, "chatId", false, "CHAT_ID");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property IsAstro = new Property(3, boolean.class, "isAstro", false, "IS_ASTRO");
        public final static Property Archived = new Property(4, Boolean.class, "archived", false, "ARCHIVED");
        public final static Property Owner = new Property(5, String.class, "owner", false, "OWNER");
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Description = new Property(8, String.class, "description", false, "DESCRIPTION");
        public final static Property Members = new Property(9, String.class, "members", false, "MEMBERS");
        public final static Property LastMessageTime = new Property(10, long.class, "lastMessageTime", false, "LAST_MESSAGE_TIME");
        public final static Property LastRead = new Property(11, long.class, "lastRead", false, "LAST_READ");
    }


    public DBChatDao(DaoConfig config) {
        super(config);
    }
    
    public DBChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the same prefix guards the table and both indexes, so calling this on a
        // database that already has them does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBCHAT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAT_ID\" TEXT NOT NULL ," + // 1: chatId
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 2: accountId
                "\"IS_ASTRO\" INTEGER NOT NULL ," + // 3: isAstro
                "\"ARCHIVED\" INTEGER," + // 4: archived
                "\"OWNER\" TEXT," + // 5: owner
                "\"CREATE_TIME\" INTEGER," + // 6: createTime
                "\"NAME\" TEXT," + // 7: name
                "\"DESCRIPTION\" TEXT," + // 8: description
                "\"MEMBERS\" TEXT," + // 9: members
                "\"LAST_MESSAGE_TIME\" INTEGER NOT NULL ," + // 10: lastMessageTime
                "\"LAST_READ\" INTEGER NOT NULL);"); // 11: lastRead
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCHAT_CHAT_ID ON \"DBCHAT\"" +
                " (\"CHAT_ID\");");
        // Composite index on account and then flag; SQLite can also use it for lookups on
        // ACCOUNT_ID alone, since that is its leading column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCHAT_ACCOUNT_ID_IS_ASTRO ON \"DBCHAT\"" +
                " (\"ACCOUNT_ID\",\"IS_ASTRO\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the table's indexes together with the table, so no separate DROP INDEX is
        // issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCHAT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBChat entity) {
        // Clearing first makes any parameter skipped below NULL rather than a value left from an
        // earlier use of the statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the insert gets NULL for _id and SQLite assigns
        // the next autoincrement value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // chatId and accountId are bound without a null check and their columns are NOT NULL, so
        // both must be set before the entity is saved.
        stmt.bindString(2, entity.getChatId());
        stmt.bindString(3, entity.getAccountId());
        // The primitive flag becomes 1 or 0; readEntity maps any nonzero value back to true.
        stmt.bindLong(4, entity.getIsAstro() ? 1L: 0L);
 
        // Example: archived == null binds nothing and stores NULL, which reads back as null;
        // archived == true binds 1L, which reads back through getShort(...) != 0 as true.
        Boolean archived = entity.getArchived();
        if (archived != null) {
            stmt.bindLong(5, archived ? 1L: 0L);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(6, owner);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(10, members);
        }
        // Parameters are 1-based while cursor offsets start at 0, so lastRead is parameter 12 here
        // and offset + 11 in readEntity.
        stmt.bindLong(11, entity.getLastMessageTime());
        stmt.bindLong(12, entity.getLastRead());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBChat entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement
        // directly; the two must stay identical or rows would differ depending on which statement
        // type is used.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getChatId());
        stmt.bindString(3, entity.getAccountId());
        stmt.bindLong(4, entity.getIsAstro() ? 1L: 0L);
 
        Boolean archived = entity.getArchived();
        if (archived != null) {
            stmt.bindLong(5, archived ? 1L: 0L);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(6, owner);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(10, members);
        }
        stmt.bindLong(11, entity.getLastMessageTime());
        stmt.bindLong(12, entity.getLastRead());
    }

    /**
     * Reads only the primary key at the start of this entity's columns; a NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor column where this entity's block starts: with offset 0, id is column 0
     * and lastRead is column 11; with offset 5, they are columns 5 and 16. Only the nullable
     * columns are tested with isNull; the NOT NULL ones are read directly.
     */
    @Override
    public DBChat readEntity(Cursor cursor, int offset) {
        DBChat entity = new DBChat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // chatId
            cursor.getString(offset + 2), // accountId
            cursor.getShort(offset + 3) != 0, // isAstro
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // archived
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // owner
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // members
            cursor.getLong(offset + 10), // lastMessageTime
            cursor.getLong(offset + 11) // lastRead
        );
        return entity;
    }
     
    /**
     * Refills an existing instance instead of allocating one, reading the same columns with the
     * same null handling as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, DBChat entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatId(cursor.getString(offset + 1));
        entity.setAccountId(cursor.getString(offset + 2));
        entity.setIsAstro(cursor.getShort(offset + 3) != 0);
        entity.setArchived(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setOwner(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMembers(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastMessageTime(cursor.getLong(offset + 10));
        entity.setLastRead(cursor.getLong(offset + 11));
     }
    
    /**
     * Writes the new row id onto the entity so that later updates and deletes, which locate rows
     * through getKey, reach this row; the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBChat entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, whereas hasKey below dereferences its argument and needs a
     * non-null entity.
     */
    @Override
    public Long getKey(DBChat entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DBChat entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows greenDAO's update operations on this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
