package com.eldanex.live.lib.debugpanel;

/**
 * The screen that hosts debug modules.
 */
public interface DebugCallback {
}
