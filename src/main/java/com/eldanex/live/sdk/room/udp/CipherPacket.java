/*
 * Pairs a byte array with a CipherType. Instances are made only through the static factories, and
 * create always passes CipherVersion.CV1.
 */
package com.eldanex.live.sdk.room.udp;

import com.eldanex.crypto.CipherType;
import com.eldanex.crypto.CipherVersion;

public class CipherPacket {
	private static final byte[] defaultFlags = { 1 };
	private static int version = 9;
	private short startSequence = (short) (Math.random() * 2000);
	

	private CipherType cipherType;
	private byte[] payload;

	/**
	 * Private, so callers must go through create or createWithType.
	 */
	private CipherPacket(byte[] payload, CipherType cipherType,
			CipherVersion version) {
		super();
		this.payload = payload;
		this.cipherType = cipherType;
		

	}

	public void setCipherType(CipherType cipherType) {
		this.cipherType = cipherType;
	}

	/**
	 * RtpTransport.start uses this to attach key bytes with CipherType.AES_C to its socket client.
	 */
	public static CipherPacket create(byte[] bytes, CipherType type) {
		return createWithType(bytes, type, CipherVersion.CV1);
	}

	public static CipherPacket createWithType(byte[] bytes, CipherType type,
			CipherVersion cipherVersion) {
		return new CipherPacket(bytes, type, cipherVersion);
	}
}
