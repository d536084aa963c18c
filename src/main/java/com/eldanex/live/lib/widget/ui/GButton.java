package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The lib's button; the dialogs of AlertDialogBuilder use it for their buttons.
 */
public class GButton extends Button {

    public GButton(Context context) {
        super(context);
    }

    public GButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
