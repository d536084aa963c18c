package com.eldanex.live.lib.widget.ui;

import android.graphics.Rect;
import android.view.View;

/**
 * A child view of a PicAndTextView, with its line and its bounds within the line.
 */
class ViewPiece {
    final PicAndTextView parent;
    final View view;
    final int lineIndex;
    Rect bounds;

    ViewPiece(PicAndTextView parent, View view, int lineIndex) {
        this.parent = parent;
        this.view = view;
        this.lineIndex = lineIndex;
    }
}
