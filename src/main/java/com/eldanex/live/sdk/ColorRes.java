package com.eldanex.live.sdk;

/**
 * Each constant copies the colour resource id from the R field of the same name, as LayoutIds
 * does for layouts. Entries stay in name order.
 */
public final class ColorRes {

    public static final int app_red = R.color.app_red;
    public static final int black_333333 = R.color.black_333333;
    public static final int P30_BLACK = R.color.P30_BLACK;
    public static final int P30_WHITE = R.color.P30_WHITE;
    public static final int white = R.color.white;
}
