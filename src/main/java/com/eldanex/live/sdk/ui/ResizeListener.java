/*
 * Callback that receives a view's new and old width and height.
 */
package com.eldanex.live.sdk.ui;

public interface ResizeListener {
    public void onResize(int w, int h, int oldw, int oldh);
}
