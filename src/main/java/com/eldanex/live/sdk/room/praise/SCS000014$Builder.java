/*
 * Gathers targetUid for an immutable SCS000014. It is filled by the adapter's decode loop or by
 * SCS000014.newBuilder.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SCS000014$Builder extends Message.Builder<SCS000014, SCS000014$Builder> {
    public Long targetUid;

    public SCS000014$Builder targetUid(Long targetUid) {
        this.targetUid = targetUid;
        return this;
    }

    public SCS000014 build() {
        // A null targetUid is rejected with the missing-field exception from Internal, because
        // field 1 is required.
        if (this.targetUid != null) {
            return new SCS000014(this.targetUid, buildUnknownFields());
        }
        throw Internal.missingRequiredFields(new Object[]{this.targetUid, "targetUid"});
    }
}
