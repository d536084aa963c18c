/*
 * Lets the user replace their avatar. A photo is picked from the gallery or taken with a camera,
 * then passed to a square 640 by 640 cropper, and the cropped file is uploaded. The server's
 * answer updates the cached account and the shown image. onActivityResult drives the chain by
 * request code: gallery and camera results start the crop, and the crop result starts the upload.
 * The capture and crop paths are chosen before each outside screen starts so that the later result
 * can find the file, and both are saved across recreation.
 */
package com.eldanex.live.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.AccountInfo;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.eldanex.live.utils.ImageUtils;
import com.eldanex.live.utils.UploadUserUtils;
import com.eldanex.live.utils.camera.CameraActivity;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:个人信息中进入修改头像
 */
public class HeadImgModifyActivity extends LiveBaseFragmentActivity implements View.OnClickListener {

	private SimpleDraweeView avatarView;
	private Button takePhotoButton, pickPhotoButton;
	private Uri captureUri;
	/**
	 * Path the system camera is asked to write to; set in takePhoto and read when the capture
	 * result arrives, so it has to survive recreation.
	 */
	private String capturePath;
	/**
	 * Target file of the current crop; set before each startCrop and used as the upload path once
	 * the crop returns.
	 */
	private String cropImagePath;
	/**
	 * One upload description reused for every upload; name is blank, timestamp carries the user
	 * id, and path is filled in just before each send.
	 */
	private AccountInfo uploadRequest;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivityFUNC onCreate() RUN...");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_head_img_modify);
		showLeftButton(R.drawable.button_back_selector);
		setTitle("");;
		handler = new Handler();
		initViews();
		// On recreation the saved paths are restored so a pending camera or crop result still
		// points at its file; on a first start both stay null.
		if (savedInstanceState != null) {
			capturePath = savedInstanceState.getString("capturePath");
			cropImagePath = savedInstanceState.getString("cropImagePath");
		}
	}

	/**
	 * The paths that the camera and the cropper write to are kept, so that their result still
	 * finds them when this screen was recreated while they were open.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("capturePath", capturePath);
		outState.putString("cropImagePath", cropImagePath);
	}

	@Override
	protected boolean useTitleBar() {
		return true;
	}

	private void initViews() {
		pickPhotoButton = (Button)findViewById(R.id.button_pick_photo);
		pickPhotoButton.setOnClickListener(this);
		takePhotoButton = (Button)findViewById(R.id.button_take_photo);
		takePhotoButton.setOnClickListener(this);
		avatarView = (SimpleDraweeView)findViewById(R.id.avatarImage);
		uploadRequest = new AccountInfo();
		uploadRequest.name = "";
		uploadRequest.timestamp = AccountSession.getUserId();
		// The upload reports through a HeadImgCallback built around this activity.
		uploadRequest.handler = new HeadImgCallback(this);
		// The current medium-size avatar is shown only when the session has a non-empty one.
		if (!TextUtils.isEmpty(AccountSession.getAccount().headImgMid)) {
			avatarView.setImageURI(Uri.parse(AccountSession.getAccount().headImgMid));
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_pick_photo:
			ImageUtils.startImagePick(this);
			break;
		case R.id.button_take_photo:
			takePhoto();
			break;
		default:
			break;
		}
	}

	/**
	 * Parses the server's JSON answer to an upload. With retcode 0 it toasts success and, when a
	 * result object exists, copies each non-empty image URL into the cached account and reloads
	 * the avatar. The small one is also handed to LiveSdkManager. Any other retcode toasts
	 * failure, while a missing retcode or malformed JSON only prints the stack trace. Loading is
	 * dismissed first in every case.
	 */
	void handleUploadResult(String result) {
		Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivity,FUNC uploadResult(),result:" + result);
		dismissLoading();
		JSONObject json;
		if (!TextUtils.isEmpty(result)) {
			try {
				json = new JSONObject(result);
				if (json.has("retcode")) {
					if (json.getInt("retcode") == 0) {
						ToastUtils.showToast(this, R.string.upload_photo_success);
						if (json.has("result")) {
							JSONObject resultObj = json.getJSONObject("result");
							String headImgSmall, headImgMid, headImgOrigin;
							if (resultObj.has("imgSmall")) {
								headImgSmall = resultObj.getString("imgSmall");
								if (!TextUtils.isEmpty(headImgSmall)) {
									AccountSession.getAccount().headImgSmall = headImgSmall;
									LiveSdkManager.getInstance().setUserHead(headImgSmall);
								}
							}
							if (resultObj.has("imgMid")) {
								headImgMid = resultObj.getString("imgMid");
								if (!TextUtils.isEmpty(headImgMid)) {
									AccountSession.getAccount().headImgMid = headImgMid;
								}
							}
							if (resultObj.has("")) {
								headImgOrigin = resultObj.getString("");
								if (!TextUtils.isEmpty(headImgOrigin)) {
									AccountSession.getAccount().headImgOrigin = headImgOrigin;
								}
							}
							Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivity,FUNC uploadResult(),UserManager:headImgMid:"
									+ AccountSession.getAccount().headImgMid);
							// Reloads from the cached medium URL, which keeps its previous value
							// when this answer carried no imgMid.
							avatarView.setImageURI(Uri.parse(AccountSession.getAccount().headImgMid));
						}
					} else {
						ToastUtils.showToast(this, R.string.upload_photo_failed);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// no answer: the upload failed or the server could not be reached
			ToastUtils.showToast(this, R.string.upload_photo_failed);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivity,FUNC onActivityResult(),resultCode:" + resultCode);
		// Cancelled results of any request are ignored, leaving the stored paths as they were.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
		// picked from gallery
		case 101:
			Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivity,FUNC onActivityResult(),requestCode:" + requestCode + "");
			if (data == null || data.getData() == null) {
				ToastUtils.showToast(this, "Get Photo failed.");
				return;
			}
			// The crop output is named by the current time in milliseconds plus .png inside
			// PHOTO_DIR. The full path is remembered before the cropper starts because the crop
			// result reads it from cropImagePath.
			String cropFileName = System.currentTimeMillis() + ".png";
			cropImagePath = ImageUtils.PHOTO_DIR + File.separator + cropFileName;
			try {
				// Aspect 1:1 with a 640 by 640 output; if startCrop throws, only the stack trace
				// is printed.
				ImageUtils.startCrop(this, data.getData(), 1, 1, 640, 640, ImageUtils.PHOTO_DIR,
						cropFileName);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			break;
		// taken with the camera
		case 102:
			Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivity,FUNC onActivityResult(),case MediaUtils.REQUESTCODE_CAPTURE RUN...");
			File f = null;
			// On devices served by CameraActivity the photo path comes back in the result's data
			// URI; otherwise the system camera wrote to capturePath.
			if (isLocalCameraDevice()) {
				if (data == null || data.getData() == null) {
					ToastUtils.showToast(this,
							"");
					return;
				}
				String path = data.getData().toString().replace("file://", "");
				uploadRequest.path = path;
				uploadRequest.timestamp = AccountSession.getUserId();
				Logger.log("HeadImgModifyActivity",
						"CLASS HeadImgModifyActivity,FUNC onActivityResult(), case MediaUtils.REQUESTCODE_CAPTURE,isStartLocalCamera(),path:" + path);
				f = new File(path);
			} else {
				// A photo whose EXIF reports a rotation is decoded upright and saved as a new PNG
				// in PHOTO_DIR, and that copy is cropped instead of the original; with rotation 0
				// the captured file is used as is.
				int rotation = ImageUtils.readExifRotation(capturePath);
				if (rotation != 0) {
					Bitmap bitmap = ImageUtils.decodeRotatedBitmap(capturePath, rotation);
					String filename = System.currentTimeMillis() + ".png";
					String oritentedFilePath = ImageUtils.PHOTO_DIR + File.separator + filename;
					ImageUtils.saveBitmap(bitmap, ImageUtils.PHOTO_DIR, filename);
					f = new File(oritentedFilePath);
				} else {
					f = new File(capturePath);
				}
			}
			// Both camera branches meet here, and the chosen file goes to the cropper the same way
			// a gallery pick does.
			Uri uri = Uri.fromFile(f);
			String cropFileName3 = System.currentTimeMillis() + ".png";
			cropImagePath = ImageUtils.PHOTO_DIR + File.separator + cropFileName3;
			try {
				ImageUtils.startCrop(this, uri, 1, 1, 640, 640, ImageUtils.PHOTO_DIR,
						cropFileName3);
			} catch (IOException e) {
				e.printStackTrace();
			}

			break;
		// cropped image ready for upload
		case 103:
			Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivity,FUNC onActivityResult(),requestCode:" + requestCode + "" + data);
			// The upload takes the path fixed when the crop was started, not anything from data.
			uploadRequest.path = cropImagePath;
			// Offline, the user is told so and neither the upload nor the loading indicator
			// starts.
			if (!KeyboardUtils.isNetworkConnected(this)) {
				ToastUtils.showToast(this, R.string.Network_bad);
				return;
			}
			UploadUserUtils.uploadUserImg2(uploadRequest);
			showLoading();
			break;
		default:
			break;
		}
	}

	/**
	 * On listed devices the app's own CameraActivity opens under request code 102. Elsewhere
	 * capturePath is fixed first and the system camera is started to write there, and its result
	 * is later read from that path.
	 */
	public void takePhoto() {
		if (isLocalCameraDevice()) {
			startActivityForResult(new Intent(this, CameraActivity.class),
					102);
		} else {
			String captureFileName = System.currentTimeMillis() + ".png";
			this.capturePath = ImageUtils.PHOTO_DIR + File.separator + captureFileName;
			this.captureUri = ImageUtils.startCameraCapture(this, ImageUtils.PHOTO_DIR,
					captureFileName);
		}

	}

	// Devices that use the app's own CameraActivity instead of the system camera
	private boolean isLocalCameraDevice() {
		Logger.log("HeadImgModifyActivity", "CLASS HeadImgModifyActivity,FUNC isStartLocalCamera(),RUN");
		// Exact, case-sensitive match against Build.MODEL.
		return Build.MODEL.equals("")
				|| Build.MODEL.equals("HONOR H30-L02");
	}
}
