// Adapter: greenDAO's AbstractDao under the renamed package; a real org.greenrobot.greendao.AbstractDao whose queries are the renamed QueryBuilder.
package org.greenrobot.a;

import android.database.sqlite.SQLiteStatement;

import org.greenrobot.a.b.DatabaseStatement;
import org.greenrobot.a.b.c_2;
import org.greenrobot.a.d.a_2;
import org.greenrobot.a.e.g;

public abstract class AbstractDao<T, K> extends org.greenrobot.greendao.AbstractDao<T, K> {

    public AbstractDao(a_2 config) {
        super(config.config);
    }

    public AbstractDao(a_2 config, org.greenrobot.greendao.AbstractDaoSession daoSession) {
        super(config.config, daoSession);
    }

    @Override
    public g<T> queryBuilder() {
        return new g<>(this);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, T entity) {
        bindValues(stmt instanceof c_2 ? (c_2) stmt : new Statement(stmt), entity);
    }

    protected abstract void bindValues(DatabaseStatement stmt, T entity);

    @Override
    protected abstract void bindValues(SQLiteStatement stmt, T entity);

    /** Hands every call on to greenDAO's statement. */
    private static final class Statement implements c_2 {
        private final org.greenrobot.greendao.database.DatabaseStatement stmt;

        Statement(org.greenrobot.greendao.database.DatabaseStatement stmt) {
            this.stmt = stmt;
        }

        @Override public void execute() { stmt.execute(); }
        @Override public long simpleQueryForLong() { return stmt.simpleQueryForLong(); }
        @Override public void bindNull(int index) { stmt.bindNull(index); }
        @Override public long executeInsert() { return stmt.executeInsert(); }
        @Override public void bindString(int index, String value) { stmt.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { stmt.bindBlob(index, value); }
        @Override public void bindLong(int index, long value) { stmt.bindLong(index, value); }
        @Override public void clearBindings() { stmt.clearBindings(); }
        @Override public void bindDouble(int index, double value) { stmt.bindDouble(index, value); }
        @Override public void close() { stmt.close(); }
        @Override public Object getRawStatement() { return stmt.getRawStatement(); }
    }
}
