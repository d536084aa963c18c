/*
 * Wraps a native streaming player as a lazily created singleton and exposes its session, capture,
 * speaking and rendering operations through thin Java methods over private natives. Building the
 * instance initializes the native player and starts an RtpAudioPlayer thread, which pulls audio
 * through getAudioData into RenderAudio. closePlayer stops audio output and the native session and
 * sets mIsStop, which the video render loop checks. releasePlayer ends and joins the audio thread,
 * closes the player if it is not already closed, releases the native player and clears the
 * singleton. Native code reports state through playerStateCallBack.
 */
package com.eldanex.player;

public class RtpMobilePlayer {
	private static final int SO_MEDIA_VERSION = 2;
	private static final int SO_MEDIA_FILTER_VERSION = 3;
	private static final int SO_MEDIA_PLAYER_VERSION = 1;
	
	private static final String TAG = "RtpMobilePlayer";
	/**
	 * Cleared by releasePlayer, after which getInstance creates a new player.
	 */
	private static RtpMobilePlayer mMobilePlayer = null;
	
	
	private RtpAudioPlayer mRtpAudioPlayer;// 播放rtp流音频线程
	private StreamingPlayerCallBack mStreamPlayerCallBack;
	private boolean mIsStop = false;
	/**
	 * Native init runs first, then the audio thread starts polling RenderAudio through
	 * getAudioData.
	 */
	private RtpMobilePlayer(){
		nativePlayerInit();
		initAudio();
		
	}
	
	public static RtpMobilePlayer getInstance(){
		if( mMobilePlayer == null ){
			mMobilePlayer = new RtpMobilePlayer();
		}
		return mMobilePlayer;
	}
	
	/**
	 * Loads the three native libraries in this order. LibFilter's static block also loads
	 * MediaFilter, and a repeated System.loadLibrary call with the same name in one class loader
	 * is ignored.
	 */
	public static void loadLibrary() {
		try {
			System.loadLibrary("Media");
			System.loadLibrary("MediaFilter");
			System.loadLibrary("mediaplayer");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initAudio(){
		mRtpAudioPlayer = new RtpAudioPlayer( this );
		mRtpAudioPlayer.initAudio();
		mIsStop = false; 
		mRtpAudioPlayer.start();
	}
	
	public void setPlayerCallBack(StreamingPlayerCallBack callBack) {
		this.mStreamPlayerCallBack = callBack;
	}
	
	public void playAudio( byte[] pcmData,int len ){
		
	}
	
	private native int GetVersion(int msg);
	
	private native boolean nativePlayerIsCreated();
	
	private native void nativePlayerInit();
	
	private native void nativePlayerRelease();
	
	public native void SetVideoConfig(byte devType, short dwDesSessionID, byte frameRate,
			short fWidth, short fHeight,
			short dwBitRate, short bIsAutoAdjustBitrate,
			byte flags);
	
	public native void SetAudioConfig(byte devType, short dwDesSessionID, byte nChannels,
			int sampleRate, short bitRate,
			short codecType, short codecLevel, short pcm16bitsPerSample);
	
	private native void nativePlayerCreate(long userId, long groupId, String gServerIP, String strUTF16,int port);
	
	public void playerCreate(long userId, long groupId, String gServerIP, String strUTF16,int port) {
		
		nativePlayerCreate(userId, groupId, gServerIP,strUTF16, port);
		SetMicCount((byte) 0, (short) 3);
		
	}
	
	public boolean isCreate() {
		return nativePlayerIsCreated();
	}
	
	private native void nativeClose();
	
	public void setDevPlayState(byte devType,short deviceID,byte switchOn,boolean fRecvExchange) {
		SetDevPlayState(devType, deviceID, switchOn, fRecvExchange);
	}


	 public boolean getDevPlayState(byte devType,short deviceID,byte unknow)
     {
         return GetDevPlayState(devType,deviceID,unknow);
     }

	
	/**
	 * Order matters: the audio thread is told to stop, woken from any sleep and joined, so it no
	 * longer calls RenderAudio when the native player is released below.
	 */
	public void releasePlayer(){
		if(mRtpAudioPlayer != null){
			mRtpAudioPlayer.release();
			mRtpAudioPlayer.interrupt();
			try {
				mRtpAudioPlayer.join();
			} catch (InterruptedException e) {
				// join clears the interrupt status when it throws, so the status is set again for
				// the caller to see.
				Thread.currentThread().interrupt();
			}
		}
		
		// Skips a second nativeClose when closePlayer has already run.
		if(!mIsStop){
			closePlayer();
		}
		nativePlayerRelease();
		// With the singleton cleared, the next getInstance builds and starts a new player and
		// audio thread.
		mMobilePlayer = null;
	}
	
	/**
	 * audioStop also ends the audio loop; mIsStop then makes the render loop in
	 * RtpVideoSurfaceView stop calling renderVideo.
	 */
	public void closePlayer(){
		
		if(mRtpAudioPlayer != null){
			mRtpAudioPlayer.audioStop();
		}
		
		nativeClose();
		mIsStop = true;
		
	}
	
	public boolean isPlayerStop() {
		return mIsStop;
	}
	
	/**
	 * The boolean result of SetCmsAddr is discarded here; setCmsAddr returns it.
	 */
	public void initPlayer(byte devType, short nid, String gserverip,
			int nport, long ssid) {
		SetUserSessionKey(ssid);
		SetCmsAddr(devType, nid, gserverip, nport);
	}

	public boolean  getLoginState(byte devType,short nid) {
		return GetCmsLoginState(devType, nid);
		
	}
	
	/**
	 * The Java audio pause and the native listen state change together. While paused, the audio
	 * thread still polls once a second but does not play what it reads.
	 */
	public boolean playerPlay(){
		mRtpAudioPlayer.setAudioPause(false);
		return SetRadioMicListenState(true);
	}
	
	public boolean playerPause(){
		mRtpAudioPlayer.setAudioPause(true);
		return SetRadioMicListenState(false);
	}
	
	public boolean getPlayerState(){
	     return GetRadioMicListenState();
		
	}
	
	public boolean setSpeakerInfo(byte devType,short deviceID,long speakerId,long micId,long param) {
        return SetSpeakerInfo(devType,deviceID,speakerId,micId,param);
		
	}
	
	public boolean getSpeakerInfo(byte devType,short deviceID,long speakId,long micId,long param) {
		 return GetSpeakerInfo(devType,deviceID,speakId,micId,param);
	}

	public boolean setCmsAddr(byte devType,short nID,String gServerIp,int gServerPort){
		return SetCmsAddr( devType, nID, gServerIp, gServerPort );
	}
	
	/**
	 * Called from the audio thread. RtpAudioPlayer writes the returned count of bytes to the track
	 * only when it is positive.
	 */
	public int getAudioData( byte[] pcmData,int len) {
		return RenderAudio(pcmData,len);
	}
	
	/**
	 * Called in a loop by each RtpVideoSurfaceView GL thread with that view's micIndex.
	 */
	public int renderVideo(int micIndex){
		return RenderVideo(micIndex);
	}
	
	public void stopRenderVideo(int micIndex) {
		StopRenderVideo(micIndex);
	}
	
	public void resumeRenderVideo(){
		ResumeRenderVideo();
	}


    public void setViewSize(int viewNum , int width, int height) {
        SetViewSize(viewNum,width,height);
    }
	
	/**
	 * The int arguments are narrowed by cast, nid to byte and micIndex to short, so out-of-range
	 * values wrap: nid 300 becomes 44.
	 */
	public boolean beginSpeak(int nid,int micIndex,int color,int columnsCount){
		return BeginSpeak( (byte)nid,(short)micIndex,color,columnsCount);
	}
	
	public int setCaptureData(short inputFormat,byte captureNum,byte[] data,int isEnable) {
		return SetCaptureData(captureNum,data,isEnable);
	}
	public void stopSpeak(byte devType,short deviceID) {
		StopSpeak(devType,deviceID);
	}
	
	public void setVideoDataInfo(int sampleBit, int height, int width ) {
		SetVideoDataInfo(sampleBit, height, width);
	}	
	
	/**
	 * Forwards state and message codes to the registered callback; with no callback set, the event
	 * is dropped.
	 */
	public void playerStateCallBack(int state,int msg){
		if( this.mStreamPlayerCallBack != null ){
			mStreamPlayerCallBack.videoStatus(state, msg);
		}
	}
	
	
	public void showDebugLog(boolean bDebugVer, String szCMSIp) {
		ShowDebugLog(bDebugVer,szCMSIp);
	}

	public int getPNGdata( int type, int pData[], int size )
	{
		return GetPNGdata(type, pData, size);
	}

	private native int RenderVideo(int micIndex);
	
	private native void SetUserSessionKey( long ssid);
	
	private native boolean SetCmsAddr(byte devType, short nID, String strCMSIp, int nCMSPort);

	/**
	 * Public, so callers can change the listen state without the audio pause that playerPlay and
	 * playerPause also apply.
	 */
	public native boolean SetRadioMicListenState( boolean bListen );
	
	private native boolean GetRadioMicListenState();
	
	private native boolean SetSpeakerInfo(byte devType,short deviceID,long speakId,long micId,long param);
	
	private native boolean GetSpeakerInfo(byte devType,short deviceID,long speakId,long micId,long param);

	private native long GetCurrentSpeaker(byte devType, short deviceID);

	private native int RenderAudio(byte[] data, int len);

	private native boolean BeginSpeak(byte captureNum,short deviceID,int color,int columnsCount);
	private native void SetDevPlayState(byte devType,short deviceID,byte switchOn,boolean fRecvExchange);
	
	private native boolean GetDevPlayState(byte devType,short deviceID,byte unknow);
	private native int  SetCaptureData(byte  captureNum,byte[] data,int len);
	private native void StopSpeak(byte devType,short deviceID);
	private native boolean GetCmsLoginState(byte devType,short nID);
	
	private native void StopRenderVideo(int micIndex);
	private native void ResumeRenderVideo();
	private native void SetVideoDataInfo(int sampleBit, int fwidth, int fheight);
	private native void ShowDebugLog(boolean bDebugVer, String szCMSIp);
	
	private native void SetMicCount(byte type, short count);
	private native void SetViewSize(int viewNum,int outerWidth, int outerHeight);

	private native int GetPNGdata( int type, int pData[], int size );
}
