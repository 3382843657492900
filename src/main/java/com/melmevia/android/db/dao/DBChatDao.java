package com.melmevia.android.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.a.a_2;
import org.greenrobot.a.b.c_2;
import org.greenrobot.a.g;

/**
 * DAO for table "DBCHAT".
*/
public class DBChatDao extends a_2<DBChat, Long> {

    public static final String TABLENAME = "DBCHAT";

    /**
     * Properties of entity DBChat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g ChatId = new g(1, String.class, "chatId", false, "CHAT_ID");
        public final static g AccountId = new g(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static g IsAstro = new g(3, boolean.class, "isAstro", false, "IS_ASTRO");
        public final static g Archived = new g(4, Boolean.class, "archived", false, "ARCHIVED");
        public final static g Owner = new g(5, String.class, "owner", false, "OWNER");
        public final static g CreateTime = new g(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static g Name = new g(7, String.class, "name", false, "NAME");
        public final static g Description = new g(8, String.class, "description", false, "DESCRIPTION");
        public final static g Members = new g(9, String.class, "members", false, "MEMBERS");
        public final static g LastMessageTime = new g(10, long.class, "lastMessageTime", false, "LAST_MESSAGE_TIME");
        public final static g LastRead = new g(11, long.class, "lastRead", false, "LAST_READ");
    }


    public DBChatDao(org.greenrobot.a.d.a_2 config) {
        super(config);
    }
    
    public DBChatDao(org.greenrobot.a.d.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.b.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"DBCHAT\" (" + //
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
        db.a("CREATE INDEX " + constraint + "IDX_DBCHAT_CHAT_ID ON \"DBCHAT\"" +
                " (\"CHAT_ID\");");
        db.a("CREATE INDEX " + constraint + "IDX_DBCHAT_ACCOUNT_ID_IS_ASTRO ON \"DBCHAT\"" +
                " (\"ACCOUNT_ID\",\"IS_ASTRO\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.b.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCHAT\"";
        db.a(sql);
    }

    @Override
    protected final void bindValues(c_2 stmt, DBChat entity) {
        stmt.d();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getChatId());
        stmt.a(3, entity.getAccountId());
        stmt.a(4, entity.getIsAstro() ? 1L: 0L);
 
        Boolean archived = entity.getArchived();
        if (archived != null) {
            stmt.a(5, archived ? 1L: 0L);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.a(6, owner);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.a(7, createTime);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(8, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.a(9, description);
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.a(10, members);
        }
        stmt.a(11, entity.getLastMessageTime());
        stmt.a(12, entity.getLastRead());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBChat entity) {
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

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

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
    
    @Override
    protected final Long updateKeyAfterInsert(DBChat entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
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

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
