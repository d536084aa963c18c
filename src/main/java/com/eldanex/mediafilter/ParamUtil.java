/*
 * Holds process-wide settings for a camera and filter screen as public static fields, plus a few
 * fixed bounds. Any code can read or write the fields directly, and they are plain statics with no
 * synchronization.
 */
package com.eldanex.mediafilter;

import android.hardware.Camera;

import com.eldanex.camera.CameraDevice;
import com.eldanex.camera.VideoCaptureInfo;

import java.util.List;

public class ParamUtil {
	public static final int CAMERA_FACING_BACK = 0;
	public static final int CAMERA_FACING_FRONT = 1;
	
	public static int s_iSizeID = 0;
	public static List<Camera.Size> s_oSizeList = null;
	
	public static int s_iCamID = 0;
	public static int s_iCamNum = 0;
	
	public static VideoCaptureInfo s_oVCI = null;
	public static List<CameraDevice> s_oCamList = null;
	
	public static int s_iLength = 320;
	public static int s_iColorSpace = 1;
	
	public static int s_iRotateItem = 0;
	/**
	 * Fields prefixed s_b are declared int, not boolean.
	 */
	public static int s_bMirror = 0;

	public static int s_iEffectIndex = 0;
	
	public static int s_bWhiten = 0;
	public static int s_bExfoliate = 0;
	public static int s_bSharpen = 0;
	
	/**
	 * The default 20 lies inside 0..100 from MIN_VALUE and MAX_VALUE, and the default 4 below lies
	 * inside 2..8 from MIN_EXFOLIATE and MAX_EXFOLIATE.
	 */
	public static int s_iWhitenVal = 20;
	public static int s_iExfoliateVal = 4;
	public static int s_iSharpenVal = 0;
	
	public static int s_iFilterIndex = 0;
	
	public static int s_iCutWidth = 320;
	public static int s_iCutHeight = 240;
	public static int s_iRenderWidth = 150;
	public static int s_iRenderHeight = 200;	
	
	public static int s_iTransformIndex = 0;
	
	public static final int MIN_EXFOLIATE = 2;
	public static final int MAX_EXFOLIATE = 8;
	
	public static final int MIN_VALUE = 0;
	public static final int MAX_VALUE = 100;
	
	/**
	 * 16 matches the count of DEF_COLOR_FILTER_TYPE codes, 1 through 16, in LibFilter.
	 */
	public static final int FILTER_NUM = 16;
}
