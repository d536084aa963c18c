/*
 * Checks PullToRefreshView's refresh cycle with synthetic touches. A downward pull fires onRefresh
 * once; while refreshing, the content stays lowered and further pulls are ignored.
 * setRefreshing(false) returns the content to the top and lets the next pull refresh again.
 */
package com.eldanex.live.lib.widget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshViewTest {

    /**
     * Counts onRefresh calls; it is a field so the anonymous listener can update it.
     */
    private int refreshes;

    @Test
    public void pullRefreshesUntilSetRefreshingFalse() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshView refreshView = new PullToRefreshView(activity);
        View content = new View(activity);
        content.setClickable(true);
        refreshView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(refreshView);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }
        });
        ShadowLooper.idleMainLooper();

        pull(refreshView);
        assertEquals(1, refreshes);
        // While refreshing, the content stays lowered and a pull does nothing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(content.getTop() > 0);
        pull(refreshView);
        assertEquals(1, refreshes);

        refreshView.setRefreshing(false);
        // Another two seconds, for the content to move back to top 0.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, content.getTop());
        pull(refreshView);
        assertEquals(2, refreshes);
    }

    /** A finger pulling the view down from its top. */
    public static void pull(View view) {
        // One down at y 10, then 20 moves of 40 pixels each down to y 810, then up: an 800-pixel
        // pull, with the up at 300 ms of event time.
        long t = SystemClock.uptimeMillis();
        float y = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 0; i < 20; i++) {
            y += 40;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, y, 0));
    }
}
