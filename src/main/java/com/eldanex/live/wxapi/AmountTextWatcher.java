/*
 * On every text change, rebuilds the preview line from the amount field: the amount times 1100,
 * with thousands commas, followed by the rmb and diamond strings. The result is stored in
 * priceText and shown in amountPreview.
 */
package com.eldanex.live.wxapi;

import android.text.Editable;
import android.text.TextWatcher;

import com.eldanex.live.R;

class AmountTextWatcher implements TextWatcher {
	final WXPayEntryActivity activity;

	AmountTextWatcher(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String price = activity.amountInput.getText().toString();
		if (price.equals("")) {
			activity.priceText = "0" + activity.getString(R.string.rmb) + activity.getString(R.string.diamond);
		} else {
			StringBuffer cb = new StringBuffer("" + Long.parseLong(price) * 1100);
			// The digits are reversed, a comma goes after each three, and the result is reversed
			// back: 100 gives 110000, then "000011", "000,011,", ",110,000", and the leading comma
			// is cut to leave "110,000".
			String priceStr = cb.reverse().toString();
			// 每三位插入千分位逗号
			String tmp = priceStr.replaceAll("\\w{3}", "$0,");
			String res = new StringBuffer(tmp).reverse().toString();
			if (res.startsWith(",")) {
				res = res.substring(1);
			}
			activity.priceText = res + activity.getString(R.string.rmb) + activity.getString(R.string.diamond);
		}
		activity.amountPreview.setText(activity.priceText);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
};
