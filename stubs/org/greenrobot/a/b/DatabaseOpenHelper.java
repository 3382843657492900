// Adapter: greenDAO's DatabaseOpenHelper under the renamed package, handing the renamed Database to its callbacks.
package org.greenrobot.a.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class DatabaseOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

    public DatabaseOpenHelper(Context context, String name, int version) {
        super(context, name, version);
    }

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    protected Database wrap(SQLiteDatabase sqLiteDatabase) {
        return new StandardDatabase(sqLiteDatabase);
    }

    @Override
    public Database getWritableDb() {
        return (Database) super.getWritableDb();
    }

    @Override
    public Database getReadableDb() {
        return (Database) super.getReadableDb();
    }

    @Override
    public final void onCreate(org.greenrobot.greendao.database.Database db) {
        onCreate((Database) db);
    }

    @Override
    public final void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        onUpgrade((Database) db, oldVersion, newVersion);
    }

    public void onCreate(Database db) {
    }

    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
