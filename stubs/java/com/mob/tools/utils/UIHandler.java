package com.mob.tools.utils;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for MobTools' UIHandler: sendMessage(msg, callback) hands the message to the callback
 * on the main thread.
 */
public class UIHandler {
    public static boolean sendMessage(Message msg, Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendMessage(msg);
    }
}
