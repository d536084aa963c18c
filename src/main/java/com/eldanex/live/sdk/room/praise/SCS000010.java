package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.ad;
import com.c.a.ae;
import com.c.a.d;
import com.c.a.h;

/**
 * This wraps one required DoLike under tag 1. It is read and written through DoLike.ADAPTER, as
 * the annotation names.
 */
public final class SCS000010 extends d<SCS000010, SCS000010$Builder> {

    public static final h<SCS000010> ADAPTER = new SCS000010$ProtoAdapter_SCS000010();

    private static final long serialVersionUID = 0L;

    @ad(a = 1, b = "com.eldanex.live.sdk.room.praise.DoLike#ADAPTER", c = ae.REQUIRED)
    public final DoLike dl;

    public SCS000010(DoLike doLike) {
        this(doLike, b.d.b_3);
    }

    public SCS000010(DoLike doLike, b.d unknownFields) {
        super(ADAPTER, unknownFields);
        this.dl = doLike;
    }

    @Override
    public SCS000010$Builder newBuilder() {
        SCS000010$Builder builder = new SCS000010$Builder();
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
        return b_2.a(unknownFields(), o.unknownFields())
                && b_2.a(dl, o.dl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // dl.hashCode() is DoLike's own cached hash, so the nested unknown fields count toward
            // this hash as well as toward equals.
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
