package com.eldanex.live.sdk.room.greendao;

import com.eldanex.live.lib.widget.app.BaseApplication;

/**
 * Holds the one greenDAO session, opened on first use on the database file live_im.db of the
 * application.
 */
public class GreenDaoUtils {
    private static GreenDaoUtils instance;

    private DaoSession mDaoSession;

    public static synchronized GreenDaoUtils getInstance() {
        if (instance == null) {
            instance = new GreenDaoUtils();
        }
        return instance;
    }

    public synchronized DaoSession getmDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = DaoMaster.newDevSession(BaseApplication.getInstance(), "live_im.db");
        }
        return mDaoSession;
    }
}
