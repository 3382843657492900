// Adapter: greenDAO's DaoConfig under the renamed package.
package org.greenrobot.a.d;

import org.greenrobot.a.AbstractDao;
import org.greenrobot.a.c.IdentityScopeType;
import org.greenrobot.greendao.database.Database;

public class DaoConfig extends a_2 {

    public DaoConfig(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        super(new org.greenrobot.greendao.internal.DaoConfig(db, daoClass));
    }

    private DaoConfig(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    @Override
    public DaoConfig clone() {
        return new DaoConfig(config.clone());
    }

    public void setIdentityScopeType(IdentityScopeType type) {
        config.initIdentityScope(org.greenrobot.greendao.identityscope.IdentityScopeType.valueOf(type.name()));
    }

    public void clearIdentityScope() {
        config.clearIdentityScope();
    }
}
