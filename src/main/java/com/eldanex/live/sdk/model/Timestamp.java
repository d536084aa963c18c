/*
 * Holds a single public long timestamp set by the constructor.
 */
package com.eldanex.live.sdk.model;

public class Timestamp {

    public long timestamp;

    public Timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
