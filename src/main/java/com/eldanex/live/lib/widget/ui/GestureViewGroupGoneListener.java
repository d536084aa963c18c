package com.eldanex.live.lib.widget.ui;

/**
 * 手势容器GONE回调
 *
 */
public interface GestureViewGroupGoneListener {
    /**
     * 手势容器GONE回调
     */
    void onGestureViewGone();
}
