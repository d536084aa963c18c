/*
 * Message with no declared fields whose identity is just its unknown bytes: equals, hashCode and
 * newBuilder all work on unknownFields alone.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SCS000007 extends Message<SCS000007, SCS000007$Builder> {

    public static final ProtoAdapter<SCS000007> ADAPTER = new SCS000007$ProtoAdapter_SCS000007();

    private static final long serialVersionUID = 0L;

    public SCS000007() {
        this(okio.ByteString.EMPTY);
    }

    public SCS000007(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public SCS000007$Builder newBuilder() {
        SCS000007$Builder builder = new SCS000007$Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances built from identical bytes are equal, and instanceof makes a null argument
        // compare unequal.
        return other instanceof SCS000007 && unknownFields().equals(((SCS000007) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder starts empty and replace clamps its end to length 0, so the result is always
        // SCS000007{}.
        return builder.replace(0, 2, "SCS000007{").append('}').toString();
    }
}
