package com.eldanex.crypto;

/**
 * Decrypt-only block cipher on 16-byte blocks of four little-endian 32-bit words, using 20 rounds
 * and a 44-word round key.
 */
public class BlockCipher {
	/**
	 * Java masks shift counts to five bits, so any rotate amount acts mod 32, and rotate 0 returns
	 * x unchanged.
	 */
	private static int rotateLeft(int x, int rotate) {
		return ((x << rotate) | (x >>> (32 - rotate)));
	}

	private static int rotateRight(int x, int rotate) {
		return ((x >>> rotate) | (x << (32 - rotate)));
	}

	/**
	 * Expects data length to be a positive multiple of 16; empty data makes the final copy start
	 * at offset -16 and throw.
	 */
	public static byte[] decrypt(byte[] data, byte[] key) {

		// Note that int is 32bit
		int blockSize = 16;

		// Allocate for resulting plain bytes
		byte[] plain = new byte[data.length];

		// Read in a single block of data
		byte[] encryptedBlock = new byte[blockSize];

		// Expand the key
		int[] expandedKey = expandKey(key);

		// Iterate over bytes
		int i;
		for (i = 0; i < data.length; i++) {

			// Each block
			if (i > 0 && i % blockSize == 0) {

				// Decrypt a block; its buffer is reused for the next block
				encryptedBlock = decryptBlock(encryptedBlock, expandedKey);

				// Copy out the decrypted
				System.arraycopy(encryptedBlock, 0, plain, i - blockSize,
						encryptedBlock.length);
			}

			// Store the byte in the current block
			if (i < data.length) {
				encryptedBlock[i % blockSize] = data[i];
			}

		}

		// Decrypt a block of data.
		byte[] decrypted = decryptBlock(encryptedBlock, expandedKey);

		// Copy out the final block
		System.arraycopy(decrypted, 0, plain, i - blockSize,
				decrypted.length);

		return plain;
	}

	private static byte[] decryptBlock(byte[] data, int[] key) {
		// Allocate for resulting plain bytes
		byte[] plain = new byte[data.length];

		// Only the first four words are used, so the block must hold at least 16 bytes.
		int[] values = new int[data.length / 4];

		for (int i = 0; i < values.length; i++) {
			values[i] = 0;
		}

		// Read in a single block of data
		for (int i = 0, j = 0; i < values.length; i++) {
			values[i] = ((data[j++] & 0xff) | ((data[j++] & 0xff) << 8)
					| ((data[j++] & 0xff) << 16) | ((data[j++] & 0xff) << 24));
		}

		// Decipher
		int v0 = values[0];
		int v1 = values[1];
		int v2 = values[2];
		int v3 = values[3];

		// Key words 42 and 43 come off before the rounds and words 0 and 1 after them; round j
		// uses words 2j and 2j+1.
		v2 -= key[43];
		v0 -= key[42];

		// Undo the 20 rounds in reverse order
		for (int j = 20; j >= 1; j--) {
			int u = rotateLeft((v2 * 2 + 1) * v2, 5);
			int t = rotateLeft((v0 * 2 + 1) * v0, 5);
			int c = rotateRight(v1 - key[j * 2 + 1], t) ^ u;
			int a = rotateRight(v3 - key[j * 2], u) ^ t;
			v3 = v2;
			v2 = c;
			v1 = v0;
			v0 = a;
		}

		v3 -= key[1];
		v1 -= key[0];

		values[0] = v0;
		values[1] = v1;
		values[2] = v2;
		values[3] = v3;

		for (int i = 0; i < plain.length; i++) {
			plain[i] = (byte) ((values[i / 4] >>> ((i % 4) * 8)) & 255);
		}

		return plain;
	}

	/**
	 * Key bytes are read as little-endian words; bytes past a multiple of four are ignored, and a
	 * key under four bytes divides by zero at the index wrap.
	 */
	private static int[] expandKey(byte[] key) {
		// Get the subkey length
		int subKeyLength = key.length / 4;

		// Turn the subkeys into ints
		int[] subKeys = bytesToInts(key, 4, subKeyLength);

		// Allocate the final expanded key
		int[] expandedKey = new int[44];

		expandedKey[0] = 0xB7E15163;

		for (int i = 1; i < 44; i++) {
			expandedKey[i] = expandedKey[i - 1] - 0x61C88647;
		}

		// Three passes over the longer of both arrays
		int iterations = Math.max(subKeyLength, 44) * 3;

		// Example: a 16-byte key gives 4 sub keys, so max(4, 44) * 3 = 132 mixing steps.
		for (int i = 0, s = 0, c = 0, v1 = 0, v2 = 0; i < iterations; i++) {
			// Key and sub key position
			int ek = s;
			int sk = c;
			// Perform adds
			int sped = expandedKey[ek] + v1 + v2;

			// Key rotation
			sped = rotateLeft(sped, 3);
			v1 = sped;
			expandedKey[ek] = v1;

			// Sub Key rotation
			sped = subKeys[sk] + v1 + v2;
			sped = rotateLeft(sped, v1 + v2);
			v2 = sped;
			subKeys[sk] = v2;

			// Both indices wrap independently, cycling 0..43 and 0..subKeys.length-1.
			s = ++s % 44;
			c = ++c % subKeys.length;
		}

		return expandedKey;
	}

	private static int[] bytesToInts(byte[] data, int n, int c) {

		// Allocate a placeholder for our data
		int[] values = new int[c];

		for (int i = 0; i < values.length; i++) {
			values[i] = 0;
		}

		for (int i = 0, j = 0; j < c; j++) {
			values[j] = ((data[i++] & 0xff)
					| ((data[i++] & 0xff) << 8)
					| ((data[i++] & 0xff) << 16) | ((data[i++] & 0xff) << 24));
		}

		return values;
	}

}
