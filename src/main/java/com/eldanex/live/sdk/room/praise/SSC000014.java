/*
 * Immutable message holding one required Integer code at tag 1 plus any unknown fields. ADAPTER
 * converts it to bytes, and newBuilder copies both parts back into a builder. equals and hashCode
 * cover both parts, while toString prints only code.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SSC000014 extends Message<SSC000014, SSC000014$Builder> {
    public static final ProtoAdapter<SSC000014> ADAPTER = new SSC000014$ProtoAdapter_SSC000014();

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_CODE = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#SINT32", label = Label.REQUIRED)
    public final Integer code;

    public SSC000014(Integer code) {
        this(code, okio.ByteString.EMPTY);
    }

    public SSC000014(Integer code, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // There is no null check here; the required code is enforced only in
        // SSC000014$Builder.build.
        this.code = code;
    }

    @Override
    public SSC000014$Builder newBuilder() {
        SSC000014$Builder builder = new SSC000014$Builder();
        builder.code = code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SSC000014)) return false;
        SSC000014 o = (SSC000014) other;
        // Messages with the same code but different unknown bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(code, o.code);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with zero meaning not yet computed. For
        // code 5 the value is the unknown-field hash times 37, plus 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (code != null) builder.append(", code=").append(code);
        // Strips the leading ", ": code 3 prints "SSC000014{code=3}" and a null code prints
        // "SSC000014{}".
        return builder.replace(0, 2, "SSC000014{").append('}').toString();
    }
}
