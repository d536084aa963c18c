/*
 * Each run updates and draws one frame, then reposts itself; the loop ends once scene.running is
 * false.
 */
package com.eldanex.live.lib.anim;

/** 重绘任务：场景运行时每隔 sleepTime 毫秒更新像素并绘制一帧 */
class SceneTask implements Runnable {
	final AnimScene scene;

	SceneTask(AnimScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (scene.running) {
			scene.update();
			scene.drawFrame();
			scene.handler.postDelayed(this, scene.sleepTime);
		}
	}
}
