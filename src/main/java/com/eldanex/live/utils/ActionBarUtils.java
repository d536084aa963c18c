package com.eldanex.live.utils;

import android.app.ActionBar;

import com.eldanex.live.lib.util.Logger;

import java.lang.reflect.Method;

/**
 * ActionBar helpers.
 */
public class ActionBarUtils {

    /**
     * Shows the navigation tabs inside the action bar rather than in a row below it, through the
     * platform action bar's hidden setHasEmbeddedTabs.
     */
    public static void setEmbeddedTabs(ActionBar bar, boolean embedded) {
        try {
            Method method = bar.getClass().getDeclaredMethod("setHasEmbeddedTabs", boolean.class);
            method.setAccessible(true);
            method.invoke(bar, embedded);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
