package com.eldanex.mediafilter;

/**
 * JNI bridge to the image steps of the native "MediaFilter" library, on NV21 frames (12 bits a
 * pixel): cut the centre of a frame to a smaller size, rotate, mirror, and convert to the output
 * type of LibFilter (DEF_IMAGE_EFFECT_BEAUTY_*).
 */
public class LibProcess {

	static {
		System.loadLibrary("MediaFilter");
	}

	public static native int ImageCut(byte[] src, byte[] dst, int srcWidth, int srcHeight, int dstWidth, int dstHeight, int type);

	/**
	 * rotation 1, 2 or 3 turns the width x height frame by 90, 180 or 270 degrees clockwise.
	 */
	public static native int ImageRoate(byte[] src, byte[] dst, int width, int height, int rotation);

	public static native int ImageMirror(byte[] src, byte[] dst, int width, int height);

	public static native int ImageConver(byte[] src, int srcLen, byte[] dst, int dstLen, int width, int height, int outType);
}
