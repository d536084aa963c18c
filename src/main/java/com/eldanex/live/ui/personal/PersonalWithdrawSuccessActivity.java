/*
 * Success screen after a withdrawal. It shows the account and amount from the intent extras,
 * finishes at once if either is empty, and finishes again when btn_ok is pressed.
 */
package com.eldanex.live.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;

/**
 * 提现成功界面
 */
public class PersonalWithdrawSuccessActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_withdraw_success);
		setTitle("提现成功");
		String account = getIntent().getStringExtra("extra_wchat_account");
		String amount = getIntent().getStringExtra("extra_rmb_amt");
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(amount)) {
			finish();
			return;
		}
		TextView accountText = (TextView) findViewById(R.id.txt_account);
		TextView amountText = (TextView) findViewById(R.id.txt_amount);

		accountText.setText(account);
		amountText.setText(amount + "元");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 点击完成
	 */
	public void onClick(View v) {
		// The class sets no listener. This public void onClick(View) has the form that a layout's
		// android:onClick attribute calls.
		switch (v.getId()) {
		case R.id.btn_ok: // 返回首界面
			finish();
			break;
		}

	}

}
