/*
 * Immutable message carrying a required code plus unknown fields retained from decoding. ADAPTER
 * does the byte conversion, and newBuilder hands both parts to a SSC000012$Builder for making
 * changed copies. equals, hashCode and toString are defined over exactly those two parts.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SSC000012 extends Message<SSC000012, SSC000012$Builder> {
    /**
     * A single adapter shared by every instance and passed to the base Message.
     */
    public static final ProtoAdapter<SSC000012> ADAPTER = new SSC000012$ProtoAdapter_SSC000012();
    public static final Integer DEFAULT_CODE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#SINT32", label = Label.REQUIRED)
    public final Integer code;

    public SSC000012(Integer code) {
        // okio's empty ByteString leaves a message made this way without unknown fields.
        this(code, okio.ByteString.EMPTY);
    }

    public SSC000012(Integer code, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
    }

    public SSC000012$Builder newBuilder() {
        SSC000012$Builder builder = new SSC000012$Builder();
        builder.code = this.code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SSC000012)) {
            return false;
        }
        SSC000012 ssc000012 = (SSC000012) obj;
        // The unknown bytes must match too, so equal codes alone do not make two messages equal.
        return Internal.equals(unknownFields(), ssc000012.unknownFields()) && Internal.equals(this.code, ssc000012.code);
    }

    public int hashCode() {
        // A cached 0 is taken to mean uncomputed, so a zero hash is rebuilt on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // code 5 contributes 5, since Integer.hashCode is the value, added to 37 times the
        // unknown-bytes hash.
        int hashCode = (this.code != null ? this.code.hashCode() : 0) + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.code != null) {
            sb.append(", code=").append(this.code);
        }
        // The leading ", " is swapped for the prefix. code 5 prints "SSC000012{code=5}", and a
        // null code prints "SSC000012{}".
        return sb.replace(0, 2, "SSC000012{").append('}').toString();
    }
}
