/*
 * A Handler that keeps the one AnimScene it belongs to.
 */
package com.eldanex.live.lib.anim;

import android.os.Handler;

/** 场景的消息处理（在创建场景的线程上） */
class SceneHandler extends Handler {
	final AnimScene scene;

	SceneHandler(AnimScene scene) {
		this.scene = scene;
	}
}
