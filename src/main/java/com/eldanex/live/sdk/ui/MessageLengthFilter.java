/*
 * Input filter for the message box. While the fly-message toggle is checked it caps the text at 32
 * units, using panel.flyMsgCount, which MessageTextWatcher.beforeTextChanged sets from the current
 * text. When the toggle is off, the typed range is returned unchanged.
 */
package com.eldanex.live.sdk.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;

class MessageLengthFilter extends InputFilter.LengthFilter {
    final MessagePanel panel;

    MessageLengthFilter(MessagePanel panel, int max) {
        super(max);
        this.panel = panel;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        CharSequence reString = source.subSequence(start, end);
        if (panel.flyMsgToggle.isChecked()) {
            Logger.debug("MessagePanel", "CLASS MessagePanel,FUNC mEditText.setFilters.filter(),mTextCount:" + panel.flyMsgCount);
            // At 32 units or more the typed text is replaced by an empty string, so nothing is
            // inserted.
            if (panel.flyMsgCount >= 32) {
                //字数超过32字刷屏时不能再输入
                reString = "";
            } else if (panel.flyMsgCount + (end - start) > 32) {//字数超过32，则截取剩余的字
                int remainCount = 32 - panel.flyMsgCount;
                Logger.debug("MessagePanel", "CLASS MessagePanel,FUNC mEditText.setFilters.filter(),当前字符个数-->" + panel.flyMsgCount);
                Logger.debug("MessagePanel", "CLASS MessagePanel,FUNC mEditText.setFilters.filter(),资源字符个数-->" + KeyboardUtils.countTextUnits(source.toString()));
                Logger.debug("MessagePanel", "CLASS MessagePanel,FUNC mEditText.setFilters.filter(),截取字符个数-->" + (32 - panel.flyMsgCount));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < remainCount; i++) {
                    Logger.debug("MessagePanel", "CLASS MessagePanel,FUNC mEditText.setFilters.filter(),截取后字符-->" + sb.toString());
                    sb.append(source.charAt(start + i));
                }
                reString = sb.toString();
            }
        }
        return reString;
    }
}
