package com.eldanex.player;

import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Sets up EGL on the render thread: a window surface on the view's holder and a GL ES context of
 * the asked version, made current, so the native RenderVideo draws into the view.
 */
public class StreamingPlayerEGLHelper {
	private static final int EGL_OPENGL_ES_BIT = 1;
	private static final int EGL_OPENGL_ES2_BIT = 4;
	private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

	private EGL10 egl;
	private EGLDisplay display = EGL10.EGL_NO_DISPLAY;
	private EGLContext context = EGL10.EGL_NO_CONTEXT;
	private EGLSurface surface = EGL10.EGL_NO_SURFACE;

	/**
	 * Returns false when EGL has no config or context for glVersion. An invalid surface makes
	 * eglCreateWindowSurface throw IllegalArgumentException.
	 */
	public boolean initialize(SurfaceHolder holder, int glVersion) {
		egl = (EGL10) EGLContext.getEGL();
		display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
			return false;
		}
		int renderable = glVersion >= 2 ? EGL_OPENGL_ES2_BIT : EGL_OPENGL_ES_BIT;
		int[] attribs = { EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
				EGL10.EGL_RENDERABLE_TYPE, renderable, EGL10.EGL_NONE };
		EGLConfig[] configs = new EGLConfig[1];
		int[] count = new int[1];
		if (!egl.eglChooseConfig(display, attribs, configs, 1, count) || count[0] == 0) {
			destroy();
			return false;
		}
		int[] contextAttribs = { EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL10.EGL_NONE };
		context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, contextAttribs);
		if (context == null || context == EGL10.EGL_NO_CONTEXT) {
			context = EGL10.EGL_NO_CONTEXT;
			destroy();
			return false;
		}
		surface = egl.eglCreateWindowSurface(display, configs[0], holder, null);
		if (surface == null || surface == EGL10.EGL_NO_SURFACE
				|| !egl.eglMakeCurrent(display, surface, surface, context)) {
			destroy();
			return false;
		}
		return true;
	}

	public void destroy() {
		if (egl == null || display == EGL10.EGL_NO_DISPLAY) {
			return;
		}
		egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		if (surface != null && surface != EGL10.EGL_NO_SURFACE) {
			egl.eglDestroySurface(display, surface);
		}
		if (context != EGL10.EGL_NO_CONTEXT) {
			egl.eglDestroyContext(display, context);
		}
		egl.eglTerminate(display);
		surface = EGL10.EGL_NO_SURFACE;
		context = EGL10.EGL_NO_CONTEXT;
		display = EGL10.EGL_NO_DISPLAY;
	}
}
