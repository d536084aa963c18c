/*
 * Runs a background loop that reads audio from the activity's capture device and passes each
 * successful read to the RTP player under the activity's upload mic index, until stopCapture is
 * called.
 */
package com.eldanex.live.sdk.ui;

import com.eldanex.capture.CaptureResult;
import com.eldanex.player.RtpMobilePlayer;

class CaptureThread extends Thread {
	/**
	 * Volatile so that a stop requested from another thread is seen on the loop's next pass.
	 */
	private volatile boolean stopRequested = false;

	final CreateRoomActivity activity;

	CaptureThread(CreateRoomActivity activity) {
		this.activity = activity;

	}

	public void run() {
		super.run();
		int[] lengthOut = new int[1];
		// The first audioDeviceInfo entry sets the buffer size; each read asks for that many
		// bytes, and lengthOut[0] receives the count actually read.
		byte[] buffer = new byte[activity.audioDeviceInfo[0]];
		while (true) {
			if (this.stopRequested)
				return;
			try {
				Thread.sleep(1L, 10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (activity.m_AudioCapture.read(buffer,
					activity.audioDeviceInfo[0], lengthOut) == CaptureResult.RET_SUCCESS)
				RtpMobilePlayer.getInstance().setCaptureData(
						(short) activity.uploadMicIndex, (byte) 0,
						buffer, lengthOut[0]);
		}
	}

	public void stopCapture() {
		this.stopRequested = true;
	}
}
