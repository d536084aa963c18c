/*
 * Pulls decoded PCM audio from an RtpMobilePlayer and plays it through a streaming AudioTrack on
 * its own thread. initAudio must run before start, because run uses the track and buffer that
 * initAudio creates. run polls getAudioData into an 8192-byte buffer, writes whatever comes back,
 * and sleeps when paused or when nothing is ready. Pause and stop arrive through volatile flags
 * set from other threads, and run releases the track when its loop ends.
 */
package com.eldanex.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class RtpAudioPlayer extends Thread {
	private AudioTrack mAudioTrack;
	private byte aszPackBuff[];
	private volatile boolean mIsRunning;
	private volatile boolean mIsPause;
	private RtpMobilePlayer mRtpMobilePlayer;
	/**
	 * 8192 bytes: the read size per poll and also the fallback track buffer size.
	 */
	private int requireLength = 1024 * 8;
	public RtpAudioPlayer( RtpMobilePlayer rtpMobilePlayer ){
		mRtpMobilePlayer = rtpMobilePlayer;
	}
	
	public void initAudio(){
		mIsRunning = true;
		mIsPause = false;
		aszPackBuff = new byte[requireLength];
		 // Front left plus front right is a stereo layout, so with 16-bit PCM each frame takes 4
		 // bytes.
		 int iChannelCfg = AudioFormat.CHANNEL_OUT_FRONT_RIGHT|AudioFormat.CHANNEL_OUT_FRONT_LEFT;
		 // Used as the sample rate, 48000 Hz, in both calls below.
		 int iByteNum = 48000;

		 int iNumOfBytesAudio = AudioTrack.getMinBufferSize(iByteNum, iChannelCfg, AudioFormat.ENCODING_PCM_16BIT);
		 // getMinBufferSize returns a negative error code for an unsupported configuration; the
		 // 8192 fallback keeps the constructor from receiving it.
		 if (iNumOfBytesAudio == AudioTrack.ERROR_BAD_VALUE || iNumOfBytesAudio == AudioTrack.ERROR) {
			 iNumOfBytesAudio = requireLength;
		 }
		
		 mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, iByteNum, 
	    		iChannelCfg, AudioFormat.ENCODING_PCM_16BIT, iNumOfBytesAudio, AudioTrack.MODE_STREAM);
		
	}
	
	@Override
	public void run() {
		long clock = System.currentTimeMillis();

		long lastRequestTimelong = 0;
		// A track that failed to initialize is rebuilt once; if the second attempt also fails, the
		// thread ends and mAudioTrack is left null.
		if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
			mAudioTrack.release();
			initAudio();
			if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
				mAudioTrack.release();
				mAudioTrack = null;
				return;
			}
		}

		 mAudioTrack.play();
		 while (mIsRunning) {
			int size = mRtpMobilePlayer.getAudioData(aszPackBuff,requireLength);
            long currentTimeLong = System.currentTimeMillis();
            if(currentTimeLong - lastRequestTimelong >= 1000) {
                lastRequestTimelong = currentTimeLong;
            }
			// While paused, the data just read is not written, and the loop waits a full second
			// before polling again.
			if (mIsPause) {
				audioSleep(1000);
			} else if (size > 0) {

				// In MODE_STREAM this write blocks until the bytes are queued, which paces the
				// loop to playback speed.
				mAudioTrack.write(aszPackBuff, 0, size);

			} else {
				audioSleep(15);
				clock += 15;

			}
		}
		 if (mAudioTrack != null) {
				mAudioTrack.release();
				mAudioTrack = null;
			}

	}
	
	public void setAudioPause(boolean isPause) {
		mIsPause = isPause;
	}
	
	public boolean isAudioPause(){
		return mIsPause;
	}

	public void audioStop() {
		 try {
			if (mAudioTrack != null) {
				mAudioTrack.stop();
			
			}
			mIsRunning = false;
		} catch (IllegalStateException e) {
		}
	}

	/**
	 * Only clears the run flag; the loop may still be inside a sleep or a blocking write, and run
	 * releases the track when it exits.
	 */
	public void release(){
		mIsRunning = false;
		
	}
	
   /**
    * An interrupt just ends the sleep early, and the loop then rechecks mIsRunning.
    */
   private void audioSleep(long millis) {
    	try {
			sleep(millis);
		} catch (InterruptedException e) {
		}
    }

	
	
}
