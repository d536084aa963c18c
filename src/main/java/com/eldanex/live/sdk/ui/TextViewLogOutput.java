/*
 * Adds no behaviour to TextView; its one constructor takes the Context and AttributeSet used when
 * inflating from a layout.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewLogOutput extends TextView {

	public TextViewLogOutput(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
