// Adapter: greenDAO's DaoConfig under its renamed name; holds the real org.greenrobot.greendao.internal.DaoConfig (a final class).
package org.greenrobot.a.d;

import org.greenrobot.greendao.internal.DaoConfig;

public class a_2 {

    public final DaoConfig config;

    a_2(DaoConfig config) {
        this.config = config;
    }
}
