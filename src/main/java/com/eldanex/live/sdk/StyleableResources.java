package com.eldanex.live.sdk;

/**
 * The styleable attribute arrays and indexes from R, under the same names. Entries stay in name
 * order.
 */
public final class StyleableResources {

    public static final int[] GuardHeadLayoutItemView = R.styleable.GuardHeadLayoutItemView;
    public static final int GuardHeadLayoutItemView_factor = R.styleable.GuardHeadLayoutItemView_factor;
}
