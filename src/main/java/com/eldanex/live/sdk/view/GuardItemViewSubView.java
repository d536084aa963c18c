/*
 * Gives GuardItemView a second look for the same data. It reuses the base layout and binding but
 * sets its own text colors and checked and unchecked backgrounds. Its initViews replaces the base
 * one and runs from the base constructor, so it repeats every view lookup.
 */
package com.eldanex.live.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldanex.live.sdk.ColorRes;
import com.eldanex.live.sdk.DrawableRes;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ui.gift.GuardItemView;

public class GuardItemViewSubView extends GuardItemView {

    public GuardItemViewSubView(Context context) {
        super(context);

    }

    public GuardItemViewSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuardItemViewSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void initViews() {
        View.inflate(getContext(), LayoutIds.li_layout_guard_item, this);
        bottomLayout = findViewById(IdRes.rl_bottom);
        priceText = (TextView) findViewById(IdRes.tv_guard_price);
        guardImage = (ImageView) findViewById(IdRes.iv_guard_image);
        titleText = (TextView) findViewById(IdRes.tv_guard_title);
        durationText = (TextView) findViewById(IdRes.tv_guard_duration_text);
        titleText.setTextColor(getResources().getColor(ColorRes.black_333333));
        durationText.setTextColor(Color.parseColor("#aeaeae"));
        // Runs while checked is still false, so the card starts with the unchecked background
        // before any setChecked call.
        updateBackground();
    }

    @Override
    protected void updateBottomVisibility() {
        if (checked) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bottom area's space, so the card's height stays
            // the same when it is checked or unchecked.
            bottomLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateBackground() {
        if (checked) {
            setBackgroundResource(DrawableRes.li_bg_guard_item_checked_sub);
        } else {
            setBackgroundResource(DrawableRes.li_bg_guard_item_unchecked_sub);
        }
    }

}
