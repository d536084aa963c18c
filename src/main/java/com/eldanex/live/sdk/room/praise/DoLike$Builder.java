package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.e;

public final class DoLike$Builder extends e<DoLike, DoLike$Builder> {

    public Integer color;

    public Integer num;

    public DoLike$Builder color(Integer color) {
        this.color = color;
        return this;
    }

    public DoLike$Builder num(Integer num) {
        this.num = num;
        return this;
    }

    @Override
    public DoLike build() {
        // Both fields are required. The exception gets each value paired with its field name, so a
        // null color or num never reaches the constructor.
        if(this.color != null && this.num != null) {
            return new DoLike(this.color, this.num, this.buildUnknownFields());
        } else {
            throw b_2.a(new Object[]{this.color, "color", this.num, "num"});
        }
    }
}
