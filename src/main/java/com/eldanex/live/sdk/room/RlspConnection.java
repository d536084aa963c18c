/*
 * Runs one TCP session with the room server: login opens the socket and sends a login packet,
 * onPacket decodes replies by their leading short type, and tasks posted on handler drive
 * heartbeats, login timeouts and reconnects. Outgoing headers read the static sequence and
 * sessionKey, which login replies set and closeConnection resets. Room payloads travel inside
 * type-110 blob packets and are routed by kind 1605, 1607, 1608 or 1613. A successful 140 or 142
 * reply stops the detect and timeout timers and starts the 10 s heartbeat; errors and disconnects
 * close the session and retry after 5 s.
 */
package com.eldanex.live.sdk.room;

import android.os.Handler;
import android.text.TextUtils;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.PacketBuffer;
import com.eldanex.live.sdk.model.NetworkUnreachableEvent;
import com.eldanex.live.sdk.room.event.RlspLoginEvent;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.responses.BlobResponse;
import com.eldanex.live.sdk.room.responses.ChannelListResponse;
import com.eldanex.live.sdk.room.responses.CountResponse;
import com.eldanex.live.sdk.room.responses.HeaderedUserResponse;
import com.eldanex.live.sdk.room.responses.IntPairResponse;
import com.eldanex.live.sdk.room.responses.IntValueResponse;
import com.eldanex.live.sdk.room.responses.IntValueResponse2;
import com.eldanex.live.sdk.room.responses.LongResponse;
import com.eldanex.live.sdk.room.responses.LongValueResponse;
import com.eldanex.live.sdk.room.responses.MicInfoListResponse;
import com.eldanex.live.sdk.room.responses.PairLongResponse;
import com.eldanex.live.sdk.room.responses.RoomMicStateResponse;
import com.eldanex.live.sdk.room.responses.RoomUserResponse;
import com.eldanex.live.sdk.room.responses.ShortResponse;
import com.eldanex.live.sdk.room.responses.SingleIntResponse;
import com.eldanex.live.sdk.room.responses.UserListResponse;
import com.eldanex.live.sdk.room.responses.WrapperResponse;
import com.eldanex.live.sdk.room.roomstate.CountSection;
import com.eldanex.live.sdk.room.roomstate.GiftArraySection;
import com.eldanex.live.sdk.room.roomstate.LongListSection;
import com.eldanex.live.sdk.room.roomstate.RoomConfigSection;
import com.eldanex.live.sdk.room.roomstate.SeatArraySection;
import com.eldanex.live.sdk.room.roomstate.SeatListSection;
import com.eldanex.live.sdk.room.roomstate.TimestampSection;
import com.eldanex.live.sdk.room.roomstate.TokenSection;
import com.eldanex.live.sdk.room.roomstate.UidListSection;

/**
 * <p>
 * Description:rlsp收发处理器,处理rlsp请求以及响应
 */
public class RlspConnection extends BaseTcpConnection {
    /**
     * Static, so every instance and RlspPacketWriter share it; set from the login reply's
     * startTime and incremented by each header written.
     */
    public static long sequence=0;
    /**
     * Also static; set from a login reply's endTime or a 102 packet and reset to 0 by
     * closeConnection, so until then outgoing headers carry 0 and incoming typed responses are not
     * posted.
     */
    public static long sessionKey=0;
	private int port;
	/** 发送rlsp请求 */
	RlspPacketWriter rlspWriter;
	/** 心跳任务 */
	private Runnable keepAliveTask;
	/** 登录相关信息，用以重连 */
	private String ip;
	
	private long userId;
	private String token;
	
	private RoomMessageHandler micHandler;
	private RoomMessageReceiver roomStateHandler;
	private RoomRequestBuilder roomRequestBuilder;
	
	private RoomPacketDispatcher packetDispatcher;
	
	private RoomManager roomManager;
	/** 直播超时通知任务 */
	private Runnable timeoutNoticeTask;
	/** 登录探测任务 */
	private Runnable loginDetectTask;
	
	/**
	 * Package-private because LoginDetectTask posts it directly.
	 */
	Runnable reconnectTask;
	
	/** 掉线重连次数*/
	private int reconnectTimes=0;
		
	/**
	 * The four Runnables are created once and each holds this instance, so the same objects are
	 * posted and removed across every reconnect.
	 */
	public RlspConnection(RoomManager roomManager) {
		loginDetectTask = new LoginDetectTask(this);
		keepAliveTask = new KeepAliveTask2(this);
		reconnectTask = new ReconnectTask(this);
		timeoutNoticeTask = new TimeoutNoticeTask(this);
		this.roomManager = roomManager;
		// The no-argument Handler binds to the constructing thread's Looper, so every task and
		// delayed retry runs on that thread.
		handler = new Handler();	
		
		packetDispatcher = new RoomPacketDispatcher();
		micHandler = new RoomMessageHandler();
		roomStateHandler = new RoomMessageReceiver(roomManager);
	}

	/**
	 * Cancels all scheduled work before closing the socket, so a heartbeat, detect or reconnect
	 * task queued for the old session cannot fire after it.
	 */
	public synchronized void closeConnection() {
		stopTimers();
		sessionKey=0;
		if (handler != null) {
			// Passing null removes every pending callback on this handler, including the heartbeat
			// and any queued reconnectTask.
			handler.removeCallbacksAndMessages((Object) null);
		}

		closeSocket();
		Logger.d("RlspConnection","RlspCmdHandler socketClient close ！");
	}
	
	/**
	 * Description:请求登录房间
	 * @param ip 服务器地址
	 * @param port 服务器端口
	 * @param userId 用户id
	 * @param token 用户token
	 */
	public synchronized void login(String ip, int port,long userId, String token) {
		// Kept so reLogin can repeat this call with the same arguments.
		this.ip = ip;
		this.port = port;
		this.userId = userId;
		this.token = token;
		// Closing first clears sessionKey and pending tasks, so the login packet's header carries
		// a session key of 0.
		closeConnection();
		
		initSocket(ip,port);
		Logger.i("RlspConnection", "RlspCmdHandler send login isUpload:"+roomManager.isDirectLive());
		if (rlspWriter != null) {
			// Direct live uses the type-141 login, otherwise type 139; a null writer skips the
			// send, but the event and timers below still run.
			PacketBuffer loginPacket = roomManager.isDirectLive()? rlspWriter.buildFastLoginRequest(userId, token) :rlspWriter.buildLoginRequest(userId, token);
			sendPacket(loginPacket);
		}
		
		// Posted on every attempt, before any reply, including the attempts reLogin makes.
		EventBusHelper.getDefault().post(new RlspLoginEvent());
		
		// Starts the 8 s detect timer that forces a reconnect unless a login reply cancels it
		// first.
		startTimers();
	}

	/**
	 * Description:请求退出房间
	 */
	public synchronized void sendLogout() {
		// Sends the type-105 packet from buildPong; nothing is scheduled or closed here.
		if (rlspWriter != null) {
			sendPacket(rlspWriter.buildPong());
		}

		Logger.i("RlspConnection", "RlspCmdHandler send reqLogout");
	}
	
	/**
	 * Description:请求指定类型rlsp
	 * @param vararg 请求的rlsp类型
	 */
	public void sendRequests(int... vararg) {
		if (rlspWriter != null) {
			// Type 115 lists the requested types; for example sendRequests(250) writes a count
			// byte of 1 followed by the short 250.
			PacketBuffer ask =rlspWriter.buildTypeList(vararg);
			sendPacket(ask);
		}
	}

    public void sendUploadRequest(String consoleData, String userName, long roomId, String nickName) {
        if (rlspWriter != null && roomRequestBuilder != null) {
            byte[] uploadPacket = roomRequestBuilder.buildUploadPacket(consoleData, userName, roomId, nickName);
            // Kind 1607 is the kind dispatchRlsp hands to RoomPacketDispatcher when it comes back.
            PacketBuffer writer = rlspWriter.buildDataPacket(1607, uploadPacket);
            sendPacket(writer);
        }
    }

	public void sendCreateRoomRequest(String roomTitle, String nickName, long userId) {
		if (rlspWriter != null && roomRequestBuilder != null) {
			byte[] payload = roomRequestBuilder.buildCreateRoomPacket(roomTitle, nickName, userId);
			PacketBuffer packet = rlspWriter.buildDataPacket(1607, payload);
			sendPacket(packet);
		}
	}

	public void sendRoomInfoRequest(long roomId, int capacityA, int capacityB, int roomType, String broadcastTime) {
		if (rlspWriter != null && roomRequestBuilder != null) {
			byte[] uploadPacket = roomRequestBuilder.buildRoomInfoPacket(roomId, capacityA, capacityB, roomType, broadcastTime);
			PacketBuffer packet = rlspWriter.buildDataPacket(1607, uploadPacket);
			sendPacket(packet);
		}
	}

	/**
	 * Description:(上麦请求)
	 *
	 * @param uidList
	 *            用户id列表
	 */
	public void sendMicAction(long... uidList) {
		if (rlspWriter != null && micHandler != null) {
			byte[] uploadPacket = micHandler.buildIdListReq209(uidList);
			// Mic requests travel as kind 1613, the kind whose incoming blobs go to micHandler.
			PacketBuffer packet = rlspWriter.buildDataPacket(1613, uploadPacket);
			sendPacket(packet);
		}
	}

	/**
	 * Description:(下麦请求)
	 *
	 * @param uidList
	 *            用户id列表
	 */
	public void sendMicStop(long... uidList) {
		if (rlspWriter != null && micHandler != null) {
			byte[] uploadPacket = micHandler.buildIdListReq211(uidList);
			PacketBuffer packet = rlspWriter.buildDataPacket(1613, uploadPacket);
			sendPacket(packet);
		}
	}

	/**
	 * Asks again for the state of the mics (250), which the server otherwise sends on each change.
	 */
	public void requestMicState(int... mics) {
		sendRequests(250);
	}

	public void sendTypeRequest(int value) {
		if (rlspWriter != null) {
			// Type 111 carries one int; both login-reply handlers send 0 here after a successful
			// login.
			PacketBuffer ask =rlspWriter.buildAckRequest(value);
			sendPacket(ask);
		}
	}

	/**
	 * Description:rlsp健康监测，向服务器发送心跳
	 */
	final void keepAlive() {
		// Called by KeepAliveTask2 every 10 s; sends the type-103 packet once initSocket has
		// created both objects.
		if (rlspWriter != null && roomRequestBuilder != null) {
			sendPacket(rlspWriter.buildPing());
		}
	}

	@Override
	public void onConnectError(int code, String message) {
		Logger.i("RlspConnection","RlspCmdHandler onDisconnect 链接断开："+message);
		// An unreachable network is reported on the event bus before the usual reconnect.
		if(!TextUtils.isEmpty(message)){
			if(message.contains("ENETUNREACH")){
				EventBusHelper.getDefault().post(new NetworkUnreachableEvent());
			}
		}
		reconnect();
	}

	@Override
	public void onDisconnected(int code, String message) {
		Logger.i("RlspConnection","RlspCmdHandler onError 链接失败:"+message);
		reconnect();
	}

	@Override
	public void onPacket(byte[] flaskPacket) {
		// The first short selects the response type; most types only pick a WrapperResponse class
		// here, and the block after the switch reads and filters them. Types 110, 112, 116, 140
		// and 142 are read and handled inside the switch and bypass the session-key check.
		final PacketBuffer buffer = new PacketBuffer(flaskPacket);
		 try {
			final short packType = buffer.readShort();
        	WrapperResponse response = null;
        	boolean useRaw = false;
        	switch (packType) {
			case 102:
				response = new PairLongResponse();
				response.read(buffer);
				// A 102 packet installs its endTime as the session key; useRaw stops the buffer
				// being read twice, and since the key now matches, the response is posted below.
				sessionKey = ((PairLongResponse) response).payload.endTime;
				useRaw = true;
				break;
			case 104:
				Logger.d("RlspConnection","qiqi rlsp PACK_RLSP_SVR_ALIVE_RS:");
				break;
			case 106:
				response = new HeaderedUserResponse();
				break;
			case 107:
				response = new SingleIntResponse();
				break;
			case 108:
				response = new LongResponse();
				break;
			case 110: {
				BlobResponse blobResponse = new BlobResponse();
				blobResponse.read(buffer);
				dispatchRlsp(blobResponse);
				break;
			}
			case 112: {
				ShortResponse shortResponse = new ShortResponse();
				shortResponse.read(buffer);
				roomManager.onReceiveShortResponse(shortResponse);
				break;
			}
			case 116: {
				IntValueResponse intValueResponse = new IntValueResponse();
				intValueResponse.read(buffer);
				roomManager.onReceiveIntValue(intValueResponse);
				break;
			}
			case 118:
				response = new IntValueResponse2();
				break;
			case 120:
				response = new LongValueResponse();
				break;
			case 122:
				response = new CountResponse();
				break;
			case 124:
				response = new IntPairResponse();
				break;
			case 126:
				response = new MicInfoListResponse();
				break;
			case 130:
				response = new UserListResponse();
				break;
			case 132:
				response = new ChannelListResponse();
				break;
			case 140: {
				RoomUserResponse loginRs = new RoomUserResponse();
				loginRs.read(buffer);
				onFastLoginRs(loginRs);
				break;
			}
			case 142: {
				RoomUserResponse loginRs = new RoomUserResponse();
				loginRs.read(buffer);
				onDirectLiveRoomRs(loginRs);
				break;
			}
			case 250:
				response = new RoomMicStateResponse();
				break;
			default:
				Logger.d("RlspConnection","qiqi rlsp unpackType:"+packType);
				break;
			}
        	
        	// sessionKey为0或与包内sessionKey不匹配时不分发
        	if (null != response) {
        		if(!useRaw){
        			response.read(buffer);
        		}
        		// Until a session key exists, decoded responses are only logged, never forwarded.
        		if (sessionKey==0) {
        			Logger.d("RlspConnection","onReceiveData rlsp sessionKey==0 packtype = "+packType);
				}else{
					// A response is dropped only when it carries a nonzero endTime that differs
					// from the key: with key 7, endTime 0 or 7 passes and endTime 9 is dropped; a
					// null payload also passes.
					if (response.payload!=null && response.payload.endTime!=0 && response.payload.endTime != sessionKey) {
						Logger.d("RlspConnection","onReceiveData rlsp nomatch packtype = "+packType);
					}else{
						// User lists and mic state also update roomManager before being posted
						// like every other accepted response.
						if (response instanceof UserListResponse) {
							roomManager.onReceiveUserList((UserListResponse) response);
						} else if (response instanceof RoomMicStateResponse) {
							roomManager.onReceiveMicState((RoomMicStateResponse) response);
						}
						EventBusHelper.getDefault().post(response);
					}
				}
        	}
        	
	    	} catch (Exception e) {

	    		// Any decoding error is logged and the packet discarded, so the exception does not
	    		// leave onPacket.
	    		Logger.w("RlspConnection", "onPacket failed to handle packet: " + e);
	    	}
	}

	/**
	 * Description:按事务类型分发数据包
	 * @param blobResponse
	 */
	private void dispatchRlsp(BlobResponse blobResponse) {
		if (blobResponse != null) {
			// Kinds other than the four below are ignored.
			switch (blobResponse.kind) {
            case 1605:
            	if (roomStateHandler != null) {
            		roomStateHandler.onReceive(blobResponse.data);
            	}
                break;
			case 1607:
				if (packetDispatcher != null) {
					packetDispatcher.onReceive(blobResponse.data);
            	}
				 break;
			case 1608:
				// Kind 1608 carries bundled room state sections, which dispatchBundledPacket
				// decodes.
				dispatchBundledPacket(blobResponse.data);     	
				break;
			case 1613:
				if (micHandler != null) {
					micHandler.onReceive(blobResponse.data);
            	}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Description:解析分发打包的数据
	 * @param flaskPacket
	 */
	private void dispatchBundledPacket(byte[] flaskPacket) {
		// The leading short selects a section: 301 to 304 go straight to roomManager, 305 to 309
		// are read and posted on the event bus, and other values are ignored.
		final PacketBuffer buffer = new PacketBuffer(flaskPacket);
		 try {
	    	RoomMessage message = null;
	    	switch (buffer.readShort()) {
			case 301: {
				LongListSection section = new LongListSection();
				section.read(buffer);
				roomManager.onReceiveUserIds(section);
				break;
			}
			case 302: {
				RoomConfigSection section = new RoomConfigSection();
				section.read(buffer);
				roomManager.onReceiveMicStateChange(section);
				break;
			}
			case 303: {
				SeatArraySection section = new SeatArraySection();
				section.read(buffer);
				roomManager.onReceiveUserUpdate(section);
				break;
			}
			case 304: {
				GiftArraySection section = new GiftArraySection();
				section.read(buffer);
				roomManager.onReceiveUserInfoList(section);
				break;
			}
			case 305:
				message = new CountSection();
				break;
			case 306:
				message = new UidListSection();
				break;
			case 307:
				message = new TokenSection();
				break;
			case 308:
				message = new TimestampSection();
				break;
            case 309:
                message = new SeatListSection();
                break;
			default:
				break;
			}
	    	
	    	if (null != message) {
	    		message.read(buffer);
	            EventBusHelper.getDefault().post(message);
	    	}
	    	
	    	} catch (Exception e) {

	    		Logger.w("RlspConnection", "dispatchBundledPacket failed to handle packet: " + e);
	    	}

	}
	
	/**
	 * Handles the type-140 reply.
	 */
	private void onFastLoginRs(RoomUserResponse response) {
		reconnectTimes = 0;
		// A reply has arrived, so the detect task and timeout notice are cancelled whatever the
		// result.
		stopTimers();
        // These seed the next headers: the next packet writes this sequence and then bumps it by
        // one.
        sequence = response.payload.startTime;
        sessionKey = response.payload.endTime;
        Logger.i("RlspConnection", "tcp rlsp onFastLoginRs, result = " + response.flags);

        if (response.flags == 0) {
        	// Only flags 0 counts as success; scheduleReconnect starts the heartbeat, not a
        	// reconnect.
        	scheduleReconnect();
            roomManager.onFastLoginSuccess(response);
        	sendTypeRequest(0);
        }
        // Posted even when flags is nonzero, so listeners also see failed logins.
        EventBusHelper.getDefault().post(response);
          
    }
	
	 /**
	  * Same steps as onFastLoginRs for the type-142 reply, with roomManager told through
	  * onDirectRoomLiveRs.
	  */
	 private void onDirectLiveRoomRs(RoomUserResponse loginRs) {
	        Logger.d("RlspConnection", "onDirectLiveRoomRs loginRs :" + loginRs);
	        reconnectTimes = 0;
	        stopTimers();
	        sequence = loginRs.payload.startTime;
	        sessionKey = loginRs.payload.endTime;
	        Logger.d("RlspConnection", "onDirectLiveRoomRs sessionKey :" + sessionKey + ",result :" + loginRs.flags);
	        if (loginRs.flags == 0) {
	        	scheduleReconnect();
	            roomManager.onDirectRoomLiveRs(loginRs);
	        	sendTypeRequest(0);
	        }
	        EventBusHelper.getDefault().post(loginRs);
	    }

		/**
		 * Repeats the last login; before any login, ip and token are null and port and userId are
		 * 0.
		 */
		public void reLogin() {
			login(ip,port,userId,token);
		}
		
		/**
		 * Description: 网络中断、掉线重连
		 */

		public boolean reconnect() {
			// Closes now and retries after 5 s through reconnectTask; always returns true.
			Logger.w("RlspConnection","RlspCmdHandler 与服务器链接断开, 5秒后尝试重新链接 reConnectionTimes:" + reconnectTimes);
			closeConnection();
			handler.postDelayed(reconnectTask, 5000L);
			return true;
		}

	   @Override
	   protected void initSocket(String ip, int port) {
		    Logger.i("RlspConnection","socketInit tcp rlsp ip = "+ip+", port = "+port);
			super.initSocket(ip,port);
			
			// A new writer and request builder are made for each socket, so the send methods' null
			// checks skip sending until the first login.
			rlspWriter = new RlspPacketWriter();
			rlspWriter.setmRoomManager(roomManager);
			roomRequestBuilder = new RoomRequestBuilder();
		}
	   
	   /**
	    * The 8 s detect task is posted on every login; the 180 s timeout notice only for direct
	    * live.
	    */
	   private void startTimers() {
	        if (handler != null) {
	            //登录探测任务
	            handler.postDelayed(loginDetectTask, 8000L);
	            //直播超时通知任务
	            if(roomManager.isDirectLive()){
	            	handler.postDelayed(timeoutNoticeTask, 180000L);
	            }
	        }
	    }

	    /**
	     * Description:清除探测
	     */
	    
	    private void stopTimers() {
	        // Removes only these two tasks; the heartbeat keeps running.
	        if (handler != null) {
	            handler.removeCallbacks(loginDetectTask);
	            handler.removeCallbacks(timeoutNoticeTask);
	        }
	    }
	    
	    /**
	     * Description:开始心跳任务
	     */
	    
	   private void scheduleReconnect() {
	        // Starts the first heartbeat after 10 s; KeepAliveTask2 then reposts itself every 10
	        // s.
	        if (handler != null) {
	            handler.postDelayed(keepAliveTask, 10000L);
	        }
	    }
	 /**
     * Description:请求上下麦
     *
     * @param type 类型
     */
    public void requestMicRes(int type) {
        // The mic payload is type 335 with the seat in one byte, sent as kind 1607.
        if (rlspWriter != null && roomRequestBuilder != null) {
        	Logger.i("","QIQIAV: reqMicRes type = "+type);
            PacketBuffer buffer = roomRequestBuilder.buildMicPacket(type);
            byte[] bytes = buffer.toByteArray();
            sendPacket(rlspWriter.buildDataPacket(1607, bytes));
        } else {
            Logger.i("RlspConnection","reqMicRes(),(rlspWrite == null || rlsWrite == null)");
        }
    }
}
