/*
 * Holds result until build makes an immutable SSC000000. The adapter's decode and
 * SSC000000.newBuilder populate it.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SSC000000$Builder extends Message.Builder<SSC000000, SSC000000$Builder> {
    public Integer result;

    public SSC000000$Builder result(Integer result) {
        this.result = result;
        return this;
    }

    public SSC000000 build() {
        // result is a required field, so building with it still null throws the missing-field
        // exception from Internal.
        if (this.result != null) {
            return new SSC000000(this.result, buildUnknownFields());
        }
        throw Internal.missingRequiredFields(new Object[]{this.result, "result"});
    }
}
