/*
 * Opens PersonalMainActivity for the guard bound to one head item, passing the guard's uid as the
 * userId extra and starting it from the item view's context.
 */
package com.eldanex.live.sdk.view;

import android.content.Intent;
import android.view.View;

import com.eldanex.live.sdk.bean.GuardBean;
import com.eldanex.live.sdk.ui.PersonalMainActivity;

/**
 * A tap on a guard's head opens the guard's home page.
 */
class GuardHeadClickListener implements View.OnClickListener {

    final GuardHeadLayoutItemView view;
    final GuardBean guard;

    GuardHeadClickListener(GuardHeadLayoutItemView view, GuardBean guard) {
        this.view = view;
        this.guard = guard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(view.getContext(), PersonalMainActivity.class);
        // The rich list's row taps use the same userId key.
        intent.putExtra("userId", guard.uid);
        view.getContext().startActivity(intent);
    }
}
