/*
 * Tracks focus changes on a GEditText: it stores the focus flag on the view and shows the clear
 * drawable only while the view is focused and has text. It then passes the event to the view's
 * optional focus callback.
 */
package com.eldanex.live.lib.widget.ui;

import android.view.View;

/**
 * 只有在焦点变化的时候删除按钮才会显示或者隐藏
 *
 */
class EditTextFocusListener implements View.OnFocusChangeListener {

    final GEditText editText;

    EditTextFocusListener(GEditText editText) {
        this.editText = editText;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        editText.focused = hasFocus;
        if (editText.focused) {
        	// Empty text keeps the clear icon hidden even while the view has focus.
        	boolean showDelete = editText.getText().toString().length() < 1 ? false : true;
            editText.setClearDrawableVisible(showDelete);
        } else {
            editText.setClearDrawableVisible(false);
        }
        // The callback runs after the icon is updated, so it sees the new focus state.
        if(editText.focusCallback != null){
        	editText.focusCallback.onFocusChanged(v, hasFocus);
        }
    }
}
