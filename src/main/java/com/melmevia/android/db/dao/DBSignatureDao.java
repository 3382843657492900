/*
 * Maps DBSignature objects to rows of the DBSIGNATURE table through greenDAO's AbstractDao.
 * bindValues fills statements, readKey and readEntity rebuild objects from cursor rows, and
 * updateKeyAfterInsert records the assigned row id. All four data columns are NOT NULL, so unlike
 * the other DAOs here there are no null branches apart from the id.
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
 * DAO for table "DBSIGNATURE".
*/
public class DBSignatureDao extends AbstractDao<DBSignature, Long> {

    public static final String TABLENAME = "DBSIGNATURE";

    /**
     * Properties of entity DBSignature.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SIGNATURE_ID is UNIQUE over the whole table, so a duplicate value makes the insert fail.
         */
        public final static Property SignatureId = new Property(1, String.class, "signatureId", false, "SIGNATURE_ID");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * NAME is UNIQUE across the whole table, not per account. A new row whose name matches an
         * existing one fails even when its ACCOUNT_ID differs.
         */
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Html = new Property(4, String.class, "html", false, "HTML");
    }


    public DBSignatureDao(DaoConfig config) {
        super(config);
    }
    
    public DBSignatureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every data column is NOT NULL; _id can still be left unbound on insert because SQLite
        // assigns it.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSIGNATURE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SIGNATURE_ID\" TEXT NOT NULL UNIQUE ," + // 1: signatureId
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 2: accountId
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 3: name
                "\"HTML\" TEXT NOT NULL );"); // 4: html
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSIGNATURE_SIGNATURE_ID ON \"DBSIGNATURE\"" +
                " (\"SIGNATURE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSIGNATURE_ACCOUNT_ID ON \"DBSIGNATURE\"" +
                " (\"ACCOUNT_ID\");");
        // Ordered ACCOUNT_ID then NAME, so a lookup of one name within one account can be answered
        // from the index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBSIGNATURE_ACCOUNT_ID_NAME ON \"DBSIGNATURE\"" +
                " (\"ACCOUNT_ID\",\"NAME\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSIGNATURE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBSignature entity) {
        // Clearing bindings leaves parameter 1 NULL when id is null, which makes SQLite assign a
        // new key on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // The four strings are bound without null checks, matching their NOT NULL columns, so
        // every one must be set before insert or update.
        stmt.bindString(2, entity.getSignatureId());
        stmt.bindString(3, entity.getAccountId());
        stmt.bindString(4, entity.getName());
        stmt.bindString(5, entity.getHtml());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBSignature entity) {
        // Same parameter order as the DatabaseStatement overload above; both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getSignatureId());
        stmt.bindString(3, entity.getAccountId());
        stmt.bindString(4, entity.getName());
        stmt.bindString(5, entity.getHtml());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBSignature readEntity(Cursor cursor, int offset) {
        // Reads five columns from offset onward. Only _id is tested with isNull, since the others
        // are NOT NULL in the schema.
        DBSignature entity = new DBSignature( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // signatureId
            cursor.getString(offset + 2), // accountId
            cursor.getString(offset + 3), // name
            cursor.getString(offset + 4) // html
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBSignature entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSignatureId(cursor.getString(offset + 1));
        entity.setAccountId(cursor.getString(offset + 2));
        entity.setName(cursor.getString(offset + 3));
        entity.setHtml(cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBSignature entity, long rowId) {
        // Writes back the row id from the insert, so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBSignature entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBSignature entity) {
        // Needs a non-null entity; getKey is the variant that tolerates null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
