/*
 * Keeps PersonalInfoEditActivity's character count up to date. On each change it recounts the
 * whole text with KeyboardUtils.countChars, stores the result in currentLength for
 * NameLengthFilter to read on the next insertion, and calls markChanged.
 */
package com.eldanex.live.ui.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;

/**
 * 输入内容变化时更新字数
 */
class InfoTextWatcher implements TextWatcher {

	final PersonalInfoEditActivity activity;

	InfoTextWatcher(PersonalInfoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The full text is recounted, not the size of the change. After any edit, currentLength
		// therefore matches what the field holds.
		activity.currentLength = KeyboardUtils.countChars(s.toString());
		Logger.info("PersonalInfoEditActivity",
				"CLASS PersonalInfoEditActivity,FUNC mEditText.addTextChangedListener.filter(),onTextChanged，mTextCount:"
						+ activity.currentLength);

		activity.markChanged();

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
