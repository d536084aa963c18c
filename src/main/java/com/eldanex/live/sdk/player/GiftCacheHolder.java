/*
 * Holds the GiftCache singleton, which the JVM creates when this class is first initialised by
 * GiftCache.getInstance.
 */
package com.eldanex.live.sdk.player;

class GiftCacheHolder {
	static final GiftCache instance = new GiftCache();
}
