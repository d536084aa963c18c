/*
 * Collects code for an immutable SSC000012. The adapter's decode and SSC000012.newBuilder both
 * fill it.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SSC000012$Builder extends Message.Builder<SSC000012, SSC000012$Builder> {
    public Integer code;

    public SSC000012$Builder code(Integer code) {
        this.code = code;
        return this;
    }

    public SSC000012 build() {
        // code is required, so a null value ends in the missing-field exception from Internal
        // rather than a message.
        if (this.code != null) {
            return new SSC000012(this.code, buildUnknownFields());
        }
        throw Internal.missingRequiredFields(new Object[]{this.code, "code"});
    }
}
