/*
 * Immutable message holding a repeated list of DoLike, plus unknown bytes. The constructor passes
 * the list through Internal.immutableCopyOf, and newBuilder gives SCS000011$Builder an
 * Internal.copyOf of it for edits. equals and hashCode compare the lists element by element
 * through each DoLike.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.List;

public final class SCS000011 extends Message<SCS000011, SCS000011$Builder> {

    public static final ProtoAdapter<SCS000011> ADAPTER = new SCS000011$ProtoAdapter_SCS000011();

    private static final long serialVersionUID = 0L;

    /**
     * Field name passed to both Internal list calls in this class.
     */
    private static final String REPEATED_DL = "dl";

    @WireField(tag = 1, adapter = "com.eldanex.live.sdk.room.praise.DoLike#ADAPTER", label = Label.REPEATED)
    public final List<DoLike> dl;

    public SCS000011(List<DoLike> doLikes) {
        this(doLikes, okio.ByteString.EMPTY);
    }

    public SCS000011(List<DoLike> doLikes, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dl = Internal.immutableCopyOf(REPEATED_DL, doLikes);
    }

    @Override
    public SCS000011$Builder newBuilder() {
        SCS000011$Builder builder = new SCS000011$Builder();
        builder.dl = Internal.copyOf(REPEATED_DL, dl);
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
        // List equality depends on order, so the same DoLikes in a different order make two
        // messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(dl, o.dl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Unlike the single-field messages, a null list adds 1 here rather than 0.
            result = result * 37 + (dl != null ? dl.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The list prints through its own toString, for example SCS000011{dl=[DoLike{color=1,
        // num=2}]}, and an empty list prints as dl=[].
        if (dl != null)
            builder.append(", dl=").append(dl);
        // the leading ", " is swapped for the type name
        return builder.replace(0, 2, "SCS000011{").append('}').toString();
    }
}
