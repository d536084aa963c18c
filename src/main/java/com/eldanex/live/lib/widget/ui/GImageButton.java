/*
 * Adds nothing to ImageButton; the one-argument constructor serves code, the two-argument one XML
 * inflation.
 */
package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The lib's image button.
 */
public class GImageButton extends ImageButton {

    public GImageButton(Context context) {
        super(context);
    }

    public GImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
