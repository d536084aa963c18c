/*
 * Pairs a one-byte version code with a byte order for a cipher format.
 */
package com.eldanex.crypto;

import java.nio.ByteOrder;

public enum CipherVersion {

	/**
	 * Both constants carry code 1, so only byteOrder tells them apart.
	 */
	CV1((byte) 1, ByteOrder.LITTLE_ENDIAN), TCV1((byte) 1, ByteOrder.BIG_ENDIAN);

	private CipherVersion(byte versionCode, ByteOrder byteOrder) {
		this.versionCode = versionCode;
		this.byteOrder = byteOrder;
	}

	public final byte versionCode;
	public final ByteOrder byteOrder;
}
