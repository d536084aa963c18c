package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.e;

public final class SSC000012$Builder extends e<SSC000012, SSC000012$Builder> {
    public Integer code;

    public SSC000012$Builder code(Integer code) {
        this.code = code;
        return this;
    }

    /**
     * code is required, so a null value throws here and no message is built.
     */
    public SSC000012 build() {
        if (this.code != null) {
            return new SSC000012(this.code, buildUnknownFields());
        }
        throw b_2.a(this.code, "code");
    }
}
