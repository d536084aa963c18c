package com.eldanex.live.lib.widget.ui;

import android.graphics.Rect;
import android.text.StaticLayout;

/**
 * A run of text of a PicAndTextView laid out in one line, with its bounds within the line.
 */
class TextPiece {
    final PicAndTextView view;
    final StaticLayout layout;
    final int lineIndex;
    Rect bounds;

    TextPiece(PicAndTextView view, StaticLayout layout, int lineIndex) {
        this.view = view;
        this.layout = layout;
        this.lineIndex = lineIndex;
    }
}
