/*
 * Activity that joins a live room and starts playback of its main mic. onCreate builds the
 * PlayerManager, requests login, shows a loading cover and arms a 30-second timeout (message 999).
 * EventBus subscribers, all on the main thread, drive the rest: the login response sets
 * loginSuccess, the player's render event sets videoReady, and the cover and timeout are cleared
 * by whichever of the two arrives second. Mic state and audio, video or extended-list config
 * events fill the shared PlayerChannel state and call checkToPlay, which starts the player only
 * once. Message 1009 polls mic 0 state every second while video is not ready or the player stalls.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.IsFollowResult;
import com.eldanex.live.sdk.bean.StrangerResult;
import com.eldanex.live.sdk.model.Kind;
import com.eldanex.live.sdk.model.Range;
import com.eldanex.live.sdk.model.Sentinel;
import com.eldanex.live.sdk.model.NetworkUnreachableEvent;
import com.eldanex.live.sdk.player.PerfMonitor;
import com.eldanex.live.sdk.player.PlayerChannel;
import com.eldanex.live.sdk.player.PlayerManager;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.room.key.RoomKey;
import com.eldanex.live.sdk.room.channel.ChannelInfoSection;
import com.eldanex.live.sdk.room.channel.UserCardSection;
import com.eldanex.live.sdk.room.channel.UserProfileSection;
import com.eldanex.live.sdk.room.item.ExtendedListSection;
import com.eldanex.live.sdk.room.message.list.CountedItemList;
import com.eldanex.live.sdk.room.message.list.CountedRecordList;
import com.eldanex.live.sdk.room.message.list.TaggedItem;
import com.eldanex.live.sdk.room.message.channel.SessionInfo;
import com.eldanex.live.sdk.room.responses.IntValueResponse2;
import com.eldanex.live.sdk.room.responses.MicInfo;
import com.eldanex.live.sdk.room.responses.MicState;
import com.eldanex.live.sdk.room.responses.RoomUserResponse;
import com.eldanex.live.sdk.room.roomstate.UidListSection;
import com.eldanex.live.sdk.room.event.RoomStateInfo;
import com.eldanex.live.sdk.room.event.RoomTitleInfo;
import com.eldanex.live.sdk.room.event.RlspErrorEvent;
import com.eldanex.live.sdk.room.event.RlspLoginEvent;
import com.eldanex.player.PlayerConstants;

/**
 * 房间Activity，用于进入直播间。
 */
public class RoomActivity extends RoomBaseActivity implements View.OnClickListener {
    /**
     * 用来记录playerjunk的次数
     */
	private int junkCount = 0;
	/**
	 * 自己申请主麦。
	 */
	private int micRequestCount = 0;
	
	/**
	 * Set after the first player start. Nothing in this class clears it, so later checkToPlay calls
	 * never start another player.
	 */
	boolean micStarted = false;
	
	/**
	 * Added in onCreate and removed either when login has succeeded and video renders, or when the
	 * finished view replaces it.
	 */
	private RoomLoadingView roomCoverView;
	private RoomFinishedView infoView;
	/**
	 * Replaced by follow results and passed to the finished view when it is bound.
	 */
	private boolean isFollowing;
	/**
	 * Kept so onEventError never stacks a second generic error dialog on one still showing.
	 */
	private Dialog errorDialog;

	/**
	 * Passed to loginRlsp on retries for login codes 4 and 105; this class never assigns it after
	 * initialization.
	 */
	private String pendingPassword = "";
	/**
	 * Values 0 to 2 allow a loginRlsp retry, 3 allows one loginNavigate, and 4 or more gives up
	 * with the timeout dialog.
	 */
	private int loginRetryCount = 0;//登录失败的重试次数
	/**
	 * Set by a login response with flags 0; together with videoReady it decides when entry is
	 * finished.
	 */
	private boolean loginSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without roomParams the activity neither registers for events nor sends a login request.
        if (roomParams == null) {
        	return;
        }
        // Registered before the login request goes out, so the response has a subscriber when it
        // is posted.
        EventBusHelper.getInstance().register(this);
        PerfMonitor.logTiming("RoomActivity::onCreate");
        // Builds the bottom bar and creates roomConnection before login. checkToPlay does nothing
        // while roomConnection is null.
        initBottomBarAndPlayer();
        releaseResources();
        roomManager.loginNavigate(roomParams.roomId, "");//请求登录直播间

        roomCoverView = new RoomLoadingView(this, roomParams.anchorHead);
        infoView = new RoomFinishedView(this);
        rootLayout.addView(roomCoverView);
        clearChatHistory();
        roomManager.setSelfUserIdIfUnset(roomParams.anchorId);
        // These queries are skipped while the anchor id is zero or negative; receiveMicState can
        // later adopt it from the mic 0 user.
        if (roomParams.anchorId > 0) {
            chatHistory.checkFollow(roomParams.anchorId);
            chatHistory.isStranger(roomParams.anchorId);
            chatHistory.requestUserInfo(roomParams.anchorId);
		}
        // Message 999 fires after 30 000 ms unless login success and video rendering both happen
        // first and remove it; handleMessage then closes the connection and shows the timeout
        // dialog.
        if (handler != null) {//在指定的时间找不到直播流就退出房间。
            handler.sendEmptyMessageDelayed(999, 30 * 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
		Logger.info("RoomActivity", "CLASS RoomActivity,FUNC onPause(),RUN...");
        super.onPause();
    }

	@Override
	public void finish() {
		super.finish();
	}

	private void releaseResources() {
	}
    
	/**
	 * Fresco is initialized before anything else here; the player manager is then created from the
	 * room id, uid and room manager, attached to videoView, and given this activity as its monitor
	 * listener.
	 */
	private void initBottomBarAndPlayer() {
		Fresco.initialize(this);
		initBottomBar();
		roomConnection = new PlayerManager(roomParams.roomId, roomParams.uid, roomManager);
		videoView.setPlayerManager(roomConnection);
    	roomConnection.setPlayerMonitorListener(this);
	}
	
	/**
	 * Used whenever the show is judged over. The parent check lets repeated calls, from mic
	 * updates or error kind 2, add infoView only once while still rebinding it with the current
	 * follow state.
	 */
	private void showFinishedView() {
		rootLayout.removeView(roomCoverView);
		messagePanel.clear();
		if (giftDialog.isShowing()) {
			giftDialog.dismiss();
		}
		infoView.bindRoomInfo(roomParams, isFollowing);
		if (infoView.getParent() == null) {
			rootLayout.addView(infoView);
		}
	}

	/**
	 * 设置分享到各个SNS的信息
	 */
	private void initBottomBar() {
		// Share targets 201 to 205 hang under the share button (id 2); the bottom buttons use ids
		// 1 to 4, and handleBottomBarClick handles only id 1 itself.
		ArrayList<TreeNode> shareItems = new ArrayList<TreeNode>();
		shareItems.add(new TreeNode(202, DrawableIds.li_room_endshare_wechatx));
		shareItems.add(new TreeNode(203, DrawableIds.li_room_endshare_timeline));
		shareItems.add(new TreeNode(201, DrawableIds.li_room_endshare_weibo));
		shareItems.add(new TreeNode(204, DrawableIds.li_room_endshare_qq));
		shareItems.add(new TreeNode(205, DrawableIds.li_room_endshare_qqzone));
		ArrayList<TreeNode> bottomItems = new ArrayList<TreeNode>();
		bottomItems.add(new TreeNode(1, DrawableIds.li_btn_room_bottom_bar_gift_selector));
		bottomItems.add(new TreeNode(2, DrawableIds.li_btn_room_bottom_bar_share_selector, shareItems));
		bottomItems.add(new TreeNode(3, DrawableIds.li_btn_room_bottom_bar_privatechat_selector));
		bottomItems.add(new TreeNode(4, DrawableIds.li_btn_room_bottom_bar_message_selector));

		bottomBar.addButtons(bottomItems);
	}

	/**
	 * Id 1 opens the gift dialog and counts as handled; ids 2 to 4 and any others go to the base
	 * class, whose answer becomes the result.
	 */
	@Override
	protected boolean handleBottomBarClick(int id) {
		boolean handled = true;
		switch (id) {
			case 1:
				Logger.info("RoomActivity", "CLASS RoomActivity,FUNC onGiftBtnClick(),Run...");
				giftDialog.show();
				break;
			default:
				handled = super.handleBottomBarClick(id);
				break;
		}
		return handled;
	}
	
	/**
	 * Any click routed here sets chat type 1 and hides the message input panel.
	 */
	@Override
    public void onClick(View view) {
        ChatManager.getInstance().setChatType(1);
        messagePanel.hideInputPanel();
	}

	/**
	 * Mic 0 is the main mic; each config path passes its own type code (101, 105 or 107).
	 */
	private void checkToPlayMic0(int type) {
        checkToPlay(0, type);
    }
    
    /**
     * Types 102 and 106 do nothing. Otherwise the channel's stored CMS address is used, or a
     * RoomKey is built from the room manager's CMSP ip and port, the room id and flags 0. The
     * player starts only when roomConnection exists, micStarted is false and the channel already
     * has mic state; the calls then run in order applyMediaConfig, setSpeakerInfo, startPlayer,
     * micOnOff. Example: audio config arriving before any mic state does nothing, and a later mic
     * 0 state calls this with 103 and starts playback.
     */
    private void checkToPlay(int index, int type) {
        PerfMonitor.logTiming("RoomActivity::checkToPlay");
        Logger.info("RoomActivity", "checkToPlay state" + type + index);
		PlayerChannel info = PlayerChannel.getChannel(index);
		if (type != 102 && type != 106) {
			RoomKey newkey = PlayerChannel.getChannel(index).getCmsAddress();
			if (newkey == null) {
				newkey = new RoomKey();
				newkey.userName = roomManager.getCmspIp();
				newkey.sessionId = roomManager.getCmspPort();
		        newkey.roomId = roomParams.roomId;
		        newkey.flags = 0;
			}
			if (roomConnection != null && !micStarted) {
				if (info.playInfo != null) {
					roomConnection.applyMediaConfig(index);
					roomConnection.setSpeakerInfo((byte) 0, (short) index, info.playInfo.userId, info.playInfo.audioChannelId, info.playInfo.videoChannelId);
					roomConnection.startPlayer(index, newkey, roomManager.getCmspRegisterId());
					roomConnection.micOnOff(index);
					Logger.info("", "MJLog micOnOff~");
					micStarted = true;
				}
			}
		}
	}

	private void receiveMicState(MicState micState) {
		if (micState == null) {
			return;
		}
		PerfMonitor.logTiming("RoomActivity::receiveMicState");
		Logger.info("RoomActivity", "DVideo RoomActivity micState index = " + (int) micState.micIndex);
		// Stored on the channel first, because checkToPlay reads it back through playInfo.
		PlayerChannel.getChannel(micState.micIndex).playInfo = micState;
		roomManager.getRoomStateHolder().updateChannelIds(micState.audioChannelId, micState.videoChannelId);
		// For mic 0 an unknown anchor (0) adopts the state's user. Example: anchorId 500 with
		// userId 0 takes the first branch, closes and returns; anchorId 0 with userId 0 adopts
		// nothing, closes in the else branch and still falls through to checkToPlay.
		if (micState.micIndex == 0) {
			if (roomParams.anchorId == 0 && micState.userId > 0) {
				roomParams.anchorId = micState.userId;
			}
			if (roomParams.anchorId > 0 && roomParams.anchorId != micState.userId) {
				closeRoomConnection();
				showFinishedView();
				return;
			} else {
				if (micState.userId <= 0) {
					closeRoomConnection();
					showFinishedView();
				}
			}
		}
		// Mic index 1 never starts playback from here. Other indexes go through checkToPlay with
		// type 103.
		if (micState.micIndex != 1) {
			checkToPlay(micState.micIndex, 103);
		}
	}

	/**
	 * An unchanged first config returns without trying playback. A new one replaces the shared
	 * PlayerChannel.videoConfig; an empty array keeps the old config but still calls
	 * checkToPlayMic0.
	 */
	private void receiveVideoConfig(UserCardSection[] videoConfigs) {
		if (videoConfigs != null) {
			if (videoConfigs.length > 0) {
				if (!isVideoConfigChanged(videoConfigs[0])) {
					Logger.info("RoomActivity", "RoomActivity rlsp videoConfig not changed");
					return;
				}
				PlayerChannel.videoConfig = videoConfigs[0];
			} else {
				Logger.info("RoomActivity", "receive receiveVideoConfig configLength == 0");
			}
			checkToPlayMic0(105);
		}

	}
	
	/**
	 * Same rules as receiveVideoConfig, applied to the shared audio config and type 101.
	 */
	private void receiveAudioConfig(UserProfileSection[] audioConfigs) {
		if (audioConfigs != null) {
			if (audioConfigs.length > 0) {
				if (!isAudioConfigChanged(audioConfigs[0])) {
					Logger.info("RoomActivity", "RoomActivity rlsp audioConfig not changed");
					return;
				}
				PlayerChannel.audioConfig = audioConfigs[0];
			} else {
				Logger.info("RoomActivity", "receive receiveAudioConfig configLength == 0");
			}
			checkToPlayMic0(101);
		}

	}

	/**
	 * The config is stored even when null or empty. Playback is tried only if it has items and the
	 * CMSP register id is nonzero, so a failed media registration can call this again with the
	 * stored config.
	 */
	private void receiveExtendedList(ExtendedListSection roomConfig) {
		PlayerChannel.roomConfig = roomConfig;
		if (roomConfig != null) {
			if (roomConfig.items == null || roomConfig.items.length == 0) {
				return;
			}
			if (roomManager.getCmspRegisterId() != 0) {
				checkToPlayMic0(107);
			}
		}
	}

	/**
	 * Returns false for every input, so updateRoomInfo logs and returns each time.
	 */
	private boolean isRoomInfoChanged(ChannelInfoSection roomInfo) {
		return false;
	}
	
	/**
	 * A missing stored config counts as changed; otherwise equality is decided by the config
	 * type's equals. isAudioConfigChanged below follows the same rule.
	 */
	private boolean isVideoConfigChanged(UserCardSection videoConfig) {
		if (PlayerChannel.videoConfig == null || !PlayerChannel.videoConfig.equals(videoConfig)) {
			return true;
		} else {
			return false;
		}
	}
	
	private boolean isAudioConfigChanged(UserProfileSection audioConfig) {
		if (PlayerChannel.audioConfig == null || !PlayerChannel.audioConfig.equals(audioConfig)) {
			return true;
		} else {
			return false;
		}
	}
	
	private void checkNetworkState() {
		checkNetworkState(false);
	}
	
	private void checkNetworkState(boolean showToast) {
		boolean valid = KeyboardUtils.isNetworkAvailable(this);
		if (!valid) {
		}
	}
	
	/**
	 * 处理房间信息
	 * 
	 * @param roomInfo
	 */
	private void updateRoomInfo(ChannelInfoSection roomInfo) {
		if (!isRoomInfoChanged(roomInfo)) {
			Logger.info("RoomActivity", "roomInfo not changed");
			return;
		}
	}
	
	/**
	 * Counts player stalls, which the log calls junk. Each call cancels the pending 1009 poll and
	 * resets micRequestCount. Example: calls one and two schedule a poll in 1000 ms, and call
	 * three re-logs in with the current room id and token and resets the count to 0.
	 */
	@Override
	public void onPrepared() {
		junkCount++;
		Logger.debug("RoomActivity", "onPlayerJunk mJunkCount ：" + junkCount);
        handler.removeMessages(1009);
        micRequestCount = 0;
		if (junkCount >= 3) {
			roomManager.loginNavigate(roomManager.getRoomId(), roomManager.getLoginToken());
			junkCount = 0;
		} else {
			KeyboardUtils.sendMessageDelayed(handler, 1009, 1000);
		}
	}
	
	/**
	 * range.end carries the player event code. Error clears videoReady; lost video data posts the
	 * anchor-left system message only while video was ready. Start-to-render sets videoReady,
	 * finishes entry only if login already succeeded, and always clears the stall counters and the
	 * 1009 poll.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPlayerEvent(Range range) {
		switch (range.end) {
		case PlayerConstants.GGSPEvent_Error:
			videoReady = false;
			break;
		case PlayerConstants.GGSPEvent_VideoDataLost:
            if (videoReady) {
                if (messagePanel != null) {
                    messagePanel.addSystemMessage(getString(StringIds.sdk_room_system_msg_anchor_leave));
                }
            }
            break;
		case PlayerConstants.GGSPEvent_VideoStartToRender:
			Logger.debug("RoomActivity", "onEventPlayerEvent GGSPEvent_VideoStartToRender");
			PerfMonitor.logTiming("RoomActivity::onEventPlayerEvent VideoStartToRender");
			videoReady = true;
			if (loginSuccess) {
				if (handler != null) {
					handler.removeMessages(999);
				}
				if (roomCoverView != null) {
					rootLayout.removeView(roomCoverView);
				}
				freezeFrame.setVisibility(View.GONE);
				PerfMonitor.logTiming("RoomActivity::onEventRlspLoginRs success enter");
			}
			junkCount = 0;
			micRequestCount = 0;
			handler.removeMessages(1009);
			break;
		default:
			break;
		}
	}
	
	/**
	 * A successful result replaces isFollowing; error code 200300 is reported to the room callback
	 * when one is registered, and other errors are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventFollow(FollowResult followResult) {
		if (followResult.isSuccess()) {
			isFollowing = followResult.result;
		} else if (followResult.getErrorCode() == 200300) {
			if (LiveSdkManager.getInstance().getRoomCallback() != null) {
				LiveSdkManager.getInstance().getRoomCallback().onError();
			}
		}
		
	}

	/**
	 * Only a result for the current anchor updates isFollowing.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventIsFollow(IsFollowResult followResult) {
		if (followResult.isSuccess() && followResult.targetUid == roomParams.anchorId) {
			isFollowing = followResult.result;
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventIsStranger(StrangerResult strangerResult) {
		// Any nonzero result closes the connection; 1 and 2 also show a dialog, and other nonzero
		// codes close without a message.
		if (strangerResult.isSuccess()) {
			if (strangerResult.result == 0) {//0 ok 1 拉黑用户 2 被拉黑用户
			} else {
				closeRoomConnection();
				if (strangerResult.result == 1) {
					showRoomDialog(9, "\u8be5\u7528\u6237\u5df2\u88ab\u60a8\u62c9\u9ed1\uff0c\u65e0\u6cd5\u89c2\u770bTA\u7684\u76f4\u64ad\u54e6\uff01\u4e2a\u4eba\u4e3b\u9875-\u8bbe\u7f6e-\u9ed1\u540d\u5355\u89e3\u9664\u62c9\u9ed1\u3002");
				} else if (strangerResult.result == 2) {
					showRoomDialog(9, "\u8be5\u7528\u6237\u5df2\u628a\u60a8\u62c9\u9ed1\uff0c\u65e0\u6cd5\u89c2\u770bTA\u7684\u76f4\u64ad\u54e6\uff01");
				}
			}
		}
	}

	/**
	 * flags 0 is success: it hides the reconnect view, then either finishes entry when video
	 * already renders or starts the 1009 poll at once, replacing any pending one.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlspLoginRs(RoomUserResponse loginRs) {
		if (loginRs != null) {
            Logger.debug("RoomActivity", "onLoginRs loginRs.m_dwResult = " + loginRs.flags);
			PerfMonitor.logTiming("RoomActivity::onEventRlspLoginRs loginRs.m_dwResult = " + loginRs.flags);
			if (loginRs.flags == 0) {
                reconnectView.setVisibility(View.GONE);
				loginSuccess = true;
				if (videoReady) {
					if (handler != null) {
						handler.removeMessages(999);
					}
					if (roomCoverView != null) {
						rootLayout.removeView(roomCoverView);
					}
					freezeFrame.setVisibility(View.GONE);
					PerfMonitor.logTiming("RoomActivity::onEventRlspLoginRs success enter");
				} else {
		            handler.removeMessages(1009);
		            KeyboardUtils.sendMessage(handler, 1009);
				}
			} else {
				// Codes 7, 10, 11, 6 and 14 close with a specific dialog, code 14 also leaving the
				// room; 2, 16, 36, 49, 100 and 106 re-arm message 1008 for 1000 ms; any other code
				// closes with the timeout dialog.
				switch (loginRs.flags) {
				case 4:
					Logger.debug("RoomActivity", "Not allowed login for reason 4 enum_rls_ret_user_key_wrong!");
					// falls through to the retry handling shared with 105
				case 105:
					Logger.debug("RoomActivity", "Not allowed login for reason 4 and 105!");
					// Example with repeated code 105: responses one to three call loginRlsp, the
					// fourth calls loginNavigate, and the fifth closes with the timeout dialog.
					if (loginRetryCount < 3) {
						loginRetryCount++;
						roomManager.loginRlsp(pendingPassword);
					} else if (loginRetryCount == 3) {
						loginRetryCount++;
						roomManager.loginNavigate(roomParams.roomId, "");
					} else {
						closeRoomConnection();
						showRoomDialog(9, getString(StringIds.sdk_room_live_error_timeout));
						
					}
					break;
				case 7:
					closeRoomConnection();
					showRoomDialog(9, getString(StringIds.qiqi_room_not_exist));
					break;
				case 11:
					closeRoomConnection();
					showRoomDialog(9, getString(StringIds.qiqi_you_is_in_blacklist));
					break;
				case 10:
					closeRoomConnection();
					showRoomDialog(9, getString(StringIds.qiqi_your_ip_is_in_blacklist));
					break;
				case 6:
					closeRoomConnection();
					showRoomDialog(2, getString(StringIds.qiqi_room_need_pwd));
					break;
				case 14:
					closeRoomConnection();
					showRoomDialog(9, getString(StringIds.qiqi_room_login_error_repeat));
					roomManager.leaveRoom();
					break;
				case 2:
				case 16:
				case 36:
				case 49:
				case 100:
				case 106:
					Logger.debug("RoomActivity", "Login room failed and try to relogin room!");
					if (handler != null) {
						handler.removeMessages(1008);
						KeyboardUtils.sendMessageDelayed(handler, 1008, 1000);
					}
					break;
				default:
					closeRoomConnection();
					showRoomDialog(9, getString(StringIds.sdk_room_live_error_timeout));
					break;
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlspMicState(MicState micState) {
		if (micState != null) {
			receiveMicState(micState);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlspStopService(IntValueResponse2 stopService) {
		int type = stopService.value;
	}

	/**
	 * With mic info present, sends a mic action for its channel id and then a mic stop for its
	 * user id.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlspMicConfigChangedNotify(UidListSection micInfo) {
		MicInfo ucuidMic = micInfo.sections;
		if (ucuidMic != null) {
			roomManager.getProxySender().sendMicAction(new long[] { ucuidMic.channelId });
			roomManager.getProxySender().sendMicStop(new long[] { ucuidMic.userId });
		}
	}

	/**
	 * Leaves the room first; reconnects only when the network is up, otherwise just shows the
	 * network toast and schedules nothing.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlspError(RlspErrorEvent rlspError) {
		roomManager.leaveRoom();
		boolean valid = KeyboardUtils.isNetworkAvailable(this);
		if (valid) {
			roomManager.loginNavigate(roomParams.roomId, "");// 重连
		} else {
			ToastUtils.showToast(getApplicationContext(), StringIds.live_net_error);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlsUserInteractionRs(RoomStateInfo state) {
		if (state != null) {
			switch (state.state) {
				default:
					break;
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlsUserNotifyId(RoomTitleInfo ru) {
		if (ru == null) {
			return;
		}
		// Only notices aimed at this user act. Count 1 closes the connection and shows dialog type
		// 4, using the built-in string when the title is empty, otherwise text built from the
		// subtitle, room id and title.
		switch (ru.count) {
		case 1://T房
			if (ru.userId == roomParams.uid) {
				String message;
				if (TextUtils.isEmpty(ru.title)) {
					message = LiveSdkManager.getInstance().getApplication().getResources().getString(StringIds.sdk_room_user_access_forbidden);
				} else {
					message = "\u60a8\u56e0\u5982\u4e0b\u539f\u56e0\u88ab\u7ba1\u7406\u5458" + ru.subtitle.text + "\uff08" + ru.roomId + "\uff09\u8bf7\u51fa\u4e86\u623f\u95f4\uff1a" + ru.title + "\uff0c\u6210\u4e3a\u8d35\u65cf\uff0c\u9632\u8e22\u9632\u7981\u8a00";
				}
				closeRoomConnection();
				showRoomDialog(4, message);
			}
			break;
		case 2://禁言
			// The user stays in the room; audioChannelId selects which message is shown.
			if (ru.userId == roomParams.uid) {
				if (ru.audioChannelId == 0) {// 解禁言
					String message = "\u7ba1\u7406\u5458" + ru.subtitle.text + "(" + ru.roomId + ")\u5141\u8bb8\u60a8\u8fdb\u884c\u6587\u672c\u804a\u5929\uff0c\u6210\u4e3a\u8d35\u65cf\uff0c\u9632\u8e22\u9632\u7981\u8a00";
					showRoomDialog(5, message);
				} else {
					String message = "\u7ba1\u7406\u5458" + ru.subtitle.text + "(" + ru.roomId + ")\u7981\u6b62\u60a8\u8fdb\u884c\u6587\u672c\u804a\u5929\uff0c\u6210\u4e3a\u8d35\u65cf\uff0c\u9632\u8e22\u9632\u7981\u8a00";
					showRoomDialog(5, message);
				}
			}
			break;
		default:
			break;
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMediaRegRs(SessionInfo sessionInfo) {
		// Result 0 only runs the network check; any other result retries through
		// receiveExtendedList with the stored config, which plays only if the register id is
		// nonzero.
		if (sessionInfo.result == 0) {
			Logger.info("RoomActivity", "cmsp onRegFinish");
			checkNetworkState();
		} else {
			Logger.info("RoomActivity", "cmsp onRegFail");
			receiveExtendedList(PlayerChannel.roomConfig);
		}	
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLrdcAudioConfig(CountedItemList audioConfig) {
		// receiveAudioConfig handles a null or empty item array itself.
		receiveAudioConfig(audioConfig.items);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLrdcVideoConfig(CountedRecordList videoConfig) {
		receiveVideoConfig(videoConfig.records);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLrdcRoomInfoFinish(TaggedItem roomInfo) {
		if (roomInfo != null) {
			// Type 0 is treated as success; other types are only logged.
			if (roomInfo.type == 0) {
				updateRoomInfo(roomInfo.payload);
			} else {
				Logger.info("RoomActivity", "roomactivity onRoomInfoFinish fail " + (int) roomInfo.type);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventError(Kind kind) {
		Logger.debug("RoomActivity", "onEventError :" + kind.kind);
		// Kind 2 ends the show with the finished view; every other kind shows a single confirm
		// dialog whose listener is RoomExitDialogListener.
		switch (kind.kind) {
			case 2:
				closeRoomConnection();
				showFinishedView();
				break;
			default:
				if (errorDialog != null && errorDialog.isShowing()) {
					return;
				}
				AlertDialogBuilder builder = new AlertDialogBuilder(this);
				builder.setMessage(getString(StringIds.sdk_room_live_error_timeout));
				builder.setPositiveButton(getString(StringIds.sdk_room_live_dialog_confirm));
				builder.setOnConfirmListener(new RoomExitDialogListener(this));
				errorDialog = builder.create();
				errorDialog.show();
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSurfaceDestroy(Sentinel none) {
		// Grabs the last frame into an int array of width times height times 4, using the config's
		// age and level as width and height. Example: 640 by 360 gives 921 600 ints, more than the
		// 230 400 pixels the bitmap needs.
		if (PlayerChannel.videoConfig != null && roomConnection != null) {
			int vWidth = PlayerChannel.videoConfig.age;
			int vHeight = PlayerChannel.videoConfig.level;
			int bufferSize = vWidth * vHeight * 4;
			Logger.debug("RoomActivity", "onEventSurfaceDestroy vWidth:" + vWidth + " vHeight:" + vHeight);
			int iPNGDataOffset = 0;
			int[] pPNGData = new int[bufferSize];
			int iRet = roomConnection.getPngData(iPNGDataOffset, pPNGData, bufferSize);
			if (iRet <= 0) {
				Logger.debug("RoomActivity", "onEventSurfaceDestroy getPNGdata failed iRet: " + iRet);
			} else {
				// The frame is kept as a still image on freezeFrame. The mask is hidden again
				// when rendering restarts after a successful login.
				Bitmap bm = Bitmap.createBitmap(pPNGData, PlayerChannel.videoConfig.age, PlayerChannel.videoConfig.level,
						Bitmap.Config.ARGB_8888);
				if (bm != null) {
					freezeFrame.setBackgroundDrawable(new BitmapDrawable(bm));
					freezeFrame.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventNetWorkError(NetworkUnreachableEvent none) {
		ToastUtils.showToast(getApplicationContext(), StringIds.live_net_error);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventRlspReLogin(RlspLoginEvent reLogin) {//断网重连
		Logger.debug("RoomActivity", "onEventRlspReLogin isFinishing():" + isFinishing() + ",mIsVideoReady :" + videoReady + ",net :" + KeyboardUtils.isNetworkAvailable(getApplicationContext()));
		// The reconnect view shows only when the network is up, the activity is not finishing and
		// video had rendered; otherwise it is hidden. A later successful login response hides it
		// again.
		if (KeyboardUtils.isNetworkAvailable(getApplicationContext()) && !isFinishing() && videoReady) {
            reconnectView.setVisibility(View.VISIBLE);
			return;
		} else {
			reconnectView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		Logger.info("RoomActivity", "CLASS RoomActivity,FUNC onBackPressed(),Run...");
		super.onDestroy();
	}

	/**
	 * The base class gets the first chance; every path here returns true.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (!super.handleMessage(msg)) {
			switch (msg.what) {
				case 999:
					Logger.debug("RoomActivity", "WHAT_CHECK_TIMEOUT ");
					closeRoomConnection();
					showRoomDialog(10002, getString(StringIds.sdk_room_live_error_timeout));
					return true;
				case 1009:
					Logger.debug("RoomActivity", "WHAT_REQ_MIC_STATE mIsVideoReady" + videoReady + ",mJunkCount :" + junkCount);
		            // Polling stops once video renders with no stall recorded.
		            if (videoReady && junkCount == 0) {
		                handler.removeMessages(1009);
		                return true;
		            }

					// Without network the poll re-arms for 1000 ms and requests nothing.
					if (!KeyboardUtils.isNetworkAvailable(getApplicationContext())) {
						Logger.debug("RoomActivity", "WHAT_REQ_MIC_STATE no network");
						handler.removeMessages(1009);
			            KeyboardUtils.sendMessageDelayed(handler, 1009, 1000);
						return true;
					}
					// When mic 0 belongs to the current SDK user, carries video channel 0 and
					// video is not ready, mic 0 state is requested and the poll re-arms for 1000
					// ms.
					if (PlayerChannel.getChannel(0).playInfo != null && PlayerChannel.getChannel(0).playInfo.videoChannelId == 0
							&& PlayerChannel.getChannel(0).playInfo.userId == LiveSdkManager.getInstance().getUid() && !videoReady) {
						Logger.debug("RoomActivity", "WHAT_REQ_MIC_STATE m_i64VideoChannelID ==0");
				        roomManager.getProxySender().requestMicState(new int[]{0});
				        micRequestCount++;
						handler.removeMessages(1009);
						KeyboardUtils.sendMessageDelayed(handler, 1009, 1000);
						return true;
					}
					// After a stall, mic 0 state is requested every 1000 ms; with no stall and
					// none of the cases above, nothing re-arms and polling stops.
					if (junkCount > 0) {
						Logger.debug("RoomActivity", "WHAT_REQ_MIC_STATE reqGetMicState");
				        roomManager.getProxySender().requestMicState(new int[]{0});
				        micRequestCount++;
			            handler.removeMessages(1009);
			            KeyboardUtils.sendMessageDelayed(handler, 1009, 1000);
					}
					return true;
			}
		}
		return true;
	}
}
