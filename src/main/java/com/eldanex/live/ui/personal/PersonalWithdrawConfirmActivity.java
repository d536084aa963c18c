/*
 * Confirmation screen for a withdrawal. It reads the avatar URL, account and amount from the
 * intent extras, and finishes at once if the account or amount is empty. Confirming calls
 * confirmWithdraw and shows loading. The SuccessModel event then either opens
 * PersonalWithdrawSuccessActivity with the same account and amount and closes this screen, or
 * shows the error message. The activity listens on the event bus from the end of onCreate until
 * onDestroy.
 */
package com.eldanex.live.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.SuccessModel;
import com.eldanex.live.request.WithdrawRequest;
import com.eldanex.live.ui.LiveBaseFragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现确认界面
 */
public class PersonalWithdrawConfirmActivity extends LiveBaseFragmentActivity {

	/**
	 * 头像地址
	 */
	private String avatarUrl;
	/**
	 * 金额
	 */
	private String amount;
	/**
	 * 账户
	 */
	private String account;

	private WithdrawRequest withdrawPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_withdraw_confirm);
		setTitle("确认提现");
		avatarUrl = getIntent().getStringExtra("extra_wchat_head");
		account = getIntent().getStringExtra("extra_wchat_account");
		amount = getIntent().getStringExtra("extra_rmb_amt");
		// avatarUrl is not part of this check, so only the account and amount can cause an early
		// finish.
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(amount)) {
			finish();
			return;
		}
		SimpleDraweeView avatarView = (SimpleDraweeView) findViewById(R.id.img_user_icon);
		TextView accountText = (TextView) findViewById(R.id.txt_account);
		TextView amountText = (TextView) findViewById(R.id.txt_amount);

		avatarView.setImageURI(Uri.parse(avatarUrl));
		accountText.setText(account);
		amountText.setText(amount + "元");
		withdrawPresenter = new WithdrawRequest();
		// Reached only after the early-finish check passes and the views are filled.
		EventBusHelper.getInstance().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusHelper.getInstance().unregister(this);
	}

	/**
	 * 点击事件
	 */
	public void onClick(View v) {
		// The class sets no listener. This public void onClick(View) has the form that a layout's
		// android:onClick attribute calls.
		switch (v.getId()) {
		case R.id.btn_confirm: // 确认提现
			// The request takes no arguments, so the account and amount shown on screen are not
			// passed with it.
			withdrawPresenter.confirmWithdraw();
			showLoading();
			break;
		}
	}

	/**
	 * 确认提现
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWithdrawConfirm(SuccessModel result) {
		dismissLoading();
		if (result.isSuccess()) {
			Intent intent = new Intent(PersonalWithdrawConfirmActivity.this, PersonalWithdrawSuccessActivity.class);
			// These are the keys PersonalWithdrawSuccessActivity reads. That screen finishes at
			// once if either value is empty.
			intent.putExtra("extra_wchat_account", this.account);
			intent.putExtra("extra_rmb_amt", this.amount);
			startActivity(intent);
			// Finishing here means going back from the success screen does not return to this
			// confirmation.
			this.finish();
		} else {
			ToastUtils.show(PersonalWithdrawConfirmActivity.this, result.getMessage());
		}
	}

}
