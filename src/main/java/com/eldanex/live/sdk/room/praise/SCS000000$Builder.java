package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.e;

public final class SCS000000$Builder extends e<SCS000000, SCS000000$Builder> {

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
        // Both ids are required. A null in either throws with each value paired with its field
        // name, and no message is built.
        if(this.uid != null && this.roomId != null) {
            return new SCS000000(this.uid, this.roomId, this.buildUnknownFields());
        } else {
            throw b_2.a(new Object[]{this.uid, "uid", this.roomId, "roomId"});
        }
    }
}
