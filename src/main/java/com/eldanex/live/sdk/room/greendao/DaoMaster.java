/*
 * Schema root for the local database. It records schema version 1 and registers the four DAO
 * classes whose configs each session later clones. Static helpers create or drop all four tables
 * together. newDevSession chains a DevOpenHelper, a writable database, a DaoMaster and a session
 * in one call.
 */
package com.eldanex.live.sdk.room.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LiveUserInfoDao.class);
        registerDaoClass(MSGDao.class);
        registerDaoClass(NowChatListDao.class);
        registerDaoClass(RelationShipDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope by default, so within one DaoSession a row loaded twice
        // yields the same entity instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        LiveUserInfoDao.createTable(db, ifNotExists);
        MSGDao.createTable(db, ifNotExists);
        NowChatListDao.createTable(db, ifNotExists);
        RelationShipDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        LiveUserInfoDao.dropTable(db, ifExists);
        MSGDao.dropTable(db, ifExists);
        NowChatListDao.dropTable(db, ifExists);
        RelationShipDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a fresh helper, master and session on the named database.
        Database db = new DaoMaster$DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
