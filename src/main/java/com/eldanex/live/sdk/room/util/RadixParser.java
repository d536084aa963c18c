package com.eldanex.live.sdk.room.util;

import java.util.Random;

public final class RadixParser {

	private static final Random random = new Random();

	private RadixParser() {
	}

	/**
	 * A new random id (any int; callers take its absolute value).
	 */
	public static int randomId() {
		return random.nextInt();
	}
}
