/*
 * Watches the message input. Before each change it stores the text-unit count of the current text
 * in panel.flyMsgCount for MessageLengthFilter. After a change it cuts the input back to 150
 * characters when it is longer.
 */
package com.eldanex.live.sdk.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;

class MessageTextWatcher implements TextWatcher {
    final MessagePanel panel;

    MessageTextWatcher(MessagePanel panel) {
        this.panel = panel;
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        panel.flyMsgCount = KeyboardUtils.countTextUnits(s.toString());
        Logger.debug("MessagePanel", "CLASS MessagePanel,FUNC mEditText.addTextChangedListener.filter(),onTextChanged，mTextCount:" + panel.flyMsgCount);
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        Editable editable = panel.messageInput.getText();
        int len = editable.length();
        // Example: pasting up to 160 characters resets the text to its first 150 and moves the
        // cursor to 150 if it was past the end. setText fires the watcher again, but the text is
        // then 150 long, so it is not cut a second time.
        if (len > 150) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, 150);
            panel.messageInput.setText(newStr);
            editable = panel.messageInput.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

        }
    }
}
