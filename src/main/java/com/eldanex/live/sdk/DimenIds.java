package com.eldanex.live.sdk;

/**
 * Each constant copies the dimension resource id from the R field of the same name, as LayoutIds
 * does for layouts. Entries stay in name order.
 */
public final class DimenIds {

    public static final int li_face_select_index_margin = R.dimen.li_face_select_index_margin;
    public static final int li_face_select_index_width = R.dimen.li_face_select_index_width;
}
