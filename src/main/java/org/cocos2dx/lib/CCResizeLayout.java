/*
 * A FrameLayout that can keep laying itself out again. When the flag is on, each onLayout pass
 * schedules requestLayout and invalidate about 41 ms later. That call triggers onLayout once more,
 * so passes repeat, roughly 24 per second, until the flag is turned off.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CCResizeLayout extends FrameLayout {
    private boolean mEnableForceDoLayout = false;
    public CCResizeLayout(Context context) {
        super(context);
    }

    public CCResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public void setEnableForceDoLayout(boolean flag){
        mEnableForceDoLayout = flag;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t,
            int r, int b) {
        super.onLayout(changed, l, t, r, b);
        
        if(mEnableForceDoLayout){
            // A new Handler is created on each pass and bound to the calling thread's looper,
            // which is the UI thread during layout.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //execute the task
                    requestLayout();
                    invalidate();
                }
            }, 41);
        }
     
    }
}
