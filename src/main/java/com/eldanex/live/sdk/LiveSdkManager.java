/*
 * A process-wide singleton that holds the signed-in user's identity and tokens, the Application, a
 * sensitive-word filter, coin text and a host room callback. It also opens the room screens.
 * initUser fills the user fields, builds a UserBasic for room use and saves the current
 * LiveUserInfo to ChatManager; setUid and setUserHead keep that LiveUserInfo in step. The static
 * createRoom reads uid, name and head from the singleton, so those are 0 or null unless initUser
 * and setUserHead ran first. No access is synchronized.
 */
package com.eldanex.live.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.eldanex.live.lib.net.http.HttpConfig;
import com.eldanex.live.lib.net.http.HttpManager;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.UserBasic;
import com.eldanex.live.sdk.player.PerfMonitor;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.ui.CreateRoomActivity;
import com.eldanex.live.sdk.ui.RoomActivity;

/**
 * 主播SDK初始化工具类.
 *
 */
public class LiveSdkManager {
    /**
     * Created eagerly when the class loads. With the private constructor, getInstance always
     * returns this one object.
     */
    private static final LiveSdkManager INSTANCE = new LiveSdkManager();

    /**
     * 当前用户id
     **/
    private long uid;
    /**
     * 当前用户昵称
     **/
    private String userName;
    private String userHead;
    /**
     * 获取登陆信息
     **/
    private String meck;
    private String openId;
    private String accessToken;
    private String webToken;
    private Application application;
    private String playerLogPath;
    /**
     * 敏感词过滤
     */
    private StringValidator sensitiveWordFilter;

    private UserBasic roomUser;

    /**
     * Starts as an empty string, not null.
     */
    private String coin = "";

    /**
     * Starts as a fresh object, so initUser can write into it right away. setmCurrentUser can
     * replace it.
     */
    private LiveUserInfo currentUser = new LiveUserInfo();

    private RoomCallback roomCallback;

    /**
     * 是否登录
     */
    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    private LiveSdkManager() {

    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(final String coin) {
        this.coin = coin;
    }

    public static LiveSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * 注册用户信息
     *
     * @param uId      用户id
     * @param meck     用户meck秘钥
     * @param userName 用户昵称
     */
    public void initUser(final long uId, final String meck, final String userName, final String openId, final String access_token) {
        this.uid = uId;
        this.meck = meck;
        this.userName = userName;
        // Also copies the name and uid into currentUser. The head image is not set here.
        currentUser.userName = this.userName;
        currentUser.uid = uid;
        this.openId = openId;
        accessToken = access_token;

        // A separate object kept as roomUser. Later calls to setUid or setUserName do not update
        // it.
        UserBasic user = new UserBasic();
        user.uid = uId;
        user.headImg = meck;
        user.name = userName;
        roomUser = user;

        // 设置IM中的用户
        ChatManager.getInstance().saveUser(currentUser, true);
    }

    public UserBasic getRoomUser() {
        return roomUser;
    }

    public void setPlayerLogPath(final String path) {
        playerLogPath = path;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(final Application application) {
        this.application = application;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Updates currentUser's uid but not roomUser, and does not save to ChatManager.
     */
    public void setUid(long uid) {
        this.uid = uid;
        if (currentUser != null) {
            currentUser.uid = uid;
        }
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Changes only this field, not currentUser or roomUser.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMeck() {
        return meck;
    }

    public void setMeck(String meck) {
        this.meck = meck;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public StringValidator getSensitiveWordFilter() {
        return sensitiveWordFilter;
    }

    /**
     * getSensitiveWordFilter returns null until this is called.
     */
    public void setSensitivewordFilter(StringValidator filter) {
        this.sensitiveWordFilter = filter;
    }

    /**
     * 设置http请求的相关配置
     *
     * @param config config
     */
    public void setHttpConfig(HttpConfig config) {
        // Delegates to the HttpManager singleton; nothing is stored here.
        HttpManager.getInstance().setHttpConfig(config);
    }

    // Public Apis.

    /**
     * 进入主播房间.
     *
     * @param context    context
     * @param parameters 加入房间参数实体
     */
    public static void enterRoom(final Context context, RoomParams parameters) {
        // With no network, only a toast appears and no activity starts.
        if (KeyboardUtils.isNetworkAvailable(context)) {
            PerfMonitor.logTiming("start enterRoom", true);
            startRoomActivity(context, parameters);
        } else {
            ToastUtils.showToast(context, StringIds.sdk_network_unreachable, true);
        }
    }

    private static void startRoomActivity(Context context, RoomParams parameters) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra("room_params", parameters);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 进入创建主播房间
     *
     * @param context
     * @param micKey
     */
    public static void createRoom(final Context context, String micKey) {
        // A null or empty micKey returns without doing anything.
        if (!TextUtils.isEmpty(micKey)) {
            PerfMonitor.logTiming("LiveSDKManager::createRoom");
            RoomParams parameters = new RoomParams();
            parameters.anchorId = getInstance().getUid();
            parameters.anchorName = getInstance().getUserName();
            parameters.anchorHead = getInstance().getUserHead();
            Intent intent = new Intent(context, CreateRoomActivity.class);
            intent.putExtra("room_params", parameters);
            intent.putExtra("micKey", micKey);
            // No FLAG_ACTIVITY_NEW_TASK is added here, so the context passed in has to be an
            // Activity.
            context.startActivity(intent);
        }
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
        // ChatManager is updated only when the head image actually changes. Example: setting the
        // same URL twice saves once.
        if (!currentUser.smallHeadImg.equals(userHead)) {
            currentUser.smallHeadImg = userHead;
            ChatManager.getInstance().saveUser(currentUser, true);
        }
    }

    public LiveUserInfo getCurrentUser() {
        return currentUser;
    }

    /**
     * Later setUid and setUserHead calls write into the new object.
     */
    public void setmCurrentUser(LiveUserInfo mCurrentUser) {
        currentUser = mCurrentUser;
    }

    // 给上层设置的回调，用来管理房间中的用户

    public void setmRoomCallBack(RoomCallback mCallBack) {
        this.roomCallback = mCallBack;
    }

    public RoomCallback getRoomCallback() {
        return roomCallback;
    }
}
