// Adapter: greenDAO's Database under its renamed name and members.
package org.greenrobot.a.b;

public interface a_2 extends org.greenrobot.greendao.database.Database {

    default void a(String sql) {
        execSQL(sql);
    }
}
