/*
 * Drives the TCP exchange with the navigate server. startNavigate connects, first resolving the
 * host through DnsResolveTask when no ip is known. Each request arms a 5-second timer that posts
 * NavigateRetryTask or DirectLiveRetryTask, which reconnect and send again. connectionTimes counts
 * sends without a decoded reply; reaching 5 on a room-data send or 3 on a direct-live send posts
 * DisconnectNotifyTask instead. Decoded replies go to RoomManager, and command 1 or 2 cancels the
 * matching timer. Errors, disconnects and empty reads all end in disconnect, which keeps the ip so
 * the next connect skips DNS.
 */
package com.eldanex.live.sdk.room;

import android.os.Handler;
import android.text.TextUtils;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.net.socket.SocketClient;
import com.eldanex.live.lib.net.http.HttpConfig;
import com.eldanex.live.lib.net.http.HttpManager;
import com.eldanex.live.lib.net.tcp.TcpListener;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.model.NetworkUnreachableEvent;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.navigate.rsp_body;

/**
 * 处理Navigate服务器逻辑
 * 
 */
public class NavigateCmdHandler implements TcpListener, MessageConstants {

	static final String TAG = "NavigateCmdHandler";
	private SocketClient socketClient = null;
	String ip = null;
	long roomId = 0;
	String micKey = "";

	private RoomManager roomManager;

	private NavigateRequester requester;
	private NavigatePackReader reader;

	private Runnable navigateRunnable = new NavigateRetryTask(this);
	private Runnable directRunnable = new DirectLiveRetryTask(this);
	private Runnable disconnectRunnable = new DisconnectNotifyTask(this);
	private Handler handler = new Handler();//用于处理请求超时重试
	/**
	 * Shared by both request kinds and reset to 0 whenever a reply body is decoded.
	 */
	private int connectionTimes = 0;

	public NavigateCmdHandler(RoomManager roomManager) {
		this.roomManager = roomManager;
	}

	/**
	 * Public and non-final, so other code can point at another navigate server; navigatePort is
	 * used for every socket, even when the host comes from HttpConfig.
	 */
	public static String navigateHost = "nav-service.example";
	public static int navigatePort = 7300;
	public static String enterHost = "room-entry.example";

	/**
	 * Set by connectSocket and cleared by the task itself when it finishes.
	 */
	DnsResolveTask dnsTask;

	protected void startNavigate(long roomId) {
		this.roomId = roomId;
		connectSocket();
	}

	/**
	 * If ip is unknown, DnsResolveTask resolves navigateHost (or the server that the app's
	 * HttpConfig points it at) and, on completion, opens the socket and sends the pending request.
	 */
	private synchronized void connectSocket() {
		if (socketClient == null) {
			if (ip == null) {
				HttpConfig config = HttpManager.getInstance().getHttpConfig();
				String server = config == null ? null : config.getServerAddress(navigateHost);
				dnsTask = new DnsResolveTask(this);
				// The configured address is read as host plus port: only the text before its last
				// colon is resolved, and navigatePort is still used to connect.
				dnsTask.execute(server == null ? navigateHost : server.substring(0, server.lastIndexOf(':'))); // Start lookup
			} else {
				openSocket();
			}
		}
	}

	public void openSocket() {
		Logger.info(TAG, "NavigateCmdHandler send login,mIp:" + ip);

		try {
			socketClient = new SocketClient(ip, navigatePort);
			socketClient.sendImmediately = true; // 立即发送标记
			socketClient.setTcpListener(this);
			socketClient.connectType = 1;
			// A fresh reader per socket starts with an empty reassembly buffer, and the requester
			// writes to this socket.
			reader = new NavigatePackReader();
			requester = new NavigateRequester(socketClient, roomManager);

		} catch (Exception e) {
			Logger.error(e);
			// A failed setup goes through onError, which tears down whatever was built.
			onError(-1, "");
		}
	}

	protected synchronized void disconnect() {
		// Removes pending retry timers and any queued disconnect notification.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}

		if (socketClient != null) {
			// The listener is detached before closing, so the closing socket has no listener to
			// call.
			socketClient.setTcpListener(null);
			socketClient.close();
			Logger.debug(TAG, "NavigateCmdHandlersocketClient close::");
			socketClient = null;
		}

		if (requester != null) {
			requester = null;
		}

		if (reader != null) {
			reader = null;
		}
	}

	protected synchronized void reqNavigateData() {
		// On the DNS path the socket is not open yet, so a retry task's immediate call stops here
		// and the DNS task sends the request later.
		if (socketClient == null || roomId <= 0) {
			Logger.info(TAG, "SocketClient is null and roomId is " + roomId);
		} else if (!TextUtils.isEmpty(ip)) {
			connectionTimes++;
			Logger.debug(TAG, "reqNavigateData mConnectionTimes :"+connectionTimes);
			// With no reply in between, sends one to four each arm a 5-second retry; the fifth
			// resets the counter and posts the disconnect notification instead.
			if (connectionTimes >= 5) {
				connectionTimes = 0;
				handler.removeCallbacksAndMessages(null);
				handler.post(disconnectRunnable);
			} else {
				if (requester != null) {
					requester.reqGetRoomLiveData(roomId);
				}
				
				startNavigateTimer();
			}
		}
	}

	protected void reqDirectLiveRoom(String micKey) {
		this.micKey = micKey;
		
		// Unlike reqNavigateData there is no socket check; without a requester only the retry
		// timer is armed.
		if (!TextUtils.isEmpty(ip)) {
			connectionTimes++;
			Logger.debug(TAG, "reqDirectLiveRoom mConnectionTimes :"+connectionTimes+",micKey :"+micKey);
			// The limit is 3 here: attempts one and two send, and the third notifies.
			if (connectionTimes >= 3) {
				connectionTimes = 0;
				handler.removeCallbacksAndMessages(null);
				handler.post(disconnectRunnable);
			} else {
				if (requester != null) {
					requester.reqApplyDirectLiveRoom(micKey);
				}
				startDirectTimer();
			}
		}
	}
	
	private void startNavigateTimer(){
		if (handler != null) {
			// Posted without removing an earlier copy; stopNavigateTimer removes every queued
			// copy.
			handler.postDelayed(navigateRunnable, 5000);
		}
	}
	
	private void stopNavigateTimer(){
		if (handler != null) {
			handler.removeCallbacks(navigateRunnable);
		}
	}
	
	private void startDirectTimer(){
		if (handler != null) {
			handler.postDelayed(directRunnable, 5000);
		}
	}
	
	private void stopDirectTimer(){
		if (handler != null) {
			handler.removeCallbacks(directRunnable);
		}
	}

	@Override
	public void onReceiveData(byte[] datas) {
		// An empty read is treated as a closed connection.
		if (datas == null || datas.length == 0) {
			Logger.info(TAG, "NavigateCmdHandleronReceiveData --> datas == null || datas.length ==0 ");
			disconnect();
			return;
		}
		try {
			// Returns null while a frame is incomplete, so a partial read changes nothing.
			rsp_body body = reader.readPacket(datas);
			if (body != null) {
				connectionTimes =0;
				int cmd = body.uint32_cmd;
				roomManager.onReceiveNavigateRoomInfo2(body);
				
				switch (cmd){
				case 1:
					stopNavigateTimer();
					break;
				case 2:
					stopDirectTimer();
					break;
				}
			}
		} catch (Exception e) {
			Logger.error(e);
			// Decode failures, including reader buffer overflow, drop the connection.
			onError(0, "");
		}
	}

	@Override
	public void onDisconnect(int errCode, String info) {
		Logger.info(TAG, "NavigateCmdHandleronDisconnect 链接断开：" + info);
		// Only a reason containing ENETUNREACH raises the network-unreachable event; every
		// disconnect closes the socket.
		if (!TextUtils.isEmpty(info) && info.contains("ENETUNREACH")) {
			EventBusHelper.getInstance().post(new NetworkUnreachableEvent());
		}
		disconnect();
	}

	@Override
	public void onError(int errCode, String info) {
		Logger.info(TAG, "NavigateCmdHandleronError 链接断开：" + info);
		disconnect();
	}
}
