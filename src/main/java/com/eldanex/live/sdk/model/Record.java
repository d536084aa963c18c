/*
 * Holds a long time, a GiftBean info and an int level, all public and set by the constructor.
 */
package com.eldanex.live.sdk.model;

import com.eldanex.live.sdk.bean.GiftBean;

public class Record {

    public long time;
    public GiftBean info;
    public int level;

    public Record(long time, GiftBean info, int level) {
        this.time = time;
        this.info = info;
        this.level = level;
    }
}
