package com.eldanex.crypto;

/**
 * The cipher that a CipherPacket is sealed with.
 */
public enum CipherType {
	AES_C
}
