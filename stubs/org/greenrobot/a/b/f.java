// Adapter: greenDAO's StandardDatabase under its renamed name.
package org.greenrobot.a.b;

import android.database.sqlite.SQLiteDatabase;

public class f extends StandardDatabase {

    public f(SQLiteDatabase delegate) {
        super(delegate);
    }
}
