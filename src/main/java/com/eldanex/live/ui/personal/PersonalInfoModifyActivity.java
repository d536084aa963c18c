/*
 * Profile screen for the signed-in user. Its rows open HeadImgModifyActivity, SexSelectActivity,
 * or PersonalInfoEditActivity with req_id 1000 or 1001. The gender choice is saved here once
 * SexSelectActivity returns. Every value shown comes from AccountSession's account. initUserInfo
 * redraws it on create, on each resume, and after a successful UserInfo2 event. A gender save
 * takes two steps: onActivityResult sets the text, stores selectedSex, calls saveUserInfo and
 * shows loading, and later onEventSaveUserInfo hides loading and, on a code 2 success, writes
 * selectedSex into the session. Event bus delivery is tied to the window's attach and detach.
 */
package com.eldanex.live.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.common.FeatureSwitches;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.ResultCode;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.ui.LiveBaseFragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 */
public class PersonalInfoModifyActivity extends LiveBaseFragmentActivity implements View.OnClickListener {

	/**
	 * 头像一行
	 */
	private RelativeLayout headLayout;
	/**
	 * 性别一行
	 */
	private RelativeLayout sexLayout;
	/**
	 * 昵称一行
	 */
	private RelativeLayout nicknameLayout;
	/**
	 * 个人宣言
	 */
	private RelativeLayout signatureLayout;
	/**
	 * 头像
	 */
	private SimpleDraweeView avatarView;
	/**
	 * 性别
	 */
	private TextView sexText;
	/**
	 * 用户ID
	 */
	private TextView userIdText;
	/**
	 * 昵称
	 */
	private TextView nicknameText;
	/**
	 * Created in initView and reused by every saveUserInfo call in onActivityResult.
	 */
	private HomeRequest userInfoPresenter;

	/**
	 * Built when the activity is constructed, so it posts to that thread's looper. Only retryLater
	 * uses it.
	 */
	private Handler handler = new Handler();

	/**
	 * 当前选择的性别
	 */
	private int selectedSex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_modify);
		setTitle("编辑资料");
		showLeftButton(R.drawable.selector_titlebar_back_btn);
		initView();
	}

	/**
	 * 初读用户界面显示
	 */
	private void initView() {
		Logger.info("PersonalInfoModifyActivity", "CLASS PersonalInfoModifyActivityFUNC initView()");
		headLayout = (RelativeLayout) findViewById(R.id.layout_head);
		headLayout.setOnClickListener(this);
		sexLayout = (RelativeLayout) findViewById(R.id.layout_sex);
		sexLayout.setOnClickListener(this);
		nicknameLayout = (RelativeLayout) findViewById(R.id.layout_nickname);
		nicknameLayout.setOnClickListener(this);
		signatureLayout = (RelativeLayout) findViewById(R.id.layout_signature);
		signatureLayout.setOnClickListener(this);
		avatarView = (SimpleDraweeView) findViewById(R.id.img_head);
		sexText = (TextView) findViewById(R.id.text_sex);
		userIdText = (TextView) findViewById(R.id.text_user_id);
		nicknameText = (TextView) findViewById(R.id.text_nickname);

		userInfoPresenter = new HomeRequest();
		// Both requests are sent without waiting. The UserInfo2 answer, if one arrives, is handled
		// in onEventUserInfo.
		userInfoPresenter.getUserInfo(AccountSession.getUserId());

		userInfoPresenter.getUserPushStatus();

		// Fills the views at once from the cached session account, so the screen is not empty
		// while the request is in flight.
		initUserInfo();

	}

	/**
	 * 初始化用户信息
	 */
	private void initUserInfo() {
		Logger.debug(FeatureSwitches.logEnabled, "PersonalInfoModifyActivity",
				"CLASS PersonalInfoModifyActivity,FUNC initUserInfo(),RUN...");
		// Gender 0 shows 男, and any other value shows 女.
		if (AccountSession.getAccount().gender == 0) {
			sexText.setText("男");
		} else {
			sexText.setText("女");
		}
		userIdText.setText(String.valueOf(AccountSession.getUserId()));
		nicknameText.setText(AccountSession.getAccount().nickname);
		// A null or empty nickname replaces the text just set with the modify_name string
		// resource.
		if (TextUtils.isEmpty(AccountSession.getAccount().nickname)) {
			nicknameText.setText(R.string.modify_name);
		}
		avatarView.setImageURI(Uri.parse(AccountSession.getAccount().headImgSmall));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_head:// 打开头像
			startActivity(new Intent(this, HeadImgModifyActivity.class));
			break;
		case R.id.layout_sex:// 选择性别
			Intent it2 = new Intent(PersonalInfoModifyActivity.this, SexSelectActivity.class);
			// Request code 1002 is the only one handled in onActivityResult. SexSelectActivity
			// answers it with 1003 or 1004.
			startActivityForResult(it2, 1002);
			break;
		case R.id.layout_nickname:// 昵称
			Intent intent = new Intent(PersonalInfoModifyActivity.this, PersonalInfoEditActivity.class);
			intent.putExtra("req_id", 1000);
			// Results for request codes 1000 and 1001 have no case in onActivityResult. When this
			// screen comes back, onResume redraws it from the session account instead.
			startActivityForResult(intent, 1000);
			break;
		case R.id.layout_signature:// 个性秀
			Intent it = new Intent(PersonalInfoModifyActivity.this, PersonalInfoEditActivity.class);
			it.putExtra("req_id", 1001);
			startActivityForResult(it, 1001);
			break;
		}

	}

	private void retryLater(long delayMillis) {
		// Posts a ShowToastRunnable to run after delayMillis. The callers then break out of the
		// switch, so the chosen gender is neither shown nor sent.
		handler.postDelayed(new ShowToastRunnable(this), delayMillis);
	}

	/**
	 * 处理性别选择结果并保存
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {

		case 1002:
			// 1003 is the girl choice and is saved as gender 1. 1004 is the boy choice and is
			// saved as gender 0. A cancelled SexSelectActivity matches neither code, so nothing
			// changes.
			if (resultCode == 1003) {

				Logger.debug(FeatureSwitches.logEnabled, "PersonalInfoModifyActivity",
						"CLASS PersonalInfoModifyActivity,FUNC onActivityResult(),SELECT_GIRL_RESULT");
				if (sexText != null) {
					if (!KeyboardUtils.isNetworkAvailable(this)) {
						retryLater(1000);
						break;
					}
					// selectedSex is kept so that onEventSaveUserInfo can copy it into the session
					// on success. The text is updated before the server answers.
					selectedSex = 1;
					sexText.setText("女");
					// Only the fourth argument carries a value, the gender as "1" or "0". The
					// other three are passed as empty strings.
					userInfoPresenter.saveUserInfo("", "", "", "1");
					showLoading();
				}
			}

			// Mirrors the 1003 branch, except that the sexText null test is joined into the
			// condition.
			if (resultCode == 1004 && sexText != null) {

				Logger.debug(FeatureSwitches.logEnabled, "PersonalInfoModifyActivity",
						"CLASS PersonalInfoModifyActivity,FUNC onActivityResult(),SELECT_BOY_RESULT");

				if (!KeyboardUtils.isNetworkAvailable(this)) {
					retryLater(1000);
					break;
				}
				selectedSex = 0;
				sexText.setText("男");
				userInfoPresenter.saveUserInfo("", "", "", "0");
				showLoading();
			}
			break;
		}
	}

	/**
	 * Event 处理用户信息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventUserInfo(UserInfo2 userInfo) {

		Logger.debug(FeatureSwitches.logEnabled, "PersonalInfoModifyActivity",
				"CLASS PersonalInfoModifyActivity,FUNC onEventUserInfo(),RUN.,..");

		// On success, nine fields are copied onto the existing session account object, and the
		// views are then redrawn from it. A failed UserInfo2 event is only logged.
		if (userInfo.isSuccess()) {
			UserInfo2 account = AccountSession.getAccount();
			account.headImgSmall = userInfo.headImgSmall;
			account.location = userInfo.location;
			account.birthday = userInfo.birthday;
			account.level = userInfo.level;
			account.nickname = userInfo.nickname;
			account.gender = userInfo.gender;
			account.signature = userInfo.signature;
			account.fansCount = userInfo.fansCount;
			account.followCount = userInfo.followCount;
			initUserInfo();

			Logger.debug(FeatureSwitches.logEnabled, "PersonalInfoModifyActivity",
					"CLASS PersonalInfoModifyActivity,FUNC onEventUserInfo(),SUCCESS");
		}
	}

	/**
	 * Event 保存用户信息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSaveUserInfo(ResultCode result) {
		// Loading is dismissed for every ResultCode event, whether it reports success or failure.
		dismissLoading();
		if (result.isSuccess()) {
			// Among successful results, only code 2 leads to any action.
			if (result.code == 2) {

				Logger.debug(FeatureSwitches.logEnabled, "PersonalInfoModifyActivity",
						"CLASS PersonalInfoModifyActivity,FUNC onEventSaveUserInfo().SEX,RUN.,..");

				// 性别修改成功后更新显示
				ToastUtils.show(this, "修改成功");
				// selectedSex holds the value from the most recent onActivityResult. If several
				// saves overlap, this is the last choice made, not necessarily the one this result
				// answers.
				AccountSession.getAccount().gender = selectedSex;
				if (selectedSex == 1)
					sexText.setText("女");
				else
					sexText.setText("男");
			}
		} else {
			// Error 200300 goes to the room callback's onError, if a callback is set. Other
			// failures show a message only for code 2.
			if (result.getErrorCode() == 200300) {
				if (LiveSdkManager.getInstance().getRoomCallback() != null) {
					LiveSdkManager.getInstance().getRoomCallback().onError();
				}
			} else {
				// A failure with any other code is dropped without a message.
				if (result.code == 2) {
					ToastUtils.show(this, result.getMessage());
				}
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// While the window is detached, this activity receives no events. Answers that arrive in
		// that time are missed.
		EventBusHelper.getInstance().register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBusHelper.getInstance().unregister(this);
	}

	@Override
	protected boolean useTitleBar() {
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.debug(FeatureSwitches.logEnabled, "PersonalInfoModifyActivity",
				"CLASS PersonalInfoModifyActivity,FUNC onResume(),RUN.,..");
		// Runs every time the screen comes back, so changes written to the session account by the
		// screens opened in onClick are shown.
		initUserInfo();
	}
}
