/*
 * Holder pairing a GiftShowBean and its GiftShowLayout with a position and size.
 */
package com.eldanex.live.sdk.ui;

import com.eldanex.live.sdk.bean.GiftShowBean;

/**
 * 显示礼物 数据结构
 */
public class GiftShowInfo {
    int x, y, width, height;
    GiftShowBean gift;
    /**
     * 动画播放的View
     */
    GiftShowLayout layout;

}
