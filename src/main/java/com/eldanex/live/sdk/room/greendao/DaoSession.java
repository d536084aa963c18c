/*
 * Holds the four DAOs of one session. It copies each registered DaoConfig from the master's map,
 * gives the copy its own identity scope, builds the DAO on it and registers the DAO under its
 * entity class. Because the configs are copies, entity caches are not shared between sessions.
 * clear() empties this session's caches without touching the database.
 */
package com.eldanex.live.sdk.room.greendao;

import com.eldanex.live.sdk.room.green.LiveUserInfo;
import com.eldanex.live.sdk.room.green.MSG;
import com.eldanex.live.sdk.room.green.NowChatList;
import com.eldanex.live.sdk.room.green.RelationShip;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig liveUserInfoDaoConfig;
    private final DaoConfig mSGDaoConfig;
    private final DaoConfig nowChatListDaoConfig;
    private final DaoConfig relationShipDaoConfig;

    private final LiveUserInfoDao liveUserInfoDao;
    private final MSGDao mSGDao;
    private final NowChatListDao nowChatListDao;
    private final RelationShipDao relationShipDao;

    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the master's config unscoped, so each session
        // can pick its own scope type. A DAO class absent from the map makes get return null and
        // the clone throw.
        liveUserInfoDaoConfig = daoConfigMap.get(LiveUserInfoDao.class).clone();
        liveUserInfoDaoConfig.initIdentityScope(identityScopeType);

        mSGDaoConfig = daoConfigMap.get(MSGDao.class).clone();
        mSGDaoConfig.initIdentityScope(identityScopeType);

        nowChatListDaoConfig = daoConfigMap.get(NowChatListDao.class).clone();
        nowChatListDaoConfig.initIdentityScope(identityScopeType);

        relationShipDaoConfig = daoConfigMap.get(RelationShipDao.class).clone();
        relationShipDaoConfig.initIdentityScope(identityScopeType);

        // The DAOs are built only after their configs are scoped, because each DAO takes its
        // config at construction.
        liveUserInfoDao = new LiveUserInfoDao(liveUserInfoDaoConfig, this);
        mSGDao = new MSGDao(mSGDaoConfig, this);
        nowChatListDao = new NowChatListDao(nowChatListDaoConfig, this);
        relationShipDao = new RelationShipDao(relationShipDaoConfig, this);

        // Maps each entity class to its DAO, so that generic AbstractDaoSession calls such as
        // insert(entity) can find it.
        registerDao(LiveUserInfo.class, liveUserInfoDao);
        registerDao(MSG.class, mSGDao);
        registerDao(NowChatList.class, nowChatListDao);
        registerDao(RelationShip.class, relationShipDao);
    }

    public void clear() {
        // Entities handed out earlier remain usable objects, but later loads read fresh rows
        // instead of cached instances.
        liveUserInfoDaoConfig.clearIdentityScope();
        mSGDaoConfig.clearIdentityScope();
        nowChatListDaoConfig.clearIdentityScope();
        relationShipDaoConfig.clearIdentityScope();
    }

    public LiveUserInfoDao getLiveUserInfoDao() {
        return liveUserInfoDao;
    }

    public MSGDao getMSGDao() {
        return mSGDao;
    }

    public NowChatListDao getNowChatListDao() {
        return nowChatListDao;
    }

    public RelationShipDao getRelationShipDao() {
        return relationShipDao;
    }
}
