/*
 * Maps DBAddress objects to and from rows of the DBADDRESS SQLite table through greenDAO's
 * AbstractDao. createTable defines the columns, the unique constraints on GUID and EMAIL, and the
 * indexes, including one ordered by FRECENCY descending. bindValues writes an entity into a
 * reusable insert statement at index (column position plus one), updateKeyAfterInsert stores the
 * assigned row id, and readEntity rebuilds or refills an entity from cursor columns starting at a
 * given offset. Properties positions, column order, bind indexes and cursor offsets must change
 * together.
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
 * DAO for table "DBADDRESS".
*/
public class DBAddressDao extends AbstractDao<DBAddress, Long> {

    /**
     * Table name used in the SQL greenDAO builds; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "DBADDRESS";

    /**
     * Properties of entity DBAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, used as the cursor offset and, plus one, as
         * the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ContactId = new Property(3, String.class, "contactId", false, "CONTACT_ID");
        /**
         * Stored as REAL; the FRECENCY DESC index lets the table be read in descending frecency
         * order.
         */
        public final static Property Frecency = new Property(4, double.class, "frecency", false, "FRECENCY");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property ToCount = new Property(7, long.class, "toCount", false, "TO_COUNT");
        public final static Property CcCount = new Property(8, long.class, "ccCount", false, "CC_COUNT");
        public final static Property LastUsageTime = new Property(9, long.class, "lastUsageTime", false, "LAST_USAGE_TIME");
        public final static Property FtsRowId = new Property(10, long.class, "ftsRowId", false, "FTS_ROW_ID");
    };


    public DBAddressDao(DaoConfig config) {
        super(config);
    }
    
    public DBAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to each index, so with ifNotExists true a
        // repeated call is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GUID and EMAIL are each NOT NULL UNIQUE across the whole table, so inserting a row whose
        // guid or email already exists fails, whatever its accountId.
        db.execSQL("CREATE TABLE " + constraint + "\"DBADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT NOT NULL UNIQUE ," + // 1: guid
                "\"ACCOUNT_ID\" TEXT," + // 2: accountId
                "\"CONTACT_ID\" TEXT," + // 3: contactId
                "\"FRECENCY\" REAL NOT NULL ," + // 4: frecency
                "\"NAME\" TEXT," + // 5: name
                "\"EMAIL\" TEXT NOT NULL UNIQUE ," + // 6: email
                "\"TO_COUNT\" INTEGER NOT NULL ," + // 7: toCount
                "\"CC_COUNT\" INTEGER NOT NULL ," + // 8: ccCount
                "\"LAST_USAGE_TIME\" INTEGER NOT NULL ," + // 9: lastUsageTime
                "\"FTS_ROW_ID\" INTEGER NOT NULL );"); // 10: ftsRowId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBADDRESS_ACCOUNT_ID ON \"DBADDRESS\"" +
                " (\"ACCOUNT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBADDRESS_CONTACT_ID ON \"DBADDRESS\"" +
                " (\"CONTACT_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBADDRESS_EMAIL ON \"DBADDRESS\"" +
                " (\"EMAIL\");");
        // Covers the guid and accountId pair that DBAddress.equals compares.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBADDRESS_GUID_ACCOUNT_ID ON \"DBADDRESS\"" +
                " (\"GUID\",\"ACCOUNT_ID\");");
        // Matches ORDER BY FRECENCY DESC, NAME ASC, so rows can be read in index order without a
        // separate sort; for example, frecencies 5.0 "Bo", 5.0 "Al" and 2.0 "Cy" come out as Al,
        // Bo, Cy.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBADDRESS_FRECENCY_DESC_NAME ON \"DBADDRESS\"" +
                " (\"FRECENCY\" DESC,\"NAME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBAddress entity) {
        // Statements are reused, and their bindings persist between executions; clearing makes
        // each skipped parameter (null id, accountId, contactId or name) go in as NULL instead of
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, so SQLite assigns a new AUTOINCREMENT row id.
            stmt.bindLong(1, id);
        }
        // guid must be non-null; the column is NOT NULL and a null string cannot be bound.
        stmt.bindString(2, entity.getGuid());
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
 
        String contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindString(4, contactId);
        }
        // frecency is a primitive, so it is always bound; an unset instance stores 0.0.
        stmt.bindDouble(5, entity.getFrecency());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        // email must be non-null for the same reason as guid.
        stmt.bindString(7, entity.getEmail());
        stmt.bindLong(8, entity.getToCount());
        stmt.bindLong(9, entity.getCcCount());
        stmt.bindLong(10, entity.getLastUsageTime());
        stmt.bindLong(11, entity.getFtsRowId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBAddress entity) {
        // Same binding for the platform SQLiteStatement; both overloads must keep identical
        // indexes and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getGuid());
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
 
        String contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindString(4, contactId);
        }
        stmt.bindDouble(5, entity.getFrecency());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindString(7, entity.getEmail());
        stmt.bindLong(8, entity.getToCount());
        stmt.bindLong(9, entity.getCcCount());
        stmt.bindLong(10, entity.getLastUsageTime());
        stmt.bindLong(11, entity.getFtsRowId());
    }

    @Override
    protected final Long updateKeyAfterInsert(DBAddress entity, long rowId) {
        // Stores SQLite's assigned row id on the entity and returns it to the base class as the
        // new key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBAddress entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBAddress entity) {
        // Expects a non-null entity; true once an id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh these rows.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so that a NULL id reads as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DBAddress readEntity(Cursor cursor, int offset) {
        // Arguments follow the DBAddress constructor order. guid, email and the numeric columns
        // are NOT NULL and read directly, while accountId, contactId and name go through isNull so
        // NULL stays null.
        DBAddress entity = new DBAddress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // guid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contactId
            cursor.getDouble(offset + 4), // frecency
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.getString(offset + 6), // email
            cursor.getLong(offset + 7), // toCount
            cursor.getLong(offset + 8), // ccCount
            cursor.getLong(offset + 9), // lastUsageTime
            cursor.getLong(offset + 10) // ftsRowId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBAddress entity, int offset) {
        // Refills an existing instance with the same mapping as the constructor-based overload, so
        // the two overloads must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContactId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFrecency(cursor.getDouble(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.getString(offset + 6));
        entity.setToCount(cursor.getLong(offset + 7));
        entity.setCcCount(cursor.getLong(offset + 8));
        entity.setLastUsageTime(cursor.getLong(offset + 9));
        entity.setFtsRowId(cursor.getLong(offset + 10));
     }
    
}
