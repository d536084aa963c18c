/*
 * Keeps one TCP long connection to a room proxy server and drives login, heartbeat, reconnect and
 * silence state over it. login stores the user and room ids and asks RoomRequest for the server
 * address when none is known; onEventLogicServer then connects and sends them. onReceiveData
 * splits incoming bytes into frames, decodes them with RoomMessageDecoder and posts them on the
 * event bus, where the subscriber methods here pick up heartbeat, login and silence replies.
 * Timing runs through one Handler: message 0 sends a heartbeat, 1 reconnects and 3 tears
 * everything down.
 */
package com.eldanex.live.sdk.room;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.net.tcp.TcpClient;
import com.eldanex.live.lib.net.tcp.TcpListener;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ServerAddress;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.praise.SSC000000;
import com.eldanex.live.sdk.room.praise.SSC000007;
import com.eldanex.live.sdk.room.praise.SSC000015;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomProxyHandler2 implements Handler.Callback, TcpListener, MessageConstants {
	/**
	 * Created eagerly at class initialisation, so the constructor's event bus registration and
	 * Handler creation happen at that point.
	 */
	public static RoomProxyHandler2 INSTANCE = new RoomProxyHandler2();
	public static synchronized RoomProxyHandler2 getInstance() {
		return INSTANCE;
	}

	public Handler handler;
	public String serverAddress = null;
	public int serverPort;
	private TcpClient socketClient = null;
	private RoomMessageDecoder decoder;
	private RoomProxyHandler sender;

	private long userId;
	private long roomId;
	/**
	 * Read and written only through the bit16 and bit256 helpers below, which touch 0x10 and
	 * 0x100; message 3 clears both bits and closeRoom clears 0x100.
	 */
	private int stateFlags;
	
	// true while the last login request was for a real room (not roomId -1)
	private boolean enteringRoom;
	private boolean loginSucc; 
	private int serverTime;
	/**
	 * Epoch second up to which this user is silenced. A value of -1 or 0 means not silenced,
	 * because the current second is always larger.
	 */
	private int silenceUntil = -1;

	private RoomRequest logicServerHelper;

	public void setStateBit16() {
		stateFlags = stateFlags | 0x10;
	}

	public void clearStateBit16() {
		stateFlags = stateFlags & ~0x10;
	}

	public boolean isStateBit16() {
		return (stateFlags & 0x10) == 0x10;
	}

	public void setStateBit256() {
		stateFlags = stateFlags | 0x100;
	}

	public void clearStateBit256() {
		stateFlags = stateFlags & ~0x100;
	}

	public boolean isStateBit256() {
		return (stateFlags & 0x100) == 0x100;
	}

	public RoomProxyHandler2() {
		EventBusHelper.getInstance().register(this);
		logicServerHelper = new RoomRequest();
		// Handler(Callback) binds to the looper of the thread running this constructor, so
		// handleMessage below runs on that thread.
		handler = new Handler(this);
		enteringRoom = false;
		stateFlags = 0;
	}

	/**
	 * 建立长链接
	 */
	protected void connect() {
		initSocket();
	}

	/**
	 * 请求长链逻辑服地址
	 */
	public void requestLogicServerAddress() {
		// A request is made only when no address is cached. The reply arrives as a ServerAddress
		// event in onEventLogicServer.
		if (serverAddress == null) {
			logicServerHelper.getLogicServer();
		}
	}

	private synchronized void initSocket() {
		Logger.info("RoomProxyHandler", "socket init ");
		// Connects only when no client exists, so repeated connect calls do not open a second
		// socket.
		if (null == socketClient) {
			connectSocket();
		}
	}

	public synchronized void closeConnection() {
		handler.sendEmptyMessage(3);
	}

	private synchronized void connectSocket() {
		Logger.info("RoomProxyHandler", "RoomProxyHandler reqConnection ");
		// Any previous client has its listener cleared and is closed first, so callbacks from the
		// old socket no longer reach this object.
		closeSocket();
		try {
			socketClient = new TcpClient(serverAddress, serverPort);
			socketClient.keepAlive = true;
			socketClient.connectType = 1;
			socketClient.setTcpListener(this);
			decoder = new RoomMessageDecoder();
			sender = new RoomProxyHandler(socketClient);
			// Message 0 starts the heartbeat cycle on the new connection at once.
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			Logger.error("RoomProxyHandler", "login error ", e);
			// A failure while creating the client goes through onError, which schedules a
			// reconnect attempt in 5 seconds.
			onError(-1, "");
		}
	}

	private synchronized void closeSocket() {
		Logger.debug("RoomProxyHandler", "RoomProxyHandlersocketClient close");
		if (socketClient != null) {
			socketClient.setTcpListener(null);
			socketClient.close();
			socketClient = null;
		}
		if (sender != null) {
			sender = null;
		}
		if (decoder != null) {
			decoder = null;
		}
	}

	/**
	 * 登录房间发包，退出房间时 roomId=-1
	 */
	public void login(long userId, long roomId) {
		Logger.info("RoomProxyHandler", "login roomproxy " + userId + " " + roomId);
		
		// Non-positive ids are rejected, and this includes the -1 set by message 3. After
		// closeConnection, no login is sent until a positive user id is passed again.
		if(userId <= 0){
			Logger.info("RoomProxyHandler", "login roomproxy user error");
			return;
		}
		
		this.userId = userId;
		this.roomId = roomId;
		if (roomId != -1) {
			enteringRoom = true;
		} else {
			enteringRoom = false;
		}

		// Without an address the ids are only stored; onEventLogicServer sends them once it has
		// connected to the address.
		if (TextUtils.isEmpty(serverAddress)) {
			requestLogicServerAddress();
			Logger.info("RoomProxyHandler", "noaddress req logic server address");
		} else {
			// The socket is gone after closeConnection (a logout); it is opened again to the
			// address that the server gave.
			if(null==sender){
				connect();
			}
			if(null!=sender){
				Logger.info("RoomProxyHandler", "send login roomproxy ");
				this.userId = userId;
				this.roomId = roomId;
				sender.sendUserRoom(userId, roomId);
			}
		}
	}

	/**
	 * 点赞接口
	 */
	public void sendPraise(int praise) {
		// A zero count is skipped, and nothing is sent while no sender exists.
		if (praise != 0) {
			Logger.info("RoomProxyHandler", "priase " + praise);
			if (null != sender) {
				sender.sendDoLike(-65536,
						praise);
			}
		}
	}

	private void checkHeartbeat() {
		Logger.info("RoomProxyHandler", "heart beat check...");
		if (null != sender) {
			sender.sendRequest();
		}
		// Message 1 fires after 60 seconds unless a heartbeat reply first schedules message 0,
		// whose handling removes the pending 1. A missing reply therefore leads to a reconnect.
		handler.sendEmptyMessageDelayed(1, 60000);
	}

	protected boolean isSilenced() {
		// Example: with now 1000 and silenceUntil 1200, the user stays silenced up to and
		// including second 1200.
		int now = (int) (System.currentTimeMillis() / 1000);
		if (now <= silenceUntil) {
			return true;
		}
		return false;
	}

	@Override
	public void onReceiveData(byte[] datas) {
		if (datas != null && datas.length != 0) {
			Logger.info("RoomProxyHandler", "onReceiveData " + datas.length);
			try {
				// A chunk can hold several frames (short body length, int code, body); each is
				// decoded and posted. A decode failure is logged and the rest of the chunk dropped,
				// so one bad frame does not end the connection.
				for (int off = 0; off + 6 <= datas.length; off += 6 + (short) ((datas[off] & 0xFF) | datas[off + 1] << 8)) {
					// The slice runs to the end of the chunk, and decode reads only the leading
					// frame from it.
					com.squareup.wire.Message protoMessage = decoder.decode(java.util.Arrays.copyOfRange(datas, off, datas.length));
					if (null != protoMessage) {
						EventBusHelper.getInstance().post(protoMessage);
					}
				}
			} catch (Exception e) {
				Logger.error("RoomProxyHandler", "数据解析异常", e);
			}
		} else {
			Logger.info("RoomProxyHandler",
					"RoomProxyHandleronReceiveData --> datas == null || datas.length ==0 ");
		}
	}

	/**
	 * 关闭房间
	 */
	protected void closeRoom() {
		Logger.info("RoomProxyHandler", "close room");
		// Leaving is done by logging in to room -1. That sets enteringRoom to false, so the login
		// reply clears loginSucc instead of setting it.
		login(userId, -1);
		silenceUntil = 0;
		clearStateBit256();
	}

	@Override
	public void onDisconnect(int code, String reason) {
		Logger.info("RoomProxyHandler", "RoomProxyHandleronDisconnect 链接断开：" + reason
				+ " 5秒后重连");
		// Both heartbeat messages are cancelled so that a pending timeout cannot fire alongside
		// this 5 second reconnect.
		handler.removeMessages(0);
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 5000);
	}

	@Override
	public void onError(int code, String reason) {
		Logger.info("RoomProxyHandler", "RoomProxyHandleronError 链接断开：" + reason
				+ " 5秒后重连");
		handler.removeMessages(0);
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 5000);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLogicServer(ServerAddress address) {
		if (address.isSuccess()) {
			Logger.info("RoomProxyHandler", "logic server " + address.host + ":"
					+ address.port);
			serverAddress = address.host;
			serverPort = address.port;
			// login then sends the ids stored earlier. If no login with a positive user id has run
			// yet, userId is still 0 and login returns at its check.
			connect();
			login(userId, roomId);
		} else {
			Logger.info("RoomProxyHandler", "logic server " + address.host + ":"
					+ address.port);
		}
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventHeart(SSC000007 protoMessage) {
		serverTime = protoMessage.serverTime;
		Logger.info("RoomProxyHandler", "heart beat server time " + serverTime);
		// This does not cancel the pending message 1; that happens when message 0 runs. Message 0
		// runs before the 60 second timeout only if the reply came within 30 seconds of the
		// heartbeat.
		handler.sendEmptyMessageDelayed(0, 30 * 1000);
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventLoginRoomProxy(SSC000000 protoMessage) {
		if (protoMessage.result >= 0) {
			if (enteringRoom) {
				Logger.info("RoomProxyHandler", "登录 room success");
				// On entering a room, the result value is taken as the second at which silence
				// ends.
				silenceUntil = protoMessage.result;
				loginSucc = true;
			} else {
				Logger.info("RoomProxyHandler", "退出 room -1 success");
				loginSucc = false;
			}
		}else{
			Logger.info("RoomProxyHandler", "login room error " + protoMessage.result);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSilenceBroadcast(SSC000015 protoMessage) {
		long uid = protoMessage.playerId;
		int time = protoMessage.times;
		long my_uid = LiveSdkManager.getInstance().getUid();
		// Only a broadcast about this user changes its own silence time.
		if (uid == my_uid) {
			silenceUntil = time;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0: // heart beat
			// Removing pending 0 and 1 before checkHeartbeat keeps a single heartbeat and a single
			// timeout scheduled.
			handler.removeMessages(0);
			handler.removeMessages(1);
			checkHeartbeat();
			break;
		case 1: // heart beat timed out, reconnect
			Logger.info("RoomProxyHandler", "heart dead reconnection");
			// Reconnects to the cached address, clears the silence and login state, and logs in
			// again with the stored ids.
			connectSocket();
			silenceUntil = -1;
			loginSucc = false;
			login(userId, roomId);
			break;
		case 3: // close socket
			Logger.info("RoomProxyHandler", "关闭连接，清除状态");
			// Dropping every pending message stops the heartbeat and reconnect timers, so nothing
			// queued reopens the socket after the close.
			handler.removeCallbacksAndMessages(null);
			closeSocket();
			clearStateBit16();
			clearStateBit256();
			// With userId at -1, the reconnect paths that call login return at its userId check.
			userId = -1;
			roomId = -1;
			serverTime = -1;
			silenceUntil = -1;
			break;
		}
		// Every message is reported as handled, including unknown codes.
		return true;
	}
}
