/*
 * Main screen with two tabs, "home" and "personal", switched through a bottom RadioGroup that
 * drives a LiveFragmentTabHost. On creation it requests the user profile and contribution data,
 * sets up the live SDK with this activity as its RoomCallback, and schedules the sensitive-word
 * update. It opens a room when the launching intent carries "room_params". Event-bus events carry
 * server data: a UserInfo2 updates the session account and re-initializes the SDK, and a
 * CanLiveResult either creates a room or shows the refusal message. The RoomCallback methods open
 * profile, ranking, chat and recharge screens, and onError logs out and returns to login.
 */
package com.eldanex.live.ui.home;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldanex.live.LiveApplication;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.common.FeatureSwitches;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.lib.widget.app.ActivityStack;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.RoomCallback;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.bean.CanLiveResult;
import com.eldanex.live.sdk.player.PerfMonitor;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.RoomProxyHandler2;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.ui.ContributionListActivity;
import com.eldanex.live.sdk.ui.PersonalMainActivity;
import com.eldanex.live.sdk.ui.RoomActivity;
import com.eldanex.live.service.PushManager;
import com.eldanex.live.service.SensitiveUpdateService;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.eldanex.live.ui.personal.HeadImgModifyActivity;
import com.eldanex.live.utils.ActionBarUtils;
import com.eldanex.live.utils.CacheManager;
import com.eldanex.live.utils.UIUtils;
import com.eldanex.live.wxapi.WXPayEntryActivity;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends LiveBaseFragmentActivity implements RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener, RoomCallback {
	private boolean useActionBar;
	private RadioGroup tabGroup;
	LiveFragmentTabHost tabHost;
	private DisplayMetrics displayMetrics;
	private LayoutInflater inflater;
	private HomeRequest userService;
	private RoomRequest liveService;
	private Dialog liveDialog;
	private View bottomBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info("MainActivity", "oncreate");
		setContentView(R.layout.activity_main);
		useActionBar = false;
		if (useActionBar) {
			setTheme(R.style.Theme_GuaguaLive2);
		}
		initTabs();
		// Registered before getUserInfo is sent, so the UserInfo2 reply can reach onEventUserInfo;
		// unregistered in onDestroy.
		EventBusHelper.getInstance().register(this);
		userService = new HomeRequest();
		liveService = new RoomRequest();
		userService.getUserInfo(AccountSession.getUserId());
		liveService.getContribution(AccountSession.getUserId());
		LiveSdkManager.getInstance().setUid(AccountSession.getUserId());
		LiveSdkManager.getInstance().setmRoomCallBack(this);
		startSensitiveUpdate();
		ChatManager.getInstance().clearStore();
		PushManager.init(this);
		RoomProxyHandler2.getInstance().requestLogicServerAddress();
		RoomParams roomParams = (RoomParams) getIntent().getSerializableExtra("room_params");
		// savedInstanceState is null only on a fresh launch. A recreated activity skips this block
		// so it does not open the room a second time.
		if (roomParams != null && savedInstanceState == null) {
			Intent i = new Intent(MainActivity.this, RoomActivity.class);
			i.putExtra("room_params", roomParams);
			startActivity(i);
		}

	}

	@Override
	protected boolean useTitleBar() {
		return false;
	}

	@Override
	protected void onPause() {
		Logger.info("MainActivity", "onPause");
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Logger.info("MainActivity", "onSaveInstanceState");
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Logger.info("MainActivity", "onRestoreInstanceState");
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResumeFragments() {
		Logger.info("MainActivity", "onResumeFragments");
		super.onResumeFragments();
	}

	private void initTabs() {
		// Stored for addTab, which inflates one indicator view per tab.
		inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		String tabName = null;
		tabName = getResources().getString(R.string.main_tab_fun);
		// The tags "home" and "personal" are the strings that setCurrentTab, onCheckedChanged,
		// returnToHomeTab and onBackPressed match against.
		addTab("home", tabName, HomeTabFragment.class);
		tabName = getResources().getString(R.string.main_tab_me);
		addTab("personal", tabName, PersonalFragment.class);
		tabHost.setOnTabChangedListener(this);
		tabGroup = (RadioGroup) findViewById(R.id.main_bottom_tab);
		tabGroup.setOnCheckedChangeListener(this);
		if (useActionBar) {
			tabHost.getTabWidget().setVisibility(View.GONE);
			tabGroup.setVisibility(View.GONE);
			initActionBarTabs();
		}

		bottomBar = findViewById(R.id.main_bottom_layout);
	}

	private void addTab(String tag, String name, Class<? extends Fragment> clazz) {
		// The first addTab triggers ensureTabHost, so setup with the fragment manager happens
		// before any tab is added.
		ensureTabHost();
		TabHost.TabSpec tab = tabHost.newTabSpec(tag);
		TextView ti = (TextView) inflater.inflate(R.layout.tab_item, null);
		ti.setText(name);
		tab.setIndicator(ti);
		tabHost.addTab(tab, clazz, null);
	}

	private void startSensitiveUpdate() {
		// AlarmManager.INTERVAL_HOUR is one hour in milliseconds (3,600,000).
		long AlarmTime = AlarmManager.INTERVAL_HOUR;
		SensitiveUpdateService.scheduleAlarm(AlarmTime);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	private void ensureTabHost() {
		if (tabHost == null) {
			tabHost = (LiveFragmentTabHost) this.findViewById(android.R.id.tabhost);
			// Clears any listener before setup; initTabs installs this activity as the listener
			// only after both tabs exist.
			tabHost.setOnTabChangedListener(null);
			tabHost.setup(this, this.getSupportFragmentManager(), R.id.tabhost_content);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Logger.info("MainActivity", "onNewIntent");
		// A "tab" extra of "home" or "personal" checks the matching radio button, and
		// onCheckedChanged then switches the tab host. A missing or other value leaves the tab
		// unchanged.
		String tabTag = intent.getStringExtra("tab");
		setCurrentTab(tabTag);
		super.onNewIntent(intent);
		RoomParams roomParams = (RoomParams) intent.getSerializableExtra("room_params");
		// Unlike onCreate there is no saved-state check, so each new intent carrying "room_params"
		// opens that room.
		if (roomParams != null) {
			Intent i = new Intent(MainActivity.this, RoomActivity.class);
			i.putExtra("room_params", roomParams);
			startActivity(i);
		}

	}

	public void setCurrentTab(String tab) {
		if (tab == null) {
			return;
		}
		if (tab.equals("home")) {
			tabGroup.check(R.id.main_bottom_type_home);
		} else if (tab.equals("personal")) {
			tabGroup.check(R.id.main_bottom_type_personal);
		}
	}

	@Override
	public void onTabChanged(String tabId) {
		Logger.info("MainActivity", "ontabchanged " + tabId);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Radio ids map to tab tags; any other id is ignored.
		switch (checkedId) {
		case R.id.main_bottom_type_home:
			tabHost.setCurrentTabByTag("home");
			break;
		case R.id.main_bottom_type_personal:
			tabHost.setCurrentTabByTag("personal");
			break;
		default:
			break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventUserInfo(UserInfo2 u) {
		// Invalid replies are ignored. Only the listed profile fields are copied onto the session
		// account object, and the uid and tokens are left as they are.
		if (u.isValid()) {
			UserInfo2 user = AccountSession.getAccount();
			user.headImgSmall = u.headImgSmall;
			user.birthday = u.birthday;
			user.signature = u.signature;
			user.location = u.location;
			user.nickname = u.nickname;
			user.age = u.age;
			user.gender = u.gender;
			user.level = u.level;
			user.fansCount = u.fansCount;
			user.followCount = u.followCount;
			Logger.info("MainActivity", "CLASS MainActivity,FUNC onEventUserInfo(),SUCCESS");
			// The SDK is initialized with the session credentials on each valid profile reply. It
			// then gets the avatar, the word filter and the web token stored under
			// "jufan_web_token".
			LiveSdkManager.getInstance().initUser(AccountSession.getUserId(), AccountSession.getAccountToken(), AccountSession.getAccountName(), AccountSession.getOpenId(), AccountSession.getAccessToken());
			LiveSdkManager.getInstance().setUserHead(user.headImgSmall);
			LiveSdkManager.getInstance().setSensitivewordFilter(CacheManager.getSensitiveWordFilter());
			LiveSdkManager.getInstance().setWebToken(PrefsUtil.getString(LiveApplication.getInstance2(), "jufan", "jufan_web_token"));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCanLive(CanLiveResult result) {
		// Dismissed first, so the loading dialog shown by onClick closes whatever the outcome.
		UIUtils.dismissLoadingDialog(liveDialog);
		if (result.isValid()) {
			// A positive answer creates a room with the returned micKey. A refusal shows the
			// server's message in a dialog, and a refusal with an empty message shows nothing.
			if (result.canLive) {
				PerfMonitor.logTiming("MainActivity::onEventCanLive able \uff0ccanLiveResolve.micKey \uff1a"+result.micKey);
				LiveSdkManager.getInstance().createRoom(this, result.micKey);
			} else if (!TextUtils.isEmpty(result.message)) {

				AlertDialogBuilder builder = new AlertDialogBuilder(this);
				builder.setMessage(result.message);
				builder.setButtonText("知道了");
				builder.show();

			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusHelper.getInstance().unregister(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * 
	 * 选中顶部标题的ActionBar的标签
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initActionBarTabs() {
		// Used only when useActionBar is true, in place of the hidden tab widget and radio group.
		// The first of three icon tabs is added at position 0 and selected.
		final ActionBar bar = getActionBar();
		TabListener listener = new TabListener(this);
		bar.addTab(bar.newTab().setIcon(R.drawable.video_ic).setTabListener(listener), 0, true);
		bar.addTab(bar.newTab().setIcon(R.drawable.picture_ic).setTabListener(listener), false);
		bar.addTab(bar.newTab().setIcon(R.drawable.live_ic).setTabListener(listener), false);
		ActionBarUtils.setEmbeddedTabs(bar, true);
		// Zero clears every display option, so the bar shows only its tabs.
		bar.setDisplayOptions(0);
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
	}

	@Override
	public void openUserHome(long uid) {
		Intent intent = new Intent(MainActivity.this, PersonalMainActivity.class);
		intent.putExtra("userId", uid);
		startActivity(intent);
	}

	@Override
	public void openContributionRank(long hostId) {

		Logger.debug(FeatureSwitches.mainDebug,"MainActivity","CLASS MainActivity,FUNC openContributionRank(),RUN...");
		Intent intent = new Intent(MainActivity.this, ContributionListActivity.class);
		intent.putExtra("UID", hostId);
		intent.putExtra("TYPE", 1);
		startActivity(intent);
	}

	@Override
	public void openMessageCenter() {
		Logger.info("MainActivity", "CLASS MainActivity,FUNC openPrivateChatSelect(),RUN...");
		UIUtils.openChatSelect(MainActivity.this);

	}

	@Override
	public void openPrivateChat(long uid) {
		UIUtils.openChat(MainActivity.this, String.valueOf(uid));
	}

	@Override
	public void startRecharge() {
		startActivity(new Intent(this, WXPayEntryActivity.class));
	}

	@Override
	public void onError() {
		// Clears the local session and the QQ login, then opens LoginActivity before finishing all
		// tracked activities. LoginActivity adds itself to ActivityStack only in its own onCreate,
		// which runs after this call, so finishAll does not close it.
		AccountSession.logout();
		Tencent mTencent =Tencent.createInstance("YOUR_QQ_APP_ID", this);
		mTencent.logout(this);
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		ActivityStack.finishAll();
	}
	@Override
	public void openSelfInfo() {
		Logger.debug(FeatureSwitches.mainDebug,"MainActivity","CLASS MainActivity,FUNC openHeadModify(),RUN...");
		startActivity(new Intent(this, HeadImgModifyActivity.class));
		
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void selectFirstActionBarTab() {
		ActionBar bar = getActionBar();

		// Tab 0 is the first tab added by initActionBarTabs.
		bar.selectTab(bar.getTabAt(0));
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	private boolean returnToHomeTab() {
		boolean handled = false;

		// Back from any tab other than "home" only switches to home and reports the press as
		// handled. Example: on "personal", the first back goes to home and the next one reaches
		// the exit prompt.
		if (!tabHost.getCurrentTabTag().equals("home")) {
			if (!useActionBar) {
				tabGroup.check(R.id.main_bottom_type_home);
			} else {
				selectFirstActionBarTab();
			}

			handled = true;
		}

		return handled;
	}

	@Override
	public void onBackPressed() {
		// 如果切回了首页tab,就不处理了
		if (returnToHomeTab()) {
			return;
		}

		FragmentManager fm = this.getSupportFragmentManager();
		// The home fragment is found by the tab tag "home". If it reports that it cannot exit, the
		// press is consumed without a prompt.
		Fragment f = fm.findFragmentByTag("home");
		if (f instanceof HomeTabFragment) {
			HomeTabFragment pp = (HomeTabFragment) f;
			if (!pp.canExit()) {
				return;
			}
		}
		String title = getString(R.string.ensure_exit_message);
		String btNeage = getString(R.string.msg_cancel);
		String btPositive = getString(R.string.msg_ok);
		// OK and cancel labels are passed in positive, then negative order; ExitDialogListener
		// handles the confirmation.
		UIUtils.showConfirmDialog(this, null, title, btPositive, btNeage, new ExitDialogListener(this), null, true);

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_bottom_type_start:
			// Starting a live session needs WiFi. Without it, a toast is shown and nothing else
			// happens.
			if (!KeyboardUtils.isWifiConnected(getApplicationContext())) {
				ToastUtils.showToast(getApplicationContext(), getString(R.string.network_not_wifi));
				break;
			}
			// A user with an empty signature is sent to edit the profile first. Otherwise the
			// can-live check is sent, and a loading dialog stays up until onEventCanLive dismisses
			// it.
			if (TextUtils.isEmpty(AccountSession.getAccount().signature)) {
				startActivity(new Intent(this,HeadImgModifyActivity.class));
			} else {
				PerfMonitor.logTiming("MainActivity::onClick reqLive",true);
				liveService.canLive();
				liveDialog = UIUtils.showLoadingDialog(this, "", false, false);
			}
			break;
		}
	}

}
