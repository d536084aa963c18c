/*
 * A Handler that calls the gone listener of a GestureViewGroup for every message it receives,
 * whatever the message holds.
 */
package com.eldanex.live.lib.widget.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Notifies the gone listener of the gesture view group.
 *
 */
class GestureHandler extends Handler {
    /**
     * The reference is weak, so a pending delayed message does not keep the group reachable. Once
     * the group is collected, messages do nothing.
     */
    private final WeakReference<GestureViewGroup> viewGroupRef;

    public GestureHandler(GestureViewGroup gestureViewGroup) {
        super();
        viewGroupRef = new WeakReference<GestureViewGroup>(gestureViewGroup);
    }

    @Override
    public void handleMessage(Message msg) {
        if (viewGroupRef.get() != null) {
            viewGroupRef.get().getGestureViewGroupGoneListener().onGestureViewGone();
        }
    }
}
