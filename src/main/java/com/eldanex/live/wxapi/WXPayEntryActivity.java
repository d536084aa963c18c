/*
 * Runs the recharge screen and the WeChat payment round trip. An amount comes from the text field
 * or a preset row, and beginToPay checks WeChat and the network, shows loading and asks orderApi
 * to create an order. The WxPayOrder event then stores orderNo and sends a filled PayReq to
 * WeChat. WeChat's answer comes back through the launch intent or onNewIntent into onResp, which
 * on success schedules QueryOrderTask two seconds later to verify the order and reload the
 * balance. Request results arrive as bus events handled on the main thread.
 */
package com.eldanex.live.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.adapter.OnRechargeItemListener;
import com.eldanex.live.adapter.RechargeAdapter;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.IntRange;
import com.eldanex.live.model.PassThroughModel;
import com.eldanex.live.model.WxPayOrder;
import com.eldanex.live.request.WithdrawRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.CoinResult;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信支付返回后的回调类
 */
public class WXPayEntryActivity extends LiveBaseFragmentActivity implements
		View.OnClickListener, OnRechargeItemListener, IWXAPIEventHandler {
	/**
	 * Two seconds pass between a paid answer from WeChat and the order check.
	 */
	private final int queryDelayMs = 2 * 1000;
	
	private IWXAPI wxApi; // 微信支付api
	private PayReq payReq;	
	private Button payButton;
	
	/**
	 * Made while the activity is constructed on the main thread, so the delayed order check also
	 * runs there.
	 */
	private Handler handler = new Handler();
	
	WithdrawRequest orderApi;
	RoomRequest balanceLoader;
	
	/**
	 * Filled from a successful WxPayOrder; a check that runs before any order was created sends
	 * the empty string.
	 */
	String orderNo = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Parsing the launch intent here lets a payment answer that starts this activity reach
		// onResp.
		initWxApi();
		setContentView(R.layout.recharge);
		setTitle("我的钻石");
		showLeftButton(R.drawable.login_back);
		amountInput = (EditText) findViewById(R.id.editText1);
		payButton = (Button) findViewById(R.id.ok_button);
		amountPreview = (TextView) findViewById(R.id.head_tv);
		payButton.setOnClickListener(this);
		balanceView = (TextView) findViewById(R.id.my_account);
		// The cached balance shows until the CoinResult from getMoney replaces it.
		if(!TextUtils.isEmpty(AccountSession.getAccount().balance)){
			balanceView.setText(AccountSession.getAccount().balance);
		}
		
		orderApi = new WithdrawRequest();
		balanceLoader = new RoomRequest();
		EventBusHelper.getInstance().register(this); // before the answer, which can beat the window
		balanceLoader.getMoney();

		// setFilters replaces any filters set in the layout, so only AmountInputFilter limits the
		// text.
		amountInput.setFilters(new InputFilter[] { amountFilter });
		amountInput.addTextChangedListener(new AmountTextWatcher(this));

		ArrayList<IntRange> items = new ArrayList<IntRange>();
		// Each preset pairs an amount with that amount times 1100, the same rate the preview uses:
		// 10 gives 11000.
		items.add(new IntRange(10, 11000));
		items.add(new IntRange(50, 55000));
		items.add(new IntRange(100, 110000));
		items.add(new IntRange(200, 220000));
		items.add(new IntRange(500, 550000));

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		RechargeAdapter adapter = new RechargeAdapter(items);
		adapter.setOnRechargeItemListener(this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onRechargeItemClick(IntRange item) {
		Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC itemClick(),RUN..." );
		// Presets skip submitPayment's empty check and keyboard hiding, and pay the row's min.
		beginToPay(item.min + "");
	}

	private void initWxApi() {
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		if (wxApi != null) {
			// The app is registered before the launch intent is handled, and it is unregistered in
			// onDestroy.
			wxApi.registerApp("YOUR_WX_APP_ID");
			wxApi.handleIntent(getIntent(), this);
		}
	}
	
	private void releaseWxApi() {
		if (wxApi != null) {
			wxApi.unregisterApp();
		}
	}
	
	/**
	 * 判断微信支付环境是否允许
	 */
	private boolean isWxPaySupported() {
		// True only when WeChat is installed and reports an API level at or above the fixed
		// threshold; an exception from the SDK calls leaves it false with no toast.
		boolean isSupported = false;
		try {
			if (!wxApi.isWXAppInstalled()) {
				ToastUtils.showToast(this, R.string.pay_wxapp_not_install, true);
			} else if (wxApi.getWXAppSupportAPI() >= 553779201) {
				isSupported = true;
			} else {
				ToastUtils.showToast(this, R.string.pay_wx_version_not_support,
						true);
			}
		} catch (Exception e) {

		}
		return isSupported;
	}
	
	public void startWeChatPay(String prepayid, String noncestr, String timestamp, String sign,String packageValue) {
		sendPayRequest(prepayid, noncestr, timestamp, sign,packageValue);
		sendPayReq();
	}

	private void sendPayRequest(String prepayid, String noncestr, String timestamp, String sign,String packageValue) {

		// One PayReq is kept and reused; each payment overwrites all of its fields before it is
		// sent.
		if (payReq == null) {
			payReq = new PayReq();
		}
		payReq.appId = "YOUR_WX_APP_ID";
		payReq.partnerId = "YOUR_WX_PARTNER_ID";
		payReq.prepayId = prepayid;
		payReq.packageValue = packageValue;
		payReq.nonceStr = noncestr;
		payReq.timeStamp = timestamp;
		payReq.sign = sign;
	}

	/**
	 * 发起微信支付请求
	 */
	private void sendPayReq() {
		if(wxApi != null && payReq != null){
			wxApi.sendReq(payReq);
		}
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC onResp(),resp:" + resp.getType() );
		// 开始从微信支付回调过来
		// return back from wx app pay
		if (resp.getType() == 5) {
			// Only responses of that one type get here; any other type is ignored.
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				ToastUtils.showToast(this, R.string.pay_wx_err_auth, true);
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				ToastUtils.showToast(this, R.string.pay_wx_err_common, true);
				break;
			case BaseResp.ErrCode.ERR_SENT_FAILED:
				ToastUtils.showToast(this, R.string.pay_wx_err_send, true);
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				ToastUtils.showToast(this, R.string.pay_wx_err_cancel, true);
				// Cancel overwrites the balance snapshot that beginToPay stored in payState.
				AccountSession.getAccount().payState = "-1";
				break;
			case BaseResp.ErrCode.ERR_OK:
				Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC onResp(),case BaseResp.ErrCode.ERR_OK" );
				// Success here is only WeChat's word; the server check follows through
				// scheduleOrderQuery.
				AccountSession.getAccount().paySuccess = true;
				scheduleOrderQuery();
				break;

			default:
				break;

			}
		}
	}

	@Override
	public void onClick(View v) {
		submitPayment();
	}
	
	private void submitPayment() {
		KeyboardUtils.hideKeyboard(amountInput, this);
		String price = amountInput.getText().toString();
		if ("".equals(price)) {
			ToastUtils.showToast(this, R.string.pay_money_empty, true);
		} else {
			beginToPay(price);
		}
	}
	
	private void beginToPay(String price) {
		Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC beginToPay(),RUN...");
		AccountSession.getAccount().payState = AccountSession.getAccount().balance;
		if (isWxPaySupported()) {
			if (KeyboardUtils.isNetworkAvailable(this)) {
				// Loading stays until the WxPayOrder event arrives; no loading is shown when the
				// network check fails.
				showLoading();
				orderApi.createOrder(price);
			} else {
				ToastUtils.showToast(this, R.string.toast_network_error, true);
			}
		}
	}
	
	private void scheduleOrderQuery() {
		// Each call posts a new run, so two successes within two seconds queue two checks.
		handler.postDelayed(queryTask, queryDelayMs);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWChatPayOrder(WxPayOrder event) {
		dismissLoading();
		if (event.isSuccess()) {
			Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC onEventWChatPayOrder(),SUCCESS!");
			// Kept before sending so the later QueryOrderTask verifies this order.
			orderNo = event.orderNo;
			startWeChatPay(event.prepayId, event.nonceStr, event.timestamp, event.sign,event.packageValue);
		} else {
			ToastUtils.showToast(this, event.getErrorMessage());
		}
	}

	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWChatOrderVerify(PassThroughModel event) {
		if (event.isSuccess()) {
			Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC onEventWChatOrderVerify(),SUCCESS!");
			ToastUtils.showToast(this, "支付成功！");
		} else {
			// A failed check shows the server's message and then a generic failure toast.
			ToastUtils.showToast(this, event.getErrorMessage());
			Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC onEventWChatOrderVerify(),ERR,errcode:" + event.getErrorCode() );
			
			ToastUtils.showToast(this, "支付失败！");
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBalance(CoinResult event) {
		if (event.isSuccess()) {
			Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC onEventBalance(),SUCCESS!");
			balanceView.setText(event.coin);
			// Cached in the session so the next onCreate shows it before getMoney answers.
			AccountSession.getAccount().balance = event.coin;
		} else {
			// This code goes to the room callback's onError when one is set. Other failures
			// are only logged.
			if(event.getErrorCode()==200300){
				if(LiveSdkManager.getInstance().getRoomCallback()!=null){
					LiveSdkManager.getInstance().getRoomCallback().onError();
				}
				
			}
			else {
				Logger.log("WXPayEntryActivity", "CLASS WXPayEntryActivity,FUNC onEventBalance(),ERR,errcode:" + event.getErrorCode() );
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseWxApi();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered from onCreate on; events posted after the window is detached are not
		// received here.
		EventBusHelper.getInstance().register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBusHelper.getInstance().unregister(this);
	}
	
	/**
	 * amountInput, amountPreview and priceText are package-private for AmountTextWatcher, as
	 * orderApi, balanceLoader and orderNo are for QueryOrderTask.
	 */
	EditText amountInput;
	TextView amountPreview;
	String priceText;
	/**
	 * The filter and queryTask are built during construction, before onCreate, and each keeps this
	 * activity.
	 */
	private InputFilter amountFilter = new AmountInputFilter(this);
	private TextView balanceView;
	private String pendingText = "";
	private Runnable queryTask = new QueryOrderTask(this);
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// An answer delivered to the running instance is passed to the SDK, which calls onResp.
		wxApi.handleIntent(intent, this);
	}

}
