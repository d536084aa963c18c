/*
 * Static helpers over the greenDAO session held by GreenDaoUtils, covering four local tables: user
 * profiles, messages, the chat list and user relationships. Each call fetches its DAO afresh
 * through a private getter that logs a failure and returns null. The single-entity save, delete
 * and update methods wrap their work in try/catch, so a missing DAO or a failed statement is only
 * logged. Exceptions from the query and relationship-insert methods reach the caller. The bulk
 * deletes reuse the guarded single-entity deletes row by row.
 */
package com.eldanex.live.sdk.room.green;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.room.greendao.GreenDaoUtils;
import com.eldanex.live.sdk.room.greendao.LiveUserInfoDao;
import com.eldanex.live.sdk.room.greendao.LiveUserInfoDao$Properties;
import com.eldanex.live.sdk.room.greendao.MSGDao;
import com.eldanex.live.sdk.room.greendao.MSGDao$Properties;
import com.eldanex.live.sdk.room.greendao.NowChatListDao;
import com.eldanex.live.sdk.room.greendao.NowChatListDao$Properties;
import com.eldanex.live.sdk.room.greendao.RelationShipDao;
import com.eldanex.live.sdk.room.greendao.RelationShipDao$Properties;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DaoHelper {
    public static final String TAG = "DaoHelper";

    /**
     * Returns null instead of throwing when GreenDaoUtils or its session cannot supply the DAO,
     * and the other getters below work the same way. Callers that use the result inside try/catch
     * turn the resulting NullPointerException into a logged failure.
     */
    private static LiveUserInfoDao getLiveUserInfoDao() {
        LiveUserInfoDao dao = null;
        try {
            dao = GreenDaoUtils.getInstance().getmDaoSession().getLiveUserInfoDao();
        } catch (Exception e) {
            Logger.e(TAG, "getLiveUserInfoDao  fail ");
        }
        return dao;
    }

    private static MSGDao getMSGDao() {
        MSGDao dao = null;
        try {
            dao = GreenDaoUtils.getInstance().getmDaoSession().getMSGDao();
        } catch (Exception e) {
            Logger.e(TAG, "getMSGDao fail ");
        }
        return dao;
    }

    private static NowChatListDao getNowChatListDao() {
        NowChatListDao dao = null;
        try {
            dao = GreenDaoUtils.getInstance().getmDaoSession().getNowChatListDao();
        } catch (Exception e) {
            Logger.e(TAG, " getNowChatListDao  fail");
        }
        return dao;
    }

    private static RelationShipDao getRelationShipDao() {
        RelationShipDao dao = null;
        try {
            dao = GreenDaoUtils.getInstance().getmDaoSession().getRelationShipDao();
        } catch (Exception e) {
            Logger.e(TAG, " getRelationShipDao fail ");
        }
        return dao;
    }

    public static long saveEntry(LiveUserInfo entry) {
        // The caller gets -1 for a null entry or any failed insert, including a second row with an
        // existing uid, which the UNIQUE UID column rejects. On success the result is the new row
        // id, which LiveUserInfoDao.updateKeyAfterInsert also writes into entry.id.
        long result = -1;
        if (entry != null)
            try {
                result = getLiveUserInfoDao().insert(entry);
            } catch (Exception e) {
                Logger.e(TAG, "saveLiveUserInfo fail ");
            }
        return result;
    }

    public static long saveEntry(MSG entry) {
        long result = -1;
        if (entry != null) try {
            result = getMSGDao().insert(entry);
        } catch (Exception e) {
            Logger.e(TAG, "saveMSG fail ");
        }
        return result;
    }

    public static long saveEntry(NowChatList entry) {
        long result = -1;
        if (entry != null) try {
            result = getNowChatListDao().insert(entry);
        } catch (Exception e) {
            Logger.e(TAG, "saveNowChatList fail ");
        }
        return result;
    }

    public static void deleteEntry(NowChatList entry) {
        if (entry != null) try {
            getNowChatListDao().delete(entry);
        } catch (Exception e) {
            Logger.e(TAG, "deleteNowChatList fail ");
        }
    }

    public static void deleteEntry(MSG entry) {
        if (entry != null) try {
            getMSGDao().delete(entry);
        } catch (Exception e) {
            Logger.e(TAG, "deleteMSG fail ");
        }
    }

    public static void deleteEntry(LiveUserInfo entry) {
        if (entry != null) try {
            getLiveUserInfoDao().delete(entry);
        } catch (Exception e) {
            Logger.e(TAG, "deleteLiveUserInfo fail ");
        }
    }

    public static void deleteEntry(RelationShip entry) {
        if (entry != null) try {
            getRelationShipDao().delete(entry);
        } catch (Exception e) {
            Logger.e(TAG, "deleteRelationShip fail ");
        }
    }

    /**
     * greenDAO's update finds the row by the entity's key, so node must already have one from a
     * load or an insert; a failure is only logged.
     */
    public static void updateEntry(NowChatList node) {
        if (node != null) try {
            getNowChatListDao().update(node);
        } catch (Exception e) {
            Logger.e(TAG, "updateEntry NowChatList fail ");
        }
    }

    public static void updateEntry(LiveUserInfo node) {
        if (node != null) try {
            getLiveUserInfoDao().update(node);
        } catch (Exception e) {
            Logger.e(TAG, "updateEntry liveUserInfo fail ");
        }
    }

    public static NowChatList findNowChatListItem(long selfUid, long userUid) {
        List<NowChatList> result = queryNowChatlist(selfUid, userUid);

        // Picks the last row the query returns, or null when there is none; with several rows for
        // the same pair, the earlier ones are ignored.
        return (result != null && result.size() > 0) ? result.get(result.size() - 1) : null;
    }

    public static void addUserRelationShip(long selfUid, long userUid) {
        // Looks for an existing (selfUid, userUid) row first, so repeated calls insert at most
        // one. The two conditions passed to where are ANDed together.
        List<RelationShip> list = getRelationShipDao().queryBuilder().where(RelationShipDao$Properties.SelfId.eq(selfUid), RelationShipDao$Properties.UserId.eq(userUid)).list();
        if (list == null || list.size() <= 0) {
            RelationShip ship = new RelationShip();
            ship.selfId = selfUid;
            ship.userId = userUid;
            getRelationShipDao().insert(ship);
        }
    }

    public static void deleteRelationShip(long selfUid, long userUid) {
        // Removes every row for the pair, so duplicates go too; an empty result deletes nothing.
        List<RelationShip> list = queryRelationShip(selfUid, userUid);
        if (list != null && list.size() != 0) {
            for (RelationShip ship : list) {
                deleteEntry(ship);
            }
        }
    }

    public static boolean getUserRelationShip(long selfUid, long adminUid) {
        List<RelationShip> relationShips = queryRelationShip(selfUid, adminUid);
        // True only when exactly one row matches: zero rows give false, and so would two or more.
        return relationShips.size() == 1;
    }

    /**
     * Deletes the messages exchanged in either direction between the two users.
     */
    public static void deleteAllMSG(LiveUserInfo selfUid, LiveUserInfo userUid) {
        // Matches the entities' getId() values against SenderID and ReceiverID. Each hit is
        // deleted through deleteEntry, so one failing row is logged and the rest are still
        // deleted.
        QueryBuilder<MSG> result = getMSGDao().queryBuilder();
        result.where(result.or(result.and(MSGDao$Properties.SenderID.eq(selfUid.getId()), MSGDao$Properties.ReceiverID.eq(userUid.getId())), result.and(MSGDao$Properties.SenderID.eq(userUid.getId()), MSGDao$Properties.ReceiverID.eq(selfUid.getId())), new WhereCondition[0]), new WhereCondition[0]);
        List<MSG> list = result.list();
        for (MSG msg : list) {
            deleteEntry(msg);
        }
    }


    public static LiveUserInfo loadUserInfo(long uid) {
        // UID is UNIQUE in LIVE_USER_INFO, so at most one row matches, and the last-element pick
        // yields that row or null.
        List<LiveUserInfo> result = getLiveUserInfoDao().queryBuilder().where(LiveUserInfoDao$Properties.Uid.eq(uid), new WhereCondition[0]).list();
        return (result != null && result.size() > 0) ? result.get(result.size() - 1) : null;
    }

    public static LiveUserInfo loadUserInfoByID(long id) {
        List<LiveUserInfo> result = getLiveUserInfoDao().queryBuilder().where(LiveUserInfoDao$Properties.Id.eq(id), new WhereCondition[0]).list();
        // Id is the primary key, so the list holds zero or one row.
        return result.size() > 0 ? result.get(0) : null;
    }

    private static List<NowChatList> queryNowChatlist(long selfUid, long userUid) {
        QueryBuilder<NowChatList> result = getNowChatListDao().queryBuilder();
        // The trailing empty array only fills greenDAO's varargs parameter.
        result.where(result.and(NowChatListDao$Properties.SelfId.eq(selfUid), NowChatListDao$Properties.UserId.eq(userUid)), new WhereCondition[0]);
        return result.list();
    }

    public static List<NowChatList> loadChatList(long selfUid) {
        // Returns every chat-list row owned by selfUid, in whatever order the database returns
        // them, because no sort is applied.
        return getNowChatListDao().queryBuilder().where(NowChatListDao$Properties.SelfId.eq(selfUid), new WhereCondition[0]).list();
    }

    private static List<RelationShip> queryRelationShip(long selfUid, long adminUid) {
        return getRelationShipDao().queryBuilder().where(RelationShipDao$Properties.SelfId.eq(selfUid), RelationShipDao$Properties.UserId.eq(adminUid)).list();
    }

    /**
     * Messages exchanged in either direction between the two users, at most 100, ordered by date.
     */
    public static List<MSG> queryMSG(long selfUid, long userUid) {
        QueryBuilder<MSG> result = getMSGDao().queryBuilder();
        result.where(result.or(result.and(MSGDao$Properties.SenderID.eq(userUid), MSGDao$Properties.ReceiverID.eq(selfUid)), result.and(MSGDao$Properties.SenderID.eq(selfUid), MSGDao$Properties.ReceiverID.eq(userUid)), new WhereCondition[0]), new WhereCondition[0]);
        // In the generated SQL the sort comes before the limit, so the 100 newest messages are
        // kept, and the reverse below returns them oldest first. For example, with 150 messages
        // stored, the 51st to the 150th by date are returned, and index 0 holds the 51st.
        result.limit(100);
        result.orderDesc(MSGDao$Properties.Date);
        List<MSG> list = result.list();
        Collections.reverse(list);
        return list;
    }
}
