package com.eldanex.live.lib.widget.ui;

import android.view.View;

/**
 * editText 焦点变化事件回调
 *
 */
public interface EditTextFocusCallback {
    /**
     * 当焦点改变的时候回调
     * @param view
     * @param hasFocus
     */
    void onFocusChanged(View view, boolean hasFocus);
}
