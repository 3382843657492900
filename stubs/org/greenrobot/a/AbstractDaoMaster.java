// Adapter: greenDAO's AbstractDaoMaster under the renamed package; its configs are greenDAO's.
package org.greenrobot.a;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.a.b.Database;
import org.greenrobot.a.d.DaoConfig;

public abstract class AbstractDaoMaster {

    protected final Database db;
    protected final int schemaVersion;
    protected final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap;

    public AbstractDaoMaster(Database db, int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
        this.daoConfigMap = new HashMap<>();
    }

    protected void registerDaoClass(Class<? extends AbstractDao<?, ?>> daoClass) {
        daoConfigMap.put(daoClass, new DaoConfig(db, daoClass));
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public Database getDatabase() {
        return db;
    }
}
