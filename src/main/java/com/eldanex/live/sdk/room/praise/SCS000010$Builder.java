/*
 * Holds one required DoLike in dl and builds a SCS000010 from it.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SCS000010$Builder extends Message.Builder<SCS000010, SCS000010$Builder> {

    public DoLike dl;

    public SCS000010$Builder dl(DoLike dl) {
        this.dl = dl;
        return this;
    }

    @Override
    public SCS000010 build() {
        // A dl left null makes build throw, so this builder never yields a SCS000010 without a
        // nested DoLike.
        if(this.dl == null) {
            throw Internal.missingRequiredFields(new Object[]{this.dl, "dl"});
        } else {
            return new SCS000010(this.dl, this.buildUnknownFields());
        }
    }
}
