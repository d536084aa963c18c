/*
 * Gathers uid and roomId for a SCS000000 through chained setters; build only succeeds once both
 * are non-null.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SCS000000$Builder extends Message.Builder<SCS000000, SCS000000$Builder> {

    public Long uid;

    public Long roomId;

    public SCS000000$Builder uid(Long uid) {
        this.uid = uid;
        return this;
    }

    public SCS000000$Builder roomId(Long roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public SCS000000 build() {
        // If either value is left null, for example when only uid(5L) was set, build throws below
        // instead of returning a SCS000000.
        if(this.uid != null && this.roomId != null) {
            return new SCS000000(this.uid, this.roomId, this.buildUnknownFields());
        } else {
            throw Internal.missingRequiredFields(new Object[]{this.uid, "uid", this.roomId, "roomId"});
        }
    }
}
