/*
 * Open helper for development that discards all stored data whenever the schema version changes.
 * It drops all four tables, skipping any that are absent, and then recreates them empty through
 * the inherited onCreate.
 */
package com.eldanex.live.sdk.room.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

public class DaoMaster$DevOpenHelper extends DaoMaster$OpenHelper {
    public DaoMaster$DevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public DaoMaster$DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
