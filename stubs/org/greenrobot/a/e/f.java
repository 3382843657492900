// Adapter: greenDAO's Query under its renamed name and members; hands each call on to the built org.greenrobot.greendao.query.Query.
package org.greenrobot.a.e;

import java.util.List;

import org.greenrobot.greendao.query.Query;

public class f<T> {

    private final Query<T> query;

    f(Query<T> query) {
        this.query = query;
    }

    public f<T> b() {
        return new f<>(query.forCurrentThread());
    }

    public List<T> c() {
        return query.list();
    }

    public T d() {
        return query.unique();
    }
}
