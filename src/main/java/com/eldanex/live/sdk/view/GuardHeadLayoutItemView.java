/*
 * Draws one guard avatar with a level badge over it. init inflates the layout and reads the factor
 * attribute, which is 5 when unset. It converts that from dp to pixels and uses it as the badge's
 * width and height. bindGuard then loads the head image, dims it when expireTime is 0, picks the
 * badge by level and attaches a click listener that holds the guard.
 */
package com.eldanex.live.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.DrawableRes;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.StyleableResources;
import com.eldanex.live.sdk.bean.GuardBean;

public class GuardHeadLayoutItemView extends FrameLayout {
    Context context;

    private SimpleDraweeView frescoImage;
    private ImageView levelIcon;

    private int factor;

    public GuardHeadLayoutItemView(Context context) {
        super(context);
        init(context, null);
    }

    public GuardHeadLayoutItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GuardHeadLayoutItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(LayoutIds.guard_head_item_view_layout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableResources.GuardHeadLayoutItemView);
        // The TypedArray is read here and recycled only after the badge is sized, since it may not
        // be used after recycle.
        factor = typedArray.getInteger(StyleableResources.GuardHeadLayoutItemView_factor, 5);

        frescoImage = (SimpleDraweeView) findViewById(IdRes.frescoImageView);
        levelIcon = (ImageView) findViewById(IdRes.ivGuardLevelIcon);
        int dp = dpToPx(context, factor);
        ViewGroup.LayoutParams layoutParams = levelIcon.getLayoutParams();
        layoutParams.width = dp;
        layoutParams.height = dp;
        levelIcon.setLayoutParams(layoutParams);

        typedArray.recycle();
    }

    public int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: at density 1.5, the default 5 dp gives
        // 7.5 + 0.5 = 8 px.
        return (int)(context.getResources().getDisplayMetrics().density * dpValue + 0.5F);
    }

    public void bindGuard(GuardBean guard){
        if(guard != null){
            levelIcon.setVisibility(View.VISIBLE);
            // A null or empty URL leaves whatever image the view already had.
            if (guard.headUrl != null && !TextUtils.isEmpty(guard.headUrl)) {
                frescoImage.setImageURI(Uri.parse(guard.headUrl));
            }
            if (0L == guard.expireTime){
                frescoImage.setAlpha(0.6f);
            }
            // Levels 1 to 3 map to silver, gold and diamond. Any other level keeps the badge's
            // current image, even though it was just made visible.
            switch (guard.level){
                case 1:
                    levelIcon.setImageResource(DrawableRes.guard_icon_silver);
                    break;
                case 2:
                    levelIcon.setImageResource(DrawableRes.guard_icon_gold);
                    break;
                case 3:
                    levelIcon.setImageResource(DrawableRes.guard_icon_diamond);
                    break;
                default:
                    break;
            }
            // Each bind replaces the click listener, so clicks go with the most recently bound
            // guard.
            setOnClickListener(new GuardHeadClickListener(GuardHeadLayoutItemView.this, guard));
        }
    }

}
