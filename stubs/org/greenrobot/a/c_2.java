// Adapter: greenDAO's AbstractDaoSession under its renamed name; its async sessions are the renamed AsyncSession.
package org.greenrobot.a;

import org.greenrobot.a.a.e_2;
import org.greenrobot.greendao.database.Database;

public class c_2 extends org.greenrobot.greendao.AbstractDaoSession {

    public c_2(Database db) {
        super(db);
    }

    @Override
    public e_2 startAsyncSession() {
        return new e_2(this);
    }
}
