/*
 * Holds one tab's tag, fragment class and arguments. fragment is the only mutable field, and the
 * constructor leaves it null.
 */
package com.eldanex.live.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class TabInfo {
    final String tag;
    final Class<?> clazz;
    final Bundle args;
    Fragment fragment;

    TabInfo(String tag, Class<?> clazz, Bundle args) {
        this.tag = tag;
        this.clazz = clazz;
        this.args = args;
    }
}
