/*
 * Wraps raw AES on fixed 16-byte blocks with one static key shared by both directions. Each
 * direction lazily builds its own Cipher on first use and keeps it in a static field for later
 * calls. RtpTransport encrypts outgoing payloads here and decrypts incoming ones.
 */
package com.eldanex.live.sdk.room.udp;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	public static Cipher encryptCipher;
	public static Cipher decryptCipher;
	/**
	 * Both ciphers are built from this array on first use, so changing it after the first encrypt
	 * or decrypt has no effect on a cipher that already exists.
	 */
	public static byte[] key = "{AES-KEY-PLACEHOLDER-0000-000000000000}".substring(0, 16).getBytes();

	public static byte[] encrypt(byte[] data) throws InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		if (encryptCipher == null) {
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			encryptCipher = Cipher.getInstance("AES/ECB/NoPadding");
			encryptCipher.init(Cipher.ENCRYPT_MODE, keySpec);

		}
		// NoPadding needs a whole number of 16-byte blocks, so a short tail is filled with zero
		// bytes; e.g. 20 bytes are copied into a 32-byte array, adding 12 zeros.
		if (data.length % 16 != 0) {
			int size = (data.length + 15) / 16 * 16;
			byte[] realData = new byte[size];
			System.arraycopy(data, 0, realData, 0, data.length);
			data = realData;
		}

		return encryptCipher.doFinal(data);
	}

	public static byte[] decrypt(byte[] data) throws InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		if (decryptCipher == null) {
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			decryptCipher = Cipher.getInstance("AES/ECB/NoPadding");
			decryptCipher.init(Cipher.DECRYPT_MODE, keySpec);
		}
		// No padding is removed, so any zero fill added by encrypt stays in the result; input that
		// is not a multiple of 16 bytes makes doFinal throw.
		return decryptCipher.doFinal(data);
	}

}
