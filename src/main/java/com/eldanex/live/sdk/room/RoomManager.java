/*
 * Drives one live-room session by chaining three servers: a navigate lookup returns the mic,
 * media-config and server addresses, which lead to an RLSP login and a CMSP registration.
 * Direct-live mode, chosen by reqDirectLiveRoom, uses an upload CMSP address and locally generated
 * channel ids instead of the room's own. RLSP and CMSP replies come back through the onReceive
 * methods. These keep a room user list, record the mic state per PlayerChannel and post updates on
 * the event bus. The flags set along the way (directLiveFinished, cmspRegistered, selfUserId) gate
 * later steps, and resetFlags clears them on leave or close. A NavigateHandler carries the
 * navigate timeout and retry messages.
 */
package com.eldanex.live.sdk.room;

import android.os.Message;
import android.text.TextUtils;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.UserBasic;
import com.eldanex.live.sdk.model.Kind;
import com.eldanex.live.sdk.player.PerfMonitor;
import com.eldanex.live.sdk.player.PlayerChannel;
import com.eldanex.live.sdk.room.key.RoomKey;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.message.channel.SessionInfo;
import com.eldanex.live.sdk.room.message.channel.SpeakerChannelResponse;
import com.eldanex.live.sdk.room.channel.UserCardSection;
import com.eldanex.live.sdk.room.channel.UserProfileSection;
import com.eldanex.live.sdk.room.responses.IntValueResponse;
import com.eldanex.live.sdk.room.responses.MicState;
import com.eldanex.live.sdk.room.responses.RoomMicStateResponse;
import com.eldanex.live.sdk.room.responses.RoomUserResponse;
import com.eldanex.live.sdk.room.responses.ShortResponse;
import com.eldanex.live.sdk.room.responses.UserInfoResponse;
import com.eldanex.live.sdk.room.responses.UserListResponse;
import com.eldanex.live.sdk.room.roomstate.GiftArraySection;
import com.eldanex.live.sdk.room.roomstate.LongListSection;
import com.eldanex.live.sdk.room.roomstate.RoomConfigSection;
import com.eldanex.live.sdk.room.roomstate.SeatArraySection;
import com.eldanex.live.sdk.room.util.RadixParser;
import com.eldanex.live.sdk.room.navigate.audio_config;
import com.eldanex.live.sdk.room.navigate.room_live_data;
import com.eldanex.live.sdk.room.navigate.room_mic_data;
import com.eldanex.live.sdk.room.navigate.room_mic_state;
import com.eldanex.live.sdk.room.navigate.room_server_addr;
import com.eldanex.live.sdk.room.navigate.rsp_apply_direct_live_room;
import com.eldanex.live.sdk.room.navigate.rsp_body;
import com.eldanex.live.sdk.room.navigate.rsp_get_room_live_data;
import com.eldanex.live.sdk.room.navigate.video_config;

import java.util.ArrayList;
import java.util.List;

public class RoomManager implements MessageConstants {
    /**
     * Stored by loginNavigate and loginRlsp, and reused by dealNavigateRoomLiveData2 when it
     * starts the RLSP login.
     */
    String loginToken;
    /**
     * Set by loginNavigate. dealNavigateReqDirectLive overwrites it with the room id the server
     * assigns.
     */
    int roomId;
    String directRoomId;
    
    //navigator
    private NavigateCmdHandler navigator;
    /**
     * Last known state of mic index 0. applyMicState re-applies it after a non-direct CMSP
     * registration succeeds.
     */
    private MicState micState;
    /**
     * Random ids from generateChannelIds. In direct mode, mic-state replies are matched against
     * these to decide rightMicStateReceived.
     */
    private int audioChannelId;
    private int videoChannelId;
    private int micType;
    
    //rlsp
    private boolean directLive;
    private RlspConnection proxySender;

    //cmsp
    private MediaCmdHandler roomStateHolder;
	/**
	 * Time the navigate result first showed an empty mic in non-direct mode; 0 means no wait is
	 * running.
	 */
	public  long reloginStartTime = 0;
	/**
	 * False while user-list pages are still arriving; removals that come in during that time are
	 * queued in pendingUserIds.
	 */
	private boolean userListReady = false;
	/**
	 * The session's own user id, which addUser never lists; 0 means not known yet.
	 */
	private long selfUserId = 0;
	private ArrayList<Long> pendingUserIds = new ArrayList<Long>();
	public boolean rightMicStateReceived = false;
	public boolean directLiveFinished = false;
	/**
	 * Set only by a successful CMSP fast-register reply. Until then applyMicState drops every
	 * state except an empty non-direct one.
	 */
	private boolean cmspRegistered = false;
	/**
	 * Taken from the videoChannelId field of the successful register reply.
	 */
	private long cmspRegisterId;
	
    /**
     * Empty strings and 0 ports mean the navigate reply has not supplied that server yet.
     * loginRlsp refuses to connect while the RLSP pair is unset.
     */
    private String cmspIp = "";
    private int cmspPort = 0;
    private String cmspUploadIp = "";
    private int cmspUploadPort = 0;
    private String rlspIp = "";
    private int rlspPort = 0;
    
    private NavigateHandler navigateHandler;
    private RoomProxyHandler2 roomProxy;
    
    /**
     * Guarded by this object's monitor; getUserList hands out clones rather than the live list.
     */
    public ArrayList<UserInfoResponse> userList;
    
    private UserBasic roomUser;
    
    public static RoomManager instance = null;
    
    /**
     * Wires the RLSP connection and the CMSP handler back to this manager and sizes the user list
     * for 2000 entries. The proxy's bit 16 is then set or cleared to match the SDK's current login
     * state.
     */
    public RoomManager(){
        //Rlsp
        proxySender = new RlspConnection(this);
        
        roomStateHolder = new MediaCmdHandler();
        roomStateHolder.setRoomManager(this);
        
        roomProxy = RoomProxyHandler2.getInstance();
        roomStateHolder.setMicIndex((short) 0);
        
        userList = new ArrayList<UserInfoResponse>(2000);
        //navigator
        navigator = new NavigateCmdHandler(this);
        
        roomUser = LiveSdkManager.getInstance().getRoomUser();

        if (LiveSdkManager.getInstance().isLoggedIn()) {
        	startRoomProxy();
        } else {
        	stopRoomProxy();
        }
    }
    
    public RlspConnection getProxySender(){
        return proxySender;
    }
    
    public MediaCmdHandler getRoomStateHolder() {
		return roomStateHolder;
	}
    
    public void setRoomUser(final UserBasic user) {
    	// An empty name replaces null before the user is passed on to the CMSP handler.
    	if (user.name == null) {
    		user.name = "";
    	}
    	roomUser = user;
    	roomStateHolder.setRoomUser(user);
    }
    
    public long getRoomUserId() {
    	if (roomUser != null) {
    		return roomUser.uid;
    	}
    	return 0;
    }
    
    public String getRoomUserName() {
    	if (roomUser != null) {
    		return roomUser.headImg;
    	}
    	return "";
    }
    
    public String getRoomUserNick() {
    	if (roomUser != null) {
    		return roomUser.name;
    	}
    	return "";
    }
    
    public long getCmspRegisterId() {
		return cmspRegisterId;
	}
    
    public boolean isDirectLive() {
    	return directLive;
    }
    
    public int getRoomId() {
		return roomId;
	}
    
    /**
     * 重置RoomProxy的状态
     */
    public void resetRoomProxy() {
    	if (roomProxy != null) {
    		roomProxy.closeRoom();
    	}
    }
    
    public void leaveRoom(){
        
    	// Logout is sent before the connection is closed further down. Unlike closeUpload,
    	// everything here is torn down at once, including the CMSP state holder.
    	if (proxySender != null) {
    		proxySender.sendLogout();
    		proxySender.sendLogout();
    	}
        cancelNavigate();
        stopProxySender();
        clearRoomStates();
    	clearUserList();
        resetFlags();
    }
    
    /**
     * @category 关闭上麦,退出直播逻辑
     */
    public void closeUpload(){
        Logger.info("RoomManager","closeUpload(),RUN...");
        
        // The CMSP state holder is left open here; only leaveRoom closes it.
        if(proxySender != null){
        	Logger.info("RoomManager","closeUpload(),RUN...");
        	proxySender.sendLogout();
        	proxySender.sendLogout();
        }
        
        // This runs before the post below, because cancelNavigate removes every pending callback
        // on navigateHandler and would otherwise drop the close task. If no handler has been
        // created yet, nothing is posted and the RLSP connection is not closed here.
        cancelNavigate();
        
        if(navigateHandler!=null){
        	navigateHandler.postDelayed(new CloseUploadTask(this), 1000); 
        }
        clearUserList();
        resetFlags();
    }
    
    /**
     * Returns the session gates to their start values. directLive, micState and the server
     * addresses are kept.
     */
    private void resetFlags(){
        this.rightMicStateReceived = false;
        this.directLiveFinished = false;
        this.cmspRegistered = false;
        this.selfUserId = 0;
    }
    
    
    final void stopProxySender(){
    	if (proxySender != null) {
    		proxySender.closeConnection();
    	}
    }
    
    private synchronized void clearRoomStates() {
    	if (roomStateHolder != null) {
    		roomStateHolder.close();
    	}
	}
    
    
    public ArrayList<UserInfoResponse> getUserList() {
    	synchronized (RoomManager.this) {
    		// Returns a shallow copy taken under the lock, so callers can iterate while replies
    		// keep changing the list.
    		return (ArrayList<UserInfoResponse>) userList.clone();
    	}
	}

    public void clearUserList() {
    	synchronized (RoomManager.this) {
    		try {
    			Logger.warn("RoomManager","userList,clear" + userList.size());
            	userList.clear(); 
                pendingUserIds.clear();
                userListReady = false;
    		} catch (Exception e) {
    			
    		}
    	}
	}
    
    
	/**
	 * A fresh RLSP login restarts the user list from empty before the mic is requested for the
	 * current room.
	 */
	public void onFastLoginSuccess(final RoomUserResponse rs) {
		PerfMonitor.logTiming("RoomManager::onReceiveRlspFastLoginSuccess");
	    clearUserList();
	    requestMic(roomId);
	}

    public void onDirectRoomLiveRs(final RoomUserResponse liveRs) {
    	PerfMonitor.logTiming("RoomManager::onReceiveRlspDirectRoomLiveRs");
		boolean isDirectType = isDirectLive();
		Logger.info("RoomManager"," Receive onDirectRoomLiveRs !!! liveRs："+liveRs);
		// A flags value of 0 means success. Only then is the direct-live step marked finished,
		// which onReceiveMicStateChange needs before it records states. In direct mode the upload
		// CMSP login follows.
		if (liveRs!=null && liveRs.flags==0) {
			directLiveFinished=true;
			requestMic(roomId);
			if (isDirectType) {
				loginCmspUpload();
			}
		}
	}
    
    
    /**
     * User lists arrive in pages. The loop is bounded by a byte count, so one page carries at most
     * 127 users.
     */
    public void onReceiveUserList(final UserListResponse rs) {

    	if (rs != null) {
    		synchronized (RoomManager.this) {
    			byte count = rs.count;
    			if (count > 0) {
    				for (int i = 0; i < count; i++) {
    					addUser(rs.users[i]);
    				}
    			}

    			// While enabled is false, another page is requested with rs.total and the list
    			// stays not-ready. The last page applies the removals queued meanwhile, so a user
    			// who left during paging is not kept.
    			if (!rs.enabled) { //需要继续发送
    				getProxySender().sendTypeRequest(rs.total);
    				userListReady = false;
    			} else {
    				userListReady = true;
    				for (int i = 0; i < pendingUserIds.size(); i++) {
    					removeUser(pendingUserIds.get(i));
    				}
    				pendingUserIds.clear();
    			}
    		}
    	}
    }

    /**
     * Adds each entry; addUser skips duplicates and the session's own id.
     */
    public void onReceiveUserInfoList(final GiftArraySection rs) {
    	if (rs != null) {
    		synchronized (RoomManager.this) {
    			byte count = rs.count;
    			if (count > 0) {
    				for (int i = 0; i < count; i++) {
    					addUser(rs.entries[i]);
    				}
    			}
    		}
    	}
    }

    public void onReceiveUserIds(final LongListSection rs) {
    	if (rs != null) {
    		synchronized (RoomManager.this) {
    			// Removals that arrive before the list is complete are kept and applied by
    			// onReceiveUserList. Removing them now could miss users added by a later page.
    			if (userListReady) {
    				if (rs.count > 0) {
    					for (int i = 0; i < rs.count; i++) {
    						removeUser(rs.values[i]);
    					}
    				}
    			} else {
    				for (int i = 0; i < rs.count; i++) {
    					pendingUserIds.add(rs.values[i]);
    				}
    			}
    		}
    	}

    }

    public void onReceiveUserUpdate(final SeatArraySection rs) {
    	if (rs != null) {
    		synchronized (RoomManager.this) {
    			if (rs.count > 0) {
    				for (int i = 0; i < rs.count; i++) {
    					// startTime is the user key throughout this list. An existing entry is
    					// replaced only when the incoming roomId is larger: stored 3 and incoming
    					// 5 replaces it, while incoming 3 or 2 is ignored.
    					UserInfoResponse user = findUser(rs.gifts[i].startTime);
    					if (user != null) {
    						if (rs.gifts[i].roomId > user.roomId) {
    							removeUser(rs.gifts[i].startTime);
    							addUser(rs.gifts[i]);
    						}
    					} else {
    						addUser(rs.gifts[i]);
    					}
    				}
    			}
    		}
    	}
    }

    public void onReceiveMicState(final RoomMicStateResponse rs) {
    	if (rs != null) {
    		Logger.debug("RoomManager","onReceiveMicStateRs :" + rs);
    		boolean isDirectType = this.isDirectLive();
    		// In direct mode the flag is set only when the first state names this client's own
    		// generated audio and video ids and its user id. It is never cleared here.
    		if (rs != null && rs.micStates != null && rs.micStates.length > 0) {
    			if (isDirectType) {
    				if (rs.micStates[0].videoChannelId == videoChannelId
    						&& rs.micStates[0].audioChannelId == audioChannelId
    						&& rs.micStates[0].userId == getRoomUserId()) {
    					rightMicStateReceived = true;
    					Logger.debug("RoomManager","onReceiveMicStateRs isReceiveRightMicState:"
						+ this.rightMicStateReceived);
    				}
    			}
    		}
    		// Only the first mic state of the reply is applied.
    		if (rs.count > 0) {
    			applyMicState(rs.micStates[0]);
    		}
    	}
    }

    public void onReceiveMicStateChange(final RoomConfigSection rs) {
    	if (rs != null) {
    		boolean isDirectType = this.isDirectLive();
    		Logger.debug("RoomManager","onReceiveMicStateChange anchorId :" + rs.config.userId 
    				+ ",m_i64AudioChannelID :" + rs.config.audioChannelId
    				+ ",m_i64VideoChannelID :" + rs.config.videoChannelId);
    		if(rs.config != null){
    			// In direct mode the flag is recomputed on every change. It is true only when both
    			// channel ids are non-zero, the own user id is known, and the ids and user match
    			// this client. For example, an audio id of 0 clears it.
    			if (isDirectType) {
    				if (rs.config.audioChannelId != 0
    						&& rs.config.videoChannelId != 0
    						&& this.selfUserId != 0) {
    					if (rs.config.videoChannelId == videoChannelId
    							&& rs.config.audioChannelId == audioChannelId
    							&& rs.config.userId == getRoomUserId()) {
    						rightMicStateReceived = true;
    					}else{
    						rightMicStateReceived = false;
    					}
    				}else{
    					rightMicStateReceived = false;
    				}
    			}
    			// Applied before the state is recorded below, so that applyMicState still sees the
    			// change and passes it on.
    			applyMicState(rs.config);
    			// Recorded only once the direct-live step and the CMSP registration are both done.
    			if (this.directLiveFinished && this.cmspRegistered) {
    				if (rs.config.micIndex == 0) {
    					this.micState = rs.config;	//记录第一麦状态
    				}

    				PlayerChannel.getChannel(rs.config.micIndex).playInfo = rs.config;
    			}
    		}
    	}
    }
    
    
    public void onReceiveMediaFastRegister(final SessionInfo rs) {
    	PerfMonitor.logTiming("RoomManager::onReceiveMediaFastRegisterRs");
    	Logger.debug("RoomManager","onReceiveMediaFastRegisterRs result ："+rs.result);
    	// A non-zero result leaves cmspRegistered false, so later mic states stay blocked in
    	// applyMicState.
    	if(rs.result!=0){
    		Logger.warn("RoomManager", "cmsp注册失败 result ："+rs.result+",isRegistCmsp :"+this.cmspRegistered);
    	}else{
    		this.cmspRegistered = true;
    		this.cmspRegisterId = rs.videoChannelId;
    		// In direct mode this client announces itself on mic index 0 with its generated ids
    		// and clears rightMicStateReceived until the server echoes a match. Otherwise the
    		// state recorded from navigate is applied, now that registration opens the gate.
    		if(this.isDirectLive()){
    			this.rightMicStateReceived = false;
    			MicState mic = new MicState();
    			mic.userId = this.getRoomUserId();
    			mic.micIndex = 0;
    			mic.audioChannelId = this.audioChannelId;
    			mic.videoChannelId = this.videoChannelId;
    			Logger.debug("RoomManager", "onReceiveMediaFastRegisterRs isRegistCmsp&&isDirectLiveFinish :"+mic);
    			applyMicState(mic);
    		}else{
    			applyMicState(micState);
    		}
    	}
    }

    // 判断是否有新的mic_state
    private boolean isMicStateChanged(final MicState mic_state) {
    	// A missing previous state counts as a change; otherwise MicState.equals decides.
    	MicState oldState = PlayerChannel.getChannel(mic_state.micIndex).playInfo;
    	return oldState == null || !oldState.equals(mic_state);
    }
    
    private void applyMicState(final MicState mic_state) {
    	boolean isDirectType = this.isDirectLive();
    	// The condition reads as (not direct and userId <= 0) or cmspRegistered. Before
    	// registration only an empty non-direct mic passes: userId 0 passes, while userId 42 waits
    	// until registration. After registration every non-null state passes.
    	if ( mic_state != null && (!isDirectType && mic_state.userId <= 0 || cmspRegistered)) {
    		Logger.info("RoomManager","DVideo RoomActivity micState index = " + mic_state.micIndex);
    		// A state equal to the one stored on its channel is dropped, so subscribers get no
    		// duplicate event.
    		if (!isMicStateChanged(mic_state)) {
    			Logger.info("RoomManager","DVideo RoomActivity micState not changed");
    			return;
    		}

    		if (mic_state.micIndex == 0) {
    			micState = mic_state;	//记录第一麦状态
    		}

    		PlayerChannel.getChannel(mic_state.micIndex).playInfo = mic_state;
    		
    		// In direct mode the CMSP handler keeps the generated ids rather than the room's.
    		if (!isDirectType) {
    			getRoomStateHolder().updateChannelIds(mic_state.audioChannelId, mic_state.videoChannelId);
    		}
    		
    		EventBusHelper.getInstance().post(mic_state);
    	}
	}
    
    
    public void onReceiveSpeakerChannel(final SpeakerChannelResponse rs) {
		EventBusHelper.getInstance().post(rs);
	}

    public void onReceiveShortResponse(final ShortResponse rs) {
		EventBusHelper.getInstance().post(rs);
	}

    public void onReceiveIntValue(final IntValueResponse rs) {
		EventBusHelper.getInstance().post(rs);
	}



    /**
     * The duplicate check, self check and insert all run under one lock. An entry equal to the SDK
     * uid goes to the front when the list is not empty: [A, B] becomes [own, A, B].
     */
    private void addUser(final UserInfoResponse user) {
    	synchronized (RoomManager.this) {
    		Logger.warn("RoomManager","userList,add:"+user.startTime +"="+selfUserId);
    		for (int i = 0; i < userList.size(); i++) {
    			if (user.startTime == userList.get(i).startTime) {
    				return;
    			}
    		}
    		if (user.startTime == selfUserId) {	// 不用添加自己
    			return;
    		}

    		if (user.startTime == LiveSdkManager.getInstance().getUid() && userList.size() > 0) {
    			userList.add(0, user);
    		} else {
    			userList.add(user);
    		}
    	}

	}
    
    public UserInfoResponse findUser(final long userId) {
    	if (userList != null) {
    		synchronized (RoomManager.this) {
    			final int size = userList.size();
    			for (int i = 0; i < size; i++) {
    				UserInfoResponse user = userList.get(i);
    				if (userId == user.startTime) {
    					return user;
    				}
    			}
    		}
    	}

    	return null;
    }

    /**
     * Removes only the first match. Callers shown here already hold this object's monitor, so the
     * method does not take it itself.
     */
    private void removeUser(final long userId) {
    	if (userList != null) {
    		final int size = userList.size();
    		for (int i = 0; i < size; i++) {
    			UserInfoResponse user = userList.get(i);
    			if (userId == user.startTime) {
    				Logger.warn("RoomManager","userList,delet:"+userId);
    				userList.remove(i);
    				return;
    			}
    		}
    	}

	}

    /**
     * The first non-zero id wins and later ones are ignored until resetFlags sets it back to 0.
     */
    public void setSelfUserIdIfUnset(final long userId) {
    	if (userId != 0 && selfUserId == 0){
    		selfUserId = userId;
    	}
	}
    
    public String getDirectRoomId() {
		return directRoomId;
	}
    
    public String getCmspIp() {
		return cmspIp;
	}
    
    public int getCmspPort() {
		return cmspPort;
	}
    
    public String getLoginToken() {
        return loginToken;
    }
    
    public void loginRlsp(final String token) {
    	PerfMonitor.logTiming("RoomManager::loginRlsp");
        // The token is stored even when no RLSP address is known yet, so the later call from
        // dealNavigateRoomLiveData2 can use it.
        this.loginToken = token;
        if(TextUtils.isEmpty(rlspIp) || rlspPort == 0){
           Logger.info("RoomManager", "login rlsp error---> rlspAddress is null  +  rlspPort = "+rlspPort);
           return;
        }

        Logger.info("RoomManager"," Start login RLSP !!!");
        
        getProxySender().login(rlspIp,rlspPort,roomId,token);
        
    }

    public void loginCmsp() {
    	PerfMonitor.logTiming("RoomManager::loginCmsp");
    	Logger.info("RoomManager", "Start login CMSP!!!");

    	// Registers against the room's own CMSP address; loginCmspUpload does the same against the
    	// upload address.
    	getRoomStateHolder().connect(cmspIp, cmspPort);
    	getRoomStateHolder().reqRegister(roomId, LiveSdkManager.getInstance().getMeck(), (byte) 0, (short) 0, (short) 0);
    }
    
    public void requestMic(final long channelId) {
    	// Ids -1 and 0 are ignored. When the channel is this user's own uid, proxy state bit 256
    	// is set, which is what isRoomProxyReady reports.
    	if (channelId != -1 && channelId != 0) {
    		roomProxy.login( LiveSdkManager.getInstance().getUid(), channelId);
    		if (channelId == LiveSdkManager.getInstance().getUid()) {
    			roomProxy.setStateBit256();
    		}
    	}
    }
    
    public void stopRoomLive() {
    	roomProxy.closeConnection();
    }
    
    public boolean isRoomConnected() {
		return roomProxy.isSilenced();
    }

    /** Logged into the room's RLSP server: a login reply gave a session key that no close cleared. */
    public boolean isConnected() {
		return RlspConnection.sessionKey != 0;
    }

    /**
     * Called from onDirectRoomLiveRs in direct mode, after navigate has filled the upload address.
     */
    public void loginCmspUpload() {
    	PerfMonitor.logTiming("RoomManager::loginCmspUpload");
    	Logger.info("RoomManager", "Start login CMSP!!!");

    	getRoomStateHolder().connect(cmspUploadIp, cmspUploadPort);
    	getRoomStateHolder().reqRegister(roomId, LiveSdkManager.getInstance().getMeck(), (byte) 0, (short) 0, (short) 0);
	}
    
    /**
     * Starts a type-1 navigate and arms a 15 s timeout, which onReceiveNavigateRoomInfo2 cancels
     * when the reply succeeds.
     */
    public void loginNavigate(final int roomId, final String token) {
    	PerfMonitor.logTiming("RoomManager::loginNavigate");
        this.roomId = roomId;
        this.loginToken = token;
        navigator.startNavigate(roomId);
        navigator.reqNavigateData();
		
		startDetectLoginTask(1);
    }

	public void startRoomProxy() {
		roomProxy.setStateBit16();
	}
	
	public void stopRoomProxy() {
		roomProxy.clearStateBit16();
	}
	
	public boolean isRoomProxyRunning() {
		return roomProxy.isStateBit16();
	}
	
	public boolean isRoomProxyReady() {
		return roomProxy.isStateBit256();
	}
	
    /**
     * Direct-live navigate starts with room id 0, because the server assigns the room. The timeout
     * is armed as type 2.
     */
    public void reqDirectLiveRoom(final String roomId) {
    	PerfMonitor.logTiming("RoomManager::reqDirectLiveRoom");
        this.directRoomId = roomId;
        if (navigator != null) {
            navigator.startNavigate(0L);
            navigator.reqDirectLiveRoom(roomId);
        }
        startDetectLoginTask(2);
    }
    
    /**
     * Must run before direct-live replies arrive, because the mic-state checks and
     * onReceiveMediaFastRegister compare against these ids.
     */
    public void generateChannelIds() {
        audioChannelId = Math.abs(RadixParser.randomId());
        videoChannelId = Math.abs(RadixParser.randomId());
    }
    
    
    private void startDetectLoginTask(final int type) {
    	Logger.info("RoomManager", "FUNC startDetectLoginTask(),type:" + type);
		// The handler is built once with the first type passed. Later calls reuse it, so their
		// type does not reach the constructor.
		if (navigateHandler == null) {
			navigateHandler = new NavigateHandler(type, this);
		}
	    // Message 101 is queued only when none is pending, so repeated logins do not stack
	    // timeouts.
	    if(!navigateHandler.hasMessages(101)){
	    	Message msg = Message.obtain(navigateHandler, 101);
	    	navigateHandler.sendMessageDelayed(msg, 15 * 1000);
	    }
    }
    
    /**
     * @category 登陆Navigate服务器失败处理逻辑
     */
    public void loginNavError(final int type){
    	Logger.info("RoomManager", "FUNC loginNavError() RUN...");
    	if(navigateHandler!=null){
    		// Message 102 carries the navigate type in arg1 and is delivered 1.5 s later.
    		Message msg = navigateHandler.obtainMessage(102);
    		msg.arg1 = type;
    		navigateHandler.sendMessageDelayed(msg, 1500);
    	}
    }
    
    
    public void cancelNavigate() {
    	if(navigator!=null){
    		navigator.disconnect();
    	}
    	if (navigateHandler != null) {
    		// A null token removes every queued message and callback on the handler, including
    		// timeouts and retries.
    		navigateHandler.removeCallbacksAndMessages(null);
		}
    }

    
    
    public RoomProxyHandler2 getRoomProxy() {
		return roomProxy;
	}

	public void setmRoomProxyHandler(RoomProxyHandler2 roomProxy) {
		this.roomProxy = roomProxy;
	}
    
    
    public void onReceiveNavigateRoomInfo2(rsp_body body){
        boolean result = false;
        int type = 0;
        int cmd = (int) body.uint32_cmd;
        // Command 1 is the room live-data reply and command 2 the direct-live reply. Any other
        // command leaves type 0, so it neither cancels nor retries.
        switch (cmd) {
        case 1:
            type = 1;
            result = dealNavigateGetRoomData(body.msg_get_room_live_data);
            break;
        case 2:
            type = 2;
            result = dealNavigateReqDirectLive(body.msg_apply_direct_live_room);
            break;

        default:
            break;
        }
        // A handled reply cancels the timeout and disconnects navigate. A failed reply of a known
        // type schedules an error message instead.
        if (result) {
        	if (navigateHandler != null) {
        		navigateHandler.removeCallbacksAndMessages(null);
        	}
            cancelNavigate();
        } else {
        	if (type != 0) {
        		Logger.info("RoomManager", "FUNC onReceiveNavigateRoomInfo(),result == false && type != 0");
        		loginNavError(type);
        	}
        }
    }
    
    
    private boolean dealNavigateGetRoomData(final rsp_get_room_live_data liveRoom) {
    	PerfMonitor.logTiming("RoomManager::dealNavigateGetRoomData");
        boolean result = false;
        Logger.info("RoomManager","tcp navigate onReceiveNavigateRoomInfo");
        // This path always switches the manager back to non-direct mode.
        this.directLive = false;
        if(liveRoom == null){
            Logger.info("RoomManager", " Do not have MsgGetRoomLiveData !!! ");
        }else{
            Logger.info("RoomManager","dealNavigateGetRoomData liveData :"+liveRoom.toString());
            // A non-zero server result is posted as a Kind event and counts as handled, so no
            // retry is scheduled.
            if(liveRoom.int32_result.intValue()!=0){
                Logger.info("RoomManager","dealNavigateGetRoomData liveData.bytes_error:"+liveRoom.bytes_error.utf8());
                EventBusHelper.getInstance().post(new Kind(liveRoom.int32_result.intValue()));
                result = true;
            } else if (liveRoom.o_room_data_list != null && liveRoom.o_room_data_list.size() > 0) {
                room_live_data roomData = liveRoom.o_room_data_list.get(0);
                result = dealNavigateRoomLiveData2(roomData);
                if(result){
                    // Success also needs a CMSP address; only the first one is used, and the CMSP
                    // login starts at once.
                    if (roomData.o_cmsp_addr_list != null && roomData.o_cmsp_addr_list.size() > 0) {
                        room_server_addr addr = roomData.o_cmsp_addr_list.get(0);
                        cmspIp = KeyboardUtils.intToIp(addr.uint32_ip.intValue());
                        cmspPort = addr.uint32_port.intValue();
                        loginCmsp();
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
    
    
    private boolean dealNavigateReqDirectLive(final rsp_apply_direct_live_room directLiveRoom){
        boolean result = false;
        PerfMonitor.logTiming("RoomManager::dealNavigateReqDirectLive");
        this.directLive = true;
        if(directLiveRoom==null){
            Logger.info("RoomManager", " Do not have MsgGetRoomLiveData !!! :");
        }else{
            Logger.info("RoomManager","dealNavigateReqDirectLive directLiveRoom :"+directLiveRoom.toString());
            // As with room data, a server error is posted as an event and treated as handled.
            if(directLiveRoom.int32_result.intValue()!=0){
                Logger.warn("RoomManager", "dealNavigateReqDirectLive directLiveRoom error:"
                        +directLiveRoom.bytes_error.utf8()+",directLiveRoom.int32_result :"+directLiveRoom.int32_result);
                EventBusHelper.getInstance().post(new Kind(directLiveRoom.int32_result.intValue()));
                result = true;
             } else if (directLiveRoom.o_room_data != null) {
                // The server's room id replaces the requested one. The upload address is also
                // published through PlayerChannel.backupCmsAddress.
                this.roomId = directLiveRoom.o_room_data.int64_room_id.intValue();
                Logger.info("RoomManager", "tcp navigate upload roomid = " + this.roomId);
                if (dealNavigateRoomLiveData2(directLiveRoom.o_room_data)) {
                    List<room_server_addr> cmspUpAddrList = directLiveRoom.o_room_data.o_cmspup_addr_list;
                    // Without an upload address the reply counts as failed, even though the RLSP
                    // login may already have started in dealNavigateRoomLiveData2.
                    if (cmspUpAddrList != null && cmspUpAddrList.size() > 0) {
                        room_server_addr addr = cmspUpAddrList.get(0);
                        cmspUploadIp = KeyboardUtils.intToIp(addr.uint32_ip.intValue());
                        cmspUploadPort = addr.uint32_port.intValue();
                        
                        RoomKey roomKey = new RoomKey();
                        roomKey.userName = KeyboardUtils.intToIp(addr.uint32_ip.intValue());
                        roomKey.sessionId = addr.uint32_port.intValue();
                        roomKey.roomId = directLiveRoom.o_room_data.int64_room_id.intValue();
                        PlayerChannel.backupCmsAddress = roomKey;
                        
                        result = true;
                    }
                }

            }
        }
        
        return result;
    }

    
    /**
     * Uses only the first mic entry. A missing list, state, or audio or video config gives false,
     * which sends the caller into its retry path.
     */
    private boolean dealNavigateRoomLiveData2(room_live_data roomLiveData){
        boolean result = false;
        if(roomLiveData == null){
            result = false;
        }else{
            List < room_mic_data > o_mic_data_list = roomLiveData.o_mic_data_list;
            if(o_mic_data_list == null || o_mic_data_list.size() == 0){
                result = false;
            }else{
                room_mic_data mic_data = o_mic_data_list.get(0);
                if(mic_data.o_mic_state == null || mic_data.o_video_cfg == null || mic_data.o_audio_cfg == null){
                    result = false;
                }else{
                    room_mic_state mic_state = mic_data.o_mic_state;
                    
                    // The room's channel ids go to the CMSP handler before the mic state is
                    // checked, so they are set even when this call returns false.
                    getRoomStateHolder().updateChannelIds( mic_state.int64_audio_channel.longValue(),
                            mic_state.int64_video_channel.longValue() );
                    
                    MicState fastState = new MicState(); 
                    fastState.micIndex = (short) mic_state.uint32_mic_index.intValue();
                    fastState.state = mic_state.int64_mic_state;
                    fastState.userId = mic_state.int64_user_id;
                    fastState.endTime = mic_state.int64_end_time;
                    fastState.audioChannelId = mic_state.int64_audio_channel;
                    fastState.videoChannelId = mic_state.int64_video_channel;
                    this.micState = fastState;

                    boolean isDirectType = isDirectLive();
                    // An empty mic in non-direct mode returns false, so navigate keeps retrying,
                    // and the empty state is published only after 5 s. A first call at time t
                    // records t and applies nothing; a call at t+6000 applies the state and resets
                    // the timer to 0.
                    if(!isDirectType && fastState.userId<=0){
                        long now = System.currentTimeMillis();
                        if (this.reloginStartTime == 0) {
                            Logger.info("RoomManager", "FUNC dealNavigateRoomLiveData(),startReloginNavigate == 0");
                            this.reloginStartTime = System.currentTimeMillis();
                        }

                        if ((now - this.reloginStartTime) >= 1000*5) {
                            Logger.info("RoomManager", "FUNC dealNavigateRoomLiveData(),now - startReloginNavigate >= 5000");
                            this.reloginStartTime = 0;
                            applyMicState(fastState);
                        }

                        Logger.info("RoomManager", "CLASS RoomManager,FUNC dealNavigateRoomLiveData(),(!isUpload() && mic_state.m_i64UserID <= 0)");
                        result = false;

                    }else{

                        // The mic's audio and video configs are copied into PlayerChannel's static
                        // fields, which replace any earlier config for every channel.
                        this.micType = mic_data.uint32_mic_type;
                        audio_config audio_cfg = mic_data.o_audio_cfg;
                        UserProfileSection audioCfg = new UserProfileSection();
                        audioCfg.roomId = audio_cfg.int64_config_id;
                        audioCfg.level = audio_cfg.uint32_code_type;
                        audioCfg.fansCount = audio_cfg.uint32_samples_per_sec;
                        audioCfg.followCount = audio_cfg.uint32_channels;
                        audioCfg.rank = audio_cfg.uint32_bits_per_sample;
                        audioCfg.coins = audio_cfg.uint32_bandwidth;
                        audioCfg.nickname = audio_cfg.bytes_detail.toString();

                        PlayerChannel.audioConfig = audioCfg;

                        video_config video_cfg = mic_data.o_video_cfg;
                        UserCardSection videoCfg = new UserCardSection();
                        videoCfg.roomId = video_cfg.int64_config_id;
                        videoCfg.rank = video_cfg.uint32_code_type;
                        videoCfg.age = video_cfg.uint32_frame_width;
                        videoCfg.level = video_cfg.uint32_frame_height;
                        videoCfg.fansCount = video_cfg.uint32_color_space;
                        videoCfg.coins = video_cfg.uint32_frame_per_sec;
                        videoCfg.score = video_cfg.uint32_video_quality;
                        videoCfg.nickname = video_cfg.bytes_detail.toString();

                        PlayerChannel.videoConfig = videoCfg;


                        // Only the first RLSP address is used. The result is true only once the
                        // RLSP login has been started.
                        if (roomLiveData.o_rlsp_addr_list != null && roomLiveData.o_rlsp_addr_list.size() != 0) {
                            room_server_addr addr = roomLiveData.o_rlsp_addr_list.get(0);
                            rlspIp = KeyboardUtils.intToIp(addr.uint32_ip.intValue());
                            rlspPort = addr.uint32_port.intValue();
                            loginRlsp(this.loginToken);
                            result = true;
                        }
                    }

                }
                
            }
        }
        
        return result;
    }
}
