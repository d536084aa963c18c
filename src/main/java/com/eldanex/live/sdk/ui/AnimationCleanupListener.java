/*
 * Removes a finished fly-screen item from the activity's fly view: when an animation ends,
 * animation.toString() is used as the key to look up the item in activity.flyScreenViews, the view
 * is detached and the map entry is dropped.
 */
package com.eldanex.live.sdk.ui;

import android.view.animation.Animation;

class AnimationCleanupListener implements Animation.AnimationListener {
    final RoomBaseActivity activity;

    AnimationCleanupListener(RoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FlyScreenItemView flyScreenItemView = activity.flyScreenViews.get(animation.toString());
        activity.flyView.removeView(flyScreenItemView);
        activity.flyScreenViews.remove(animation.toString());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
