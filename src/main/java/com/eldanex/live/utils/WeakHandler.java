/*
 * Handler that keeps only a weak reference to its target, passing each message to onMessage with
 * that target and dropping messages once the target has been garbage collected.
 */
package com.eldanex.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    private WeakReference<T> targetRef;

    public WeakHandler(T t, Looper looper) {
        super(looper);
        this.targetRef = new WeakReference<T>(t);
    }

    @Override
    public void handleMessage(Message msg) {
        if (targetRef.get() != null) {
            onMessage(targetRef.get(), msg);
        }
    }

    protected abstract void onMessage(T t, Message msg);
}
