/*
 * Translates between DBContact objects and rows of the DBCONTACT table for greenDAO's AbstractDao,
 * which drives these methods during inserts, updates and loads. Saving passes through bindValues,
 * which fills statement parameters 1 to 14 from the getters. Loading passes through readEntity,
 * which reads cursor columns offset to offset + 13 back into a DBContact. The Properties ordinals,
 * the CREATE TABLE column list, the bind indices and the cursor offsets follow one shared order,
 * so a column must be inserted at the same place in all four. Once a row is inserted,
 * updateKeyAfterInsert stores its generated id on the entity.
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
 * DAO for table "DBCONTACT".
*/
public class DBContactDao extends AbstractDao<DBContact, Long> {

    /**
     * Name of the table; createTable and dropTable also spell it out in their SQL strings.
     */
    public static final String TABLENAME = "DBCONTACT";

    /**
     * Properties of entity DBContact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 13 are the cursor offsets readEntity uses, and each bind index in
         * bindValues is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContactId = new Property(1, String.class, "contactId", false, "CONTACT_ID");
        public final static Property Version = new Property(2, int.class, "version", false, "VERSION");
        public final static Property LastModifiedTime = new Property(3, long.class, "lastModifiedTime", false, "LAST_MODIFIED_TIME");
        public final static Property AccountId = new Property(4, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property FirstName = new Property(5, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(6, String.class, "lastName", false, "LAST_NAME");
        public final static Property Nickname = new Property(7, String.class, "nickname", false, "NICKNAME");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property Company = new Property(9, String.class, "company", false, "COMPANY");
        public final static Property Labels = new Property(10, String.class, "labels", false, "LABELS");
        public final static Property PhotoUrl = new Property(11, String.class, "photoUrl", false, "PHOTO_URL");
        public final static Property SyncToken = new Property(12, String.class, "syncToken", false, "SYNC_TOKEN");
        /**
         * Its column is DBADDRESS_GUIDS, with no underscore between the DB prefix and ADDRESS,
         * which is easy to mistype when writing raw SQL.
         */
        public final static Property DBAddressGuids = new Property(13, String.class, "dBAddressGuids", false, "DBADDRESS_GUIDS");
    }


    public DBContactDao(DaoConfig config) {
        super(config);
    }
    
    public DBContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS, when requested, applies to the index too, so repeated creation on an
        // existing database does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id, CONTACT_ID, VERSION and LAST_MODIFIED_TIME are declared non-null (the key is
        // filled by autoincrement when given NULL); every other column is nullable and matches a
        // String field in DBContact.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCONTACT\" (" + //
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
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBCONTACT_CONTACT_ID ON \"DBCONTACT\"" +
                " (\"CONTACT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes IDX_DBCONTACT_CONTACT_ID in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCONTACT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBContact entity) {
        // Parameters left unbound after clearBindings are NULL, which is how every null String
        // field below reaches the database.
        stmt.clearBindings();
 
        // When id is null nothing is bound at position 1, so SQLite generates the key; when it is
        // set, for example to 42, the row is written with _id 42.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // contactId has no null check and goes into a NOT NULL column, so it must be set before
        // saving; version and lastModifiedTime are primitives and always bound.
        stmt.bindString(2, entity.getContactId());
        stmt.bindLong(3, entity.getVersion());
        stmt.bindLong(4, entity.getLastModifiedTime());
 
        // Each optional field follows the same pattern of binding when non-null and otherwise
        // leaving the parameter NULL; with firstName null and lastName set, parameter 6 stays NULL
        // and parameter 7 holds the name.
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
 
        // The last parameter, 14, pairs with cursor offset 13 in readEntity.
        String dBAddressGuids = entity.getDBAddressGuids();
        if (dBAddressGuids != null) {
            stmt.bindString(14, dBAddressGuids);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBContact entity) {
        // Mirror of the overload above for Android's own SQLiteStatement; any change to one must
        // be made to the other.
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

    /**
     * Returns the _id found at offset, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new DBContact from the cursor row starting at column offset; with offset 0,
     * contactId is column 1 and dBAddressGuids is column 13, and with offset 14 they are columns
     * 15 and 27.
     */
    @Override
    public DBContact readEntity(Cursor cursor, int offset) {
        // Only nullable columns are tested with isNull; contactId, version and lastModifiedTime
        // are read directly because their columns cannot hold NULL.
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
     
    /**
     * Overwrites every field of an existing entity from the row, using the same columns and null
     * handling as the constructor form.
     */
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
    
    /**
     * Stores the generated row id on the entity and returns it, so a contact saved once can then
     * be updated or deleted by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBContact entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for a contact not yet inserted.
     */
    @Override
    public Long getKey(DBContact entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A contact counts as stored only once its id is set; the entity itself must not be null here.
     */
    @Override    
    public boolean hasKey(DBContact entity) {
        return entity.getId() != null;
    }

    /**
     * Tells greenDAO that contacts may be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
