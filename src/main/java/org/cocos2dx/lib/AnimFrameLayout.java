/*
 * A FrameLayout that turns away every touch: dispatchTouchEvent returns false without calling
 * super, so neither the layout nor its children receive touch events.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class AnimFrameLayout extends FrameLayout {

	public AnimFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
