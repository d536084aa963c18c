/*
 * Holds an optional serverTime for building an immutable SSC000007.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.Message;

public final class SSC000007$Builder extends Message.Builder<SSC000007, SSC000007$Builder> {
    public Integer serverTime;

    public SSC000007$Builder serverTime(Integer serverTime) {
        this.serverTime = serverTime;
        return this;
    }

    public SSC000007 build() {
        // No field is required, so build never throws, and a null serverTime simply leaves field 1
        // off the wire.
        return new SSC000007(this.serverTime, buildUnknownFields());
    }
}
