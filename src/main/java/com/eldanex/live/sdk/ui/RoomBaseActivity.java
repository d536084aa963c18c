/*
 * Runs a live room screen. onCreate reads the RoomParams extra, finishing at once if it is
 * missing, then builds the room manager, the views, the gift dialog and the user panel, and
 * registers a connectivity receiver. Room and server events arrive as EventBus subscriptions on
 * the main thread. Each is routed to the message panel, the gift containers, the praise view or
 * the fly-screen layer, or it closes the connection and shows a dialog. Share results and timed
 * work go through a Handler whose handleMessage dispatches on the message code. Both finish and
 * onDestroy tear down through closeRoomConnection, and the finished flag stops onDestroy from
 * unregistering what finish already unregistered.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.ui.ActionSheetDialog;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.lib.widget.ui.DialogCancelListener;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.StringValidator;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.AdminOperationResult;
import com.eldanex.live.sdk.bean.CoinResult;
import com.eldanex.live.sdk.bean.CountBean;
import com.eldanex.live.sdk.bean.EmptyJsonResponse;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.bean.RoomUserInfo;
import com.eldanex.live.sdk.player.GiftCache;
import com.eldanex.live.sdk.player.PlayerChannel;
import com.eldanex.live.sdk.player.PlayerCallback;
import com.eldanex.live.sdk.player.PlayerManager;
import com.eldanex.live.sdk.model.Code;
import com.eldanex.live.sdk.model.Empty;
import com.eldanex.live.sdk.model.Record;
import com.eldanex.live.sdk.model.Timestamp;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.RoomManager;
import com.eldanex.live.sdk.room.ShareConfig;
import com.eldanex.live.sdk.room.im.ImManager;
import com.eldanex.live.sdk.room.praise.DoLike;
import com.eldanex.live.sdk.room.praise.SCS000011;
import com.eldanex.live.sdk.room.praise.SSC000000;
import com.eldanex.live.sdk.room.praise.SSC000013;
import com.eldanex.live.sdk.room.praise.SSC000015;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.event.NickInfo;
import com.eldanex.live.sdk.room.event.RoomConfigInfo;
import com.eldanex.live.sdk.room.event.RoomDetailInfo;
import com.eldanex.live.sdk.room.event.RoomEntryInfo;
import com.eldanex.live.sdk.room.event.RoomGoodsInfo;
import com.eldanex.live.sdk.room.event.RoomPairInfo;
import com.eldanex.live.sdk.room.event.RoomSeatInfo;
import com.eldanex.live.sdk.room.responses.IntValueResponse;
import com.eldanex.live.sdk.room.roomstate.TimestampSection;
import com.eldanex.live.sdk.ui.gift.GiftAnimManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity itself serves as the dialog show/dismiss listener, the Handler callback, the click
 * listener, the share result listener and the player callback, so all of these callbacks land in
 * this one instance.
 */
public class RoomBaseActivity extends BaseFragmentActivity implements DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener, Handler.Callback, View.OnClickListener, PlatformActionListener, PlayerCallback, MessageConstants {

    /**
     * Appended to each test chat message posted by the 10000000 branch of handleMessage and
     * incremented on every tick, so the messages read 0, 1, 2 and on.
     */
    private int messageCounter = 0;
    /**
     * Partial wake lock created in onCreate, acquired in onResume and released in onPause, so it
     * is only held while the screen is in the foreground.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Kept so that releaseResources can drop it after detaching it from rootLayout.
     */
    private SoftInputVisibilityListener resizeListener;

    /**
     * Registered in onCreate for connectivity changes. It is unregistered exactly once, by finish
     * or by onDestroy, depending on the finished flag.
     */
    private NetChangeReceiver networkReceiver;

    /**
     * Created in onCreate with this activity as its callback and set to null in releaseResources.
     * Callers that may run after teardown copy it to a local variable and check it for null.
     */
    protected Handler handler;
    protected FrameLayout rootView;
    protected ResizeLayout rootLayout;
    /**
     * 房间
     */
    protected RoomRequest chatHistory;
    /**
     * A public chat message is shown only when this filter is null or isValid returns false for
     * the sender's signature.
     */
    protected StringValidator roomFilter;
    protected RoomManager roomManager;
    protected PlayerManager roomConnection;
    protected RoomUsersView chatView;
    protected LiveSdkManager userSession;
    /**
     * Cache of successful user lookups keyed by uid. The same map object is handed to
     * RoomUsersView, so that view sees entries added later.
     */
    private ArrayMap<Long, RoomUserInfo> userInfoMap;
    /**
     * viewContainer
     */
    protected VideoView videoView;
    protected View freezeFrame;
    protected View reconnectView;
    /**
     * 榜评论相关View
     */
    protected PraiseView praiseView;
    protected GiftShowContainer giftShowContainer;
    protected MessagePanel messagePanel;
    protected RoomBottomBar bottomBar;
    protected GiftDialog giftDialog;
    protected RoomParams roomParams;
    protected boolean pending;
    protected boolean videoReady;
    protected boolean networkAvailable = true;
    /**
     * Set at the end of finish. onDestroy reads it to skip unregistering the receiver and the
     * EventBus a second time.
     */
    protected boolean finished = false;
    /**
     * 弹幕相关数据
     */
    protected Map<String, FlyScreenItemView> flyScreenViews = new HashMap<>();
    protected FrameLayout flyView;
    /**
     * Toggled between 0 and 1 on every showFlyScreen call. Because it starts at 1, the first item
     * goes to the upper row.
     */
    private int flyDirection = 1;
    /**
     * Vertical distance between the two fly-screen rows: 40 dp converted to pixels, roughly 120 px
     * on a 3x screen.
     */
    protected int flyOffset;
    /**
     * dialog相关数据
     */
    protected RoomDialogFragment dialogFragment;

    /**
     * 第三方分享 相关data
     */
    private Platform.ShareParams shareParams;
    private Platform platform;

    /**
     * The order matters: roomManager is built before the params check because finish() uses it,
     * and setContentView must run before any findViewById call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets player channel state before a new room starts.
        PlayerChannel.resetAll();
        roomManager = new RoomManager();

        // A missing or non-RoomParams "room_params" extra ends the activity here. Every field
        // assigned after this point stays null in that case.
        roomParams = (RoomParams) getIntent().getSerializableExtra("room_params");
        if (roomParams == null) {
            finish();
            return;
        }

        // The anchor id becomes the self user id only if no self id has been set yet.
        roomManager.setSelfUserIdIfUnset(roomParams.anchorId);

        // 获取handler
        handler = new Handler(this);
        // 初始化聊天数据请求
        chatHistory = new RoomRequest();
        // 初始化用户
        userInfoMap = new ArrayMap<>();
        // 初始化分享SDK
        ShareSDK.initSDK(this);
        // 保持唤醒
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "LiveWakeLockTag");

        setContentView(LayoutIds.li_activity_room);

        userSession = LiveSdkManager.getInstance();
        roomManager.clearUserList();
        // 过滤敏感词汇
        roomFilter = userSession.getSensitiveWordFilter();
        // 获取最外层的View(用来放置礼物)
        rootView = (FrameLayout) findViewById(ViewIds.li_room_root_view);
        // Root clicks reach onClick, which does nothing in this class.
        rootView.setOnClickListener(this);
        // 获取弹幕View
        flyView = (FrameLayout) findViewById(ViewIds.li_room_fly_view);
        // 放置礼物的View
        GiftAnimManager.init(this);
        // GiftAnimManager is initialised with this context before being given rootView as the
        // layer for full-screen gift animations.
        GiftAnimManager.getInstance().setGiftViewContainer(rootView);

        freezeFrame = findViewById(ViewIds.freeze_frame);
        videoView = (VideoView) findViewById(ViewIds.room_video_view);
        reconnectView = findViewById(ViewIds.tv_reconnect);

        /*------------------房间消息相关（底部消息和聊天输入）------------------------*/
        // 初始化MessageView
        messagePanel = (MessagePanel) findViewById(ViewIds.layout_message_panel);
        messagePanel.setAnchorId(roomParams.anchorId);
        messagePanel.setRoomManager(roomManager);
        // The panel starts with one system message drawn from the string resources.
        messagePanel.addSystemMessage(getResources().getString(StringIds.sdk_room_first_system_msg));
        bottomBar = (RoomBottomBar) findViewById(ViewIds.layout_room_bottom_bar);
        // 初始化resizeLayout（监听软件盘的弹出）
        rootLayout = (ResizeLayout) findViewById(ViewIds.room_root_layout);
        resizeListener = new SoftInputVisibilityListener(this);
        rootLayout.setOnResizeListener(resizeListener);

        /*------------------点赞与礼物展示------------------------*/
        praiseView = (PraiseView) findViewById(ViewIds.praise_view);
        giftShowContainer = (GiftShowContainer) findViewById(ViewIds.gift_show_container);


        /*------------------初始化礼物对话框------------------------*/
        giftDialog = new GiftDialog(this);
        // While the gift dialog is showing, onShow hides the bottom bar and the message panel, and
        // onDismiss brings them back.
        giftDialog.setOnDismissListener(this);
        giftDialog.setOnShowListener(this);

        // The user panel gets the anchor details and shares both userInfoMap and roomManager with
        // this activity.
        chatView = new RoomUsersView(this, roomParams.anchorId, roomParams.anchorName,
                roomParams.anchorHead, roomParams.isFollowed, userInfoMap, roomManager);
        rootView.addView(chatView);

        /*------------------网络监听广播操作------------------------*/
        networkReceiver = new NetChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // flyOffset is computed last because it is only needed once fly-screen items begin to
        // arrive.
        flyOffset = KeyboardUtils.dip2px(this, 40.0f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // wakeLock is null only when onCreate returned early because the params were missing.
        if (wakeLock != null) {
            wakeLock.acquire();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The IM manager is started on every onStart.
        ImManager.instance.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null) {
            wakeLock.release();
        }

        // Dismissing here fires onDismiss, which makes the bottom bar and the message panel
        // visible again before the screen pauses.
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        Logger.i("RoomBaseActivity", "onDestroy");
        // If finish already ran, the receiver and the EventBus are already unregistered.
        // Unregistering a receiver a second time throws IllegalArgumentException, so the flag
        // guards against it.
        if (!finished) {
            unregisterReceiver(networkReceiver);
            EventBusHelper.getInstance().unregister(this);
        }
        if (giftDialog != null) {
            giftDialog.release();
        }
        closeRoomConnection();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // super.finish runs first. The connection is then closed, the receiver and EventBus are
        // unregistered, finished is set, and the room proxy is reset last.
        Logger.i("RoomBaseActivity", "finish");
        super.finish();
        closeRoomConnection();
        unregisterReceiver(networkReceiver);
        EventBusHelper.getInstance().unregister(this);
        finished = true;
        roomManager.resetRoomProxy();
    }

    /**
     * 关闭房间连接
     */
    protected void closeRoomConnection() {
        // Called from finish, from onDestroy, on a forced disconnect, on a refused login and on a
        // kick. It closes the room socket first and then frees the local resources.
        Logger.i("RoomBaseActivity", "close");
        // 关闭直播间socket
        roomManager.getProxySender().closeConnection();
        // 清楚直播间线程
        releaseResources();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC onBackPressed(),Run...");
        // Back first closes an open bottom-bar sub menu. Only when no sub menu is open does the
        // normal back handling run.
        if (bottomBar.isSubMenuShown()) {
            bottomBar.hideSubMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected boolean useTitleBar() {
        // This room screen draws no title bar from the base activity.
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC onDismiss(),Run...");
        // The message panel is made visible again only when the bottom bar exists as well.
        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
            if (messagePanel != null) {
                messagePanel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC onShow(),Run...");
        if (bottomBar != null) {
            // The sub menu is hidden before the bar itself, so it does not stay open behind the
            // dialog.
            bottomBar.hideSubMenu();
            bottomBar.setVisibility(View.GONE);
            if (messagePanel != null) {
                messagePanel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Masking strips the pointer index so that only the action is compared. Returning true on
        // a touch-down consumes the whole gesture, so the tap that closes the input does not also
        // reach the views underneath.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (hideInputOnTouch(event)) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /*================================= EventBus相关回调 ========================================*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseRoom(Empty event) {
        closeRoom();
    }

    // 弹框礼物送出事件，获取回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGift(Record data) {
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC mGiftDialog.send(),RUN...");
        // A non-positive time means the gift goes to the anchor. For example, time 0 sends to
        // roomParams.anchorId, while time 52 sends to user 52.
        long targetId = data.time <= 0 ? roomParams.anchorId : data.time;
        GiftBean gift = data.info;
        // Both the gift id and the good id are parsed as integers for the send call.
        roomManager.getProxySender().sendRoomInfoRequest(targetId, KeyboardUtils.parseInt(gift.baseGoodId), KeyboardUtils.parseInt(gift.goodId), data.level,
                LiveSdkManager.getInstance().getUserName());
        if (gift != null && gift.imageUrl != null) {
        }
    }

    // 底部栏按钮点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBottomBarItemClick(Code code) {
        // The result of handleBottomBarClick is not used here. Because that method is protected,
        // subclasses can handle more ids.
        handleBottomBarClick(code.code);
    }

    // 接收余额数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserBalance(CoinResult result) {
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivityFUNC onEventUserBalance(),RUN...");

        // On success the balance updates both the gift dialog and the SDK-wide coin value. Failure
        // code 200300 notifies the room callback, if one is set. Any other failure is ignored.
        if (result.isSuccess()) { // 成功
            if (giftDialog != null && result != null) {
                giftDialog.setCoin(result.coin);
                LiveSdkManager.getInstance().setCoin(result.coin);
            }
        } else if (result.getCode() == 200300) {
            if (LiveSdkManager.getInstance().getRoomCallback() != null) {
                LiveSdkManager.getInstance().getRoomCallback().onError();
            }
        }
    }

    // 点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPraise(EmptyJsonResponse event) {
        // Each event starts the praise animation once and adds one bullet.
        if (praiseView != null) {
            praiseView.startAnimation();
            praiseView.addBullet();
        }
    }

    /**
     * Runs on the main thread. Only successful lookups are cached, keyed by uid. The gift and
     * fly-screen handlers read this map to find a sender's head image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomUserInfo(RoomUserInfo info) {
        Logger.d("RoomBaseActivity", "onEventRoomUserInfo, name = " + info.nickName);
        if (info.isSuccess()) {
            userInfoMap.put(info.uid, info);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlspUserNumberChangedNotify(TimestampSection data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlspForceDisconnect(IntValueResponse response) {
        int code = response.value;
        Logger.i("RoomBaseActivity", "onEventRlspForceDisconnect code = " + code);
        // The connection is closed for every code. Only code 14 also shows a dialog.
        closeRoomConnection();
        switch (code) {
            case 14:
                // 重复登陆
                showRoomDialog(9, getString(StringIds.qiqi_room_login_error_repeat));
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlsMessageDataRs(RoomPairInfo info) {
        if (info != null && info.roomId != 0L) {
            String log = "";
            log = "IRlsCallBack,m_dwResult: " + info.roomId;
        }
    }

    /**
     * 接收公聊信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlsRoomMsgBroadcastId(RoomSeatInfo obj) {
        // A message is added only when all of these hold: the event and its user are non-null, the
        // filter is null or rejects the signature, and seatIndex is neither 1 nor 2. For example,
        // seatIndex 0 with no filter is shown.
        if (obj != null && obj.user != null) {
            if (roomFilter == null || !roomFilter.isValid(obj.user.signature)) {
                if (obj.seatIndex != 1) {
                    if (obj.seatIndex != 2 && messagePanel != null) {
                        messagePanel.addChatMessage(obj.first.text, obj.userId, obj.capacity.vipLevel, obj.user.signature, true);
                    }
                }
            }
        }
    }

    /**
     * 送礼结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlsPresentGoodsRs(NickInfo obj) {
        // Success requires both micIndex 0 and flags 1. The gift is then found by the nobleRole
        // id, its count is set to managerRole, and price times count is deducted from the local
        // balance. Among failures, flags 3 opens the no-money dialog and every other value shows a
        // toast.
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC onPresentGoodsRs(),Run...");
        Logger.e("RoomBaseActivity", "gift fail++:" + (int) obj.flags);
        Logger.e("RoomBaseActivity", "gift fail==:" + (int) obj.micIndex);
        if (obj.micIndex == 0 && obj.flags == 1) {
            clearChatHistory();
            GiftBean gift = GiftCache.getInstance().findGiftById(obj.nobleRole);
            if (gift != null) {
                gift.count = obj.managerRole;
                deductCoin(gift.price, obj.managerRole);
            }
        } else {
            Logger.e("RoomBaseActivity", "gift fail:" + (int) obj.flags);
            if (obj.flags == 3) {
                giftDialog.showNoMoneyDialog();
            } else {
                ToastUtils.showToast(this, "Send gift error...");
            }
        }
    }

    /**
     * 接收礼物特效信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlsPresentGoodsID(RoomGoodsInfo goods) {
        // goods.price is passed as the gift id for the cache lookup. A gift that is not in the
        // cache is dropped without any message.
        Logger.e("RoomBaseActivity", "gift:" + goods.toString() + "==" + goods.receiverId);
        GiftBean gift = GiftCache.getInstance().findGiftById(goods.price);
        if (gift != null) {
            messagePanel.addGiftMessage(goods.sender.text, goods.senderId, goods.capacityA.vipLevel, goods.target.text,
                    goods.receiverId, goods.quantity, gift, false, false);
            // The two listed base ids are played by GiftAnimManager over the whole root view. All
            // other gifts go to giftShowContainer together with the cached sender info, which is
            // null if that sender has not been looked up yet.
            if (gift.baseGoodId.equalsIgnoreCase("4680")
                    || gift.baseGoodId.equalsIgnoreCase("4681")) {
                GiftAnimManager.getInstance().addGift(gift, goods);
            } else {
                RoomUserInfo roomUserInfo = userInfoMap.get(goods.senderId);
                giftShowContainer.addGiftMessage(roomUserInfo, goods.sender.text, goods.senderId, goods.quantity, gift);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlsSendFlyScreenRs(RoomConfigInfo obj) {
        Logger.i("RoomBaseActivity", "flyScreen result = " + (int) obj.flags);
        // A toast with the returned name appears unless micCount is 0 and flags is 1.
        if (obj.micCount != 0 || obj.flags != 1) {
            ToastUtils.showToast(this, obj.name);
        }
    }

    /**
     * 房间事件广播（飞屏）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlsRoomEventBroadcastId(RoomEntryInfo entry) {
        if (entry == null) {
            return;
        }
        // Only type 2 is handled. A null or unparsable detail drops the event.
        switch (entry.type) {
            case 2: {
                RoomDetailInfo info = entry.parseDetail();
                if (info == null) {
                    return;
                }
                RoomUserInfo userInfo = userInfoMap.get(entry.userId);
                String headUriString = "";
                // On a cache miss a lookup is requested, and its result is cached by
                // onEventRoomUserInfo for later items. The current item is still shown, with an
                // empty head URI.
                if (userInfo == null) {
                    chatHistory.requestUserInfo(entry.userId);
                } else {
                    headUriString = userInfo.headImgSmall;
                }
                showFlyScreen(entry.userId, headUriString, entry.first.text, info.user.signature);
                break;
            }
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAdminOperation(AdminOperationResult data) {
        if (data.isSuccess()) {
            // getData must hold an Integer. The value 0 selects the kick toast and 1 the mute
            // toast. Any other value shows nothing, for both success and failure.
            switch ((Integer) data.getData()) {
                case 0:
                    ToastUtils.showToast(this, "踢人成功");
                    break;
                case 1:
                    ToastUtils.showToast(this, "禁言成功");
                    break;
            }
        } else {
            switch ((Integer) data.getData()) {
                case 0:
                    ToastUtils.showToast(this, "踢人失败");
                    break;
                case 1:
                    ToastUtils.showToast(this, "禁言失败");
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserManage(Timestamp timestamp) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        // A running proxy offers both kick and mute. A proxy that is only ready offers mute alone.
        // When neither holds, no sheet is shown.
        if (roomManager.isRoomProxyRunning()) {
            actionSheetDialog.addSheetItem("踢人", null, new RoomItemClickListener(this, timestamp));
            actionSheetDialog.addSheetItem("禁言", null, new RoomItemRemoveListener(this, timestamp));
            actionSheetDialog.showSheet();
        } else if (roomManager.isRoomProxyReady()) {
            actionSheetDialog.addSheetItem("禁言", null, new RoomItemDismissListener(this, timestamp));
            actionSheetDialog.showSheet();
        }
    }


    /**
     * 直连平台登录回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginRoomProxy(SSC000000 obj) {
        int result = obj.result.intValue();
        // Only result -1 is acted on: the connection is closed and a blocking dialog is shown.
        // Every other result leaves the room open.
        if (result == -1) {
            closeRoomConnection();
            showRoomDialog(9, "禁止进入此房间,请联系管理员!");
        }
    }

    /**
     * 点赞接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPraise(SCS000011 obj) {
        List<DoLike> doLikes = obj.dl;
        if (doLikes == null || doLikes.size() == 0) {
            return;
        }
        // The counts of all like entries are added up. For example, entries of 3 and 4 add 7
        // praises.
        int num = 0;
        for (int i = 0; i < doLikes.size(); i++) {
            num += doLikes.get(i).num.intValue();
        }
        if (praiseView != null) {
            praiseView.startAnimation();
        }
        praiseView.addPraise(num);
    }

    /**
     * 踢人接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTirenBroadcast(SSC000013 obj) {
        long playerId = obj.playerId.longValue();
        // A kick broadcast ends the session only when it names the current user's uid. Broadcasts
        // about other users are ignored.
        if (playerId == LiveSdkManager.getInstance().getUid()) {
            closeRoomConnection();
            showRoomDialog(4, "您被管理员踢出了房间!");
        }
    }

    /**
     * 禁言接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSilenceBroadcast(SSC000015 obj) {
        long playerId = obj.playerId.longValue();
        int times = obj.times.intValue();
        // The toast is shown only when the current user's uid is the one silenced.
        if (playerId == LiveSdkManager.getInstance().getUid()) {
            ToastUtils.showToast(this, "您被管理员禁言" + 30 + "分钟");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNumberWeidu(CountBean countBean) {
        // Pushes the unread count onto the bottom bar.
        if (bottomBar != null) {
            bottomBar.setChatWeiduNumber(countBean.count);
        }
    }


    /*================================= private，protected修饰的方法 ========================================*/
    @Override
    public boolean handleMessage(Message message) {
        // Returning true marks a code as handled. Any other code returns false, so the Handler
        // falls back to its own handleMessage.
        switch (message.what) {
            case 1008:
                // Logs in again with the stored room id and token, unless the room is a direct
                // live room.
                if (roomManager != null && !roomManager.isDirectLive()) {
                    roomManager.loginNavigate(roomManager.getRoomId(), roomManager.getLoginToken());
                }
                return true;
            case 10000000: {
                // Each tick adds a test chat message and posts the same code again after 1000 ms.
                // The loop runs until releaseResources removes every pending message from the
                // handler.
                messagePanel.addChatMessage("测试", 1000L, 1L, "测试消息:" + (messageCounter++), false);
                handler.sendEmptyMessageDelayed(10000000, 1000L);
                return true;
            }
            // Codes 4000 and 4003 are consumed without any action.
            case 4000:
                return true;
            case 4001: {
                // obj is the Throwable posted by onError. Its simple class name selects either the
                // client-not-installed toast or the QQ toast. Any other exception shows nothing.
                String exception = message.obj.getClass().getSimpleName();
                if (exception.contains("WechatClientNotExistException")
                        || exception.contains("WechatTimelineNotSupportedException")
                        || exception.contains("WechatFavoriteNotSupportedException")) {
                    ToastUtils.showToast(this, StringIds.ssdk_wechat_client_inavailable);
                } else if (exception.contains("QQClientNotExistException")) {
                    ToastUtils.showToast(this, StringIds.ssdk_qq_client_inavailable);
                }

                return true;
            }
            case 4003:
                return true;
        }
        return false;
    }

    /**
     * 释放资源
     */
    private void releaseResources() {

        // The order is: dialog, handler (nulled so that late share callbacks are dropped), player
        // (stopped and its listeners cleared), gift container, room, user cache, resize listener,
        // and finally the gift animation queue.
        dismissRoomDialog();

        if (videoView != null) {
            videoView = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (roomConnection != null) {
            roomConnection.abandonAudioFocus();
            roomConnection.stopAll(true, this);
            roomConnection.clearStateListener();
            roomConnection.clearMonitorListener();
            roomConnection = null;
        }
        if (giftShowContainer != null) {
            giftShowContainer.stop();
        }
        if (roomManager != null) {
            roomManager.leaveRoom();
        }
        if (userInfoMap != null) {
            userInfoMap.clear();
        }
        if (rootLayout != null) {
            rootLayout.setOnResizeListener(null);
            resizeListener = null;
        }
        GiftAnimManager.getInstance().clearQueue();
    }

    protected void dismissRoomDialog() {
        if (dialogFragment != null) {
            // dismissAllowingStateLoss lets the dismiss go through even after the state has been
            // saved, which is common during teardown.
            dialogFragment.dismissAllowingStateLoss();
            dialogFragment = null;
        }
    }

    protected void closeRoom() {
        finish();
    }

    protected void setMessageMargin(boolean keyboardShow) {
        // The gift container's bottom margin is 150 dp while the keyboard is up and 210 dp
        // otherwise, set on its existing layout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) giftShowContainer.getLayoutParams();
        int bottomMargin = (keyboardShow ? KeyboardUtils.dip2px(this, 150.0f)
                : KeyboardUtils.dip2px(this, 210.0f));
        layoutParams.setMargins(0, 0, 0, bottomMargin);
    }

    /**
     * 处理按钮点击
     *
     * @return true，按钮点击唯一，false可传递到父布局
     */
    protected boolean handleBottomBarClick(int id) {
        // Ids 201 to 205 map to share positions 0 to 4, which index ShareConfig.shareChannels,
        // shareTitleIds and the shareToPlatform switch alike. For example, 204 maps to position 3,
        // which runs shareToQQ. Unknown ids return false.
        switch (id) {
            case 3:
                Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC onPrivateChatBtnClick(),Run...");
                new RoomChatSelectDialog(this).show();
                return true;
            case 4:
                Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC onMessageBtnClick(),Run...");
                if (messagePanel != null) {
                    messagePanel.setInputDisplay(true);
                    bottomBar.hideSubMenu();
                    bottomBar.setVisibility(View.GONE);
                    // Opening the input hides the bottom bar and the user panel and lowers the
                    // gift container margin, which makes room for the keyboard.
                    chatView.setVisibility(View.GONE);
                    setMessageMargin(true);
                }
                return true;
            case 201:
                //新浪微博
                handleShareItemClick(2);
                return true;
            case 202:
                //微信好友
                handleShareItemClick(0);
                return true;
            case 203:
                //微信朋友圈
                handleShareItemClick(1);
                return true;
            case 204:
                //腾讯QQ
                handleShareItemClick(3);
                return true;
            case 205:
                //QQ空间
                handleShareItemClick(4);
                return true;
            default:
                break;
        }
        return false;
    }

    private void handleShareItemClick(int position) {
        // 首次分享到该平台时先弹出确认框
        if (PrefsUtil.getInt(this.getApplicationContext(), ShareConfig.shareType,
                ShareConfig.shareChannels[position]) == 0) {
            // The flag is written before the user answers, so even a cancelled confirmation counts
            // as the first share. The stored 0 means the channel has never been used. Later taps
            // share directly.
            PrefsUtil.putInt(getApplicationContext(), ShareConfig.shareType, ShareConfig.shareChannels[position], 1);
            confirmShare(position, getString(shareTitleIds[position]));
        } else {
            shareToPlatform(position);
        }
    }

    /**
     * 分享到新浪微博
     */
    private void shareToWeibo() {
        // The share image is the anchor's head URL when one exists and the bundled logo bitmap
        // otherwise. Unlike the other share methods, this one calls authorize and showUser before
        // share.
        shareParams = new Platform.ShareParams();
        shareParams.setTitle("示例平台");
        shareParams.setTitleUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setText(getString(StringIds.sdk_room_share_content) + " http://page.share.example/app/share.html?type=1&userid=" + roomParams.anchorId);
        if (TextUtils.isEmpty(roomParams.anchorHead)) {
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(this, DrawableIds.li_share_logo)).getBitmap();
            shareParams.setImageData(bitmap);
        }else {
            shareParams.setImageUrl(roomParams.anchorHead);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.SSOSetting(false);  //设置false表示使用SSO授权方式
        platform.setPlatformActionListener(this);
        platform.authorize();
        platform.showUser(null);
        platform.share(shareParams);
    }


    /**
     * 分享给微信朋友
     */
    private void shareToWechat() {
        // The bundled logo is also used on the two listed device models, even when a head URL
        // exists.
        shareParams = new Platform.ShareParams();
        shareParams.setTitle("示例平台");
        shareParams.setTitleUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setText(getString(StringIds.sdk_room_share_content));
        if (TextUtils.isEmpty(roomParams.anchorHead) || Build.MODEL.equals("SM-N9100") || Build.MODEL.equals("SM-G9300")) {
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(this, DrawableIds.li_share_logo)).getBitmap();
            shareParams.setImageData(bitmap);
        }else {
            shareParams.setImageUrl(roomParams.anchorHead);
        }
        shareParams.setUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }

    /**
     * 分享给微信朋友圈
     */
    private void shareToWechatMoments() {
        shareParams = new Platform.ShareParams();
        // The title here is the share content text, not the fixed title the other share methods
        // use.
        shareParams.setTitle(getString(StringIds.sdk_room_share_content));
        shareParams.setTitleUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setText(getString(StringIds.sdk_room_share_content));
        if (TextUtils.isEmpty(roomParams.anchorHead) || Build.MODEL.equals("SM-N9100") || Build.MODEL.equals("SM-G9300")) {
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(this, DrawableIds.li_share_logo)).getBitmap();
            shareParams.setImageData(bitmap);
        }else {
            shareParams.setImageUrl(roomParams.anchorHead);
        }
        shareParams.setUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }

    /**
     * 分享给QQ朋友
     */
    private void shareToQQ() {
        // The logo is chosen only when the anchor head is empty. No device models are checked
        // here.
        shareParams = new Platform.ShareParams();
        shareParams.setTitle("示例平台");
        shareParams.setTitleUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setText(getString(StringIds.sdk_room_share_content));
        if (TextUtils.isEmpty(roomParams.anchorHead)) {
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(this, DrawableIds.li_share_logo)).getBitmap();
            shareParams.setImageData(bitmap);
        }else {
            shareParams.setImageUrl(roomParams.anchorHead);
        }
        shareParams.setUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }

    /**
     * 分享到QQ空间
     */
    private void shareToQZone() {
        // Built the same way as the QQ share, but sent to the QZone platform.
        shareParams = new Platform.ShareParams();
        shareParams.setTitle("示例平台");
        shareParams.setTitleUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setText(getString(StringIds.sdk_room_share_content));
        if (TextUtils.isEmpty(roomParams.anchorHead)) {
            Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(this, DrawableIds.li_share_logo)).getBitmap();
            shareParams.setImageData(bitmap);
        }else {
            shareParams.setImageUrl(roomParams.anchorHead);
        }
        shareParams.setUrl(String.format(Locale.CHINA, "http://page.share.example/app/share.html?type=1&userid=%d", Long.valueOf(roomParams.anchorId)));
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform = ShareSDK.getPlatform(QZone.NAME);
        platform.setPlatformActionListener(this);
        platform.share(shareParams);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The result is handed to handleMessage as code 4000, carrying the platform and the action
        // code in arg2. handler was created on the main thread in onCreate, so handling runs on
        // that looper.
        Message msg = new Message();
        msg.what = 4000;
        msg.arg2 = i;
        msg.obj = platform;
        // A local copy is taken because releaseResources can set the field to null. When that
        // happens the result is dropped.
        Handler h = handler;
        if (h != null) {
            h.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        // Posts code 4001 carrying the Throwable. handleMessage reads its class name to pick a
        // toast.
        msg.what = 4001;
        msg.obj = throwable;
        Handler h = handler;
        if (h != null) {
            h.sendMessage(msg);
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    /**
     * 处理触摸事件，点击输入区域或底部栏之外时将其收起
     */
    private boolean hideInputOnTouch(MotionEvent ev) {
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC hideMessageViewFaceAndInput(),Run...");
        // Raw screen coordinates are tested against the input area. An open input takes priority
        // over an open sub menu, and only one of them is closed per touch.
        if ((messagePanel.isInputShowing()) && (!messagePanel.isTouchInside((int) ev.getRawX(), (int) ev.getRawY()))) {
            Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC hideMessageViewFaceAndInput(),isClickInputlayout:false");
            messagePanel.hideInputPanel();
            // Hiding the input brings the bottom bar back if it had been hidden when the input
            // opened.
            if (bottomBar.getVisibility() == View.GONE) {
                bottomBar.setVisibility(View.VISIBLE);
            }
            return true;
        } else if ((bottomBar.isSubMenuShown()) && (!bottomBar.isTouchInside((int) ev.getRawX(), (int) ev.getRawY()))) {
            Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC hideMessageViewFaceAndInput(),isClickBottonBar:false");
            bottomBar.hideSubMenu();
            return true;
        } else {
            return false;
        }
    }

    protected void clearChatHistory() {
        chatHistory.getMoney();
    }

    private void deductCoin(int price, int count) {
        // The coin is kept as a decimal string, and an empty value skips the deduction. For
        // example, coin "100" with price 10 and count 5 becomes "50", and the gift dialog is
        // updated to match.
        if (!TextUtils.isEmpty(LiveSdkManager.getInstance().getCoin())) {
            LiveSdkManager.getInstance().setCoin(
                    Long.parseLong(LiveSdkManager.getInstance().getCoin()) - (price * count) + "");
            giftDialog.setCoin(LiveSdkManager.getInstance().getCoin());
        }
    }

    @Override
    public void onUserLeaveHint() {
        // Leaving the screen, for example by pressing Home, dismisses any room dialog and closes
        // the input panel.
        dismissRoomDialog();
        messagePanel.hideInputPanel();
    }

    /**
     * 确认分享
     * 展示确认dialog
     */
    public void confirmShare(final int position, String shareName) {
        // The message is the tip text followed by the platform name in quotes. Confirming starts
        // the share and then dismisses the dialog. There is no cancel listener, and the dialog can
        // be cancelled.
        showConfirmDialog(this, "",
                getString(StringIds.li_share_tip_dialog_context)+"\""+ shareName+"\"",
                getString(StringIds.btn_ok), getString(StringIds.btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shareToPlatform(position);
                        dialog.dismiss();
                    }
                }, null, true);
    }

    private void shareToPlatform(int position) {
        switch (position) {
            case 0:
                shareToWechat();
                break;
            case 1:
                shareToWechatMoments();
                break;
            case 2:
                shareToWeibo();
                break;
            case 3:
                shareToQQ();
                break;
            case 4:
                shareToQZone();
                break;
        }
    }

    private static ButtonHolderDialog showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveButtonText, CharSequence negativeButtonText, DialogInterface.OnClickListener positiveButtonClickListener, DialogCancelListener cancelListener, boolean cancelable)
    {
        // A null title is skipped. Any exception while building or showing the dialog is logged,
        // and null is returned in place of the dialog.
        try {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            if (title != null) builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(positiveButtonText);
            builder.setNegativeButton(negativeButtonText);
            builder.setPositiveListener(positiveButtonClickListener);
            builder.setCancelListener(cancelListener);
            builder.setCancelable(cancelable);
            return builder.show();
        } catch (Exception localException) {
            Logger.printException(localException);
        }

        return null;
    }

    public void showRoomDialog(int type, String message) {
        Logger.i("RoomBaseActivity", "showFragmentDialog:" + message);
        try {
            // The old fragment's finish-on-dismiss is turned off before it is dismissed, so
            // replacing one dialog with another does not end the activity. The new fragment is
            // shown with the tag "dialog". If anything fails, the message falls back to a toast.
            if (dialogFragment != null) {
                dialogFragment.setFinishOnDismiss(false);
            }
            dismissRoomDialog();
            dialogFragment = RoomDialogFragment.newInstance(type, message);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            dialogFragment.show(transaction, "dialog");
        } catch (Exception e) {
            Logger.printException(e);
            ToastUtils.showToast(this, message);
        }
    }

    public void loginRoom(String token) {
        // Login always uses the room id from the launch params, with the given token.
        roomManager.loginNavigate(roomParams.roomId, token);
    }

    /*------------flyScreen操作的相关方法-------------*/
    public int[] shareTitleIds = new int[]{StringIds.li_share_wechat, StringIds.li_share_wechat,StringIds.li_share_weibo,StringIds.li_share_qq, StringIds.li_share_qq};

    /**
     * 展示弹幕信息
     */
    public void showFlyScreen(long userId, String headUri, String name, String msg) {
        Logger.i("RoomBaseActivity", "CLASS RoomBaseActivity,FUNC showFlyScreen(),RUN...");
        final FlyScreenItemView itemView = new FlyScreenItemView(this, userId);
        itemView.setHeadUriString(headUri);
        itemView.setName(name);
        itemView.setMsg(msg);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 弹幕在两行之间交替
        flyDirection = flyDirection == 1 ? 0 : 1;
        int fromY = flyDirection * flyOffset;
        // The item slides horizontally from the screen's right edge to x 0, while y stays fixed on
        // its row.
        TranslateAnimation animation = new TranslateAnimation(
                KeyboardUtils.getScreenWidth(this), 0, fromY, fromY);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.setLayoutParams(params);
        flyView.addView(itemView);
        // The view is stored under the string form of its own animation before that animation
        // starts.
        flyScreenViews.put(animation.toString(), itemView);

        animation.setAnimationListener(new AnimationCleanupListener(this));
        // The cleanup listener receives this activity, and each pass across the screen lasts 5300
        // ms.
        animation.setDuration(5300);
        itemView.startAnimation(animation);
    }

}
