// Adapter: greenDAO's AbstractDao under its renamed name, binding through the renamed statement.
package org.greenrobot.a;

import org.greenrobot.a.b.DatabaseStatement;
import org.greenrobot.a.b.c_2;

public abstract class a_2<T, K> extends AbstractDao<T, K> {

    public a_2(org.greenrobot.a.d.a_2 config) {
        super(config);
    }

    public a_2(org.greenrobot.a.d.a_2 config, org.greenrobot.greendao.AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        bindValues((c_2) stmt, entity);
    }

    protected abstract void bindValues(c_2 stmt, T entity);
}
