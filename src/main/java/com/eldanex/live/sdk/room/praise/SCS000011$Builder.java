/*
 * Accumulates a list of DoLike for a SCS000011; the list starts empty, so build has no missing
 * field to reject.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class SCS000011$Builder extends Message.Builder<SCS000011, SCS000011$Builder> {

    public List<DoLike> dl = Internal.newMutableList();

    public SCS000011$Builder dl(List<DoLike> dl) {
        Internal.checkElementsNotNull(dl);
        // The caller's list is stored as is, so later changes to that list reach this builder.
        this.dl = dl;
        return this;
    }

    @Override
    public SCS000011 build() {
        return new SCS000011(this.dl, this.buildUnknownFields());
    }
}
