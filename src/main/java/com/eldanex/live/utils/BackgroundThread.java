/*
 * A thread whose run calls process on the CacheManager given at construction.
 */
package com.eldanex.live.utils;

class BackgroundThread extends Thread {

    final CacheManager task;

    BackgroundThread(CacheManager task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.process();
    }
}
