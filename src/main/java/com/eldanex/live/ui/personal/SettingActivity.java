/*
 * Settings screen with links to the blacklist, the about and feedback web pages, a push switch,
 * and logout. The switch state is kept in pushEnabled. It starts from the session account, is then
 * replaced by the server's state, and is flipped immediately on each tap. onEventPushStateSet
 * confirms the server's value or restores the session value. Logout first asks for confirmation
 * through LogoutClickListener. showLoadingDialog shows a dialog with no buttons that the user
 * cannot cancel, and schedules LogoutTask 600 ms later. The activity listens on the event bus only
 * while its window is attached.
 */
package com.eldanex.live.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.SwitchHelper;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.model.ActionResult;
import com.eldanex.live.model.OperationResult;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.eldanex.live.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends LiveBaseFragmentActivity implements View.OnClickListener {

	/**
	 * 黑名单
	 */
	private RelativeLayout blackListLayout;
	/**
	 * 推送开关
	 */
	private ImageView pushSwitch;
	/**
	 * 关于
	 */
	private RelativeLayout aboutLayout;
	/**
	 * 问题反馈
	 */
	private RelativeLayout feedbackLayout;
	/**
	 * 退出登录
	 */
	private Button logoutButton;

	/**
	 * The screen's own copy of the push state. A click flips it, and the two event handlers
	 * overwrite it. AccountSession changes only when a push event reports success.
	 */
	private boolean pushEnabled;

	private HomeRequest settingPresenter;

	private SwitchHelper switchHelper = new SwitchHelper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_setting);
		setTitle("设置");
		showLeftButton(R.drawable.selector_titlebar_back_btn);
		blackListLayout = (RelativeLayout) findViewById(R.id.layout_blacklist);
		pushSwitch = (ImageView) findViewById(R.id.switch_push);
		aboutLayout = (RelativeLayout) findViewById(R.id.layout_about);
		feedbackLayout = (RelativeLayout) findViewById(R.id.layout_feedback);
		logoutButton = (Button) findViewById(R.id.btn_logout);

		blackListLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		logoutButton.setOnClickListener(this);

		pushEnabled = AccountSession.getAccount().pushEnabled;

		// 推送开关
		if (AccountSession.getAccount().pushEnabled) {
			pushSwitch.setBackgroundResource(R.drawable.btn_switch_on);
		} else {
			pushSwitch.setBackgroundResource(R.drawable.btn_switch_off);
		}
		pushSwitch.setOnClickListener(this);

		settingPresenter = new HomeRequest();
		// A successful ActionResult in onEventPushStateGet overrides both the session value and
		// the switch that was just drawn from it.
		settingPresenter.getUserPushStatus();
		switchHelper.bind(pushSwitch);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_blacklist:
			startActivity(new Intent(this, BlackListActivity.class));
			break;
		case R.id.switch_push:
			// The switch image changes before any answer arrives. If the set request fails,
			// onEventPushStateSet draws it back from the session value.
			if (pushEnabled) {
				pushEnabled = false;
				pushSwitch.setBackgroundResource(R.drawable.btn_switch_off);
			} else {
				pushEnabled = true;
				pushSwitch.setBackgroundResource(R.drawable.btn_switch_on);
			}
			if (settingPresenter != null) {
				// The request carries no value, so the pushEnabled just set is not sent with it.
				// The final state shown is whatever result.state reports.
				settingPresenter.updatePushStatus();
			}
			break;
		case R.id.layout_about:
			UIUtils.openWebView(this, "http://page.livehost.example/app/about.html", true);
			break;
		case R.id.layout_feedback:
			UIUtils.openWebView(this, "http://page.livehost.example/app/feedback.html", true);
			break;
		case R.id.btn_logout:
			UIUtils.showConfirmDialog(this, null, getString(R.string.dialog_msg_confirm_quitAccount),
					getString(R.string.dialog_title_quitAccount), getResources().getString(R.string.button_cancel),
					new LogoutClickListener(this), null, true);
			break;
		}
	}

	/**
	 * Assigned by showLoadingDialog and null until that runs. It is package-visible rather than
	 * private.
	 */
	ButtonHolderDialog loadingDialog;

	/**
	 * 显示加载框
	 */
	final void showLoadingDialog() {
		// Empty texts and null listeners, followed by hidden buttons and setCancelable(false),
		// leave the user no way to close the dialog.
		loadingDialog = UIUtils.showConfirmDialog(this, getString(R.string.button_logouting), "", "", "", null,
				null, false);
		loadingDialog.getCancelButton().setVisibility(View.GONE);
		loadingDialog.getConfirmButton().setVisibility(View.GONE);
		loadingDialog.setCancelable(false);
		// This Handler uses the calling thread's looper. LogoutTask gets this activity and runs
		// 600 ms after the dialog appears.
		new Handler().postDelayed(new LogoutTask(this), 600);
	}

	/**
	 * Event 处理获取推送状态
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPushStateGet(ActionResult result) {
		Logger.info("SettingActivity",
				"CLASS SettingActivity,FUNC onEventPushStateGet(),PushState.GET,state:" + result.state);
		// A failed get changes neither the session nor the switch.
		if (result.isSuccess()) {
			AccountSession.getAccount().pushEnabled = result.state;
			pushEnabled = result.state;
			if (result.state) {
				pushSwitch.setBackgroundResource(R.drawable.btn_switch_on);
			} else {
				pushSwitch.setBackgroundResource(R.drawable.btn_switch_off);
			}
		}
	}

	/**
	 * Event 处理设置推送状态
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPushStateSet(OperationResult result) {
		Logger.info("SettingActivity",
				"CLASS SettingActivity,FUNC onEventPushStateSet(),PushState.SET,state:" + result.state);
		if (result.isSuccess()) {
			// Same handling as onEventPushStateGet. On failure the switch returns to the session
			// state.
			AccountSession.getAccount().pushEnabled = result.state;
			pushEnabled = result.state;
			if (result.state) {
				pushSwitch.setBackgroundResource(R.drawable.btn_switch_on);
			} else {
				pushSwitch.setBackgroundResource(R.drawable.btn_switch_off);
			}
		} else {
			pushEnabled = AccountSession.getAccount().pushEnabled;
			pushSwitch.setBackgroundResource(pushEnabled ? R.drawable.btn_switch_on : R.drawable.btn_switch_off);
		}
	}

	@Override
	protected boolean useTitleBar() {
		return true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Events posted while the window is detached are not delivered to this screen.
		EventBusHelper.getInstance().register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBusHelper.getInstance().unregister(this);
	}
}
