/*
 * Turns a downward drag on the content into a vertical offset, and back. onInterceptTouchEvent
 * decides when a drag starts from how far the first pointer has moved below its down point;
 * onTouchEvent then maps each move to an offset. setTargetOffsetTop shifts the content by the
 * change and passes the offset to RefreshScroller, the drawable shown by refreshImage. On release,
 * and on setRefreshing, animateOffsetTo runs PullRefreshAnimation on refreshImage, whose frames
 * come back through setNormalScrollFromYVelocity. currentOffsetTop is the shared state: the touch
 * and animation paths both write it, and onLayout reapplies it.
 */
package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Holds one scrolling view (its child in XML). When that view is at its top, pulling it down
 * shows the refresh header (RefreshScroller); a pull past the full distance refreshes: the content
 * stays lowered, the header turns and OnRefreshListener.onRefresh is called, until
 * setRefreshing(false) lets it go back up.
 */
public class PullToRefreshView extends ViewGroup {
    /**
     * Converted to pixels in the constructor; at density 2 the refresh distance is 160 px.
     */
    private static final int DRAG_MAX_DISTANCE_DP = 80;
    /**
     * The content moves half as far as the finger, so a 100 px pull lowers it 50 px.
     */
    private static final float DRAG_RATE = .5f;
    /**
     * Duration in ms for a move over the whole refresh distance; shorter moves get a proportional
     * share.
     */
    private static final int MAX_OFFSET_ANIMATION_DURATION = 700;
    /**
     * findPointerIndex gives a negative index for this id, so the touch handlers bail out while no
     * pointer is tracked.
     */
    private static final int INVALID_POINTER = -1;

    private final ImageView refreshImage;
    private final RefreshScroller refreshScroller;
    private final Animation offsetAnimation = new PullRefreshAnimation(this);
    private final int touchSlop;
    private final int totalDragDistance;
    private View target;
    private OnRefreshListener listener;
    private boolean refreshing;
    /**
     * Set only by onInterceptTouchEvent; once true, events go to onTouchEvent until the pointer is
     * lifted or cancelled.
     */
    private boolean beingDragged;
    private int activePointerId = INVALID_POINTER;
    /**
     * Y of the down event; the slop check and the pull offset are both measured from it, so the
     * offset includes the slop.
     */
    private float initialMotionY;
    /**
     * Current downward shift of the content in pixels, kept because offsetTopAndBottom takes a
     * change, not a position.
     */
    private int currentOffsetTop;
    private int animateFrom;
    private int animateTo;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The cast truncates, so density 1.5 gives 120.
        totalDragDistance = (int) (DRAG_MAX_DISTANCE_DP * getResources().getDisplayMetrics().density);
        refreshScroller = new RefreshScroller(this, totalDragDistance);
        refreshImage = new ImageView(context);
        refreshImage.setImageDrawable(refreshScroller);
        // Added in the constructor, before any inflated children, so ensureTarget can skip it by
        // identity.
        addView(refreshImage);
        post(new PullRefreshRunnable(refreshScroller, this));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * true lowers the content to the refresh position without telling the listener; false ends a
     * refresh and lets the content go back up.
     */
    public void setRefreshing(boolean refreshing) {
        // A call with the current state does nothing, so a repeated false doesn't restart the
        // return animation.
        if (this.refreshing != refreshing) {
            setRefreshing(refreshing, false);
        }
    }

    /**
     * notify is true only on a touch release, so the listener hears only of refreshes the user
     * pulled.
     */
    private void setRefreshing(boolean refreshing, boolean notify) {
        this.refreshing = refreshing;
        ensureTarget();
        if (refreshing) {
            // After a release past the refresh point, e.g. at 1.3 times the distance, the content
            // eases back up to exactly one distance.
            animateOffsetTo(totalDragDistance);
            refreshScroller.start();
            if (notify && listener != null) {
                listener.onRefresh();
            }
        } else {
            // stop clears the turn animation on this view, while the offset animation runs on
            // refreshImage, so clearing one leaves the other running.
            refreshScroller.stop();
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(int to) {
        animateFrom = currentOffsetTop;
        animateTo = to;
        offsetAnimation.reset();
        // The maths is integer and multiplies first: with a distance of 160, going from 80 to 0
        // lasts 80 * 700 / 160 = 350 ms, and from the 240 maximum to 0 lasts 1050 ms.
        offsetAnimation.setDuration(Math.abs(to - animateFrom) * MAX_OFFSET_ANIMATION_DURATION
                / totalDragDistance);
        refreshImage.clearAnimation();
        refreshImage.startAnimation(offsetAnimation);
    }

    /** One frame of PullRefreshAnimation: interpolatedTime 0 to 1 from the start offset to the end. */
    void setNormalScrollFromYVelocity(float interpolatedTime) {
        // With animateFrom 240, animateTo 160 and interpolatedTime 0.5, the offset is 200.
        int offset = animateFrom + (int) ((animateTo - animateFrom) * interpolatedTime);
        setTargetOffsetTop(offset);
    }

    private void setTargetOffsetTop(int offset) {
        // Without content the offset is not recorded either, and the header gets no update.
        if (target == null) {
            return;
        }
        // Moving from 50 to 80 shifts the content down by 30.
        target.offsetTopAndBottom(offset - currentOffsetTop);
        currentOffsetTop = offset;
        // The fraction stops at 1 past the refresh distance, so the arc no longer grows during the
        // extra half.
        refreshScroller.setPullOffset(offset, Math.min(1f, offset / (float) totalDragDistance));
        invalidate();
    }

    /**
     * The first child that is not refreshImage becomes the content and is kept for good; children
     * added later are ignored.
     */
    private void ensureTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != refreshImage) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        // Both children get exactly the padded size, so the content fills the view before it is
        // shifted.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft()
                - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop()
                - getPaddingBottom(), MeasureSpec.EXACTLY);
        if (target != null) {
            target.measure(width, height);
        }
        refreshImage.measure(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (target != null) {
            // Reapplying the offset here keeps lowered content in place across a relayout.
            target.layout(left, top + currentOffsetTop, right, bottom + currentOffsetTop);
        }
        // The header view covers the whole area unshifted; the drawable draws only in the gap
        // above the content.
        refreshImage.layout(left, top, right, bottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // Nothing to pull while refreshing, or while the content can still scroll up.
        if (!isEnabled() || refreshing || target == null || target.canScrollVertically(-1)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first pointer is followed.
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                initialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int index = ev.findPointerIndex(activePointerId);
                // The tracked pointer is not in this event, so no drag starts.
                if (index < 0) {
                    return false;
                }
                // Only a downward move beyond the slop starts a drag; an upward move never does.
                if (ev.getY(index) - initialMotionY > touchSlop) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = INVALID_POINTER;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events that arrive without an intercepted drag get the default ViewGroup handling.
        if (!beingDragged) {
            return super.onTouchEvent(ev);
        }
        int index = ev.findPointerIndex(activePointerId);
        if (index < 0) {
            return false;
        }
        float overscrollTop = (ev.getY(index) - initialMotionY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The content follows the pull at half its speed, down to one and a half times
                // the refresh distance.
                int offset = (int) Math.max(0, Math.min(overscrollTop, totalDragDistance * 1.5f));
                setTargetOffsetTop(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = INVALID_POINTER;
                // The release compares the unclamped pull with the distance: with 160, a 400 px
                // finger move gives 200 and refreshes, while 300 px gives 150 and springs back.
                if (overscrollTop > totalDragDistance) {
                    setRefreshing(true, true);
                } else {
                    animateOffsetTo(0);
                }
                // Returning false ends handling of this gesture.
                return false;
        }
        return true;
    }
}
