package com.eldanex.live.lib;

import com.eldanex.live.R;

/**
 * Ids of the lib's resources that no numbered table holds.
 */
public final class ResourceIds {
    /** Tag key under which PicAndTextView keeps each child's ViewPiece. */
    public static final int li_pic_text_view_tag = R.id.li_pic_text_view_tag;
}
