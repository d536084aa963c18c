/*
 * Backoff task that asks a weakly held PlayerManager to replay. nextDelay doubles the delay from
 * 512 up to a cap of 16384, so the first call yields 1024, and resetDelay starts the sequence
 * over.
 */
package com.eldanex.live.sdk.player;

import java.lang.ref.WeakReference;

class ReconnectTask implements Runnable { // 持有的是 WeakReference player

    private WeakReference<PlayerManager> playerRef;
    private int retryDelay = 512;

    public ReconnectTask(PlayerManager player) {
        this.playerRef = new WeakReference<PlayerManager>(player);
    }

    public int nextDelay() {
        if (retryDelay < 16384) {
            retryDelay <<= 1;
        }
        return retryDelay;
    }

    public void resetDelay() {
        retryDelay = 512;
    }

    @Override
    public void run() {
        PlayerManager player = playerRef.get();
        if (player != null) {
            player.replayPlayer();
        }
    }
}
