/*
 * Puts a GEditText in a frame on a Robolectric activity and checks its clear icon. The icon is
 * absent while the field is empty and appears once focused text is entered. A tap near the right
 * edge empties the field and hides the icon again.
 */
package com.eldanex.live.lib.widget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GEditTextTest {

    @Test
    public void clearButtonEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        GEditText edit = new GEditText(activity);
        root.addView(edit, new FrameLayout.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Running queued main-looper work lets layout happen, so getWidth and getHeight below
        // return real sizes.
        ShadowLooper.idleMainLooper();

        // Index 2 of getCompoundDrawables is the right-hand drawable, where the clear icon
        // appears.
        assertNull(edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        edit.setText("主播");
        assertNotNull(edit.getCompoundDrawables()[2]);

        // A point 2 pixels left of the right padding, at mid height: with width 600 and right
        // padding p, x is 598 - p.
        float x = edit.getWidth() - edit.getPaddingRight() - 2;
        float y = edit.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }
}
