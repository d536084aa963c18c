package com.eldanex.live.lib.anim;

/** 动画回调 */
public interface AnimCallback {
}
