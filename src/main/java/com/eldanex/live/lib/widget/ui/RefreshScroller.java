/*
 * Draws the pull header as a stroked arc. PullToRefreshView passes in the gap height and the pull
 * fraction through setPullOffset. start and stop run or clear ScrollAnimation on the parent view,
 * whose frames set the rotation through applyAnimation. Each setter invalidates, so draw always
 * combines the latest three values.
 */
package com.eldanex.live.lib.widget.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * The header of a PullToRefreshView: an arc in the gap above the pulled content that grows with
 * the pull and turns while refreshing (ScrollAnimation).
 */
class RefreshScroller extends Drawable {
    private static final int ROTATE_DURATION = 1000;

    private final View parent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final Animation animation = new ScrollAnimation(this);
    private final float radius;
    private int viewWidth;
    private int offset;
    private float percent;
    private float rotation;

    RefreshScroller(View parent, int totalDragDistance) {
        this.parent = parent;
        // Sized from the refresh distance: 160 px gives radius 32 and a stroke 8 wide.
        radius = totalDragDistance / 5f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 4);
        paint.setColor(0xffff5a5a);
        // Endless linear restarts of 1000 ms give one full turn per second.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(ROTATE_DURATION);
    }

    void setViewWidth(int width) {
        viewWidth = width;
        invalidateSelf();
    }

    /** The gap above the content, and how far the pull is towards a refresh (0 to 1). */
    void setPullOffset(int offset, float percent) {
        this.offset = offset;
        this.percent = percent;
        invalidateSelf();
    }

    /** One turn of the arc: interpolatedTime 0 to 1. */
    void applyAnimation(float interpolatedTime) {
        rotation = interpolatedTime;
        invalidateSelf();
    }

    void start() {
        animation.reset();
        // The parent view runs the animation, since a Drawable has no way to run an Animation
        // itself.
        parent.startAnimation(animation);
    }

    void stop() {
        parent.clearAnimation();
        // The next drawing starts again from the top.
        rotation = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no gap there is nothing to draw.
        if (offset <= 0) {
            return;
        }
        float cx = viewWidth / 2f;
        // The circle sits halfway down the gap above the content, centred across viewWidth.
        float cy = offset / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // A start of -90 degrees is the top; the sweep grows to 300 degrees at a full pull and is
        // 150 at half.
        canvas.drawArc(arcBounds, rotation * 360 - 90, percent * 300, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
