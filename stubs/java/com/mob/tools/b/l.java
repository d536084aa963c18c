package com.mob.tools.b;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for MobTools' UIHandler (named com.mob.tools.b.l in the shipped SDK): a(msg, callback)
 * is UIHandler.sendMessage, which hands the message to the callback on the main thread.
 */
public class l {
    public static boolean a(Message msg, Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendMessage(msg);
    }
}
