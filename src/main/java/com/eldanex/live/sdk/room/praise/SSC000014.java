package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.ad;
import com.c.a.ae;
import com.c.a.d;
import com.c.a.h;

/**
 * Message with a single required field, code (tag 1), carried as SINT32.
 */
public final class SSC000014 extends d<SSC000014, SSC000014$Builder> {
    public static final h<SSC000014> ADAPTER = new SSC000014$ProtoAdapter_SSC000014();

    private static final long serialVersionUID = 0L;
    /**
     * Never applied. A decoded message without code makes build() fail instead of defaulting to 0.
     */
    public static final Integer DEFAULT_CODE = 0;

    @ad(a = 1, b = "com.squareup.wire.ProtoAdapter#SINT32", c = ae.REQUIRED)
    public final Integer code;

    public SSC000014(Integer code) {
        this(code, b.d.b_3);
    }

    public SSC000014(Integer code, b.d unknownFields) {
        super(ADAPTER, unknownFields);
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
        // Unknown fields count toward equality, and they also seed the hash below.
        return b_2.a(unknownFields(), o.unknownFields())
                && b_2.a(code, o.code);
    }

    @Override
    public int hashCode() {
        // Cached hash with 0 as "not computed". A true hash of 0 is recomputed on each call.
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
        // code=3 prints "SSC000014{code=3}". An instance built through the constructor with a null
        // code prints "SSC000014{}".
        return builder.replace(0, 2, "SSC000014{").append('}').toString();
    }
}
