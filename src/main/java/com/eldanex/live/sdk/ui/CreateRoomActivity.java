/*
 * Runs the anchor's outgoing live broadcast. It needs a mic key to start; it then shows a loading
 * dialog, takes one location fix, watches phone call state, and reacts to room, player and error
 * events from the event bus. A live-start event arms a 30-second timeout and requests the room.
 * Mic-state events lead to checkToPlay, which builds the player manager and starts the upload
 * player; startPlayAV then fills the channel ids and encode size, sets up the beauty filter and
 * opens audio and camera capture. Handler messages 100 and 1009 repeat each second until the
 * server confirms the mic state, and 101 repeats the release request until a speaker event reports
 * -1. Most error paths call releaseResources, report the mic down, and show either the finished
 * view or a room dialog.
 */
package com.eldanex.live.sdk.ui;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.eldanex.capture.AudioCapture;
import com.eldanex.capture.CameraDevice;
import com.eldanex.capture.CameraResult;
import com.eldanex.capture.CaptureResult;
import com.eldanex.capture.VideoCaptureInfo;
import com.eldanex.capture.impl.AudioCaptureImpl;
import com.eldanex.capture.impl.VideoCaptureImpl;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.AppStateUtils;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.sdk.AnimResources;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.bean.NullResponse;
import com.eldanex.live.sdk.model.Flag;
import com.eldanex.live.sdk.model.Kind;
import com.eldanex.live.sdk.model.Marker;
import com.eldanex.live.sdk.model.Range;
import com.eldanex.live.sdk.model.Text;
import com.eldanex.live.sdk.model.Token;
import com.eldanex.live.sdk.player.PerfMonitor;
import com.eldanex.live.sdk.player.PlayerChannel;
import com.eldanex.live.sdk.player.PlayerManager;
import com.eldanex.live.sdk.room.event.RlspErrorEvent;
import com.eldanex.live.sdk.room.event.RlspLoginEvent;
import com.eldanex.live.sdk.room.message.channel.SpeakerChannelResponse;
import com.eldanex.live.sdk.room.responses.MicState;
import com.eldanex.live.sdk.room.responses.RoomUserResponse;
import com.eldanex.mediafilter.LibFilter;
import com.eldanex.player.PlayerConstants;
import com.eldanex.player.RtpMobilePlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateRoomActivity extends RoomBaseActivity implements BDLocationListener {

    /**
     * Created and shown in onCreate while the room is being set up.
     */
    CreateRoomDialog loadingDialog;

    /**
     * showLiveFinishedView adds this to rootView. While it is attached, a back press finishes at
     * once instead of asking for confirmation.
     */
    private RoomLiveFinishedView roomLiveFinishedView;

    /**
     * Only read in onBackPressed here. Like the finished view, its presence in rootView makes back
     * close the activity directly.
     */
    private RoomForbidView roomForbidView;

    /**
     * Countdown overlay created on the first render-start event. While it is null,
     * onEventLiveShare does nothing, and a later render-start creates it.
     */
    private CountdownTextView renderView;

    /**
     * Mic slot used for upload and release requests and for stopSpeak. checkToPlay overwrites it
     * with the play info's mic index when the channel belongs to this user, but only while the
     * value is not negative.
     */
    public int uploadMicIndex = 0;

    /**
     * Register id used the last time the upload player was started; -1 before any start.
     * checkToPlay starts again only if the manager's current id differs from this or no video
     * channel is set yet.
     */
    private long playerSessionKey = -1;

    private int initialCameraFacing = 1;

    /**
     * Taken from the intent. A missing or empty value ends the activity in onCreate; otherwise it
     * is later passed to reqDirectLiveRoom.
     */
    private String micKey;

    /**
     * Created and started in onCreate, and stopped in onReceiveLocation after the first callback.
     */
    private LocationClient locationClient = null;

    /**
     * Counts re-logins after login results 4 and 105. Retries happen at counts 0, 1 and 2, so the
     * fourth such result ends the live instead of retrying.
     */
    private int loginRetryCount = 0;

    /**
     * Set when the player reports that rendering began. It decides whether a mic state naming
     * another user means the anchor was taken off the mic, and whether the reconnect view may
     * appear.
     */
    private boolean videoReady = false;

    /**
     * Role from the latest speaker channel event; MAX_VALUE means none has been seen since the
     * last release. Message 101 keeps resending the release request until this becomes -1.
     */
    private int speakerChannel = Integer.MAX_VALUE;

    /**
     * Filled only when a location result carries an address. It is sent with every mic report, so
     * it stays null if no such result arrived first.
     */
    String currentAddress;

    /**
     * Encoded video size, zero until startPlayAV reads it from PlayerChannel.videoConfig. Sent
     * with every upload and release request; being static, it is shared by all instances.
     */
    public static int encodeWidth = 0;

    public static int encodeHeight = 0;

    /**
     * Upload channel ids. startPlayAV fills both from the play info only while videoChannelId is
     * 0.
     */
    int audioChannelId = 0;

    /**
     * Zero means upload has not begun. checkToPlay schedules the upload and mic-state loops only
     * once this is non-zero, and a zero value also lets it restart the player.
     */
    int videoChannelId = 0;

    /**
     * Local record of the torch state. openCamera resets it to false on every call, so the first
     * flash click after switching or reopening the camera turns the light on.
     */
    private boolean flashOn = false;

    // 1：前置摄像头，0：后置摄像头
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy. Both calls sit
     * inside try blocks that only print failures.
     */
    private TelephonyManager telephonyManager;

    private CallStateListener phoneStateListener;

    /**
     * Beauty strengths given to the filter in startPlayAV. The effect is enabled when either value
     * is above zero, so the defaults of 50 and 50 turn it on.
     */
    int beautySmoothValue = 50;

    int beautyWhiteValue = 50;

    /**
     * Index into cameraInfoList of the camera openCamera last opened. The flash button reads
     * facing and hasFlash from this entry.
     */
    short cameraIndex = 0;

    /**
     * Requested capture size passed to every camera open. The encode size is kept separately and
     * filled from the video config.
     */
    short captureWidth = 640;

    short captureHeight = 480;

    /**
     * Short copies of encodeWidth and encodeHeight used to create the filter. The 480x360 defaults
     * are replaced in startPlayAV before the filter is made.
     */
    short encodeWidthShort = 480;

    short encodeHeightShort = 360;

    /**
     * Frame rate passed to camera open. startPlayAV replaces it from the video config before
     * capture is created.
     */
    short captureFps = 18;

    /**
     * One-element array passed to audio open; createCapture makes a new one on each call.
     */
    int[] audioDeviceInfo = null;

    /**
     * Audio format used by m_AudioCapture.open. It is replaced from PlayerChannel.audioConfig when
     * both configs exist.
     */
    int sampleRate = 48000;

    short audioChannels = 2;

    short audioBitsPerSample = 16;

    short audioBitRate = 24;

    /**
     * Device list from the video capture; null means capture is not set up.
     */
    List<CameraDevice> cameraInfoList = null;

    private CaptureThread captureThread = null;// 音频采集线程，负责采集音频数据

    private CameraFrameThread cameraThread = null;// 视频采集，采集回调处理线程

    AudioCapture m_AudioCapture = new AudioCaptureImpl(); // 音频采集

    VideoCaptureInfo m_CameraCapture = new VideoCaptureImpl(); // 视频采集

    /**
     * -1 means no rotation; openCamera sets 1, 2 or 3 from the sensor orientation.
     */
    int cameraRotation = -1;

    /**
     * 0 means no filter effect is open; releaseCapture closes the effect and puts 0 back.
     */
    int effectHandle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a mic key the activity finishes before subscribing to the bus or starting
        // location or call listening.
        micKey = getIntent().getStringExtra("micKey");
        if (TextUtils.isEmpty(micKey)) {
            finish();
        } else {
            // Registered here, so the @Subscribe handlers below only run once setup has passed the
            // mic key check.
            EventBusHelper.getInstance().register(this);
            roomManager.setSelfUserIdIfUnset(roomParams.anchorId);
            PerfMonitor.logTiming("CreateRoomActivity::onCreate");
            ShareSDK.initSDK(this);
            roomLiveFinishedView = new RoomLiveFinishedView(CreateRoomActivity.this);
            roomForbidView = new RoomForbidView(this);
            initBottomBar();
            roomManager.generateChannelIds();
            chatView.hideFollowButton();

            // Enter animation that pairs with the exit animation applied in finish.
            overridePendingTransition(AnimResources.dialog_bottom_in, 0);
            loadingDialog = new CreateRoomDialog(this);
            loadingDialog.show();
            // One-shot location lookup. initLocationOption must run before start so the option
            // applies to the first request.
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(this);
            initLocationOption();
            locationClient.start();
            // The try below also prints, instead of throwing, any failure from getting the
            // telephony service or registering the listener.
            phoneStateListener = new CallStateListener(this);
            try {
                telephonyManager = (TelephonyManager)getSystemService(Activity.TELEPHONY_SERVICE);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("CreateRoomActivity", "onResume s_lCameraInfoList :" + cameraInfoList);
        // cameraInfoList is non-null only while capture is set up: openCamera fills it and
        // createCapture leads there, while releaseCapture clears it. So the camera closed in onStop
        // is reopened here only during a live.
        if (cameraInfoList != null) {
            openCamera(cameraFacing);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the camera only when the whole app has gone to the background, not when another
        // screen of the app covers this one. onResume reopens it while capture is set up.
        if (AppStateUtils.isBackground(this)) { // 在后台
            if (m_CameraCapture != null) {
                m_CameraCapture.closeCamera();
            }
        }
    }

    @Override
    public void finish() {
        // Every finish, including the early one in onCreate and the one from back press, slides
        // out with the matching dialog exit animation.
        super.finish();
        overridePendingTransition(0, AnimResources.dialog_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the capture threads, speaking and the filter. A down report is sent on every
        // destroy, in addition to any sent earlier on an error path.
        releaseCapture();
        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
        try {
            // LISTEN_NONE detaches the call-state listener registered in onCreate.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Logger.info("CreateRoomActivity", "onBackPressed(),RUN..");
        // Once the finished or forbidden view is showing, back just closes the screen. Otherwise a
        // confirmation dialog is shown first.
        if ((rootView.indexOfChild(roomLiveFinishedView) >= 0) || rootView.indexOfChild(roomForbidView) >= 0) {
            Logger.info("CreateRoomActivity", "onBackPressed(),mRootView.indexOfChild(mRoomLiveFinishedView) >= 0"
                    + "||mRootView.indexOfChild(mRoomForbidView) >= 0)");
            finish();
        } else {
            AlertDialogBuilder dialog = new AlertDialogBuilder(this);
            dialog.setMessage("确定要结束直播吗");
            dialog.setPositiveButton("确定");
            dialog.setNegativeButton("取消");
            dialog.setOnClickListener(new BackPressedDialogListener(this));
            dialog.show();
        }
    }

    @Override
    protected void closeRoom() {
        // The room's close action takes the same path as the back key, so it also asks for
        // confirmation while live.
        onBackPressed();
    }

    @Override
    protected void closeRoomConnection() {
        if (handler != null) {
            // All pending messages are dropped first, so no queued timeout or repeating request
            // fires after capture and the connection are gone.
            handler.removeCallbacksAndMessages(null);
        }
        releaseCapture();
        super.closeRoomConnection();
    }

    private void initBottomBar() {
        // 501：切换摄像头，502：闪光灯
        ArrayList<TreeNode> subTree = new ArrayList<TreeNode>();
        // Sub-buttons of bottom-bar button 5. Their ids 501 and 502 are handled in
        // handleBottomBarClick; buttons 3 and 4 go to the base class.
        subTree.add(new TreeNode(501, DrawableIds.li_btn_room_camera_change_selector));
        subTree.add(new TreeNode(502, DrawableIds.li_btn_room_camera_lighting_selector));

        ArrayList<TreeNode> bottomBarTree = new ArrayList<TreeNode>();
        bottomBarTree.add(new TreeNode(5, DrawableIds.li_btn_room_bottom_bar_camera_selector,
                subTree));
        bottomBarTree.add(new TreeNode(3, DrawableIds.li_btn_room_bottom_bar_privatechat_selector));
        bottomBarTree.add(new TreeNode(4, DrawableIds.li_btn_room_bottom_bar_message_selector));
        bottomBar.addButtons(bottomBarTree);
    }

    final void showLiveFinishedView() {
        // The input panel and gift dialog are closed so neither stays open over the finished view.
        messagePanel.hideInputPanel();
        if (giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        // Several error events can call this in turn. The parent check keeps the view from being
        // added twice, which Android would reject for a view that already has a parent.
        if (roomLiveFinishedView.getParent() == null) {
            rootView.addView(roomLiveFinishedView);
        }
        // Bound on every call, so a repeated call refreshes the room info shown.
        roomLiveFinishedView.bindRoomInfo(roomParams);
    }

    @Override
    protected boolean handleBottomBarClick(int id) {
        boolean handled = true;
        switch (id) {
            case 501:
                Logger.info("CreateRoomActivity", "CLASS CreateRoomActivity,FUNC onCameraBtnClick(),Run...");
                // Toggles between front and back. openCamera closes the current camera, opens the
                // first device with the new facing, and clears flashOn.
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                } else {
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                }
                openCamera(cameraFacing);
                break;
            case 502:
                // Uses the camera openCamera last opened; nothing happens before the device
                // list exists.
                if (cameraInfoList != null && cameraInfoList.get(cameraIndex) != null) {
                    if (cameraInfoList.get(cameraIndex).facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        ToastUtils.showToast(getApplicationContext(), "不支持前置闪光灯");
                    } else if (!cameraInfoList.get(cameraIndex).hasFlash) {
                        ToastUtils.showToast(getApplicationContext(), "您的手机不支持闪光灯");
                    } else {
                        // Example: with flashOn false the light is switched on and flashOn becomes
                        // true; the next click switches it off.
                        if (!flashOn) {
                            m_CameraCapture.setFlashlight(true);
                        } else {
                            m_CameraCapture.setFlashlight(false);
                        }
                        flashOn = !flashOn;
                    }
                }
                break;
            default:
                // Any other id, including 3 and 4, is left to the base class, and its result is
                // returned.
                handled = super.handleBottomBarClick(id);
        }
        return handled;
    }

    private void initLocationOption() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式：高精度
        option.setCoorType("gcj02");// 设置返回的定位结果坐标系
        // A scan span of 0, together with the stop() in onReceiveLocation, keeps this to a single
        // fix.
        option.setScanSpan(0);
        // Address data is requested because currentAddress is filled from it.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(false);
        option.setIsNeedLocationPoiList(false);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only results carrying an address update currentAddress; others keep the earlier value,
        // possibly null.
        if (location.hasAddr()) {
            currentAddress = location.o();
        }
        // Everything from here only builds a debug log. The location type code picks which extra
        // fields are added, and the describe text in each branch labels the case.
        StringBuffer sb = new StringBuffer(256);
        sb.append("BaiduLocationApiDem\uff1a\uff1a\u3000time : ");
        sb.append(location.getTime());
        sb.append("\nerror code : ");
        sb.append(location.getLocType());
        sb.append("\nlatitude : ");
        sb.append(location.getLatitude());
        sb.append("\nlontitude : ");
        sb.append(location.getLongitude());
        sb.append("\nradius : ");
        sb.append(location.getRadius());
        if (location.getLocType() == 61) {
            sb.append("\nspeed : ");
            sb.append(location.getSpeed());
            sb.append("\nsatellite : ");
            sb.append(location.getSatelliteNumber());
            sb.append("\nheight : ");
            sb.append(location.getAltitude());
            sb.append("\ndirection : ");
            sb.append(location.getDirection());
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
            sb.append("\ndescribe : ");
            sb.append("gps定位成功");

        } else if (location.getLocType() == 161) {
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
            // 运营商信息
            sb.append("\noperationers : ");
            sb.append(location.getOperators());
            sb.append("\ndescribe : ");
            sb.append("网络定位成功");
        } else if (location.getLocType() == 66) {
            sb.append("\ndescribe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (location.getLocType() == 167) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == 63) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == 62) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }

        sb.append("\nlocationdescribe : ");
        sb.append(location.getLocationDescribe());
        Logger.debug("BaiduLocationApiDem", sb.toString());
        // Stops after the first callback, whatever its result. A failed fix is not retried, so
        // currentAddress can stay null for the whole live.
        locationClient.stop();
    }

    /**
     * 上麦/下麦 事件
     * 
     * @param micState 麦位状态响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlspMicState(MicState micState) {
        if (micState != null) {
            // Once rendering has begun, a state naming someone other than the anchor ends the
            // live. Any other state with a mic index other than 1 goes to checkToPlay with source
            // 103, and index 1 is ignored.
            if (videoReady && micState.userId != roomParams.anchorId) {// 强制下麦
                Logger.debug("CreateRoomActivity", "onEventRlspMicState showFinishedView");
                releaseResources();
                showLiveFinishedView();
                chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
            } else if (micState.micIndex != 1) {
                checkToPlay(micState.micIndex, 103);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCmspSpeakerChannelChange(SpeakerChannelResponse speakerChannel) {
        Logger.debug("CreateRoomActivity", "onEventCmspSpeakerChannelChange :" + speakerChannel);
        if (speakerChannel != null) {
            // Stored for message 101, where a role of -1 stops the repeated release requests and
            // closes the room state holder.
            this.speakerChannel = speakerChannel.channel.role;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPlayerEvent(Range event) {
        Logger.debug("CreateRoomActivity", "onEventPlayerEvent event :" + event);
        // Only render start is acted on; all other player events are just logged.
        switch (event.end) {
            case PlayerConstants.GGSPEvent_VideoStartToRender: // 开始渲染
                PerfMonitor.logTiming("CreateRoomActivity::onEventPlayerEvent startRender");
                videoReady = true;
                if (handler != null) {
                    Logger.debug("CreateRoomActivity", "onEventPlayerEvent startRender remove WHAT_CHECK_TIMEOUT");
                    // Video arrived, so the 30-second timeout armed in onEventLiveStart is
                    // cancelled.
                    handler.removeMessages(999);
                }

                // The countdown is built only on the first render start. A later render start only
                // sends another up report.
                if (renderView == null) {
                    // Hides the full-screen cover set in onEventLiveStart, now that real video is
                    // rendering.
                    freezeFrame.setVisibility(View.GONE);
                    renderView = new CountdownTextView(this);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    // With centre gravity in a FrameLayout, a bottom margin raises the countdown
                    // 50 dp above the centre.
                    params.bottomMargin = KeyboardUtils.dip2px(CreateRoomActivity.this, 50.0F);
                    rootView.addView(renderView, params);
                    renderView.startCountdown();
                }
                // The up report carries the room name taken from the live-start event, and it is
                // sent each time rendering begins.
                chatHistory.reportMic("up", roomParams.roomId, currentAddress, roomParams.roomName);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveShare(Marker marker) {
        // Acts only once the countdown exists. It adds it again with the same centred layout and
        // restarts the countdown.
        if (renderView != null) {
            freezeFrame.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.bottomMargin = KeyboardUtils.dip2px(CreateRoomActivity.this, 50.0F);
            rootView.addView(renderView, params);
            renderView.startCountdown();
        }
    }

    /**
     * 开播
     * 
     * @param liveStart {@link Text}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveStart(Text liveStart) {
        PerfMonitor.logTiming("RoomActivity::onEventLiveStart", true);
        // Kept for the up report sent when rendering starts.
        roomParams.roomName = liveStart.text;
        if (handler != null) {
            // 30秒后检查是否超时
            handler.sendEmptyMessageDelayed(999, 30000L);
        }

        // The cover is stretched to the full screen and given the create-room background until
        // render start hides it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) freezeFrame.getLayoutParams();
        layoutParams.width = KeyboardUtils.getScreenWidth(this);
        layoutParams.height = KeyboardUtils.getScreenHeight(this);
        freezeFrame.setLayoutParams(layoutParams);

        freezeFrame.setBackgroundResource(DrawableIds.li_create_room_bg);
        freezeFrame.setVisibility(View.VISIBLE);
        // Requests the room with the mic key from the intent.
        roomManager.reqDirectLiveRoom(micKey);
    }

    /**
     * 取消开播
     * 
     * @param token {@link Token}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveCancel(Token token) {
        // Ends without the finished view or a report here; onDestroy sends the down report when
        // the activity is destroyed.
        releaseResources();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveNetError(Flag flag) {
        // Same teardown as being taken off the mic: release, show the finished view, report down.
        releaseResources();
        showLiveFinishedView();
        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReportMicClient(NullResponse response) {
        // Only a failed report with code 200300 reaches the room callback, and only when one has
        // been set; other failures are ignored.
        if (!response.isSuccess() && (response.getCode() == 200300)
                && (LiveSdkManager.getInstance().getRoomCallback() != null)) {
            LiveSdkManager.getInstance().getRoomCallback().onError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventError(Kind error) {
        Logger.debug("CreateRoomActivity", "onEventError :" + error.kind + ",isnetconnected :"
                + KeyboardUtils.isNetworkConnected(getApplicationContext()));
        // Kind -2 ends with the finished view. Kind 11 shows dialog 10002 with the full-room
        // message. Any other kind depends on connectivity: offline gives a toast and the finished
        // view, online gives the timeout dialog.
        switch (error.kind) {
            case -2: // 由 onEventRlspError 发出
                releaseResources();
                showLiveFinishedView();
                chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                break;
            case 11:
                releaseResources();
                chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                showRoomDialog(10002,
                        getString(StringIds.sdk_room_live_error_full));
                break;
            default:
                if (!KeyboardUtils.isNetworkConnected(getApplicationContext())) {
                    ToastUtils.showToast(getApplicationContext(), StringIds.live_net_error);
                    releaseResources();
                    showLiveFinishedView();
                    chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                } else {
                    releaseResources();
                    chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                    showRoomDialog(10002,
                            getString(StringIds.sdk_room_live_error_timeout));
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlspLoginRs(RoomUserResponse loginRs) {
        if (loginRs != null) {
            Logger.debug("CreateRoomActivity", "onLoginRs loginRs.m_dwResult = " + loginRs.flags);
            int result = loginRs.flags;
            // Zero is a successful login and only hides the reconnect view; any other code ends or
            // retries the login.
            if (result == 0) {
                reconnectView.setVisibility(View.GONE);
            } else {
                switch (result) {
                    // Case 4 has no break, so after its own log it falls into the retry branch of
                    // 105.
                    case 4:
                        Logger.debug("CreateRoomActivity", "Not allowed login for reason 4 enum_rls_ret_user_key_wrong!");
                    case 105:
                        // 重试登录，最多3次
                        Logger.debug("CreateRoomActivity", "Not allowed login for reason 4 and 105!");
                        if (loginRetryCount < 3) {
                            loginRetryCount++;
                            // Logs in again with the same token and waits for the next login
                            // result event.
                            roomManager.loginRlsp(roomManager.getLoginToken());
                        } else {
                            releaseResources();
                            chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                            showRoomDialog(9,
                                    getString(StringIds.sdk_room_live_error_timeout));
                        }
                        break;
                    case 6:
                        // Each remaining code releases, reports down and shows a dialog; code 6
                        // uses dialog id 2, the rest use 9.
                        releaseResources();
                        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                        showRoomDialog(2, getString(StringIds.qiqi_room_need_pwd));
                        break;
                    case 7:
                        releaseResources();
                        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                        showRoomDialog(9,
                                getString(StringIds.qiqi_room_not_exist));
                        break;
                    case 10:
                        releaseResources();
                        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                        showRoomDialog(9,
                                getString(StringIds.qiqi_your_ip_is_in_blacklist));
                        break;
                    case 11:
                        releaseResources();
                        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                        showRoomDialog(9,
                                getString(StringIds.qiqi_you_is_in_blacklist));
                        break;
                    case 14:
                        releaseResources();
                        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                        showRoomDialog(9,
                                getString(StringIds.qiqi_room_login_error_repeat));
                        break;
                    default:
                        releaseResources();
                        chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                        showRoomDialog(9,
                                getString(StringIds.sdk_room_live_error_timeout));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlspReLogin(RlspLoginEvent reLogin) {
        Logger.debug("CreateRoomActivity", "onEventRlspReLogin isFinishing():" + isFinishing() + ",mIsVideoReady :"
                + videoReady);
        // The reconnect view appears only when the network is up, the activity is not finishing,
        // and video has rendered; in any other case it is hidden.
        if (KeyboardUtils.isNetworkConnected(getApplicationContext()) && !isFinishing()&&videoReady) {
            reconnectView.setVisibility(View.VISIBLE);
        } else {
            reconnectView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRlspError(RlspErrorEvent rlspError) {
        Logger.debug("CreateRoomActivity", "onEventRlspError");
        // Turned into a Kind -2 event, so the onEventError -2 branch handles it on the main
        // thread.
        EventBusHelper.getInstance().post(new Kind(-2));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The base class sees each message first. Only the ones it leaves unhandled reach this
        // switch, and unknown ones return false.
        if (super.handleMessage(msg)) {
            return true;
        }
        switch (msg.what) {
            case 100: // WHAT_UPLOAD_MEDIA
                Logger.debug("CreateRoomActivity", "checkToPlay receiveRightMicState ：" + roomManager.rightMicStateReceived);
                // Until the server confirms the mic state, the upload request is resent every
                // second with the current channel ids and encode size. After confirmation, both
                // this loop and the 1009 loop stop.
                if (!roomManager.rightMicStateReceived) {
                    Logger.debug("CreateRoomActivity", "WHAT_UPLOAD_MEDIA reqUploadMedia videoChannelId ："
                            + videoChannelId);
                    roomManager.getRoomStateHolder()
                            .reqUploadMedia(uploadMicIndex, audioChannelId, videoChannelId, encodeWidth, encodeHeight, 0);
                    // Removing before rescheduling leaves only one pending 100, so triggers from
                    // checkToPlay and startPlayAV don't stack up.
                    handler.removeMessages(100);
                    KeyboardUtils.sendMessageDelayed(handler, 100, 1000L);
                } else {
                    Logger.debug("CreateRoomActivity", "WHAT_UPLOAD_MEDIA reqUploadMedia stop");
                    handler.removeMessages(100);
                    handler.removeMessages(1009);
                }
                return true;
            case 999: // WHAT_CHECK_TIMEOUT
                Logger.debug("CreateRoomActivity", "WHAT_CHECK_TIMEOUT ");
                // Reached 30 seconds after live start unless render start removed the message
                // first.
                releaseResources();
                chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                showRoomDialog(10002,
                        getString(StringIds.sdk_room_live_error_timeout));
                return true;
            case 101:// WHAT_RELEASE_MEDIA，停止上传
                // Release requests carry zero channel ids and a final argument of 1, and repeat
                // every second. Because releaseResources resets speakerChannel to MAX_VALUE, the
                // loop runs until a speaker event reports -1; then the state holder is closed.
                if (speakerChannel != -1) {
                    Logger.debug("CreateRoomActivity", "WHAT_RELEASE_MEDIA  videoChannelId ："
                            + videoChannelId);
                    roomManager.getRoomStateHolder()
                            .reqUploadMedia(uploadMicIndex, 0, 0, encodeWidth, encodeHeight, 1);
                    handler.removeMessages(101);
                    KeyboardUtils.sendMessageDelayed(handler, 101, 1000L);
                } else {
                    Logger.debug("CreateRoomActivity", "WHAT_RELEASE_MEDIA  stop");
                    handler.removeMessages(101);
                    roomManager.getRoomStateHolder().close();
                }
                return true;
            case 1009: // WHAT_REQ_MIC_STATE
                // The request is sent only while connected, but the message is rescheduled either
                // way. The loop ends through the 100 branch after confirmation, or when all
                // messages are removed.
                if (KeyboardUtils.isNetworkConnected(getApplicationContext())) {
                    Logger.debug("CreateRoomActivity", "WHAT_REQ_MIC_STATE reqGetMicState");
                    roomManager.getProxySender().requestMicState(new int[] {0});
                }
                handler.removeMessages(1009);
                KeyboardUtils.sendMessageDelayed(handler, 1009, 1000L);
                return true;
            case 4000: // 分享成功
                ToastUtils.showToast(this, StringIds.li_share_sucess);
                return true;
            case 4001: // 分享失败
                // msg.obj is the share error object; its simple class name picks the toast. The
                // three WeChat names give the WeChat-unavailable text, a QQ client name gives the
                // QQ text, and anything else gives the generic failure.
                String errorClassName = msg.obj.getClass().getSimpleName();
                if (!errorClassName.contains("WechatClientNotExistException")
                        && !errorClassName.contains("WechatTimelineNotSupportedException")
                        && !errorClassName.contains("WechatFavoriteNotSupportedException")) {
                    if (errorClassName.contains("QQClientNotExistException")) {
                        ToastUtils.showToast(this, StringIds.ssdk_qq_client_inavailable);
                    } else {
                        ToastUtils.showToast(this, StringIds.li_share_fail);
                    }
                } else {
                    ToastUtils.showToast(this, StringIds.ssdk_wechat_client_inavailable);
                }
                return true;
            // Consumed with no action, so it does not fall to the default false.
            case 4003:
                return true;
            default:
                return false;
        }
    }

    /**
     * 检查并开始上传音视频
     * 
     * @param micIndex 麦位索引
     * @param what 触发来源
     */
    private void checkToPlay(int micIndex, int what) {
        PerfMonitor.logTiming("CreateRoomActivity::checkToPlay");

        // The player manager is built on first use and again after releaseResources has nulled it.
        // The room id is refreshed from the room manager first.
        if (roomConnection == null) {
            roomParams.roomId = roomManager.getRoomId();
            roomConnection = new PlayerManager(roomParams.roomId, userSession.getUid(), roomManager);
            videoView.setPlayerManager(roomConnection);
        }

        // Here the play info is only logged; the upload decision below reads it again.
        PlayerChannel channel = PlayerChannel.getChannel(micIndex);
        if (channel.playInfo != null) {
            Logger.debug("CreateRoomActivity",
                    "checkToPlay avParams.mediaState.m_i64VideoChannelID :" + channel.playInfo.videoChannelId);
            Logger.debug("CreateRoomActivity", "checkToPlay videoChannelId :" + videoChannelId);
        } else {
            Logger.debug("CreateRoomActivity", "checkToPlay mediastate null");
        }
        // Before confirmation and once a video channel exists, both one-second loops are
        // restarted. Before startPlayAV has set an id, nothing is scheduled here.
        if (roomManager.rightMicStateReceived) {
            Logger.debug("CreateRoomActivity", "checkToPlay reqUploadMedia become true ," + "videoChannelId :"
                    + videoChannelId);
        } else {
            Logger.debug("CreateRoomActivity", "checkToPlay reqUploadMedia still false videoChannelId " + videoChannelId);
            if (videoChannelId != 0) {
                if (handler != null) {
                    handler.removeMessages(100);
                    KeyboardUtils.sendMessageDelayed(handler, 100, 1000L);
                    handler.removeMessages(1009);
                    KeyboardUtils.sendMessageDelayed(handler, 1009, 1000L);
                }
            }
        }
        // Sources 102 and 106 only do the scheduling above; this class always passes 103.
        if (what != 102 && what != 106) {
            if (PlayerChannel.videoConfig != null && PlayerChannel.audioConfig != null) {
                // Upload starts only when both configs exist, the channel's play info names this
                // user, and uploadMicIndex is not negative.
                if (channel.playInfo != null && channel.playInfo.userId == userSession.getUid()
                        && uploadMicIndex >= 0) {// 播自己的
                    uploadMicIndex = channel.playInfo.micIndex;
                    Logger.info("CreateRoomActivity", "playerSessionKey :" + playerSessionKey
                            + ",mRoomManager.getPlaySessionKey() :" + roomManager.getCmspRegisterId());
                    // Needs a backup address, plus a new register id or no video channel yet.
                    // Example: on the first call the key is -1 and the register id is 7, so the
                    // player starts and the key becomes 7; a repeat state with id 7 and a set
                    // channel is skipped.
                    if ((PlayerChannel.backupCmsAddress != null)
                            && ((playerSessionKey != roomManager.getCmspRegisterId()) || videoChannelId == 0)) {
                        Logger.info("CreateRoomActivity", "QIQIAV upload IP and port = "
                                + PlayerChannel.backupCmsAddress.userName + "  "
                                + PlayerChannel.backupCmsAddress.sessionId);
                        if (roomConnection != null) {
                            // Order: apply the mic config, set the speaker ids, start the player
                            // on the backup address, then startPlayAV to begin speaking and
                            // capture, and finally micOnOff.
                            roomConnection.applyMediaConfig(micIndex);
                            Logger.info("CreateRoomActivity", "QIQIAV sessionkey :" + roomManager.getCmspRegisterId());
                            roomConnection.setSpeakerInfo((byte) 0, (short) 0, channel.playInfo.userId,
                                    channel.playInfo.audioChannelId, channel.playInfo.videoChannelId);
                            roomConnection.startPlayer(micIndex, PlayerChannel.backupCmsAddress,
                                    roomManager.getCmspRegisterId());
                            startPlayAV(micIndex);
                            roomConnection.micOnOff(micIndex);
                        }
                        // Stored even when roomConnection was null, so a repeated state with the
                        // same id does not start again while the video channel is set.
                        playerSessionKey = roomManager.getCmspRegisterId();
                    } else {
                        Logger.info("CreateRoomActivity", "QIQIAV checkToPlay curCMSUploadAddress and audioChannelId != 0");
                    }
                }
            }
        }
    }

    /**
     * 开启音视频播放
     */
    public void startPlayAV(int micIndex) {

        // Runs only while no video channel is set; calls after a successful start do nothing. If
        // the play info's video id is 0, nothing else happens, leaving a later call free to try
        // again.
        if (videoChannelId == 0) {
            audioChannelId = (int) (PlayerChannel.getChannel(micIndex).playInfo.audioChannelId);
            videoChannelId = (int) (PlayerChannel.getChannel(micIndex).playInfo.videoChannelId);
            Logger.info("CreateRoomActivity", "QIQIAV audioID = " + audioChannelId + "  videoChannelId = "
                    + videoChannelId);
            if (videoChannelId != 0) {
                if (!RtpMobilePlayer.getInstance().beginSpeak(0, micIndex, audioChannelId, videoChannelId)) {
                    Logger.error("CreateRoomActivity", "QIQIAV beginSpeak false");
                } else {
                    PerfMonitor.logTiming("CreateRoomActivity::startPlayAV");
                    Logger.info("CreateRoomActivity", "QIQIAV MediaCallBackImpl onRegFinish UPLOAD_MIC_INDEX = "
                            + uploadMicIndex + " audioChannelId :" + audioChannelId + ",videoChannelId :"
                            + videoChannelId);
                    roomManager.getRoomStateHolder()
                            .setChannelIds(audioChannelId, videoChannelId);
                    // Message 100 starts the upload request loop, and the mic-state loop 1009
                    // starts one second later.
                    KeyboardUtils.removeAndSendMessage(handler, 100);
                    handler.removeMessages(1009);
                    KeyboardUtils.sendMessageDelayed(handler, 1009, 1000L);

                    // Encode width comes from videoConfig.age and height from videoConfig.level.
                    // The short copies feed the filter created just below.
                    encodeWidth = PlayerChannel.videoConfig.age;
                    encodeWidthShort = (short) encodeWidth;
                    encodeHeight = PlayerChannel.videoConfig.level;
                    encodeHeightShort = (short) encodeHeight;
                    Logger.info("CreateRoomActivity", "QIQIAV m_sEncWidth" + encodeWidthShort + "  m_sEncHeight = "
                            + encodeHeightShort);


                    // The filter handle is sized to the encode size and turns NV21 input into I420
                    // output; releaseCapture closes it.
                    effectHandle = LibFilter.EffectInit(encodeWidthShort, encodeHeightShort);
                    LibFilter.ImageTypeInfo ImageType = new LibFilter.ImageTypeInfo();
                    ImageType.m_iInType = LibFilter.DEF_IMAGE_EFFECT_BEAUTY_NV21;
                    ImageType.m_iOutType = LibFilter.DEF_IMAGE_EFFECT_BEAUTY_I420;
                    LibFilter.EffectSetOptions(effectHandle, LibFilter.EFFECT_TYPE_IMAGE_TYPE,
                            ImageType);
                    LibFilter.BeautyMagicInfo MagicInfo = new LibFilter.BeautyMagicInfo();
                    // Example: with smoothing 0 and whitening 30 the effect is still enabled,
                    // because either value above zero sets enable to 1.
                    if (beautySmoothValue > 0 || beautyWhiteValue > 0) {
                        MagicInfo.m_iEnable = 1;
                    } else {
                        MagicInfo.m_iEnable = 0;
                    }
                    MagicInfo.m_iSmoothValue = beautySmoothValue;
                    MagicInfo.m_iWhiteValue = beautyWhiteValue;
                    LibFilter.EffectSetOptions(effectHandle,
                            LibFilter.EFFECT_TYPE_BEAUTIFY_MAGIC_WHITE, MagicInfo);

                    // These are copied before createCapture, which opens audio with sampleRate,
                    // audioChannels and audioBitsPerSample and the camera with captureFps, so this
                    // block must stay ahead of that call.
                    if (PlayerChannel.videoConfig != null && PlayerChannel.audioConfig != null) {
                        captureFps = (short) PlayerChannel.videoConfig.coins;
                        sampleRate = PlayerChannel.audioConfig.fansCount;
                        audioChannels = (short) PlayerChannel.audioConfig.followCount;
                        audioBitsPerSample = (short) PlayerChannel.audioConfig.rank;
                    } else {
                        Logger.error("CreateRoomActivity", "videoConfig or audioconfig is null");
                    }
                    createCapture();
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
        Logger.info("CreateRoomActivity", "stopPlayAV(),RUN...");
        if (handler != null) {
            // Clears the timeout and every repeating request before teardown, so only the 101 loop
            // started below stays pending.
            handler.removeCallbacksAndMessages(null);
        }
        releaseCapture();
        // Reset so the 101 loop keeps running until a speaker event after this point reports -1.
        speakerChannel = Integer.MAX_VALUE;
        roomManager.getProxySender()
                .requestMicRes(1);
        handler.removeMessages(101);
        // Starts the release request loop handled in handleMessage.
        KeyboardUtils.sendMessage(handler, 101);
        roomManager.leaveRoom();
        // The player is fully torn down and nulled so checkToPlay builds a new one on the next mic
        // state.
        if (roomConnection != null) {
            roomConnection.abandonAudioFocus();
            roomConnection.stopAll(true, this);
            roomConnection.clearStateListener();
            roomConnection.clearMonitorListener();
            roomConnection = null;
        }
    }

    private void releaseCapture() {
        try {
            // Failures while stopping capture are only printed, so speaking, the filter and the
            // device list are still cleared.
            stopCapture();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RtpMobilePlayer.getInstance()
                .stopSpeak((byte) 0, (short) uploadMicIndex);
        LibFilter.EffectClose(effectHandle);
        // Nulling the camera list stops onResume from reopening the camera and makes
        // openCamera query the devices again. effectHandle returns to 0, its value before any
        // filter was created.
        cameraInfoList = null;
        effectHandle = 0;
    }

    private int createCapture() {
        PerfMonitor.logTiming("CreateRoomActivity::createCapture");
        try {
            // Audio opens with the format startPlayAV copied. A capture thread is created and
            // recording started only when the open succeeds and no thread exists yet.
            audioDeviceInfo = new int[1];

            if (m_AudioCapture.open(sampleRate
                    , audioChannels, audioBitsPerSample, audioDeviceInfo) == CaptureResult.OPEN_DEVICE_SUCCESS) { // 创建音频采集设备
                if (captureThread == null) {
                    captureThread = new CaptureThread(this);
                    m_AudioCapture.start();
                    captureThread.start();// 开启音频采集
                }
            }
        } catch (Throwable t) {
            // Any throwable during audio setup is handled like a missing microphone permission:
            // full release, a down report, and a dialog naming the app.
            releaseResources();
            chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
            showRoomDialog(10002,
                    getString(StringIds.sdk_room_allow_mic, getString(StringIds.app_name)));
            return 0;
        }

        // The camera is opened after audio even when the audio open did not report success. The
        // return value is always 0.
        openCamera(cameraFacing);
        return 0;
    }

    private void openCamera(int cameraFacing) {
        // Each open starts with the torch off and no rotation until a camera is found.
        flashOn = false;
        cameraRotation = -1;
        // The device list is fetched once and kept until releaseCapture clears it. A throw here is
        // treated as a missing camera permission.
        if (cameraInfoList == null) {
            try {
                cameraInfoList = m_CameraCapture.getCameraInfoList();// 摄像头设备信息
            } catch (Throwable th) {
                releaseResources();
                chatHistory.reportMic("down", roomParams.roomId, currentAddress, "");
                showRoomDialog(10002,
                        getString(StringIds.sdk_room_allow_camera, getString(StringIds.app_name)));
                return;
            }
        }
        if (cameraInfoList != null) {
            int[] deviceIds = new int[1];
            // Picks the first device with the requested facing, closing the current camera just
            // before opening it. If that open fails, the next matching device is tried. If no
            // device has that facing, the current camera is neither closed nor replaced.
            for (int i = 0; i < cameraInfoList.size(); i++) {
                if (cameraInfoList.get(i).facing == cameraFacing) {
                    m_CameraCapture.closeCamera();

                    // Opens at the fixed 640x480 capture size and the configured frame rate.
                    if (m_CameraCapture.open(i, captureWidth, captureHeight, captureFps, deviceIds) == CameraResult.OPEN_DEVICE_SUCCESS) {
                        // 根据摄像头角度确定旋转方式
                        switch (cameraInfoList.get(i).orientation) {
                            // Example: a sensor mounted at 270 degrees gives 3; any angle other
                            // than 90, 180 or 270 gives -1.
                            case 90:
                                cameraRotation = 1;
                                break;
                            case 180:
                                cameraRotation = 2;
                                break;
                            case 270:
                                cameraRotation = 3;
                                break;

                            case 0:
                            default:
                                cameraRotation = -1;
                                break;
                        }
                        cameraIndex = (short) i;
                        m_CameraCapture.startCapture();
                        m_CameraCapture.setScaleSize(0, 0);
                        // The frame thread is reused while alive, so switching cameras keeps it; a
                        // new one starts only after the old one has ended.
                        if (cameraThread == null || !cameraThread.isAlive()) {
                            cameraThread = new CameraFrameThread(this);
                            cameraThread.start();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * 释放音视频采集
     * 
     * @return 0
     */
    private int stopCapture() {
        // Each thread is told to stop and joined only when its device reports running, so it has
        // finished before its device is closed below.
        if (m_AudioCapture.isRunning()) {
            captureThread.stopCapture();
            try {
                captureThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (m_CameraCapture.isRunning()) {
            cameraThread.stopCapture();
            try {
                cameraThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both devices are closed whether or not they were running.
        m_AudioCapture.close();
        m_CameraCapture.closeCamera();
        return 0;
    }
}
