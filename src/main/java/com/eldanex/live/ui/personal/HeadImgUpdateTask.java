package com.eldanex.live.ui.personal;

/**
 * 请求成功处理
 */
class HeadImgUpdateTask implements Runnable {

	final HeadImgCallback owner;
	final String text;

	HeadImgUpdateTask(HeadImgCallback owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void run() {
		// text is the upload's answer, passed from onUploadResult.
		owner.activity.handleUploadResult(text);
	}

}
