package com.eldanex.live.lib.anim;

/** 驱动监听器 */
public interface OnDriverListener {
}
