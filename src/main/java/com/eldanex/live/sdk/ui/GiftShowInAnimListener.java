/*
 * Relays the entry animation of a GiftShowLayout. Start notifies the layout's listener and begins
 * the number view's zoom; end notifies it and starts the number rolling. The listener may be null,
 * but the number view is always called.
 */
package com.eldanex.live.sdk.ui;

import android.view.animation.Animation;

class GiftShowInAnimListener implements Animation.AnimationListener {
    final GiftShowLayout layout;

    GiftShowInAnimListener(GiftShowLayout giftShowLayout) {
        layout = giftShowLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (layout.listener != null) {
            layout.listener.onShowStart(layout);
        }
        layout.giftNumView.startZoom();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (layout.listener != null) {
            layout.listener.onShowEnd(layout);
        }
        layout.giftNumView.startRolling();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
