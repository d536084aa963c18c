package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.e;

public final class SCS000012$Builder extends e<SCS000012, SCS000012$Builder> {
    public Long targetUid;

    public SCS000012$Builder targetUid(Long targetUid) {
        this.targetUid = targetUid;
        return this;
    }

    /**
     * targetUid is required, so a null value throws here and no message is built.
     */
    public SCS000012 build() {
        if (this.targetUid != null) {
            return new SCS000012(this.targetUid, buildUnknownFields());
        }
        throw b_2.a(this.targetUid, "targetUid");
    }
}
