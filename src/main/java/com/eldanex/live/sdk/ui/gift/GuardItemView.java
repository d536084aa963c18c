/*
 * Shows one guard purchase option as a checkable card, filling title, icon, duration and price
 * from a GuardItem. The checked state shows through a bottom area and the background. State
 * changes only through setChecked, which toggle also uses; it calls two protected hooks so
 * subclasses can change the checked and unchecked looks.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanex.live.sdk.DrawableRes;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.GuardItem;

public class GuardItemView extends RelativeLayout implements Checkable {

    protected TextView titleText;

    protected TextView durationText;

    protected TextView priceText;

    protected ImageView guardImage;

    protected GuardItem guardItem;

    /**
     * Starts false; the base class sets no background until setChecked is first called.
     */
    protected boolean checked = false;
    protected View bottomLayout;

    public GuardItemView(Context context) {
        super(context);
        initViews();
    }

    public GuardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GuardItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Called from every constructor before any subclass constructor body runs, so an override must
     * not depend on subclass fields.
     */
    protected void initViews() {
        View.inflate(getContext(), LayoutIds.li_layout_guard_item, this);
        titleText = (TextView) findViewById(IdRes.tv_guard_title);
        durationText = (TextView) findViewById(IdRes.tv_guard_duration_text);
        guardImage = (ImageView) findViewById(IdRes.iv_guard_image);
        priceText = (TextView) findViewById(IdRes.tv_guard_price);
        bottomLayout = findViewById(IdRes.rl_bottom);
    }

    public GuardItem getGuardItem() {
        return guardItem;
    }

    /**
     * A null item is ignored, keeping the previous item and the text already on screen.
     */
    public void setGuardItem(GuardItem item) {
        if (item != null) {
            this.guardItem = item;
            bindGuardItem();
        }
    }

    private void bindGuardItem() {
        titleText.setText(guardItem.title);

        // The guard level icon is picked from the level name in the title
        if (guardItem.title.contains("白银")) {
            guardImage.setImageResource(DrawableRes.li_icon_guard_silver);
        }
        // The checks are separate ifs, so a title naming several levels ends with the last match:
        // diamond over gold over silver. A title naming none leaves the image as it was.
        if (guardItem.title.contains("黄金")) {
            guardImage.setImageResource(DrawableRes.li_icon_guard_gold);
        }
        if (guardItem.title.contains("钻石")) {
            guardImage.setImageResource(DrawableRes.li_icon_guard_diamond);
        }
        durationText.setText(guardItem.duration);
        // The price goes through String.valueOf first, so setText receives a string.
        priceText.setText(String.valueOf(guardItem.price));

    }

    @Override
    public void setChecked(boolean checked) {
        // The field is stored first because both hooks read it; bottom visibility is updated
        // before the background.
        this.checked = checked;
        updateBottomVisibility();
        updateBackground();
    }

    protected void updateBackground() {
        if (checked) {
            setBackgroundResource(DrawableRes.li_bg_guard_item_checked);
        } else {
            setBackgroundResource(DrawableRes.li_bg_guard_item_unchecked);
        }
    }

    protected void updateBottomVisibility() {
        if (checked) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
