package com.eldanex.live.lib.widget.ui;

import android.graphics.Rect;

/**
 * One line of a PicAndTextView: its bounds, the width used so far (left, where the next piece
 * starts) and whether it takes no more pieces.
 */
class TextLine {
    final PicAndTextView view;
    final Rect bounds;
    final int index;
    int left;
    boolean full;

    TextLine(PicAndTextView view, Rect bounds, int index) {
        this.view = view;
        this.bounds = bounds;
        this.index = index;
    }

    int remainingWidth() {
        return bounds.width() - left;
    }

    void addWidth(int width) {
        left += width;
    }
}
