/*
 * Input filter that caps the counted length of PersonalInfoEditActivity's text. The limit is 30,
 * or 20 when requestType is 1000. It works from currentLength, which InfoTextWatcher keeps
 * current, minus the count of the span being replaced. If the cap is already reached, the
 * insertion is refused. If the insertion would pass the cap, it is cut character by character to
 * fit. Otherwise it goes in unchanged.
 */
package com.eldanex.live.ui.personal;

import android.text.InputFilter;
import android.text.Spanned;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;

/**
 * 名称长度过滤器
 */
class NameLengthFilter implements InputFilter {

	final PersonalInfoEditActivity activity;

	NameLengthFilter(PersonalInfoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// Only source's range start..end is inserted.
		source = source.subSequence(start, end);
		// Applies to every requestType except 1000, for example the 1001 request that
		// PersonalInfoModifyActivity sends for the signature row.
		int max_count = 30;

		// 昵称长度限制
		if (activity.requestType == 1000) {
			max_count = 20;
		}
		Logger.info("PersonalInfoEditActivity",
				"CLASS PersonalInfoEditActivity,FUNC mEditText.setFilters.filter(),max_count:" + max_count + ",mTextCount:" + activity.currentLength);
		// currentLength is the count before this edit, set by InfoTextWatcher, less the replaced
		// span dstart..dend. At the limit every insertion is replaced by an empty string.
		int currentLength = activity.currentLength - KeyboardUtils.countChars(dest.subSequence(dstart, dend).toString());
		if (currentLength >= max_count) { // 无法继续输入
			source = "";
		} else {
			if ((currentLength + KeyboardUtils
					.countChars(source.toString())) > max_count) {
				// cutNum is the room left. Example with max_count 20, currentLength 18 and
				// per-character counts 1, 1, 1 for the source "abc": cutNum is 2. tmp reaches 1,
				// then 2, and both characters are appended. At the third character tmp is 3, which
				// is more than 2, so source becomes "ab".
				int cutNum = max_count - currentLength;// 剩余的字数
				Logger.info("PersonalInfoEditActivity",
						"CLASS PersonalInfoEditActivity,FUNC mEditText.setFilters.filter(),当前字符个数-->" + currentLength);
				Logger.info("PersonalInfoEditActivity",
						"CLASS PersonalInfoEditActivity,FUNC mEditText.setFilters.filter(),资源字符个数-->" + KeyboardUtils.countChars(source.toString()));
				Logger.info("PersonalInfoEditActivity",
						"CLASS PersonalInfoEditActivity,FUNC mEditText.setFilters.filter(),截取字符个数-->" + (max_count - currentLength));
				int tmp = 0;
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i != source.toString().length(); i++) { // 针对字符个数截取
					tmp += KeyboardUtils.countChars(String.valueOf
							(source.toString().charAt(i)));
					// The character that first pushes tmp past cutNum is dropped along with
					// everything after it. Only the characters already in sb are kept.
					if (cutNum < tmp) {
						source = sb.toString();
						break;
					}
					Logger.info("PersonalInfoEditActivity",
							"CLASS PersonalInfoEditActivity,FUNC mEditText.setFilters.filter(),截取后字符-->" + sb.toString());
					sb.append(source.toString().charAt(i));
				}

			}
		}
		// Android inserts whatever is returned here in place of the typed range. An empty string
		// therefore blocks the insertion entirely.
		return source;
	}
}
