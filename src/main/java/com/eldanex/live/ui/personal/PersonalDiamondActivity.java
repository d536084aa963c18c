/*
 * Shows the diamond balance and withdrawable amount and runs the withdraw flow. WithdrawRequest
 * sends the requests, and the answers arrive as EventBus events handled by @Subscribe methods on
 * the main thread. The balance is requested on each resume. A withdraw application that succeeds
 * opens the confirm screen, and code 105 shows a binding dialog. A successful bind (EmptyModel)
 * applies again, so registration spans onCreate to onDestroy.
 */
package com.eldanex.live.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.EmptyModel;
import com.eldanex.live.model.RechargeInfo;
import com.eldanex.live.model.RewardInfo;
import com.eldanex.live.request.WithdrawRequest;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDiamondActivity extends LiveBaseFragmentActivity {

	private TextView balanceText;
	private TextView withdrawableText;
	private WithdrawRequest presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBusHelper.getInstance().register(this);
		setContentView(R.layout.activity_personal_diamond);
		setTitle("");
		showRightButton(R.drawable.diamond_withdraw_icon);
		balanceText = (TextView) findViewById(R.id.diamond_balance);
		withdrawableText = (TextView) findViewById(R.id.diamond_withdrawable);
		presenter = new WithdrawRequest();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on every resume, so returning from the record or confirm screen shows the
		// current balance.
		this.presenter.getBalance();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; after this no events reach this activity.
		EventBusHelper.getInstance().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onRightBtnClick(View view) {
		startActivity(new Intent(this, PersonalWithdrawRecordActivity.class));
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.withdraw_now:
			presenter.applyWithdraw();
			// Loading stays up until onEventWithdrawApply dismisses it.
			showLoading();
			break;
		}
	}

	// 微信登录
	final void startWechatAuth() {
		// If the WeChat app is missing, a dialog asks the user to install it first. Otherwise a
		// SendAuth request with scope snsapi_userinfo is sent through the SDK client.
		IWXAPI api = WXAPIFactory.createWXAPI(this, "", false);
		if (!api.isWXAppInstalled()) {
			AlertDialogBuilder wechatDialog = new AlertDialogBuilder(this);
			wechatDialog.setMessage("检测到您的手机未安装微信，\n请先安装微信再提现哦！");
			wechatDialog.setButtonText("");
			wechatDialog.show();
		} else {
			// send oauth request
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";

			api.registerApp("");
			api.sendReq(req);
		}
	}

	private void openWithdrawConfirm(String headUrl, String nickName, String amountRmb) {
		Intent dIntent = new Intent(this, PersonalWithdrawConfirmActivity.class);
		dIntent.putExtra("extra_wchat_head", headUrl);
		dIntent.putExtra("extra_wchat_account", nickName);
		dIntent.putExtra("extra_rmb_amt",
				amountRmb);
		startActivity(dIntent);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWithdrawBind(EmptyModel baseModel) {
		// A successful bind retries the withdraw application at once, so the user need not tap
		// again.
		if (baseModel.isSuccess()) {
			presenter.applyWithdraw();
			showLoading();
		} else {
			ToastUtils.showToast(this, baseModel.getMessage());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWithdrawApply(RewardInfo amountinfo) {
		dismissLoading();
		// Success opens the confirm screen with the head image, nickname and RMB amount. Code 105
		// shows a dialog whose click goes to DiamondDialogClickListener, and any other failure
		// shows the server message.
		if (amountinfo.isSuccess()) {
			openWithdrawConfirm(amountinfo.headImgUrl, amountinfo.nickname, amountinfo.rmbAmount);
		} else if (amountinfo.getCode() == 105) {
			AlertDialogBuilder wechatDialog = new AlertDialogBuilder(this);
			wechatDialog.setMessage("绑定的微信将成为您的提现帐号！");
			wechatDialog.setButtonText("");
			wechatDialog.setClickListener(new DiamondDialogClickListener(this));
			wechatDialog.show();
		} else {
			ToastUtils.showToast(this, amountinfo.getMessage());
			return;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWithdrawGetBanlance(RechargeInfo rechargeInfo) {
		if (rechargeInfo.isSuccess()) {
			// Appending "" turns the amounts into text whatever their type, so setText never takes
			// them as resource ids.
			balanceText.setText(rechargeInfo.amount + "");
			withdrawableText.setText(rechargeInfo.rmbAmount + "");
		} else {
			ToastUtils.showToast(this, rechargeInfo.getMessage());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWChatReq(BaseReq req) {
	};

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWChatResp(BaseResp resp) {
		// Only authorization responses are handled, and their code is sent to bindAccount; other
		// response types are ignored.
		if (resp instanceof SendAuth.Resp) {
			String code = ((SendAuth.Resp) resp).code;
			presenter.bindAccount(code);
		}
	}

}
