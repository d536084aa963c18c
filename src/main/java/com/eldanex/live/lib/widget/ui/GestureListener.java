/*
 * Drives horizontal dragging of a GestureViewGroup. Drags move the content, and a leftward drag
 * close enough to the start snaps it back to 0. A fast rightward fling animates the group fully
 * off to the right, and after the same 400 ms it posts a message to the group's gone handler.
 * Every callback returns false.
 */
package com.eldanex.live.lib.widget.ui;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势容器的手势监听：左滑复位，右滑移除。
 *
 */
class GestureListener implements GestureDetector.OnGestureListener {
    /**
     * 手势容器对象.
     */
    final GestureViewGroup gestureViewGroup;

    GestureListener(GestureViewGroup gestureViewGroup) {
        this.gestureViewGroup = gestureViewGroup;
    }

    public boolean onDown(MotionEvent e) {
        return false;
    }

    public void onShowPress(MotionEvent e) {

    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Positive while the content is shifted right, that is, while scrollX is negative.
        int distanceN = -gestureViewGroup.getScrollX();
        // 往--手势左
        if (e2.getX() - e1.getX() < 0 && distanceN < Math.abs(e2.getX() - e1.getX()) + 120) {
            // Example: the offset is 50 and the finger moved 40 left. Since 50 < 40+120, the group
            // snaps straight back to 0.
            gestureViewGroup.scrollTo(0, 0);
        } else {
            // Clamps so scrolling never passes the start. Example: offset 30, distanceX 50 gives
            // 30-50<0, so distanceDX=-30 and scrollBy(30) lands exactly on 0.
            int distanceDX = (int) ((distanceN - distanceX) < 0 ? -distanceN : -distanceX);
            gestureViewGroup.scrollBy(-distanceDX, 0);
        }
        return false;
    }

    public void onLongPress(MotionEvent e) {

    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A removal needs all of these: rightward velocity over 100, more than 80 px of rightward
        // travel, and more horizontal than vertical movement in both velocity and distance.
        if (velocityX > 100 && e2.getX() - e1.getX() > 80 && Math.abs(velocityX) > Math.abs(velocityY)
                && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {// 往右------------>界面移除
            gestureViewGroup.flingOut = true;
            int distanceR = -gestureViewGroup.getScrollX();
            // The end position is scrollX-(width+scrollX), which is -width. Example: with width
            // 600 and scrollX -100, dx is -500 and the scroll ends at -600.
            gestureViewGroup.scroller.startScroll(gestureViewGroup.getScrollX(), 0,
                    -(gestureViewGroup.getWidth() - distanceR), 0, 400);
            gestureViewGroup.invalidate();
            Message msg = Message.obtain();
            // The 400 ms delay matches the scroll duration, so the gone callback fires when the
            // slide-out finishes.
            gestureViewGroup.goneHandler.sendMessageDelayed(msg, 400);
        }
        return false;
    }
}
