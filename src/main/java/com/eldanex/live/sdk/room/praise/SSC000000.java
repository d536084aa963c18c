package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.ad;
import com.c.a.ae;
import com.c.a.d;
import com.c.a.h;

public final class SSC000000 extends d<SSC000000, SSC000000$Builder> {
    public static final h<SSC000000> ADAPTER = new SSC000000$ProtoAdapter_SSC000000();
    /**
     * Not applied by build or decode; a missing result makes build throw instead of falling back
     * to 0.
     */
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0L;
    @ad(a = 1, b = "com.squareup.wire.ProtoAdapter#SINT32", c = ae.REQUIRED)
    public final Integer result;

    /**
     * This constructor does no null check; only the builder rejects a null result.
     */
    public SSC000000(Integer result) {
        this(result, b.d.b_3);
    }

    public SSC000000(Integer result, b.d unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    public SSC000000$Builder newBuilder() {
        SSC000000$Builder builder = new SSC000000$Builder();
        builder.result = this.result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SSC000000)) {
            return false;
        }
        SSC000000 ssc000000 = (SSC000000) obj;
        return b_2.a(unknownFields(), ssc000000.unknownFields()) && b_2.a(this.result, ssc000000.result);
    }

    public int hashCode() {
        // Zero means "not yet computed", so a hash that really sums to 0 is recomputed on each
        // call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Example: result 5 with unknown fields hashing to 2 gives 5 + 2 * 37 = 79.
        int hashCode = (this.result != null ? this.result.hashCode() : 0) + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.result != null) {
            sb.append(", result=").append(this.result);
        }
        // Drops the leading ", ": result 3 prints SSC000000{result=3}, and null prints
        // SSC000000{}.
        return sb.replace(0, 2, "SSC000000{").append('}').toString();
    }
}
