/*
 * Immutable message wrapping a single required DoLike in dl, plus unknown bytes. ADAPTER
 * serializes it, and newBuilder returns the state to SCS000010$Builder. Equality and hashing reach
 * into the nested DoLike through its own equals and hashCode.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SCS000010 extends Message<SCS000010, SCS000010$Builder> {

    public static final ProtoAdapter<SCS000010> ADAPTER = new SCS000010$ProtoAdapter_SCS000010();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.eldanex.live.sdk.room.praise.DoLike#ADAPTER", label = Label.REQUIRED)
    public final DoLike dl;

    public SCS000010(DoLike doLike) {
        this(doLike, okio.ByteString.EMPTY);
    }

    public SCS000010(DoLike doLike, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The constructors do not check for null; only the builder requires that dl is present.
        this.dl = doLike;
    }

    @Override
    public SCS000010$Builder newBuilder() {
        SCS000010$Builder builder = new SCS000010$Builder();
        // The same DoLike instance is shared with the builder, and its fields are final, so one
        // message cannot change another through it.
        builder.dl = dl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SCS000010))
            return false;
        SCS000010 o = (SCS000010) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(dl, o.dl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A computed hash is cached in the inherited hashCode field, where 0 means unset, so a
        // zero result is recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (dl != null ? dl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (dl != null)
            builder.append(", dl=").append(dl);
        // the leading ", " is swapped for the type name
        return builder.replace(0, 2, "SCS000010{").append('}').toString();
    }
}
