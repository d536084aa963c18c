package com.eldanex.live.sdk.bean;

import com.orm.SugarRecord;

/**
 * Sugar ORM stores each public field as a table column.
 */
public class UserRalation extends SugarRecord {
    /**
     * Each saved row holds this value paired with sUID.
     */
    public long uid;
    public long sUID;
}
