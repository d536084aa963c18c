/*
 * Collects color and num for a DoLike through chained setters, and build refuses to produce a
 * message until both are set.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class DoLike$Builder extends Message.Builder<DoLike, DoLike$Builder> {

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
        // If either field is still null, for example when only color(3) was called, build throws
        // below instead of returning a DoLike.
        if(this.color != null && this.num != null) {
            return new DoLike(this.color, this.num, this.buildUnknownFields());
        } else {
            throw Internal.missingRequiredFields(new Object[]{this.color, "color", this.num, "num"});
        }
    }
}
