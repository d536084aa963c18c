package com.eldanex.live.ui.personal;

import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.utils.UploadCallback;

/**
 * 头像上传回调
 */
class HeadImgCallback implements UploadCallback {

	final HeadImgModifyActivity activity;

	HeadImgCallback(HeadImgModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUploadResult(String url) {
		// Posted to the activity's handler, so handleUploadResult runs on that handler's thread.
		activity.handler.post(new HeadImgUpdateTask(this, url));
	}

	@Override
	public void onUploadFailed(int error) {
		// Only error 200300 is acted on here. The empty answer that follows any failure shows it
		// (handleUploadResult).
		if (error == 200300) {
			if (LiveSdkManager.getInstance().getRoomCallback() != null) {
				LiveSdkManager.getInstance().getRoomCallback().onError();
			}
		}
	}

}
