/*
 * Relays the exit animation of a GiftShowLayout to its optional listener as hide-start and
 * hide-end. The number view stops rolling only once the exit animation has ended.
 */
package com.eldanex.live.sdk.ui;

import android.view.animation.Animation;

class GiftShowOutAnimListener implements Animation.AnimationListener {
    final GiftShowLayout layout;

    GiftShowOutAnimListener(GiftShowLayout giftShowLayout) {
        layout = giftShowLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (layout.listener != null) {
            layout.listener.onHideStart(layout);
        }

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (layout.listener != null) {
            layout.listener.onHideEnd(layout);
        }
        layout.giftNumView.stopRolling();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
