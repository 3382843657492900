/*
 * Maps DBUndo entities to rows of the DBUNDO SQLite table through greenDAO. It builds the table
 * and its two indexes, binds entity fields into insert and update statements, and rebuilds
 * entities from cursor rows. The column order is fixed in several places that must agree: the
 * Properties ordinals, the CREATE TABLE statement, the bind indexes (ordinal plus one) and the
 * cursor offsets (offset plus ordinal). The row id is the only key; it stays null until an insert,
 * after which the new row id is written back into the entity.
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
 * DAO for table "DBUNDO".
*/ 
public class DBUndoDao extends AbstractDao<DBUndo, Long> {

    /**
     * Table name that greenDAO's DaoConfig reads from this class; it must match the quoted name
     * used in createTable and dropTable.
     */
    public static final String TABLENAME = "DBUNDO";

    /**
     * Properties of entity DBUndo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals follow the column order in the table and in the cursor, so a new column needs
         * the next ordinal and matching changes in createTable, both bindValues overloads and both
         * readEntity overloads. Only Id is marked as the primary key, mapped to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UndoId = new Property(1, String.class, "undoId", false, "UNDO_ID");
        public final static Property ItemId = new Property(2, String.class, "itemId", false, "ITEM_ID");
        public final static Property AccountId = new Property(3, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * Declared as primitive int, so readEntity uses getInt and the column is NOT NULL; an undo
         * type has no null state.
         */
        public final static Property UndoType = new Property(4, int.class, "undoType", false, "UNDO_TYPE");
        public final static Property UndoInfo = new Property(5, String.class, "undoInfo", false, "UNDO_INFO");
    }


    /**
     * Builds the DAO from a config alone; DaoSession uses the two-argument constructor so the DAO
     * is tied to its session.
     */
    public DBUndoDao(DaoConfig config) {
        super(config);
    }
    
    public DBUndoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the same prefix is reused for both indexes, so a repeated call
        // leaves an existing table and its indexes as they are; with false, a second call fails on
        // the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBUNDO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UNDO_ID\" TEXT NOT NULL ," + // 1: undoId
                "\"ITEM_ID\" TEXT NOT NULL ," + // 2: itemId
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 3: accountId
                "\"UNDO_TYPE\" INTEGER NOT NULL ," + // 4: undoType
                "\"UNDO_INFO\" TEXT);"); // 5: undoInfo
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBUNDO_UNDO_ID ON \"DBUNDO\"" +
                " (\"UNDO_ID\");");
        // SQLite drops both indexes together with the table, so dropTable needs no separate index
        // statements.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DBUNDO_ITEM_ID ON \"DBUNDO\"" +
                " (\"ITEM_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBUNDO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBUndo entity) {
        // Clearing first leaves any index not bound below as NULL instead of a value from the
        // previous entity; for a null id this lets AUTOINCREMENT assign a new row id, and for a
        // null undoInfo it stores NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These three columns are NOT NULL, so the entity must hold non-null values for them
        // before it is inserted or updated.
        stmt.bindString(2, entity.getUndoId());
        stmt.bindString(3, entity.getItemId());
        stmt.bindString(4, entity.getAccountId());
        stmt.bindLong(5, entity.getUndoType());
 
        String undoInfo = entity.getUndoInfo();
        if (undoInfo != null) {
            stmt.bindString(6, undoInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBUndo entity) {
        // Same binding as the Database overload, for a raw Android SQLiteStatement; the two bodies
        // must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUndoId());
        stmt.bindString(3, entity.getItemId());
        stmt.bindString(4, entity.getAccountId());
        stmt.bindLong(5, entity.getUndoType());
 
        String undoInfo = entity.getUndoInfo();
        if (undoInfo != null) {
            stmt.bindString(6, undoInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null for a NULL cell instead of the 0
        // that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBUndo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 3 the undoId comes from column
        // 4; only id and undoInfo are null-checked, since the other columns are NOT NULL.
        DBUndo entity = new DBUndo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // undoId
            cursor.getString(offset + 2), // itemId
            cursor.getString(offset + 3), // accountId
            cursor.getInt(offset + 4), // undoType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // undoInfo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBUndo entity, int offset) {
        // Fills an existing instance in place with the same column mapping as the constructor
        // form, so the two overloads must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUndoId(cursor.getString(offset + 1));
        entity.setItemId(cursor.getString(offset + 2));
        entity.setAccountId(cursor.getString(offset + 3));
        entity.setUndoType(cursor.getInt(offset + 4));
        entity.setUndoInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBUndo entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, e.g. an insert returning
        // row id 42 leaves getId() at 42, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBUndo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DBUndo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that this entity can be updated in place, which the setter-based
        // readEntity overload supports.
        return true;
    }
    
}
