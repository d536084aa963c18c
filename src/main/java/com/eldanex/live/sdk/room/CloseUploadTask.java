package com.eldanex.live.sdk.room;

/**
 * Closes the RLSP connection; posted by closeUpload one second after logout.
 */
class CloseUploadTask implements Runnable {

	final RoomManager roomManager;

	CloseUploadTask(final RoomManager manager) {
		roomManager = manager;
	}

	@Override
	public void run() {
		roomManager.stopProxySender();
	}
}
