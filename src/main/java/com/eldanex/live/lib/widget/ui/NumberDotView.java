package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.eldanex.live.R;

/**
 * A small round badge that shows a count (its text) in white on red.
 */
public class NumberDotView extends TextView {

    public NumberDotView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.li_number_dot_bg);
        setTextColor(0xffffffff);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
    }
}
