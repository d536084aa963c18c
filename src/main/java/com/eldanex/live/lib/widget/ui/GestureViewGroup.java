package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A container that the user can drag to the right and fling off the screen (GestureListener). A
 * drag that ends without a fling slides back; after a fling the gone listener is told.
 */
public class GestureViewGroup extends FrameLayout {
    final Scroller scroller;
    final Handler goneHandler = new GestureHandler(this);
    /** Set once a fling has started the slide out. */
    boolean flingOut;
    private final GestureDetector detector;
    private GestureViewGroupGoneListener goneListener;

    public GestureViewGroup(Context context) {
        this(context, null);
    }

    public GestureViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureListener(this));
    }

    public void setGestureViewGroupGoneListener(GestureViewGroupGoneListener listener) {
        goneListener = listener;
    }

    public GestureViewGroupGoneListener getGestureViewGroupGoneListener() {
        return goneListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        int action = ev.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flingOut
                && getScrollX() != 0) {
            scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
            invalidate();
        }
        super.dispatchTouchEvent(ev);
        // The whole gesture is kept here, so that the drag reaches the detector.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
