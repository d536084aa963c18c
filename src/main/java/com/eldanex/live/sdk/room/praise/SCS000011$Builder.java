package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.e;

import java.util.List;

public final class SCS000011$Builder extends e<SCS000011, SCS000011$Builder> {

    /**
     * decode adds to this list directly, so the starting list has to accept add(). Calling
     * dl(list) replaces it.
     */
    public List<DoLike> dl = b_2.a();

    public SCS000011$Builder dl(List<DoLike> dl) {
        b_2.a(dl);
        this.dl = dl;
        return this;
    }

    @Override
    public SCS000011 build() {
        return new SCS000011(this.dl, this.buildUnknownFields());
    }
}
