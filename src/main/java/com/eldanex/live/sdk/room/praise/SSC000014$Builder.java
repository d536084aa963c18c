/*
 * Builder for SSC000014 whose single Integer code must be set before build, or build throws
 * through missingRequiredFields. Unknown fields added during decoding are passed into the message.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SSC000014$Builder extends Message.Builder<SSC000014, SSC000014$Builder> {
    public Integer code;

    public SSC000014$Builder() {
    }

    public SSC000014$Builder code(Integer code) {
        this.code = code;
        return this;
    }

    @Override
    public SSC000014 build() {
        if (code == null) {
            throw Internal.missingRequiredFields(new Object[]{code, "code"});
        }
        return new SSC000014(code, buildUnknownFields());
    }
}
