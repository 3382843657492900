package com.melmevia.android.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.a.a_2;
import org.greenrobot.a.b.c_2;
import org.greenrobot.a.g;

/**
 * DAO for table "DBCONTACT".
*/
public class DBContactDao extends a_2<DBContact, Long> {

    public static final String TABLENAME = "DBCONTACT";

    /**
     * Properties of entity DBContact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g ContactId = new g(1, String.class, "contactId", false, "CONTACT_ID");
        public final static g Version = new g(2, int.class, "version", false, "VERSION");
        public final static g LastModifiedTime = new g(3, long.class, "lastModifiedTime", false, "LAST_MODIFIED_TIME");
        public final static g AccountId = new g(4, String.class, "accountId", false, "ACCOUNT_ID");
        public final static g FirstName = new g(5, String.class, "firstName", false, "FIRST_NAME");
        public final static g LastName = new g(6, String.class, "lastName", false, "LAST_NAME");
        public final static g Nickname = new g(7, String.class, "nickname", false, "NICKNAME");
        public final static g Title = new g(8, String.class, "title", false, "TITLE");
        public final static g Company = new g(9, String.class, "company", false, "COMPANY");
        public final static g Labels = new g(10, String.class, "labels", false, "LABELS");
        public final static g PhotoUrl = new g(11, String.class, "photoUrl", false, "PHOTO_URL");
        public final static g SyncToken = new g(12, String.class, "syncToken", false, "SYNC_TOKEN");
        public final static g DBAddressGuids = new g(13, String.class, "dBAddressGuids", false, "DBADDRESS_GUIDS");
    }


    public DBContactDao(org.greenrobot.a.d.a_2 config) {
        super(config);
    }
    
    public DBContactDao(org.greenrobot.a.d.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.b.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"DBCONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTACT_ID\" TEXT NOT NULL ," + // 1: contactId
                "\"VERSION\" INTEGER NOT NULL ," + // 2: version
                "\"LAST_MODIFIED_TIME\" INTEGER NOT NULL ," + // 3: lastModifiedTime
                "\"ACCOUNT_ID\" TEXT," + // 4: accountId
                "\"FIRST_NAME\" TEXT," + // 5: firstName
                "\"LAST_NAME\" TEXT," + // 6: lastName
                "\"NICKNAME\" TEXT," + // 7: nickname
                "\"TITLE\" TEXT," + // 8: title
                "\"COMPANY\" TEXT," + // 9: company
                "\"LABELS\" TEXT," + // 10: labels
                "\"PHOTO_URL\" TEXT," + // 11: photoUrl
                "\"SYNC_TOKEN\" TEXT," + // 12: syncToken
                "\"DBADDRESS_GUIDS\" TEXT);"); // 13: dBAddressGuids
        // Add Indexes
        db.a("CREATE INDEX " + constraint + "IDX_DBCONTACT_CONTACT_ID ON \"DBCONTACT\"" +
                " (\"CONTACT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.b.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCONTACT\"";
        db.a(sql);
    }

    @Override
    protected final void bindValues(c_2 stmt, DBContact entity) {
        stmt.d();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getContactId());
        stmt.a(3, entity.getVersion());
        stmt.a(4, entity.getLastModifiedTime());
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.a(5, accountId);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.a(6, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.a(7, lastName);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.a(8, nickname);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.a(9, title);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.a(10, company);
        }
 
        String labels = entity.getLabels();
        if (labels != null) {
            stmt.a(11, labels);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.a(12, photoUrl);
        }
 
        String syncToken = entity.getSyncToken();
        if (syncToken != null) {
            stmt.a(13, syncToken);
        }
 
        String dBAddressGuids = entity.getDBAddressGuids();
        if (dBAddressGuids != null) {
            stmt.a(14, dBAddressGuids);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBContact entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContactId());
        stmt.bindLong(3, entity.getVersion());
        stmt.bindLong(4, entity.getLastModifiedTime());
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(5, accountId);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(6, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(7, lastName);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(10, company);
        }
 
        String labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(11, labels);
        }
 
        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(12, photoUrl);
        }
 
        String syncToken = entity.getSyncToken();
        if (syncToken != null) {
            stmt.bindString(13, syncToken);
        }
 
        String dBAddressGuids = entity.getDBAddressGuids();
        if (dBAddressGuids != null) {
            stmt.bindString(14, dBAddressGuids);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBContact readEntity(Cursor cursor, int offset) {
        DBContact entity = new DBContact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // contactId
            cursor.getInt(offset + 2), // version
            cursor.getLong(offset + 3), // lastModifiedTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // firstName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // company
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // labels
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // photoUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // syncToken
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // dBAddressGuids
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBContact entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContactId(cursor.getString(offset + 1));
        entity.setVersion(cursor.getInt(offset + 2));
        entity.setLastModifiedTime(cursor.getLong(offset + 3));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFirstName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompany(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLabels(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhotoUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSyncToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDBAddressGuids(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBContact entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBContact entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DBContact entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
