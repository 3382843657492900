// Adapter: greenDAO's StandardDatabase under the renamed package.
package org.greenrobot.a.b;

import android.database.sqlite.SQLiteDatabase;

public class StandardDatabase extends org.greenrobot.greendao.database.StandardDatabase implements Database {

    public StandardDatabase(SQLiteDatabase delegate) {
        super(delegate);
    }
}
