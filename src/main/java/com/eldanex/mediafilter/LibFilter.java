/*
 * Declares the Java side of the native MediaFilter library: plain parameter holders, integer codes
 * for pixel formats, effect kinds and color filter presets, and four native entry points. The
 * static block loads the library when the class is first initialized, so every native call here
 * depends on that load succeeding. Each native takes an effect code from the EFFECT_TYPE values.
 * EffectInit also gets an input width. Effect gets an input byte buffer with its length and an
 * output buffer with its capacity. EffectSetOptions takes an option id and an untyped parameter
 * object.
 */
package com.eldanex.mediafilter;

public class LibFilter {
	
	/**
	 * Holder for an enable flag and one strength value; the fields are public ints, and nothing in
	 * this class checks their range.
	 */
	public static class BeautifyInfo{
		public int m_iEnable;       //是否使用
		public int m_iValue;
	}

	public static class ClolorFilterInfo{
		public int m_iEnable;       //是否使用
		public int m_iFilterType;   //具体的颜色过滤类型
	}

	public static class BeautyMagicInfo{
		public int m_iEnable;       //是否使用
		public int m_iWhiteValue;
		public int m_iSmoothValue;
	}

	public static class ColorFilterCustomInfo{
		//brightness, contrast, saturation, red/green/blue
		public int m_iBrightness;
		public int m_iContrast;
		public int m_iSaturation;
		public int m_iRed;
		public int m_iGreen;
		public int m_iBlue;
	}

	public static class ImageTypeInfo{
		public int m_iInType;   //输入类型
		public int m_iOutType;  //输出类型
	}

	//data type
	public static final int DEF_IMAGE_EFFECT_BEAUTY_I420    = 1;  //I420数据
	public static final int DEF_IMAGE_EFFECT_BEAUTY_NV12    = 2;  //NV12数据
	public static final int DEF_IMAGE_EFFECT_BEAUTY_NV21    = 3;  //NV21数据
	public static final int DEF_IMAGE_EFFECT_BEAUTY_ARGB    = 4;  //ARGB数据

	//effect type
	public static final int EFFECT_TYPE_COLOR_FILTER        = 1;    //颜色过滤
	public static final int EFFECT_TYPE_BEAUTIFY_SMOOTH     = 2;    //smooth
	public static final int EFFECT_TYPE_BEAUTIFY_UNSHARP    = 3;    //sharpen
	public static final int EFFECT_TYPE_BEAUTIFY_WHITENING  = 4;    //美白
	public static final int EFFECT_TYPE_IMAGE_TYPE          = 5;    //数据类型转换
	public static final int EFFECT_TYPE_COLOR_FILTER_CUSTOM = 6;    //颜色过滤-自定义
	public static final int EFFECT_TYPE_BEAUTIFY_MAGIC_WHITE= 7;    //美肤滤镜，包含美白，磨皮

	//color filter type
	public static final int DEF_COLOR_FILTER_TYPE_1         = 1;
	public static final int DEF_COLOR_FILTER_TYPE_2         = 2;
	public static final int DEF_COLOR_FILTER_TYPE_3         = 3;
	public static final int DEF_COLOR_FILTER_TYPE_4         = 4;
	public static final int DEF_COLOR_FILTER_TYPE_5         = 5;
	public static final int DEF_COLOR_FILTER_TYPE_6         = 6;
	public static final int DEF_COLOR_FILTER_TYPE_7         = 7;
	public static final int DEF_COLOR_FILTER_TYPE_8         = 8;
	public static final int DEF_COLOR_FILTER_TYPE_9         = 9;
	public static final int DEF_COLOR_FILTER_TYPE_10        = 10;
	public static final int DEF_COLOR_FILTER_TYPE_11        = 11;
	public static final int DEF_COLOR_FILTER_TYPE_12        = 12;
	public static final int DEF_COLOR_FILTER_TYPE_13        = 13;
	public static final int DEF_COLOR_FILTER_TYPE_14        = 14;
	public static final int DEF_COLOR_FILTER_TYPE_15        = 15;
	public static final int DEF_COLOR_FILTER_TYPE_16        = 16;

	static {
		System.loadLibrary("MediaFilter");
	}
	
	public static native int EffectInit(int iEffect, int iInWidth);
	
	/**
	 * Input length and output capacity are passed separately from the arrays themselves, and the
	 * native result comes back as a plain int.
	 */
	public static native int Effect(int  iEffect, byte[] pszInBuf, int iInLen, byte[] pszOutBuf, int iOutMaxLen);
	
	public static native void EffectClose(int iEffect);

	/**
	 * oPara is typed as Object, so the Java side does not check which holder class is passed for a
	 * given option id.
	 */
	public static native int EffectSetOptions(int iEffect, int iOptionId, Object oPara);
	
}
