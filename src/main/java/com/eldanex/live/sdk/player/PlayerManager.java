/*
 * Drives one RtpMobilePlayer for a room's mics: the constructor creates it, startPlayer starts it
 * on a server address, and stopAll tears it down. Each mic is started when its PlayerChannel play
 * info has a positive userId and stopped otherwise. Player callbacks arrive in videoStatus and go
 * both to PlayerEventHandler as messages and to the event bus; the same handler runs the reconnect
 * task and the playback watchdog. Phone calls and audio focus changes pause, resume or silence
 * mics through setDevPlayState.
 */
package com.eldanex.live.sdk.player;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.model.Range;
import com.eldanex.live.sdk.room.RoomManager;
import com.eldanex.live.sdk.room.channel.UserCardSection;
import com.eldanex.live.sdk.room.channel.UserProfileSection;
import com.eldanex.live.sdk.room.key.RoomKey;
import com.eldanex.live.sdk.room.responses.MicState;
import com.eldanex.player.PlayerConstants;
import com.eldanex.player.RtpMobilePlayer;
import com.eldanex.player.StreamingPlayerCallBack;

/*
 * This class provide auto checking playing state and auto replay function.
 * make sure video playing.
 */
public class PlayerManager implements
	AudioManager.OnAudioFocusChangeListener,
	PlayerConstants,
	StreamingPlayerCallBack {
	
	/**
	 * Mic indices
	 */
	public static final int[] micIndices = { 0, 2 };

	/**
	 * Be used to record the application context
	 */
	private Application app;

	/**
	 * Current manager callback object to accept player state changes and data
	 * flow changes
	 */
	PlayerEventListener stateListener;

	/**
	 * Receives the reportVideoJunk and reportBeginPlay notifications; while null those reports
	 * only log.
	 */
	private PlayerCallback monitorListener;

	public static boolean enabled = true;

	/**
	 * 是否静音
	 */
	boolean muted = false;

	private int playerId;

	/**
	 * Task to watch player state
	 */
	Runnable playbackCheckTask;

	/**
	 * Read and written by CallStateListener to drop repeated call states.
	 */
	int callState = TelephonyManager.CALL_STATE_IDLE;

	/**
	 * 最后一次收到数据的时间
	 */
	public static long lastDataTime = 0L;


	/**
	 * Task to re-play
	 */
	private ReconnectTask replayTask;

	/**
	 * Registered in the constructor and unregistered only in stopAll; it keeps a reference to this
	 * manager.
	 */
	private PhoneStateListener phoneStateListener = new CallStateListener(this);

	/**
	 * Callback object using in UI thread to take player notification
	 */
	PlayerEventHandler handler;

	/**
	 * Player instance
	 */
	public RtpMobilePlayer player;

	/**
	 * Shared with CallStateListener for its log lines.
	 */
	static String logTag = "PlayerManager";

	/**
	 * Room manager used to request a replay
	 */
	private RoomManager roomCallback;

	/**
	 * Creates the player and registers the phone state listener
	 */
	public PlayerManager(int playerId, long channelId, RoomManager cb) {

		// The watchdog, handler and reconnect task exist before the player is created; stopAll
		// later removes both tasks from this handler.
		playbackCheckTask = new PlaybackCheckTask(this);

		this.app = LiveSdkManager.getInstance().getApplication();
		this.playerId = playerId;
		handler = new PlayerEventHandler(this);
		replayTask = new ReconnectTask(this);
		registerPhoneListener();

		// init player
		player = RtpMobilePlayer.getInstance();
		// The callback is set before playerCreate, so this manager's videoStatus receives the
		// player's reports.
		player.setPlayerCallBack(this);
		player.playerCreate(this.playerId, channelId, "", "", 29);
		// replayPlayer needs this RoomManager to be non-null.
		roomCallback = cb;
	}

	/**
	 * Sets the listener notified of player state changes
	 */
	public void setPlayerStateListener(PlayerEventListener listener) {
		this.stateListener = listener;
	}

	/**
	 * Clears the player state listener
	 */
	public void clearStateListener() {
		this.stateListener = null;
	}

	public void startPlayer(int micIndex, RoomKey address,
			long cmsSessionKey) {
		// Returns without touching the player for a null address, an empty userName, a sessionId
		// of 0 or less, or a session key of 0.
		if (address == null || TextUtils.isEmpty(address.userName) || address.sessionId <= 0l || cmsSessionKey == 0l) {
			return;
		}

		Logger.debug(logTag, "setCmsAddress " + address.userName + ":" + address.sessionId);

		// Resets the reconnect delay before a fresh start, so the next scheduleReplay begins again
		// from ReconnectTask's reset value.
		replayTask.resetDelay();
		player.initPlayer(address.flags, (short) micIndex,
				address.userName, address.sessionId, cmsSessionKey);

		Logger.verbose(logTag, "DVideoView 初始化成功" + ",麦序:" + (short) micIndex + "SessionKey:" + cmsSessionKey + "");

		player.playerPlay();

	}

    /**
     * 应用麦序的音视频配置
     */
    public void applyMediaConfig(int micIndex) {
        Logger.verbose(logTag, "DVideoView play setMediaConfigInfo micIndex = " + micIndex);
        // Both PlayerChannel configs must be set; if either is null nothing is applied and the
        // listener is not told.
        if (player != null) {
            if (PlayerChannel.videoConfig != null && PlayerChannel.audioConfig != null) {
                UserProfileSection audioConfig = PlayerChannel.audioConfig;
                UserCardSection videoConfig = PlayerChannel.videoConfig;

                // Values are narrowed to byte and short, so large values wrap. For example, a
                // bitRate of 40000 becomes -25536. The configs carry the media values in the
                // fields RoomManager fills: audio level codec, fansCount rate, followCount
                // channels, rank bits, coins bandwidth; video rank codec, age and level the size,
                // coins the frame rate, score the quality, fansCount the colour space.
                player.SetAudioConfig((byte) 0, (short) micIndex, (byte) audioConfig.level,
                        audioConfig.fansCount, (short) audioConfig.followCount, (short) audioConfig.rank,
                        (short) audioConfig.coins, (short) audioConfig.score);
                player.SetVideoConfig((byte) 0, (short) micIndex, (byte) videoConfig.rank,
                        (short) videoConfig.age, (short) videoConfig.level, (short) videoConfig.coins,
                        (short) videoConfig.score, (byte) videoConfig.fansCount);
                // The listener hears of the change only after both configs reached the player.
                if (stateListener != null) {
                    stateListener.onPlayerChanged(micIndex, player);
                }
            }
        }

    }

	/**
	 * Switch mics
	 */
	public void micOnOff(int micIndex) {
		PerfMonitor.logTiming("PlayerManager::micOnOff");
		Logger.debug(logTag, "micOnOff micIndex: " + micIndex);
		// Same path as a call ending, but for one mic only.
		applyMicState(micIndex);
	}

	/**
	 * 恢复所有麦序状态
	 */
	final void resumeAllMics() {
		// Iterates PlayerChannel.micIndices, not this class's array; both hold 0 and 2.
		for (int micIndex : PlayerChannel.micIndices) {
			applyMicState(micIndex);
		}
	}

	/**
	 * 应用麦序状态
	 */
	private void applyMicState(int micIndex) {
		// Example: channel 0 with userId 7 starts mic 0 and sets GGSP_STATE_DEFAULT; userId 0
		// reports the old state and GGSP_STATE_NO_ANCHOR, then stops rendering. playState is one
		// field, so in resumeAllMics mic 2's result overwrites mic 0's.
		if (isMicActive(micIndex)) {
			startMic(micIndex);
			playState = GGSP_STATE_DEFAULT;
		} else {
			int oldState = playState;
			playState = GGSP_STATE_NO_ANCHOR;
			if (stateListener != null) {
				stateListener.onStateChanged(oldState, playState, micIndex);
			}
			stopRender(micIndex);
		}
	}
	
	public boolean setSpeakerInfo(
			byte chlType,
			short micIndex,
			long mediaId, long mediaAddr,long localAddr) {
		// player must be non-null, so this must not be called after stopAll.
		return player.setSpeakerInfo(chlType, micIndex, mediaId, mediaAddr, localAddr);
	}

	private void startMic(int micIndex) {
		PlayerChannel holder = PlayerChannel.getChannel(micIndex);
		// Returns quietly when the mic has no play info or the player was released.
		if (holder.playInfo == null || player == null) {
			return;
		}

		PerfMonitor.logTiming("PlayerManager::play (" 
				+ holder.playInfo.audioChannelId 
				+ " | " + holder.playInfo.videoChannelId + ")");

		Logger.verbose(logTag, "DVideoView play setSpeakerInfo setDevPlayState playerPlay micIndex = " + micIndex);
		// Passes the anchor's userId and its audio and video channel ids for this mic.
		player.setSpeakerInfo((byte) 0, 
				(short) micIndex, 
				holder.playInfo.userId,
				holder.playInfo.audioChannelId,
				holder.playInfo.videoChannelId);
		
		// The last argument is !muted; the third is 1, as in pauseAllDevices and resumeAllDevices,
		// while disableAudio and enableAudio pass 0.
		player.setDevPlayState((byte) 0, (short)micIndex, (byte) 1, !muted);
		player.playerPlay();
		
		if(stateListener != null){
			stateListener.onPlayerSwitched(micIndex, player, muted);
		}
	}

	private void notifyPlayStopped() {
		if (stateListener != null) {
			// Reports the change from the current playState with mic index 0, without changing
			// playState itself.
			stateListener.onStateChanged(playState, GGSP_STATE_NO_ANCHOR, 0);
		}
	}

	/**
	 * Release player and remove pending tasks
	 */
	public void stopAll(boolean needUpdateSession, Context context) {
		Logger.debug(logTag, "stop all player");
		notifyPlayStopped();
		// Removes both tasks and then every callback and message, so no replay, watchdog run or
		// queued player event runs after teardown.
		handler.removeCallbacks(replayTask);
		handler.removeCallbacks(playbackCheckTask);
		handler.removeCallbacksAndMessages(null);
		unregisterPhoneListener();
		if (player != null) {
			// closePlayer runs only while the player is not already stopped; releasePlayer runs in
			// every case.
			if (player.isPlayerStop() == false) {
				player.closePlayer();
			}
			player.releasePlayer();
			// With player null, the null checks elsewhere turn later calls into no-ops.
			player = null;

		}

		if (stateListener != null) {
			// player is null by now, so the listener always receives null.
			stateListener.onPlayerStopped(player);
		}

	}

	/**
	 * Mute switching
	 */
	public void setPaused(boolean on) {
		// Example: setPaused(false) ends with GGSP_STATE_NO_ANCHOR and no pending replay, because
		// pausePlayer overwrites this value; setPaused(true) leaves GGSP_STATE_DEFAULT and only
		// notifies the listener.
		playState = GGSP_STATE_DEFAULT;
		if (!on) {
			pausePlayer(false);
		}
		if (stateListener != null) {
			stateListener.onMuteChanged(on);
		}
	}

	private boolean isMicActive(int micIndex) {
		MicState info = PlayerChannel.getChannel(micIndex).playInfo;
		// Same test as PlayerChannel.hasPlayInfo.
		return (info != null && info.userId > 0);
	}

	public void abandonAudioFocus() {
		AudioManager am = (AudioManager) LiveSdkManager.getInstance()
				.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// Passes this manager, so only focus held under this same listener is given up.
		am.abandonAudioFocus(this);
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		Logger.debug(logTag, "pauseOtherPlayers focusChange = " + focusChange);
		// Every gain restores audio on all mics and every loss, including transient and duckable
		// ones, silences them; other codes are ignored.
		switch (focusChange) {
		case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
		case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
		case AudioManager.AUDIOFOCUS_GAIN:
			
		    enableAudio();
		    break;
		case AudioManager.AUDIOFOCUS_LOSS: 
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: 
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: 
			disableAudio();
			break;

		}
	}

	/**
	 * 停止所有的音频
	 */
	public void disableAudio() {
		if (player != null) {
			Logger.debug(logTag, "disablePlayeraudio");
			// Same call as enableAudio but with false, so one undoes the other.
			for (int micIndex : PlayerChannel.micIndices) {
				player.setDevPlayState((byte) 0, (short) micIndex, (byte) 0, false);
			}
		}
	}

	/**
	 * 设置所有的麦序音频
	 */
	public void enableAudio() {
		if (player != null) {
			Logger.debug(logTag, "enablePlayeraudio");
			for (int micIndex : PlayerChannel.micIndices) {
				player.setDevPlayState((byte) 0, (short) micIndex, (byte) 0, true);
			}
		}
	}

	public synchronized void pauseAllDevices() {
		if (player != null) {
			for (int micIndex : PlayerChannel.micIndices) {
				// resumeAllDevices makes the same call with true; both use the third argument 1,
				// like startMic.
				player.setDevPlayState((byte) 0, (short) micIndex, (byte) 1, false);
			}
		}
	}

	public synchronized void resumeAllDevices() {
		if (player != null) {
			for (int micIndex : PlayerChannel.micIndices) {
				player.setDevPlayState((byte) 0, (short) micIndex, (byte) 1, true);
			}
		}
	}

	private void registerPhoneListener() {
		// Any exception is logged and swallowed, so the manager keeps working without call-state
		// handling.
		try {
			TelephonyManager tm = (TelephonyManager) app
					.getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(phoneStateListener,
					PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	private void unregisterPhoneListener() {
		try {
			TelephonyManager tm = (TelephonyManager) app
					.getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(phoneStateListener,
					PhoneStateListener.LISTEN_NONE);
		} catch (Exception e) {
			Logger.error(e);
		}

	}

	/**
	 * Current play state
	 */
	public int playState;

	final void replayPlayer() {
		Logger.verbose(logTag, "play replayPlayer");
		// Asks the room's proxy sender to log in again instead of restarting the player directly.
		roomCallback.getProxySender().reLogin();
	}

	private void pausePlayer(boolean updateListener) {
		if (player != null) {
			player.playerPause();
		}
		// setPaused, the only caller here, passes false, so this notification is skipped there.
		if (updateListener && stateListener != null) {
			stateListener.onPlayerStarted(player);
		}
		// Marks the mic as having no anchor and cancels a pending replay, so the reconnect task
		// does not restart a paused player.
		playState = GGSP_STATE_NO_ANCHOR;
		handler.removeCallbacks(replayTask);
	}


	public int getVideoWidth(int micIndex) {
		PlayerChannel holder = PlayerChannel.getChannel(micIndex);
		// Width is videoConfig.age when a config exists, otherwise 320; micIndex does not change
		// the result.
		if (PlayerChannel.videoConfig != null) {
			holder = PlayerChannel.getChannel(micIndex);
			return PlayerChannel.videoConfig.age;
		}
		return 320;
	}

	public int getVideoHeight(int micIndex) {
		PlayerChannel holder = PlayerChannel.getChannel(micIndex);
		// Height is videoConfig.level when a config exists, otherwise 240, for every mic index.
		if (PlayerChannel.videoConfig != null) {
			holder = PlayerChannel.getChannel(micIndex);
			return PlayerChannel.videoConfig.level;
		}
		return 240;
	}

	/**
	 * Stop rendering video of a mic
	 */
	public void stopRender(int micIndex) {
		if (player != null) {
			player.stopRenderVideo(micIndex);
		}
	}
	
	public int getPngData(int nDevId, int[] pBuff, int nLen){
		if(player != null){
			return player.getPNGdata(nDevId, pBuff, nLen);
		}
		// Returns -2 once the player is gone, otherwise whatever the player returns.
		return -2;
	}

	/**
	 * 数据接收回调
	 */
	@Override
	public void videoStatus(int errcode, int type) {
		// The same pair goes two ways: a handler message with arg1 errcode and arg2 type, and a
		// Range on the event bus. Example: errcode 5 and type 1 post a Range with start 1 and end
		// 5.
		Message msg = handler.obtainMessage(0);
		msg.arg1 = errcode;
		msg.arg2 = type;
		handler.sendMessage(msg);
		Range range = new Range();
		range.end = errcode;
		range.start = type;
		EventBusHelper.getInstance().post(range);
	}

	final void scheduleReplay() {
		// Removing first keeps at most one replay queued before posting with ReconnectTask's next
		// delay.
		handler.removeCallbacks(replayTask);
		int delay = replayTask.nextDelay();
		Logger.verbose(logTag, "player  replay delay by + " + delay);
		handler.postDelayed(replayTask, delay);
	}

	final void scheduleMediaCheck() {
		// Posts the same reconnect task after a fixed 10000 ms, replacing any pending replay.
		handler.removeCallbacks(replayTask);
		int delay = 10000;
		Logger.verbose(logTag, "player  check Media by + " + delay);
		handler.postDelayed(replayTask, delay);
	}

	final void resetLastDataTime() {
		// lastDataTime is static and shared, and 0 makes PlaybackCheckTask's next run post a
		// no-media event.
		lastDataTime = 0;
	}

	final void reportVideoJunk() {
		Logger.debug(logTag, "recordVideoJunk");
		// Forwards to the monitor listener's onPrepared when one is set.
		if (monitorListener != null) {
			monitorListener.onPrepared();
		}

	}

	final void reportBeginPlay() {
		Logger.debug(logTag, "recordBeginPlay");
		// Forwards to the monitor listener's onRelease when one is set.
		if (monitorListener != null) {
			monitorListener.onRelease();
		}
	}

	public void setPlayerMonitorListener(PlayerCallback playerMonitorListener) {
		this.monitorListener = playerMonitorListener;
	}

	public void clearMonitorListener() {
		this.monitorListener = null;
	}

}
