/*
 * Input filter for the amount field. It drops any typed or pasted text once the field already
 * holds five or more characters, and it drops a single "0" typed into an empty field.
 */
package com.eldanex.live.wxapi;

import android.text.InputFilter;
import android.text.Spanned;

class AmountInputFilter implements InputFilter {
	final WXPayEntryActivity activity;

	AmountInputFilter(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		CharSequence result = source;

		if (dest.length() >= 5) {
			result = "";
		} else if (dest.length() == 0) {
			if (source.toString().equals("0")) {
				result = "";
			}
		}
		return result;
	}
};
