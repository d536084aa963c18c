/*
 * Talks to the media server over an RtpTransport. After connect sets the target, reqRegister sends
 * a register packet, which RegisterTask repeats every 5 seconds, and a 104 or 97 reply with result
 * 0 stores the session key and starts the keep-alive loop. KeepAliveTask then calls
 * doSendKeepAlive every 3 seconds: it sends a 98 packet after 5 seconds of silence and
 * re-registers or logs in again after 30. handlePacket decodes incoming packets for RoomManager
 * and the event bus. Register and keep-alive share one Handler, and each reschedule clears its
 * whole queue, so at most one of them is pending.
 */
package com.eldanex.live.sdk.room;

import android.os.Handler;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.PacketBuffer;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.UserBasic;
import com.eldanex.live.sdk.player.PerfMonitor;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.channel.AliveResponse;
import com.eldanex.live.sdk.room.message.channel.MicStateResponse;
import com.eldanex.live.sdk.room.message.channel.SessionInfo;
import com.eldanex.live.sdk.room.message.channel.SpeakerChannelResponse;
import com.eldanex.live.sdk.room.udp.ReceiveListener;
import com.eldanex.live.sdk.room.udp.RtpTransport;

import com.eldanex.live.lib.event.EventBusHelper;

import java.io.IOException;

public class MediaCmdHandler implements MessageConstants, ReceiveListener {

	final static String TAG = "MediaCmdHandler";

	private RtpTransport socketClient;
	private String ip;
	private int port;
	long roomId;
	byte micType;
	short micIndex;
	short streamType;
	boolean registerSuccess;

	private RoomManager roomManager;

	private long audioChannelIdValue;

	private long videoChannelId;
	UserBasic roomUser;

	/**
	 * Shared by all instances; RegisterTask writes it into each register packet and then
	 * increments it, so the first packet carries 0.
	 */
	public static long packId = 0;
	public static String uploadRoomKey = "";
	
	/**
	 * Time of the last 104, 97 or 98 reply; 0 means none yet, which doSendKeepAlive treats as
	 * never timed out.
	 */
	private long lastActiveTime;
	
	/**
	 * Static and left untouched by close, so later upload or keep-alive packets carry the last key
	 * until a new register succeeds.
	 */
	public static long regSessionKey = 0;//注册成功后设置

	public void setRoomManager(RoomManager roomManager) {
		this.roomManager = roomManager;
	}

	public void setRoomUser(UserBasic user) {
        this.roomUser = user;
    }
    
	public void setChannelIds(long audio, long video) {
		this.audioChannelIdValue = audio;
		this.videoChannelId = video;
	}

	public void setMicIndex(short micIndex) {
		this.micIndex = micIndex;
	}
	
	private Runnable keepAliveRunnable = new KeepAliveTask(this);

	private Runnable registerRunnable = new RegisterTask(this);

	/**
	 * Created with the Looper of the constructing thread, so this object must be built on a thread
	 * that has one; the register and keep-alive tasks run on that thread.
	 */
	Handler handler = new Handler();

	public void connect(String ip, int port) {
		Logger.info(TAG, "MediaCmdHandler socketInit ip : " + ip + " , port : "
				+ port);
		this.ip = ip;
		this.port = port;
		// The transport is created only once; later calls just change the ip and port that
		// sendPacket targets.
		if (null == socketClient) {
			socketClient = new RtpTransport();
			socketClient.start();
			socketClient.setReceiveListener(this);
		}
		roomUser  = LiveSdkManager.getInstance().getRoomUser();
	}

	public synchronized void close() {
		Logger.info(TAG, "MediaCmdHandler close micIndex = " + micIndex);
		// Resets per-session state and cancels any pending register or keep-alive run; the static
		// packId, uploadRoomKey and regSessionKey keep their values.
		registerSuccess = false;
		ip = "";
		port = 0;
		roomId = 0;
		micType = 0;
		micIndex = 0;
        streamType = 0; 
        audioChannelIdValue = 0;
        videoChannelId = 0;
        
		if (null != socketClient) {
			socketClient.stop();
			socketClient = null;
		}

		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	public void reqRegister(long roomId, String uploadRoomKey, byte micType,
			short micIndex, short streamType) {
		Logger.info(TAG, "DVideoView MediaCmdHandler sendReg"
				+ " mIsRegisterSuccess = " + registerSuccess
				 +",isupload :"+roomManager.isDirectLive());
		
		this.roomId = roomId;
		MediaCmdHandler.uploadRoomKey = uploadRoomKey;
		this.micType = micType;
		this.micIndex = micIndex;
		this.streamType = streamType;
		// Clearing the flag is required because RegisterTask returns at once while registerSuccess
		// is true.
		this.registerSuccess = false;
		
		// Drops a pending keep-alive or register run; the register then runs on the calling thread
		// and re-posts its own retry.
		handler.removeCallbacksAndMessages(null);
		registerRunnable.run();
	}
	
	//发送上麦请求
	public synchronized void reqUploadMedia(int isLoudspeaker, int audioChannelId, int videoChannelId, int userId,
			int cameraId, int frameRate){
		if (roomUser == null)
			return;
		PacketBuffer writer = new PacketBuffer();
		// The casts pick which write overload is used for each field, so changing a cast changes
		// the packet layout the server reads.
		writer.write(Short.valueOf((short) 91));
		writer.write(System.currentTimeMillis()); //time
		writer.write(0);
		writer.write(regSessionKey);
		
		writer.write(roomUser.uid);
		writer.write(roomId);
		writer.write((byte) isLoudspeaker);
		writer.write((long) audioChannelId);
		writer.write((long) videoChannelId);
		writer.write(Short.valueOf((short) userId));
		writer.write(Short.valueOf((short) cameraId));
		writer.write((byte) frameRate);
		writer.write((byte) 0);
		PerfMonitor.logTiming("MediaCmdHandler::reqUploadMedia");
		Logger.info(TAG, "QIQIAV: reqUploadMedia " + micIndex + "roomid" + roomId
				+ "audioChannelId" + audioChannelId+",regSessionKey :"+regSessionKey);
		sendPacket(writer.toByteArray());
	}

	private void sendKeepAlive() {
        if (roomUser == null)
            return;

		PacketBuffer writer = new PacketBuffer();
		writer.write(Short.valueOf((short) 98));
		// roomId is narrowed to int here, while reqUploadMedia writes it as a long.
		writer.write((int) roomId);
		writer.write(roomUser.uid);
		writer.write(regSessionKey);
		writer.write(audioChannelIdValue);
		writer.write(videoChannelId);
		
		byte[] data = writer.toByteArray();
		
		Logger.info(TAG,"DVideoView MediaCmdHandler" + " keepAlive mAudioChannelId = " + audioChannelIdValue+",regSessionKey :"+regSessionKey);

		sendPacket(data);
	}
	
	final void sendPacket(byte[] data) {
		// Without a transport, before connect or after close, the packet is dropped without
		// notice.
		if (socketClient != null) {
			socketClient.send(data, ip, port, true, true);
		}
	}

	public void updateChannelIds(long audio, long video) {
		audioChannelIdValue = audio;
		videoChannelId = video;
	}

	public void handlePacket(byte[] data) {
		RoomMessage outMessage = null;
		try {
			PacketBuffer reader = new PacketBuffer(data);
			// The first short is the command; the matching message class reads the rest of the
			// packet.
			short cmd = reader.readShort();
			outMessage = null;
			switch (cmd) {
            // The speaker-channel reply goes straight to RoomManager; outMessage stays null, as
            // for 100 and unknown commands, and that null is what gets posted at the end.
            case 92:
                PerfMonitor
                        .logTiming("MediaCmdHandler::onReceiveData:PACK_CL_MS_SPEAKER_CHANNEL_RS");
                SpeakerChannelResponse spr = new SpeakerChannelResponse();
                spr.read(reader);
                roomManager.onReceiveSpeakerChannel(spr);
                break;
			// Register reply: on result 0 it marks success, keeps the reply's videoChannelId field
			// as the session key and starts the keep-alive loop; RoomManager gets the reply
			// whatever the result.
			case 104:
					outMessage = new SessionInfo();
					outMessage.read(reader);
					lastActiveTime = System.currentTimeMillis();
					
					SessionInfo bdinfo = (SessionInfo) outMessage;
					Logger.info(TAG, "tcp media onFastRegisterRs, result = " + bdinfo.result);
					if (bdinfo.result == 0) {
						registerSuccess = true;
						regSessionKey = bdinfo.videoChannelId;
						Logger.info(TAG, "DVideoView MediaCmdHandler" + " regFinish regSessionKey = " + regSessionKey+",packId :"+bdinfo.userId);
						scheduleKeepAlive();
					}
					
                    roomManager.onReceiveMediaFastRegister(bdinfo);
				
				break;
			// Same handling as 104, but RoomManager is not told.
			case 97:
				outMessage = new SessionInfo();
				outMessage.read(reader);
				lastActiveTime = System.currentTimeMillis();
				
				SessionInfo info = (SessionInfo) outMessage;
				if (info.result == 0) {
					registerSuccess = true;
					regSessionKey = info.videoChannelId;
					Logger.info(TAG, "DVideoView MediaCmdHandler" + " regFinish regSessionKey = " + regSessionKey+",packId :"+info.userId);
					scheduleKeepAlive();
				}
				
				break;
			case 98:
				
				Logger.info(TAG,"DVideoView MediaCmdHandler" + " KeepAlive RS micIndex = " + micIndex);
				
				// Only refreshes the activity time; the AliveResponse itself is just posted to the
				// event bus.
				lastActiveTime = System.currentTimeMillis();
					
				outMessage = new AliveResponse();
				outMessage.read(reader);
				
				break;
			case 94:

				outMessage = new MicStateResponse();
				outMessage.read(reader);
				
				break;
			case 100:
				// Parses the direct room id as a long and hands it to RoomManager as the self user
				// id.
				roomManager.setSelfUserIdIfUnset(KeyboardUtils.parseLong(roomManager.getDirectRoomId()));
				break;
			}
			
			EventBusHelper.getInstance().post(outMessage);
			
		} catch (IOException e) {
			// A read error skips the event post, so the packet is dropped with only a log line.
			Logger.info(TAG, "MediaCmdHandler handlePacket read failed : " + e);
		} catch (Exception e) {
			Logger.info(TAG, "MediaCmdHandler handlePacket failed : " + e);
		}
	}

	@Override
	public void onReceive(byte[] data) {
		handlePacket(data);
	}
	
	/**
	 * Called from KeepAliveTask every 3 seconds. Example with now = 40000: lastActiveTime 5000 is
	 * 35 s old, so it times out; 20000 is 20 s old, past 5 s, so a keep-alive is sent; 38000 is 2
	 * s old and nothing is sent; 0 skips the timeout test and sends.
	 */
	final void doSendKeepAlive() {

        long curTime = System.currentTimeMillis();
        if (lastActiveTime != 0
                && lastActiveTime + 30000 < curTime) {// 30s 超时需重新注册
            Logger.info(TAG,"DVideoView MediaCmdHandler" + " doSendKeepAlive timeout ");

            // Stops the keep-alive loop; the register branch then posts its own retry, while the
            // direct-live branch leaves the queue empty.
            handler.removeCallbacksAndMessages(null);

            // Clearing registerSuccess lets RegisterTask send again; a reset lastActiveTime is not
            // timed out by the next check.
            registerSuccess = false;
            lastActiveTime = 0;

            if (roomManager.isDirectLive()) {
                // 重连登陆
                roomManager.loginRlsp(roomManager.getLoginToken());
            } else {
                registerRunnable.run();
            }

        } else if (lastActiveTime + 5000 < curTime) {
            Logger.info(TAG,"DVideoView MediaCmdHandler" + " doSendKeepAlive success ");
            sendKeepAlive();
        }
    }

    private void scheduleKeepAlive() {

        if (handler != null) {
            // The first keep-alive check runs 5 seconds after registering and replaces any pending
            // register retry.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(keepAliveRunnable, 5000);
        }

    }
}
