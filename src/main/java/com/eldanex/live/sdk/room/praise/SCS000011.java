package com.eldanex.live.sdk.room.praise;

import com.c.a.a.b_2;
import com.c.a.ad;
import com.c.a.ae;
import com.c.a.d;
import com.c.a.h;

import java.util.List;

/**
 * This holds a repeated list of DoLike under tag 1. Unlike the required dl in SCS000010, an empty
 * list is allowed here.
 */
public final class SCS000011 extends d<SCS000011, SCS000011$Builder> {

    public static final h<SCS000011> ADAPTER = new SCS000011$ProtoAdapter_SCS000011();

    private static final long serialVersionUID = 0L;

    /**
     * This is the field name passed with the list to the helpers in both the constructor and
     * newBuilder.
     */
    private static final String REPEATED_DL = "dl";

    @ad(a = 1, b = "com.eldanex.live.sdk.room.praise.DoLike#ADAPTER", c = ae.REPEATED)
    public final List<DoLike> dl;

    public SCS000011(List<DoLike> doLikes) {
        this(doLikes, b.d.b_3);
    }

    public SCS000011(List<DoLike> doLikes, b.d unknownFields) {
        super(ADAPTER, unknownFields);
        this.dl = b_2.b(REPEATED_DL, doLikes);
    }

    @Override
    public SCS000011$Builder newBuilder() {
        SCS000011$Builder builder = new SCS000011$Builder();
        builder.dl = b_2.a(REPEATED_DL, dl);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SCS000011))
            return false;
        SCS000011 o = (SCS000011) other;
        return b_2.a(unknownFields(), o.unknownFields())
                && b_2.a(dl, o.dl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list contributes 1 rather than 0. With unknown hash U and a null list, the
            // result is U*37 + 1.
            result = result * 37 + (dl != null ? dl.hashCode() : 1);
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
        return builder.replace(0, 2, "SCS000011{").append('}').toString();
    }
}
