// Adapter: greenDAO's QueryBuilder under its renamed name and members; a real org.greenrobot.greendao.query.QueryBuilder.
package org.greenrobot.a.e;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class g<T> extends org.greenrobot.greendao.query.QueryBuilder<T> {

    public g(AbstractDao<T, ?> dao) {
        super(dao);
    }

    @Override
    public g<T> where(WhereCondition cond, WhereCondition... condMore) {
        super.where(cond, condMore);
        return this;
    }

    public g<T> a(WhereCondition cond, WhereCondition... condMore) {
        return where(cond, condMore);
    }

    public i a(WhereCondition cond1, WhereCondition cond2, WhereCondition[] condMore) {
        return i.a(or(cond1, cond2, condMore));
    }

    public i b(WhereCondition cond1, WhereCondition cond2, WhereCondition... condMore) {
        return i.a(and(cond1, cond2, condMore));
    }

    @Override
    public g<T> orderAsc(Property... properties) {
        super.orderAsc(properties);
        return this;
    }

    public g<T> a(Property... properties) {
        return orderAsc(properties);
    }

    @Override
    public g<T> orderDesc(Property... properties) {
        super.orderDesc(properties);
        return this;
    }

    public g<T> b(Property... properties) {
        return orderDesc(properties);
    }

    @Override
    public g<T> limit(int limit) {
        super.limit(limit);
        return this;
    }

    public g<T> a(int limit) {
        return limit(limit);
    }

    public f<T> a() {
        return new f<>(build());
    }
}
