/*
 * Builds parameter maps for the login, hall list, search, profile, blacklist, word list and push
 * status calls, and sends each through the inherited get or post with a bean that parses the
 * reply. User-scoped calls read the id and QQ credentials from AccountSession when they are sent.
 * With nobody signed in they therefore carry -1 and empty strings. saveUserInfo instead takes its
 * openid and web token from LiveSdkManager.
 */
package com.eldanex.live.request;

import android.text.TextUtils;

import com.eldanex.live.LiveApplication;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.request.base.BaseCgiRequest;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.model.ActionResult;
import com.eldanex.live.model.LoginInfo;
import com.eldanex.live.model.NicknameList;
import com.eldanex.live.model.OperationResult;
import com.eldanex.live.model.ResultCode;
import com.eldanex.live.model.TextListModel;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.model.UserListModel;
import com.eldanex.live.model.UserPageList;
import com.eldanex.live.sdk.LiveSdkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the CGIs related to user login and hall list
 */
public class HomeRequest extends BaseCgiRequest {

    /**
     * 第三方login
     */
    public void login(String openId, String accessToken) {
        Map<String, String> params = new HashMap<>();
        // Device id, channel and version come from static fields on LiveApplication; the openid
        // and access token are sent exactly as passed in.
        params.put("did", LiveApplication.deviceId);
        params.put("channel", LiveApplication.channel);
        params.put("version", LiveApplication.versionName);
        params.put("oemid", String.valueOf(15));
        params.put("openid", openId);
        params.put("accesstoken", accessToken);
        post("http://live.streamapp.example/cgi/login", params, null, new LoginInfo());
    }

    /**
     * 请求大厅列表
     */
    private void fetchHall(String type, int page, HallListResponse response){
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        // Sent as -1 when no account is cached.
        params.put("userid", AccountSession.getUserId() + "");

        get("http://live.streamapp.example/cgi/hall/get", params, null, response);
    }

    /**
     * 请求大厅列表，带flush参数
     */
    private void fetchHallRefresh(String type, int page, HallListResponse response) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("userid", AccountSession.getUserId() + "");
        // This flag is the only difference from fetchHall, which otherwise sends the same three
        // parameters to the same address.
        params.put("flush", "true");

        get("http://live.streamapp.example/cgi/hall/get", params, null, response);
    }

    public void fetchHot(int page) {
        fetchHall("hot", page, new HotListResponse());
    }

    public void fetchNew(int page) {
        fetchHall("new", page, new NewListResponse());
    }

    /**
     * When isFirstPage is true, a plain fetch is sent; any later page adds flush=true, so
     * fetchFollow(2, false) goes through fetchHallRefresh. The hot and new lists never send flush.
     */
    public void fetchFollow(int page, boolean isFirstPage) {
        if(isFirstPage){
            fetchHall("follow", page, new FollowListResponse());
        }else {
            fetchHallRefresh("follow", page, new FollowListResponse());
        }
    }

    /**
     * 模糊搜索
     * @param key
     */
    public void autoPrompt(String key){
        Map<String, String> params = new HashMap<>();
        // The trailing + "" leaves the string unchanged; with no account the value sent is "-1".
        params.put("userid", String.valueOf(AccountSession.getUserId()) + "");
        params.put("openid", AccountSession.getOpenId());
        params.put("accesstoken", AccountSession.getAccessToken());
        params.put("key", key);
        // The response bean is built with the same search key that was sent.
        post("http://live.streamapp.example/cgi/search/autoprompt", params, null, new NicknameList(key));
    }

    /**
     * 精确搜索
     * @param key
     * @param page
     */
    public void searchResults(String key, int page){
        Map<String,String> params = new HashMap<>();
        params.put("userid", String.valueOf(AccountSession.getUserId()) + "");
        params.put("openid", AccountSession.getOpenId());
        params.put("accesstoken", AccountSession.getAccessToken());
        params.put("page", String.valueOf(page));
        params.put("key", key);
        post("http://live.streamapp.example/cgi/search/resultlist", params, null, new UserPageList());
    }

    /**
     * 查看个人信息
     * @param targetUid
     */
    public void getUserInfo(long targetUid) {
        Map<String, String> params = new HashMap<>();
        // Only the target id is sent; no session fields are added to this call.
        params.put("targetUid", targetUid + "");
        get("http://live.streamapp.example/cgi/user/getUserInfo", params, null, new UserInfo2());
    }

    /**
     * 保存昵称，性别，地址，个性签名
     * @param nickName-与其他三个中的任意一个
     * @param gender-与其他三个中的任意一个
     * @param place-与其他三个中的任意一个
     * @param description-与其他三个中的任意一个
     */
    public void saveUserInfo(String nickName, String description, String place, String gender) {
        Logger.debug("HomeRequest", "CLASS HomeRequest,FUNC reqSaveUserInfo(),RUN...");
        Map<String, String> params = new HashMap<>();
        // The current time in milliseconds goes out as "r", so each call sends a different value.
        params.put("r", System.currentTimeMillis() + "");
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());

        // Only non-empty fields are sent. The type starts at 1 and is overwritten by place (3) and
        // then by gender (2). Because gender is checked last it wins: place and gender together
        // give 2, while a nickname or description alone keeps 1.
        int modifyType = 1;//1修改昵称 2修改性别 3修改地址
        if(!TextUtils.isEmpty(nickName)){
            params.put("nickname",nickName);
        }
        if(!TextUtils.isEmpty(description)){
            params.put("description",description);
        }
        if(!TextUtils.isEmpty(place)){
            modifyType = 3;
            params.put("place",place);
        }
        if(!TextUtils.isEmpty(gender)){
            modifyType = 2;
            params.put("gender", gender);
        }
        // The chosen modify type is handed to the ResultCode bean.
        post("http://live.streamapp.example/cgi/user/saveUserInfo", params, null, new ResultCode(modifyType));
    }

    /**
     * 获取黑名单用户
     * @param page-起始页
     * @param size-每页数量
     */
    public void getBlackList(int page,int size){
        Logger.debug("HomeRequest", "CLASS HomeRequest,FUNC reqBlackList(),RUN...");

        Map<String, String> params = new HashMap<>();
        params.put("userid", AccountSession.getUserId() + "");
        // page and size are sent as decimal strings without any range check.
        params.put("page", page + "");
        params.put("size", size + "");
        get("http://live.streamapp.example/cgi/user/getMyBlackList", params, null, new UserListModel());
    }

    public void getBadWords(long timestamp) {
        Map<String, String> params = new HashMap<>();
        // The timestamp is passed through unchanged as a decimal string.
        params.put("timestamp", String.valueOf(timestamp));

        get("http://live.streamapp.example/cgi/setting/badWords", params, null, new TextListModel());
    }

    /**
     * 更新推送状态
     */
    public void updatePushStatus(){
        get("http://live.streamapp.example/cgi/message/updatePushStatus",null,null,new OperationResult());
    }

    /**
     * 获取推送状态
     */
    public void getUserPushStatus(){
        get("http://live.streamapp.example/cgi/message/getUserPushStatus",null,null,new ActionResult());
    }

}
