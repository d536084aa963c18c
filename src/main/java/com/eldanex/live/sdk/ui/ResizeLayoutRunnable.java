/*
 * Delivers one resize notification when run, passing the four stored values to layout.listener if
 * a listener is set at that moment.
 */
package com.eldanex.live.sdk.ui;

class ResizeLayoutRunnable implements Runnable {
    final ResizeLayout layout;
    final int left;
    final int top;
    final int right;
    final int bottom;

    ResizeLayoutRunnable(ResizeLayout layout, int left, int top, int right, int bottom) {
        this.layout = layout;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void run() {
        if (layout.listener != null) {
            layout.listener.onResize(left, top, right, bottom);
        }
    }
}
