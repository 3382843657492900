/*
 * Stores named, timestamped metric entries per account in one SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The bindValues overloads write an
 * entity's five fields into statement parameters 1 to 5, and readKey and readEntity read them back
 * from cursor columns offset to offset+4 in the same order. LOG is the only optional column, and
 * it is handled as null on both the write and the read path. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity.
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
 * DAO for table "DBMETRIC".
 */
@SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources"})
public class DBMetricDao extends AbstractDao<DBMetric, Long> {

    // Kept equal to the quoted table name in createTable and dropTable.
    public static final String TABLENAME = "DBMETRIC";

    /**
     * Properties of entity DBMetric.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give cursor positions relative to the offset and, plus one, the bind indices:
         * Time is column 4 and parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Log = new Property(3, String.class, "log", false, "LOG");
        /**
         * A primitive long, unlike Id, so a metric always has a time, stored as an INTEGER NOT
         * NULL.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public DBMetricDao(DaoConfig config) {
        super(config);
    }

    public DBMetricDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LOG is the only column without NOT NULL. ACCOUNT_ID and NAME must be present, and no
        // index is created here.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMETRIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_ID\" TEXT NOT NULL ," + // 1: accountId
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"LOG\" TEXT," + // 3: log
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMETRIC\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMetric entity) {
        // Clearing first stops an absent id or log from keeping the value bound for the previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Account id and name are bound with no null check; Android's bindString throws on null,
        // so both must be set before saving.
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getName());

        // A null log is left unbound, which stores NULL in the nullable LOG column.
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }
        // Always bound, since getTime returns a primitive that cannot be null.
        stmt.bindLong(5, entity.getTime());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMetric entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; keep the two
        // identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAccountId());
        stmt.bindString(3, entity.getName());

        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }
        stmt.bindLong(5, entity.getTime());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the given offset rather than at a fixed column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DBMetric readEntity(Cursor cursor, int offset) {
        // Only id and log are checked for NULL. The other columns are NOT NULL, and time is read
        // as a primitive long.
        DBMetric entity = new DBMetric( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // accountId
                cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // log
                cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DBMetric entity, int offset) {
        // Refreshes an existing object field by field, using the same column positions and null
        // handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setLog(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(DBMetric entity, long rowId) {
        // The returned row id is the new _id, so the entity can now be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DBMetric entity) {
        // Null for a null entity or for an entity whose id is still unset before insert.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBMetric entity) {
        // Expects a non-null entity; it is true only once an id has been set, for example by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write keys and fields back into DBMetric objects.
        return true;
    }

}
