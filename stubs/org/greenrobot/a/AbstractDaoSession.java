// Adapter: greenDAO's AbstractDaoSession under the renamed package.
package org.greenrobot.a;

import org.greenrobot.greendao.database.Database;

public class AbstractDaoSession extends c_2 {

    public AbstractDaoSession(Database db) {
        super(db);
    }
}
