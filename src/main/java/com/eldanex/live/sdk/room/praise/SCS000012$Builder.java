/*
 * Collects targetUid for an immutable SCS000012. The adapter's decode and SCS000012.newBuilder
 * both fill it before build is called.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SCS000012$Builder extends Message.Builder<SCS000012, SCS000012$Builder> {
    public Long targetUid;

    public SCS000012$Builder targetUid(Long targetUid) {
        this.targetUid = targetUid;
        return this;
    }

    public SCS000012 build() {
        // targetUid is required, so a null value throws the missing-field exception from Internal
        // instead of producing a message.
        if (this.targetUid != null) {
            return new SCS000012(this.targetUid, buildUnknownFields());
        }
        throw Internal.missingRequiredFields(new Object[]{this.targetUid, "targetUid"});
    }
}
