/*
 * Login screen that signs the user in through QQ and then opens the next screen. onLogin starts
 * the QQ SDK flow with a QqLoginListener, and doThirdPartyLogin sends the openid and token to the
 * server through HomeRequest. A LoginInfo event, delivered on the main thread, is handled by
 * onEventLoginRs. That handler builds a UserInfo2, stores it through onLoginSuccess and closes the
 * screen. The activity joins the event bus and ActivityStack in onCreate and leaves both in
 * onDestroy.
 */
package com.eldanex.live.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.common.FeatureSwitches;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.lib.widget.app.ActivityStack;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.LoginInfo;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.utils.UIUtils;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
public class LoginActivity extends BaseFragmentActivity {
	private Tencent tencent;
	private View contentView;
	private TextView messageView;
	/**
	 * Read from the "finish_only" extra. When true, a successful login only sets the result and
	 * finishes, returning to the caller instead of opening another screen.
	 */
	private boolean finishOnly = false;
	Dialog loadingDialog;
	private RequestQueue requestQueue;
	private QqLoginListener loginListener = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug(FeatureSwitches.loginDebug,"LoginActivity","CLASS LoginActivity,FUNC onCreate(),RUN...");
		// Registered before any request is made, so the login reply event can reach
		// onEventLoginRs.
		EventBusHelper.getInstance().register(this);
		requestQueue = Volley.newRequestQueue(this);
		ActivityStack.addActivity(this);
		// Must come before setContentView, because the framework rejects window features requested
		// after the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		contentView = findViewById(R.id.login_layout_bg);
		contentView.setBackgroundResource(R.drawable.live_bg);
		messageView = (TextView) findViewById(R.id.login_message);
		finishOnly = getIntent().getBooleanExtra("finish_only", false);
		setupViews();
	}

	@Override
	protected boolean useTitleBar() {
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!KeyboardUtils.isNetworkAvailable(this)) {
			ToastUtils.showToast(this, R.string.msg_network_error, true);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		EventBusHelper.getInstance().unregister(this);
		if (requestQueue != null) {
			requestQueue.stop();
		}
		if (contentView != null) {
			// Removes the background drawable so the layout stops referencing it once the activity
			// is gone.
			contentView.setBackgroundResource(0);
			System.gc();
		}
		ActivityStack.removeActivity(this);
		super.onDestroy();
	}

	private void setupViews() {

	}

	
	// "点击到QQ登录的按钮"
	public void onLogin(View view) {
		// The SDK instance and the listener are created on the first tap and reused on later taps.
		if (tencent == null) {
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		}
		if (loginListener == null) {
			loginListener = new QqLoginListener(this);
		}
		tencent.logout(this);
		tencent.login(this, "all", loginListener);
		
	}

	private void onLoginSuccess(UserInfo2 user, boolean isNew) {
		try {

			// A null user does nothing and leaves the screen open.
			if (user != null) {
				AccountSession.setLogin(user);
				if (!finishOnly) {
					Intent intent = null;
					// On the first login of this install, the "first_boot" value in the "jufan"
					// preferences is not yet 1, so GuideActivity opens and the value is set to 1.
					// Later logins go to MainActivity instead.
					if (PrefsUtil.getInt(LoginActivity.this, "jufan", "first_boot") != 1) {

						intent = new Intent(LoginActivity.this, GuideActivity.class);
						PrefsUtil.putInt(LoginActivity.this, "jufan", "first_boot", 1);
					} else {
						intent = new Intent(LoginActivity.this, MainActivity.class);
						// Copies this screen's extras, so a "room_params" extra given to the login
						// screen reaches MainActivity, which then opens that room.
						intent.putExtras(getIntent());
					}
					startActivity(intent);
				}
				// Result code 10001 goes to any caller that started this screen for a result,
				// including when finishOnly is set.
				setResult(10001);
				this.finish();
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	

	void doThirdPartyLogin(String openid, String accessToken) {
		HomeRequest service = new HomeRequest();
		service.login(openid, accessToken);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventLoginRs(LoginInfo loginInfo) {
		Logger.debug(FeatureSwitches.loginDebug,"LoginActivity","CLASS LoginActivity,FUNC onEventLoginRs(),RUN...");
		// uid, meck and nickname come from the reply, while openId and accessToken come from
		// AccountSession.
		UserInfo2 userInfo = new UserInfo2();
		userInfo.uid = loginInfo.uid;
		userInfo.meck = loginInfo.meck;
		userInfo.nickname = loginInfo.nickname;
		userInfo.openId = AccountSession.getOpenId();
		userInfo.accessToken = AccountSession.getAccessToken();
		userInfo.loginStatus = 1;
		onLoginSuccess(userInfo, true);
		// Runs after onLoginSuccess, so the dialog is dismissed even though finish has already
		// been called.
		UIUtils.dismissLoadingDialog(loadingDialog);

	}

}
