package com.eldanex.live.lib.config.debug;

/**
 * Switches of the debug screen; they last for the rest of the process.
 */
public class DebugSettings {
	public static boolean enabled = false;
}
