/*
 * Builds a SCS000007, which declares no fields, from whatever unknown field bytes were added.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.Message;

public final class SCS000007$Builder extends Message.Builder<SCS000007, SCS000007$Builder> {

    @Override
    public SCS000007 build() {
        return new SCS000007(this.buildUnknownFields());
    }
}
