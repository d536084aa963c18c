package com.eldanex.live.sdk;

/**
 * Each constant copies the style resource id from the R field of the same name, as LayoutIds
 * does for layouts. Entries stay in name order.
 */
public final class StyleIds {

    public static final int dialogAnim = R.style.dialogAnim;
    public static final int giftDialog = R.style.giftDialog;
    public static final int RoomPrivateChatDialog = R.style.RoomPrivateChatDialog;
}
