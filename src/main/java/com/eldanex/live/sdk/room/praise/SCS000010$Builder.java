package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.e;

public final class SCS000010$Builder extends e<SCS000010, SCS000010$Builder> {

    public DoLike dl;

    public SCS000010$Builder dl(DoLike dl) {
        this.dl = dl;
        return this;
    }

    @Override
    public SCS000010 build() {
        // dl is required, and a null fails here with the field name attached.
        if(this.dl == null) {
            throw b_2.a(new Object[]{this.dl, "dl"});
        } else {
            return new SCS000010(this.dl, this.buildUnknownFields());
        }
    }
}
