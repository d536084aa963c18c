package com.eldanex.live.lib.widget.ui;

import android.view.ViewGroup;

/**
 * Layout params of a PicAndTextView child: margins and its vertical gravity in the line.
 */
public class PicLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public PicLayoutParams(int width, int height, int gravity) {
        super(width, height);
        this.gravity = gravity;
    }
}
