/*
 * Like DrawableIds, a table of drawable ids made of nothing but constants and kept in name order;
 * li_icon_arrow_left appears in both.
 */
package com.eldanex.live.sdk;

/**
 * Each constant copies the drawable resource id from the R field of the same name, as LayoutIds
 * does for layouts. Entries stay in name order.
 */
public final class DrawableRes {

    /**
     * gift_ sorts before guard_, since i comes before u.
     */
    public static final int gift_clicks_guangbo = R.drawable.gift_clicks_guangbo;
    public static final int guard_icon_diamond = R.drawable.guard_icon_diamond;
    public static final int guard_icon_gold = R.drawable.guard_icon_gold;
    public static final int guard_icon_silver = R.drawable.guard_icon_silver;
    /**
     * Each name sorts before the same name with _sub added, so checked comes before checked_sub,
     * and both checked entries come before the unchecked ones.
     */
    public static final int li_bg_guard_item_checked = R.drawable.li_bg_guard_item_checked;
    public static final int li_bg_guard_item_checked_sub = R.drawable.li_bg_guard_item_checked_sub;
    public static final int li_bg_guard_item_unchecked = R.drawable.li_bg_guard_item_unchecked;
    public static final int li_bg_guard_item_unchecked_sub = R.drawable.li_bg_guard_item_unchecked_sub;
    public static final int li_gift_dialog_icon_lianji_checked = R.drawable.li_gift_dialog_icon_lianji_checked;
    public static final int li_gift_dialog_icon_lianji_unchecked = R.drawable.li_gift_dialog_icon_lianji_unchecked;
    /**
     * The same R field as DrawableIds.li_icon_arrow_left, hence the same id.
     */
    public static final int li_icon_arrow_left = R.drawable.li_icon_arrow_left;
    public static final int li_icon_guard_diamond = R.drawable.li_icon_guard_diamond;
    public static final int li_icon_guard_gold = R.drawable.li_icon_guard_gold;
    public static final int li_icon_guard_silver = R.drawable.li_icon_guard_silver;
}
