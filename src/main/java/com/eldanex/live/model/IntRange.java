/*
 * Holds int min and max, stored unchecked, plus a checked flag starting false.
 */
package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;

public class IntRange extends BaseBean {
    public int min;
    public int max;
    public boolean checked = false;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
