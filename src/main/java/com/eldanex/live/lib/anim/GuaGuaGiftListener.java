package com.eldanex.live.lib.anim;

/** 礼物动画监听器 */
public interface GuaGuaGiftListener {
}
