/*
 * Issues the room and user HTTP calls. Each method builds a string parameter map, creates the bean
 * that will parse the reply, and hands both to doGet or doPost from BaseRequest. Many calls add
 * session values read from the LiveSdkManager singleton, such as uid, openid, access token or web
 * token. Methods returning int pass back that call's result, while the void ones drop it. Beans
 * that must know which user a reply concerns get the id through their constructor or setTag, since
 * FollowResult, IsFollowResult, StrangerResult and RankList read no such id from the reply.
 */
package com.eldanex.live.sdk.request;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.request.base.BaseRequest;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.AdminOperationResult;
import com.eldanex.live.sdk.bean.BlackStatusResult;
import com.eldanex.live.sdk.bean.CanLiveResult;
import com.eldanex.live.sdk.bean.CoinResult;
import com.eldanex.live.sdk.bean.FollowListResult;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.FollowStatusResult;
import com.eldanex.live.sdk.bean.FollowerList;
import com.eldanex.live.sdk.bean.FollowerListResult;
import com.eldanex.live.sdk.bean.GiftList;
import com.eldanex.live.sdk.bean.IsFollowResult;
import com.eldanex.live.sdk.bean.LastLiveInfo;
import com.eldanex.live.sdk.bean.NullResponse;
import com.eldanex.live.sdk.bean.RankList;
import com.eldanex.live.sdk.bean.ReportResult;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.bean.ServerAddress;
import com.eldanex.live.sdk.bean.StrangerResult;
import com.eldanex.live.sdk.bean.ToBlackResult;
import com.eldanex.live.sdk.bean.UserList;
import com.eldanex.live.sdk.player.PerfMonitor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RoomRequest extends BaseRequest {
    public RoomRequest() {

    }

    /**
     * @return 未登录时返回 0
     */
    public int getMoney() {
        int ret = 0;
        // With a uid of 0 or below, it returns 0 at once and sends nothing, so the shared coin
        // value is left as it was.
        if (LiveSdkManager.getInstance().getUid() <= 0) {
            return 0;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("accesstoken", LiveSdkManager.getInstance().getAccessToken());
        // The uid goes out as decimal text; uid 42 becomes "42".
        params.put("userid", "" + LiveSdkManager.getInstance().getUid());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        // CoinResult also writes the parsed balance into LiveSdkManager, so a reply updates the
        // shared coin value as a side effect.
        BaseBean response = new CoinResult();
        ret = doGet("http://api.example/cgi/user/money", params, null, response);
        return ret;
    }

    /**
     * 关注 targetUid 用户
     */
    public int follow(long targetUid) {
        Logger.info("RoomRequest", "CLASS RoomRequest,FUNC reqFollow(),targetUid:" + targetUid);
        Map<String, String> params = new HashMap<String, String>();
        params.put("targetUid", String.valueOf(targetUid));
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        // targetUid goes both into the bean, which otherwise reads only result, and into the tag.
        FollowResult response = new FollowResult(targetUid);
        response.setTag(targetUid);
        return doGet("http://api.example/cgi/user/follow", params, null, response);
    }

    /**
     * 判断当前用户 是不是关注了 targetUid用户
     */
    public int isFollow(long targetUid) {
        // Sends only targetUid, with no session values. The FollowStatusResult bean records no
        // target id; checkFollow queries the same endpoint but keeps the id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("targetUid", String.valueOf(targetUid));
        FollowStatusResult response = new FollowStatusResult();
        return doGet("http://api.example/cgi/user/isFollow", params, null, response);
    }

    /**
     * Same query as isFollow, but IsFollowResult stores targetUid, and the id is also set as the
     * tag.
     */
    public int checkFollow(long targetUid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("targetUid", String.valueOf(targetUid));
        IsFollowResult response = new IsFollowResult(targetUid);
        response.setTag(targetUid);
        return doGet("http://api.example/cgi/user/isFollow", params, null, response);
    }



    /**
     * 当前用户关注列表
     */
    public int getFollowList(int page, int limit) {
        Map<String, String> params = new HashMap<String, String>();
        // Page and size travel as decimal strings, so page 2 with limit 20 sends page="2" and
        // size="20".
        params.put("page", page + "");
        params.put("size", limit + "");

        // A fresh bean is created per call, so each page's users come back on their own rather
        // than appended to an earlier page's list.
        FollowListResult response = new FollowListResult();
        return doGet("http://api.example/cgi/user/followList", params, null, response);
    }

    /**
     * 当前用户的粉丝列表
     */
    public int getFollowerList(int page, int limit) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", limit + "");

        FollowerListResult response = new FollowerListResult();
        return doGet("http://api.example/cgi/user/followerList", params, null, response);
    }

    /**
     * Same paging as getFollowList, plus targetUid. The reply bean receives the target id through
     * its constructor.
     */
    public int getOtherFollowList(long targetUid, int page, int limit) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", limit + "");
        params.put("targetUid", targetUid + "");

        UserList response = new UserList(targetUid);
        return doGet("http://api.example/cgi/user/otherFollowList", params, null, response);
    }

    /**
     * Same paging as getFollowerList, plus targetUid. The reply bean receives the target id
     * through its constructor.
     */
    public int getOtherFollowerList(long targetUid, int page, int limit) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", limit + "");
        params.put("targetUid", targetUid + "");

        FollowerList response = new FollowerList(targetUid);
        return doGet("http://api.example/cgi/user/otherFollowerList", params, null, response);
    }

    /**
     * The request is sent only for positive ids; for 0 or below, the map is built but nothing goes
     * out. RoomUserInfo needs targetUid because its parser looks the profile up under that id.
     */
    public void requestUserInfo(long targetUid) {
        Logger.info("RoomRequest", "CLASS reqOtherUserInfo(),RUN...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("targetUid", targetUid + "");

        if (targetUid > 0) {
            BaseBean response = new RoomUserInfo(targetUid);
            doGet("http://api.example/cgi/user/getUserInfo", params, null, response);
        }
    }

    /**
     * Sends the uid with no session values; the reply bean receives the same uid through its
     * constructor.
     */
    public void getLastLive(long uid) {
        Logger.info("RoomRequest", "CLASS reqOtherUserInfo(),RUN...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid + "");

        BaseBean response = new LastLiveInfo(uid);
        doGet("http://api.example/cgi/user/lastLive", params, null, response);
    }

    /**
     * The current uid goes as uid and the target as tid, the keys ToBlackResult reads back. isBye
     * is sent as "true" or "false".
     */
    public void setBlack(long targetUid, boolean isBye) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", LiveSdkManager.getInstance().getUid() + "");
        params.put("tid", targetUid + "");
        params.put("isBye", isBye + "");
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        BaseBean response = new ToBlackResult();
        doGet("http://api.example/cgi/user/toBlack", params, null, response);
    }

    /**
     * Uses the same uid and tid pair as setBlack but sends no openid or web token;
     * BlackStatusResult reads isBye, tid and uid from the reply.
     */
    public void isBlack(long targetUid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", LiveSdkManager.getInstance().getUid() + "");
        params.put("tid", targetUid + "");

        BaseBean response = new BlackStatusResult();
        doGet("http://api.example/cgi/user/isBlack", params, null, response);
    }

    /**
     * StrangerResult gets targetUid from here, since its parser reads only rs.
     */
    public void isStranger(long targetUid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", LiveSdkManager.getInstance().getUid() + "");
        params.put("tid", targetUid + "");

        BaseBean response = new StrangerResult(targetUid);
        doGet("http://api.example/cgi/user/isStranger", params, null, response);
    }

    /**
     * anchorId is sent as aid and stored in RankList.uid, which parsing the reply never
     * overwrites.
     */
    public void getContribution(long anchorId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("aid", anchorId + "");

        BaseBean response = new RankList(anchorId);
        doGet("http://api.example/cgi/rank/gongxian", params, null, response);
    }

    /**
     * Unlike requestUserInfo, there is no positive-id check, so ids of 0 or below are sent as
     * well.
     */
    public void fetchUserInfo(long targetUid) {
        Logger.info("RoomRequest", "CLASS reqOtherUserInfo(),RUN...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("targetUid", targetUid + "");

        BaseBean response = new RoomUserInfo(targetUid);
        doGet("http://api.example/cgi/user/getUserInfo", params, null, response);
    }

    /**
     * Sends no parameters; the map passed is null.
     */
    public void getGiftList() {
        BaseBean response = new GiftList();
        doGet("http://api.example/cgi/gift/list", null, null, response);
    }

    /**
     * PerfMonitor.logTiming runs before the request is built. CanLiveResult then supplies micKey,
     * expire, canLive and msg.
     */
    public void canLive() {
        PerfMonitor.logTiming("RoomRequest::reqCanLive");
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", LiveSdkManager.getInstance().getUid() + "");

        BaseBean response = new CanLiveResult();
        doGet("http://api.example/cgi/user/canLive", params, null, response);
    }

    /**
     * rid is sent as decimal text; action, place and liveName go through exactly as given.
     */
    public void reportMic(String action, int rid, String place, String liveName) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", action);
        params.put("place", place);
        params.put("livename", liveName);
        params.put("rid", rid + "");
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        BaseBean response = new NullResponse();
        doPost("http://api.example/cgi/report/micClient", params, null, response);
    }

    /**
     * The uid comes from the caller, not from LiveSdkManager.
     */
    public void reportExit(long uid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid + "");
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        BaseBean response = new NullResponse();
        doPost("http://api.example/cgi/report/exitClient", params, null, response);
    }

    /**
     * ReportResult reads no fields, so only the base parser sees the reply.
     */
    public void reportUser(long aid, int rid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("aid", String.valueOf(aid));
        params.put("rid", String.valueOf(rid));
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        ReportResult response = new ReportResult();
        doPost("http://api.example/cgi/user/report", params, null, response);
    }

    /**
     * Only openid and the web token are sent.
     */
    public void getLogicServer() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        BaseBean response = new ServerAddress();
        doPost("http://api.example/cgi/report/getLogicServer", params, null, response);
    }

    /**
     * Sends type 0 and tags the bean 0. adminOperationOff hits the same endpoint with type 1 and
     * tag 1, so the tag is the only marker on the bean telling the two apart, since
     * AdminOperationResult parses no fields.
     */
    public void adminOperationOn(long targetUid, long roomId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(0));
        params.put("targetUid", String.valueOf(targetUid));
        params.put("roomId", String.valueOf(roomId));
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        BaseBean response = new AdminOperationResult();
        response.setTag(0);
        doPost("http://api.example/cgi/admin/Operation", params, null, response);
    }

    /**
     * Mirror of adminOperationOn with type and tag both set to 1.
     */
    public void adminOperationOff(long targetUid, long roomId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(1));
        params.put("targetUid", String.valueOf(targetUid));
        params.put("roomId", String.valueOf(roomId));
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());
        BaseBean response = new AdminOperationResult();
        response.setTag(1);
        doPost("http://api.example/cgi/admin/Operation", params, null, response);
    }
}
