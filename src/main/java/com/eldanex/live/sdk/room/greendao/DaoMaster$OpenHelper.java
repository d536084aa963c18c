/*
 * Passes DaoMaster.SCHEMA_VERSION to greenDAO's DatabaseOpenHelper, so changing that constant
 * makes subclasses run onUpgrade. A new database gets all four tables in onCreate.
 */
package com.eldanex.live.sdk.room.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public abstract class DaoMaster$OpenHelper extends DatabaseOpenHelper {
    public DaoMaster$OpenHelper(Context context, String name) {
        super(context, name, DaoMaster.SCHEMA_VERSION);
    }

    public DaoMaster$OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        // false issues plain CREATE TABLE, which fails if a table already exists.
        DaoMaster.createAllTables(db, false);
    }
}
