/*
 * Immutable message holding two required integers, color and num, plus any unknown field bytes.
 * Serialization goes through the shared ADAPTER, and newBuilder copies the state back into a
 * DoLike$Builder for edits. equals and hashCode take the unknown bytes into account as well as
 * both fields, while toString prints only the non-null fields.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class DoLike extends Message<DoLike, DoLike$Builder> {

    public static final ProtoAdapter<DoLike> ADAPTER = new DoLike$ProtoAdapter_DoLike();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_COLOR = 0;

    public static final Integer DEFAULT_NUM = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = Label.REQUIRED)
    public final Integer color;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#SINT32", label = Label.REQUIRED)
    public final Integer num;

    public DoLike(Integer color, Integer num) {
        this(color, num, okio.ByteString.EMPTY);
    }

    public DoLike(Integer color, Integer num, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.color = color;
        this.num = num;
    }

    @Override
    public DoLike$Builder newBuilder() {
        DoLike$Builder builder = new DoLike$Builder();
        builder.color = color;
        builder.num = num;
        // Unknown fields are carried over so that a message rebuilt from this builder still
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof DoLike))
            return false;
        DoLike o = (DoLike) other;
        // Two DoLikes with equal color and num still compare unequal if their unknown bytes
        // differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(color, o.color)
                && Internal.equals(num, o.num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed, so a hash that really comes out as 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so swapping the values of
            // color and num changes the hash; a null field adds 0.
            result = result * 37 + (color != null ? color.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading comma, so color=3, num=-1 gives
        // DoLike{color=3, num=-1}. With both fields null, replace clamps its range on the empty
        // builder and gives DoLike{}.
        StringBuilder builder = new StringBuilder();
        if (color != null)
            builder.append(", color=").append(color);
        if (num != null)
            builder.append(", num=").append(num);
        // the leading ", " is swapped for the type name
        return builder.replace(0, 2, "DoLike{").append('}').toString();
    }
}
