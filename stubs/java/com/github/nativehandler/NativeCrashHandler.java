package com.github.nativehandler;

import android.content.Context;

/**
 * Stand-in for NativeCrashHandler (com.github.nativehandler), which turns crashes in native code
 * into Java exceptions. Plain: the native code here is the project's own stand-ins, which do not
 * crash, so registering installs nothing.
 */
public class NativeCrashHandler {
    public void registerForNativeCrash(Context context) {
    }
}
