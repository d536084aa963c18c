/*
 * A LinearLayout subclass that adds no behavior and has only the XML inflation constructor.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NumberLinearLayout extends LinearLayout {

    public NumberLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
